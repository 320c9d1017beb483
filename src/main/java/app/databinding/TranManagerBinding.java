/*
 * Base binding for the adapter_gen_tranmanager layout with no view fields and no bindable
 * variables, so it only supplies typed factories. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those inflate
 * or wrap the layout and cast the result to this type. The one-argument inflate uses no parent and
 * does not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class TranManagerBinding extends ViewDataBinding {

    public TranManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count passes straight to the base class, which sizes its observable
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TranManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TranManagerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TranManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TranManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return (TranManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_tranmanager, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TranManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TranManagerBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.adapter_gen_tranmanager, null, false, component);
    }

    @Deprecated
    public static TranManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view was bound as a different binding class.
        return (TranManagerBinding) ViewDataBinding.bind(component, view, R.layout.adapter_gen_tranmanager);
    }
}
