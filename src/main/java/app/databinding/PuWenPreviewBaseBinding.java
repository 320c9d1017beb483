/*
 * Holds the six views of the pu wen preview item layout and one bindable model, and leaves to a
 * subclass, through setModel, how the model reaches the views. The views arrive through the
 * constructor and are final, so each instance keeps the same views for its whole life. inflate and
 * bind are the two ways to get an instance: the first inflates the layout and the second wraps an
 * already inflated view, both with the default binding component.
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

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.PuWenPreviewModel;
import com.telsalix.app_bxy_main.R;

/**
 * Base binding for adapter_pu_wen_preview with one variable, model; PuWenPreviewBinding implements it.
 */
public abstract class PuWenPreviewBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btn;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView titleText;
    /**
     * Public and written by subclasses in setModel. getModel returns whatever was last stored
     * there.
     */
    @Bindable
    public PuWenPreviewModel mModel;

    public PuWenPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btn,
        ImageView imgBack, ImageView imgTag, TextView tvDesc, TextView tagText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.imgBack = imgBack;
        this.imgTag = imgTag;
        this.tvDesc = tvDesc;
        this.tagText = tagText;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable PuWenPreviewModel model);

    @Nullable
    public PuWenPreviewModel getModel() {
        return mModel;
    }

    @NonNull
    public static PuWenPreviewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PuWenPreviewBaseBinding>inflateInternal(inflater, R.layout.adapter_pu_wen_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PuWenPreviewBaseBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from adapter_pu_wen_preview.
        return (PuWenPreviewBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_pu_wen_preview);
    }
}
