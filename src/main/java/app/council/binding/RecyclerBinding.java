/*
 * Binds a layout whose only mapped view is the RecyclerView in slot 0, passing it to
 * FunRecyBinding. There are no variables, so the dirty flag only records whether the first pass,
 * requested in the constructor, is still pending.
 */
package app.council.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerBinding
	extends FunRecyBinding
{

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = null;

	public RecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot. sViewsWithIds is null, so the view is found by its binding tag.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
	}
	public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[0] is the layout root, cast to RecyclerView; the cast fails if the root is any
		// other type.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[0]
			);
		// Clears the binding tag through the inherited recyclerView field after the super call.
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only flag; it marks the pending first pass.
				mDirtyFlags = 0x1L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Nothing to bind. Clearing the flag lets hasPendingBindings report false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
