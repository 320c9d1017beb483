/*
 * Binds the system message list screen: it resolves the refresh layout and RecyclerView by id and
 * hands them to the superclass. No view is bound to data, so executeBindings only clears the dirty
 * flag that invalidateAll set, which is what makes hasPendingBindings fall back to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SystemMessageBindingImpl extends SystemMessageBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.refresh, 1);
		viewIndexes.put(R.id.recycler_view, 2);
	}
	// views
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public SystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Three slots: the root at 0, the refresh layout at 1 and the list at 2, with all but the
		// root found through the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
				includes, viewIndexes));
	}
	public SystemMessageBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[2]
				, (SmartRefreshLayout) bindings[1]
				);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
