/*
 * Declares the typed view fields of the share pop-up layout and the static entry points that
 * create a data binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pop_share_from_unity_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the three views through the
 * constructor, and the final fields are set once there.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.unity3d.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopShareFromUnityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTextView;
    @NonNull
    public final CardView circleCardView;
    @NonNull
    public final CardView weixinCardView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
     * straight to ViewDataBinding.
     */
    public PopShareFromUnityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancelTextView
            , CardView circleCardView
            , CardView weixinCardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTextView = cancelTextView;
        this.circleCardView = circleCardView;
        this.weixinCardView = weixinCardView;
    }

    @NonNull
    public static PopShareFromUnityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopShareFromUnityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the view is inflated standalone and the
        // caller must add it to a hierarchy.
        return (PopShareFromUnityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_share_from_unity_layout, null, false, component);
    }

    @NonNull
    public static PopShareFromUnityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopShareFromUnityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast to this type relies on the layout ID selecting a binding class that extends
        // PopShareFromUnityLayoutBinding.
        return (PopShareFromUnityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_share_from_unity_layout, parent, attachToParent, component);
    }

    public static PopShareFromUnityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopShareFromUnityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, since ViewDataBinding.bind
        // picks the binding class from the layout ID.
        return (PopShareFromUnityLayoutBinding) ViewDataBinding.bind(component, view, R.layout.pop_share_from_unity_layout);
    }
}
