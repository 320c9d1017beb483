/*
 * Declares typed fields for the fragment_home_origin layout on top of ViewDataBinding: a banner,
 * an empty-state group, a list, a pull-to-refresh container, a search row and search box, and a
 * title bar. The overloads without a component argument fetch the default component from
 * DataBindingUtil and pass it to the deprecated overloads. Those give the layout id to the
 * inherited inflateInternal or bind and cast the result to this type. The seven fields are filled
 * only through the constructor, so a subclass decides which view lands in which field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_origin.R;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentHomeOriginBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final EmptyGroup emptyGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final LinearLayout searchLinear;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TitleView titleView;

    public FragmentHomeOriginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Banner banner, EmptyGroup emptyGroup, RecyclerView recyclerView, SmartRefreshLayout refresh,
                                        LinearLayout searchLinear, SearchView searchView, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.emptyGroup = emptyGroup;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.searchLinear = searchLinear;
        this.searchView = searchView;
        this.titleView = titleView;
    }

    @NonNull
    public static FragmentHomeOriginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static FragmentHomeOriginBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        return (FragmentHomeOriginBinding)inflateInternal(inflater, R.layout.fragment_home_origin, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // With attachToRoot false the root only takes part in inflation and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHomeOriginBinding)inflateInternal(inflater, R.layout.fragment_home_origin, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that is already inflated rather than inflating a new one, and the layout id
     * passed on names the layout the view is expected to come from.
     */
    public static FragmentHomeOriginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeOriginBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        return (FragmentHomeOriginBinding)bind(bindingComponent, view, R.layout.fragment_home_origin);
    }
}
