/*
 * Concrete binding, built on DynamicDetailVideoBinding, for a layout that wraps an included input
 * layout (LayoutInputBinding) and three containers with ids. mapBindings locates the views once
 * into a five-slot array, and they are passed to the superclass. After that, every rebinding pass
 * is delegated to the included binding. dirtyFlags records content item changes, changes reported
 * by the included binding and full invalidation. hasPendingBindings and invalidateAll also check
 * or reset the included binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class CommentInputBinding extends DynamicDetailVideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included layout and 2 to 4 the views with ids.
        // setIncludes(0, ...) places the layout_input include inside slot 0 and stores its binding
        // in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"layout_input"}, new int[] {1}, new int[] {
                R.layout. layout_input});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment, 2);
        viewsWithIds.put(R.id.ll, 3);
        viewsWithIds.put(R.id.fragmentComment, 4);
    }
    @NonNull
    public final RelativeLayout layoutRoot;
    // bit 0x1: contentItem, bit 0x2: included actionBar, bit 0x8: full rebind
    public long dirtyFlags = -1;

    public CommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includes, viewsWithIds));
    }

    public CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two ids handled in onFieldChange. The
        // bindings order here must follow the superclass constructor's parameters, not slot order.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[4]
                , (LayoutInputBinding) bindings[1]
                , (RelativeLayout) bindings[3]
        );
        // Makes the included binding a child of this one, so it is rebound as part of this
        // binding's passes.
        this.setContainedBinding(this.input);
        this.layoutRoot =  (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones starting value with 0x8, invalidates the included binding and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (input.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        input.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches neither constant returns false, telling the caller the variable is
        // not handled here.
        if (CodeTable.CODE_105 == variableId) {
            setLifecycleOwner2((LifecycleOwner) variable);
        }
        else if (CodeTable.CODE_111 == variableId) {
            setContentItem((DynamicModel.ContentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setLifecycleOwner2(@Nullable LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
    }

    @Override
    public void setContentItem(@Nullable DynamicModel.ContentItem contentItem) {
        this.mContentItem = contentItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the observed content item and 1 is the included binding; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DynamicModel.ContentItem) object, fieldId);
            case 1 :
                return onChangeViewModel((LayoutInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        input.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeItem(DynamicModel.ContentItem contentItem, int fieldId) {
        // Only a change reported with CodeTable.CODE_0 sets bit 0x1 and returns true; any other
        // field id leaves the flags unchanged.
        if (fieldId == CodeTable.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(LayoutInputBinding ViewModel, int fieldId) {
        // Same rule as onChangeItem, but sets bit 0x2 for the included binding.
        if (fieldId == CodeTable.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because nothing in this class uses them;
            // the only work is running the included binding.
            this.dirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.input);
    }
}
