/*
 * Holds typed references to the eight views of the fragment_user_update_phone layout, including
 * two text inputs, a submit button, an image and a title bar. Static factories produce an instance
 * either by inflating that layout or by binding a view tree already inflated from it. Each
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent(), and
 * the overloads taking a component end in ViewDataBinding.inflateInternal or the inherited bind,
 * always with the same layout id.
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

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserUpdatePhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView hintText;

    public UserUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText phoneInput, TextView phoneLabel, TextView tipText, ImageView avatarImage,
            EditText codeInput, Button submitButton, TitleView titleView, TextView hintText) {
        // The local field count goes straight to ViewDataBinding; the eight views are stored in
        // final fields just as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.tipText = tipText;
        this.avatarImage = avatarImage;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.hintText = hintText;
    }

    @NonNull
    public static UserUpdatePhoneBinding inflateView(@NonNull LayoutInflater inflater) {
        // Forwards to the parentless overload with the default component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserUpdatePhoneBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag with the default component added.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserUpdatePhoneBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the library's result to this type; a layout bound to another binding class would
        // make the cast throw ClassCastException.
        return (UserUpdatePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_update_phone, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserUpdatePhoneBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the root comes back detached, ready for the caller to add.
        return (UserUpdatePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_update_phone, null, false, component);
    }

    public static UserUpdatePhoneBinding bindView(@NonNull View view) {
        // Uses the default component for a view that has already been inflated.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserUpdatePhoneBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps the given view tree rather than inflating; the layout id selects which binding the
        // library builds.
        return (UserUpdatePhoneBinding)bind(component, view, R.layout.fragment_user_update_phone);
    }
}
