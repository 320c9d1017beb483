/*
 * Declares the binding type for the activity_player layout and exposes its video player view as a
 * final field. Callers get an instance from the static inflate or bindView methods. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work through inflateInternal or bind and then cast the result.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
    @NonNull
    public final StandardGSYVideoPlayer player;

    public ActivityPlayerBinding(Object _bindingComponent, View _root,int _localFieldCount
        , StandardGSYVideoPlayer player) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated unattached and no layout params from a parent
        // are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityPlayerBinding) inflateInternal(inflater, R.layout.activity_player, null, false, component);
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // view.
        return (ActivityPlayerBinding) inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
    }

    public static ActivityPlayerBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast assumes that view came from
        // activity_player.
        return (ActivityPlayerBinding) bind(component, view, R.layout.activity_player);
    }
}
