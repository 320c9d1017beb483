/*
 * Wraps the item_star_message_layout layout and exposes its single TextView as messageText. The
 * inflate overloads create a new view tree from that layout, while bind wraps a tree that already
 * exists. Both routes end in ViewDataBinding and return a subclass instance cast to this type.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

import com.telsalix.app_bxy_main.R;

public abstract class StarMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    /**
     * messageText is a child of _root that has already been located; it is final and stays fixed
     * for the life of the binding.
     */
    public StarMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    @NonNull
    public static StarMessageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarMessageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new tree is added to root before the method returns.
        return (StarMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_star_message_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static StarMessageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (StarMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_star_message_layout, null, false, bindingComponent);
    }

    public static StarMessageItemBinding bind(@NonNull View view) {
        // Works only for a view already inflated from item_star_message_layout; it uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StarMessageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StarMessageItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_star_message_layout);
    }
}
