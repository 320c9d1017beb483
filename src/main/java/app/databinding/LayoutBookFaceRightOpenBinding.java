/*
 * Gives typed access to the nine views of layout_book_face_right_open: left, right and action
 * panels, a cover image and several text views. It also carries one bindable BookFaceModel.
 * Callers create it through inflate or bind, which return the concrete subclass, and then pass the
 * model to setItem. getItem returns the last stored model, or null if none was stored.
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

public abstract class LayoutBookFaceRightOpenBinding extends ViewDataBinding{
    /**
     * View fields are final and set once in the constructor, so a reference to any of them stays
     * valid as long as the binding lives.
     */
    @NonNull
    public final LinearLayout actionPanel;
    @NonNull
    public final PPImageView coverImage;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /**
     * Backs getItem and is null until a model is stored.
     */
    @Bindable
    public BookFaceModel mItem;

    /**
     * The parameters run from title first to footer last, which differs from the field order.
     * Several share the TextView or LinearLayout type, so a reordered argument list would compile
     * but attach views to the wrong fields.
     */
    public LayoutBookFaceRightOpenBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleView, PPImageView coverImage, LinearLayout leftPanel,
        LinearLayout rightPanel, TextView subtitleView, TextView priceView,
        LinearLayout actionPanel, TextView countView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.actionPanel = actionPanel;
        this.countView = countView;
        this.footerView = footerView;
    }

    /**
     * Abstract, so the concrete binding decides how the model's data reaches the views.
     */
    public abstract void setItem(@Nullable BookFaceModel item);

    @Nullable
    public BookFaceModel getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutBookFaceRightOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component. When attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBookFaceRightOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on the runtime mapping layout_book_face_right_open to a subclass of this
        // type.
        return (LayoutBookFaceRightOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_face_right_open, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBookFaceRightOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBookFaceRightOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned view is detached.
        return (LayoutBookFaceRightOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_face_right_open, null, false, bindingComponent);
    }

    public static LayoutBookFaceRightOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     This method is deprecated.
     Use {@link #bind(View)}
     * @param view The view.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static LayoutBookFaceRightOpenBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects a view that was inflated from layout_book_face_right_open. The layout id selects
        // the binding class.
        return (LayoutBookFaceRightOpenBinding)bind(bindingComponent, view, R.layout.layout_book_face_right_open);
    }
}
