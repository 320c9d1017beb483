/*
 * Base binding for the normal input layout. It exposes the edit text, its container, the hint text
 * and the error text views, plus six bindable values: description, max length, enabled, required,
 * content and name. Each value has an abstract setter left to a concrete subclass and a getter
 * that returns the stored field, null until set. Static factories inflate or bind
 * layout_input_normal, use DataBindingUtil's default component when none is given, and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class InputNormalBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final TextView hintText;
    @Bindable
    public String mDescription;
    /**
     * Max length, enabled and required are boxed types, so null can stand for "not set", and the
     * getters hand that null back rather than a default.
     */
    @Bindable
    public Integer mMaxLength;
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public Boolean mRequired;
    @Bindable
    public String mContent;
    @Bindable
    public String mName;

    /**
     * The parameter order (edit text, container, hint, error) differs from the field declaration
     * order, so a subclass must pass the views in parameter order or they land in the wrong
     * fields.
     */
    public InputNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEditText
        , LinearLayout inputContainer
        , TextView hintText
        , TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.inputContainer = inputContainer;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setMaxLength(@Nullable Integer MaxLength);

    @Nullable
    public Integer getMaxLength() {
        return mMaxLength;
    }

    public abstract void setEnabled(@Nullable Boolean Enabled);

    /**
     * isEnabled and isRequired return Boolean, not boolean, so a caller that unboxes a value that
     * was never set gets a NullPointerException.
     */
    @Nullable
    public Boolean isEnabled() {
        return mEnabled;
    }

    public abstract void setRequired(@Nullable Boolean Required);

    @Nullable
    public Boolean isRequired() {
        return mRequired;
    }

    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static InputNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputNormalBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InputNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return (InputNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_normal, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InputNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InputNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_normal,
            null, false, component);
    }

    @Deprecated
    public static InputNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the given view was bound as a different binding
        // class.
        return (InputNormalBinding) ViewDataBinding.bind(component, view, R.layout.layout_input_normal);
    }
}
