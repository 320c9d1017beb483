/*
 * Holds a tab strip and a ViewPager2 from fragment_memory_album_and_shot so a screen can link the
 * two after creating the binding. Unlike the sibling bindings, the view-wrapping factories are
 * named bind rather than bindView. The one-argument bind supplies the default component to the
 * two-argument form, which binds through ViewDataBinding. The inflate overloads follow the same
 * short-to-long delegation and all reach inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_main.R;

/**
 * Binding for fragment_memory_album_and_shot. It exposes the tab strip and the pager as tabLayout
 * and viewPager, and holds no variables.
 */
public abstract class FragmentMemoryAlbumAndShotBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Both views are stored as final fields, so they cannot be swapped after construction.
     */
    public FragmentMemoryAlbumAndShotBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentMemoryAlbumAndShotBinding bind(@NonNull View view) {
        // Calls the two-argument overload in this class, adding DataBindingUtil's default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemoryAlbumAndShotBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The argument order (component, view, layout id) matches ViewDataBinding's protected
        // static bind rather than the overloads here, so this is not a recursive call.
        return (FragmentMemoryAlbumAndShotBinding)bind(component, view, R.layout.fragment_memory_album_and_shot);
    }

    @NonNull
    public static FragmentMemoryAlbumAndShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemoryAlbumAndShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and fills in only the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMemoryAlbumAndShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return (FragmentMemoryAlbumAndShotBinding)inflateInternal(inflater, R.layout.fragment_memory_album_and_shot, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMemoryAlbumAndShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (FragmentMemoryAlbumAndShotBinding)inflateInternal(inflater, R.layout.fragment_memory_album_and_shot, null, false, component);
    }
}
