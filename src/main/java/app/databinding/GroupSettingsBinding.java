/*
 * Binds a settings screen built from a title bar, four included item_setting_next_gray rows, a
 * RecyclerView, a LinearLayout and two MaterialButtons, spread over eleven mapBindings slots. The
 * rows are child SettingNextGrayBinding objects. They are registered with setContainedBinding and
 * are invalidated, given the lifecycle owner, checked for pending work and executed along with
 * this binding. Bit 16 is set only by invalidateAll and drives a one-time pass that fills each
 * row's fixed texts and flags and the title bar. Bits 1, 2, 4 and 8 are set by the four row-change
 * handlers, which onFieldChange picks by localFieldId.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class GroupSettingsBinding extends GenPersionsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final NestedScrollView scrollView;

    public long mDirtyFlags = -1L;

    static {
        // Slot 2, the container LinearLayout, holds four includes of item_setting_next_gray whose
        // bindings land in slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{"item_setting_next_gray", "item_setting_next_gray", "item_setting_next_gray", "item_setting_next_gray"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_setting_next_gray,R.layout.item_setting_next_gray , R.layout.item_setting_next_gray,R.layout.item_setting_next_gray});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 7 to 10; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.rcy, 7);
        sViewsWithIds.put(R.id.llMore, 8);
        sViewsWithIds.put(R.id.quiteGroup, 9);
        sViewsWithIds.put(R.id.deleteGroup, 10);
    }

    public GroupSettingsBinding(@Nullable DataBindingComponent androidDataBindingComponent, @NonNull View view) {
        this(androidDataBindingComponent, view, ViewDataBinding.mapBindings(androidDataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public GroupSettingsBinding(DataBindingComponent androidDataBindingComponent, View view, Object[] objArr) {
        // The 4 is the local field count, matching the four localFieldId cases 0 to 3 handled in
        // onFieldChange.
        super(androidDataBindingComponent, view, 4, (MaterialButton) objArr[10], (LinearLayout) objArr[8], (SettingNextGrayBinding) objArr[3], (SettingNextGrayBinding) objArr[5], (SettingNextGrayBinding) objArr[6], (SettingNextGrayBinding) objArr[4], (MaterialButton) objArr[9], (RecyclerView) objArr[7], (TitleView) objArr[1]);
        this.scrollView = (NestedScrollView) objArr[0];
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayout) objArr[2];
        this.containerLayout.setTag(null);
        // Registers each included row as a child so the row's root view is tied to this binding.
        setContainedBinding(this.itemFirst);
        setContainedBinding(this.itemSecond);
        setContainedBinding(this.itemThird);
        setContainedBinding(this.itemFourth);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in an included row still counts, so executePendingBindings runs
        // even when this binding's own flags are zero.
        if (this.itemFirst.hasPendingBindings()) {
            return true;
        }
        if (this.itemFourth.hasPendingBindings()) {
            return true;
        }
        if (this.itemSecond.hasPendingBindings()) {
            return true;
        }
        if (this.itemThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's flag before invalidating the children, so the fixed row values
            // are applied again on the next pass as well as each row's own bindings.
            this.mDirtyFlags = 16;
        }
        this.itemFirst.invalidateAll();
        this.itemFourth.invalidateAll();
        this.itemSecond.invalidateAll();
        this.itemThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object it) {
        return true;
    }

    public final boolean onFirstItemChanged(SettingNextGrayBinding binding, int fieldId) {
        // Only a change to field id CodeTable.CODE_0 marks bit 1; other ids return false, and
        // ViewDataBinding then skips the rebind request.
        if (fieldId != CodeTable.CODE_0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onSecondItemChanged(SettingNextGrayBinding binding, int fieldId) {
        if (fieldId != CodeTable.CODE_0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 records a CODE_0 change in the row handled by case 1.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onThirdItemChanged(SettingNextGrayBinding binding, int fieldId) {
        if (fieldId != CodeTable.CODE_0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 records a CODE_0 change in the row handled by case 2.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onFourthItemChanged(SettingNextGrayBinding binding, int fieldId) {
        if (fieldId != CodeTable.CODE_0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 records a CODE_0 change in the row handled by case 3.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which each row was registered as an observed field; ids
        // outside 0 to 3 are ignored.
        switch (localFieldId) {
            case 0:
                return onFirstItemChanged((SettingNextGrayBinding) object, fieldId);
            case 1:
                return onSecondItemChanged((SettingNextGrayBinding) object, fieldId);
            case 2:
                return onThirdItemChanged((SettingNextGrayBinding) object, fieldId);
            case 3:
                return onFourthItemChanged((SettingNextGrayBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every row as well, so observable data inside the included rows
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemFirst.setLifecycleOwner(lifecycleOwner);
        this.itemFourth.setLifecycleOwner(lifecycleOwner);
        this.itemSecond.setLifecycleOwner(lifecycleOwner);
        this.itemThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 16 is only set by invalidateAll: the fixed item values are bound once
        if ((dirtyFlags & 16) != 0) {
            this.itemFirst.setSubtitle("#F5F5F5");
            this.itemFirst.setSwitchChecked(false);
            this.itemFirst.setShowArrow(true);
            this.itemFirst.setTitle("群聊名称");
            this.itemSecond.setSubtitle("#F5F5F5");
            this.itemSecond.setSwitchChecked(false);
            this.itemSecond.setShowArrow(true);
            this.itemSecond.setTitle("我的群昵称");

            this.itemThird.setSubtitle("#F5F5F5");
            this.itemThird.setSwitchChecked(true);
            this.itemThird.setShowArrow(true);
            this.itemThird.setTitle("举报");

            this.itemFourth.setSubtitle("#F5F5F5");
            this.itemFourth.setShowArrow(true);
            this.itemFourth.setShowDivider(true);
            this.itemFourth.setTitle("置顶聊天");

            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView,com.telsalix.app_bxy_common.R.mipmap.ic_back,"族谱列表",null,false,null,null,null,null,null,null);
        }
        // These calls sit outside the bit 16 check, so each row flushes its own pending bindings
        // on every pass, including passes caused only by a row change.
        ViewDataBinding.executeBindingsOn(this.itemFirst);
        ViewDataBinding.executeBindingsOn(this.itemFourth);
        ViewDataBinding.executeBindingsOn(this.itemSecond);
        ViewDataBinding.executeBindingsOn(this.itemThird);
    }
}
