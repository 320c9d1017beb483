/*
 * Concrete binding, built on SetPayPassBinding, for a layout with a phone text view, a button and
 * a title bar. It passes these three views to the superclass and fills the title bar with a fixed
 * title string and the back icon. It holds no variables. The single dirty bit, set only by
 * invalidateAll, decides whether a pass touches the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class SetPayPassBindingImpl extends SetPayPassBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The phone text and the button have ids (slots 2 and 3). The title view in slot 1 is
        // found by its tag, and slot 0 is the root, so the size is 4.
        viewsWithIds.put(R.id.tvPhone, 2);
        viewsWithIds.put(R.id.btn, 3);
    }
    @NonNull
    public final LinearLayout layoutRoot;
    public long dirtyFlags = -1;

    public SetPayPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includes, viewsWithIds));
    }

    public SetPayPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is button, title view, phone text, which is not the slot
        // order.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (TitleView) bindings[1]
                , (TextView) bindings[2]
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
        // Any id is reported as set; nothing is stored.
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
            // The copy and the reset happen together under the lock, so the bit test below uses a
            // stable value.
            this.dirtyFlags = 0;
        }
        // batch finished
        String titleViewCenterTitle = null;
        int titleViewLeftIcon = 0;

        // The title text and icon are assigned on every pass but used only when bit 0x1 is set.
        titleViewCenterTitle = "设置支付密码";
        titleViewLeftIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;

        // Passes without bit 0x1, which only invalidateAll sets, leave the title bar unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the left icon and center title are given; the right icon and all other
            // arguments are null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewLeftIcon, titleViewCenterTitle, null, false, null, null, null, null, null, null);
        }
    }
}
