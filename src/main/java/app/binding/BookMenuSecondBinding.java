/*
 * Gives typed access to the two text views of the pop_item_book_menu_second_layout layout and to
 * one bindable PdfMenuModel. It offers static inflate and bind entry points that all resolve to
 * the same layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * abstract setMenuModel is implemented by the concrete binding the library returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.PdfMenuModel;

public abstract class BookMenuSecondBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;
    // variables
    @Bindable
    protected PdfMenuModel menuModel;
    // methods
    public abstract void setMenuModel(@Nullable PdfMenuModel menuModel);
    // getters
    @Nullable
    public PdfMenuModel getMenuModel() {
        // Returns the field unchanged; menuModel is protected, so only this package and subclasses
        // can set it, and it stays null until they do.
        return menuModel;
    }
    /**
     * contentText and nameText are both TextView, so argument order alone decides which view each
     * field refers to.
     */
    public BookMenuSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.nameText = nameText;
    }
    //inflate and binds
    @NonNull
    public static BookMenuSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookMenuSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; the cast fails if this layout's binding
        // is of another type.
        return (BookMenuSecondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_book_menu_second_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookMenuSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookMenuSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (BookMenuSecondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_book_menu_second_layout, null, false, bindingComponent);
    }
    public static BookMenuSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookMenuSecondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must have been inflated from pop_item_book_menu_second_layout.
        return (BookMenuSecondBinding)bind(bindingComponent, view, R.layout.pop_item_book_menu_second_layout);
    }
}
