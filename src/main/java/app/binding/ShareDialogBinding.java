/*
 * Binds a layout with a RelativeLayout root and nine child views, and hands the children to the
 * RecommendShareItemBinding superclass. The static sViewsWithIds table gives each view id a slot
 * in the array that mapBindings fills, and the constructor reads those slots back. No variables or
 * observable fields are bound, so the dirty-flag methods only track whether a binding pass is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.lib_common.widget.PPImageView;

public class ShareDialogBinding extends RecommendShareItemBinding   {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 0 is kept for the root, so the ids take slots 1 to 9 and mapBindings is sized for
		// 10 entries.
		sViewsWithIds.put(R.id.card_view, 1);
		sViewsWithIds.put(R.id.header_image_view, 2);
		sViewsWithIds.put(R.id.close_image_view, 3);
		sViewsWithIds.put(R.id.scar_image_view, 4);
		sViewsWithIds.put(R.id.bottom_image_view, 5);
		sViewsWithIds.put(R.id.llBottom, 6);
		sViewsWithIds.put(R.id.llWeChat, 7);
		sViewsWithIds.put(R.id.llCircle, 8);
		sViewsWithIds.put(R.id.llSave, 9);
	}
	@NonNull
	public final RelativeLayout rootLayout;

	/**
	 * Starts at -1, with every bit set, but the constructor's invalidateAll overwrites it with
	 * 0x1.
	 */
	public  long mDirtyFlags = -1;

	public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	public ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's parameter order, not slot order: slot 5
		// (bottom_image_view) comes first, then slots 1, 3, 2, 6, 8, 9, 7 and 4.
		super(bindingComponent, root, 0
			, (ImageView) bindings[5]
			, (CardView) bindings[1]
			, (ImageView) bindings[3]
			, (ImageView) bindings[2]
			, (LinearLayout) bindings[6]
			, (LinearLayout) bindings[8]
			, (LinearLayout) bindings[9]
			, (LinearLayout) bindings[7]
			, (PPImageView) bindings[4]
			);

		this.rootLayout = (RelativeLayout) bindings[0];
		// Clearing the tag removes the marker mapBindings used to find the root, before setRootTag
		// ties the root to this binding.
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Nothing is written to the views; a pass only clears the flags, so hasPendingBindings
		// turns false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
			boolean variableSet = true;
		return variableSet;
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
