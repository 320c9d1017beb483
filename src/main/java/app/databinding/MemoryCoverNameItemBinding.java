/*
 * Exposes item_memory_detail_edit_cover_name, a RecyclerView and a name text, with one bindable
 * memory model. Every inflate overload ends in ViewDataBinding.inflateInternal for that layout,
 * and bind maps an existing view of it. The overloads without a component use DataBindingUtil's
 * default one. The memory setter is abstract, while getMemory returns whatever the setter last
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryModel;

public abstract class MemoryCoverNameItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView nameView;
    /**
     * Null until the concrete setMemory stores a model; getMemory reads this field directly.
     */
    @Bindable
    public MemoryModel mMemory;

    public MemoryCoverNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.nameView = nameView;
    }

    public abstract void setMemory(@Nullable MemoryModel Memory);

    @Nullable
    public MemoryModel getMemory() {
        return mMemory;
    }

    @NonNull
    public static MemoryCoverNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemoryCoverNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id mapping to a binding that extends this class.
        return (MemoryCoverNameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_memory_detail_edit_cover_name, root, attachToRoot, component);
    }

    @NonNull
    public static MemoryCoverNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemoryCoverNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's parent-dependent layout parameters are not applied at
        // inflation.
        return (MemoryCoverNameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_memory_detail_edit_cover_name, null, false, component);
    }

    public static MemoryCoverNameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemoryCoverNameItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from item_memory_detail_edit_cover_name; another
        // layout does not map to this type.
        return (MemoryCoverNameItemBinding) bind(component, view, R.layout.item_memory_detail_edit_cover_name);
    }
}
