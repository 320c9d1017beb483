/*
 * Wraps the layout_empty layout, a RelativeLayout root holding a back text, an icon and a title
 * text, as a ViewBinding without data binding. Both inflate overloads end in bind, which looks up
 * each child by id and either builds the binding or throws. rootView and emptyLayout end up as the
 * same RelativeLayout object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView emptyBackView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * Parameters are stored under different field names: emptyBack goes to emptyBackView,
     * emptyImage to icon, emptyTitle to text, llEmpty to emptyLayout.
     */
    public LayoutEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyBack,
            @NonNull ImageView emptyImage, @NonNull TextView emptyTitle,
            @NonNull RelativeLayout llEmpty) {
        this.rootView = rootView;
        this.emptyBackView = emptyBack;
        this.icon = emptyImage;
        this.text = emptyTitle;
        this.emptyLayout = llEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. Attaching is done by hand below, which means parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, on a break, it still names the view that was not
        // found. For example, if empty_back is found but empty_image is not, the break leaves id
        // at R.id.empty_image and the exception names that resource.
        missingId: {
            id = R.id.empty_back;
            TextView emptyBackView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyBackView == null) {
                break missingId;
            }

            id = R.id.empty_image;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root itself serves as llEmpty, so the root must be a RelativeLayout or the cast
            // fails.
            RelativeLayout llEmpty = (RelativeLayout) rootView;

            return new LayoutEmptyBinding((RelativeLayout) rootView, emptyBackView, icon,
                    text, llEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
