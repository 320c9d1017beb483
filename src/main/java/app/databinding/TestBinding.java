/*
 * Binds or inflates the fragment_test layout. The class holds no view fields and no bindable
 * variables, so a caller only gets the root through getRoot(). The short factories add
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding's bind or inflateInternal with the fragment_test id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class TestBinding extends ViewDataBinding {
    public TestBinding(Object _bindingComponent, View _root, int _localFieldCount
                               ) {
        // Only the component, root and local field count are passed on; with no fields, there is
        // nothing else to store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TestBinding bindFromView(@NonNull View root) {
        return TestBinding.bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestBinding bindFromViewWithComponent(@NonNull View root,
                                                        @Nullable Object component) {
        // root is expected to be the inflated fragment_test tree; the id selects the binding the
        // library returns.
        return (TestBinding)bind(component, root, R.layout.fragment_test);
    }
    @NonNull
    public static TestBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return TestBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return TestBinding.inflateWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the view joins root; with false, root only supplies layout
        // params.
        return (TestBinding)inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TestBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Returns a detached root with no parent layout params.
        return (TestBinding)inflateInternal(inflater, R.layout.fragment_test, null, false, component);
    }
}
