/*
 * Holds typed references to the views of the activity_picture layout (a back image, a bar layout,
 * a right-side image, a title text and a ViewPager2) and offers static ways to inflate or bind
 * that layout. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_picture. The bind path ends in ViewDataBinding.bind. The overloads without a
 * component argument only add DataBindingUtil.getDefaultComponent() and forward. The class is
 * abstract, so callers get back whatever concrete binding the data binding library builds for this
 * layout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityPictureBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backView;

    @NonNull
    public final ConstraintLayout barLayout;

    @NonNull
    public final AppCompatImageView rightImgView;

    @NonNull
    public final AppCompatTextView tvTitleView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes views a concrete subclass has already located and keeps them in the public final
     * fields; _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
     */
    public ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backView
        , ConstraintLayout barLayout
        , AppCompatImageView rightImgView
        , AppCompatTextView tvTitleView
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.barLayout = barLayout;
        this.rightImgView = rightImgView;
        this.tvTitleView = tvTitleView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPictureBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Routes through inflateLayoutWithComponent, which passes a null parent and false, so the
        // inflated root is left detached and gets no layout params from a container.
        return inflateLayoutWithComponent(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPictureBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to root, and
        // the default component is supplied before forwarding.
        return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPictureBinding inflateLayoutWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPictureBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, bindingComponent);
    }

    public static ActivityPictureBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPictureBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_picture layout, since bind resolves the binding
        // for that layout id; the cast assumes the returned binding is of this type.
        return (ActivityPictureBinding)bind(bindingComponent, view, R.layout.activity_picture);
    }
}
