/*
 * Holds typed references to the views of the item_im_user_intro_layout layout: an avatar card with
 * its image, and name, ip, intro and close texts. Callers inflate the layout through inflateLayout
 * or inflateLayoutWithParent, or wrap an existing view through bindView. The overloads without a
 * component only add DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions. Those versions call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_im_user_intro_layout. UserCardBinding extends this class and supplies the six
 * views from its own lookup array.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemImUserIntroLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView avatarCardView;
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final TextView closeTextView;
    @NonNull
    public final TextView introTextView;
    @NonNull
    public final TextView ipTextView;
    @NonNull
    public final TextView nameTextView;

    /**
     * Subclasses must pass views in this parameter order; UserCardBinding maps its array slots 1,
     * 2, 6, 5, 4 and 3 onto avatarCardView, avatarImageView, closeTextView, introTextView,
     * ipTextView and nameTextView.
     */
    public ItemImUserIntroLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView avatarCardView
        , ImageView avatarImageView
        , TextView closeTextView
        , TextView introTextView
        , TextView ipTextView
        , TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarCardView = avatarCardView;
        this.avatarImageView = avatarImageView;
        this.closeTextView = closeTextView;
        this.introTextView = introTextView;
        this.ipTextView = ipTextView;
        this.nameTextView = nameTextView;
    }

    @NonNull
    public static ItemImUserIntroLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Goes through inflateLayoutWithComponent with the default component, which inflates with
        // a null parent and attachToRoot false, so the view is returned detached.
        return inflateLayoutWithComponent(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImUserIntroLayoutBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to root, and
        // the default component is filled in before forwarding.
        return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImUserIntroLayoutBinding inflateLayoutWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemImUserIntroLayoutBinding>inflateInternal(inflater, R.layout.item_im_user_intro_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemImUserIntroLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemImUserIntroLayoutBinding>inflateInternal(inflater, R.layout.item_im_user_intro_layout, null, false, bindingComponent);
    }

    public static ItemImUserIntroLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImUserIntroLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to be the root of item_im_user_intro_layout, because bind resolves the
        // binding for that layout id; the result is cast to this type.
        return (ItemImUserIntroLayoutBinding)bind(bindingComponent, view, R.layout.item_im_user_intro_layout);
    }
}
