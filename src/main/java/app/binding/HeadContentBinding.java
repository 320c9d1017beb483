/*
 * Concrete binding on ActivityChooseLocationBinding for a LinearLayout root holding an included
 * layout_title binding and two RecyclerViews. The static includes and viewsWithIds tables tell
 * mapBindings where each view lands in a four-slot array, which the second constructor unpacks.
 * The included title is registered as local field 0, so its changes raise flag 0x1. invalidateAll
 * raises 0x2, the only flag that makes executeBindings write the fixed title and subtitle text
 * before it runs the title's own bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.BR;

public class HeadContentBinding extends ActivityChooseLocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Root view 0 contains the layout_title include, whose binding is stored in slot 1.
        includes.setIncludes(0, 
            new String[] {"layout_title"}, 
            new int[] {1}, 
            new int[] {R.layout.layout_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rcyHead, 2);
        viewsWithIds.put(R.id.rcyContent, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public HeadContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public HeadContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the included title is observed as field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TitleBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding so it is treated as a child of this one.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the title is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((TitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChange(TitleBinding Title, int fieldId) {
        // Only a change of all title properties (BR._all) marks bit 0x1; any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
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
        // Example: after invalidateAll the flags are 0x2, so both texts are set; a title change
        // alone leaves 0x1, which skips this block but still runs the title's bindings below.
        if ((dirtyFlags & 2L) != 0L) {
        		title.setSubtitle(("完成"));
        		title.setTitle(("地址选择"));
        }
        executeBindingsOn(title);
    }
    // dirty flag: 0x1 title changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
