/*
 * Fills an adapter_ball_bottom row from its menu value. setMenu stores the menu, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings later reads the icon and feature name and
 * pushes them into the image and text views. The constructor maps three views, clears their tags
 * and calls invalidateAll, which sets bit 0x2 so the first pass runs even before any menu is set.
 * Each method that touches mDirtyFlags does so inside synchronized(this).
 */
package app.council.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_council.BR;

import com.telsalix.lib_common.widget.PPImageView;

public class AdapterBallBottomBindingImpl
	extends AdapterBallBottomBinding
{

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	public final android.widget.LinearLayout root;
	@NonNull
	public final com.telsalix.lib_common.widget.PPImageView image;
	@NonNull
	public final android.widget.TextView textView;

	public AdapterBallBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// sViewsWithIds is null, so all 3 slots (root, image, textView) are located by their
		// binding tags, not by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
	}
	public AdapterBallBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.root = (android.widget.LinearLayout) bindings[0];
		// Clears the tag that was used to locate the view once it has been mapped.
		this.root.setTag(null);
		this.image = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
		this.image.setTag(null);
		this.textView = (android.widget.TextView) bindings[2];
		this.textView.setTag(null);
		setRootTag(root);
		// mDirtyFlags starts with every bit set. This call replaces it with 0x2 and schedules the
		// first pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 belongs to no variable. On its own it still passes the 0x3 mask in
				// executeBindings (0x2 & 0x3 = 0x2), so both views get rebound.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit means a change has not yet been consumed by executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.menu is accepted; any other id returns false. A value of the wrong type throws
		// ClassCastException at the cast.
		if (BR.menu == variableId) {
			setMenu((com.ellario.app_council.fragment.genball.BallBottomMenuModel.Menu) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMenu(@Nullable com.ellario.app_council.fragment.genball.BallBottomMenuModel.Menu menu) {
		this.menu = menu;
		synchronized(this) {
			// OR keeps any pending bit: after invalidateAll, 0x2 | 0x1 gives 0x3.
			mDirtyFlags |= 0x1L;
		}
		// Notifies listeners of BR.menu, then schedules executeBindings.
		notifyPropertyChanged(BR.menu);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked (local field count 0), so a field change never triggers
		// a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock means a setMenu that arrives during the pass
			// sets fresh bits and causes another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String menuIcon = null;
		java.lang.String menuFeatureName = null;
		com.ellario.app_council.fragment.genball.BallBottomMenuModel.Menu menu = this.menu;
		// The 0x3 mask covers menu (0x1) and invalidateAll (0x2). If menu is null, the icon and
		// name stay null.
		if ((dirtyFlags & 0x3L) != 0) {
			if (menu != null) {
				// read menu.icon
				menuIcon = menu.getIcon();
				// read menu.featureName
				menuFeatureName = menu.getFeatureName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Both views are written even when menu is null. They receive null instead of being
			// skipped.
			com.telsalix.lib_common.widget.PPImageView.bindImage(this.image, menuIcon, 0, false, 0, false);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, menuFeatureName);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
	flag mapping end*/
}
