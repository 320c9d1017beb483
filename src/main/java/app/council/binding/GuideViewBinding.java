/*
 * Wraps the view_for_guid2 layout, whose root is a LinearLayout, in a view-binding object with no
 * other view fields. Inflation always runs detached, and the view is added to the parent
 * afterwards when asked, so bind always receives the layout root.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellario.app_council.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public GuideViewBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuideViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the return value as the layout's own root; with attach true the
        // inflater would return the parent.
        View root = inflater.inflate(R.layout.view_for_guid2, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new GuideViewBinding((LinearLayout) rootView);
    }
}
