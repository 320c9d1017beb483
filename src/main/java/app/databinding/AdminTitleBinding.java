/*
 * Binds a title bar layout to one nullable Boolean. The constructor picks the root, the title view
 * and the fragment container out of the bindings array, then marks everything dirty and schedules
 * a rebind. The Boolean can be set directly or through setVariable with CodeTable.VISIBLE; either
 * way it sets a dirty bit and requests a rebind. executeBindings later takes the bits under the
 * object lock, picks one of two fixed title strings and pushes it into the title view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Extends FragmentGenLivePersionBinding, which supplies the titleView field and the mHasRealName1
 * value read here; this class owns the dirty bits and the binding pass.
 */
public class AdminTitleBinding extends FragmentGenLivePersionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Only the fragment container is looked up by id, into slot 2; the constructor reads slot
        // 0 as the root layout and slot 1 as the title view.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.fragment, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the Boolean changed and bit 0x2 means a full refresh; executeBindings tests
     * both at once with mask 0x3. The constructor replaces the -1 start value through
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public AdminTitleBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // The count 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public AdminTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the views this class took from the bindings array.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees complete state and sets
        // the title even if the Boolean is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone is enough for the 0x3 mask in executeBindings to
            // rebuild the title.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the VISIBLE id is accepted and any other id returns false; a value that is not a
        // Boolean fails the cast.
        if (com.telsalix.app_bxy_main.CodeTable.VISIBLE == variableId) {
            setHasRealName1((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasRealName1(@Nullable Boolean visible) {
        this.mHasRealName1 = visible;
        synchronized (this) {
            // Bit 0x1 alone makes the next executeBindings redo the title.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.VISIBLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String visibleTitleAdminDelete = null;
        int titleViewNormalRightBarIcon = 0;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so a change made while
            // views update sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mHasRealName1;
        if ((dirtyFlags & 0x3L) != 0) {
            titleViewNormalRightBarIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            // safeUnbox turns null into false, so setHasRealName1(null) yields the string from the
            // else branch, the same as false.
            boolean visibleValue = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (visibleValue) {
                visibleTitleAdminDelete = "删除管理员";
            } else {
                visibleTitleAdminDelete = "添加管理员";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when bit 0x1 or 0x2 was set, handing TitleView.bindViews the back icon,
            // the chosen string, a fixed label and the main colour resolved against the title
            // view's context.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewNormalRightBarIcon, visibleTitleAdminDelete,
                    null, false, "完成", null,
                    null, null, null,
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, R.color.color_main));
        }
    }
}
