/*
 * Binds the verification-code screen: it resolves the phone text, the split code input, the
 * confirm button and the get-code text by id, and the title bar from its tagged slot. The only
 * bound content is the title bar, which gets a back icon and a fixed title through
 * TitleView.bindViews on the pass after invalidateAll. The dirty flag is read and cleared under
 * the instance lock, so each invalidation produces one title update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.king.view.splitedittext.SplitEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerifyCodeBinding extends SetPayPasswordCodeBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.tvPhone, 2);
		viewIndexes.put(R.id.input, 3);
		viewIndexes.put(R.id.btn, 4);
		viewIndexes.put(R.id.tvGetCode, 5);
	}
	// views
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Six slots: the root at 0, the title view at 1, then the phone text, input, button and
		// get-code text at 2 to 5, as listed in the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
				includes, viewIndexes));
	}
	public VerifyCodeBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The superclass takes the views in its own parameter order, so each cast picks its slot
		// by index rather than by its position in this list.
		super(bindingComponent, root, 0
				, (MaterialButton) bindings[4]
				, (SplitEditText) bindings[3]
				, (TitleView) bindings[1]
				, (TextView) bindings[5]
				, (TextView) bindings[2]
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
			backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIcon, "请输入验证码", null, false, null, null, null, null, null, null);
		}
	}

}
