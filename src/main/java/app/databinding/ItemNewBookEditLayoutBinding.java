/*
 * Describes the binding for item_new_book_edit_layout, exposing its text input, its toggle image
 * and five bindable values: hint, editable, selected, max length and content. Each setter is
 * abstract and left to a concrete subclass. The getters return the fields that the setters fill
 * in, so each value reads back as null until it has been set. The static inflate and bind methods
 * resolve the same layout id through the data binding helpers and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class ItemNewBookEditLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentInput;

    @NonNull
    public final ImageView toggleView;

    @Bindable
    public String mHint;

    /**
     * Boxed rather than primitive, so an unset value stays distinct from false; mSelected and
     * mMaxLength work the same way.
     */
    @Bindable
    public Boolean mEditable;

    @Bindable
    public Boolean mSelected;

    @Bindable
    public Integer mMaxLength;

    @Bindable
    public String mContent;

    public ItemNewBookEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , EditText contentInput
                                  , ImageView toggleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
        this.toggleView = toggleView;
    }

    /**
     * Abstract, so the field update and any rebinding happen in the subclass created for this
     * layout.
     */
    public abstract void setHint(@Nullable String Hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setEditable(@Nullable Boolean Editable);

    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }

    public abstract void setSelected(@Nullable Boolean Selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setMaxLength(@Nullable Integer MaxLength);

    @Nullable
    public Integer getMaxLength() {
        return mMaxLength;
    }

    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    @NonNull
    public static ItemNewBookEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewBookEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewBookEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemNewBookEditLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_edit_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNewBookEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewBookEditLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_edit_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemNewBookEditLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewBookEditLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from item_new_book_edit_layout instead of inflating a
        // fresh one.
        return (ItemNewBookEditLayoutBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_new_book_edit_layout);
    }
}
