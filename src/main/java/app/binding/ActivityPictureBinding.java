package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telsalix.app_bxy_common.R;

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base binding for activity_picture. All five view fields are final and set only by the
 * constructor, so a subclass must supply every view when it is built.
 */
public abstract class ActivityPictureBinding extends ViewDataBinding {

    @n0_2
    public final AppCompatImageView backView;

    @n0_2
    public final ConstraintLayout barLayout;

    @n0_2
    public final AppCompatImageView rightImgView;

    @n0_2
    public final AppCompatTextView tvTitleView;

    @n0_2
    public final ViewPager2 viewPager;

    public ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backView
        , ConstraintLayout barLayout
        , AppCompatImageView rightImgView
        , AppCompatTextView tvTitleView
        , ViewPager2 viewPager) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.barLayout = barLayout;
        this.rightImgView = rightImgView;
        this.tvTitleView = tvTitleView;
        this.viewPager = viewPager;
    }

    @n0_2
    public static ActivityPictureBinding inflateLayout(@n0_2 LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the inflated root is never
        // attached.
        return inflateLayoutWithComponent(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @n0_2
    public static ActivityPictureBinding inflateLayoutWithParent(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
            boolean attachToRoot) {
        // With a null root, LayoutInflater ignores attachToRoot, so nothing gets attached.
        return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static ActivityPictureBinding inflateLayoutWithParentAndComponent(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
            boolean attachToRoot, @p0_2 Object bindingComponent) {
        return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @n0_2
    public static ActivityPictureBinding inflateLayoutWithComponent(@n0_2 LayoutInflater inflater, @p0_2 Object bindingComponent) {
        // A null parent and false mean the result stays detached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, bindingComponent);
    }

    public static ActivityPictureBinding bindView(@n0_2 View view) {
        return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPictureBinding bindViewWithComponent(@n0_2 View view, @p0_2 Object bindingComponent) {
        // The cast assumes the view was inflated from activity_picture. That same layout id is
        // passed to bind.
        return (ActivityPictureBinding)bind(bindingComponent, view, R.layout.activity_picture);
    }
}
