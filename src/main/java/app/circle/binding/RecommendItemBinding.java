/*
 * Binds one recommended dynamic item. It maps the inflated item layout's views into the
 * CircleItemBinding fields, keeps three variables (the recommends model, a user id and a followed
 * flag), and writes derived texts, drawables and visibilities into those views. Setters and the
 * model change callback only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, derives every value in one
 * pass, and writes only the views whose inputs changed. The user id and followed flag feed only
 * the attention view; the model feeds that view and all the others.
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
import com.telsalix.lib_common.widget.PPImageView;
import com.ellario.app_circle.BR;

public class RecommendItemBinding extends CircleItemBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 12 to 20 of the bindings
     * array. Slots 0 to 11 hold the expression-bound views, which mapBindings finds through their
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.content_linear, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.report_linear, 16);
        sViewsWithIds.put(R.id.bottom_constraint, 17);
        sViewsWithIds.put(R.id.good_linear, 18);
        sViewsWithIds.put(R.id.message_linear, 19);
        sViewsWithIds.put(R.id.share_linear, 20);
    }
    /**
     * These are expression-bound views without an id of their own, so they are held only in this
     * class: the root layout (slot 0), the like count text (slot 10), the comment count text (slot
     * 11) and the view whose visibility follows the genealogy flag (slot 3).
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Allocates 21 slots, one for each numbered view, and fills them from the inflated tree before
     * delegating.
     */
    public RecommendItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only the recommends model is observed, in
     * registration slot 0. Each cast must match the view type in the layout, or a
     * ClassCastException is thrown here. Clearing the tags removes the binding markers that
     * mapBindings used, and invalidateAll schedules the first full bind.
     */
    public RecommendItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.telsalix.app_bxy_common.widget.CustomImageView) bindings[12]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.attentionView.setTag(null);
        this.avatarBgView.setTag(null);
        this.describeView.setTag(null);
        this.goodImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.toExamineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 3 alone rather than OR-ing it in. Every mask in executeBindings
     * includes bit 3, so all views are rewritten on the next pass.
     */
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
            setRecommendsModel((com.ellario.app_circle.model.DynamicRecommendsModel) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((String) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendsModel(@Nullable com.ellario.app_circle.model.DynamicRecommendsModel RecommendsModel) {
        updateRegistration(0, RecommendsModel);
        this.recommendsModel = RecommendsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendsModel);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable String userId) {
        this.userId = userId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }
    @Override
    public void setFollowed(@Nullable Boolean followed) {
        this.followed = followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ellario.app_circle.model.DynamicRecommendsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id sent when the whole observable reports a change. A change
     * reported under a single property id returns false and leaves the views as they are.
     */
    public final boolean onChangeModel(com.ellario.app_circle.model.DynamicRecommendsModel RecommendsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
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
        DynamicRecommendsModel model = recommendsModel;
        String userId = this.userId;
        Boolean followed = this.followed;
        boolean toExamineShown = true;
        int likeNum;
        int commentNum;
        boolean followStateTwo;
        boolean likeNumZero;
        boolean commentNumZero;
        boolean notLiked;
        int genealogyVisibility;
        boolean otherUser;
        int statusViewVisibility;
        String banDesc;
        String describeStr;
        String recommendAvatarBg;
        String title;
        String nickName;
        String statusStr;

        // Bits 0 to 3 are the only inputs. If none is set, every derived value takes its default
        // and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // Bit 0 or bit 3 means the model-derived values must be recomputed. A null model gives
            // zero counts, null texts and false flags.
            long modelDirty = dirtyFlags & 0x9L;
            if (modelDirty != 0) {
                boolean showStatusReason;
                int follow;
                int genealogy;
                int likes;
                if (model != null) {
                    follow = model.isFollow();
                    likeNum = model.getLikeNum();
                    showStatusReason = model.isShowStatusReason();
                    banDesc = model.getBanDesc();
                    commentNum = model.getCommentNum();
                    describeStr = model.getDescribeStr();
                    genealogy = model.isGenealogy();
                    likes = model.isLikes();
                    recommendAvatarBg = model.getRecommendAvatarBg();
                    title = model.getTitle();
                    nickName = model.getNickName();
                    statusStr = model.getStatusStr();
                } else {
                    genealogy = 0;
                    likes = 0;
                    follow = 0;
                    likeNum = 0;
                    showStatusReason = false;
                    commentNum = 0;
                    banDesc = null;
                    describeStr = null;
                    recommendAvatarBg = null;
                    title = null;
                    nickName = null;
                    statusStr = null;
                }
                if (modelDirty != 0) {
                    dirtyFlags |= showStatusReason ? 0x80000L : 0x40000L;
                }
                followStateTwo = follow == 2;
                likeNumZero = likeNum == 0;
                statusViewVisibility = showStatusReason ? View.VISIBLE : View.GONE;
                commentNumZero = commentNum == 0;
                boolean isGenealogy = genealogy == 1;
                notLiked = likes == 0;
                // Each derived flag sets one of a pair of branch bits in the local dirtyFlags.
                // Later steps test those bits to decide which drawable to load or whether to
                // format a count, so only the branch actually taken costs work.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(followStateTwo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(likeNumZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(commentNumZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isGenealogy ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(notLiked) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Only a genealogy value of 1 shows the slot 3 view; 0 or any other value hides
                // it.
                genealogyVisibility = isGenealogy ? View.VISIBLE : View.GONE;
            } else {
                genealogyVisibility = 0;
                notLiked = false;
                followStateTwo = false;
                likeNumZero = false;
                likeNum = 0;
                statusViewVisibility = 0;
                commentNum = 0;
                commentNumZero = false;
                banDesc = null;
                describeStr = null;
                recommendAvatarBg = null;
                title = null;
                nickName = null;
                statusStr = null;
            }
            // the attention view only applies to other users' dynamics
            otherUser = !ToolsKt.isNonNullEqual(model != null ? model.getUserId() : null, userId);
            // Bit 0x8000 records that the item belongs to another user, and it is the bit that
            // later allows the followed flag to be read.
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= otherUser ? 0x8000L : 0x4000L;
            }
        } else {
            otherUser = false;
            genealogyVisibility = 0;
            notLiked = false;
            followStateTwo = false;
            statusViewVisibility = 0;
            likeNumZero = false;
            likeNum = 0;
            commentNum = 0;
            commentNumZero = false;
            banDesc = null;
            describeStr = null;
            recommendAvatarBg = null;
            title = null;
            nickName = null;
            statusStr = null;
        }

        long modelBits = dirtyFlags & 0x9L;
        // The level background resource id is passed only when model values were recomputed.
        // Otherwise avatarBgRes is 0, but the avatar image is not rebound in that case anyway.
        int avatarBgRes = modelBits != 0 ? R.mipmap.icon_user_level_avatar_bg : 0;
        // The review view needs follow state 2 (bit 0x80) and a status other than 1. Follow 2 with
        // status 0 shows it; follow 2 with status 1, or follow 1, hides it. A null model reads
        // status as 0.
        if ((dirtyFlags & 0x80L) == 0 || (model != null ? model.getStatus() : 0) == 1) {
            toExamineShown = false;
        }
        // Each icon is loaded only when its branch bit is set, so one pass loads at most one of
        // the two like drawables.
        Drawable likedDrawable = (dirtyFlags & 0x100000L) != 0 ? ResourceUtils.getDrawable(R.mipmap.icon_good_selected) : null;
        Drawable notLikedDrawable = (dirtyFlags & 0x200000L) != 0 ? ResourceUtils.getDrawable(R.mipmap.icon_good_normal) : null;
        // A count is formatted only when it is non-zero; a zero count is replaced further down by
        // a fixed label.
        String likeNumText = (dirtyFlags & 0x10000L) != 0 ? ToolsKt.formatThousands(Integer.valueOf(likeNum)) : null;
        boolean followedValue;
        // safeUnbox turns a null followed value into false. Without bit 0x8000 the item is the
        // user's own, and followed is never read.
        if ((dirtyFlags & 0x8000L) != 0) {
            followedValue = ViewDataBinding.safeUnbox(followed);
        } else {
            followedValue = false;
        }
        String commentText = (dirtyFlags & 0x10L) != 0 ? ToolsKt.formatThousands(Integer.valueOf(commentNum)) : null;
        String likeText;
        Drawable goodDrawable;
        int toExamineVisibility;
        // Example: commentNum 0 sets bit 0x20, so commentText is null after the formatting step
        // and then becomes the fixed label. commentNum 1500 sets bit 0x10 and keeps the formatted
        // count.
        if (modelBits != 0) {
            if (commentNumZero) {
                commentText = "评论";
            }
            if (!followStateTwo) {
                toExamineShown = false;
            }
            likeText = likeNumZero ? "点赞" : likeNumText;
            goodDrawable = notLiked ? notLikedDrawable : likedDrawable;
            if (modelBits != 0) {
                dirtyFlags |= toExamineShown ? 0x800L : 0x400L;
            }
            toExamineVisibility = toExamineShown ? View.VISIBLE : View.GONE;
        } else {
            toExamineVisibility = 0;
            commentText = null;
            goodDrawable = null;
            likeText = null;
        }
        long allBits = dirtyFlags & 0xfL;
        int attentionVisibility;
        if (allBits != 0) {
            // Example: a model user id that differs from userId, with followed TRUE, gives
            // VISIBLE. The same user id, or followed null or FALSE, gives GONE.
            if (!otherUser) {
                followedValue = false;
            }
            if (allBits != 0) {
                dirtyFlags |= followedValue ? 0x2000L : 0x1000L;
            }
            attentionVisibility = followedValue ? View.VISIBLE : View.GONE;
        } else {
            attentionVisibility = 0;
        }
        // The attention view depends on all three variables, so any input bit rewrites it. The
        // other views wait for bit 0 or bit 3, so a change to followed or userId alone leaves them
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            this.attentionView.setVisibility(attentionVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar gets the model's background string plus avatarBgRes. statusView shows
            // banDesc and toExamineView shows statusStr, each with its own visibility.
            PPImageView.bindImage(this.avatarBgView, recommendAvatarBg, avatarBgRes, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, describeStr);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.goodImageView, goodDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, likeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, commentText);
            this.mboundView3.setVisibility(genealogyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, banDesc);
            this.statusView.setVisibility(statusViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toExamineView, statusStr);
            this.toExamineView.setVisibility(toExamineVisibility);
        }
    }
    // bit 0: model, bit 1: user id, bit 2: followed, bit 3: full rebind; higher bits record evaluated branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
