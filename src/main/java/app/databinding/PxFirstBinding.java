/*
 * Binds the first-step form layout (fragment_px_first) to its edit box, frame, divider, title bar,
 * subtitle, description header and counter text. It also carries two bindable strings, title and
 * content. The static factories all resolve to the library's bind or inflateInternal for that one
 * layout, using the default component unless one is passed. The setters are abstract, so only a
 * subclass decides how a value is applied; the getters return the fields as last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class PxFirstBinding extends ViewDataBinding {

    @Bindable
    public String mTitle;

    @Bindable
    public String mContent;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final View divider;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView tvDescHead;

    @NonNull
    public final TextView counter;

    
    /**
     * The base constructor runs first, then all seven view references are stored in final fields;
     * the argument order must match the subclass call exactly.
     */
    public PxFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
                             , AppCompatEditText editText, FrameLayout frame, View divider, TitleView titleView, TextView subtitle, TextView tvDescHead, TextView counter
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.frame = frame;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitle = subtitle;
        this.tvDescHead = tvDescHead;
        this.counter = counter;
    }

    
    public static PxFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated 
    public static PxFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that binding R.layout.fragment_px_first yields this type; any other
        // result throws ClassCastException.
        return (PxFirstBinding)bind(component, view, R.layout.fragment_px_first);
    }

    
    
    @NonNull
    public static PxFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload to inflateInternal with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

     
    
    @NonNull
    public static PxFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the four-argument overload, where
        // attachToRoot decides whether root adopts the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

     
    
    @Deprecated 
    @NonNull
    public static PxFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PxFirstBinding)inflateInternal(inflater, R.layout.fragment_px_first, root, attachToRoot, component);
    }

    
    @Deprecated 
    @NonNull
    public static PxFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PxFirstBinding)inflateInternal(inflater, R.layout.fragment_px_first, null, false, component);
    }

    
    /**
     * Abstract, so the effect on editText or other views lives only in the concrete subclass.
     */
    public abstract void setTitle(@Nullable String mTitle);

    
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    
    public abstract void setContent(@Nullable String mContent);

    
    @Nullable
    public String getContent() {
        // Returns the stored content, which may be null if setContent was never called.
        return mContent;
    }
}
