/*
 * Declares the data-binding base for the item_wufu_list_layout row. It has eight views (four
 * ImageViews, a CardView, a ConstraintLayout, a RelativeLayout and a name TextView) plus one
 * bindable PointModel. getPoint returns the stored model. setPoint is abstract, leaving the dirty
 * marking and the writes to the views to a subclass. The bind and inflate overloads all lead into
 * ViewDataBinding.bind or inflateInternal with the same layout id, filling in DataBindingUtil's
 * default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.wufu.PointModel;
import com.telsalix.app_bxy_main.R;

public abstract class WufuListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView statusImage;
    @Bindable
    public PointModel mPoint;

    /**
     * The view arguments arrive in a fixed order that matches the assignments below. Because four
     * of them share the type ImageView, a caller that swaps two of them would still compile but
     * would fill the wrong fields.
     */
    public WufuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageIcon, CardView cardView, ConstraintLayout contentLayout, ImageView badgeImage
        , RelativeLayout rootLayout, ImageView moreImage, TextView nameText, ImageView statusImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
        this.moreImage = moreImage;
        this.nameText = nameText;
        this.statusImage = statusImage;
    }

    @Nullable
    public PointModel getPoint() {
        return mPoint;
    }

    public abstract void setPoint(@Nullable PointModel point);

    @Deprecated
    public static WufuListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_wufu_list_layout, which
        // ViewDataBinding.bind uses to pick the binding class.
        return (WufuListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_wufu_list_layout);
    }

    @NonNull
    public static WufuListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the two-argument overload, which inflates with no parent and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WufuListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false, root only supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WufuListItemBinding bind(@NonNull View view) {
        // This uses DataBindingUtil's default component, so it behaves like the two-argument bind
        // called with that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WufuListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(
            inflater, R.layout.item_wufu_list_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WufuListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the inflated root has no parent layout parameters until a list or
        // container adds it.
        return ViewDataBinding.inflateInternal(
            inflater, R.layout.item_wufu_list_layout, null, false, bindingComponent);
    }
}
