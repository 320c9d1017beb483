/*
 * Wraps the activity_banner_web layout in a ViewBinding whose only field is its root, which must
 * be a ConstraintLayout. Both inflate overloads end in bind, which checks for null and casts the
 * view, so every instance holds the inflated or supplied root and no child views are exposed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellario.app_origin.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityBannerWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityBannerWebBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBannerWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBannerWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added only if the flag asks for it. A true
        // attachToParent needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_banner_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBannerWebBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a ConstraintLayout.
        return new ActivityBannerWebBinding((ConstraintLayout) rootView);
    }
}
