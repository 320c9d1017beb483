/*
 * Binds the unbind-password fragment layout to its MaterialButton, split password input, title bar
 * and hint text. It declares no bindable variables. The class exposes these view references, and
 * every static bind and inflate overload resolves to the library's bind or inflateInternal with
 * R.layout.fragment_unbind_input_pass. The default component is used unless one is passed.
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

public abstract class UnbindInputPassBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * A SplitEditText, whose input is split into separate boxes rather than shown as one plain
     * text field.
     */
    @NonNull
    public final SplitEditText passwordInput;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView hintText;

    
    /**
     * All four view references are stored in final fields after the base constructor; the subclass
     * must pass them in this order.
     */
    public UnbindInputPassBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     , MaterialButton button, SplitEditText passwordInput, TitleView titleView, TextView hintText
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.passwordInput = passwordInput;
        this.titleView = titleView;
        this.hintText = hintText;
    }

    
    public static UnbindInputPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated 
    public static UnbindInputPassBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from fragment_unbind_input_pass; a view from another layout leads
        // to a failed cast.
        return (UnbindInputPassBinding)bind(component, view, R.layout.fragment_unbind_input_pass);
    }

    
    
    @NonNull
    public static UnbindInputPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

     
    
    @NonNull
    public static UnbindInputPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the inflated tree to root,
        // and false only uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

     
    
    @Deprecated 
    @NonNull
    public static UnbindInputPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UnbindInputPassBinding)inflateInternal(inflater, R.layout.fragment_unbind_input_pass, root, attachToRoot, component);
    }

    
    @Deprecated 
    @NonNull
    public static UnbindInputPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return (UnbindInputPassBinding)inflateInternal(inflater, R.layout.fragment_unbind_input_pass, null, false, component);
    }
}
