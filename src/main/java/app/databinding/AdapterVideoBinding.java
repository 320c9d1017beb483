/*
 * Declares the data-bound holder for R.layout.adapter_video: seven view fields, including the
 * included CommentBinding, plus three bindable variables for play state, lifecycle source and the
 * content item. The static inflate and bind overloads all lead to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. The getters only return the last value held in the m-prefixed
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_common.widget.SampleCoverVideo;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterVideoBinding extends ViewDataBinding {
    @NonNull
    public final CommentBinding titleBarInclude;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final SampleCoverVideo detailPlayer;
    @NonNull
    public final PPImageView coverImage;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView timeText;
    /**
     * Stored as a boxed Boolean, so null is a value distinct from false, and getPlaying returns it
     * unchanged.
     */
    @Bindable
    public Boolean mPlaying;
    @Bindable
    public androidx.lifecycle.LifecycleOwner mLifecycleSource;
    @Bindable
    public DynamicModel.ContentItem mContentItem;

    /**
     * The view arguments are stored as passed, without any lookup, so the caller must supply them
     * in this order. _localFieldCount is forwarded to ViewDataBinding for the observable fields it
     * tracks.
     */
    public AdapterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CommentBinding titleBarInclude, MaterialButton button, SampleCoverVideo detailPlayer, PPImageView coverImage, TitleView titleView, TextView durationText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarInclude = titleBarInclude;
        this.button = button;
        this.detailPlayer = detailPlayer;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.durationText = durationText;
        this.timeText = timeText;
    }

    @NonNull
    public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means the returned binding's root is detached,
        // and the caller adds it wherever it is needed.
        return ViewDataBinding.<AdapterVideoBinding>inflateInternal(inflater, R.layout.adapter_video, null, false, component);
    }

    @NonNull
    public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        return ViewDataBinding.<AdapterVideoBinding>inflateInternal(inflater, R.layout.adapter_video, root, attachToRoot, component);
    }

    @Deprecated
    public static AdapterVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_video, because ViewDataBinding.bind
        // picks the binding class by the layout id passed here.
        return (AdapterVideoBinding) ViewDataBinding.bind(component, view, R.layout.adapter_video);
    }

    public abstract void setPlaying(@Nullable Boolean playing);

    public abstract void setLifecycleSource(@Nullable androidx.lifecycle.LifecycleOwner lifecycleSource);

    public abstract void setContentItem(@Nullable DynamicModel.ContentItem contentItem);

    /**
     * Returns null until a value is stored in mPlaying.
     */
    @Nullable
    public Boolean getPlaying() {
        return mPlaying;
    }

    @Nullable
    public androidx.lifecycle.LifecycleOwner getLifecycleSource() {
        return mLifecycleSource;
    }

    @Nullable
    public DynamicModel.ContentItem getContentItem() {
        return mContentItem;
    }
}
