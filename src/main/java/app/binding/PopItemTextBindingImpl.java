/*
 * Binds a title string to a layout whose root is a single text view. setTitle stores the string,
 * marks bit 0x1 and requests a rebind. executeBindings reads and clears the flags, then copies the
 * stored title into the text view when bit 0x1 or the invalidate bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;

public class PopItemTextBindingImpl extends PopItemTextBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public PopItemTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PopItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // textView is the root view itself. Its tag is cleared once it is held in the field.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, so executeBindings rebinds the title once after
                // construction even if setTitle is never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A value that is not a String throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced right away, while the text view changes only on the
        // rebind requested next.
        notifyPropertyChanged(BR.title);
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
            // Flags are taken and reset together, so a setTitle that runs during binding sets bit
            // 0x1 again and is bound on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        // rebind when the title changed or everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares the new text with the current one and leaves the view alone
            // when they match. A null title is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, Title);
        }
    }
    // dirty flag; all bits set means everything needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
