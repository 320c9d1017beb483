package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_main.R;

/**
 * Abstract binding for R.layout.item_warn_group_month_layout. The generated subclass implements
 * the four setters; each m field keeps the last value set and stays null until its setter runs.
 */
public abstract class ItemWarnGroupMonthBinding extends ViewDataBinding{
    @n0_2
    public final View dividerBottom;
    @n0_2
    public final View dividerTop;
    @n0_2
    public final RecyclerView recyclerView;
    @n0_2
    public final TextView titleView;
    /**
     * The Boolean getters may return null, so unboxing the result directly throws a
     * NullPointerException before setChecked or setEnabled has been called.
     */
    @Bindable
    public Boolean mChecked;
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public EvrotraTopicOvertEnum mTopicType;
    @Bindable
    public String mTitle;

    public ItemWarnGroupMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, View dividerTop, View dividerBottom, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.recyclerView = recyclerView;
    }

    public abstract void setTopicType(@p0_2 EvrotraTopicOvertEnum topicType);

    public abstract void setEnabled(@p0_2 Boolean enabled);

    public abstract void setChecked(@p0_2 Boolean checked);

    public abstract void setTitle(@p0_2 String title);

    @p0_2
    public Boolean getChecked() {
        return mChecked;
    }

    @p0_2
    public Boolean getEnabled() {
        return mEnabled;
    }

    @p0_2
    public EvrotraTopicOvertEnum getTopicType() {
        return mTopicType;
    }

    @n0_2
    public static ItemWarnGroupMonthBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the overload that inflates the
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static ItemWarnGroupMonthBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 ViewGroup root, boolean attachToRoot,
        @p0_2 Object bindingComponent) {
        // The cast relies on this layout id producing this binding type; it fails if the layout's
        // binding class changes.
        return (ItemWarnGroupMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_group_month_layout, root, attachToRoot, bindingComponent);
    }

    @n0_2
    public static ItemWarnGroupMonthBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static ItemWarnGroupMonthBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 Object bindingComponent) {
        // The root is null and attachToRoot is false, so the view comes back detached and gets no
        // layout params from a parent.
        return (ItemWarnGroupMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_group_month_layout, null, false, bindingComponent);
    }

    public static ItemWarnGroupMonthBinding bind(@n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     This method is deprecated.
     Use {@link #bind(View)}
     * @param view The view.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static ItemWarnGroupMonthBinding bind(@n0_2 View view,
        @p0_2 Object bindingComponent) {
        // The view must be the root of an inflated item_warn_group_month_layout, because the
        // layout id is checked against the view.
        return (ItemWarnGroupMonthBinding)bind(bindingComponent, view, R.layout.item_warn_group_month_layout);
    }

    @p0_2
    public String getTitle() {
        return mTitle;
    }
}
