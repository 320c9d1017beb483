/*
 * Abstract binding for a follow list item. It holds the five views of the item layout and two
 * bindable values, a follow model and a followed flag, whose setters a concrete subclass
 * implements to mark itself dirty and rebind. The static factories either inflate the item layout
 * or wrap an already inflated view. Each shorter overload forwards to its longer form using the
 * default binding component. Callers receive this abstract type, and the data binding library
 * supplies the concrete instance registered for the layout.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.FollowModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class FollowItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView attentionView;
    @NonNull
    public final CustomImageView avatarView;
    @NonNull
    public final PPImageView avatarBgView;
    @NonNull
    public final TextView nameView;
    /**
     * Changed only through the abstract setters; the getters below just return the last stored
     * value, and either may be null.
     */
    @Bindable
    protected FollowModel followModel;
    /**
     * A boxed Boolean, so it can be null as well as true or false; reading it as a primitive needs
     * a null check first.
     */
    @Bindable
    protected Boolean followed;

    /**
     * localFieldCount goes straight to the base class, which sizes its tracking of observed fields
     * from it.
     */
    public FollowItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView addressView, TextView attentionView, CustomImageView avatarView
            , PPImageView avatarBgView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.addressView = addressView;
        this.attentionView = attentionView;
        this.avatarView = avatarView;
        this.avatarBgView = avatarBgView;
        this.nameView = nameView;
    }

    public abstract void setFollowModel(@Nullable FollowModel followModel);
    @Nullable
    public FollowModel getFollowModel() {
        return followModel;
    }

    public abstract void setFollowed(@Nullable Boolean followed);
    @Nullable
    public Boolean getFollowed() {
        return followed;
    }

    @NonNull
    public static FollowItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
       // Inflates with no parent and without attaching, so the layout parameters of the item root
       // are not resolved against any container.
       return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The library returns the binding registered for the item layout, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_layout, null, false, bindingComponent);
    }

    @NonNull
    public static FollowItemBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attach) {
       // Attach false still lets root supply layout parameters without adding the view, the usual
       // form for list item holders; attach true adds it to root.
       return inflateLayoutWithRoot(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowItemBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_layout, root, attach, bindingComponent);
    }

    public static FollowItemBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from the item layout instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (FollowItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_follow_layout);
    }
}
