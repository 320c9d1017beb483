/*
 * Declares the binding type for item_circle_header_baryout. It exposes a body ConstraintLayout,
 * two text views and an image view, plus one bindable SpecialSessionModel variable. getModel
 * returns the protected field, while setModel is abstract so the concrete binding can record the
 * change and schedule a rebind. The static inflate and bindView overloads default the component
 * through DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads, which
 * create the binding from R.layout.item_circle_header_baryout.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.SpecialSessionModel;

public abstract class ItemCircleHeaderBinding extends ViewDataBinding {
    @Bindable
    protected SpecialSessionModel model;

    @NonNull
    public final ConstraintLayout bodyConstraint;
    @NonNull
    public final TextView firstDescribe;
    @NonNull
    public final TextView firstName;
    @NonNull
    public final ImageView firstTip;

    public ItemCircleHeaderBinding(Object _bindingComponent, View _root,int _localFieldCount
        , ConstraintLayout bodyConstraint, TextView firstDescribe, TextView firstName,
        ImageView firstTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyConstraint = bodyConstraint;
        this.firstDescribe = firstDescribe;
        this.firstName = firstName;
        this.firstTip = firstTip;
    }

    /**
     * Declared abstract so that each concrete binding decides how storing a model marks it dirty.
     */
    public abstract void setModel(@Nullable SpecialSessionModel model);

    @Nullable
    public SpecialSessionModel getModel() {
        return model;
    }

    @NonNull
    public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates unattached with a null parent, so the item root gets no parent layout params at
        // this point.
        return (ItemCircleHeaderBinding) inflateInternal(inflater, R.layout.item_circle_header_baryout, null, false, component);
    }

    @NonNull
    public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCircleHeaderBinding) inflateInternal(inflater, R.layout.item_circle_header_baryout, root, attachToRoot, component);
    }

    public static ItemCircleHeaderBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from item_circle_header_baryout, because the result is
        // cast to this type.
        return (ItemCircleHeaderBinding) bind(component, view, R.layout.item_circle_header_baryout);
    }
}
