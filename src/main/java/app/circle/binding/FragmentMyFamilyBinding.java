/*
 * Declares the binding type for fragment_my_family. It holds the title bar, the list, the refresh
 * layout and the search view, plus two bindable variables, title and detailModel. The getters
 * return the protected fields directly, while writes go through abstract setters so the concrete
 * class can mark itself dirty and schedule a rebind. The static inflate and bindView overloads
 * either fill in DataBindingUtil.getDefaultComponent() or take a component, and build the binding
 * from R.layout.fragment_my_family.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.SpecialSessionDetailModel;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyFamilyBinding extends ViewDataBinding {
    @Bindable
    protected String title;

    @Bindable
    protected SpecialSessionDetailModel detailModel;

    @NonNull
    public final TitleView bar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final SearchView searchView;

    public FragmentMyFamilyBinding(Object _bindingComponent, View _root,int _localFieldCount
        , TitleView bar, RecyclerView recyclerView, SmartRefreshLayout refresh,
        SearchView searchLinear2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.searchView = searchLinear2;
    }

    /**
     * Declared abstract so the implementing binding can set its dirty bit and request a rebind
     * after it stores the value.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setDetailModel(@Nullable SpecialSessionDetailModel detailModel);

    @Nullable
    public SpecialSessionDetailModel getDetailModel() {
        return detailModel;
    }

    @NonNull
    public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // the root view.
        return (FragmentMyFamilyBinding) inflateInternal(inflater, R.layout.fragment_my_family, null, false, component);
    }

    @NonNull
    public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyFamilyBinding) inflateInternal(inflater, R.layout.fragment_my_family, root, attachToRoot, component);
    }

    public static FragmentMyFamilyBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyFamilyBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from fragment_my_family.
        return (FragmentMyFamilyBinding) bind(component, view, R.layout.fragment_my_family);
    }
}
