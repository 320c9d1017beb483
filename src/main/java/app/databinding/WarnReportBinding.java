/*
 * Binds the warn-report fragment layout to its title bar, content EditText, subtitle and footer
 * text, and carries one bindable string, the name. All static bind and inflate overloads resolve
 * to the library's bind or inflateInternal for R.layout.fragment_warn_report, with the default
 * component unless one is passed. setName is abstract, so a subclass applies the name to the
 * views; getName only returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class WarnReportBinding extends ViewDataBinding {

    @Bindable
    public String mName;

    @NonNull
    public final TitleView bar;

    @NonNull
    public final EditText contentEditText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView footer;

    
    /**
     * Stores the four views in final fields after the base constructor; the argument order must
     * match the subclass call, since three of them are text views.
     */
    public WarnReportBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , TitleView bar, EditText contentEditText, TextView subtitle, TextView footer
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.contentEditText = contentEditText;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    
    public static WarnReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated 
    public static WarnReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated from fragment_warn_report; a binding of another type makes the
        // cast throw.
        return (WarnReportBinding)bind(component, view, R.layout.fragment_warn_report);
    }

    
    
    @NonNull
    public static WarnReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

     
    
    @NonNull
    public static WarnReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload, where attachToRoot
        // decides whether root adopts the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

     
    
    @Deprecated 
    @NonNull
    public static WarnReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WarnReportBinding)inflateInternal(inflater, R.layout.fragment_warn_report, root, attachToRoot, component);
    }

    
    @Deprecated 
    @NonNull
    public static WarnReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root must be attached by the
        // caller.
        return (WarnReportBinding)inflateInternal(inflater, R.layout.fragment_warn_report, null, false, component);
    }

    
    /**
     * Abstract, so how the name reaches subtitle, bar or footer is set only in the concrete
     * subclass.
     */
    public abstract void setName(@Nullable String mName);

    
    @Nullable
    public String getName() {
        return mName;
    }
}
