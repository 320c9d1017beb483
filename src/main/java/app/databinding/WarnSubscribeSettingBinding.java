/*
 * Declares the binding type for fragment_warn_subscribe_setting: the constructor stores the
 * TitleView bar and an ImageView, setSubscribed is left to a concrete implementation, and
 * getSubscribed reads back the stored flag. The inflate overloads all end in inflateInternal with
 * this layout id. The bind overloads wrap a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class WarnSubscribeSettingBinding extends ViewDataBinding {
    @NonNull
    public final TitleView bar;
    @NonNull
    public final ImageView imageView;

    /**
     * Boxed, so it is null until setSubscribed runs, and a caller of getSubscribed must handle
     * null as well as true and false.
     */
    @Bindable
    public Boolean mSubscribed;

    public WarnSubscribeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleView bar, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.imageView = imageView;
    }

    public abstract void setSubscribed(@Nullable Boolean subscribed);

    @Nullable
    public Boolean getSubscribed() {
        return mSubscribed;
    }

    @NonNull
    public static WarnSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree for the caller to attach.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static WarnSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, with the layout id fixed to
        // fragment_warn_subscribe_setting.
        return (WarnSubscribeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_subscribe_setting, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    public static WarnSubscribeSettingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (WarnSubscribeSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_warn_subscribe_setting);
    }

    public static WarnSubscribeSettingBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
