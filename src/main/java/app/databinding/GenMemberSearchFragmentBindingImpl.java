/*
 * Binds the fragment_gen_member_search layout, whose root view is itself the container, with a
 * dirty flag set at construction and cleared by each binding pass.
 */
package app.databinding;

import android.view.View;

/**
 * Binds fragment_gen_member_search: its root is the container and nothing is bound, as in SingleFrameBinding.
 */
public class GenMemberSearchFragmentBindingImpl extends GenMemberSearchFragmentBinding {
    private long mDirtyFlags = 1L;

    public GenMemberSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The root is cast to FrameLayout, so a layout with another root type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) root);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
