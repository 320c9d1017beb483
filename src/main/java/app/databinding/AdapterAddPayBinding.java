/*
 * Binds the adapter_add_pay layout and exposes its radio button and a bindable payment-way item to
 * concrete subclasses, which implement setItem. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The bind path ends in ViewDataBinding.bind
 * with the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.CardWaysModel;

public abstract class AdapterAddPayBinding extends ViewDataBinding {
    /**
     * Holds the item a subclass stores in setItem; getItem only reads it, so it stays null until a
     * value is stored.
     */
    @Bindable
    public CardWaysModel.Item mItem;
    @NonNull
    public final RadioButton radioButton;
    /**
     * The concrete subclass supplies the local field count and the radio button, having resolved
     * the view before calling this constructor.
     */
    public AdapterAddPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
    public abstract void setItem(@Nullable CardWaysModel.Item item);
    @Nullable
    public CardWaysModel.Item getItem() {
        return mItem;
    }
    @NonNull
    public static AdapterAddPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil; if none was set this is
        // null and the four-argument overload runs with it unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterAddPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((AdapterAddPayBinding)ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.adapter_add_pay, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static AdapterAddPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterAddPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no container layout parameters are applied
        // and the caller must add the root view itself.
        return ((AdapterAddPayBinding)ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.adapter_add_pay, null, false, bindingComponent));
    }
    public static AdapterAddPayBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterAddPayBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterAddPayBinding)bind(bindingComponent, view, com.telsalix.app_bxy_main.R.layout.adapter_add_pay);
    }
}
