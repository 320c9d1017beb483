/*
 * Binds a profile-style fragment layout with an avatar, a badge, name and ID texts, three
 * statistic blocks, four menu entries and a title bar, driven by four variables: remark, user
 * info, follow count and fans count. Each setter stores its value, sets one dirty bit (0x20, 0x40,
 * 0x80 or 0x100), notifies the property change and requests a rebind. invalidateAll sets 0x200 for
 * a full rebind, and included bindings report changes as bits 0x1 to 0x10. executeBindings takes
 * and clears the flags under the lock, derives display values for each set bit, writes them to the
 * views and then has every include execute its bindings. The user-info bit decides between a
 * logged-in and a logged-out look for most views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.utils.SpanTextUtils;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class MineFragmentBinding extends MyFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: the includes inside view 6 take slots 8 to 10, the includes inside
        // view 7 take slots 11 to 14, and views that are only looked up by id take slots 15 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(6,
            new String[] {"layout_my_double_text", "layout_my_double_text", "layout_my_double_text"},
            new int[] {8, 9, 10},
            new int[] {R.layout.layout_my_double_text, R.layout.layout_my_double_text, R.layout.layout_my_double_text});
        sIncludes.setIncludes(7,
            new String[] {"layout_home_fun", "layout_home_fun", "layout_home_fun", "layout_home_fun"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.layout_home_fun, R.layout.layout_home_fun, R.layout.layout_home_fun, R.layout.layout_home_fun});
        // Each id is mapped to the slot that mapBindings fills for that view, so the view can be
        // handed to the superclass constructor by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con, 15);
        sViewsWithIds.put(R.id.llName, 16);
        sViewsWithIds.put(R.id.tvEditInfo, 17);
        sViewsWithIds.put(R.id.conIntroduce, 18);
        sViewsWithIds.put(R.id.tv20, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
    }

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @Nullable
    public final LayoutHomeFunBinding orderItem;
    @Nullable
    public final LayoutHomeFunBinding cardPackageItem;

    public long mDirtyFlags = -1;

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields and matches the five cases in onFieldChange; slots
        // 12 and 13 are not passed up but kept in this class as cardPackageItem and orderItem.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[18]
            , (LayoutMyDoubleTextBinding) bindings[10]
            , (LayoutMyDoubleTextBinding) bindings[9]
            , (LayoutMyDoubleTextBinding) bindings[8]
            , (LayoutHomeFunBinding) bindings[14]
            , (LayoutHomeFunBinding) bindings[11]
            , (PPImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (TabLayout) bindings[20]
            , (TitleView) bindings[1]
            , (TextView) bindings[19]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ViewPager2) bindings[21]
        );
        setContainedBinding(this.statRight);
        setContainedBinding(this.statCenter);
        setContainedBinding(this.statLeft);
        setContainedBinding(this.menuSecond);
        setContainedBinding(this.menuFirst);
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.walletLayout.setTag(null);
        // The root is slot 0, and the container that holds the four menu includes is slot 7.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[7];
        this.containerLayout.setTag(null);
        this.cardPackageItem = (LayoutHomeFunBinding) bindings[12];
        setContainedBinding(this.cardPackageItem);
        this.orderItem = (LayoutHomeFunBinding) bindings[13];
        setContainedBinding(this.orderItem);
        this.titleView.setTag(null);
        this.followText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // Must come after every assignment above, because invalidateAll calls into cardPackageItem
        // and orderItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200; assigning it drops other pending bits, but every mask that
            // executeBindings tests for a variable-driven view (0x220, 0x240, 0x280, 0x300)
            // contains 0x200, so a full rebind still refreshes them all.
            mDirtyFlags = 512;
        }
        this.statLeft.invalidateAll();
        this.statCenter.invalidateAll();
        this.statRight.invalidateAll();
        this.menuFirst.invalidateAll();
        this.cardPackageItem.invalidateAll();
        this.orderItem.invalidateAll();
        this.menuSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source with pending work: this binding's own bits first, then
        // each include in turn.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statLeft.hasPendingBindings()) {
            return true;
        }
        if (statCenter.hasPendingBindings()) {
            return true;
        }
        if (statRight.hasPendingBindings()) {
            return true;
        }
        if (menuFirst.hasPendingBindings()) {
            return true;
        }
        if (cardPackageItem.hasPendingBindings()) {
            return true;
        }
        if (orderItem.hasPendingBindings()) {
            return true;
        }
        if (menuSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false.
        if (CodeTable.remark == variableId) {
            setRemark((String) variable);
        }
        else if (CodeTable.userInfo == variableId) {
            setUserInfo((UserModel.UserInfo) variable);
        }
        else if (CodeTable.followNum == variableId) {
            setFollowNum((String) variable);
        }
        else if (CodeTable.fansNum == variableId) {
            setFansNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemark(@Nullable String remark) {
        // The value is stored before bit 0x20 is set, so a pass that sees the bit also sees the
        // new value.
        this.mRemark = remark;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners are notified first; requestRebind then schedules a binding pass rather than
        // writing the views here.
        notifyPropertyChanged(CodeTable.remark);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserModel.UserInfo UserInfo) {
        // Same pattern as setRemark with bit 0x40, the bit that drives the avatar, badge, name and
        // ID views.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(CodeTable.userInfo);
        super.requestRebind();
    }

    @Override
    public void setFollowNum(@Nullable String followNum) {
        // Same pattern with bit 0x80, which only the left statistic's content reads.
        this.mFollowNum = followNum;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(CodeTable.followNum);
        super.requestRebind();
    }

    @Override
    public void setFansNum(@Nullable String fansNum) {
        // Same pattern with bit 0x100, which only the centre statistic's content reads.
        this.mFansNum = fansNum;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(CodeTable.fansNum);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so all of them observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.statLeft.setLifecycleOwner(lifecycleOwner);
        this.statCenter.setLifecycleOwner(lifecycleOwner);
        this.statRight.setLifecycleOwner(lifecycleOwner);
        this.menuFirst.setLifecycleOwner(lifecycleOwner);
        this.cardPackageItem.setLifecycleOwner(lifecycleOwner);
        this.orderItem.setLifecycleOwner(lifecycleOwner);
        this.menuSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to bits 0x1 to 0x10; no mask tested in executeBindings
        // contains these bits, so a change here marks this binding pending while the include
        // updates its own views.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectItem((LayoutMyDoubleTextBinding) object, fieldId);
            case 1 :
                return onChangeWalletItem((LayoutHomeFunBinding) object, fieldId);
            case 2 :
                return onChangeFansItem((LayoutMyDoubleTextBinding) object, fieldId);
            case 3 :
                return onChangeInterestItem((LayoutMyDoubleTextBinding) object, fieldId);
            case 4 :
                return onChangeCardPackageItem((LayoutHomeFunBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCollectItem(LayoutMyDoubleTextBinding ViewItem, int fieldId) {
        // Only a whole-object notification (CodeTable._all) marks the include dirty; other field
        // ids return false.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWalletItem(LayoutHomeFunBinding ViewItem, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFansItem(LayoutMyDoubleTextBinding ViewItem, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInterestItem(LayoutMyDoubleTextBinding ViewItem, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardPackageItem(LayoutHomeFunBinding ViewItem, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the rest of the pass works from a single
        // read of each.
        String ViewRemark = this.mRemark;
        UserModel.UserInfo ViewUserInfo = this.mUserInfo;
        String ViewFollowNum = this.mFollowNum;
        String ViewFansNum = this.mFansNum;
        int IconOrder = 0;
        int IconWallet = 0;
        int IconCardPackage = 0;
        int IconCustomer = 0;
        int IconSetting = 0;
        boolean ViewUserInfoNull = false;
        int LogoCircle = 0;
        int BadgeVisibility = 0;
        String ViewAvatar = null;
        String RemarkText = null;
        String FollowNumText = null;
        String FansNumText = null;
        String IdText = null;
        String Nickname = null;
        String NameText = null;
        // 0x200 is the full-rebind flag set by invalidateAll
        if ((dirtyFlags & 0x200L) != 0) {
            // The menu and settings icons are fixed resources and are needed only on a full
            // rebind.
            IconOrder = com.telsalix.app_bxy_common.R.mipmap.icon_order;
            IconWallet = com.telsalix.app_bxy_common.R.mipmap.icon_wallet;
            IconCardPackage = com.telsalix.app_bxy_common.R.mipmap.icon_card_package;
            IconCustomer = com.telsalix.app_bxy_common.R.mipmap.icon_customer;
            IconSetting = com.telsalix.app_bxy_common.R.mipmap.icon_setting;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // A remark is shown through defaultIfEmpty, with "0" as the fallback value.
            RemarkText = SpanTextUtils.defaultIfEmpty(ViewRemark, "0");
        }
        if ((dirtyFlags & 0x240L) != 0) {
            LogoCircle = com.telsalix.app_bxy_common.R.drawable.ic_logo_circle;
            // This flag is computed whenever user info or a full rebind is pending, and it picks
            // the logged-in or logged-out branch for every user-dependent view below.
            ViewUserInfoNull = (ViewUserInfo) == null;
            if ((dirtyFlags & 0x240L) != 0) {
                // mark which user-dependent values must be computed below
                if (ViewUserInfoNull) {
                    dirtyFlags |= 0x800L | 0x2000L | 0x8000L;
                }
                else {
                    // A non-null user adds 0x400 and 0x4000, which enable the nickname and ID-text
                    // steps below; for example, a user with a nickname and an ID card gives
                    // NameText equal to the nickname and IdText equal to "ID : " followed by the
                    // card value.
                    dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                }
            }
            if ((ViewUserInfo) != null) {
                ViewAvatar = ViewUserInfo.getAvatar();
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so the badge is hidden when no user is set.
            BadgeVisibility = ViewUserInfoNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            FollowNumText = SpanTextUtils.defaultIfEmpty(ViewFollowNum, "0");
        }
        if ((dirtyFlags & 0x300L) != 0) {
            FansNumText = SpanTextUtils.defaultIfEmpty(ViewFansNum, "0");
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // String concatenation turns a null ID card into the text "null", which gives "ID :
            // null".
            IdText = (("ID : ")+(((ViewUserInfo) != null ? ViewUserInfo.getIdCard() : null)));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if ((ViewUserInfo) != null) {
                Nickname = ViewUserInfo.getNickname();
            }
        }
        // When the user bit is set, a null user shows the please_login string and an empty ID
        // line; otherwise the view shows the nickname and the ID text built above.
        if ((dirtyFlags & 0x240L) != 0) {
            if (ViewUserInfoNull) {
                NameText = balanceText.getResources().getString(R.string.please_login);
            }
            else {
                NameText = Nickname;
            }
            if (ViewUserInfoNull) {
                IdText = "";
            }
        }
        else {
            // Both texts are reset here, but they are written to views only inside the same 0x240
            // test further down, so these nulls do not reach the screen.
            IdText = null;
            NameText = null;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The remark fills the content of the right statistic.
            this.statRight.setContent(RemarkText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Statistic titles and menu labels are resource strings set only on a full rebind;
            // each menu include gets its icon through setCount.
            this.statRight.setTitle(getRoot().getResources().getString(R.string.collect));
            this.statCenter.setTitle(getRoot().getResources().getString(R.string.fans));
            this.statLeft.setTitle(getRoot().getResources().getString(R.string.interest));
            this.menuSecond.setCount(IconCustomer);
            this.menuSecond.setText(getRoot().getResources().getString(R.string.customer));
            this.menuFirst.setCount(IconWallet);
            this.menuFirst.setText(getRoot().getResources().getString(R.string.wallet));
            this.cardPackageItem.setCount(IconCardPackage);
            this.cardPackageItem.setText(getRoot().getResources().getString(R.string.cardpackage));
            this.orderItem.setCount(IconOrder);
            this.orderItem.setText(getRoot().getResources().getString(R.string.generoylist));
            // The title bar receives only the settings icon, in the seventh argument, and the
            // other arguments are null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, null, null, null, false, null, IconSetting, null, null, null, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The fans count goes to the centre statistic and the follow count to the left one.
            this.statCenter.setContent(FansNumText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.statLeft.setContent(FollowNumText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The avatar and balanceText are clickable only when no user is set, so they accept
            // taps only in the logged-out state.
            this.avatar.setClickable(ViewUserInfoNull);
            // Both the avatar URL and the circular logo resource are passed; with no user the URL
            // is null.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatar, ViewAvatar, LogoCircle, true, 0, false);
            this.badge.setVisibility(BadgeVisibility);
            // followText shows the ID line and balanceText shows the name, as set here.
            TextViewBindingAdapter.setText(this.followText, IdText);
            this.balanceText.setClickable(ViewUserInfoNull);
            TextViewBindingAdapter.setText(this.balanceText, NameText);
        }
        // Every include is asked to execute its bindings on each pass, whatever this binding's own
        // bits were.
        executeBindingsOn(this.statLeft);
        executeBindingsOn(this.statCenter);
        executeBindingsOn(this.statRight);
        executeBindingsOn(this.menuFirst);
        executeBindingsOn(this.cardPackageItem);
        executeBindingsOn(this.orderItem);
        executeBindingsOn(this.menuSecond);
    }
}
