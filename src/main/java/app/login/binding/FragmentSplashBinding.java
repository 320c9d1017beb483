/*
 * Holds the splash image view, found through mapBindings from its id. With no variables, binding
 * does nothing, nothing is ever pending and every variable id is rejected.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_login.R;

/**
 * Binding for fragemnt_splash. It has no variables; slot 0 is the root and slot 1 the splash image,
 * found by id.
 */
public class FragmentSplashBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The splash image is slot 1, and slot 0 is the root.
        viewsWithIds.put(R.id.ivSplash, 1);
    }

    @NonNull
    public final ImageView ivSplash;

    public FragmentSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private FragmentSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivSplash = (ImageView) bindings[1];
        // The root's tag is cleared once mapping is done, and setRootTag then links the root to
        // this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // This always returns false because no values are ever bound.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id returns false, since the layout declares no variables.
        return false;
    }
}
