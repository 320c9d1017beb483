/*
 * Binds the add-memory form: it resolves sixteen views (the root, the title bar, a title text and
 * thirteen form views looked up by id) and binds two variables, a create model and an open-type
 * model. Dirty bits in mDirtyFlags, guarded by the instance lock, record what changed:
 * invalidateAll sets 0x4 for a full rebind and setOpenTypeModel sets 0x2. executeBindings
 * snapshots and clears these bits, sets the title bar on a full rebind, and writes the open-type
 * title into titleText3 whenever either bit is set. The create model is stored but no binding here
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryCreateModel;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

public class MemoryAddBindingImpl extends MemoryAddBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.nested_scroll_view, 3);
		viewIndexes.put(R.id.body_linear, 4);
		viewIndexes.put(R.id.info_constraint, 5);
		viewIndexes.put(R.id.info_tip, 6);
		viewIndexes.put(R.id.info_edit, 7);
		viewIndexes.put(R.id.show_time_constraint, 8);
		viewIndexes.put(R.id.time_tip, 9);
		viewIndexes.put(R.id.show_time_relative, 10);
		viewIndexes.put(R.id.show_time_text, 11);
		viewIndexes.put(R.id.show_time_tip_image_view, 12);
		viewIndexes.put(R.id.open_type_constraint, 13);
		viewIndexes.put(R.id.open_type_image, 14);
		viewIndexes.put(R.id.sure_button, 15);
	}
	// views
	@NonNull
	public final LinearLayout root;
	@NonNull
	public final TextView titleText3;

	public long mDirtyFlags = -1L;

	public MemoryAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Slot 0 is the root, slot 1 the title view and slot 2 titleText3, whose tags are cleared
		// below; slots 3 to 15 come from the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
				includes, viewIndexes));
	}
	public MemoryAddBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (TitleView) bindings[1]
				, (LinearLayout) bindings[4]
				, (ConstraintLayout) bindings[5]
				, (EditText) bindings[7]
				, (TextView) bindings[6]
				, (NestedScrollView) bindings[3]
				, (ConstraintLayout) bindings[13]
				, (ImageView) bindings[14]
				, (ConstraintLayout) bindings[8]
				, (RelativeLayout) bindings[10]
				, (TextView) bindings[11]
				, (ImageView) bindings[12]
				, (Button) bindings[15]
				, (TextView) bindings[9]
				);
		this.titleView.setTag(null);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.titleText3 = (TextView) bindings[2];
		this.titleText3.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Only these two BR ids are accepted; the cast throws if the value has another type.
		if (BR.createModel == variableId) {
			setCreateModel((MemoryCreateModel) variable);
		}
		else if (BR.openTypeModel == variableId) {
			setOpenTypeModel((MemoryOpenTypeModel) variable);
		}
		else {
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
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MemoryOpenTypeModel openTypeModel = mOpenTypeModel;
		int backIcon = 0;
		boolean openTypeModelIsNull;
		// 0x4: full rebind, 0x2: openTypeModel changed; 0x8 / 0x10 mark which branch of the null check applies
		if ((dirtyFlags & 0x6L) != 0) {
			// When neither bit is set, isNull is not called and the flag falls back to false;
			// every use of it below is gated by the same 0x6 mask.
			openTypeModelIsNull = ToolsKt.isNull(openTypeModel);
			if ((dirtyFlags & 0x6L) != 0) {
				if (openTypeModelIsNull) {
					dirtyFlags |= 0x10L;
				}
				else {
					dirtyFlags |= 0x8L;
				}
			}
		}
		else {
			openTypeModelIsNull = false;
		}
		if ((dirtyFlags & 0x4L) != 0) {
			backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
		}
		String openTypeText = null;
		// Example: a model for which ToolsKt.isNull is false gives flags 0x2 | 0x8 after
		// setOpenTypeModel, so getTitle() is read and becomes the text. With a model it reports as
		// null, the flags are 0x2 | 0x10, openTypeTitle stays null and the text is the empty
		// string.
		String openTypeTitle = (dirtyFlags & 0x8L) != 0 && openTypeModel != null ? openTypeModel.getTitle() : null;
		if ((dirtyFlags & 0x6L) != 0) {
			openTypeText = openTypeModelIsNull ? "" : openTypeTitle;
		}
		if ((dirtyFlags & 0x4L) != 0) {
			com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIcon, "添加回忆", null, false, null, null, null, null, null, null);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, openTypeText);
		}
	}

	@Override
	public void setCreateModel(@Nullable MemoryCreateModel CreateModel) {
		// Stores the model only: no dirty bit is set, no rebind is requested, and executeBindings
		// does not read it.
		this.mCreateModel = CreateModel;
	}

	@Override
	public void setOpenTypeModel(@Nullable MemoryOpenTypeModel OpenTypeModel) {
		this.mOpenTypeModel = OpenTypeModel;
		synchronized(this) {
			// 0x2 is set under the lock before requestRebind, so the scheduled executeBindings
			// sees it; notifyPropertyChanged tells listeners that the bindable property changed.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.openTypeModel);
		super.requestRebind();
	}

}
