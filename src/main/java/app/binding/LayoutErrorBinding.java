package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;

import app.annotation.n0_2;
import app.annotation.p0_2;
import m4.c_2;
import m4.d_2;

/**
 * View binding for layout_error. All three child views are required, and the root must be a
 * RelativeLayout or the cast throws ClassCastException.
 */
public final class LayoutErrorBinding implements c_2 {

    @n0_2
    public final RelativeLayout rootView;

    @n0_2
    public final TextView emptyBackView;

    @n0_2
    public final ImageView errorImageView;

    @n0_2
    public final TextView errorInfoView;

    @n0_2
    public final RelativeLayout errorLayout;

    public LayoutErrorBinding(@n0_2 RelativeLayout rootView, @n0_2 TextView emptyBack,
            @n0_2 ImageView errorImage, @n0_2 TextView errorInfo,
            @n0_2 RelativeLayout llError) {
        this.rootView = rootView;
        this.emptyBackView = emptyBack;
        this.errorImageView = errorImage;
        this.errorInfoView = errorInfo;
        this.errorLayout = llError;
    }

    @Override
    @n0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @n0_2
    public static LayoutErrorBinding inflateLayout(@n0_2 LayoutInflater inflater) {
        return inflateLayoutWithParent(inflater, null, false);
    }

    @n0_2
    public static LayoutErrorBinding inflateLayoutWithParent(@n0_2 LayoutInflater inflater,
            @p0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the inflated view rather than the parent that
        // LayoutInflater returns when attaching.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bindViews(root);
    }

    @n0_2
    public static LayoutErrorBinding bindViews(@n0_2 View rootView) {
        int id;
        // id always holds the id being looked up, so a break leaves the first missing id in it for
        // the exception to report.
        missingId: {
            // This uses the same empty_back id that LayoutEmptyBinding looks up.
            id = R.ResourceIds.empty_back;
            TextView emptyBackView = (TextView) d_2.a(rootView, id);
            if (emptyBackView == null) {
                break missingId;
            }

            id = R.ResourceIds.error_image;
            ImageView errorImageView = (ImageView) d_2.a(rootView, id);
            if (errorImageView == null) {
                break missingId;
            }

            id = R.ResourceIds.error_info;
            TextView errorInfoView = (TextView) d_2.a(rootView, id);
            if (errorInfoView == null) {
                break missingId;
            }

            // errorLayout is the same object as rootView.
            RelativeLayout llError = (RelativeLayout) rootView;

            return new LayoutErrorBinding((RelativeLayout) rootView, emptyBackView, errorImageView,
                    errorInfoView, llError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
