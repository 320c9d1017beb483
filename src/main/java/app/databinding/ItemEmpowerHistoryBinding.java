/*
 * Holds the views of one empowerment-history list item and the EmpowerDetailModel shown in it, and
 * offers the usual ways to get an instance. The inflate overloads build the tree from
 * item_empower_history_layout, and the bind overloads wrap a view that was already inflated. Each
 * overload without a component delegates to the default DataBindingComponent. Setting the model is
 * left to a concrete subclass, which decides how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.book.EmpowerDetailModel;
import com.telsalix.app_bxy_main.R;

public abstract class ItemEmpowerHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Returned as is by getEmpowerDetail; it may be null until a model is set.
     */
    @Bindable
    public EmpowerDetailModel mEmpowerDetail;

    /**
     * The three views come from the subclass after it maps the inflated tree, and are kept as
     * final public references.
     */
    public ItemEmpowerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText,
                                        LinearLayout dateLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.dateLayout = dateLayout;
        this.titleText = titleText;
    }

    public abstract void setEmpowerDetail(@Nullable EmpowerDetailModel empowerDetail);

    @Nullable
    public EmpowerDetailModel getEmpowerDetail() {
        return this.mEmpowerDetail;
    }

    @NonNull
    public static ItemEmpowerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmpowerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Passes the parent through so the item root gets layout params from it; with attachToRoot
        // false, the caller adds the view itself.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.item_empower_history_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmpowerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmpowerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_empower_history_layout, null, false, component);
    }

    public static ItemEmpowerHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmpowerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id tells the binding lookup which layout the view must come from;
        // the result is cast to this type.
        return (ItemEmpowerHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_empower_history_layout);
    }
}
