package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsalix.app_bxy_common.R;

import app.annotation.n0_2;
import app.annotation.p0_2;
import m4.c_2;
import m4.d_2;

/**
 * View binding for pop_tip_layout2. All eight child views are required, and the root must be a
 * ConstraintLayout or the cast throws ClassCastException.
 */
public final class PopTipLayout2Binding implements c_2 {

    @n0_2
    public final ConstraintLayout rootView;

    @n0_2
    public final LinearLayout bottomLayout;

    @n0_2
    public final TextView cancelView;

    @n0_2
    public final TextView contentView;

    @n0_2
    public final View headHotView;

    @n0_2
    public final ImageView imageBgView;

    @n0_2
    public final TextView sureView;

    @n0_2
    public final ImageView tipImageView;

    @n0_2
    public final TextView titleView;

    public PopTipLayout2Binding(@n0_2 ConstraintLayout rootView, @n0_2 LinearLayout bottom,
            @n0_2 TextView cancel, @n0_2 TextView content, @n0_2 View headHot,
            @n0_2 ImageView imageBg, @n0_2 TextView sure, @n0_2 ImageView tipImage,
            @n0_2 TextView title) {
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
    @n0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @n0_2
    public static PopTipLayout2Binding inflateLayout(@n0_2 LayoutInflater inflater) {
        return inflateLayoutWithParent(inflater, null, false);
    }

    @n0_2
    public static PopTipLayout2Binding inflateLayoutWithParent(@n0_2 LayoutInflater inflater,
            @p0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the inflated view rather than the parent that
        // LayoutInflater returns when attaching.
        View root = inflater.inflate(R.layout.pop_tip_layout2, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bindViews(root);
    }

    @n0_2
    public static PopTipLayout2Binding bindViews(@n0_2 View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it at the first missing id, which
        // the exception then reports. The lookup order decides which id is named when several
        // views are missing.
        missingId: {
            id = R.ResourceIds.bottom;
            LinearLayout bottom = (LinearLayout) d_2.a(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.ResourceIds.cancel;
            TextView cancel = (TextView) d_2.a(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.ResourceIds.content;
            TextView content = (TextView) d_2.a(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.ResourceIds.head_hot;
            // head_hot is kept as a plain View, so any view type with that id is accepted.
            View headHot = d_2.a(rootView, id);
            if (headHot == null) {
                break missingId;
            }

            id = R.ResourceIds.image_bg;
            ImageView imageBg = (ImageView) d_2.a(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.ResourceIds.sure;
            TextView sure = (TextView) d_2.a(rootView, id);
            if (sure == null) {
                break missingId;
            }

            id = R.ResourceIds.tip_image;
            ImageView tipImage = (ImageView) d_2.a(rootView, id);
            if (tipImage == null) {
                break missingId;
            }

            id = R.ResourceIds.title;
            TextView title = (TextView) d_2.a(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. cancel, content, sure and title are
            // all TextViews, so swapping any two would still compile but bind the wrong views.
            return new PopTipLayout2Binding((ConstraintLayout) rootView, bottom, cancel, content,
                    headHot, imageBg, sure, tipImage, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
