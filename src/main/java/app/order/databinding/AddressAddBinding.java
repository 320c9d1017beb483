/*
 * Declares the abstract data-binding holder for the fragment_address_add layout. It exposes final
 * references to the address form's views and one bindable Boolean, defaultAddress. The constructor
 * only stores views that a subclass has already located, and that subclass also implements
 * setDefaultAddress and the binding pass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout resource. The shorter
 * overloads fill in DataBindingUtil's default component, so callers rarely pass one.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class AddressAddBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final ConstraintLayout addressConstraint;
    @NonNull
    public final EditText addressInfoEdit;
    @NonNull
    public final TextView addressInfoNumber;
    @NonNull
    public final RelativeLayout addressInfoRelative;
    @NonNull
    public final TextView addressInfoTip;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView addressTip;
    @NonNull
    public final ImageView addressTipImageView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView defaultAddressTip;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final TextView nameTip;
    @NonNull
    public final LinearLayout oneDefaultLinear;
    @NonNull
    public final LinearLayout oneRadio;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final TextView phoneTip;
    @NonNull
    public final LinearLayout twoDefaultLinear;
    @NonNull
    public final LinearLayout twoRadio;

    /**
     * Receives every view already cast to its type. _localFieldCount goes to ViewDataBinding and
     * sets how many observable local fields the binding tracks; AddressAddBindingImpl passes 0.
     */
    public AddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton addButton
        , ConstraintLayout addressConstraint
        , EditText addressInfoEdit
        , TextView addressInfoNumber
        , RelativeLayout addressInfoRelative
        , TextView addressInfoTip
        , TextView addressText
        , TextView addressTip
        , ImageView addressTipImageView
        , TitleView titleView
        , TextView defaultAddressTip
        , EditText nameEditText
        , TextView nameTip
        , LinearLayout oneDefaultLinear
        , LinearLayout oneRadio
        , EditText phoneEditText
        , TextView phoneTip
        , LinearLayout twoDefaultLinear
        , LinearLayout twoRadio
        ) {
        // The superclass must be initialized before the final view fields are assigned, and Java
        // requires this call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addressConstraint = addressConstraint;
        this.addressInfoEdit = addressInfoEdit;
        this.addressInfoNumber = addressInfoNumber;
        this.addressInfoRelative = addressInfoRelative;
        this.addressInfoTip = addressInfoTip;
        this.addressText = addressText;
        this.addressTip = addressTip;
        this.addressTipImageView = addressTipImageView;
        this.titleView = titleView;
        this.defaultAddressTip = defaultAddressTip;
        this.nameEditText = nameEditText;
        this.nameTip = nameTip;
        this.oneDefaultLinear = oneDefaultLinear;
        this.oneRadio = oneRadio;
        this.phoneEditText = phoneEditText;
        this.phoneTip = phoneTip;
        this.twoDefaultLinear = twoDefaultLinear;
        this.twoRadio = twoRadio;
    }

    /**
     * Returns the stored Boolean as is, so it is null until setDefaultAddress runs;
     * AddressAddBindingImpl unboxes null as false when binding.
     */
    @Nullable
    public Boolean getDefaultAddress() {
        return defaultAddress;
    }
    /**
     * An implementation must store the value and mark it dirty, so the next binding pass updates
     * the views that depend on it.
     */
    public abstract void setDefaultAddress(@Nullable Boolean DefaultAddress);

    /**
     * Delegates to the component overload, which inflates without a parent and without attaching.
     */
    @NonNull
    public static AddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static AddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_address_add and returns the binding that
        // ViewDataBinding associates with that layout, cast to this type.
        return ViewDataBinding.<AddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root view gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<AddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from fragment_address_add instead of inflating a new one.
     */
    public static AddressAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns the binding registered for
        // fragment_address_add.
        return (AddressAddBinding)bind(component, view, R.layout.fragment_address_add);
    }
    // variables
    @Bindable
    protected Boolean defaultAddress;
}
