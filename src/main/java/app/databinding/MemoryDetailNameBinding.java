/*
 * Typed view holder for item_memory_detail_name that declares three bindable values: a MemoryModel
 * and two Boolean flags for expanded and selected. A concrete subclass must implement their
 * setters. The four views, which are the name, time and tip texts plus a RecyclerView, are set
 * once in the constructor. Every bind and inflate overload ends in the ViewDataBinding helpers
 * with this layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryModel;

public abstract class MemoryDetailNameBinding extends ViewDataBinding {

                    @Bindable
                    public MemoryModel mMemory;
                    /**
                     * These are boxed Booleans, so the fields and their getters can be null as
                     * well as true or false; callers that unbox them must handle null.
                     */
                    @Bindable
                    public java.lang.Boolean mExpanded;
                    @Bindable
                    public java.lang.Boolean mSelected;

                    @Nullable
                    public java.lang.Boolean getSelected() {
                        return mSelected;
                    }
                    /**
                     * Declared abstract so that the concrete binding decides how a change is
                     * stored and when the views are refreshed.
                     */
                    public abstract void setSelected(@Nullable java.lang.Boolean Selected);
                    @Nullable
                    public MemoryModel getMemory() {
                        return mMemory;
                    }
                    public abstract void setMemory(@Nullable MemoryModel Memory);
                    @Nullable
                    public java.lang.Boolean getExpanded() {
                        return mExpanded;
                    }
                    public abstract void setExpanded(@Nullable java.lang.Boolean Expanded);
                        /**
                         * Views are assigned by argument position, so the concrete subclass must
                         * pass them in exactly this order.
                         */
                        public MemoryDetailNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView NameText
        , androidx.recyclerview.widget.RecyclerView RecyclerView
        , android.widget.TextView TimeText
        , android.widget.TextView TipText
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.nameText = NameText;
        this.recyclerView = RecyclerView;
        this.timeText = TimeText;
        this.tipText = TipText;
    }
                    public static MemoryDetailNameBinding bind(@NonNull View RootView) {
        return bind(RootView, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemoryDetailNameBinding bind(@NonNull View RootView, @Nullable Object component) {
        // The cast assumes RootView was inflated from item_memory_detail_name.
        return (MemoryDetailNameBinding)bind(component, RootView, R.layout.item_memory_detail_name);
    }
                    @NonNull
    public static MemoryDetailNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemoryDetailNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument overload that takes an explicit
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemoryDetailNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MemoryDetailNameBinding) inflateInternal(inflater, R.layout.item_memory_detail_name, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MemoryDetailNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root to a container
        // itself.
        return (MemoryDetailNameBinding) inflateInternal(inflater, R.layout.item_memory_detail_name, null, false, component);
    }

    @NonNull
    public final TextView nameText;
        @NonNull
    public final RecyclerView recyclerView;
        @NonNull
    public final TextView timeText;
        @NonNull
    public final TextView tipText;
}
