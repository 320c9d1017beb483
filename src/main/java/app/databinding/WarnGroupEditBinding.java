/*
 * Holds typed references to the views of the fragment_warn_group_edit layout and one bindable
 * variable, an item records model. The field for that variable is read through getItemRecords.
 * setItemRecords is abstract, so the concrete subclass supplies the code that stores the model and
 * refreshes views. Static inflate and bind factories create an instance from that layout, and each
 * overload without a component argument adds DataBindingUtil.getDefaultComponent().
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

import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WarnGroupEditBinding extends ViewDataBinding {
    @Bindable
    public EvrotraItemRecordsModel mItemRecords;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TitleView bar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final PPImageView photoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView countText;

    public WarnGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TitleView bar, ConstraintLayout contentLayout,
            TextView timeText, PPImageView photoImage, TextView nameText, TextView statusText,
            TextView descText, TextView countText) {
        // The superclass takes the local field count unchanged; all nine views are stored in final
        // fields in the order passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.bar = bar;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.descText = descText;
        this.countText = countText;
    }

    /**
     * Abstract, so changing the model and updating views happens only in the concrete subclass.
     */
    public abstract void setItemRecords(@Nullable EvrotraItemRecordsModel itemRecords);

    @Nullable
    public EvrotraItemRecordsModel getItemRecords() {
        // Returns the stored field directly, which is null before any model is set.
        return mItemRecords;
    }

    @NonNull
    public static WarnGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarnGroupEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnGroupEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the library's result to this type; a layout whose binding is of another class
        // would make the cast throw ClassCastException.
        return (WarnGroupEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_group_edit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WarnGroupEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root view.
        return (WarnGroupEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_group_edit, null, false, component);
    }

    public static WarnGroupEditBinding bind(@NonNull View view) {
        // This static bind takes only a view, so it does not clash with the inherited
        // three-argument bind used below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WarnGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static bind with component, view and layout id to wrap an existing
        // view tree.
        return (WarnGroupEditBinding)bind(component, view, R.layout.fragment_warn_group_edit);
    }
}
