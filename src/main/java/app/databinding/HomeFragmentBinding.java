/*
 * Binds the home screen layout to its views and keeps one image, the avatar, in step with a string
 * variable. The constructor fills 36 view slots through mapBindings and the id table, hands them
 * to the parent class, then calls invalidateAll so that a first pass runs. Setters and
 * onFieldChange record pending work as bits in mDirtyFlags under the object lock. executeBindings
 * later takes and clears those bits in one step and runs only the work whose bits are set. The
 * content item, second content item and liked setters store their values without touching the
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class HomeFragmentBinding extends FragmentHomeNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because those
     * two views, the root and the avatar, are found through their binding tags instead, which is
     * why the constructor clears exactly those two tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout pulls in no included layouts, so mapBindings looks for none.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.header_banner_card_view, 3);
        sViewsWithIds.put(R.id.header_banner, 4);
        sViewsWithIds.put(R.id.home_avatar_constraint, 5);
        sViewsWithIds.put(R.id.banner_indicator_linear, 6);
        sViewsWithIds.put(R.id.header_card_view, 7);
        sViewsWithIds.put(R.id.header_name_linear, 8);
        sViewsWithIds.put(R.id.one_tip, 9);
        sViewsWithIds.put(R.id.header_calc_linear, 10);
        sViewsWithIds.put(R.id.two_tip, 11);
        sViewsWithIds.put(R.id.header_gen_linear, 12);
        sViewsWithIds.put(R.id.three_tip, 13);
        sViewsWithIds.put(R.id.header_today_luck_linear, 14);
        sViewsWithIds.put(R.id.four_tip, 15);
        sViewsWithIds.put(R.id.body_genealogy_linear, 16);
        sViewsWithIds.put(R.id.genealogy_recycle_view, 17);
        sViewsWithIds.put(R.id.genealogy_recycle_indicator_linear, 18);
        sViewsWithIds.put(R.id.home_origin_linear, 19);
        sViewsWithIds.put(R.id.origin_more_linear, 20);
        sViewsWithIds.put(R.id.origin_recycle_view, 21);
        sViewsWithIds.put(R.id.problem_linear, 22);
        sViewsWithIds.put(R.id.problem_more_linear, 23);
        sViewsWithIds.put(R.id.problem_recycle_view, 24);
        sViewsWithIds.put(R.id.problem_notice_constraint, 25);
        sViewsWithIds.put(R.id.problem_notice_title, 26);
        sViewsWithIds.put(R.id.problem_check, 27);
        sViewsWithIds.put(R.id.problem_geb_style_constraint, 28);
        sViewsWithIds.put(R.id.gen_notice_title, 29);
        sViewsWithIds.put(R.id.problem_gen_check, 30);
        sViewsWithIds.put(R.id.problem_help_constraint, 31);
        sViewsWithIds.put(R.id.problem_help_title, 32);
        sViewsWithIds.put(R.id.problem_help_tip, 33);
        sViewsWithIds.put(R.id.problem_help_time, 34);
        sViewsWithIds.put(R.id.home_bottom_tip, 35);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout5;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the slot array, one more than the highest index, 35, in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the parent how many observable local fields to track, matching cases 0 and 1
        // in onFieldChange. The remaining arguments pass slots in the order the parent constructor
        // declares them, not in index order.
        super(bindingComponent, root, 2
            , (com.telsalix.app_bxy_common.widget.CustomImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            );
        // Clearing the tag that mapBindings used to find this view frees the tag for other uses;
        // the root below is treated the same way.
        this.avatarView.setTag(null);
        this.rootLayout5 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Without this call nothing would bind until a setter ran, so the avatar view would stay
        // unbound on first show.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10, the full-rebind bit, which executeBindings
                // tests together with the avatar bit through mask 0x14.
                mDirtyFlags = 0x10L;
        }
        // Schedules a later binding pass instead of binding at once, so several changes made in a
        // row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContentItem(@Nullable com.telsalix.app_bxy_common.model.DynamicModel.ContentItem ContentItem) {
        // Only stores the reference: no bit is set and no rebind is requested, and executeBindings
        // reads nothing from this item.
        this.contentItem = ContentItem;
    }
    @Override
    public void setSecondContentItem(@Nullable com.telsalix.app_bxy_common.model.DynamicModel.ContentItem SecondContentItem) {
        this.secondContentItem = SecondContentItem;
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        // The string is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.avatar);
        super.requestRebind();
    }
    @Override
    public void setLiked(@Nullable java.lang.Boolean Liked) {
        this.liked = Liked;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of an observed object: 0 and 1 go to the two item handlers, and
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onItemOneChanged((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) object, fieldId);
            case 1 :
                return onItemTwoChanged((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) object, fieldId);
        }
        return false;
    }
    public final boolean onItemOneChanged(com.telsalix.app_bxy_common.model.DynamicModel.ContentItem ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id CodeTable.all marks bit 0x1 and returns true; every other field id
            // returns false and marks nothing.
            case CodeTable.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemTwoChanged(com.telsalix.app_bxy_common.model.DynamicModel.ContentItem ViewModel, int fieldId) {
        switch (fieldId) {
            // Same rule as the first item, but it marks bit 0x2.
            case CodeTable.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // avatar
        java.lang.String avatar = mAvatar;
        // R.mipmap.icon_pl2
        int iClickToPlaceholderAvatarMipmapIcon_pl2Int0 = 0;

        // Mask 0x14 covers the avatar bit 0x4 and the full-rebind bit 0x10. For example, setAvatar
        // leaves 0x4, and 0x4 & 0x14 is nonzero, so the image loads; an item change leaves only
        // 0x1, and 0x1 & 0x14 is 0, so nothing here runs.
        if ((dirtyFlags & 0x14L) != 0) {

                // read R.mipmap.icon_pl2
                iClickToPlaceholderAvatarMipmapIcon_pl2Int0 = com.telsalix.app_bxy_common.R.mipmap.icon_pl2;
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // The avatar string and the icon_pl2 resource id go to loadImage together; a null
            // avatar is passed through as it is.
            BindingAdapters.loadImage(this.avatarView, avatar, iClickToPlaceholderAvatarMipmapIcon_pl2Int0);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the four variable ids handled here; any other id returns false so
        // the caller knows the value was not taken.
        boolean variableSet = true;
        if (CodeTable.contentItem == variableId) {
            setContentItem((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) variable);
        }
        else if (CodeTable.secondContentItem == variableId) {
            setSecondContentItem((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) variable);
        }
        else if (CodeTable.avatar == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (CodeTable.liked == variableId) {
            setLiked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): local field 0
        flag 1 (0x2L): local field 1
        flag 2 (0x4L): avatar
        flag 4 (0x10L): null
      flag mapping end*/
}
