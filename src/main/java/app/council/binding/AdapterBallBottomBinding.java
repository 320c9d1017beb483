/*
 * Defines what a binding for the adapter_ball_bottom layout offers: one bindable menu value and
 * static factories that inflate the layout or wrap an existing view. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.adapter_ball_bottom. When
 * no component is given, DataBindingUtil.getDefaultComponent() is used. A concrete subclass
 * supplies setMenu, which stores the value and turns it into view content.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.ellario.app_council.fragment.genball.BallBottomMenuModel;

/**
 * A binding class for the layout {@code adapter_ball_bottom.xml}.
 */
public abstract class AdapterBallBottomBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setMenu and read back by getMenu. It is null until a menu is
     * stored.
     */
    @Bindable
    protected BallBottomMenuModel.Menu menu;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    public AdapterBallBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the concrete binding can store the value and also mark its views for a refresh.
     * Null is accepted.
     */
    public abstract void setMenu(
            @Nullable BallBottomMenuModel.Menu menu);

    @Nullable
    public BallBottomMenuModel.Menu getMenu() {
        return menu;
    }

    @NonNull
    public static AdapterBallBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this goes through the overload that passes root null and attach false,
        // so the view gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterBallBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBallBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for this layout id is a subtype of this
        // class.
        return (AdapterBallBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ball_bottom, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdapterBallBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdapterBallBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ball_bottom, null, false, component);
    }

    public static AdapterBallBottomBinding bind(@NonNull View view) {
        // The view must be the root inflated from adapter_ball_bottom, or binding fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterBallBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterBallBottomBinding)bind(component, view, R.layout.adapter_ball_bottom);
    }
}
