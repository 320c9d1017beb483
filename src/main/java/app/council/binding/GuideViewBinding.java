package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellario.app_council.R;

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * View binding for view_for_guid2, whose root is a LinearLayout; it keeps no child references.
 */
public final class GuideViewBinding implements m4.c_2 {
    @n0_2
    public final LinearLayout rootLayout;

    public GuideViewBinding(@n0_2 LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @n0_2
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @n0_2
    public static GuideViewBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0_2
    public static GuideViewBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but not attached, so the root itself is
        // returned.
        View root = inflater.inflate(R.layout.view_for_guid2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @n0_2
    public static GuideViewBinding bind(@n0_2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new GuideViewBinding((LinearLayout) rootView);
    }
}
