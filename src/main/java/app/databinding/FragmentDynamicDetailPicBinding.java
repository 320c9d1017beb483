/*
 * Binds the fragment_dynamic_detail_pic layout: a Banner, a follow button, the content text, an
 * avatar image, a scroll view, a title bar, and two nested bindings for included layouts. It also
 * declares three bindable variables: a content item, a featured flag and a LifecycleOwner. Their
 * setters are abstract, so a concrete subclass decides how each value is stored and pushed into
 * the views. The getters here only read the protected fields. Instances come from the bindView and
 * inflate factories, which route through ViewDataBinding with
 * R.layout.fragment_dynamic_detail_pic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;
import com.youth.banner.Banner;

public abstract class FragmentDynamicDetailPicBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    /**
     * Nested binding of an included layout; its own views are reached through this object rather
     * than directly from this class.
     */
    @NonNull
    public final CommentBinding authorInfo;
    @NonNull
    public final MaterialButton followButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final PPImageView avatarImage;
    /**
     * Nested binding of another included layout, held like authorInfo.
     */
    @NonNull
    public final LayoutInputBinding actionBarLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TitleView titleView;
    /**
     * Bindable variable read by getContentItem; it stays null until a subclass setter assigns it.
     */
    @Bindable
    protected DynamicModel.ContentItem contentItem;
    @Bindable
    protected Boolean featured;
    /**
     * LifecycleOwner variable, kept beside the views so a subclass can use it when observing
     * lifecycle-aware data.
     */
    @Bindable
    protected LifecycleOwner owner;

    /**
     * The nine view arguments are assigned to the final fields in the order they are declared.
     */
    public FragmentDynamicDetailPicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Banner banner, CommentBinding authorInfo,
            MaterialButton followButton, TextView contentText, FrameLayout layoutContainer,
            PPImageView avatarImage, LayoutInputBinding actionBarLayout,
            NestedScrollView scrollView, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.authorInfo = authorInfo;
        this.followButton = followButton;
        this.contentText = contentText;
        this.layoutContainer = layoutContainer;
        this.avatarImage = avatarImage;
        this.actionBarLayout = actionBarLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
    }

    public static FragmentDynamicDetailPicBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDynamicDetailPicBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing root view of fragment_dynamic_detail_pic and casts the binding to this
        // type.
        return (FragmentDynamicDetailPicBinding)bind(component, view, R.layout.fragment_dynamic_detail_pic);
    }

    @NonNull
    public static FragmentDynamicDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDynamicDetailPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDynamicDetailPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Performs the actual inflation of fragment_dynamic_detail_pic; every other inflate
        // overload ends here.
        return (FragmentDynamicDetailPicBinding)inflateInternal(inflater, R.layout.fragment_dynamic_detail_pic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDynamicDetailPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDynamicDetailPicBinding)inflateInternal(inflater, R.layout.fragment_dynamic_detail_pic, null, false, component);
    }

    /**
     * Abstract; the concrete binding supplies the body, and getContentItem returns only what that
     * body stored in contentItem.
     */
    public abstract void setContentItem(@Nullable DynamicModel.ContentItem contentItem);

    @Nullable
    public DynamicModel.ContentItem getContentItem() {
        return contentItem;
    }

    /**
     * Takes a boxed Boolean, so null is a third state distinct from true and false.
     */
    public abstract void setFeatured(@Nullable Boolean featured);

    @Nullable
    public Boolean getFeatured() {
        return featured;
    }

    /**
     * Abstract like the other setters; getOwner returns the field as last assigned, null before
     * any call.
     */
    public abstract void setOwner(@Nullable LifecycleOwner owner);

    @Nullable
    public LifecycleOwner getOwner() {
        return owner;
    }
}
