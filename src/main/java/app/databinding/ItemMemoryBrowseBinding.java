/*
 * Abstract binding for a memory browse item: a constraint layout holding a cover image, a video
 * view and a play icon, plus one bindable MemoryItemModel. A concrete subclass supplies
 * setMemoryItem and the binding pass. The static inflate and bind helpers ask the data binding
 * runtime to build the binding for item_memory_bowse_layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

/**
 * Binding for the item_memory_bowse_layout layout.
 */
public abstract class ItemMemoryBrowseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.VideoView videoView;
    @NonNull
    public final android.widget.ImageView playIcon;

    /**
     * The views arrive already looked up; the local field count tells the base class how many
     * observable fields the subclass tracks.
     */
    public ItemMemoryBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView coverImage, android.widget.VideoView videoView, android.widget.ImageView playIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.videoView = videoView;
        this.playIcon = playIcon;
    }

    /**
     * Implemented by a concrete subclass; getMemoryItem only returns the current mMemoryItem.
     */
    public abstract void setMemoryItem(@Nullable com.telsalix.app_bxy_main.model.memory.MemoryItemModel memoryItem);

    @Nullable
    public com.telsalix.app_bxy_main.model.memory.MemoryItemModel getMemoryItem() {
        return mMemoryItem;
    }

    @Bindable
    public com.telsalix.app_bxy_main.model.memory.MemoryItemModel mMemoryItem;

    @NonNull
    public static ItemMemoryBrowseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMemoryBrowseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMemoryBrowseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_memory_bowse_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemoryBrowseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMemoryBrowseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed and the view is never attached, so a parent's layout params are not
        // applied to the root element.
        return (ItemMemoryBrowseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_memory_bowse_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_memory_bowse_layout instead of inflating a new one.
     */
    public static ItemMemoryBrowseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemoryBrowseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_memory_bowse_layout.
        return (ItemMemoryBrowseBinding)bind(bindingComponent, view, R.layout.item_memory_bowse_layout);
    }
}
