/*
 * Binds a selected BookFaceInfo to a layout that includes the same footer layout twice, copying
 * its name, village number, branch and address into both footer bindings. Setting the item raises
 * a dirty bit and asks for a rebind. executeBindings later reads and clears the bits under the
 * object lock, pushes the four strings into the two child bindings, then runs those children at
 * once. Invalidation, pending-binding checks and lifecycle owner changes are forwarded to both
 * footers so they stay in step with this parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.evrotra.model.BookFaceInfo;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class BookFaceBodyBindingImpl extends BookFaceBodyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in the binding array; the views in slots 1 and 2 each host one footer
        // include, and the included bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_book_face_body_footer"}, new int[]{3}, new int[]{ R.layout.layout_book_face_body_footer});
        sIncludes.setIncludes(2, new String[]{"layout_book_face_body_footer"}, new int[]{4}, new int[]{ R.layout.layout_book_face_body_footer});
        // Views found by id rather than by binding tag: the two body containers take slots 5 and
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_body_linear, 5);
        sViewsWithIds.put(R.id.right_body_linear, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Child binding for the footer hosted in slot 1; it receives the same four strings as
     * mboundView2.
     */
    @Nullable
    public final BookFaceFooterBinding mboundView1;
    @Nullable
    public final BookFaceFooterBinding mboundView2;

    public BookFaceBodyBindingImpl(@Nullable DataBindingComponent boundComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 7-slot array using the include and id
        // tables above.
        this(boundComponent, root, mapBindings(boundComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BookFaceBodyBindingImpl(DataBindingComponent boundComponent, View root, Object[] bindings) {
        super(boundComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
        );
        this.leftLinear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both footer bindings must be assigned before invalidateAll at the end, because
        // invalidateAll dereferences them; setContainedBinding registers each as a child of this
        // binding.
        this.mboundView1 = (BookFaceFooterBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (BookFaceFooterBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.rightLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning instead of OR-ing replaces the all-ones
                // start value, so only the 0x3 mask in executeBindings matters.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either footer still has work queued; the footers are checked
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the selectedItem id is accepted; any other id leaves state untouched and returns
        // false, and a value of another type throws ClassCastException at the cast.
        if (BR.selectedItem == variableId) {
            setSelectedItem((BookFaceInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedItem(@Nullable BookFaceInfo SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending; listeners of the
            // selectedItem property are then notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass got a local field count of 0), so field
        // changes never cause a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter running during this pass
            // queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookFaceInfo selectedItem = mSelectedItem;
        java.lang.String selectedItemAddress = null;
        java.lang.String selectedItemName = null;
        java.lang.String selectedItemVillageNumber = null;
        java.lang.String selectedItemBranch = null;

        // 0x3 covers the item bit and the invalidate-all bit. Example: after setSelectedItem the
        // flags are 0x1, 0x1 & 0x3 = 1, so the getters are read; with a null item all four strings
        // stay null and both footers are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedItem != null) {
                    // read selectedItem.getAddress()
                    selectedItemAddress = selectedItem.getAddress();
                    // read selectedItem.getName()
                    selectedItemName = selectedItem.getName();
                    // read selectedItem.getVillageNumber()
                    selectedItemVillageNumber = selectedItem.getVillageNumber();
                    // read selectedItem.getBranch()
                    selectedItemBranch = selectedItem.getBranch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setName(selectedItemName);
            this.mboundView1.setVillageNumber(selectedItemVillageNumber);
            this.mboundView1.setBranch(selectedItemBranch);
            this.mboundView1.setAddress(selectedItemAddress);
            this.mboundView2.setName(selectedItemName);
            this.mboundView2.setVillageNumber(selectedItemVillageNumber);
            this.mboundView2.setBranch(selectedItemBranch);
            this.mboundView2.setAddress(selectedItemAddress);
        }

        // Runs the footers' pending bindings now rather than waiting for their own scheduled pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
