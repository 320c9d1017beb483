/*
 * Concrete binding for the share screen layout. It maps three images, four LinearLayout containers
 * and a TitleView into the superclass fields, and keeps the root ConstraintLayout. It has no
 * variables; its only expression fills the TitleView with a back icon and a fixed literal title.
 * invalidateAll sets the single dirty bit, and executeBindings clears that bit and calls
 * TitleView.bindViews once per pending pass.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;

public class ShareBindingImpl extends AppDownloadShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view has no entry here, so slot 1 is filled from the binding marker on that
        // view, and slots 2 to 8 come from these ids.
        sViewsWithIds.put(R.id.img2, 2);
        sViewsWithIds.put(R.id.img1, 3);
        sViewsWithIds.put(R.id.imgQR, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.llWeChat, 6);
        sViewsWithIds.put(R.id.llCircle, 7);
        sViewsWithIds.put(R.id.llSave, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    /**
     * The array has nine slots: slot 0 for the root, slot 1 for the title view and slots 2 to 8
     * for the ids.
     */
    public ShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }
    public ShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Casts follow the superclass parameter order, so the slots are taken as 3, 2, 4, 5, 7, 8,
        // 6 and finally 1 for the title view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
                );
        // views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title view carries a binding expression, so its marker tag is cleared once mapping
        // is done.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only place that sets a bit, so the title is bound once after
                // construction and again only after another invalidateAll.
                dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts at 0 so that, when the bit is clear, no icon id is computed.
        int backIcon = 0;
        if ((dirtyFlags & 0x1L) != 0) {

                // The icon id is taken from the common module's resources rather than this
                // module's R class.
                backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the back icon and the literal title, with null or false for every other
            // argument, so only those two values come from this binding.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIcon, "分享", null, false, null, null, null, null, null, null);
        }
    }
}
