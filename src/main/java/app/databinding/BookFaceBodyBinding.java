/*
 * Gives typed access to the four LinearLayouts of the layout_book_face_body layout and holds one
 * bindable BookFaceInfo selection. The static inflate and bind methods build an instance through
 * ViewDataBinding, either by inflating that layout or by wrapping a view already inflated from it.
 * What they return is a concrete subclass that implements setSelectedItem. The shorter overloads
 * supply DataBindingUtil's default binding component and delegate to the four-argument and
 * two-argument forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.evrotra.model.BookFaceInfo;

import com.telsalix.app_bxy_main.R;

public abstract class BookFaceBodyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftBodyLinear;
    @NonNull
    public final LinearLayout leftLinear;
    @NonNull
    public final LinearLayout rightBodyLinear;
    @NonNull
    public final LinearLayout rightLinear;
    @Bindable
    public BookFaceInfo mSelectedItem;

    /**
     * The view arguments are children of _root that have already been located, and
     * _localFieldCount tells the base class how many observable fields to track.
     */
    public BookFaceBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout leftBodyLinear, LinearLayout leftLinear, LinearLayout rightBodyLinear,
        LinearLayout rightLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBodyLinear = leftBodyLinear;
        this.leftLinear = leftLinear;
        this.rightBodyLinear = rightBodyLinear;
        this.rightLinear = rightLinear;
    }

    public abstract void setSelectedItem(@Nullable BookFaceInfo selectedItem);

    /**
     * Returns the field directly, so it is null before any selection has been stored.
     */
    @Nullable
    public BookFaceInfo getSelectedItem() {
        return mSelectedItem;
    }

    @NonNull
    public static BookFaceBodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookFaceBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookFaceBodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and the cast holds when that layout maps to this binding type.
        return (BookFaceBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_face_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BookFaceBodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (BookFaceBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_face_body, null, false, bindingComponent);
    }

    public static BookFaceBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookFaceBodyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from this layout; a view from another layout
        // fails the lookup inside ViewDataBinding.
        return (BookFaceBodyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_book_face_body);
    }
}
