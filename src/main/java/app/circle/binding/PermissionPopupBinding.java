/*
 * View binding for the pop_permission_layout popup, which holds four text options under a
 * LinearLayout root. bind looks the children up in a fixed order and builds the binding only when
 * all four are found. inflate adds the view to the parent itself and then delegates to bind.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView allView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView friendView;

    @NonNull
    public final TextView onlyView;

    public PermissionPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView allView, @NonNull TextView cancelView, @NonNull TextView friendView, @NonNull TextView onlyView) {
        this.rootView = rootView;
        this.allView = allView;
        this.cancelView = cancelView;
        this.friendView = friendView;
        this.onlyView = onlyView;
    }

    @NonNull
    public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflation rather than by the inflater, so the parent
        // must not be null when attachToParent is true.
        View view = inflater.inflate(R.layout.pop_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PermissionPopupBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup returns null, id still names the view
        // that failed. For example, a missing friend view reports R.id.friend even though all and
        // cancel were found.
        int id = R.id.all;
        TextView allView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (allView != null) {
            id = R.id.cancel;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelView != null) {
                id = R.id.friend;
                TextView friendView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (friendView != null) {
                    id = R.id.only;
                    TextView onlyView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (onlyView != null) {
                        return new PermissionPopupBinding((LinearLayout)rootView, allView, cancelView, friendView, onlyView);
                    }
                }
            }
        }
        // Resolves the failing id to its resource name for the exception message, which reports
        // the first missing view in the order all, cancel, friend, only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
