/*
 * Binds a layout with a root LinearLayout and two EditTexts, etName and etPhone. The text fields
 * are handed to BaseBinding, and there are no variables or expressions. The constructor maps three
 * views, passes the two fields up, clears the root tag and calls invalidateAll. executeBindings
 * then only clears the dirty flag.
 */
package app.council.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;

public class EditPhoneBinding
	extends BaseBinding
{

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Each id is tied to a slot in the bindings array: etName goes to 1 and etPhone to 2. Slot
		// 0 is the root, which is found by its tag.
		sViewsWithIds.put(R.id.etName, 1);
		sViewsWithIds.put(R.id.etPhone, 2);
	}
	// views
	@NonNull
	public final android.widget.LinearLayout root;

	public EditPhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 3 slots: the root plus the two id-mapped fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
	}
	public EditPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order matters. Slot 1 (etName) is passed before slot 2 (etPhone).
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[1]
			, (android.widget.EditText) bindings[2]
			);
		this.root = (android.widget.LinearLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only flag; it marks that the initial pass is still pending.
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
		// There is nothing to bind. Clearing the flag lets hasPendingBindings report false.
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
