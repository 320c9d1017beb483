/*
 * Abstract data-binding base for the item_century_date_layout row. It exposes no view fields and
 * one bindable variable holding a CenturyModel for a wheel entry. The static factories inflate the
 * layout or bind an existing view and cast the result; the variants without a component use
 * DataBindingUtil.getDefaultComponent(). Storing the model and any rebinding are left to the
 * subclass that implements setWheelData.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.wheelView.CenturyModel;

public abstract class CenturyDateItemBinding extends ViewDataBinding {

    /**
     * Returned by getWheelData. Only the subclass setter assigns it, so it stays null until a
     * wheel item is set.
     */
    @Bindable
    public CenturyModel mWheelData;

    public CenturyDateItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setWheelData(@Nullable CenturyModel wheelData);
    @Nullable
    public CenturyModel getWheelData() {
        return mWheelData;
    }

    @Deprecated
    @NonNull
    public static CenturyDateItemBinding inflateFromComponent(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
       // A null parent with attach false gives a detached root without parent layout params.
       // inflateWithParent is the choice when the row's size should follow its container.
       return (CenturyDateItemBinding)ViewDataBinding.inflateInternal
           (inflater, R.layout.item_century_date_layout, null, false, bindingComponent);
     }
    @NonNull
    public static CenturyDateItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromComponent(inflater, DataBindingUtil.getDefaultComponent());
     }
    @Deprecated
    @NonNull
    public static CenturyDateItemBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object bindingComponent) {
       return (CenturyDateItemBinding)ViewDataBinding.inflateInternal
           (inflater, R.layout.item_century_date_layout, root, attachToRoot, bindingComponent);
     }

    @NonNull
    public static CenturyDateItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but supplies the default component so callers need not
        // pass one.
        return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
     }
    @Deprecated
    public static CenturyDateItemBinding bindWithComponent(@NonNull View view,
       @Nullable Object bindingComponent) {
       // Wraps a view already inflated from this layout; nothing is inflated here, and the cast
       // assumes the view came from this layout.
       return (CenturyDateItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_century_date_layout);
     }
    public static CenturyDateItemBinding bindFromView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
     }
}
