/*
 * Concrete binding, built on GenealogicalTreeIndexBinding, for a layout holding a fragment
 * container and a BottomNavigationView. mapBindings finds the views once, and they are passed to
 * the superclass in its parameter order: slot 2 first, then slot 1. There are no variables or
 * observed fields. The single dirty bit only records whether a pass is due after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telsalix.app_bxy_main.R;

public class MainBottomNavBinding extends GenealogicalTreeIndexBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment, 1);
        viewsWithIds.put(R.id.bottomNavigationView, 2);
    }
    @NonNull
    public final ConstraintLayout layoutRoot;
    public long dirtyFlags = -1;

    public MainBottomNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the fragment container at 1 and the bottom navigation view
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includes, viewsWithIds));
    }

    public MainBottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.layoutRoot =  (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules a pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
