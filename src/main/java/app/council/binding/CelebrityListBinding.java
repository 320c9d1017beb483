/*
 * Binds a layout whose root LinearLayout holds a refresh container and a RecyclerView. It passes
 * those two views to its parent class and keeps the root itself. A celebrity model is accepted
 * through setVariable, and full-change notifications from that model are recorded in dirtyFlags.
 * executeBindings only clears the flags and writes to no view.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ellario.app_council.BR;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// 名人墙 列表视图
public class CelebrityListBinding extends FragmentCelebrityListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        // Assigns binding slots to views looked up by id: refresh takes slot 1 and recycle_view
        // takes slot 2, while slot 0 holds the root.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.refresh, 1);
        sparseIds.put(R.id.recycle_view, 2);
    }

    public CelebrityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps three slots, 0 to 2, which covers the root plus the two id-based entries in
        // sparseIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, sparseIds));
    }

    public CelebrityListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // local field, count
        super(bindingComponent, view, 1,

                (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The model variable id is routed to setCelebrity; any other id returns false.
        if (BR.model == variableId) {
            setCelebrity((CelebrityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCelebrity(@Nullable CelebrityModel param) {
        // Stores the model in the inherited celebrity field.
        this.celebrity = param;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field slot 0 is the celebrity model; any other slot is ignored and reports no
        // change.
        if (localFieldId == 0) {
            return onCelebrityChanged((CelebrityModel) object, fieldId);
        }
        return false;
    }

    public final boolean onCelebrityChanged(CelebrityModel object, int fieldId) {
        // Only a notification covering every property (BR._all) sets bit 0x1 and returns true. A
        // change to one named property returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit, so hasPendingBindings reports false until invalidateAll or a
        // model notification sets a bit again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
