/*
 * Declares the binding for the member list screen, exposing its list, refresh container, search
 * box and title bar along with a bindable title string. The static factories all bind or inflate
 * the fragment_member_list layout, defaulting the binding component when none is given. The title
 * changes through the abstract setTitle, so the concrete binding can mark it dirty and refresh the
 * title bar.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMemberListBinding extends ViewDataBinding {
    /**
     * Public and bindable; writing it directly skips the dirty bit that setTitle raises, so the
     * title bar would not refresh until some other rebind.
     */
    @Bindable
    public String mTitle;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TitleView titleView;
    /**
     * Each view argument is stored in its matching final field; the subclass pulls them from its
     * mapped bindings array.
     */
    public FragmentMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SearchView searchView, TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.titleView = titleView;
    }

    /**
     * Wraps an existing member list view, using the default component.
     */
    public static FragmentMemberListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMemberListBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (FragmentMemberListBinding)bind(component, view, R.layout.fragment_member_list);
    }
    @NonNull
    public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMemberListBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMemberListBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentMemberListBinding)inflateInternal(inflater, R.layout.fragment_member_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMemberListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and false, so the caller must add the root to a
        // container.
        return (FragmentMemberListBinding)inflateInternal(inflater, R.layout.fragment_member_list, null, false, component);
    }


    public abstract void setTitle(@Nullable String Title);

    /**
     * Reads the stored title, which is null until one is set.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
