/*
 * Binds the adapter_px_first layout, exposing a title and a subtitle text view plus a bindable
 * item model whose setter is left to a concrete subclass. The factories mirror each other. Inflate
 * overloads pass R.layout.adapter_px_first to ViewDataBinding.inflateInternal, and bind overloads
 * look up the binding for an already inflated view. Both kinds default the component to
 * DataBindingUtil's when none is given. Callers supply each row's data through setItem after the
 * binding exists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.PxFirstModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterPxFirstBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    /**
     * Backing field for getItem. It is written by the subclass's setItem and stays null until that
     * runs, so readers must handle null.
     */
    @Bindable
    public PxFirstModel.Item mItem;
    public AdapterPxFirstBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView subtitle
    ) {
        // The base class receives the root and the count of observable slots, and this constructor
        // only stores the two already resolved text views.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }
    /**
     * Implemented by a concrete subclass. getItem below only returns whatever that implementation
     * stored in mItem.
     */
    public abstract void setItem(@Nullable PxFirstModel.Item item);
    @Nullable
    public PxFirstModel.Item getItem() {
        return mItem;
    }
    @NonNull
    public static AdapterPxFirstBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPxFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPxFirstBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent        ) {
        return ViewDataBinding.<AdapterPxFirstBinding>inflateInternal(
                inflater, R.layout.adapter_px_first, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterPxFirstBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent        ) {
        return ViewDataBinding.<AdapterPxFirstBinding>inflateInternal(
                inflater, R.layout.adapter_px_first, root, attachToRoot, bindingComponent);
    }

    public static AdapterPxFirstBinding bind(@NonNull View view) {
        // Use this for a view inflated from adapter_px_first elsewhere; the default component is
        // supplied here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPxFirstBinding bind(@NonNull View view,
        @Nullable Object bindingComponent        ) {
        return (AdapterPxFirstBinding)bind(bindingComponent, view, R.layout.adapter_px_first);
    }
}
