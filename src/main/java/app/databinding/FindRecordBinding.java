/*
 * Binds the find-history layout: it locates the refresh layout, list container and list by id, and
 * passes a back icon and a fixed title to TitleView.bindViews. It has no variables, so a single
 * dirty bit set by invalidateAll is the only thing that makes executeBindings do work. The lock on
 * this instance guards that bit between scheduling and binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindRecordBinding extends FragmentGenFindHistoryBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.refresh, 2);
		viewIndexes.put(R.id.recycler_view_parent, 3);
		viewIndexes.put(R.id.recycle_view, 4);
	}
	// views
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public FindRecordBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// mapBindings fills a 5-slot array: slot 0 is the root, slot 1 the title view, and slots 2
		// to 4 come from the id table above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
				includes, viewIndexes));
	}
	public FindRecordBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[4]
				, (LinearLayout) bindings[3]
				, (SmartRefreshLayout) bindings[2]
				, (TitleView) bindings[1]
				);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.titleView.setTag(null);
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
		// No variables exist for this layout, so every id is reported as set and nothing is
		// stored.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot then clear under the lock, so a rebind requested while the views are being
			// updated keeps its bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int backIcon = 0;
		if ((dirtyFlags & 0x1L) != 0) {
			backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIcon, "找谱记录", null, false, null, null, null, null, null, null);
		}
	}

}
