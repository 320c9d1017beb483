/*
 * Wraps the pop_tip_layout2 layout, a ConstraintLayout root with eight required children, as a
 * ViewBinding without data binding. The children are a bottom LinearLayout, cancel, content, sure
 * and title texts, a plain head_hot View, and background and tip images. inflateLayout and
 * inflateLayoutWithParent inflate the layout and pass the root to bindViews. bindViews finds each
 * child by id in a fixed order and builds the binding only when all eight are found. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopTipLayout2Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final View headHotView;

    @NonNull
    public final ImageView imageBgView;

    @NonNull
    public final TextView sureView;

    @NonNull
    public final ImageView tipImageView;

    @NonNull
    public final TextView titleView;

    /**
     * Parameter names differ from field names: bottom goes to bottomLayout, cancel to cancelView,
     * imageBg to imageBgView, tipImage to tipImageView, and so on. headHot is typed only as View.
     */
    public PopTipLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom,
            @NonNull TextView cancel, @NonNull TextView content, @NonNull View headHot,
            @NonNull ImageView imageBg, @NonNull TextView sure, @NonNull ImageView tipImage,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomLayout = bottom;
        this.cancelView = cancel;
        this.contentView = content;
        this.headHotView = headHot;
        this.imageBgView = imageBg;
        this.sureView = sure;
        this.tipImageView = tipImage;
        this.titleView = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTipLayout2Binding inflateLayout(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached and without container
        // layout params.
        return inflateLayoutWithParent(inflater, null, false);
    }

    @NonNull
    public static PopTipLayout2Binding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here because attachToRoot is false.
        // Attaching happens in the next step, so attachToParent true needs a non-null parent or
        // addView fails.
        View root = inflater.inflate(R.layout.pop_tip_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindViews(root);
    }

    @NonNull
    public static PopTipLayout2Binding bindViews(@NonNull View rootView) {
        int id;
        // id is updated before every lookup. The labeled block therefore exits with id pointing at
        // the first child that was not found, and later ids are never searched. For example, if
        // bottom, cancel and content are found but head_hot is missing, the break leaves id equal
        // to R.id.head_hot. The message then carries that resource name.
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.head_hot;
            // Needs no cast because the field is a plain View, so any view type with this id is
            // accepted.
            View headHot = ViewBindings.findChildViewById(rootView, id);
            if (headHot == null) {
                break missingId;
            }

            id = R.id.image_bg;
            ImageView imageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.tip_image;
            ImageView tipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tipImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eight children were found. The root must be a ConstraintLayout
            // or this cast fails.
            return new PopTipLayout2Binding((ConstraintLayout) rootView, bottom, cancel, content,
                    headHot, imageBg, sure, tipImage, title);
        }
        // getResourceName turns the numeric id left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
