/*
 * Abstract data-binding base for the item_pop_recommend_share_layout popup. It holds nine view
 * fields: four ImageViews, a CardView, four LinearLayouts and a PPImageView. It declares no
 * bindable variables, so the binding only gives typed access to these views. The static factories
 * inflate the layout or bind an existing view and cast the result to this type; the variants
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class RecommendShareItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCircle;
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    public final LinearLayout llWeChat;
    @NonNull
    public final PPImageView scarImage;


    /**
     * Parameters come in alphabetical order of field name and are stored as given. A subclass must
     * pass them in that order, since the image views and the linear layouts share types and a swap
     * would still compile.
     */
    public RecommendShareItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView bottomImage
        , CardView card
        , ImageView closeImage
        , ImageView headerImage
        , LinearLayout llBottom
        , LinearLayout llCircle
        , LinearLayout llSave
        , LinearLayout llWeChat
        , PPImageView scarImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomImage = bottomImage;
        this.card = card;
        this.closeImage = closeImage;
        this.headerImage = headerImage;
        this.llBottom = llBottom;
        this.llCircle = llCircle;
        this.llSave = llSave;
        this.llWeChat = llWeChat;
        this.scarImage = scarImage;
    }


    @Deprecated
    @NonNull
    public static RecommendShareItemBinding inflateFromComponent(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
       // The cast assumes the binding built for this layout is a RecommendShareItemBinding. The
       // null parent leaves the root detached and without parent layout params.
       return (RecommendShareItemBinding)ViewDataBinding.inflateInternal
           (inflater, R.layout.item_pop_recommend_share_layout, null, false, bindingComponent);
     }
    @NonNull
    public static RecommendShareItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromComponent(inflater, DataBindingUtil.getDefaultComponent());
     }
    @Deprecated
    @NonNull
    public static RecommendShareItemBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object bindingComponent) {
       return (RecommendShareItemBinding)ViewDataBinding.inflateInternal
           (inflater, R.layout.item_pop_recommend_share_layout, root, attachToRoot, bindingComponent);
     }

    @NonNull
    public static RecommendShareItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. A non-null root lets the inflater size the popup from
        // its container, and attachToRoot true also adds it there.
        return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
     }
    @Deprecated
    public static RecommendShareItemBinding bindWithComponent(@NonNull View view,
       @Nullable Object bindingComponent) {
       // Wraps a view already inflated from this layout; nothing is inflated, and the cast assumes
       // the view came from this layout.
       return (RecommendShareItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_pop_recommend_share_layout);
     }
    public static RecommendShareItemBinding bindFromView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
     }
}
