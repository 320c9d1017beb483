package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.model.ResultItem;
import com.telsalix.app_bxy_common.widget.LLSruName_TianZiGe;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * Abstract binding for R.layout.adapter_home_surname, with thirteen views and one bindable
 * ResultItem. mItem is null until setItem runs.
 */
public abstract class AdapterHomeSurnameBinding extends ViewDataBinding{
    @n0_2
    public final PPImageView avatarView;
    @n0_2
    public final TextView countView;
    @n0_2
    public final View dividerView;
    @n0_2
    public final TextView extraView;
    @n0_2
    public final ImageView iconView;
    @n0_2
    public final TextView nameView;
    @n0_2
    public final ConstraintLayout rootLayout;
    @n0_2
    public final TextView statusView;
    @n0_2
    public final TextView subtitleView;
    @n0_2
    public final TextView tagView;
    @n0_2
    public final LLSruName_TianZiGe tianZiGeView;
    @n0_2
    public final TextView timeView;
    @n0_2
    public final TextView titleView;
    @Bindable
    public ResultItem mItem;

    /**
     * The parameter order differs from the field order, and ten of the views are TextViews. A
     * subclass passing them out of this order compiles but binds text to the wrong views.
     */
    public AdapterHomeSurnameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView, PPImageView avatarView, ConstraintLayout rootLayout,
        LLSruName_TianZiGe tianZiGeView, TextView titleView, TextView subtitleView,
        ImageView iconView, TextView tagView, TextView countView, TextView timeView,
        TextView statusView, TextView extraView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.tianZiGeView = tianZiGeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.tagView = tagView;
        this.countView = countView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.extraView = extraView;
        this.dividerView = dividerView;
    }

    public abstract void setItem(@p0_2 ResultItem item);

    @p0_2
    public ResultItem getItem() {
        return mItem;
    }

    @n0_2
    public static AdapterHomeSurnameBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static AdapterHomeSurnameBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 ViewGroup root, boolean attachToRoot,
        @p0_2 Object bindingComponent) {
        // The cast holds only while adapter_home_surname generates this binding type.
        return (AdapterHomeSurnameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_surname, root, attachToRoot, bindingComponent);
    }

    @n0_2
    public static AdapterHomeSurnameBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static AdapterHomeSurnameBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 Object bindingComponent) {
        // Inflates detached, so no parent layout params are applied to the root.
        return (AdapterHomeSurnameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_surname, null, false, bindingComponent);
    }

    public static AdapterHomeSurnameBinding bind(@n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     This method is deprecated.
     Use {@link #bind(View)}
     * @param view The view.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static AdapterHomeSurnameBinding bind(@n0_2 View view,
        @p0_2 Object bindingComponent) {
        // The view must be the root of an inflated adapter_home_surname layout.
        return (AdapterHomeSurnameBinding)bind(bindingComponent, view, R.layout.adapter_home_surname);
    }
}
