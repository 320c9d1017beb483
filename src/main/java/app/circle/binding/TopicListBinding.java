/*
 * Abstract binding for a topic list screen. It holds a title bar, a search view, an empty-state
 * group, a refresh container and a recycler view, plus one bindable title string. setTitle is left
 * to a subclass, which stores the value, marks itself dirty and rebinds, while getTitle returns
 * the stored value, which may be null. Static factories inflate the topic list layout or bind an
 * existing view, with the shorter overloads delegating with the default binding component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TopicListBinding extends ViewDataBinding {
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EmptyGroup emptyGroup;
    @NonNull
    public final TitleView titleBar;
    /**
     * Written only through the subclass's setTitle, so the stored value, the dirty flag and the
     * rebind request stay in step.
     */
    @Bindable
    protected String title;

    /**
     * The last argument, named searchLinear2, is stored in searchView; subclasses pass the title
     * bar first and the recycler view before the refresh container.
     */
    public TopicListBinding(Object bindingComponent, View root, int localFieldCount, TitleView titleBar
        , EmptyGroup emptyGroup, RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout, SearchView searchLinear2
            ) {
        // localFieldCount goes to the base class and sizes its observed-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.emptyGroup = emptyGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchLinear2;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }
    @NonNull
    public static TopicListBinding inflateLayout(@NonNull LayoutInflater inflater) {
       return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopicListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach; the library returns the binding registered for
        // the topic list layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topic_list, null, false, bindingComponent);
    }

    @NonNull
    public static TopicListBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attach) {
       // Delegates with the default component; root supplies layout parameters, and attach decides
       // whether the view is added to it.
       return inflateLayoutWithRoot(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopicListBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topic_list, root, attach, bindingComponent);
    }

    public static TopicListBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from the topic list layout instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (TopicListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_topic_list);
    }
}
