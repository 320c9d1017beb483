/*
 * Binds the user-rule fragment layout by mapping four views by index, passing the two buttons and
 * the text to the base class and keeping the root LinearLayout. It has no variables or observable
 * fields, so a binding pass only clears the dirty flags. invalidateAll sets the flags to 1 and
 * requests a rebind, and the constructor calls it once.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserRuleBinding extends FragmentUserRuleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These IDs fill slots 1 to 3 and slot 0 holds the root layout, so mapBindings is sized 4.
        viewsWithIds.put(R.id.tvContent, 1);
        viewsWithIds.put(R.id.btnExit, 2);
        viewsWithIds.put(R.id.btnSure, 3);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    public UserRuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flags, and hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            dirtyFlags = 1;
        }
        requestRebind();
    }


    public UserRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
