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

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base binding for pop_home_pag_layout. All four view fields are final and set only by the
 * constructor, so a subclass must supply every view when it is built.
 */
public abstract class PopHomePagLayoutBinding extends ViewDataBinding {

    @n0_2
    public final ImageView closeImageView;

    @n0_2
    public final CardView pageCardView;

    @n0_2
    public final ImageView startPlayImageView;

    @n0_2
    public final VideoView videoView;

    public PopHomePagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImageView
        , CardView pageCardView
        , ImageView startPlayImageView
        , VideoView videoView) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.pageCardView = pageCardView;
        this.startPlayImageView = startPlayImageView;
        this.videoView = videoView;
    }

    @n0_2
    public static PopHomePagLayoutBinding inflateLayout(@n0_2 LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the inflated root is never
        // attached.
        return inflateLayoutWithComponent(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @n0_2
    public static PopHomePagLayoutBinding inflateLayoutWithParent(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
            boolean attachToRoot) {
        // With a null root, LayoutInflater ignores attachToRoot, so nothing gets attached.
        return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static PopHomePagLayoutBinding inflateLayoutWithParentAndComponent(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
            boolean attachToRoot, @p0_2 Object bindingComponent) {
        return ViewDataBinding.<PopHomePagLayoutBinding>inflateInternal(inflater, R.layout.pop_home_pag_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @n0_2
    public static PopHomePagLayoutBinding inflateLayoutWithComponent(@n0_2 LayoutInflater inflater, @p0_2 Object bindingComponent) {
        // A null parent and false mean the result stays detached and gets no layout params from a
        // parent.
        return ViewDataBinding.<PopHomePagLayoutBinding>inflateInternal(inflater, R.layout.pop_home_pag_layout, null, false, bindingComponent);
    }

    public static PopHomePagLayoutBinding bindView(@n0_2 View view) {
        return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopHomePagLayoutBinding bindViewWithComponent(@n0_2 View view, @p0_2 Object bindingComponent) {
        // The cast assumes the view was inflated from pop_home_pag_layout. That same layout id is
        // passed to bind.
        return (PopHomePagLayoutBinding)bind(bindingComponent, view, R.layout.pop_home_pag_layout);
    }
}
