/*
 * Gives typed access to the six views of the item_album_layout layout and to one bindable
 * PhotoModel. The static inflate and bind methods hand off to the Android data binding library,
 * always with the same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * concrete subclass that implements setPhoto.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.PhotoModel;

public abstract class AlbumItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View shadow;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    // variables
    @Bindable
    public PhotoModel mPhoto;
    // methods
    public abstract void setPhoto(@Nullable PhotoModel photo);
    // getters
    @Nullable
    public PhotoModel getPhoto() {
        // Returns the stored field, which is null until something assigns it; mPhoto is public, so
        // it can be changed without calling setPhoto.
        return mPhoto;
    }
    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores the
     * views in parameter order; nameText and timeText are both TextView, so swapping those two
     * arguments still compiles but points each field at the other view.
     */
    public AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView image
        , RelativeLayout contentLayout
        , View shadow
        , TextView nameText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.contentLayout = contentLayout;
        this.shadow = shadow;
        this.nameText = nameText;
        this.timeText = timeText;
    }
    //inflate and binds
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal attaches the view to root only when attachToRoot is true; the cast
        // throws ClassCastException if the binding made for this layout is not an
        // AlbumItemBinding.
        return (AlbumItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_album_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the view detached and without parent layout params, so the
        // caller must add it to a container.
        return (AlbumItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_album_layout, null, false, bindingComponent);
    }
    public static AlbumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlbumItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_album_layout for this lookup to return a binding of this
        // type.
        return (AlbumItemBinding)bind(bindingComponent, view, R.layout.item_album_layout);
    }
}
