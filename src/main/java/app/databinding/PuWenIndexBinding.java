/*
 * Binds or inflates the fragment_pu_wen_index layout and exposes an EmptyGroup, a TabLayout and a
 * ViewPager2 as final fields, with no bindable variables. The non-deprecated factories forward to
 * the deprecated ones with DataBindingUtil's default component. Those call ViewDataBinding's bind
 * or inflateInternal with the layout id. The class does not connect tabLayout to viewPager or give
 * viewPager an adapter, so those views stay unlinked until the holder of the binding sets them up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_main.R;

public abstract class PuWenIndexBinding extends ViewDataBinding {
    @NonNull
    public final EmptyGroup emptyGroup;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public PuWenIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EmptyGroup emptyGroup, TabLayout tabLayout, ViewPager2 viewPager) {
        // _localFieldCount goes to the base class for its observed-field slots; the three views
        // are kept as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyGroup = emptyGroup;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static PuWenIndexBinding bindFromView(@NonNull View root) {
        return PuWenIndexBinding.bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PuWenIndexBinding bindFromViewWithComponent(@NonNull View root,
                                                              @Nullable Object component) {
        // Builds the binding for a root that already came from fragment_pu_wen_index; no inflation
        // happens here.
        return (PuWenIndexBinding)bind(component, root, R.layout.fragment_pu_wen_index);
    }

    @NonNull
    public static PuWenIndexBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return PuWenIndexBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PuWenIndexBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return PuWenIndexBinding.inflateWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PuWenIndexBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false it is returned detached,
        // and root only shapes its layout params.
        return (PuWenIndexBinding)inflateInternal(inflater, R.layout.fragment_pu_wen_index, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PuWenIndexBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // A null parent with false returns a root that the caller must attach.
        return (PuWenIndexBinding)inflateInternal(inflater, R.layout.fragment_pu_wen_index, null, false, component);
    }


}
