/*
 * Binds a new-book footer row to a single nullable Boolean named showNext, exposing its title and
 * content TextViews and a LinearLayout named bannerLayout. A concrete subclass implements
 * setShowNext. Instances come from inflating item_new_book_footer_layout or from binding a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemNewBookFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final TextView contentView;
    /**
     * A boxed Boolean, so it can be null as well as true or false. getShowNext returns it without
     * unboxing, and it is null until a subclass sets it.
     */
    @Bindable
    public Boolean mShowNext;

    /**
     * The view arguments must be the matching views of item_new_book_footer_layout, since the
     * final fields keep them for the binding's lifetime.
     */
    public ItemNewBookFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, LinearLayout bannerLayout, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.bannerLayout = bannerLayout;
        this.contentView = contentView;
    }

    /**
     * Implemented by the concrete binding, and it accepts null.
     */
    public abstract void setShowNext(@Nullable Boolean showNext);

    @Nullable
    public Boolean getShowNext() {
        return mShowNext;
    }

    /**
     * Inflates with no parent, so the footer root gets no layout params from a container.
     */
    @NonNull
    public static ItemNewBookFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewBookFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewBookFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated view its layout params, and attachToRoot decides
        // whether the view is also added to root.
        return ViewDataBinding.<ItemNewBookFooterBinding>inflateInternal(inflater, R.layout.item_new_book_footer_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNewBookFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNewBookFooterBinding>inflateInternal(inflater, R.layout.item_new_book_footer_layout, null, false, component);
    }

    /**
     * view must have been inflated from item_new_book_footer_layout, because the lookup is keyed
     * by that layout id.
     */
    public static ItemNewBookFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewBookFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewBookFooterBinding)bind(component, view, R.layout.item_new_book_footer_layout);
    }
}
