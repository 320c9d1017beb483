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

/**
 * Base binding for the genealogy branch list item. A concrete subclass supplies setRecord and the
 * dirty tracking behind it.
 */
public abstract class GenealogyBranchItemBinding extends ViewDataBinding {
    @e.n0_2
    public final ImageView iconView;
    @e.n0_2
    public final TextView subtitleView;
    @e.n0_2
    public final TextView titleView;
    @e.n0_2
    public final TextView valueView;

    /**
     * Holds the last value passed to setRecord. It may be null.
     */
    @Bindable
    public RecordsItem mRecord;

    public GenealogyBranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setRecord(@e.p0_2 RecordsItem record);

    @e.p0_2
    public RecordsItem getRecord() {
        return mRecord;
    }

    @e.n0_2
    public static GenealogyBranchItemBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @e.n0_2
    public static GenealogyBranchItemBinding inflate(@e.n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @e.n0_2
    @Deprecated
    public static GenealogyBranchItemBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_genealogy_branch_list, null, false, component);
    }

    @e.n0_2
    @Deprecated
    public static GenealogyBranchItemBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_genealogy_branch_list, root, attachToRoot, component);
    }

    public static GenealogyBranchItemBinding bind(@e.n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenealogyBranchItemBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
        // The view must be the root of item_genealogy_branch_list. The cast fails if the library
        // returns a binding for another layout.
        return (GenealogyBranchItemBinding)ViewDataBinding.bind(component, view, R.layout.item_genealogy_branch_list);
    }
}
