/*
 * Binds one edit-info row layout (R.layout.gen_book_edit_info_item) to its EditText and
 * LinearLayout. It also holds five bindable values: title, hint, required flag, max length and
 * placeholder. Every static bind and inflate overload ends in the data binding library's bind or
 * inflateInternal for that single layout id, using the default binding component unless one is
 * passed. The setters are abstract, so a concrete subclass decides how a stored value reaches the
 * views; the getters here only read the fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class GenBookEditInfoItemBinding extends ViewDataBinding {

    @Bindable
    public String mTitle;

    @NonNull
    public final EditText editText;

    @Bindable
    public String mHint;

    @Bindable
    public Boolean mRequired;

    /**
     * Boxed, so it may be null; unboxing a null value into an int throws NullPointerException, so
     * callers must check it first.
     */
    @Bindable
    public Integer mMaxLength;

    @Bindable
    public String mPlaceholder;

    @NonNull
    public final LinearLayout container;

    
    /**
     * The base class records the root and the local field count first, then the two view
     * references from the subclass are stored in final fields, so they cannot be swapped later.
     */
    public GenBookEditInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , EditText editText, LinearLayout container
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.container = container;
    }

    
    public static GenBookEditInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated 
    public static GenBookEditInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to the base bind; the cast assumes the binding made for that
        // layout is of this type and throws ClassCastException otherwise.
        return (GenBookEditInfoItemBinding)bind(component, view, R.layout.gen_book_edit_info_item);
    }

    
    
    @NonNull
    public static GenBookEditInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

     
    
    @NonNull
    public static GenBookEditInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

     
    
    @Deprecated 
    @NonNull
    public static GenBookEditInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GenBookEditInfoItemBinding)inflateInternal(inflater, R.layout.gen_book_edit_info_item, root, attachToRoot, component);
    }

    
    @Deprecated 
    @NonNull
    public static GenBookEditInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent
        // and gets no layout params from one.
        return (GenBookEditInfoItemBinding)inflateInternal(inflater, R.layout.gen_book_edit_info_item, null, false, component);
    }

    
    public abstract void setTitle(@Nullable String mTitle);

    
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    
    public abstract void setHint(@Nullable String mHint);

    
    @Nullable
    public String getHint() {
        return mHint;
    }

    
    public abstract void setRequired(@Nullable Boolean mRequired);

    
    @Nullable
    public Boolean getRequired() {
        return mRequired;
    }

    
    public abstract void setMaxLength(@Nullable Integer mMaxLength);

    
    @Nullable
    public Integer getMaxLength() {
        return mMaxLength;
    }

    
    public abstract void setPlaceholder(@Nullable String mPlaceholder);

    
    @Nullable
    public String getPlaceholder() {
        return mPlaceholder;
    }
}
