/*
 * Abstract data-binding base for the pop_item_book_series_choose_right_layout row, holding the
 * row's name TextView and two bindable variables, a VolumesModel and an isLast flag. The static
 * factories either inflate that layout or bind an already inflated view. A concrete subclass such
 * as BookVolumeItemBinding supplies the setters and turns model changes into view updates.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.book.VolumesModel;

public abstract class BookSeriesItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    /**
     * Backing fields returned by the getters below. Only subclass setters assign them, and
     * BookVolumeItemBinding reads mModel when it rebinds.
     */
    @Bindable
    public Boolean mIsLast;
    @Bindable
    public VolumesModel mModel;

    public BookSeriesItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
    /**
     * The setters are abstract because each subclass decides whether a new value marks the binding
     * dirty and requests a rebind.
     */
    public abstract void setIsLast(@Nullable Boolean isLast);
    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }
    public abstract void setModel(@Nullable VolumesModel model);
    @Nullable
    public VolumesModel getModel() {
        return mModel;
    }

    @Deprecated
    @NonNull
    public static BookSeriesItemBinding inflateFromComponent(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
       // The cast assumes the binding built for this layout is a BookSeriesItemBinding. With a
       // null parent and attach false, the root is detached and gets no layout params from a
       // container.
       return (BookSeriesItemBinding)ViewDataBinding.inflateInternal
           (inflater, R.layout.pop_item_book_series_choose_right_layout, null, false, bindingComponent);
     }
    @NonNull
    public static BookSeriesItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromComponent(inflater, DataBindingUtil.getDefaultComponent());
     }
    @Deprecated
    @NonNull
    public static BookSeriesItemBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object bindingComponent) {
       // Unlike the variant above, a non-null root lets the inflater size the row from its
       // container. With attachToRoot true, the row is also added to it.
       return (BookSeriesItemBinding)ViewDataBinding.inflateInternal
           (inflater, R.layout.pop_item_book_series_choose_right_layout, root, attachToRoot, bindingComponent);
     }

    @NonNull
    public static BookSeriesItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
     }
    @Deprecated
    public static BookSeriesItemBinding bindWithComponent(@NonNull View view,
       @Nullable Object bindingComponent) {
       // Binds a view that was already inflated from this layout instead of inflating a new one.
       // The cast assumes the view came from this layout.
       return (BookSeriesItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pop_item_book_series_choose_right_layout);
     }
    public static BookSeriesItemBinding bindFromView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
     }
}
