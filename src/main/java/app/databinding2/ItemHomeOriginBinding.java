/*
 * Declares the binding for the item_home_origin row: a ConstraintLayout root with three text
 * views, plus a bindable DynamicModel.ContentItem. The subclass implements setContentItem, and
 * getContentItem returns what it stored. Inflation and binding fetch the default component from
 * DataBindingUtil, then call the inherited inflateInternal or bind with this layout id and cast
 * the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_origin.R;
import com.telsalix.app_bxy_common.model.DynamicModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeOriginBinding extends ViewDataBinding {
    @NonNull
    public final TextView synopsis;

    @NonNull
    public final TextView surname;

    /**
     * The row's root, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    /**
     * On each binding pass the subclass reads synopsis and surname from this item and builds the
     * title from the surname.
     */
    @Bindable
    public DynamicModel.ContentItem mContentItem;

    /**
     * The subclass passes 1 as the field count, for its one observed item.
     */
    public ItemHomeOriginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView synopsis, TextView surname, ConstraintLayout rootLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.synopsis = synopsis;
        this.surname = surname;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    /**
     * The subclass also registers the item for change notifications, so a change the item reports
     * can bring about a rebind.
     */
    public abstract void setContentItem(@Nullable DynamicModel.ContentItem contentItem);

    @Nullable
    public DynamicModel.ContentItem getContentItem() {
        return mContentItem;
    }

    @NonNull
    public static ItemHomeOriginBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached row and leaves attaching to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemHomeOriginBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return (ItemHomeOriginBinding)inflateInternal(inflater, R.layout.item_home_origin, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeOriginBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and flag through unchanged with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeOriginBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeOriginBinding)inflateInternal(inflater, R.layout.item_home_origin, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that is already inflated instead of inflating one.
     */
    public static ItemHomeOriginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeOriginBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        return (ItemHomeOriginBinding)bind(bindingComponent, view, R.layout.item_home_origin);
    }
}
