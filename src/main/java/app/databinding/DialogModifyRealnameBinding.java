/*
 * Binds the dialog_modify_realname layout to typed fields: two MaterialButtons and two nested
 * TextInputGrayBinding objects for included layouts. Each short factory fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated long form. That long form
 * calls ViewDataBinding's bind or inflateInternal with the layout id and casts the result. There
 * are no bindable variables, so callers only read the views once the binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.R;

public abstract class DialogModifyRealnameBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final TextInputGrayBinding edit;
    @NonNull
    public final TextInputGrayBinding text;

    /**
     * Stores the views a concrete subclass has already mapped; _localFieldCount is handed to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    public DialogModifyRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, MaterialButton button2, TextInputGrayBinding edit,
            TextInputGrayBinding text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button2 = button2;
        this.edit = edit;
        this.text = text;
    }

    public static DialogModifyRealnameBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogModifyRealnameBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, expected to be the root of dialog_modify_realname, and casts the
        // binding to this type.
        return (DialogModifyRealnameBinding)bind(component, view, R.layout.dialog_modify_realname);
    }

    @NonNull
    public static DialogModifyRealnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogModifyRealnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogModifyRealnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (DialogModifyRealnameBinding)inflateInternal(inflater, R.layout.dialog_modify_realname, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogModifyRealnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the tree is inflated detached and the root element's
        // layout_ attributes have no parent to resolve against.
        return (DialogModifyRealnameBinding)inflateInternal(inflater, R.layout.dialog_modify_realname, null, false, component);
    }
}
