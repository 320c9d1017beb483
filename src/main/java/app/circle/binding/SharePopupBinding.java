/*
 * Abstract binding for a share popup layout that holds eleven views: two image views, four
 * relative-layout rows, a tip text view and four card views. It declares no bindable variables, so
 * the fields are handles for callers to wire up. The static factories inflate the popup layout,
 * with or without a parent, or wrap an existing view. Each short overload delegates to its long
 * form with the default binding component. The library picks the concrete binding registered for
 * this layout and returns it as this abstract type.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;

public abstract class SharePopupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ImageView collectionImageView;
    @NonNull
    public final RelativeLayout shareCollectLayout;
    @NonNull
    public final RelativeLayout shareReportLayout;
    @NonNull
    public final RelativeLayout shareWechatLayout;
    @NonNull
    public final RelativeLayout shareWechat2Layout;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final CardView wechatCollectView;
    @NonNull
    public final CardView wechatReportView;
    @NonNull
    public final CardView wechatTipView;
    @NonNull
    public final CardView wechatTip2View;

    /**
     * Subclasses must pass views in this parameter order; swapping two of the same type, such as
     * any of the four RelativeLayouts or four CardViews, still compiles but stores the wrong view
     * in a field.
     */
    public SharePopupBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeView, ImageView collectionImageView, RelativeLayout shareCollectLayout
            , RelativeLayout shareReportLayout, RelativeLayout shareWechatLayout, RelativeLayout shareWechat2Layout
            , TextView tipView, CardView wechatCollectView, CardView wechatReportView
            , CardView wechatTipView, CardView wechatTip2View) {
        // localFieldCount goes to the base class, which sizes its observed-field tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.collectionImageView = collectionImageView;
        this.shareCollectLayout = shareCollectLayout;
        this.shareReportLayout = shareReportLayout;
        this.shareWechatLayout = shareWechatLayout;
        this.shareWechat2Layout = shareWechat2Layout;
        this.tipView = tipView;
        this.wechatCollectView = wechatCollectView;
        this.wechatReportView = wechatReportView;
        this.wechatTipView = wechatTipView;
        this.wechatTip2View = wechatTip2View;
    }

    @NonNull
    public static SharePopupBinding inflateLayout(@NonNull LayoutInflater inflater) {
       // Uses the default binding component and inflates the popup without a parent.
       return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SharePopupBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: no parent and no attach, so the caller places the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_share_layout, null, false, bindingComponent);
    }

    @NonNull
    public static SharePopupBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attach) {
       // Delegates with the default component; root supplies layout parameters, and attach true
       // adds the popup's root to it.
       return inflateLayoutWithRoot(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SharePopupBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent) {
        // Same popup layout as the detached form, but the inflater can attach it to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_share_layout, root, attach, bindingComponent);
    }

    public static SharePopupBinding bindView(@NonNull View view) {
        // Binds an already inflated popup view rather than creating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePopupBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to come from the popup layout, so that the binding returned is
        // one of this type.
        return (SharePopupBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pop_share_layout);
    }
}
