/*
 * Collects the views of the fragment_user_update_password layout: a title bar, old and new
 * password fields, an image view and a hint text for each field, and a submit button. No bindable
 * variables are declared, so the class only gives typed view access. Instances come from the
 * static inflate and bind methods. The short overloads use DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass that layout id to inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class UserUpdatePasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText oldPasswordEdit;

    @NonNull
    public final ImageView oldPasswordToggle;

    @NonNull
    public final TextView oldPasswordHint;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final EditText newPasswordEdit;

    @NonNull
    public final ImageView newPasswordToggle;

    @NonNull
    public final TextView newPasswordHint;

    /**
     * Eight views come in the order old field, old toggle, old hint, submit, title, new field, new
     * toggle, new hint. Each is stored in the field with the same name.
     */
    public UserUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EditText oldPasswordEdit, ImageView oldPasswordToggle,
                                        TextView oldPasswordHint, Button submitButton,
                                        TitleView titleView, EditText newPasswordEdit,
                                        ImageView newPasswordToggle, TextView newPasswordHint) {
        // The field count sizes the base class's observer table. No observable variables are
        // declared in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordEdit = oldPasswordEdit;
        this.oldPasswordToggle = oldPasswordToggle;
        this.oldPasswordHint = oldPasswordHint;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.newPasswordEdit = newPasswordEdit;
        this.newPasswordToggle = newPasswordToggle;
        this.newPasswordHint = newPasswordHint;
    }

    @NonNull
    public static UserUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless set with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached, so the caller must place the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserUpdatePasswordBinding bind(@NonNull View view) {
        // This wraps a view already inflated from the layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // R.layout.fragment_user_update_password fixes the XML, and the type argument types the
        // returned binding.
        return ViewDataBinding.<UserUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_user_update_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<UserUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_user_update_password, null, false, component);
    }

    @Deprecated
    public static UserUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The loosely typed base result is cast to this class.
        return (UserUpdatePasswordBinding)bind(component, view, R.layout.fragment_user_update_password);
    }
}
