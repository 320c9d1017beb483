/*
 * Binds the fragment_modify_pass_send_code layout: a MaterialButton, an EditText, a TitleView and
 * two tip TextViews, plus one bindable String. The String's setter is abstract and left to a
 * concrete subclass, and the getter reads the public field mCode as it stands. Instances come from
 * bindView on an existing root or from inflate. The shorter factory overloads each add the default
 * component and pass the call on to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_modify_pass_send_code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentModifyPassSendCodeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTip2;
    /**
     * Public and mutable, so it can be assigned directly as well as through setCode; getCode
     * reflects the last assignment by either path.
     */
    @Bindable
    public String mCode;

    /**
     * Takes the five mapped views and the observed-field count; mCode is not set here and starts
     * as null.
     */
    public FragmentModifyPassSendCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton button, EditText editText, TitleView titleView,
            TextView tvTip, TextView tvTip2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.titleView = titleView;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
    }

    public static FragmentModifyPassSendCodeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentModifyPassSendCodeBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Expects the root of fragment_modify_pass_send_code and casts the binding to this type.
        return (FragmentModifyPassSendCodeBinding)bind(component, view, R.layout.fragment_modify_pass_send_code);
    }

    @NonNull
    public static FragmentModifyPassSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModifyPassSendCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentModifyPassSendCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end of the inflate overloads that take a parent; the tree is added to root only
        // when attachToRoot is true.
        return (FragmentModifyPassSendCodeBinding)inflateInternal(inflater, R.layout.fragment_modify_pass_send_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentModifyPassSendCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent null and attachToRoot false: the tree is returned detached and its root layout_
        // attributes are not applied.
        return (FragmentModifyPassSendCodeBinding)inflateInternal(inflater, R.layout.fragment_modify_pass_send_code, null, false, component);
    }

    /**
     * Abstract; the implementing subclass decides how the code string is stored and shown, and
     * getCode reads mCode.
     */
    public abstract void setCode(@Nullable String code);

    @Nullable
    public String getCode() {
        return mCode;
    }
}
