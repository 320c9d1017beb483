/*
 * Binds the book fragment layout: it finds the container FrameLayout by id and stores two
 * variables, a surname string and an enabled flag, which arrive through setVariable by their BR
 * ids. No view reads either variable. executeBindings only clears the dirty bits, so a rebind
 * triggered by invalidateAll changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBookBinding extends PuWenBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.fragmentBook, 1);
	}
	// views
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public FragmentBookBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The 2-slot array holds the root at index 0 and the fragmentBook container at index 1,
		// taken from the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
				includes, viewIndexes));
	}
	public FragmentBookBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[1]
				);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 is the only bit this class sets, and the setters below set none, so
			// hasPendingBindings turns true only after invalidateAll.
			mDirtyFlags = 0x4L;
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
		if (BR.surname == variableId) {
			setSurname((String) variable);
		}
		else if (BR.enabled == variableId) {
			setEnabled((Boolean) variable);
		}
		else {
			// An unknown id returns false so the caller can tell that the variable is not part of
			// this layout.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public void setSurname(@Nullable String Surname) {
		this.mSurname = Surname;
	}

	@Override
	public void setEnabled(@Nullable Boolean Enabled) {
		this.mEnabled = Enabled;
	}

}
