/*
 * Binds one CenturyModel to a row made of a LinearLayout root and a TextView, showing the model's
 * title and colouring the text by its selected state. setWheelData, or setVariable with BR.model,
 * stores the model, marks it dirty and requests a rebind. executeBindings later reads the model
 * once and writes the text and colour. Bit 0x1 means the model changed and 0x2 means a full
 * invalidate. Bits 0x4 and 0x8 are set only inside executeBindings, to choose which colour
 * resource to resolve.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;
import app.util.ToolsKt;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.wheelView.CenturyModel;

public class WheelItemBinding extends CenturyDateItemBinding   {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final TextView titleText;

	public  long mDirtyFlags = -1;

	public WheelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public WheelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves slot 0 for observing the model; with sViewsWithIds
		// null, both views are found through their binding tags.
		super(bindingComponent, root, 1);

		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared under the lock, so a change that lands during this pass
			// sets fresh bits and gets its own later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CenturyModel wheelData = this.mWheelData;
		String wheelDataTitle = null;
		boolean wheelDataIsSelected = false;
		int wheelDataIsSelectedColor = 0;

		if ((dirtyFlags & 0x3L) != 0) {
				// A null model leaves the title null and the selected state false, so the text is
				// cleared and the unselected colour applies.
				if (wheelData != null) {
					wheelDataTitle = wheelData.getTitle();
					wheelDataIsSelected = wheelData.isSelected();
				}

				if ((dirtyFlags & 0x3L) != 0) {
					if(wheelDataIsSelected) {
							dirtyFlags |= 0x8L;
					}
					else {
							dirtyFlags |= 0x4L;
					}
				}
		}

		// Only the colour for the current state is resolved: with isSelected true, bit 0x8 is
		// added, selectedColor comes from ToolsKt.toTopActivityPx(R.color.color_855C5C), and
		// unselectedColor stays 0 without being looked up.
		int unselectedColor = ((dirtyFlags & 0x4L) != 0) ? ToolsKt.toTopActivityPx(R.color.color_333333) : 0;
		int selectedColor = ((dirtyFlags & 0x8L) != 0) ? ToolsKt.toTopActivityPx(R.color.color_855C5C) : 0;

		if ((dirtyFlags & 0x3L) != 0) {
			if (wheelDataIsSelected) {
					wheelDataIsSelectedColor = selectedColor;
			}
			else {
					wheelDataIsSelectedColor = unselectedColor;
			}
		}

		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, wheelDataTitle);
			this.titleText.setTextColor(wheelDataIsSelectedColor);
		}
	}
	@Override
	public void setWheelData(@Nullable CenturyModel wheelData) {
		// Registers the model as local field 0, so its change notifications reach onFieldChange
		// with localFieldId 0.
		updateRegistration(0, wheelData);
		this.mWheelData = wheelData;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
			boolean variableSet = true;
		// Only BR.model is accepted; any other id returns false and leaves the binding untouched.
		if (BR.model == variableId) {
			setWheelData((CenturyModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		switch (localFieldId) {
			case 0 :
				return onChangeWheelData((CenturyModel) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeWheelData(CenturyModel wheelData, int fieldId) {
		boolean result = false;
		// Only a BR._all notification marks the model dirty; a change reported for a single
		// property returns false and causes no rebind.
		if (fieldId == BR._all) {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		return result;
	}
}
