/*
 * Data-binding implementation for a row that shows an icon and a title, with no observable fields.
 * setTitle and setBadgeCount store a value, set a bit in mDirtyFlags (0x1 for the title, 0x2 for
 * the icon) and request a rebind, and invalidateAll sets 0x4. executeBindings then turns the
 * integer into a drawable and updates the icon, the text or both, depending on which bits are set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.BR;

import com.blankj.utilcode.util.ResourceUtils;

public class TitleIconBinding extends NextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, the three bound views are the only entries in the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public TitleIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is ever registered, so onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits and is contained in both 0x6 and 0x5, so the next
                // pass sets both the icon and the title.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.icon == variableId) {
            // The icon variable goes to setBadgeCount, and its integer is later used as a drawable
            // resource id, not as a count.
            setBadgeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable Integer Icon) {
        this.mBadgeCount = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter racing with this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Integer badgeCount = mBadgeCount;
        Drawable iconDrawable = null;
        int badgeCountValue = 0;

        // safeUnbox turns a null Integer into 0, so a stored null and a stored 0 both reach
        // ResourceUtils.getDrawable as resource id 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read badgeCount.value
                badgeCountValue = ViewDataBinding.safeUnbox(badgeCount);
                // read ResourceUtils.getDrawable(badgeCount.value)
                iconDrawable = ResourceUtils.getDrawable(badgeCountValue);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        // The title refreshes on bit 0x1 or 0x4; a change to the icon alone (0x2) leaves the text
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
