/*
 * Declares the view handles and the one bindable order detail for the
 * fragment_manager_order_detail layout. Copying values into the views is left to a subclass that
 * implements setDetail. Instances come from the static inflate or bind methods, which resolve the
 * layout resource through ViewDataBinding and cast the result to this type. The constructor
 * receives every view already looked up and only stores it. mDetail is the state shared with the
 * subclass: its setter writes the field and its binding pass reads it.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.zendador.fragment.manager.version.detail.OrderDetailModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentManagerOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView bookButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView carIdCopyText;

    @NonNull
    public final LinearLayout carNumLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout createTimeLayout;

    @NonNull
    public final TextView orderIdCopyText;

    @NonNull
    public final LinearLayout orderIdLayout;

    @NonNull
    public final LinearLayout payEvidenceLayout;

    @NonNull
    public final PPImageView photoView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView replaceOrderButton;

    @NonNull
    public final LinearLayout sendTimeLayout;

    @NonNull
    public final TextView serviceButton;

    @NonNull
    public final LinearLayout sureTimeLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView uploadEvidenceButton;

    @NonNull
    public final LinearLayout upEvidenceTimeLayout;

    @NonNull
    public final TextView versionNameText;

    @NonNull
    public final TitleView titleView;

    /**
     * Stays null until setDetail is first called. getDetail returns it unchanged.
     */
    @Bindable
    public OrderDetailModel.Detail mDetail;

    /**
     * The arguments are positional, and the subclass casts each one from its lookup array.
     * Reordering them here means reordering every call site the same way; otherwise views would be
     * stored under the wrong fields.
     */
    public FragmentManagerOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLayout, TextView bookButton, TextView cancelButton, TextView serviceButton,
        TextView replaceOrderButton, TextView uploadEvidenceButton, PPImageView photoView,
        LinearLayout carNumLayout, LinearLayout contentLayout, LinearLayout createTimeLayout,
        LinearLayout orderIdLayout, LinearLayout payEvidenceLayout, LinearLayout sendTimeLayout,
        LinearLayout sureTimeLayout, LinearLayout upEvidenceTimeLayout, RecyclerView recyclerView,
        TitleView titleView, TextView carIdCopyText, TextView orderIdCopyText, TextView versionNameText,
        TextView remarkText, TextView statusText) {
        // _localFieldCount is the number of observable fields the binding watches; the concrete
        // binding shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.bookButton = bookButton;
        this.cancelButton = cancelButton;
        this.serviceButton = serviceButton;
        this.replaceOrderButton = replaceOrderButton;
        this.uploadEvidenceButton = uploadEvidenceButton;
        this.photoView = photoView;
        this.carNumLayout = carNumLayout;
        this.contentLayout = contentLayout;
        this.createTimeLayout = createTimeLayout;
        this.orderIdLayout = orderIdLayout;
        this.payEvidenceLayout = payEvidenceLayout;
        this.sendTimeLayout = sendTimeLayout;
        this.sureTimeLayout = sureTimeLayout;
        this.upEvidenceTimeLayout = upEvidenceTimeLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.carIdCopyText = carIdCopyText;
        this.orderIdCopyText = orderIdCopyText;
        this.versionNameText = versionNameText;
        this.remarkText = remarkText;
        this.statusText = statusText;
    }

    /**
     * This is abstract so the concrete binding can both store the value and schedule a rebind,
     * while getDetail stays a plain read of the field.
     */
    public abstract void setDetail(@Nullable OrderDetailModel.Detail Detail);

    @Nullable
    public OrderDetailModel.Detail getDetail() {
        return mDetail;
    }

    @NonNull
    public static FragmentManagerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers of the non-deprecated
        // overloads never pass a component themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentManagerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true. It returns the binding for that layout, which is cast here to this abstract type.
        return (FragmentManagerOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manager_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentManagerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentManagerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the root-taking overload with no parent and no attachment, so the returned root
        // view gets no layout params from a parent.
        return (FragmentManagerOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manager_order_detail, null, false, component);
    }

    public static FragmentManagerOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManagerOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (FragmentManagerOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_manager_order_detail);
    }
}
