/*
 * Holds typed references to the views of the fragment_order_detail layout, plus one bindable
 * OrderModel variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_order_detail, and every bind overload ends in ViewDataBinding.bind. Each uses
 * the default binding component unless the caller passes one. The constructor receives every view
 * already resolved and stores it in a final field, so the views are fixed for the binding's
 * lifetime. The orderModel value changes only through the abstract setter that a subclass
 * implements.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.zendador.model.OrderModel;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {

    /// region 控件声明
    // views
    @NonNull
    public final LinearLayout linearLayoutA;
    @NonNull
    public final TextView textViewB;
    @NonNull
    public final TextView textViewC;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final LinearLayout linearLayoutE;
    @NonNull
    public final TextView textViewF;
    @NonNull
    public final TextView textViewG;
    @NonNull
    public final TextView textViewH;
    @NonNull
    public final TextView textViewI;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textViewL;
    @NonNull
    public final RelativeLayout relativeLayoutM;
    @NonNull
    public final LinearLayout linearLayoutN;
    @NonNull
    public final LinearLayout linearLayoutO;
    @NonNull
    public final TextView textViewP;
    @NonNull
    public final TextView textViewQ;
    @NonNull
    public final TextView textViewR;
    @NonNull
    public final RelativeLayout relativeLayoutS;
    @NonNull
    public final LinearLayout linearLayoutT;
    @NonNull
    public final TextView textViewU;
    @NonNull
    public final TextView textViewV;
    @NonNull
    public final TextView textViewW;
    @NonNull
    public final RelativeLayout relativeLayoutX;
    @NonNull
    public final RelativeLayout relativeLayoutY;
    @NonNull
    public final TextView textViewZ;
    /**
     * This is not the same view as linearLayoutA, because the letter suffixes repeat across view
     * types. Likewise, textViewG2, textViewI2, textViewP2 and textViewQ2 are separate fields from
     * textViewG, textViewI, textViewP and textViewQ.
     */
    @NonNull
    public final TextView textViewA;
    @NonNull
    public final RelativeLayout relativeLayoutB;
    @NonNull
    public final RelativeLayout relativeLayoutC;
    @NonNull
    public final TextView textViewD;
    @NonNull
    public final TextView textViewE;
    @NonNull
    public final RelativeLayout relativeLayoutF;
    @NonNull
    public final TextView textViewG2;
    @NonNull
    public final RelativeLayout relativeLayoutH;
    @NonNull
    public final TextView textViewI2;
    @NonNull
    public final TextView textViewJ;
    @NonNull
    public final RelativeLayout relativeLayoutK;
    @NonNull
    public final RelativeLayout relativeLayoutL;
    @NonNull
    public final TextView textViewM;
    @NonNull
    public final RelativeLayout relativeLayoutN;
    @NonNull
    public final TextView textViewO;
    @NonNull
    public final TextView textViewP2;
    @NonNull
    public final TextView textViewQ2;
    // endregion

    // region 变量声明
    @Bindable
    protected OrderModel orderModel;
    // endregion

    public FragmentOrderDetailBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout linearLayoutA, TextView textViewB, TextView textViewC, TitleView titleView, LinearLayout linearLayoutE
        , TextView textViewF, TextView textViewG, TextView textViewH, TextView textViewI, CardView cardView, ImageView imageView, TextView textViewL, RelativeLayout relativeLayoutM
        , LinearLayout linearLayoutN, LinearLayout linearLayoutO, TextView textViewP, TextView textViewQ, TextView textViewR, RelativeLayout relativeLayoutS, LinearLayout linearLayoutT
        , TextView textViewU, TextView textViewV, TextView textViewW, RelativeLayout relativeLayoutX, RelativeLayout relativeLayoutY, TextView textViewZ, TextView textViewA
        , RelativeLayout relativeLayoutB, RelativeLayout relativeLayoutC, TextView textViewD, TextView textViewE, RelativeLayout relativeLayoutF, TextView textViewG2
        , RelativeLayout relativeLayoutH, TextView textViewI2, TextView textViewJ, RelativeLayout relativeLayoutK, RelativeLayout relativeLayoutL, TextView textViewM
        , RelativeLayout relativeLayoutN, TextView textViewO, TextView textViewP2, TextView textViewQ2
    ) {
        // The super call must come first; localFieldCount tells the base class how many observable
        // fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        // Every view field is final and assigned exactly once here, so the references never
        // change. The parameters are positional, so two views of the same type passed in swapped
        // order would still compile and silently fill the wrong field.
        this.linearLayoutA = linearLayoutA;
        this.textViewB = textViewB;
        this.textViewC = textViewC;
        this.titleView = titleView;
        this.linearLayoutE = linearLayoutE;
        this.textViewF = textViewF;
        this.textViewG = textViewG;
        this.textViewH = textViewH;
        this.textViewI = textViewI;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textViewL = textViewL;
        this.relativeLayoutM = relativeLayoutM;
        this.linearLayoutN = linearLayoutN;
        this.linearLayoutO = linearLayoutO;
        this.textViewP = textViewP;
        this.textViewQ = textViewQ;
        this.textViewR = textViewR;
        this.relativeLayoutS = relativeLayoutS;
        this.linearLayoutT = linearLayoutT;
        this.textViewU = textViewU;
        this.textViewV = textViewV;
        this.textViewW = textViewW;
        this.relativeLayoutX = relativeLayoutX;
        this.relativeLayoutY = relativeLayoutY;
        this.textViewZ = textViewZ;
        // textViewA is assigned after textViewZ because this list follows the parameter order, not
        // alphabetical order. A new view must go in the same position in both the parameter list
        // and this list.
        this.textViewA = textViewA;
        this.relativeLayoutB = relativeLayoutB;
        this.relativeLayoutC = relativeLayoutC;
        this.textViewD = textViewD;
        this.textViewE = textViewE;
        this.relativeLayoutF = relativeLayoutF;
        this.textViewG2 = textViewG2;
        this.relativeLayoutH = relativeLayoutH;
        this.textViewI2 = textViewI2;
        this.textViewJ = textViewJ;
        this.relativeLayoutK = relativeLayoutK;
        this.relativeLayoutL = relativeLayoutL;
        this.textViewM = textViewM;
        this.relativeLayoutN = relativeLayoutN;
        this.textViewO = textViewO;
        this.textViewP2 = textViewP2;
        this.textViewQ2 = textViewQ2;
    }

    /**
     * The setter is abstract, so only a subclass writes orderModel, and the getter below returns
     * null until a model is set.
     */
    public abstract void setOrderModel(@Nullable OrderModel orderModel);

    @Nullable
    public OrderModel getOrderModel() {
        return orderModel;
    }
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default binding component and inflates through the two-argument overload,
        // which uses no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller supply the parent whose layout params are applied, and choose whether
        // the inflated root is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object  component) {
        // Inflates R.layout.fragment_order_detail and casts; the cast holds only when the binding
        // built for that layout is a subclass of this type.
        return (FragmentOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);

    }
    @Deprecated
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object  component) {
        // Always inflates detached: the parent is null and attachToRoot is false.
        return (FragmentOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail,
            null, false, component);
    }
    public static FragmentOrderDetailBinding bind(@NonNull View root) {
        // Binds an already inflated view using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderDetailBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which layout the root came from, and the result
        // is cast to this type.
        return (FragmentOrderDetailBinding)bind(component, root, R.layout.fragment_order_detail);
    }
}
