/*
 * Declares the binding for the order submit screen, with fifteen typed view fields and three
 * bindable inputs: an address model, a boxed quantity and a price model. The static inflate and
 * bind overloads all resolve to the same layout resource, and the ones without a component pass
 * the default binding component. Callers get an instance through a factory, then supply data
 * through the abstract setters; a concrete subclass implements them so that the views update on
 * the next binding pass.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendador.R;
import com.zendador.model.AddressModel;
import com.zendador.model.PriceModel;
import com.zendador.view.NumberView;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * Abstract because only the field storage and the factories live here; the setters and binding
 * logic belong to the class that the factories create.
 */
public abstract class FragmentOrderSubmitBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final RelativeLayout containerView;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final NumberView numberView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Holds the last address passed to setAddress, and null before any call.
     */
    @Bindable
    protected AddressModel address;
    /**
     * Boxed so that an unset quantity (null) stays distinct from an explicit 0.
     */
    @Bindable
    protected Integer quantity;
    /**
     * Holds the last price model passed to setPrice; the getter returns it as stored.
     */
    @Bindable
    protected PriceModel price;

    /**
     * Every view argument must come from one inflated instance of the submit layout; each
     * reference is stored once and never replaced.
     */
    public FragmentOrderSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView priceText, ImageView closeIcon, TextView addressText, TextView nameText,
                                         TitleView titleView, ImageView avatarView, TextView noteText, RelativeLayout containerView, TextView totalText, TextView discountText, NumberView numberView,
                                         TextView hintText, TextView labelText, AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.priceText = priceText;
        this.closeIcon = closeIcon;
        this.addressText = addressText;
        this.nameText = nameText;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.noteText = noteText;
        this.containerView = containerView;
        this.totalText = totalText;
        this.discountText = discountText;
        this.numberView = numberView;
        this.hintText = hintText;
        this.labelText = labelText;
        this.submitButton = submitButton;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the result is added to root, so root must then be non-null.
     */
    @NonNull
    public static FragmentOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the overloads without an explicit component are preferred.
     */
    @Deprecated
    @NonNull
    public static FragmentOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOrderSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_submit, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument overload with a null parent and no attach.
     */
    @Deprecated
    @NonNull
    public static FragmentOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOrderSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_submit, null, false, component);
    }

    /**
     * Requires a view inflated from the submit layout; any other layout fails the cast in the
     * overload below.
     */
    public static FragmentOrderSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderSubmitBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderSubmitBinding) ViewDataBinding.bind(component, view, R.layout.fragment_order_submit);
    }

    /**
     * Returns the stored field directly; it reflects the most recent setter call even if the
     * binding pass has not yet run.
     */
    @Nullable
    public AddressModel getAddress() {
        return address;
    }

    @Nullable
    public Integer getQuantity() {
        return quantity;
    }

    @Nullable
    public PriceModel getPrice() {
        return price;
    }

    /**
     * Implementations store the value and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setAddress(@Nullable AddressModel address);

    /**
     * A null quantity is allowed by the annotation, so implementations must cope with it.
     */
    public abstract void setQuantity(@Nullable Integer quantity);

    /**
     * Implementations store the price and schedule a rebind, as setAddress does.
     */
    public abstract void setPrice(@Nullable PriceModel price);
}
