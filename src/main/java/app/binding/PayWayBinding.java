/*
 * Abstract data-binding base for the pay_way layout, holding three MaterialButton fields for the
 * payment choices and the TitleView at the top. It declares no bindable variables;
 * PayWayCardBinding fills the fields from its mapped views and sets up the title bar on rebind.
 * The static factories either inflate pay_way or bind an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class PayWayBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnBalance;
    @NonNull
    public final MaterialButton btnWx;
    @NonNull
    public final MaterialButton btnZfb;
    @NonNull
    public final TitleView titleView;


    /**
     * Arguments are stored as given, with the last one becoming titleView. Because the three
     * buttons share a type, passing them in the wrong order would still compile.
     */
    public PayWayBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnBalance,MaterialButton btnWx,MaterialButton btnZfb,TitleView mboundView1) {
        super(bindingComponent, root, localFieldCount);
        this.btnBalance = btnBalance;
        this.btnWx = btnWx;
        this.btnZfb = btnZfb;
        this.titleView = mboundView1;
    }


    @Deprecated
    @NonNull
    public static PayWayBinding inflateFromComponent(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
       // The cast assumes the binding created for pay_way is a PayWayBinding. The null parent
       // leaves the root detached and without parent layout params.
       return (PayWayBinding)ViewDataBinding.inflateInternal
           (inflater, R.layout.pay_way, null, false, bindingComponent);
     }

    @NonNull
    public static PayWayBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromComponent(inflater, DataBindingUtil.getDefaultComponent());
     }

    @Deprecated
    @NonNull
    public static PayWayBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object bindingComponent) {
       return (PayWayBinding)ViewDataBinding.inflateInternal
           (inflater, R.layout.pay_way, root, attachToRoot, bindingComponent);
     }

    @NonNull
    public static PayWayBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only takes layout params from root; with true, it is
        // also added to it.
        return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
     }

    @Deprecated
    public static PayWayBinding bindWithComponent(@NonNull View view,
       @Nullable Object bindingComponent) {
       // Wraps a view already inflated from pay_way instead of inflating a new one.
       return (PayWayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pay_way);
     }

    public static PayWayBinding bindFromView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
     }

}
