/*
 * Declares the binding for the item_home_origin2 row, which has one text view and one bindable
 * string, mName. The subclass implements setName, and getName returns the stored value. The
 * inflate and bind overloads route through DataBindingUtil's default component to the inherited
 * inflateInternal and bind with this layout id, casting the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_origin.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeOrigin2Binding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * getName returns this field, the subclass writes it in setName, and executeBindings copies it
     * to the text view.
     */
    @Bindable
    public String mName;

    public ItemHomeOrigin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * The subclass stores the value and requests a rebind. The text view changes on the later
     * binding pass, not during this call.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ItemHomeOrigin2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemHomeOrigin2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        return (ItemHomeOrigin2Binding)inflateInternal(inflater, R.layout.item_home_origin2, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeOrigin2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and passes the parent and flag on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeOrigin2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeOrigin2Binding)inflateInternal(inflater, R.layout.item_home_origin2, root, attachToRoot, bindingComponent);
    }

    /**
     * Works on an existing view and does not inflate a new one.
     */
    public static ItemHomeOrigin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeOrigin2Binding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        return (ItemHomeOrigin2Binding)bind(bindingComponent, view, R.layout.item_home_origin2);
    }
}
