/*
 * Holds typed references to the thirteen views of the adapter_home_surname layout and one bindable
 * ResultItem, so that a list adapter can inflate or attach the layout and then push an item into
 * it. The static inflate and bind methods get an instance from the data binding runtime, which
 * returns a concrete subclass that implements setItem. The caller sets the item after getting the
 * binding. getItem returns whatever was last stored in mItem.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.ResultItem;
import com.telsalix.app_bxy_common.widget.LLSruName_TianZiGe;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class AdapterHomeSurnameBinding extends ViewDataBinding{
    /**
     * Each view field is final and is assigned once in the constructor, so a reference to any of
     * them stays valid for the life of the binding. The fields are marked non-null, so callers use
     * them without checks.
     */
    @NonNull
    public final PPImageView avatarView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView extraView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final LLSruName_TianZiGe tianZiGeView;
    @NonNull
    public final TextView textSynopsis;
    @NonNull
    public final TextView titleView;
    /**
     * Read back by getItem. It stays null until a value is stored, so callers must handle a null
     * item.
     */
    @Bindable
    public ResultItem mItem;

    /**
     * The views arrive in this parameter order, which differs from the field declaration order.
     * Several parameters share the TextView type, so a reordered argument list at the call site
     * would still compile but would bind the wrong views.
     */
    public AdapterHomeSurnameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView, PPImageView avatarView, ConstraintLayout rootLayout,
        LLSruName_TianZiGe tianZiGeView, TextView titleView, TextView subtitleView,
        ImageView iconView, TextView tagView, TextView countView, TextView textSynopsis,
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
        this.textSynopsis = textSynopsis;
        this.statusView = statusView;
        this.extraView = extraView;
        this.dividerView = dividerView;
    }

    /**
     * Each concrete binding decides how the item reaches the views. Compare the setItem
     * implementations in FansFollowItemBinding, which store the value, mark it dirty and request a
     * rebind.
     */
    public abstract void setItem(@Nullable ResultItem item);

    @Nullable
    public ResultItem getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterHomeSurnameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, which may be null. When attachToRoot
        // is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterHomeSurnameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on the data binding runtime mapping the adapter_home_surname layout to a
        // subclass of this type.
        return (AdapterHomeSurnameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_surname, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterHomeSurnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterHomeSurnameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned view is detached and gets no layout parameters
        // from a container.
        return (AdapterHomeSurnameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_surname, null, false, bindingComponent);
    }

    public static AdapterHomeSurnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     This method is deprecated.
     Use {@link #bind(View)}
     * @param view The view.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static AdapterHomeSurnameBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Works on a view that was already inflated from adapter_home_surname. The layout id lets
        // the runtime pick the matching binding class.
        return (AdapterHomeSurnameBinding)bind(bindingComponent, view, R.layout.adapter_home_surname);
    }
}
