/*
 * Holds the views of the fragment_modify_pas_set_pas layout: a title bar, two EditText fields and
 * a MaterialButton. No bindable variables are declared, so the class offers only typed view access
 * plus inflate and bind methods. The short overloads add DataBindingUtil's default component and
 * pass through to the deprecated ones, which use that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class SetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final EditText confirmEdit;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final TitleView titleView;

    /**
     * Parameters arrive as submit button, password field, confirm field and title bar. Each goes
     * into the field of the same name, whatever the field declaration order.
     */
    public SetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton submitButton, EditText passwordEdit, EditText confirmEdit, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.titleView = titleView;
    }

    @NonNull
    public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // The default component is null unless set with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attachment, so the caller must add the returned root to its
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetPasswordBinding bind(@NonNull View view) {
        // This binds a view already inflated from the layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SetPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_pas_set_pas, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SetPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_pas_set_pas, null, false, component);
    }

    @Deprecated
    public static SetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is loosely typed, so it is cast to this class.
        return (SetPasswordBinding)bind(component, view, R.layout.fragment_modify_pas_set_pas);
    }
}
