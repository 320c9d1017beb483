/*
 * Keeps the detail screen's title bar, like button and share area in step with a
 * DynamicRecommendsModel. setModel registers the model for change events and marks bit 0x1 dirty,
 * while invalidateAll marks bit 0x2; both ask the base class to rebind. executeBindings later
 * takes the dirty bits, reads likeNum, isLikes and statusEnum once, and writes only the views
 * whose inputs those bits cover. The flags are read and written under the object's lock, so a
 * change that arrives mid-binding stays set for the next pass.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.BR;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;
import com.ellario.app_circle.model.DynamicStatusEnum;
import com.ellario.app_circle.view.CommentView2;
import com.telsalix.app_bxy_common.widget.TitleView;

public class FragmentCircleDetailBindingImpl extends FragmentCircleDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 15 of the bindings array; slots 0 to 4 hold the root
        // container and the four views that receive bound values, which the library locates by tag
        // rather than through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.comment_view, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.bottom_edit, 8);
        sViewsWithIds.put(R.id.bottom_two, 9);
        sViewsWithIds.put(R.id.bottom_good_relative, 10);
        sViewsWithIds.put(R.id.bottom_content_relative, 11);
        sViewsWithIds.put(R.id.bottom_content_tip, 12);
        sViewsWithIds.put(R.id.bottom_comment_text, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.bottom_send, 15);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout container;

    public FragmentCircleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover every index from 0 to 15 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the model; each bindings index
        // is cast to the view type of the matching field in the base class.
        super(bindingComponent, root, 1
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (CommentView2) bindings[6]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the tags these views were found by, now that each one is held in a field.
        this.bar.setTag(null);
        this.bottomGoodText.setTag(null);
        this.bottomGoodTip.setTag(null);
        this.bottomShareRelative.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title bar is drawn even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; nothing is lost, because
                // every branch gated on 0x1 below is gated on 0x3 and therefore also runs for 0x2.
                mDirtyFlags = 0x2L;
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
        // Only the detailModel id is accepted; any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        if (BR.detailModel == variableId) {
            setModel((DynamicRecommendsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DynamicRecommendsModel Model) {
        // Registers the new model as observable under local field 0 and releases the previous one,
        // which is why onFieldChange routes id 0 to onModelChanged.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Setting a model redraws the like and share views but not the title bar, which
            // depends on bit 0x2 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((DynamicRecommendsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(DynamicRecommendsModel Model, int fieldId) {
        // Only a whole-object change notification marks the model dirty; a change reported for a
        // single property returns false and leaves the views unchanged.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock lets setModel or a change event set
            // new bits while the views are being updated outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicRecommendsModel model = mModel;
        int modelLikeNum = 0;
        int modelIsLikes = 0;
        DynamicStatusEnum modelStatusEnum = null;
        boolean likeNumIsZero = false;
        boolean notLiked = false;
        boolean isNormal = false;
        int shareVisibility = 0;
        int leftIcon = 0;
        int rightIcon = 0;
        String likeNumText = null;
        Drawable goodSelected = null;
        Drawable goodNormal = null;
        String goodText = null;
        Drawable goodDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the defaults stay 0, 0 and null, so the like label falls back to
            // the fixed literal, the normal icon is chosen and the share area is hidden.
            if (model != null) {
                // read model.likeNum
                modelLikeNum = model.getLikeNum();
                // read model.isLikes
                modelIsLikes = model.isLikes();
                // read model.statusEnum
                modelStatusEnum = model.getStatusEnum();
            }

            // For example, likeNum 0, isLikes 1 and status NORMAL give likeNumIsZero true,
            // notLiked false and isNormal true: the fixed label, the selected icon and a visible
            // share area.
            likeNumIsZero = modelLikeNum == 0;
            // isLikes is an int, and only 0 counts as not liked; any other value selects the liked
            // state.
            notLiked = modelIsLikes == 0;
            isNormal = modelStatusEnum == DynamicStatusEnum.NORMAL;

            // 0x40: the like count is shown as text
            if ((dirtyFlags & 0x3L) != 0) {
                if (likeNumIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x8: normal like icon, 0x4: selected like icon
            if ((dirtyFlags & 0x3L) != 0) {
                if (notLiked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isNormal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Uses GONE rather than INVISIBLE, so the share area takes no space when the status is
            // anything other than NORMAL, null included.
            shareVisibility = isNormal ? View.VISIBLE : View.GONE;
        }
        // The title bar icons are constants, so they are resolved only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            rightIcon = R.mipmap.icon_more_333333;
            leftIcon = R.mipmap.ic_back;
        }
        // The count is formatted only when it will be shown, so a zero count never reaches
        // formatThousands.
        if ((dirtyFlags & 0x40L) != 0) {
            likeNumText = ToolsKt.formatThousands(Integer.valueOf(modelLikeNum));
        }
        // Only one of the two like drawables is loaded per pass, chosen by the bits set above; the
        // other stays null.
        if ((dirtyFlags & 0x4L) != 0) {
            goodSelected = ResourceUtils.getDrawable(R.mipmap.icon_good_selected);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            goodNormal = ResourceUtils.getDrawable(R.mipmap.icon_good_normal);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Picks whichever drawable was loaded in this pass, since the same notLiked test chose
            // which bit was set.
            goodDrawable = notLiked ? goodNormal : goodSelected;
            goodText = likeNumIsZero ? "点赞" : likeNumText;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Passes the back icon on the left, a fixed title literal and the more icon on the
            // right, with the remaining arguments left null or false.
            TitleView.bindViews(this.bar, leftIcon, "正文详情", null, false, null, rightIcon, null, null, null, null);
        }
        // All three views are written together whenever the model bit or the full-invalidation bit
        // is set, even if only one of their inputs changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomGoodText, goodText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bottomGoodTip, goodDrawable);
            this.bottomShareRelative.setVisibility(shareVisibility);
        }
    }

}
