/*
 * Binds one nullable title string to the inherited subtitleView and maps the close icon, delete
 * tip and root layout into the HistorySurnameItemBinding fields. setTitle and invalidateAll set
 * bits in dirtyFlags under the object lock and then ask for a rebind. executeBindings later takes
 * those bits, clears them and writes the text only when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class CloseTitleBinding extends HistorySurnameItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Views with no binding expression are found by id, and the value is their slot in the
        // bindings array: close goes to slot 2 and delete_tip to slot 3.
        viewIds.put(R.id.close, 2);
        viewIds.put(R.id.delete_tip, 3);
    }
    /**
     * Bit 0x1 marks a new title and bit 0x2 a full refresh; invalidateAll in the constructor
     * replaces this starting value with 0x2 before any pass runs.
     */
    public long dirtyFlags = -1L;
    public CloseTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // Four slots are requested: slot 0 is the root layout, slot 1 the subtitle view, and slots
        // 2 and 3 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public CloseTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
        );
        // Clears the tags the mapping step used to find these two views.
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title id is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (CodeTable.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setTitle that runs during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Title = this.title;
        // Example: after setTitle alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is written; when the flags are 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, Title);
        }
    }
}
