/*
 * Concrete binding for pop_manage_tip_layout with no expressions to evaluate. It maps the root and
 * twelve id-mapped views and hands those twelve to PopManageTipBinding. The dirty flag only
 * records whether the first pass, requested by invalidateAll in the constructor, is still pending.
 * executeBindings clears it.
 */
package app.council.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;

public class PopManageTipBindingImpl
	extends PopManageTipBinding
{

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Each id is tied to a fixed slot in the bindings array: slots 1 to 12 follow this table,
		// and slot 0 is the root, found by its tag.
		sViewsWithIds.put(R.id.bg_image_view, 1);
		sViewsWithIds.put(R.id.body, 2);
		sViewsWithIds.put(R.id.setting_limit, 3);
		sViewsWithIds.put(R.id.setting_limit_text_view, 4);
		sViewsWithIds.put(R.id.setting_limit_line, 5);
		sViewsWithIds.put(R.id.setting_info, 6);
		sViewsWithIds.put(R.id.setting_info_text_view, 7);
		sViewsWithIds.put(R.id.un_setting_info, 8);
		sViewsWithIds.put(R.id.un_setting_info_text_view, 9);
		sViewsWithIds.put(R.id.un_setting_info_line, 10);
		sViewsWithIds.put(R.id.invitation, 11);
		sViewsWithIds.put(R.id.invitation_text_view, 12);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	public PopManageTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 slots: the root plus twelve ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
	}
	public PopManageTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the parent's parameter order, not slot order. For example, slot 11
		// (invitation) goes third and slot 12 fourth, so this call and the table above must change
		// together.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.TextView) bindings[12]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.widget.LinearLayout) bindings[3]
			, (android.view.View) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.LinearLayout) bindings[8]
			, (android.view.View) bindings[10]
			, (android.widget.TextView) bindings[9]
			);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the tag that was used to locate the root.
		this.root.setTag(null);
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
