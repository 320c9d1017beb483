/*
 * Turns a recommends model's like count, liked state and comment count into the video fragment's
 * bottom-bar texts, like icon and comment-count label. It also sets up the title bar once per full
 * invalidation. setRecommendsModel registers the model as observable field 0, so a model-wide
 * change reaches onFieldChange, sets bit 0x1 and leads to a rebind. executeBindings takes the
 * dirty bits and first derives the zero/non-zero tests. It records which branch each test chose as
 * extra local bits, so only the chosen drawable or formatted string is loaded. Finally it writes
 * the views.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;

import com.ellario.app_circle.BR;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 22 hold views found by id that have no binding expressions. Slots 1 to 5 are
        // the tagged bound views.
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.body, 8);
        sViewsWithIds.put(R.id.content_tip, 9);
        sViewsWithIds.put(R.id.content_close_linear, 10);
        sViewsWithIds.put(R.id.content_close, 11);
        sViewsWithIds.put(R.id.comment_view, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.bottom_edit_linear, 14);
        sViewsWithIds.put(R.id.bottom_edit, 15);
        sViewsWithIds.put(R.id.bottom_two, 16);
        sViewsWithIds.put(R.id.bottom_good_relative, 17);
        sViewsWithIds.put(R.id.bottom_content_relative, 18);
        sViewsWithIds.put(R.id.bottom_content_tip, 19);
        sViewsWithIds.put(R.id.bottom_share_relative, 20);
        sViewsWithIds.put(R.id.share, 21);
        sViewsWithIds.put(R.id.bottom_send, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: slot 0 is the root, 1 to 5 are tagged views and 6 to 22 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable registration, used by the recommends
        // model at index 0.
        super(bindingComponent, root, 1
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ellario.app_circle.view.CommentView2) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            );
        // Clears the mapping tags on the five bound views once they have been found.
        this.titleView.setTag(null);
        this.bottomCommentText.setTag(null);
        this.bottomGoodText.setTag(null);
        this.bottomGoodTip.setTag(null);
        this.contentCountNumber.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5 mask and is also tested alone. A full invalidation
                // therefore recomputes the model texts and also reconfigures the title bar.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. The model id goes to setRecommendsModel and the title id to
        // setTitle.
        if (BR.model == variableId) {
            setRecommendsModel((com.ellario.app_circle.model.DynamicRecommendsModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendsModel(@Nullable com.ellario.app_circle.model.DynamicRecommendsModel RecommendsModel) {
        // Moves the observable registration at index 0 to the new model, so later change events
        // come from this model and not the previous one.
        updateRegistration(0, RecommendsModel);
        this.mRecommendsModel = RecommendsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the value. No dirty bit is set, so this call alone schedules no rebind.
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered field and maps to the recommends model.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendsModel((com.ellario.app_circle.model.DynamicRecommendsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecommendsModel(DynamicRecommendsModel RecommendsModel, int fieldId) {
        // Only a whole-object change marks the model dirty. A single-property change id returns
        // false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a concurrent setter's bit is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellario.app_circle.model.DynamicRecommendsModel recommendsModel = mRecommendsModel;
        int titleViewR_mipmap_ic_back = 0;
        int recommendsModelGetLikeNum = 0;
        boolean recommendsModelGetLikeNumEquals0 = false;
        boolean recommendsModelIsLikesEquals0 = false;
        boolean recommendsModelGetCommentNumEquals0 = false;
        java.lang.String bottomCommentTextValue = null;
        java.lang.String contentCountNumberText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            int recommendsModelIsLikes = 0;
            int recommendsModelGetCommentNum = 0;

            // A null model leaves all three counts at 0. All tests then come out as zero:
            // placeholder labels, the normal icon and a label made from the formatted 0.
            if (recommendsModel != null) {
                // read recommendsModel.getLikeNum()
                recommendsModelGetLikeNum = recommendsModel.getLikeNum();
                // read recommendsModel.isLikes()
                recommendsModelIsLikes = recommendsModel.isLikes();
                // read recommendsModel.getCommentNum()
                recommendsModelGetCommentNum = recommendsModel.getCommentNum();
            }

            recommendsModelGetLikeNumEquals0 = (recommendsModelGetLikeNum) == (0);
            recommendsModelIsLikesEquals0 = (recommendsModelIsLikes) == (0);
            recommendsModelGetCommentNumEquals0 = (recommendsModelGetCommentNum) == (0);

            // read recommendsModel.getCommentNum().formatThousands
            bottomCommentTextValue = ToolsKt.formatThousands(recommendsModelGetCommentNum);
            // Records the like-count branch: 0x100 for zero, 0x80 for non-zero. Only the 0x80 path
            // formats the number.
            if((dirtyFlags & 0x5L) != 0) {
                if(recommendsModelGetLikeNumEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x40 selects the normal like icon and 0x20 the selected icon, so only one drawable
            // is loaded per pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(recommendsModelIsLikesEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // These comment-count bits are recorded but not read later. The zero case is handled
            // directly through recommendsModelGetCommentNumEquals0.
            if((dirtyFlags & 0x5L) != 0) {
                if(recommendsModelGetCommentNumEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read "(" + recommendsModel.getCommentNum().formatThousands + ")"
            contentCountNumberText = "(" + bottomCommentTextValue + ")";
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Only a full invalidation sets bit 0x4, so the title bar's back icon is applied
                // once and not on each model change.
                titleViewR_mipmap_ic_back = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Example: with getCommentNum() equal to 0, the comment text becomes the fixed prompt
        // string. With 1234 it keeps formatThousands(1234).
        if ((dirtyFlags & 0x5L) != 0) {
                // read recommendsModel.getCommentNum() == 0 ? "写评论" : recommendsModel.getCommentNum().formatThousands
                if (recommendsModelGetCommentNumEquals0) {
                    bottomCommentTextValue = "写评论";
                }
        }

        android.graphics.drawable.Drawable bottomGoodTipSelectedDrawable = null;
        java.lang.String recommendsModelGetLikeNumFormatted = null;
        android.graphics.drawable.Drawable bottomGoodTipDrawable = null;
        java.lang.String bottomGoodTextValue = null;
        // Bit 0x20 is set only when isLikes() is non-zero, so the selected drawable is loaded only
        // when it will be shown.
        if ((dirtyFlags & 0x20L) != 0) {
                bottomGoodTipSelectedDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_good_selected);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read recommendsModel.getLikeNum().formatThousands
                recommendsModelGetLikeNumFormatted = ToolsKt.formatThousands(recommendsModelGetLikeNum);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                bottomGoodTipDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_good_normal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read recommendsModel.isLikes() == 0 ? icon_good_normal : icon_good_selected
                if (!recommendsModelIsLikesEquals0) {
                    // If isLikes() is 0, bottomGoodTipDrawable keeps the normal icon loaded under
                    // bit 0x40.
                    bottomGoodTipDrawable = bottomGoodTipSelectedDrawable;
                }
                // read recommendsModel.getLikeNum() == 0 ? "点赞" : recommendsModel.getLikeNum().formatThousands
                bottomGoodTextValue = ((recommendsModelGetLikeNumEquals0) ? ("点赞") : (recommendsModelGetLikeNumFormatted));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Called with the back icon and an empty string. The many null and false arguments
                // leave the title bar's other options unset.
                com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewR_mipmap_ic_back, "", null, false, null, null, null, null, null, null);
        }
        // All four model-driven views are written together whenever bit 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomCommentText, bottomCommentTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomGoodText, bottomGoodTextValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bottomGoodTip, bottomGoodTipDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentCountNumber, contentCountNumberText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendsModel
        flag 2 (0x4L): null
        flag 3 (0x8L): recommendsModel.getCommentNum() != 0
        flag 4 (0x10L): recommendsModel.getCommentNum() == 0
        flag 5 (0x20L): recommendsModel.isLikes() != 0
        flag 6 (0x40L): recommendsModel.isLikes() == 0
        flag 7 (0x80L): recommendsModel.getLikeNum() != 0
        flag 8 (0x100L): recommendsModel.getLikeNum() == 0
    flag mapping end*/
}
