/*
 * Concrete binding, built on GenLogBinding, for a layout with a title bar above a fragment
 * container. It passes the container and the title view to the superclass. On the first pass after
 * each invalidateAll, it fills the title bar with a fixed title string and the back icon. There
 * are no variables or observed fields, so nothing else changes the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class TitleBarBinding extends GenLogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the container has an id, in slot 2. The title view in slot 1 is found by its tag,
        // and slot 0 is the root, giving size 3.
        viewsWithIds.put(R.id.fragment, 2);
    }
    @NonNull
    public final LinearLayout layoutRoot;
    public long dirtyFlags = -1;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includes, viewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (TitleView) bindings[1]
        );
        this.layoutRoot =  (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // titleView is a superclass field; its tag is cleared once mapping is done.
        this.titleView.setTag(null);
        this.setRootTag(root);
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
        boolean variableSet = true;
        // Any id is reported as set; nothing is stored.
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
            // The local copy is taken under the lock, so the bit test below uses a stable value.
            this.dirtyFlags = 0;
        }
        // batch finished
        String titleViewCenterTitle = null;
        int titleViewLeftIcon = 0;

        // The title text and icon are assigned on every pass but used only when bit 0x1 is set.
        titleViewCenterTitle = "族谱动态";
        titleViewLeftIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;

        // Passes without bit 0x1, which only invalidateAll sets, leave the title bar unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the left icon and center title are given; every other argument is null or
            // false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewLeftIcon, titleViewCenterTitle, null, false, null, null, null, null, null, null);
        }
    }
}
