/*
 * Holds the view references for the adapter_level_gen_member layout and offers static factories
 * that create or attach its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind lookup for an existing view. When the caller gives no component, DataBindingUtil's default
 * component is filled in. The only exposed view is the item widget, which a concrete subclass
 * passes to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class AdapterLevelGenMemberBinding extends ViewDataBinding {
    @NonNull
    public final com.telsalix.app_bxy_main.widget.GenMemberAdapterItemView item;
    /**
     * Concrete subclasses call this with the mapped root and widget. The local field count tells
     * the base class how many observable slots it must track for this layout.
     */
    public AdapterLevelGenMemberBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.telsalix.app_bxy_main.widget.GenMemberAdapterItemView item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }
    @NonNull
    public static AdapterLevelGenMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated root comes back detached and gets no layout params
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLevelGenMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterLevelGenMemberBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent        ) {
        return ViewDataBinding.<AdapterLevelGenMemberBinding>inflateInternal(
                inflater, R.layout.adapter_level_gen_member, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterLevelGenMemberBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent        ) {
        return ViewDataBinding.<AdapterLevelGenMemberBinding>inflateInternal(
                inflater, R.layout.adapter_level_gen_member, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterLevelGenMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterLevelGenMemberBinding bind(@NonNull View view,
        @Nullable Object bindingComponent        ) {
        return (AdapterLevelGenMemberBinding)bind(bindingComponent, view, R.layout.adapter_level_gen_member);
    }
}
