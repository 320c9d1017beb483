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

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_main.R;

/**
 * Abstract binding for R.layout.layout_text_radio: a label, a description and a two-option
 * RadioGroup. Five bindable values are set through abstract setters that the generated subclass
 * implements.
 */
public abstract class LayoutTextRadioBinding extends ViewDataBinding{
    @n0_2
    public final LinearLayout container;
    @n0_2
    public final TextView descriptionView;
    @n0_2
    public final TextView labelView;
    @n0_2
    public final RadioGroup optionGroup;
    @n0_2
    public final RadioButton optionOne;
    @n0_2
    public final RadioButton optionTwo;
    /**
     * mSelected and mChecked are separate Booleans, and either may be null until its setter runs.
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
     * The views are assigned in parameter order: the container first, then the two radio buttons
     * before their group. A subclass must keep this order.
     */
    public LayoutTextRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RadioButton optionOne, RadioButton optionTwo,
        RadioGroup optionGroup, TextView labelView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionGroup = optionGroup;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
    }

    public abstract void setSelected(@p0_2 Boolean selected);

    public abstract void setChecked(@p0_2 Boolean checked);

    public abstract void setHint(@p0_2 String hint);

    public abstract void setValue(@p0_2 String value);

    public abstract void setName(@p0_2 String name);

    /**
     * Returns null before setSelected is called, so a caller that unboxes this value to a boolean
     * throws a NullPointerException.
     */
    @p0_2
    public Boolean getSelected() {
        return mSelected;
    }

    @p0_2
    public Boolean getChecked() {
        return mChecked;
    }

    @p0_2
    public String getHint() {
        return mHint;
    }

    @p0_2
    public String getValue() {
        return mValue;
    }

    @p0_2
    public String getName() {
        return mName;
    }

    @n0_2
    public static LayoutTextRadioBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static LayoutTextRadioBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 ViewGroup root, boolean attachToRoot,
        @p0_2 Object bindingComponent) {
        // The cast holds only while layout_text_radio generates this binding type.
        return (LayoutTextRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_radio, root, attachToRoot, bindingComponent);
    }

    @n0_2
    public static LayoutTextRadioBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static LayoutTextRadioBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return (LayoutTextRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_radio, null, false, bindingComponent);
    }

    public static LayoutTextRadioBinding bind(@n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     This method is deprecated.
     Use {@link #bind(View)}
     * @param view The view.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static LayoutTextRadioBinding bind(@n0_2 View view,
        @p0_2 Object bindingComponent) {
        // The view passed in must be the root of a layout_text_radio hierarchy.
        return (LayoutTextRadioBinding)bind(bindingComponent, view, R.layout.layout_text_radio);
    }
}
