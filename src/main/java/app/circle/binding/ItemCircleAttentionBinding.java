/*
 * Declares the binding type for item_circle_attention_layout and exposes four child views: two
 * text views, an image view and a CustomImageView. It declares no bindable variables, so callers
 * set content on these fields directly. The static overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which create the binding
 * from R.layout.item_circle_attention_layout and cast it.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.CustomImageView;

public abstract class ItemCircleAttentionBinding extends ViewDataBinding {
    @NonNull
    public final TextView attention;
    @NonNull
    public final ImageView avatarBg;
    @NonNull
    public final TextView name;
    @NonNull
    public final CustomImageView tip;

    public ItemCircleAttentionBinding(Object _bindingComponent, View _root,int _localFieldCount
        , TextView attention, ImageView avatarBg, TextView name, CustomImageView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attention = attention;
        this.avatarBg = avatarBg;
        this.name = name;
        this.tip = tip;
    }

    @NonNull
    public static ItemCircleAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemCircleAttentionBinding) inflateInternal(inflater, R.layout.item_circle_attention_layout, null, false, component);
    }

    @NonNull
    public static ItemCircleAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only shapes the item's layout params and the caller
        // adds the view itself.
        return (ItemCircleAttentionBinding) inflateInternal(inflater, R.layout.item_circle_attention_layout, root, attachToRoot, component);
    }

    public static ItemCircleAttentionBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleAttentionBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree, which must have been inflated from this layout for the cast
        // to hold.
        return (ItemCircleAttentionBinding) bind(component, view, R.layout.item_circle_attention_layout);
    }
}
