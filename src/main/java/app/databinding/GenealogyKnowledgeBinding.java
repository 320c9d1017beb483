/*
 * Binds a tabbed knowledge screen: it looks up the tab layout and ViewPager2 by id, takes the
 * title bar from its tagged slot, and passes a back icon and a fixed title to TitleView.bindViews.
 * There are no variables, so a single dirty bit set by invalidateAll is the only thing that makes
 * executeBindings do work. The lock on the instance guards that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GenealogyKnowledgeBinding extends FragmentGenealogicalKnowledgeIndexBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.tab_layout, 2);
		viewIndexes.put(R.id.view_pager, 3);
	}
	// views
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public GenealogyKnowledgeBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Slot 0 is the root, slot 1 the title view, and slots 2 and 3 the tab layout and pager
		// from the id table; the superclass receives them in its own parameter order, not in slot
		// order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
				includes, viewIndexes));
	}
	public GenealogyKnowledgeBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (TabLayout) bindings[2]
				, (TitleView) bindings[1]
				, (ViewPager2) bindings[3]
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int backIcon = 0;
		if ((dirtyFlags & 0x1L) != 0) {
			// The icon is picked only on a dirty pass, so a second executeBindings with no new
			// invalidation leaves backIcon at 0 and skips bindViews as well.
			backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIcon, "族谱知识", null, false, null, null, null, null, null, null);
		}
	}

}
