/*
 * Abstract data binding for the adapter_zhixi_title layout, which holds a PPImageView, an
 * ImageView and two TextViews and exposes one ZhixiTitleModel variable. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which reach ViewDataBinding.inflateInternal or the inherited static bind with the layout
 * ID. setZhixiTitle is abstract and getZhixiTitle only reads mZhixiTitle, so storing the model and
 * updating the views is up to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.ZhixiTitleModel;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class AdapterZhixiTitleBinding extends ViewDataBinding
{
    /**
     * Starts as null; getZhixiTitle returns it as is.
     */
    @Bindable
    public ZhixiTitleModel mZhixiTitle;
    @NonNull
    public final PPImageView ppImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * The constructor only stores the four views; _localFieldCount tells ViewDataBinding how many
     * observable fields a subclass will register.
     */
    public AdapterZhixiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, PPImageView ppImage, ImageView image, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ppImage = ppImage;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setZhixiTitle(@Nullable ZhixiTitleModel zhixiTitle);

    @Nullable
    public ZhixiTitleModel getZhixiTitle() {
        return this.mZhixiTitle;
    }

    @NonNull
    public static AdapterZhixiTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterZhixiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterZhixiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; with a null root it stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_zhixi_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdapterZhixiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_zhixi_title, null, false, component);
    }

    public static AdapterZhixiTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterZhixiTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited static ViewDataBinding.bind because of its (Object, View, int)
        // signature.
        return (AdapterZhixiTitleBinding)bind(component, view, R.layout.adapter_zhixi_title);
    }
}
