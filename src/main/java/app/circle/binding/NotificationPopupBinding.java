/*
 * View binding for the pop_notification layout that wraps only its root LinearLayout and looks up
 * no child views. Both inflate overloads inflate without attaching, add the view to the parent
 * themselves when asked, and then wrap it through from.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import androidx.viewbinding.ViewBinding;

public final class NotificationPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotificationPopupBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while inflating still gives the view that parent's layout params. The
        // parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.pop_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return from(view);
    }

    @NonNull
    public static NotificationPopupBinding from(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout root to be a LinearLayout.
        return new NotificationPopupBinding((LinearLayout) view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
