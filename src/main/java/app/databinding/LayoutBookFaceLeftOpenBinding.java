/*
 * Abstract base for the layout_book_face_left_open binding: it holds final references to nine
 * views and the bindable BookFaceModel, and leaves setItem to a concrete subclass. Every inflate
 * overload ends in the four-argument one, which inflates the layout through
 * ViewDataBinding.inflateInternal. Both bind overloads instead wrap a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil's default.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.evrotra.model.BookFaceModel;

import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class LayoutBookFaceLeftOpenBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final PPImageView coverImage;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final TextView countView;

    /**
     * Set by the subclass's setItem; getItem returns it and sees null until an item has been set.
     */
    @Bindable
    public BookFaceModel mItem;

    /**
     * Argument order differs from field order, with rightPanel before priceView and authorView, so
     * a subclass must pass views in this constructor's order.
     */
    public LayoutBookFaceLeftOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, PPImageView coverImage, LinearLayout leftPanel
            , LinearLayout rightPanel, TextView priceView, TextView authorView
            , LinearLayout tagsLayout, TextView statusView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.priceView = priceView;
        this.authorView = authorView;
        this.tagsLayout = tagsLayout;
        this.statusView = statusView;
        this.countView = countView;
    }

    public abstract void setItem(@Nullable BookFaceModel item);

    @Nullable
    public BookFaceModel getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutBookFaceLeftOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBookFaceLeftOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree, which the caller must add
        // to a parent itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutBookFaceLeftOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBookFaceLeftOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so every inflate path yields this layout.
        return (LayoutBookFaceLeftOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_face_left_open, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    public static LayoutBookFaceLeftOpenBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutBookFaceLeftOpenBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_book_face_left_open);
    }

    public static LayoutBookFaceLeftOpenBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated from
        // layout_book_face_left_open.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
