/*
 * Declares the binding for layout_book_face_horizontal. It keeps the image view, five text views
 * (titleView, authorView, subtitleView, priceView and countView), four LinearLayout views
 * (llTitle, llAuthor, llArea and llTime) and the BookFaceModel being shown. The static factories
 * all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that fixed layout id, and
 * use DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.evrotra.model.BookFaceModel;

import com.telsalix.app_bxy_main.R;

public abstract class LayoutBookFaceHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llAuthor;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView countView;

    /**
     * getItem returns this field unchanged; setItem is abstract, so writing it falls to the
     * implementing subclass.
     */
    @Bindable
    public BookFaceModel mItem;

    /**
     * The arguments after _localFieldCount must come in this exact order. Each is assigned to the
     * field of the same name, and several share a type, so a swapped pair of TextViews or
     * LinearLayouts would still compile.
     */
    public LayoutBookFaceHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ImageView image, LinearLayout llTitle, LinearLayout llAuthor
        , TextView authorView, LinearLayout llArea, TextView subtitleView, LinearLayout llTime
        , TextView priceView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.image = image;
        this.llTitle = llTitle;
        this.llAuthor = llAuthor;
        this.authorView = authorView;
        this.llArea = llArea;
        this.subtitleView = subtitleView;
        this.llTime = llTime;
        this.priceView = priceView;
        this.countView = countView;
    }

    public abstract void setItem(@Nullable BookFaceModel item);

    @Nullable
    public BookFaceModel getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutBookFaceHorizontalBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using DataBindingUtil's default component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBookFaceHorizontalBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBookFaceHorizontalBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters. The cast holds because the layout id is fixed.
        return (LayoutBookFaceHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_face_horizontal, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutBookFaceHorizontalBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutBookFaceHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_face_horizontal, null, false, bindingComponent);
    }

    public static LayoutBookFaceHorizontalBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBookFaceHorizontalBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // For a lookup by this layout id to yield this type, view must be the root of a
        // layout_book_face_horizontal tree.
        return (LayoutBookFaceHorizontalBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_book_face_horizontal);
    }
}
