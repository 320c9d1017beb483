/*
 * Wraps the fragment_genealogical_tree_index layout, exposing a BottomNavigationView and a
 * FrameLayout container as final fields with no bindable data. Callers either bind an existing
 * root view or inflate a new one. Each short method forwards to its deprecated counterpart with
 * DataBindingUtil's default component, and those hand the layout id to ViewDataBinding's bind or
 * inflateInternal. The fields are set once in the constructor, so a caller reads them after the
 * factory returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telsalix.app_bxy_main.R;

public abstract class GenealogicalTreeIndexBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout fragmentContainer;

    public GenealogicalTreeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           BottomNavigationView bottomNavigation, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
    }

    public static GenealogicalTreeIndexBinding bindFromView(@NonNull View root) {
        // bindFromView does no inflation; root must already be the inflated
        // fragment_genealogical_tree_index tree.
        return GenealogicalTreeIndexBinding.bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenealogicalTreeIndexBinding bindFromViewWithComponent(@NonNull View root,
                                                                         @Nullable Object component) {
        return (GenealogicalTreeIndexBinding)bind(component, root, R.layout.fragment_genealogical_tree_index);
    }

    @NonNull
    public static GenealogicalTreeIndexBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return GenealogicalTreeIndexBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenealogicalTreeIndexBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the new view out of root, while still taking layout params from root
        // when root is not null.
        return GenealogicalTreeIndexBinding.inflateWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenealogicalTreeIndexBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path ends here or in inflateWithComponent, and both use the same layout
        // id, so the paths differ only in parent, attachment and component.
        return (GenealogicalTreeIndexBinding)inflateInternal(inflater, R.layout.fragment_genealogical_tree_index, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GenealogicalTreeIndexBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        return (GenealogicalTreeIndexBinding)inflateInternal(inflater, R.layout.fragment_genealogical_tree_index, null, false, component);
    }

}
