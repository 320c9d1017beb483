/*
 * View binding for a permission tip popup that looks up the cancel, sure and title text views
 * under a linear root and keeps them in final fields. inflate always inflates detached, adds the
 * root to the parent itself only when asked, and then hands off to bind. bind resolves each child
 * by id in turn and throws on the first one that is absent, naming that id's resource.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellario.app_circle.R;

public final class PermissionTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView title;

    public PermissionTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView sure, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.sure = sure;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then binds the detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the parent only supplies layout
        // parameters and the next step decides whether to add the view.
        View root = inflater.inflate(R.layout.pop_permisstion_tip_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionTipBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the missing
        // view's id, so one throw site reports whichever view was absent; for example, if cancel
        // and sure exist but title does not, the message names the title resource.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast expects the layout's top view to be a LinearLayout.
            return new PermissionTipBinding((LinearLayout) rootView, cancel, sure, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message names the resource of the first view that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
