/*
 * Holds direct references to the image and root linear layout of the item_adver_child_layout
 * layout, and offers ways to inflate that layout or bind an already inflated view of it. The
 * non-deprecated inflate overloads and the one-argument bind forward to deprecated overloads,
 * filling in DataBindingUtil's default component. The deprecated overloads then hand the layout id
 * to ViewDataBinding, which creates the binding instance for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdverChildItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The two views are kept exactly as passed in, while the component, root and local field count
     * go to ViewDataBinding.
     */
    public AdverChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static AdverChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached, the same as passing a null root with
        // attachToRoot false, so the caller must add the returned root to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdverChildItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use other overloads of inflate in this class.
     */
    @Deprecated
    @NonNull
    public static AdverChildItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdverChildItemBinding>inflateInternal(inflater, R.layout.item_adver_child_layout, null, false, component);
    }

    /**
     * @deprecated use other overloads of inflate in this class.
     */
    @Deprecated
    @NonNull
    public static AdverChildItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdverChildItemBinding>inflateInternal(inflater, R.layout.item_adver_child_layout, root, attachToRoot, component);
    }

    public static AdverChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use other overloads of bind in this class.
     */
    @Deprecated
    public static AdverChildItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_adver_child_layout, because
        // ViewDataBinding.bind picks the binding class by this layout id.
        return (AdverChildItemBinding)bind(component, view, R.layout.item_adver_child_layout);
    }
}
