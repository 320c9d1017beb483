/*
 * Holds the views of the person-deeds fragment layout: a RecyclerView inside a SmartRefreshLayout,
 * a ConstraintLayout, an empty-state TextView and a DragView. It declares no bindable variables,
 * so the class only exposes view references and the static factories. Every bind and inflate
 * overload narrows down to the library's bind or inflateInternal with
 * R.layout.fragment_person_deeds. The default binding component is used when none is given, and
 * the cast assumes that layout produces this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.DragView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PersonDeedsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final ConstraintLayout sendBodyView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final DragView dragView;

    
    /**
     * The subclass supplies the five views in this exact order after mapping the layout; each is
     * stored in a final field, so references stay fixed for the binding's life.
     */
    public PersonDeedsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , RecyclerView recyclerView, SmartRefreshLayout refresh, ConstraintLayout sendBodyView, TextView emptyText, DragView dragView
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.sendBodyView = sendBodyView;
        this.emptyText = emptyText;
        this.dragView = dragView;
    }

    
    public static PersonDeedsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated 
    public static PersonDeedsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the view is expected to come from fragment_person_deeds,
        // and the cast fails with ClassCastException if a different binding type is returned.
        return (PersonDeedsBinding)bind(component, view, R.layout.fragment_person_deeds);
    }

    
    
    @NonNull
    public static PersonDeedsBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

     
    
    @NonNull
    public static PersonDeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload. With attachToRoot
        // true the inflated tree is added to root, and with false root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

     
    
    @Deprecated 
    @NonNull
    public static PersonDeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PersonDeedsBinding)inflateInternal(inflater, R.layout.fragment_person_deeds, root, attachToRoot, component);
    }

    
    @Deprecated 
    @NonNull
    public static PersonDeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root has no layout params from a container until it is
        // added to one.
        return (PersonDeedsBinding)inflateInternal(inflater, R.layout.fragment_person_deeds, null, false, component);
    }
}
