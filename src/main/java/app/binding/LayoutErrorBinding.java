/*
 * Wraps the layout_error layout, a RelativeLayout root with a back text, an error image and an
 * error info text, as a ViewBinding without data binding. inflateLayout and
 * inflateLayoutWithParent inflate the layout and hand the root to bindViews. bindViews finds the
 * three children by id and returns a binding whose rootView and errorLayout are the same object. A
 * missing child ends the lookup with a NullPointerException that names its resource.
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

public final class LayoutErrorBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView emptyBackView;

    @NonNull
    public final ImageView errorImageView;

    @NonNull
    public final TextView errorInfoView;

    @NonNull
    public final RelativeLayout errorLayout;

    /**
     * emptyBack, errorImage, errorInfo and llError are stored as emptyBackView, errorImageView,
     * errorInfoView and errorLayout.
     */
    public LayoutErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyBack,
            @NonNull ImageView errorImage, @NonNull TextView errorInfo,
            @NonNull RelativeLayout llError) {
        this.rootView = rootView;
        this.emptyBackView = emptyBack;
        this.errorImageView = errorImage;
        this.errorInfoView = errorInfo;
        this.errorLayout = llError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root comes back detached and without container
        // layout params.
        return inflateLayoutWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attachToRoot is always false here.
        // The manual addView below then attaches the view, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindViews(root);
    }

    @NonNull
    public static LayoutErrorBinding bindViews(@NonNull View rootView) {
        int id;
        // The lookups run in the order empty_back, error_image, error_info, and id always holds
        // the id currently being searched. The first missing child breaks out with id still set to
        // it, so getResourceName below names exactly that view.
        missingId: {
            id = R.id.empty_back;
            TextView emptyBackView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyBackView == null) {
                break missingId;
            }

            id = R.id.error_image;
            ImageView errorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorImageView == null) {
                break missingId;
            }

            id = R.id.error_info;
            TextView errorInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorInfoView == null) {
                break missingId;
            }

            // The root doubles as llError, so it has to be a RelativeLayout for these casts to
            // succeed.
            RelativeLayout llError = (RelativeLayout) rootView;

            return new LayoutErrorBinding((RelativeLayout) rootView, emptyBackView, errorImageView,
                    errorInfoView, llError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
