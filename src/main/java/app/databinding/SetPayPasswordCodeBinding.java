/*
 * Gives typed access to the views of the fragment_set_pay_pas_input_code layout: a title bar, a
 * SplitEditText for the code, two text views and a MaterialButton. No bindable variables are
 * declared. Callers obtain an instance through the static methods. The short overloads pick
 * DataBindingUtil's default component and forward to the deprecated ones, which inflate or bind
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.king.view.splitedittext.SplitEditText;

public abstract class SetPayPasswordCodeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final SplitEditText codeInput;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView hintView;

    /**
     * The order is confirm button, code input, title, tip, hint. A caller passing views
     * positionally must match it, since the field declaration order differs.
     */
    public SetPayPasswordCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialButton confirmButton, SplitEditText codeInput, TitleView titleView, TextView tipView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.codeInput = codeInput;
        this.titleView = titleView;
        this.tipView = tipView;
        this.hintView = hintView;
    }

    @NonNull
    public static SetPayPasswordCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetPayPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetPayPasswordCodeBinding bind(@NonNull View view) {
        // This wraps an already inflated view instead of inflating the layout again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetPayPasswordCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the XML, and inflateInternal returns the binding typed as this
        // class.
        return ViewDataBinding.<SetPayPasswordCodeBinding>inflateInternal(inflater, R.layout.fragment_set_pay_pas_input_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SetPayPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<SetPayPasswordCodeBinding>inflateInternal(inflater, R.layout.fragment_set_pay_pas_input_code, null, false, component);
    }

    @Deprecated
    public static SetPayPasswordCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The loosely typed base result is cast to this class.
        return (SetPayPasswordCodeBinding)bind(component, view, R.layout.fragment_set_pay_pas_input_code);
    }
}
