/*
 * Abstract data binding for the adapter_relate_parent layout, a row with a CheckBox, an ImageView
 * and a TextView, exposing one GenGroupDataMembersModel.Data variable. The bind and inflate
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.bind or inflateInternal with the layout ID and
 * cast the result to this type. setData is abstract, so pushing a new Data object into the views
 * is up to a concrete subclass, while getData only returns mData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterRelateParentBinding extends ViewDataBinding
{
    @Bindable
    public GenGroupDataMembersModel.Data mData;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    
    /**
     * o and n are the binding component and the local field count, handed unchanged to
     * ViewDataBinding; the three views go into final fields and are never reassigned.
     */
    public AdapterRelateParentBinding(final Object o, final View view, final int n, final CheckBox checkBox, final ImageView imageView, final TextView textView) {
        super(o, view, n);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.textView = textView;
    }
    
    public static AdapterRelateParentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AdapterRelateParentBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The layout ID tells the library which generated binding to create for the view; the
        // result is then cast to this type.
        return (AdapterRelateParentBinding)ViewDataBinding.bind(o, view, R.layout.adapter_relate_parent);
    }
    
    @NonNull
    public static AdapterRelateParentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AdapterRelateParentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterRelateParentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // With b true the inflated view is also added to viewGroup; with a null viewGroup it stays
        // detached.
        return (AdapterRelateParentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_relate_parent, viewGroup, b, o);
    }
    
    @NonNull
    @Deprecated
    public static AdapterRelateParentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Passes a null root and false, so the inflated view is returned detached and the caller
        // must add it to a parent itself.
        return (AdapterRelateParentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_relate_parent, null, false, o);
    }
    
    @Nullable
    public GenGroupDataMembersModel.Data getData() {
        return this.mData;
    }
    
    public abstract void setData(@Nullable final GenGroupDataMembersModel.Data p0);
}
