/*
 * Gives typed access to the fragment_modify_phone_input layout: a next MaterialButton, a
 * phone-number EditText and a TitleView, with no bindable variables. Factory methods without a
 * component argument chain to their deprecated forms using DataBindingUtil's default component.
 * Those call ViewDataBinding's bind or inflateInternal with the layout id. The class reads no
 * input and wires no listeners, so any check of the EditText's text and any click handling are
 * left to whoever holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class ModifyPhoneInputBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TitleView titleView;
    /**
     * The base class receives _localFieldCount to size its observed-field slots; the three views
     * are stored as passed.
     */
    public ModifyPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialButton nextButton, EditText phoneInput,
                                      TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.phoneInput = phoneInput;
        this.titleView = titleView;
    }
    public static ModifyPhoneInputBinding bindFromView(@NonNull View root) {
        return ModifyPhoneInputBinding.bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModifyPhoneInputBinding bindFromViewWithComponent(@NonNull View root,
                                                                    @Nullable Object component) {
        // Looks up or builds the binding for root through the library, using the
        // fragment_modify_phone_input id to choose the type.
        return (ModifyPhoneInputBinding)bind(component, root, R.layout.fragment_modify_phone_input);
    }

    @NonNull
    public static ModifyPhoneInputBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return ModifyPhoneInputBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyPhoneInputBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false it stays detached,
        // and root only shapes its layout params.
        return ModifyPhoneInputBinding.inflateWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModifyPhoneInputBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ModifyPhoneInputBinding)inflateInternal(inflater, R.layout.fragment_modify_phone_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModifyPhoneInputBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // A null parent with false returns an unattached root.
        return (ModifyPhoneInputBinding)inflateInternal(inflater, R.layout.fragment_modify_phone_input, null, false, component);
    }

}
