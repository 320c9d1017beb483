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
 * View binding for layout_empty. All three child views are required, and the root must be a
 * RelativeLayout or the cast throws ClassCastException.
 */
public final class LayoutEmptyBinding implements c_2 {

    @n0_2
    public final RelativeLayout rootView;

    @n0_2
    public final TextView emptyBackView;

    @n0_2
    public final ImageView emptyImageView;

    @n0_2
    public final TextView emptyTitleView;

    @n0_2
    public final RelativeLayout emptyLayout;

    public LayoutEmptyBinding(@n0_2 RelativeLayout rootView, @n0_2 TextView emptyBack,
            @n0_2 ImageView emptyImage, @n0_2 TextView emptyTitle,
            @n0_2 RelativeLayout llEmpty) {
        this.rootView = rootView;
        this.emptyBackView = emptyBack;
        this.emptyImageView = emptyImage;
        this.emptyTitleView = emptyTitle;
        this.emptyLayout = llEmpty;
    }

    @Override
    @n0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @n0_2
    public static LayoutEmptyBinding inflateLayout(@n0_2 LayoutInflater inflater) {
        return inflateLayoutWithParent(inflater, null, false);
    }

    @n0_2
    public static LayoutEmptyBinding inflateLayoutWithParent(@n0_2 LayoutInflater inflater,
            @p0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the inflated view.
        // With attach true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bindViews(root);
    }

    @n0_2
    public static LayoutEmptyBinding bindViews(@n0_2 View rootView) {
        int id;
        // id always holds the id being looked up, so a break leaves the first missing id in it.
        // Later views are not checked.
        missingId: {
            id = R.ResourceIds.empty_back;
            TextView emptyBackView = (TextView) d_2.a(rootView, id);
            if (emptyBackView == null) {
                break missingId;
            }

            id = R.ResourceIds.empty_image;
            ImageView emptyImageView = (ImageView) d_2.a(rootView, id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = R.ResourceIds.empty_title;
            TextView emptyTitleView = (TextView) d_2.a(rootView, id);
            if (emptyTitleView == null) {
                break missingId;
            }

            // emptyLayout is the same object as rootView.
            RelativeLayout llEmpty = (RelativeLayout) rootView;

            return new LayoutEmptyBinding((RelativeLayout) rootView, emptyBackView, emptyImageView,
                    emptyTitleView, llEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
