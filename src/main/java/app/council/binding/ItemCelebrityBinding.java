/*
 * Declares what a binding for item_celebrity_layout exposes: an ImageView, a CardView, two
 * TextViews and a bindable CelebrityModel. getModel reads back what the subclass's setModel
 * stored. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_celebrity_layout. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;

/**
 * A binding class for the layout {@code item_celebrity_layout.xml}.
 */
public abstract class ItemCelebrityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subText;

    @Bindable
    public CelebrityModel mModel;

    /**
     * _localFieldCount counts the watched observable fields. The views are stored in the order
     * image, cardView, nameText, subText.
     */
    public ItemCelebrityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, CardView cardView, TextView nameText, TextView subText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.cardView = cardView;
        this.nameText = nameText;
        this.subText = subText;
    }

    /**
     * Implementations must store the mModel and request a rebind for the item to refresh.
     */
    public abstract void setModel(@Nullable CelebrityModel mModel);

    /**
     * Null until a model is stored.
     */
    @Nullable
    public CelebrityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with parent null and attach false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCelebrityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCelebrityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for the layout is a subtype of this class.
        return (ItemCelebrityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_celebrity_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCelebrityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemCelebrityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_celebrity_layout, null, false, component);
    }

    public static ItemCelebrityBinding bind(@NonNull View view) {
        // The view must be the root inflated from item_celebrity_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCelebrityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCelebrityBinding)bind(component, view, R.layout.item_celebrity_layout);
    }
}
