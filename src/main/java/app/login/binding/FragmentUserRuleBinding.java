/*
 * Holds the exit button, confirm button and content text of the fragment_user_rule layout, and
 * offers static factories that either bind an existing view or inflate that layout. Each overload
 * without a binding-component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Subclasses supply the view lookup and binding pass, while this type
 * only stores the three views handed to its constructor.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentUserRuleBinding extends ViewDataBinding {
    @NonNull
    public final Button btnExit;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final TextView tvContent;

    public FragmentUserRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnExit
            , Button btnSure
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.btnSure = btnSure;
        this.tvContent = tvContent;
    }

    public static FragmentUserRuleBinding bindView(@NonNull final View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserRuleBinding bindView(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Casts the library's result for the fragment_user_rule layout to this type, so the view
        // passed in must come from that layout.
        return (FragmentUserRuleBinding) bind(bindingComponent, view, R.layout.fragment_user_rule);
    }

    @NonNull
    public static FragmentUserRuleBinding inflateView(@NonNull final LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserRuleBinding inflateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserRuleBinding inflateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Delegates to the library's inflation for fragment_user_rule; root and attachToRoot keep
        // their usual LayoutInflater meaning.
        return (FragmentUserRuleBinding) inflateInternal(inflater, R.layout.fragment_user_rule, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentUserRuleBinding inflateView(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and unattached, so no parent-derived layout params are applied
        // to the new root.
        return (FragmentUserRuleBinding) inflateInternal(inflater, R.layout.fragment_user_rule, null, false, bindingComponent);
    }
}
