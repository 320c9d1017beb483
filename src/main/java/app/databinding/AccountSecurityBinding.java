/*
 * Binds a settings screen: a title bar plus three included setting rows inside a footer container,
 * all with fixed content rather than values from variables. The constructor receives the views
 * resolved by mapBindings, registers the three rows as contained bindings and calls invalidateAll,
 * which sets the full-rebind bit 0x8 and requests a rebind. executeBindings takes a copy of
 * mDirtyFlags and clears it under the object lock. It writes the fixed titles and back icon only
 * when 0x8 is set, then has each row execute its own bindings. Row changes arrive through
 * onFieldChange, which sets bits 0x1 to 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class AccountSecurityBinding extends PayManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used; the three item_setting_next includes sit inside the view in
        // slot 2 and take slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
            new String[] {"item_setting_next", "item_setting_next", "item_setting_next"},
            new int[] {3, 4, 5},
            new int[] {R.layout.item_setting_next, R.layout.item_setting_next, R.layout.item_setting_next});
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout footerLayout;

    public long mDirtyFlags = -1;

    public AccountSecurityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array whose indices match the includes table: slot 0 is
        // the root container, 1 the title view, 2 the footer and 3 to 5 the included rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AccountSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields and matches the three cases in onFieldChange; the
        // rows are passed in slot order 5, 3, 4, so this order decides which included row becomes
        // which superclass field.
        super(bindingComponent, root, 3
            , (ItemSettingNextBinding) bindings[5]
            , (ItemSettingNextBinding) bindings[3]
            , (ItemSettingNextBinding) bindings[4]
            , (TitleView) bindings[1]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        setContainedBinding(this.itemFirst);
        setContainedBinding(this.itemSecond);
        setContainedBinding(this.itemThird);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last, so every field above is assigned before the first rebind is scheduled and
        // before the rows are invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending row bits 0x1 to 0x4 are dropped; 8 is 0x8,
            // the only bit executeBindings tests, and each row is invalidated separately just
            // below.
            mDirtyFlags = 8;
        }
        this.itemSecond.invalidateAll();
        this.itemThird.invalidateAll();
        this.itemFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; the rows are asked only when nothing is
        // pending here, and the first pending row ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included row so the rows observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemSecond.setLifecycleOwner(lifecycleOwner);
        this.itemThird.setLifecycleOwner(lifecycleOwner);
        this.itemFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 go to handlers that set dirty bits 0x1, 0x2 and 0x4; any
        // other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordItem((ItemSettingNextBinding) object, fieldId);
            case 1 :
                return onChangeRealNameItem((ItemSettingNextBinding) object, fieldId);
            case 2 :
                return onChangeSetPayPasswordItem((ItemSettingNextBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeResetPasswordItem(ItemSettingNextBinding ViewItem, int fieldId) {
        // Only a whole-object notification (CodeTable._all) marks this row dirty; other field ids
        // return false.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRealNameItem(ItemSettingNextBinding ViewItem, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSetPayPasswordItem(ItemSettingNextBinding ViewItem, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps any change that arrives during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int BackIcon = 0;
            // BackIcon stays 0 unless the full-rebind bit is set, and it is read only inside the
            // identical test that follows.
            if ((dirtyFlags & 0x8L) != 0) {
                BackIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // All three rows get the same boxed TRUE for showing their next indicator, and
                // each row gets its own fixed title string.
                Boolean ShowNext = Boolean.TRUE;
                this.itemFirst.setShowNext(ShowNext);
                this.itemFirst.setTitle("找回支付密码");
                this.itemSecond.setShowNext(ShowNext);
                this.itemSecond.setTitle("实名认证");
                this.itemThird.setShowNext(ShowNext);
                this.itemThird.setTitle("设置支付密码");
                com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, BackIcon, "支付管理", null, false, null, null, null, null, null, null);
            }
            // Each row is asked to execute its bindings on every pass, whatever this binding's own
            // dirty bits were.
            executeBindingsOn(this.itemSecond);
            executeBindingsOn(this.itemThird);
            executeBindingsOn(this.itemFirst);
        }
}
