/*
 * Gives typed access to the fragment_set_pay_pass layout's submit MaterialButton, TitleView and
 * tip TextView, with no bindable variables. Each short factory forwards to a deprecated overload
 * with DataBindingUtil's default component. That overload calls ViewDataBinding's bind or
 * inflateInternal with the layout id. The class sets no text and no click listener, so the tip
 * text and the submit action come from whoever holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class SetPayPassBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tipText;

    public SetPayPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton submitButton, TitleView titleView, TextView tipText) {
        // The base class takes _localFieldCount for its observed-field slots; the three views are
        // stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.tipText = tipText;
    }

    public static SetPayPassBinding bindFromView(@NonNull View root) {
        return SetPayPassBinding.bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetPayPassBinding bindFromViewWithComponent(@NonNull View root,
                                                              @Nullable Object component) {
        // root is expected to be inflated from fragment_set_pay_pass; the id picks the binding
        // type the library returns.
        return (SetPayPassBinding)bind(component, root, R.layout.fragment_set_pay_pass);
    }

    @NonNull
    public static SetPayPassBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return SetPayPassBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetPayPassBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false it stays detached, and root
        // only gives layout params.
        return SetPayPassBinding.inflateWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetPayPassBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (SetPayPassBinding)inflateInternal(inflater, R.layout.fragment_set_pay_pass, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SetPayPassBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null parent and false, the caller must attach the returned root.
        return (SetPayPassBinding)inflateInternal(inflater, R.layout.fragment_set_pay_pass, null, false, component);
    }

}
