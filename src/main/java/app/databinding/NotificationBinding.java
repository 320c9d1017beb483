/*
 * Binds the notification screen: a title view, an empty-state group, a LinearLayout that includes
 * four copies of layout_img_text, and tab and pager views passed through to ImBinding. Creation
 * maps 14 views, registers the four ImgTextBinding children as contained bindings and calls
 * invalidateAll, which marks this binding and every child dirty. When the rebind-everything bit
 * 0x10 is set, executeBindings fills the empty group, gives each child an icon and a fixed
 * caption, and sets the title's right icon. It then runs each child's own pending bindings.
 * hasPendingBindings, setLifecycleOwner and invalidateAll all fan out to the same four children,
 * so the parent and its includes are refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class NotificationBinding extends ImBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the mapBindings count; setIncludes records that the LinearLayout in
        // slot 2 contains four layout_img_text includes whose bindings land in slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2,
            new String[] {"layout_img_text", "layout_img_text", "layout_img_text", "layout_img_text"},
            new int[] {4, 5, 6, 7},
            new int[] {com.telsalix.app_bxy_main.R.layout.layout_img_text,
                com.telsalix.app_bxy_main.R.layout.layout_img_text,
                com.telsalix.app_bxy_main.R.layout.layout_img_text,
                com.telsalix.app_bxy_main.R.layout.layout_img_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.conNoticeStatu, 9);
        sViewsWithIds.put(R.id.imgTips, 10);
        sViewsWithIds.put(R.id.tvGoOpen, 11);
        sViewsWithIds.put(R.id.imgCancle, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1-0x8: one of the included items changed, 0x10: rebind everything
    public long mDirtyFlags = -1L;

    @Override public void invalidateAll() {
        synchronized(this) {
            // 16L is the 0x10 bit alone, and the children are invalidated as well, so a full
            // rebind also redoes each include's own bindings.
            mDirtyFlags = 16L;
        }
        itemTwo.invalidateAll();
        itemFour.invalidateAll();
        itemOne.invalidateAll();
        itemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int _localFieldId, @Nullable Object object, int fieldId) {
        // Local field ids 0 to 3 each route to one handler that ORs in its own bit (0x1, 0x2, 0x4
        // or 0x8); any other id returns false, meaning nothing was marked dirty.
        switch (_localFieldId) {
            case 0: {
                return onFirstItemChanged((ImgTextBinding) object, fieldId);
            }
            case 1: {
                return onSecondItemChanged((ImgTextBinding) object, fieldId);
            }
            case 2: {
                return onThirdItemChanged((ImgTextBinding) object, fieldId);
            }
            case 3: {
                return onFourthItemChanged((ImgTextBinding) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onFirstItemChanged(ImgTextBinding FirstItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Only a whole-object change of the include (BR._all) is counted. No step in
                    // executeBindings tests bits 0x1 to 0x8, so setting one makes
                    // hasPendingBindings report true until the next pass zeroes the flags.
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onSecondItemChanged(ImgTextBinding SecondItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onThirdItemChanged(ImgTextBinding ThirdItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onFourthItemChanged(ImgTextBinding FourthItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }

    public NotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.telsalix.app_bxy_common.widget.EmptyGroup) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (ImgTextBinding) bindings[6]
            , (ImgTextBinding) bindings[4]
            , (ImgTextBinding) bindings[7]
            , (ImgTextBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.emptyGroup.setTag(null);
        // The four item fields, filled by the super constructor, are used by every later fan-out
        // call: invalidateAll at the end of this constructor, setLifecycleOwner,
        // hasPendingBindings and executeBindingsOn.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        this.bottomBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child is, checked in the order item two, four, one,
        // three; the first pending child ends the check.
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps all four includes on the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemFour.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemOneImageRes = 0;
        int itemTwoImageRes = 0;
        int itemThreeImageRes = 0;
        int itemFourImageRes = 0;
        int titleViewRightIcon = 0;

        // Only 0x10 is tested, so the icons and captions are pushed on the first pass after
        // creation or invalidateAll. A pass started only by an item bit skips this block and just
        // flushes the children below.
        if ((dirtyFlags & 0x10L) != 0) {
                itemThreeImageRes = com.telsalix.app_bxy_common.R.mipmap.icon_notice;
                titleViewRightIcon = com.telsalix.app_bxy_common.R.mipmap.icon_add;
                itemTwoImageRes = com.telsalix.app_bxy_common.R.mipmap.icon_collection;
                itemFourImageRes = com.telsalix.app_bxy_common.R.mipmap.icon_follow;
                itemOneImageRes = com.telsalix.app_bxy_common.R.mipmap.icon_comment;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The empty group receives a fixed Chinese message and Boolean.FALSE, with the other
            // arguments null.
            com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup, null, "您没有登录,请登录后再试", null, Boolean.FALSE, null);
            this.itemOne.setImageRes(itemOneImageRes);
            this.itemOne.setText("评论和@");
            this.itemTwo.setImageRes(itemTwoImageRes);
            this.itemTwo.setText("收藏点赞");
            this.itemThree.setImageRes(itemThreeImageRes);
            this.itemThree.setText("系统通知");
            this.itemFour.setImageRes(itemFourImageRes);
            this.itemFour.setText("新增关注");
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, null, null, null, false, null, titleViewRightIcon, null, null, null, null);
        }
        // Children run after the parent has pushed its values into them, and they run on every
        // pass, even when the parent's own flags were zero.
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemOne);
        executeBindingsOn(itemThree);
    }
}
