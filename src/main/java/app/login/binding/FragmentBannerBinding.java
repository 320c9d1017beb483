/*
 * Holds the guide page's banner and enter button, found through mapBindings from their ids. The
 * layout has no variables, so every binding method does nothing, nothing is ever pending and every
 * variable id is rejected.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_login.R;
import com.ellario.app_login.ui.fragments.guid.GuidBannerAdapter;
import com.ellario.app_login.ui.fragments.guid.GuidPageItem;
import com.ellario.app_login.ui.fragments.guid.MyBanner;

/**
 * Binding for fragment_banner (the guide pages). It has no variables; slot 0 is the root, slot 1 the
 * banner and slot 2 the enter button, found by id.
 */
public class FragmentBannerBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.banner, 1);
        viewsWithIds.put(R.id.enterButton, 2);
    }

    @NonNull
    public final MyBanner<GuidPageItem, GuidBannerAdapter> banner;
    @NonNull
    public final TextView enterButton;

    public FragmentBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, the banner and the enter button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast is unchecked because generic types are erased, so a mismatched element type
        // shows up only when the banner is used.
        this.banner = (MyBanner<GuidPageItem, GuidBannerAdapter>) bindings[1];
        this.enterButton = (TextView) bindings[2];
        // Clearing the root's tag removes its lookup marker before setRootTag ties the root to
        // this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // This always returns false because there is nothing to bind.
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
        // Every variable id is rejected, since the layout declares none.
        return false;
    }
}
