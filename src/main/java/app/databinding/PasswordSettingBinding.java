/*
 * Binds the password-setting screen: it resolves two password EditTexts and a button by id and the
 * title bar from its tagged slot, and passes them to the superclass. Its only bound content is the
 * title bar, which gets a back icon and a fixed title through TitleView.bindViews on each pass
 * that follows invalidateAll. No variables exist, so setVariable accepts any id without storing
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasswordSettingBinding extends SetPasswordBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.etPass, 2);
		viewIndexes.put(R.id.etPassRe, 3);
		viewIndexes.put(R.id.btn, 4);
	}
	// views
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public PasswordSettingBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Five slots: the root at 0, the title view at 1, then the two fields and the button at 2
		// to 4 from the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
				includes, viewIndexes));
	}
	public PasswordSettingBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (MaterialButton) bindings[4]
				, (EditText) bindings[2]
				, (EditText) bindings[3]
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
			// Assigning rather than or-ing the flag is enough, because 0x1 is the only bit this
			// class uses.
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
		// Every id is reported as set, although nothing is stored.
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
			com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIcon, "密码设置", null, false, null, null, null, null, null, null);
		}
	}

}
