/*
 * Abstract binding for a screen layout that holds a title bar, a refresh container and a recycler
 * view, exposed as final fields fixed at construction. It declares no bindable variables, so a
 * subclass binds only what the layout itself sets. The static factories inflate that layout, with
 * or without a parent, or bind an already inflated view. Each shorter overload delegates to its
 * longer form with the default binding component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HarvestCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleView titleBar;

    /**
     * Subclasses pass views already cast from their mapped bindings array; the order here is
     * recycler, refresh, title, unlike the slot order they are read from.
     */
    public HarvestCommentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout, TitleView titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static HarvestCommentBinding inflateLayout(@NonNull LayoutInflater inflater) {
       // Uses the default binding component and then takes the same no-parent path as the overload
       // below.
       return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HarvestCommentBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach; the library picks the concrete binding registered
        // for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_harvest_comemnt_and_touch, null, false, bindingComponent);
    }

    @NonNull
    public static HarvestCommentBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attach) {
       // Delegates with the default binding component; root supplies layout parameters, and attach
       // decides whether the view is added to it.
       return inflateLayoutWithRoot(inflater, root, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HarvestCommentBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_harvest_comemnt_and_touch, root, attach, bindingComponent);
    }

    public static HarvestCommentBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HarvestCommentBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from this layout instead of creating a new one.
        return (HarvestCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_harvest_comemnt_and_touch);
    }
}
