/*
 * Binds a screen made of a title bar and three included item_setting_next rows, held as the child
 * bindings versionItem, contactItem and policyItem. Flag 0x8 stands for a full refresh, and bits
 * 0x1, 0x2 and 0x4 record a change reported by one of the three children. executeBindings writes
 * the fixed row titles, the next flags and the title bar only when 0x8 is set, and it always runs
 * each child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to all three children, so they stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class SettingBinding extends FragmentAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root, 1 the title view, 2 the row container, 3 to 5 the
        // included rows and 6 to 9 the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All three includes sit inside slot 2 and use item_setting_next, at slots 3, 4 and 5.
        sIncludes.setIncludes(2,
            new String[]{"item_setting_next", "item_setting_next", "item_setting_next"},
            new int[]{3, 4, 5},
            new int[]{R.layout.item_setting_next,
                R.layout.item_setting_next,
                R.layout.item_setting_next});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.tvVersion, 8);
        sViewsWithIds.put(R.id.tvHost, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    // dirty flag
    public  long mDirtyFlags = -1L;


    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone marks a full refresh. The children are invalidated too, so their own views
            // are rebound.
            mDirtyFlags = 8L;
        }
        versionItem.invalidateAll();
        contactItem.invalidateAll();
        policyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because executeBindings also runs the
        // children's bindings.
        if (versionItem.hasPendingBindings()) {
            return true;
        }
        if (contactItem.hasPendingBindings()) {
            return true;
        }
        if (policyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding.
        versionItem.setLifecycleOwner(lifecycleOwner);
        contactItem.setLifecycleOwner(lifecycleOwner);
        policyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to versionItem, policyItem and contactItem, matching the
        // flag mapping below; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVersionItem((ItemSettingNextBinding) object, fieldId);
            case 1 :
                return onChangePolicyItem((ItemSettingNextBinding) object, fieldId);
            case 2 :
                return onChangeContactItem((ItemSettingNextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVersionItem(ItemSettingNextBinding VersionItem, int fieldId) {
        // Only a whole-binding change (BR._all) marks the flag and returns true; a change to a
        // single field of the child is not recorded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePolicyItem(ItemSettingNextBinding PolicyItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContactItem(ItemSettingNextBinding ContactItem, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static texts are only bound after invalidateAll
        if ((dirtyFlags & 0x8L) != 0) {
            this.versionItem.setShowNext(Boolean.TRUE);
            this.versionItem.setTitle("隐私协议");
            this.contactItem.setShowNext(Boolean.TRUE);
            this.contactItem.setTitle("用户协议");
            this.policyItem.setShowNext(Boolean.TRUE);
            this.policyItem.setTitle("检查更新");
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "关于我们", null, false, null, null, null, null, null, null);
        }
        // Each child's pending bindings run in this same pass, including the titles set just
        // above.
        executeBindingsOn(versionItem);
        executeBindingsOn(contactItem);
        executeBindingsOn(policyItem);
    }

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each included row. bindings[6] to [9] and [1] fill the inherited
        // image, text and title fields.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (ItemSettingNextBinding) bindings[3]
            , (ItemSettingNextBinding) bindings[5]
            , (ItemSettingNextBinding) bindings[4]
            , (TitleView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks each row as contained in this binding, so a row's rebind requests go through this
        // binding.
        setContainedBinding(this.versionItem);
        setContainedBinding(this.policyItem);
        setContainedBinding(this.contactItem);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): versionItem
        flag 1 (0x2L): policyItem
        flag 2 (0x4L): contactItem
        flag 3 (0x8L): null
    flag mapping end*/
}
