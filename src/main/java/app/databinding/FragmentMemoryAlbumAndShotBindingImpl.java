/*
 * Binds a layout that holds a tab strip and a ViewPager2 and has no variables and no bound
 * expressions. The constructor finds the views, tags the root and marks itself dirty, and
 * executeBindings only clears that mark. No tab or page setup happens here; the two views are
 * handed to the superclass constructor as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMemoryAlbumAndShotBindingImpl extends FragmentMemoryAlbumAndShotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The ViewPager2 goes to slot 1 and the TabLayout to slot 2; slot 0 is the root layout.
        VIEWS_WITH_IDS.put(R.id.view_pager, 1);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Only bit 0x1 is used, and it means a pass is pending.
     */
    public long dirtyFlags = -1;

    public FragmentMemoryAlbumAndShotBindingImpl(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // The count 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public FragmentMemoryAlbumAndShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root layout taken from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the bit, so hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
