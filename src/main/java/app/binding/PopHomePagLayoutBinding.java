/*
 * Holds typed references to the views of the pop_home_pag_layout layout: a close image, a page
 * card, a start-play image and a VideoView. Static methods either inflate that layout or bind an
 * existing view of it. The overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated component-taking versions. Those versions call
 * ViewDataBinding.inflateInternal or bind with R.layout.pop_home_pag_layout. Being abstract, the
 * class is only returned as the concrete binding the data binding library creates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopHomePagLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final CardView pageCardView;

    @NonNull
    public final ImageView startPlayImageView;

    @NonNull
    public final VideoView videoView;

    /**
     * Stores views that a concrete subclass has already located. The three leading arguments are
     * passed straight to ViewDataBinding.
     */
    public PopHomePagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImageView
        , CardView pageCardView
        , ImageView startPlayImageView
        , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.pageCardView = pageCardView;
        this.startPlayImageView = startPlayImageView;
        this.videoView = videoView;
    }

    @NonNull
    public static PopHomePagLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and attachToRoot false through inflateLayoutWithComponent,
        // so the returned view is not attached anywhere.
        return inflateLayoutWithComponent(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopHomePagLayoutBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null; whether the view is added to root depends only on attachToRoot.
        return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopHomePagLayoutBinding inflateLayoutWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopHomePagLayoutBinding>inflateInternal(inflater, R.layout.pop_home_pag_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopHomePagLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means no container layout params and no attaching.
        return ViewDataBinding.<PopHomePagLayoutBinding>inflateInternal(inflater, R.layout.pop_home_pag_layout, null, false, bindingComponent);
    }

    public static PopHomePagLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopHomePagLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of pop_home_pag_layout, since bind looks up the binding by
        // that layout id; the result is cast to this type.
        return (PopHomePagLayoutBinding)bind(bindingComponent, view, R.layout.pop_home_pag_layout);
    }
}
