/*
 * Declares the views and three bindable variables (selection flag, item model, title) of the
 * binding for item_memory_detail_edit_cover_children. A subclass constructor supplies the card,
 * container, image and overlay views and implements the three setters, while this class keeps the
 * values for the getters. The static inflate overloads all reach inflateInternal with this layout,
 * and bind wraps a view that is already inflated; both use the default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel;

public abstract class ItemMemoryCoverChildBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View overlay;
    /**
     * Boxed Boolean, so getSelected can return null as well as true or false; callers unboxing it
     * must handle null.
     */
    @Bindable
    public Boolean mSelected;
    /**
     * Read by getItem; writing it is left to the subclass's setter.
     */
    @Bindable
    public MemoryItemModel mItem;
    /**
     * Read by getTitle; writing it is left to the subclass's setter.
     */
    @Bindable
    public String mTitle;

    /**
     * The subclass finds the views in the inflated layout; _localFieldCount is the number of
     * observable slots it uses.
     */
    public ItemMemoryCoverChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView card, RelativeLayout container, ImageView image, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.container = container;
        this.image = image;
        this.overlay = overlay;
    }

    /**
     * The subclass decides how the selection reaches the views, for example the overlay.
     */
    public abstract void setSelected(@Nullable Boolean Selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * The subclass decides how the item reaches the views.
     */
    public abstract void setItem(@Nullable MemoryItemModel Item);

    @Nullable
    public MemoryItemModel getItem() {
        return mItem;
    }

    /**
     * The subclass decides how the title reaches the views.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemMemoryCoverChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set on DataBindingUtil as default; with attachToRoot true the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemoryCoverChildBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no parent layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemoryCoverChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMemoryCoverChildBinding>inflateInternal(inflater, R.layout.item_memory_detail_edit_cover_children, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMemoryCoverChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same layout id as the overload with a parent, inflated with no parent and not attached.
        return ViewDataBinding.<ItemMemoryCoverChildBinding>inflateInternal(inflater, R.layout.item_memory_detail_edit_cover_children, null, false, component);
    }

    public static ItemMemoryCoverChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemoryCoverChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_memory_detail_edit_cover_children.
        return (ItemMemoryCoverChildBinding)bind(component, view, R.layout.item_memory_detail_edit_cover_children);
    }
}
