/*
 * Abstract binding for the item_genealogy_branch_list layout that holds its icon, title, subtitle
 * and value views plus the bound RecordsItem. Each static inflate and bind helper ends in
 * ViewDataBinding, which builds the concrete binding class registered for that layout id.
 * Subclasses supply setRecord.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.RecordsItem;
import com.telsalix.app_bxy_main.R;

public abstract class GenealogyBranchItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final TextView subtitleView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView valueView;

    /**
     * getRecord returns this field as it is, so it reads null until something assigns a record.
     */
    @Bindable
    public RecordsItem mRecord;

    /**
     * The parameter order (icon, title, subtitle, value) differs from the field declaration order,
     * so a subclass must pass the views in this order.
     */
    public GenealogyBranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setRecord(@androidx.annotation.Nullable RecordsItem record);

    @androidx.annotation.Nullable
    public RecordsItem getRecord() {
        return mRecord;
    }

    @androidx.annotation.NonNull
    public static GenealogyBranchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GenealogyBranchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GenealogyBranchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and attach false, the root is inflated without layout params from any
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_genealogy_branch_list, null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GenealogyBranchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_genealogy_branch_list, root, attachToRoot, component);
    }

    public static GenealogyBranchItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenealogyBranchItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by layout id, so the cast holds only for a
        // view whose binding is registered under item_genealogy_branch_list.
        return (GenealogyBranchItemBinding)ViewDataBinding.bind(component, view, R.layout.item_genealogy_branch_list);
    }
}
