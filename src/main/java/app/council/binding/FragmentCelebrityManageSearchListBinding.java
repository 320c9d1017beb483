/*
 * Declares the typed binding for the fragment_celebrity_manage_search_list layout. It exposes the
 * clear button, list, refresh container and search view as final fields, set once by the
 * constructor. It declares no bindable variable, so it only gives typed access to these views. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument forward
 * with DataBindingUtil's default component.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// 名人墙 搜索视图
public abstract class FragmentCelebrityManageSearchListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SearchView searchView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects this binding listens to.
     * The four views arrive already located in the inflated tree, and the constructor only stores
     * them.
     */
    public FragmentCelebrityManageSearchListBinding(Object _bindingComponent,
                                                    View _root,
                                                    int _localFieldCount,
                                                    AppCompatImageView clearButton,
                                                    RecyclerView recyclerView,
                                                    SmartRefreshLayout refreshLayout,
                                                    SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }

    @NonNull
    public static FragmentCelebrityManageSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which the deprecated overload below then hands to
        // inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCelebrityManageSearchListBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return (FragmentCelebrityManageSearchListBinding)
            ViewDataBinding.inflateInternal(inflater, R.layout.fragment_celebrity_manage_search_list, null, false, component);
    }

    @NonNull
    public static FragmentCelebrityManageSearchListBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCelebrityManageSearchListBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot,
                                                                   @Nullable Object component) {
        return (FragmentCelebrityManageSearchListBinding)
            ViewDataBinding.inflateInternal(inflater, R.layout.fragment_celebrity_manage_search_list, root, attachToRoot, component);
    }

    public static FragmentCelebrityManageSearchListBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_celebrity_manage_search_list and uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCelebrityManageSearchListBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        // Returns the binding that ViewDataBinding creates for the view under this layout id, cast
        // to this type.
        return (FragmentCelebrityManageSearchListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_celebrity_manage_search_list);
    }
}
