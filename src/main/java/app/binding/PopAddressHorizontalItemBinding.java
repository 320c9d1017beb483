/*
 * Exposes the single TextView of item_pop_address_horizontal_layout and offers ways to inflate
 * that layout or bind an existing view of it. Calls that give no component go through
 * DataBindingUtil's default component into the deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding, which creates the binding instance for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopAddressHorizontalItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView horizontalName;

    /**
     * Stores only the text view; the component, root and local field count are passed on to
     * ViewDataBinding.
     */
    public PopAddressHorizontalItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView horizontalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalName = horizontalName;
    }

    @NonNull
    public static PopAddressHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to
        // its view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAddressHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use other overloads of inflate in this class.
     */
    @Deprecated
    @NonNull
    public static PopAddressHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PopAddressHorizontalItemBinding>inflateInternal(inflater, R.layout.item_pop_address_horizontal_layout, null, false, component);
    }

    /**
     * @deprecated use other overloads of inflate in this class.
     */
    @Deprecated
    @NonNull
    public static PopAddressHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopAddressHorizontalItemBinding>inflateInternal(inflater, R.layout.item_pop_address_horizontal_layout, root, attachToRoot, component);
    }

    public static PopAddressHorizontalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use other overloads of bind in this class.
     */
    @Deprecated
    public static PopAddressHorizontalItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view came from item_pop_address_horizontal_layout, because
        // ViewDataBinding.bind selects the binding by this layout id.
        return (PopAddressHorizontalItemBinding)bind(component, view, R.layout.item_pop_address_horizontal_layout);
    }
}
