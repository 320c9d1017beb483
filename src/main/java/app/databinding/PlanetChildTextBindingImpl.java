/*
 * Shows the text of a PlanHelpChildEntity in contentText inside a LinearLayout. setItem and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind; executeBindings takes
 * and clears the bits and, when either is set, copies item.getText() into contentText. Bit 0x1
 * marks an item change and 0x2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_main.BR;

public class PlanetChildTextBindingImpl extends PlanetChildTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView contentText;

    public PlanetChildTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No extra ids are mapped, so the two slots hold the root at 0 and contentText at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String itemText = null;
        PlanHelpChildEntity item = mItem;

        // A null item leaves itemText null, so null is passed to contentText and any old text is
        // not kept.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, itemText);
        }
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
    public void setItem(@Nullable PlanHelpChildEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.childItem, the same id setVariable accepts. The entity is not registered for
        // observation, so a later change inside it shows only after setItem or invalidateAll runs
        // again.
        notifyPropertyChanged(BR.childItem);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 0x2 alone is enough for executeBindings, because its
            // mask is 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childItem == variableId) {
            setItem((PlanHelpChildEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public PlanetChildTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange never has a field to handle
        // and returns false.
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        contentText = (TextView) bindings[1];
        contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
