/*
 * Wraps the item_home_origin_layout view tree. It keeps the content text view and the container
 * layout handed in at construction, and holds the ContentItem last given to setItem. Its static
 * entry points either inflate the layout or bind to one already inflated, and each passes this
 * layout's id to the Android data binding helpers and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_main.R;

public abstract class HomeOriginItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout container;

    /**
     * Holds the item given to the concrete setItem and stays null until an item is set.
     */
    @Bindable
    public DynamicModel.ContentItem mItem;

    public HomeOriginItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , TextView content
                                    , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.container = container;
    }

    /**
     * Implemented by the concrete binding, which stores the item in mItem and refreshes the views.
     */
    public abstract void setItem(@Nullable DynamicModel.ContentItem item);

    @Nullable
    public DynamicModel.ContentItem getItem() {
        return mItem;
    }

    @NonNull
    public static HomeOriginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default binding component. With attachToRoot false, root
        // only supplies layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeOriginItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeOriginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HomeOriginItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_origin_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeOriginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeOriginItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_origin_layout, root, attachToRoot, bindingComponent);
    }

    public static HomeOriginItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeOriginItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds to a view that was already inflated from item_home_origin_layout instead of
        // creating a new one.
        return (HomeOriginItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_home_origin_layout);
    }
}
