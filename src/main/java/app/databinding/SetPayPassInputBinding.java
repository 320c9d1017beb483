/*
 * Holds typed references to the views of the fragment_set_pay_pas_input_pass layout: a confirm
 * button, two split code inputs, a title bar and a tip text. Static factories either inflate that
 * layout or bind an already inflated view tree. All of them reach ViewDataBinding.inflateInternal
 * or the inherited bind with the same layout id, and overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.king.view.splitedittext.SplitEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SetPayPassInputBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final SplitEditText payPassword;
    @NonNull
    public final SplitEditText confirmPassword;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tipText;

    public SetPayPassInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton confirmButton, SplitEditText payPassword,
            SplitEditText confirmPassword, TitleView titleView, TextView tipText) {
        // The superclass receives the local field count unchanged; the five views are kept in
        // final fields in the order passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.payPassword = payPassword;
        this.confirmPassword = confirmPassword;
        this.titleView = titleView;
        this.tipText = tipText;
    }

    @NonNull
    public static SetPayPassInputBinding inflateView(@NonNull LayoutInflater inflater) {
        // Shortest form: default component, no parent, not attached.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetPayPassInputBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach choice through and adds the default component.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetPayPassInputBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and a parent is given, the inflated view is added to that
        // parent as part of this call.
        return (SetPayPassInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_pay_pas_input_pass, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SetPayPassInputBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller places
        // itself.
        return (SetPayPassInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_pay_pas_input_pass, null, false, component);
    }

    public static SetPayPassInputBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetPayPassInputBinding bindView(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an existing view; the cast to this type throws
        // ClassCastException if the layout's binding is of another class.
        return (SetPayPassInputBinding)bind(component, view, R.layout.fragment_set_pay_pas_input_pass);
    }
}
