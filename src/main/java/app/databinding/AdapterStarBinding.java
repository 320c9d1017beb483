/*
 * Binds the adapter_star layout, which holds a star icon, its container and two TextViews, to a
 * GenOnePersionInfoModel through Android data binding. Instances come only from the static inflate
 * and bind methods, which route through ViewDataBinding with the adapter_star layout id.
 * setPersonInfo is abstract, so assigning the model and scheduling the view refresh happen in a
 * subclass. getPersonInfo returns whatever mPersonInfo currently holds, which may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterStarBinding extends ViewDataBinding {

    @Bindable
    public GenOnePersionInfoModel mPersonInfo;
    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final LinearLayout starContainer;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    public abstract void setPersonInfo(@Nullable com.telsalix.app_bxy_common.model.GenOnePersionInfoModel personInfo);

    @Nullable
    public GenOnePersionInfoModel getPersonInfo() {
        return mPersonInfo;
    }

    /**
     * The views arrive already located in the inflated layout. Each one is stored in a final
     * field, so an instance never switches to another view tree.
     */
    public AdapterStarBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView starIcon, LinearLayout starContainer, TextView countText
        , TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.starIcon = starIcon;
        this.starContainer = starContainer;
        this.countText = countText;
        this.nameText = nameText;
    }

    @NonNull
    public static AdapterStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root for the caller to place.
        return (AdapterStarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_star, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root lets its LayoutParams be applied to the inflated view even when
        // attachToRoot is false.
        return (AdapterStarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_star, root, attachToRoot, bindingComponent);
    }

    public static AdapterStarBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so the only difference is that
        // the view already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterStarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterStarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_star);
    }
}
