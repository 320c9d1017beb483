/*
 * Binds layout_text_radio, a container with a label, a description and a RadioGroup of two
 * RadioButtons, to five bindable inputs: selected and checked flags, and hint, value and name
 * strings. The static factories return the concrete subclass, which implements the setters. The
 * getters only read back the stored fields, so they report what was last set, not what the user
 * has picked in the RadioGroup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class LayoutTextRadioBinding extends ViewDataBinding{
    /**
     * View fields are final and set once in the constructor.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton optionOne;
    @NonNull
    public final RadioButton rbSure;
    /**
     * These Booleans are boxed and stay null until set, so a caller that unboxes getSelected or
     * getChecked must handle null.
     */
    @Bindable
    public Boolean mSelected;
    @Bindable
    public Boolean mChecked;
    @Bindable
    public String mHint;
    @Bindable
    public String mValue;
    @Bindable
    public String mName;

    /**
     * optionOne and rbSure share a type, so swapping them at the call site would compile but bind
     * the wrong buttons. The same holds for labelView and descriptionView.
     */
    public LayoutTextRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RadioButton optionOne, RadioButton rbSure,
        RadioGroup radioGroup, TextView labelView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.optionOne = optionOne;
        this.rbSure = rbSure;
        this.radioGroup = radioGroup;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
    }

    /**
     * Abstract like the other four setters. The concrete binding decides how each value reaches
     * the views.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setHint(@Nullable String hint);

    public abstract void setValue(@Nullable String value);

    public abstract void setName(@Nullable String name);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Returns the stored mChecked, not the checked state of either RadioButton.
     */
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    @Nullable
    public String getHint() {
        return mHint;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static LayoutTextRadioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the view joins root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTextRadioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on the runtime mapping layout_text_radio to a subclass of this type.
        return (LayoutTextRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_radio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTextRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTextRadioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached.
        return (LayoutTextRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_radio, null, false, bindingComponent);
    }

    public static LayoutTextRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     This method is deprecated.
     Use {@link #bind(View)}
     * @param view The view.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static LayoutTextRadioBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects a view that was inflated from layout_text_radio.
        return (LayoutTextRadioBinding)bind(bindingComponent, view, R.layout.layout_text_radio);
    }
}
