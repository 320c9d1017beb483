/*
 * Gives typed access to the views of the item_genealogy layout and declares one bindable
 * RecordsItem for a concrete subclass to apply. Every static bind and inflate overload funnels
 * into the ViewDataBinding helpers with R.layout.item_genealogy. The shorter overloads only fill
 * in DataBindingUtil's default component. Views reach the public final fields only through the
 * constructor, so they stay fixed for the life of the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.RecordsItem;
import com.telsalix.app_bxy_main.R;

public abstract class ItemGenealogyBinding extends ViewDataBinding {

                    @Bindable
                    public RecordsItem mItem;

                    /**
                     * Returns whatever was last stored in mItem, or null before any item is set;
                     * the abstract setItem is where a subclass records it.
                     */
                    @Nullable
                    public RecordsItem getItem() {
                        return mItem;
                    }
                    public abstract void setItem(@Nullable RecordsItem Item);
                        /**
                         * Arguments are assigned by position, so the order here must match the
                         * order in which the concrete subclass passes its mapped views; a swap
                         * would put the wrong view behind a field.
                         */
                        public ItemGenealogyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout ContainerLayout
        , android.widget.ImageView ImageImage
        , android.widget.TextView NameText
        , android.widget.TextView DateText
        , android.view.View Divider
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.container = ContainerLayout;
        this.image = ImageImage;
        this.nameText = NameText;
        this.dateText = DateText;
        this.divider = Divider;
    }
                    public static ItemGenealogyBinding bind(@NonNull View RootView) {
        return bind(RootView, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGenealogyBinding bind(@NonNull View RootView, @Nullable Object component) {
        // The result is cast to this type, so RootView must have been inflated from
        // item_genealogy.
        return (ItemGenealogyBinding)bind(component, RootView, R.layout.item_genealogy);
    }
                    @NonNull
    public static ItemGenealogyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGenealogyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenealogyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGenealogyBinding) inflateInternal(inflater, R.layout.item_genealogy, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemGenealogyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is attached nowhere and
        // gets no parent layout params until the caller adds it to a container.
        return (ItemGenealogyBinding) inflateInternal(inflater, R.layout.item_genealogy, null, false, component);
    }

    @NonNull
    public final RelativeLayout container;
        @NonNull
    public final ImageView image;
        @NonNull
    public final TextView nameText;
        @NonNull
    public final TextView dateText;
        @NonNull
    public final View divider;
}
