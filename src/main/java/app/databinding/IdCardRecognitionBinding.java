/*
 * Binds a screen whose only dynamic view is the title bar. viewIndexes is null because no view
 * needs an id lookup, and the two binding slots are the root and the tagged TitleView.
 * executeBindings passes the back icon and a fixed title to TitleView.bindViews once per
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdCardRecognitionBinding extends OcrBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIndexes = null;
	// views
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public IdCardRecognitionBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// With no id table, mapBindings resolves both slots from tags alone.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
				includes, viewIndexes));
	}
	public IdCardRecognitionBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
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
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Reading and zeroing the flags together means the title is set once per invalidation,
		// even if executeBindings runs again.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int backIcon = 0;
		if ((dirtyFlags & 0x1L) != 0) {
			// R here is the common module's resource class imported above, so no full
			// qualification is needed.
			backIcon = R.mipmap.ic_back;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIcon, "身份证识别", null, false, null, null, null, null, null, null);
		}
	}

}
