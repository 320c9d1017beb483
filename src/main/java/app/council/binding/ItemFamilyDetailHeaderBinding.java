/*
 * Declares the binding for the family detail header view, with typed references to its title, sub
 * title, time, created-by, content, tip and number texts, an image card and a pager, plus a
 * bindable model. The static factories resolve to the item_family_detail_header_view layout
 * through the base bind or inflateInternal helpers. The model enters through the abstract
 * setModel, and getModel reads back the stored model.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;

public abstract class ItemFamilyDetailHeaderBinding extends ViewDataBinding {
    /**
     * Protected bindable model slot; null until a model is assigned.
     */
    @Bindable
    protected CelebrityModel model;

    @NonNull
    public final TextView contentText;
    @NonNull
    public final CardView imageCardView;
    @NonNull
    public final TextView createByText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The local field count passes straight through; the concrete binding passes 1 so that the
     * model can be observed in slot 0.
     */
    public ItemFamilyDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText, CardView imageCardView, TextView createByText, TextView subTitleText
        , TextView timeText, TextView tipText, TextView titleText, TextView numberText
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.imageCardView = imageCardView;
        this.createByText = createByText;
        this.subTitleText = subTitleText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.numberText = numberText;
        this.viewPager = viewPager;
    }

    /**
     * Wraps a view already inflated from the header layout, using the default component.
     */
    public static ItemFamilyDetailHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFamilyDetailHeaderBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ItemFamilyDetailHeaderBinding)bind(component, view, R.layout.item_family_detail_header_view);
    }
    @NonNull
    public static ItemFamilyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into the parent; attachToRoot decides whether the root is added to it.
     */
    @NonNull
    public static ItemFamilyDetailHeaderBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFamilyDetailHeaderBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemFamilyDetailHeaderBinding)inflateInternal(inflater, R.layout.item_family_detail_header_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemFamilyDetailHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root and supply its layout
        // params.
        return (ItemFamilyDetailHeaderBinding)inflateInternal(inflater, R.layout.item_family_detail_header_view, null, false, component);
    }

    /**
     * Implemented by the concrete binding, which registers the model for change notifications.
     */
    public abstract void setModel(@Nullable CelebrityModel Model);

    @Nullable
    public CelebrityModel getModel() {
        return model;
    }
}
