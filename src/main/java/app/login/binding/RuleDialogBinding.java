/*
 * Binds the rule_dialog layout. bindView looks up the title TextView (ID tv) under the given root
 * and wraps both views in an instance, and the inflate methods inflate rule_dialog before binding
 * it. The root view is cast to LinearLayout, so it must be one.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellario.app_login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RuleDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvTitle;

    public RuleDialogBinding(@NonNull final LinearLayout rootLayout
            , @NonNull final TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RuleDialogBinding bindView(@NonNull final View view) {
        int id;
        // The labeled block lets a failed lookup skip the return and reach the error path, which
        // reports the resource name of the ID last tried.
        missingId: {
            final TextView tvTitle;
            id = R.id.tv;
            tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RuleDialogBinding((LinearLayout) view
                    , tvTitle);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RuleDialogBinding inflateView(@NonNull final LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static RuleDialogBinding inflateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating against the parent gives the root layout params without attaching it, and the
        // view is added by hand only when asked; attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.rule_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }
}
