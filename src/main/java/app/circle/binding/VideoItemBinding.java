/*
 * Binds one video item. It hands the inflated item layout's views to the ItemVideoBinding fields
 * and turns a recommends model into the attention marker, avatar background, like and comment
 * controls, title and name. setVariable routes BR.recommendsModel to setContentItem, BR.item to
 * setRecommendsModel and BR.isMySelf to setAttention. Of the setters, only setRecommendsModel
 * marks a bit in mDirtyFlags and requests a rebind; the two change callbacks also mark bits.
 * executeBindings then takes a snapshot of the flags and clears them. When the model bit or the
 * full-rebind bit is set, it derives all values from the model and writes all seven bound views
 * together.
 */
package app.circle.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;
import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;
import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.lib_common.widget.PPImageView;
import com.ellario.app_circle.BR;

public class VideoItemBinding extends ItemVideoBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression take slots 8 to 21 of the 22-slot bindings
     * array. Slots 0 to 7 are the expression-bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_player, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.content_linear, 11);
        sViewsWithIds.put(R.id.content_scroll, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.content_more, 14);
        sViewsWithIds.put(R.id.content_line, 15);
        sViewsWithIds.put(R.id.bottom_good_linear, 16);
        sViewsWithIds.put(R.id.bottom_message_linear, 17);
        sViewsWithIds.put(R.id.bottom_message_image, 18);
        sViewsWithIds.put(R.id.bottom_share_linear, 19);
        sViewsWithIds.put(R.id.bottom_share_image, 20);
        sViewsWithIds.put(R.id.bottom_share_text, 21);
    }
    /**
     * The root layout carries a binding tag but no id, so it is held here rather than in
     * ItemVideoBinding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count: slot 0 for the content item and slot 1 for the recommends
     * model, matching the cases in onFieldChange. Clearing the tags removes the markers
     * mapBindings found, and invalidateAll then schedules the first full bind.
     */
    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.telsalix.app_bxy_common.widget.CustomImageView) bindings[10]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.ellario.app_circle.view.NestScrollViewInRecycleView) bindings[12]
            , (com.ellario.app_circle.fragment.dynamic.CustomVideoPlayerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.attentionNormal.setTag(null);
        this.avatarBg.setTag(null);
        this.bottomGoodImage.setTag(null);
        this.bottomGoodText.setTag(null);
        this.bottomMessageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recommendsModel == variableId) {
            setContentItem((DynamicModel.ContentItem) variable);
        }
        else if (BR.item == variableId) {
            setRecommendsModel((com.ellario.app_circle.model.DynamicRecommendsModel) variable);
        }
        else if (BR.isMySelf == variableId) {
            setAttention((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable DynamicModel.ContentItem contentItem) {
        this.mContentItem = contentItem;
    }
    @Override
    public void setRecommendsModel(@Nullable com.ellario.app_circle.model.DynamicRecommendsModel RecommendsModel) {
        updateRegistration(1, RecommendsModel);
        this.mRecommendsModel = RecommendsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies under BR.item, the id that setVariable routes to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAttention(@Nullable Boolean attention) {
        this.mAttention = attention;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((DynamicModel.ContentItem) object, fieldId);
            case 1 :
                return onChangeItem((com.ellario.app_circle.model.DynamicRecommendsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0; a single-property id returns false.
     */
    public final boolean onChangeContentItem(DynamicModel.ContentItem contentItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all marks bit 1, which leads to a rebind of every model-driven view.
     */
    public final boolean onChangeItem(com.ellario.app_circle.model.DynamicRecommendsModel item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicRecommendsModel model = mRecommendsModel;
        // 0xa is bit 1 (model) plus bit 3 (full rebind). If neither is set, every value keeps its
        // default and no view is written. Bit 0 alone falls into that case.
        long modelDirty = dirtyFlags & 0xaL;
        int likeNum;
        int commentNum;
        boolean likeNumZero;
        boolean notLiked;
        boolean commentNumZero;
        int attentionVisibility;
        int avatarBgRes;
        String recommendAvatarBg;
        String modelTitle;
        String nickName;

        if (modelDirty != 0) {
            avatarBgRes = R.mipmap.icon_user_level_avatar_bg;
            // Registering slot 1 again here keeps the observer on the model that is actually being
            // bound.
            updateRegistration(1, model);
            int likes;
            int follow;
            if (model != null) {
                likeNum = model.getLikeNum();
                likes = model.isLikes();
                commentNum = model.getCommentNum();
                recommendAvatarBg = model.getRecommendAvatarBg();
                modelTitle = model.getTitle();
                nickName = model.getNickName();
                follow = model.isFollow();
            } else {
                recommendAvatarBg = null;
                modelTitle = null;
                nickName = null;
                follow = 0;
                likeNum = 0;
                likes = 0;
                commentNum = 0;
            }
            likeNumZero = likeNum == 0;
            notLiked = likes == 0;
            commentNumZero = commentNum == 0;
            boolean notFollowed = follow == 0;
            // Each flag sets one of a pair of branch bits. Only the branch that is marked loads
            // its drawable or formats its count.
            if (modelDirty != 0) {
                if(likeNumZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(notLiked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(commentNumZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= notFollowed ? 0x800L : 0x400L;
            }
            // Only follow state 0 shows the attention marker, and any non-zero state hides it. A
            // null model counts as 0, so the marker shows.
            attentionVisibility = notFollowed ? View.VISIBLE : View.GONE;
        } else {
            modelTitle = null;
            nickName = null;
            recommendAvatarBg = null;
            attentionVisibility = 0;
            likeNum = 0;
            commentNum = 0;
            notLiked = false;
            likeNumZero = false;
            commentNumZero = false;
            avatarBgRes = 0;
        }
        // Example: likeNum 0 with isLikes 1 sets bits 0x200 and 0x40. likeNumText then stays null,
        // the like text becomes the fixed label, and only the selected icon is loaded. commentNum
        // 1200 sets bit 0x10 and formats that count.
        String commentNumText = (dirtyFlags & 0x10L) != 0 ? ToolsKt.formatThousands(Integer.valueOf(commentNum)) : null;
        Drawable notLikedDrawable = (0x80L & dirtyFlags) != 0 ? ResourceUtils.getDrawable(R.mipmap.ic_video_good_normal) : null;
        Drawable likedDrawable = (0x40L & dirtyFlags) != 0 ? ResourceUtils.getDrawable(R.mipmap.ic_video_good_selected) : null;
        String likeNumText = (0x100L & dirtyFlags) != 0 ? ToolsKt.formatThousands(Integer.valueOf(likeNum)) : null;
        long bindDirty = dirtyFlags & 0xaL;
        String likeText;
        String commentText;
        Drawable goodDrawable;
        if (bindDirty != 0) {
            commentText = commentNumZero ? "写评论" : commentNumText;
            goodDrawable = notLiked ? notLikedDrawable : likedDrawable;
            likeText = likeNumZero ? "点赞" : likeNumText;
        } else {
            likeText = null;
            commentText = null;
            goodDrawable = null;
        }
        // All seven views are written together, and only when bit 1 or bit 3 was set, so the
        // fields of one model are never mixed with defaults.
        if (bindDirty != 0) {
            this.attentionNormal.setVisibility(attentionVisibility);
            PPImageView.bindImage(this.avatarBg, recommendAvatarBg, avatarBgRes, false, 0, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bottomGoodImage, goodDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomGoodText, likeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomMessageText, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nickName);
        }
    }
    // bit 0: content item, bit 1: recommends model, bit 3: full rebind; higher bits record evaluated branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
