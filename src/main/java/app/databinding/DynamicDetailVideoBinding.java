/*
 * Gives typed access to the views of the fragment_dynamic_detail_video layout and holds two
 * bindable variables, a LifecycleOwner and a DynamicModel.ContentItem. The static bind and inflate
 * overloads all end in ViewDataBinding's bind or inflateInternal with that one layout id. The
 * short overloads fill in DataBindingUtil's default component, which may be null. The variable
 * setters are abstract, so how a value reaches the views is left to a subclass, and the getters
 * here only return the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_main.R;

public abstract class DynamicDetailVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final LayoutInputBinding input;
    @NonNull
    public final RelativeLayout contentRoot;
    @Bindable
    public LifecycleOwner mLifecycleOwner;
    @Bindable
    public DynamicModel.ContentItem mContentItem;

    public DynamicDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout fragment, FrameLayout bottomContainer,
                                        LayoutInputBinding input, RelativeLayout contentRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.bottomContainer = bottomContainer;
        this.input = input;
        this.contentRoot = contentRoot;
    }

    public static DynamicDetailVideoBinding bind(@NonNull View root) {
        return DynamicDetailVideoBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicDetailVideoBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The layout id picks which binding the library builds, so root must be the root of an
        // inflated fragment_dynamic_detail_video view tree.
        return (DynamicDetailVideoBinding)bind(component, root, R.layout.fragment_dynamic_detail_video);
    }

    @NonNull
    public static DynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return DynamicDetailVideoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root, if not null,
        // only shapes the layout params of the returned view.
        return DynamicDetailVideoBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicDetailVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DynamicDetailVideoBinding)inflateInternal(inflater, R.layout.fragment_dynamic_detail_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view with no parent layout
        // params, and the caller must add binding.getRoot() to a container.
        return (DynamicDetailVideoBinding)inflateInternal(inflater, R.layout.fragment_dynamic_detail_video, null, false, component);
    }

    /**
     * This is a separate method from ViewDataBinding's setLifecycleOwner, and this class does not
     * link the two.
     */
    public abstract void setLifecycleOwner2(@Nullable LifecycleOwner lifecycleOwner);

    @Nullable
    public LifecycleOwner getLifecycleOwner2() {
        return mLifecycleOwner;
    }

    @Nullable
    public DynamicModel.ContentItem getContentItem() {
        return mContentItem;
    }

    public abstract void setContentItem(@Nullable DynamicModel.ContentItem contentItem);
}
