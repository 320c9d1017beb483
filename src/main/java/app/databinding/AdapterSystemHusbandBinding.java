/*
 * Declares the binding for the adapter_system_husband layout, holding the agree and refuse buttons
 * and the SystemMsg shown with them in mMessage. Every inflateView overload ends in
 * ViewDataBinding.inflateInternal and both bindView overloads end in ViewDataBinding.bind, always
 * with R.layout.adapter_system_husband, which is why each result can be cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.SystemMsg;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterSystemHusbandBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton agree;

    @NonNull
    public final MaterialButton refuse;

    /**
     * getMessage returns this field unchanged; setMessage is abstract, so writing it is left to
     * the implementing subclass.
     */
    @Bindable
    public SystemMsg mMessage;

    /**
     * Hands the binding component, root view and count of observed local fields to
     * ViewDataBinding, then keeps the two button references as final fields.
     */
    public AdapterSystemHusbandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton agree, MaterialButton refuse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.refuse = refuse;
    }

    public abstract void setMessage(@Nullable SystemMsg message);

    @Nullable
    public SystemMsg getMessage() {
        return mMessage;
    }

    @NonNull
    public static AdapterSystemHusbandBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the component DataBindingUtil currently holds as its default, and gives the new
        // tree no parent.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSystemHusbandBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSystemHusbandBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return (AdapterSystemHusbandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_system_husband, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterSystemHusbandBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterSystemHusbandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_system_husband, null, false, bindingComponent);
    }

    public static AdapterSystemHusbandBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSystemHusbandBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Because the layout id passed here is fixed, view is expected to be the root of an
        // adapter_system_husband tree.
        return (AdapterSystemHusbandBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_system_husband);
    }
}
