package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * @see R.layout#adapter_dynamic_card
 */
public abstract class DynamicCardBinding extends ViewDataBinding {

    /**
     * Subclasses pass the five views of adapter_dynamic_card. They are stored in final fields, so
     * they never change after construction.
     */
    public DynamicCardBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView coverImage, PPImageView avatarImage, TextView nameText
            , TextView timeText, AppCompatTextView tvTypeTag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.tvTypeTag = tvTypeTag;
    }

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final PPImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatTextView tvTypeTag;

    /**
     * Direct writes to this field or to item skip the abstract setters and send no notification.
     */
    @Bindable
    public LifecycleOwner mOwner;

    public abstract void setOwner(@Nullable LifecycleOwner owner);

    @Bindable
    public DynamicModel.ContentItem mItem;

    public abstract void setItem(@Nullable DynamicModel.ContentItem item);

    /**
     * Gets the owner.
     *
     * @return the owner
     */
    @Nullable
    public LifecycleOwner getOwner() {
        return this.mOwner;
    }


    @Nullable
    public DynamicModel.ContentItem getItem() {
        return this.mItem;
    }


    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater the inflater
     * @return the new binding
     */
    @NonNull
    public static DynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater  the inflater
     * @param component the binding component
     * @return the new binding
     */
    @Deprecated
    @NonNull
    public static DynamicCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent and attach false, the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_dynamic_card, null, false, component);
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attach   the attach
     * @return the new binding
     */
    @NonNull
    public static DynamicCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attach) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout.
     *
     * @param inflater  the inflater
     * @param root      the root
     * @param attach    the attach
     * @param component the binding component
     * @return the new binding
     */
    @Deprecated
    @NonNull
    public static DynamicCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_dynamic_card, root, attach, component);
    }

    /**
     * This overload passes the default binding component.
     */
    public static DynamicCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicCardBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The return type is inferred from the generic bind with no explicit cast. The view must
        // be the root of adapter_dynamic_card.
        return (DynamicCardBinding) ViewDataBinding.bind(component, view, R.layout.adapter_dynamic_card);
    }
}
