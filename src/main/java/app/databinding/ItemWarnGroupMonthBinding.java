/*
 * Holds the title view, two divider views and a nested RecyclerView from
 * item_warn_group_month_layout, plus four bindable inputs: a title string, checked and enabled
 * flags, and an EvrotraTopicOvertEnum topic type. A concrete subclass, obtained through inflate or
 * bind, implements the four setters. Each getter returns the value last stored in its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_main.R;

public abstract class ItemWarnGroupMonthBinding extends ViewDataBinding{
    /**
     * View fields are final and set once by the constructor, so the references stay valid for the
     * life of the binding.
     */
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * The Boolean inputs are boxed, so getChecked and getEnabled can return null before a value is
     * set. Callers that unbox them must check first.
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

    /**
     * Each input has its own abstract setter, so a caller can change one value without passing the
     * others. The concrete binding decides how each value reaches the views.
     */
    public abstract void setTopicType(@Nullable EvrotraTopicOvertEnum topicType);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @Nullable
    public EvrotraTopicOvertEnum getTopicType() {
        return mTopicType;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the view is added to root
     * right away.
     */
    @NonNull
    public static ItemWarnGroupMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWarnGroupMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on the runtime mapping item_warn_group_month_layout to a subclass of
        // this type.
        return (ItemWarnGroupMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_group_month_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWarnGroupMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWarnGroupMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned detached.
        return (ItemWarnGroupMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_group_month_layout, null, false, bindingComponent);
    }

    public static ItemWarnGroupMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     This method is deprecated.
     Use {@link #bind(View)}
     * @param view The view.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static ItemWarnGroupMonthBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // For a view already inflated from item_warn_group_month_layout. The layout id selects the
        // binding class.
        return (ItemWarnGroupMonthBinding)bind(bindingComponent, view, R.layout.item_warn_group_month_layout);
    }

    /**
     * Declared after the factory methods, but it reads mTitle just like the other getters read
     * their fields.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
