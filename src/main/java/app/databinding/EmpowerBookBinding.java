/*
 * Abstract data binding base for the fragment_book_empower_book layout. It holds final references
 * to the layout's views, two bindable variables (an empower detail model and an agreed flag), and
 * static factories that inflate or bind the layout. The setters are abstract, so writing the
 * variables and refreshing the views belongs to the concrete subclass that ViewDataBinding returns
 * for this layout. The getters only return the fields the subclass writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class EmpowerBookBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.telsalix.app_bxy_common.widget.TitleView titleBar;
    @NonNull
    public final android.widget.LinearLayout contentView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView phoneTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final android.widget.ImageView clearSearchButton;
    @NonNull
    public final android.widget.TextView headerView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView moneyView;
    @NonNull
    public final android.widget.TextView actionButton;
    @NonNull
    public final android.widget.TextView applyButton;
    @androidx.databinding.Bindable
    public com.telsalix.app_bxy_common.model.book.EmpowerDetailModel mEmpowerDetail;
    /**
     * A boxed Boolean, so null is a third state distinct from true and false, and getAgreed
     * returns it unchanged.
     */
    @androidx.databinding.Bindable
    public Boolean mAgreed;

    /**
     * The views arrive already located, and the constructor only stores them. _localFieldCount
     * sizes ViewDataBinding's slots for observed fields.
     */
    public EmpowerBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telsalix.app_bxy_common.widget.TitleView titleBar, android.widget.LinearLayout contentView, androidx.cardview.widget.CardView cardView, android.widget.LinearLayout bottomLayout, android.widget.TextView statusText, android.widget.TextView phoneTextView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView, android.widget.ImageView iconView, android.widget.EditText searchEditText, android.widget.ImageView clearSearchButton, android.widget.TextView headerView, android.widget.TextView nameView, android.widget.TextView timeView, android.widget.TextView moneyView, android.widget.TextView actionButton, android.widget.TextView applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.contentView = contentView;
        this.cardView = cardView;
        this.bottomLayout = bottomLayout;
        this.statusText = statusText;
        this.phoneTextView = phoneTextView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.iconView = iconView;
        this.searchEditText = searchEditText;
        this.clearSearchButton = clearSearchButton;
        this.headerView = headerView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.moneyView = moneyView;
        this.actionButton = actionButton;
        this.applyButton = applyButton;
    }
    public abstract void setEmpowerDetail(@Nullable com.telsalix.app_bxy_common.model.book.EmpowerDetailModel EmpowerDetail);
    @Nullable
    public com.telsalix.app_bxy_common.model.book.EmpowerDetailModel getEmpowerDetail() {
        return mEmpowerDetail;
    }
    public abstract void setAgreed(@Nullable Boolean Agreed);
    @Nullable
    public Boolean getAgreed() {
        return mAgreed;
    }
    //inflate
    @NonNull
    public static EmpowerBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmpowerBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmpowerBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout parameters from a container are not applied to the
        // root.
        return (EmpowerBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_empower_book, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static EmpowerBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EmpowerBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_empower_book, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static EmpowerBookBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmpowerBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout id so the binding mapper can return the binding subclass made for
        // this layout.
        return (EmpowerBookBinding)bind(bindingComponent, view, R.layout.fragment_book_empower_book);
    }
}
