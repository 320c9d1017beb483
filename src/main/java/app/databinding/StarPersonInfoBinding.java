/*
 * Binds the star-person-info fragment layout, which exposes one FragmentContainerView as a host
 * for a child fragment. It has no bindable variables. Each bind and inflate overload forwards to
 * the library's bind or inflateInternal with R.layout.fragment_star_person_info, using the default
 * component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class StarPersonInfoBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    
    /**
     * Stores the single container view after the base constructor records the root and the local
     * field count.
     */
    public StarPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , FragmentContainerView fragmentContainer
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    
    public static StarPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated 
    public static StarPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_star_person_info; otherwise the
        // returned binding will not be this type and the cast throws.
        return (StarPersonInfoBinding)bind(component, view, R.layout.fragment_star_person_info);
    }

    
    
    @NonNull
    public static StarPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

     
    
    @NonNull
    public static StarPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

     
    
    @Deprecated 
    @NonNull
    public static StarPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StarPersonInfoBinding)inflateInternal(inflater, R.layout.fragment_star_person_info, root, attachToRoot, component);
    }

    
    @Deprecated 
    @NonNull
    public static StarPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout params until it is attached to a container.
        return (StarPersonInfoBinding)inflateInternal(inflater, R.layout.fragment_star_person_info, null, false, component);
    }
}
