package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base binding for item_im_user_intro_layout. All six view fields are final and set only by the
 * constructor, so a subclass must supply every view when it is built.
 */
public abstract class ItemImUserIntroLayoutBinding extends ViewDataBinding {

    @n0_2
    public final CardView avatarCardView;
    @n0_2
    public final ImageView avatarImageView;
    @n0_2
    public final TextView closeTextView;
    @n0_2
    public final TextView introTextView;
    @n0_2
    public final TextView ipTextView;
    @n0_2
    public final TextView nameTextView;

    public ItemImUserIntroLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView avatarCardView
        , ImageView avatarImageView
        , TextView closeTextView
        , TextView introTextView
        , TextView ipTextView
        , TextView nameTextView) {
        // _localFieldCount goes to ViewDataBinding unchanged. The subclass in this package passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarCardView = avatarCardView;
        this.avatarImageView = avatarImageView;
        this.closeTextView = closeTextView;
        this.introTextView = introTextView;
        this.ipTextView = ipTextView;
        this.nameTextView = nameTextView;
    }

    @n0_2
    public static ItemImUserIntroLayoutBinding inflateLayout(@n0_2 LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the inflated root is never attached
        // to anything.
        return inflateLayoutWithComponent(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @n0_2
    public static ItemImUserIntroLayoutBinding inflateLayoutWithParent(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
            boolean attachToRoot) {
        // With a null root, LayoutInflater ignores attachToRoot, so nothing gets attached.
        return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static ItemImUserIntroLayoutBinding inflateLayoutWithParentAndComponent(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
            boolean attachToRoot, @p0_2 Object bindingComponent) {
        return ViewDataBinding.<ItemImUserIntroLayoutBinding>inflateInternal(inflater, R.layout.item_im_user_intro_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @n0_2
    public static ItemImUserIntroLayoutBinding inflateLayoutWithComponent(@n0_2 LayoutInflater inflater, @p0_2 Object bindingComponent) {
        // A null parent and false mean no layout params come from a parent, and the result stays
        // detached.
        return ViewDataBinding.<ItemImUserIntroLayoutBinding>inflateInternal(inflater, R.layout.item_im_user_intro_layout, null, false, bindingComponent);
    }

    public static ItemImUserIntroLayoutBinding bindView(@n0_2 View view) {
        return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImUserIntroLayoutBinding bindViewWithComponent(@n0_2 View view, @p0_2 Object bindingComponent) {
        // The cast assumes the view was inflated from item_im_user_intro_layout. That same layout
        // id is passed to bind.
        return (ItemImUserIntroLayoutBinding)bind(bindingComponent, view, R.layout.item_im_user_intro_layout);
    }
}
