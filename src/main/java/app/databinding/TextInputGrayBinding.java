/*
 * Abstract base for the layout_text_input_gray binding: it exposes an EditText, its container, a
 * label and a hint view, plus six bindable inputs. Each input has an abstract setter for the
 * concrete binding and a getter that returns the stored field. The static inflate and bind
 * overloads all end in inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given.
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

public abstract class TextInputGrayBinding extends ViewDataBinding {
    @NonNull
    public final EditText tvContent;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView hintView;

    /**
     * The bindable fields use boxed types, so each one is null until its setter runs, and its
     * getter then returns null.
     */
    @Bindable
    public Integer mMaxLength;

    @Bindable
    public String mContent;

    @Bindable
    public Boolean mEnabled;

    @Bindable
    public Boolean mEditable;

    @Bindable
    public String mName;

    @Bindable
    public String mHint;

    /**
     * Each view argument lands in the field of the same name; a subclass must pass them in this
     * order.
     */
    public TextInputGrayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText tvContent, LinearLayout container, TextView labelView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.container = container;
        this.labelView = labelView;
        this.hintView = hintView;
    }

    public abstract void setMaxLength(@Nullable Integer maxLength);

    @Nullable
    public Integer getMaxLength() {
        return mMaxLength;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setEditable(@Nullable Boolean editable);

    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    @NonNull
    public static TextInputGrayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component, no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextInputGrayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the caller to add the returned root to a
        // parent.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static TextInputGrayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextInputGrayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, with the layout id fixed to layout_text_input_gray.
        return (TextInputGrayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_input_gray, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    public static TextInputGrayBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (TextInputGrayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_text_input_gray);
    }

    public static TextInputGrayBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_text_input_gray, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
