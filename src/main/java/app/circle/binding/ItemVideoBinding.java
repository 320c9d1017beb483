/*
 * Declares the abstract binding base for the video item layout. It gives callers a final reference
 * to each view with an ID, and three bound variables: an attention flag, a recommendations model
 * and a content item. The setters for those variables are abstract; the getters only read the
 * backing fields. Inflation and binding factories all route through ViewDataBinding with the
 * item_video_layout resource and cast the result to this type.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;
import com.ellario.app_circle.fragment.dynamic.CustomVideoPlayerView;
import com.ellario.app_circle.model.DynamicRecommendsModel;
import com.ellario.app_circle.view.NestScrollViewInRecycleView;
import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * [item_video_layout.xml]的[ViewDataBinding]基类
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
    /**
     * The constructor assigns each view field once and it never changes; the fields are annotated
     * non-null, so adapter code can use them directly.
     */
    @NonNull
    public final TextView attentionNormal;
    @NonNull
    public final CustomImageView avatar;
    @NonNull
    public final PPImageView avatarBg;
    @NonNull
    public final ImageView bottomGoodImage;
    @NonNull
    public final LinearLayout bottomGoodLinear;
    @NonNull
    public final TextView bottomGoodText;
    @NonNull
    public final ImageView bottomMessageImage;
    @NonNull
    public final LinearLayout bottomMessageLinear;
    @NonNull
    public final TextView bottomMessageText;
    @NonNull
    public final ImageView bottomShareImage;
    @NonNull
    public final LinearLayout bottomShareLinear;
    @NonNull
    public final TextView bottomShareText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView content;
    @NonNull
    public final View contentLine;
    @NonNull
    public final LinearLayout contentLinear;
    @NonNull
    public final TextView contentMore;
    @NonNull
    public final NestScrollViewInRecycleView contentScroll;
    @NonNull
    public final CustomVideoPlayerView detailPlayer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvName;
    /**
     * Boxed Boolean rather than boolean, so null is a third state, distinct from false, that the
     * getter can return before anything assigns it.
     */
    @Bindable
    public Boolean mAttention;
    @Bindable
    public DynamicRecommendsModel mRecommendsModel;
    @Bindable
    public DynamicModel.ContentItem mContentItem;

    /**
     * The views arrive in alphabetical order of their field names, not in layout order. Many
     * parameters share a type (TextView, LinearLayout, ImageView), so a reordering would compile
     * and still wire the wrong views. _localFieldCount sizes the base class's tracking of
     * observable fields.
     */
    public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView attentionNormal, CustomImageView avatar, PPImageView avatarBg,
        ImageView bottomGoodImage, LinearLayout bottomGoodLinear, TextView bottomGoodText,
        ImageView bottomMessageImage, LinearLayout bottomMessageLinear, TextView bottomMessageText,
        ImageView bottomShareImage, LinearLayout bottomShareLinear, TextView bottomShareText,
        CardView cardView, TextView content, View contentLine, LinearLayout contentLinear,
        TextView contentMore, NestScrollViewInRecycleView contentScroll,
        CustomVideoPlayerView detailPlayer, TextView title, TextView tvName) {
        // Base construction comes first; the assignments after it only store references and do not
        // alter any view.
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionNormal = attentionNormal;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.bottomGoodImage = bottomGoodImage;
        this.bottomGoodLinear = bottomGoodLinear;
        this.bottomGoodText = bottomGoodText;
        this.bottomMessageImage = bottomMessageImage;
        this.bottomMessageLinear = bottomMessageLinear;
        this.bottomMessageText = bottomMessageText;
        this.bottomShareImage = bottomShareImage;
        this.bottomShareLinear = bottomShareLinear;
        this.bottomShareText = bottomShareText;
        this.cardView = cardView;
        this.content = content;
        this.contentLine = contentLine;
        this.contentLinear = contentLinear;
        this.contentMore = contentMore;
        this.contentScroll = contentScroll;
        this.detailPlayer = detailPlayer;
        this.title = title;
        this.tvName = tvName;
    }

    /**
     * Returns the stored flag as is, which may be null; callers unboxing it into a boolean must
     * handle that case.
     */
    public @Nullable Boolean getAttention() {
        return mAttention;
    }

    /**
     * Plain read of the field; it neither triggers nor waits for a pending rebind.
     */
    public @Nullable DynamicRecommendsModel getRecommendsModel() {
        return mRecommendsModel;
    }

    /**
     * Same pattern as the other getters, returning the nested ContentItem type from DynamicModel.
     */
    public @Nullable DynamicModel.ContentItem getContentItem() {
        return mContentItem;
    }

    /**
     * Left abstract: the layout-specific subclass supplies the store-and-rebind behaviour for each
     * of the three variables.
     */
    public abstract void setAttention(@Nullable Boolean attention);

    public abstract void setRecommendsModel(@Nullable DynamicRecommendsModel recommendsModel);

    public abstract void setContentItem(@Nullable DynamicModel.ContentItem contentItem);

    /**
     * Usual entry point, for example from a list adapter creating an item view. It uses the
     * default binding component; parent supplies layout params, and the root is attached only when
     * attachToParent is true.
     */
    public static @NonNull ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @see ItemVideoBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the XML root are not applied until the returned
        // root view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @see ItemVideoBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static @NonNull ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachment along with this layout's resource id; the
        // cast depends on inflateInternal producing the class generated for item_video_layout.
        return (ItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_layout, null, false, bindingComponent);
    }

    /**
     * @see ItemVideoBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static @NonNull ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // The general form behind the other inflate overloads; the caller's bindingComponent is
        // handed to the new binding and is used when binding adapters run.
        return (ItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_layout, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from this layout, for example one being recycled, instead of
     * inflating a new one.
     */
    public static ItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @see ItemVideoBinding#bind(View)
     */
    @Deprecated
    public static ItemVideoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Delegates to the base bind with the item_video_layout id, which tells the base class
        // which binding to create for the given view.
        return (ItemVideoBinding)bind(bindingComponent, view, R.layout.item_video_layout);
    }
}
