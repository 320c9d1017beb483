/*
 * Binds a settings screen made of a title bar, a logout button and three copies of one setting-row
 * layout, and drives the first row's content text from a UserInfo variable. Changes are tracked as
 * bits in mDirtyFlags under this object's lock. Setters and invalidateAll set bits and call
 * requestRebind; executeBindings later snapshots and clears the bits, writes only the views whose
 * bits were set, and then runs the three included row bindings in the same pass. Pending-state
 * checks and the lifecycle owner are forwarded to the rows, so the screen and its rows behave as
 * one binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountSafetyBinding extends SettingSafeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 7 matches the seven slots of the bindings array. setIncludes records that the
        // view in slot 2 contains three inclusions of the same row layout, and that they land in
        // slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"item_setting_next", "item_setting_next", "item_setting_next"},
                new int[]{3, 4, 5},
                new int[]{com.telsalix.app_bxy_main.R.layout.item_setting_next, com.telsalix.app_bxy_main.R.layout.item_setting_next, com.telsalix.app_bxy_main.R.layout.item_setting_next});
        // Only the logout button is located by id, at slot 6. The other slots are filled from
        // binding tags or from the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnLoginOut, 6);
    }

    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    /**
     * Bit layout: 0x1, 0x2 and 0x4 come from the three onChangeInclude handlers, 0x8 from
     * setUserInfo and 0x10 from invalidateAll. The field starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public AccountSafetyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array using sIncludes and
        // sViewsWithIds. The second constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AccountSafetyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the three ids that onFieldChange dispatches on. The
        // include slots are passed in the order 4, 5, 3 to match the superclass parameters.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (app.databinding.ItemSettingNextBinding) bindings[4]
                , (app.databinding.ItemSettingNextBinding) bindings[5]
                , (app.databinding.ItemSettingNextBinding) bindings[3]
                , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        );
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        // The tags that were used to locate these views are cleared once the views have been
        // mapped.
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.includeFirst);
        setContainedBinding(this.includeSecond);
        setContainedBinding(this.includeThird);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, and that bit gates both the fixed texts and the phone text. The
            // rows are invalidated as well, so their own views are redone in the same pass.
            mDirtyFlags = 0x10L;
        }
        includeThird.invalidateAll();
        includeFirst.invalidateAll();
        includeSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock. The rows are asked afterwards, outside the
            // lock, and the first row with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeThird.hasPendingBindings()) {
            return true;
        }
        if (includeFirst.hasPendingBindings()) {
            return true;
        }
        if (includeSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.userInfo is accepted, and the value is cast, so an object of another type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (com.telsalix.app_bxy_main.BR.userInfo == variableId) {
            setUserInfo((com.telsalix.app_bxy_common.model.UserModel.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.telsalix.app_bxy_common.model.UserModel.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            // After the first bind this leaves flags at 0x8. Then 0x8 & 0x18 is nonzero, so the
            // phone text is rewritten, while 0x8 & 0x10 = 0, so the fixed titles are skipped. The
            // bit is set before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included row gets the same owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeThird.setLifecycleOwner(lifecycleOwner);
        includeFirst.setLifecycleOwner(lifecycleOwner);
        includeSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 select the row handlers. Any other id returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeFirst((app.databinding.ItemSettingNextBinding) object, fieldId);
            case 1:
                return onChangeIncludeSecond((app.databinding.ItemSettingNextBinding) object, fieldId);
            case 2:
                return onChangeIncludeThird((app.databinding.ItemSettingNextBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludeFirst(app.databinding.ItemSettingNextBinding IncludeFirst, int fieldId) {
        // Only a change of all properties (BR._all) marks the row; other field ids return false.
        // executeBindings never tests bits 0x1, 0x2 or 0x4. They only keep hasPendingBindings true
        // until the next pass clears them, and the rows are executed in that pass regardless.
        if (fieldId == com.telsalix.app_bxy_main.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeSecond(app.databinding.ItemSettingNextBinding IncludeSecond, int fieldId) {
        if (fieldId == com.telsalix.app_bxy_main.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeThird(app.databinding.ItemSettingNextBinding IncludeThird, int fieldId) {
        if (fieldId == com.telsalix.app_bxy_main.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits and triggers its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.UserModel.UserInfo userInfo = this.mUserInfo;
        java.lang.String userInfoPhoneStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxBackIconInt1 = 0;

        // The mask 0x18 matches either a new userInfo or a full invalidation. A null userInfo
        // leaves the phone string null, and it is then passed through SpanTextUtils.nullToEmpty
        // before use.
        if ((dirtyFlags & 0x18L) != 0) {
            if (userInfo != null) {
                // read userInfo.phoneStr
                userInfoPhoneStr = userInfo.getPhoneStr();
            }
            userInfoPhoneStr = com.telsalix.app_bxy_common.utils.SpanTextUtils.nullToEmpty(userInfoPhoneStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read com.telsalix.app_bxy_common.R.mipmap.ic_back
            androidxDatabindingViewDataBindingSafeUnboxBackIconInt1 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeFirst.setContent(userInfoPhoneStr);
        }
        // The row titles, the next arrows and the title bar do not depend on userInfo, so they are
        // written only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeFirst.setShowNext(true);
            this.includeFirst.setTitle("更换手机号");
            this.includeSecond.setShowNext(true);
            this.includeSecond.setTitle("注销账号");
            this.includeThird.setShowNext(true);
            this.includeThird.setTitle("密码设置");
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, androidxDatabindingViewDataBindingSafeUnboxBackIconInt1, "账户与安全", null, false, null, null, null, null, null, null);
        }
        // The rows run last so that the content, title and showNext values set above are applied
        // to their views in this same pass.
        executeBindingsOn(includeThird);
        executeBindingsOn(includeFirst);
        executeBindingsOn(includeSecond);
    }
}
