/*
 * Binds one expandable menu row from a PdfMenuModel: the title and its color, an arrow image, a
 * collapse or expand label, the child RecyclerView and a right-hand row. setMenuModel registers
 * the model so that whole-object change notices from it mark the row dirty. Setters and notices
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads the model once
 * and writes every bound view. The selected flag picks colors and arrow tint, while the open flag
 * picks arrow direction, label and list visibility.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.BR;
import app.util.BindingAdapters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.PdfMenuModel;

import java.util.ArrayList;

public class PdfMenuItemBinding extends BookMenuFirstItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViews;

	static {
		// Only content_text_view is found by id, at slot 6; slots 0 to 5 are the tagged views, for
		// seven slots in all.
		sViews = new SparseIntArray();
		sViews.put(R.id.content_text_view, 6);
	}

	// views
	@NonNull
	public final LinearLayout mboundView0;
	@NonNull
	public final ImageView mboundView4;

	/**
	 * Bit 0x1 means a new or changed model and 0x2 a full refresh. Bits from 0x4 up are set only
	 * within executeBindings, to pick which arrow drawable to load.
	 */
	public long mDirtyFlags = -1L;

	public PdfMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViews));
	}

	public PdfMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 declares one observed field: the model in slot 0, used by updateRegistration and
		// onFieldChange.
		super(bindingComponent, root, 1
				, (TextView) bindings[6]
				, (TextView) bindings[1]
				, (RecyclerView) bindings[5]
				, (LinearLayout) bindings[2]
				, (TextView) bindings[3]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView4 = (ImageView) bindings[4];
		this.mboundView4.setTag(null);
		this.nameTextView.setTag(null);
		this.recyclerView.setTag(null);
		this.rightLinear.setTag(null);
		this.rightTextView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 alone passes every 0x3 guard, so the first pass after construction writes
			// all views.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.menu == variableId) {
			setMenuModel((PdfMenuModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMenuModel(@Nullable PdfMenuModel Menu) {
		// Registers the new model as observed field 0, replacing the previous one, so its
		// notifications reach onFieldChange with id 0.
		updateRegistration(0, Menu);
		this.mMenuModel = Menu;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.menu);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onMenuFieldChanged((PdfMenuModel) object, fieldId);
		}
		return false;
	}

	/**
	 * Only a whole-object change (BR._all) marks the row dirty. A single-property notification
	 * returns false and triggers no rebind.
	 */
	public final boolean onMenuFieldChanged(PdfMenuModel Menu, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PdfMenuModel MenuModel = mMenuModel;
		ArrayList<PdfMenuModel> modelList = null;
		String modelTitle = null;
		boolean modelIsOpen = false;
		boolean modelSelected = false;
		int modelListSize = 0;
		boolean modelListNotEmpty = false;
		int menuTextViewColor = 0;
		int rightTextViewColor = 0;
		String rightTextViewText = null;
		int recyclerViewVisibility = 0;
		int rightLinearVisibility = 0;
		Drawable rightGrayDrawable = null;
		Drawable downGrayDrawable = null;
		Drawable downSelectedDrawable = null;
		Drawable rightSelectedDrawable = null;
		Drawable selectedArrowDrawable = null;
		Drawable normalArrowDrawable = null;
		Drawable mboundView4Drawable = null;

		if ((dirtyFlags & 0x3L) != 0) {

			// With a null model every input keeps its default: no title, unselected colors, the
			// closed label, hidden list and right row, and the gray right arrow.
			if (MenuModel != null) {
				modelList = MenuModel.getList();
				modelSelected = MenuModel.isSelected();
				modelTitle = MenuModel.getTitle();
				modelIsOpen = MenuModel.isOpen();
			}

			if ((dirtyFlags & 0x3L) != 0) {
				if (modelSelected) {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x20L;
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x4L;
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x100L;
				}
			}

			if ((dirtyFlags & 0x3L) != 0) {
				if (modelIsOpen) {
					dirtyFlags |= 0x800L;
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x400L;
					dirtyFlags |= 0x4000L;
				}
			}

			// These two blocks narrow the choice to exactly one of four arrows. Example: selected
			// and open sets 0x200 then 0x2000, so only the selected down icon loads. Unselected
			// and closed sets 0x100 then 0x10000, so only the gray right icon loads.
			if ((dirtyFlags & 0x200L) != 0) {
				if (modelIsOpen) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
			if ((dirtyFlags & 0x100L) != 0) {
				if (modelIsOpen) {
					dirtyFlags |= 0x20000L;
				} else {
					dirtyFlags |= 0x10000L;
				}
			}

			// A null list counts as size 0.
			modelListSize = modelList != null ? modelList.size() : 0;
			// Selected rows use one color for both title and label; unselected rows use two
			// different colors.
			menuTextViewColor = getColorFromResource(nameTextView, modelSelected ? R.color.color_855C5C : R.color.color_333333);
			rightTextViewColor = getColorFromResource(rightTextView, modelSelected ? R.color.color_855C5C : R.color.color_999999);
			// collapse / expand label
			rightTextViewText = modelIsOpen ? "\u6536\u8d77" : "\u5c55\u5f00";
			// GONE rather than INVISIBLE, so a closed row takes no space for its children.
			recyclerViewVisibility = modelIsOpen ? View.VISIBLE : View.GONE;
			modelListNotEmpty = modelListSize > 0;

			if ((dirtyFlags & 0x3L) != 0) {
				if (modelListNotEmpty) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			// The right-hand row shows only when the list has at least one entry.
			rightLinearVisibility = modelListNotEmpty ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x10000L) != 0) {
			rightGrayDrawable = ResourceUtils.getDrawable(R.mipmap.icon_right_999999_2);
		}
		if ((dirtyFlags & 0x20000L) != 0) {
			downGrayDrawable = ResourceUtils.getDrawable(R.mipmap.icon_down_999999_2);
		}
		if ((dirtyFlags & 0x2000L) != 0) {
			downSelectedDrawable = ResourceUtils.getDrawable(R.mipmap.icon_down_855c5c);
		}
		if ((dirtyFlags & 0x1000L) != 0) {
			rightSelectedDrawable = ResourceUtils.getDrawable(R.mipmap.icon_right_855c5c_2);
		}

		if ((dirtyFlags & 0x200L) != 0) {
			selectedArrowDrawable = modelIsOpen ? downSelectedDrawable : rightSelectedDrawable;
		}
		if ((dirtyFlags & 0x100L) != 0) {
			normalArrowDrawable = modelIsOpen ? downGrayDrawable : rightGrayDrawable;
		}

		if ((dirtyFlags & 0x3L) != 0) {
			// The final arrow comes from the selected pair or the gray pair according to
			// modelSelected. The drawables of the other pair were never loaded and stay null.
			mboundView4Drawable = modelSelected ? selectedArrowDrawable : normalArrowDrawable;
		}

		if ((dirtyFlags & 0x3L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Drawable);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, modelTitle);
			this.nameTextView.setTextColor(menuTextViewColor);
			this.recyclerView.setVisibility(recyclerViewVisibility);
			this.rightLinear.setVisibility(rightLinearVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, rightTextViewText);
			this.rightTextView.setTextColor(rightTextViewColor);
		}
	}
}
