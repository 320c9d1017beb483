/*
 * Concrete subclass of ActivityWebBinding for a layout with a root LinearLayout, an included title
 * layout and a WebView. The constructor maps views into three slots from the static tables, then
 * marks everything dirty. setTitle stores the string and sets bit 0 of dirtyFlags. executeBindings
 * clears the flags under the lock and pushes the title to the included TitleBinding when either
 * bit is set. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R.id;

import app.binding.TitleBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleWebBinding extends ActivityWebBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: title changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public TitleWebBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills an array of three: slot 0 is the root, slot 1 the included title
        // binding and slot 2 the view with id web.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleWebBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TitleBinding) bindings[1], (WebView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag read during mapping; setRootTag below then attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Sets dirtyFlags to 2, so the first executeBindings pushes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending title bit is replaced by the full-rebind
            // bit, which the mask 3 check still covers.
            this.dirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are tracked (the count passed up is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title variable is accepted. A non-String value throws ClassCastException at the
        // cast, and any other id returns false.
        if (CodeTable.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(CodeTable.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        title = this.title;
        // Example: the flags are 1 after setTitle alone and 2 after invalidateAll; both give a
        // nonzero result with 3, so the title is pushed. The flags are 0 when nothing changed, so
        // the push is skipped.
        if ((dirtyFlags & 3) != 0) {
            this.titleView.setTitle(title);
        }
        // Runs on every pass, so the included binding flushes its own pending changes even when
        // the title bits are clear.
        ViewDataBinding.executeBindingsOn(titleView);
    }

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Maps the web view's id to slot 2, matching the WebView cast in the constructor.
        sViewsWithIds.put(id.web, 2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        this.titleView.setLifecycleOwner(lifecycleOwner);
    }
}
