/*
 * Binds a visibility chooser layout: two check images mark whether Public or Private is chosen, a
 * date row shows only for Private, and a text view shows a time string. The setters store the
 * value, set a bit in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and writes only the views whose inputs changed. The constructor
 * runs invalidateAll so that the first pass writes every view.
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

import com.telsalix.app_bxy_common.BR;
import app.util.BindingAdapters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraVisibleTypeEnum;
import com.telsalix.app_bxy_common.widget.wheelView2.WheelDateView;

public class EvrotraVisibleBinding extends WarnDateBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViews;

	static {
		// Maps view ids that have no binding tag to slots 5 to 15 of the bindings array. Slots 0
		// to 4 hold the views whose tags the constructor clears, which gives the 16 slots passed
		// to mapBindings.
		sViews = new SparseIntArray();
		//noinspection PointlessBinding
		sViews.put(R.id.cancel_text_view, 5);
		//noinspection PointlessBinding
		sViews.put(R.id.sure_text_view, 6);
		//noinspection PointlessBinding
		sViews.put(R.id.tip_text_view, 7);
		//noinspection PointlessBinding
		sViews.put(R.id.state_linear, 8);
		//noinspection PointlessBinding
		sViews.put(R.id.public_text_view, 9);
		//noinspection PointlessBinding
		sViews.put(R.id.public_limit_text_view, 10);
		//noinspection PointlessBinding
		sViews.put(R.id.right_image_view, 11);
		//noinspection PointlessBinding
		sViews.put(R.id.year_recycler_view, 12);
		//noinspection PointlessBinding
		sViews.put(R.id.month_recycler_view, 13);
		//noinspection PointlessBinding
		sViews.put(R.id.day_recycler_view, 14);
		//noinspection PointlessBinding
		sViews.put(R.id.hour_recycler_view, 15);
	}

	// views
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final ImageView checkImageOne;
	@NonNull
	public final ImageView checkImageTwo;
	/**
	 * Bit 0x1 marks a new visibility type, 0x2 a new time string and 0x4 a full refresh. Higher
	 * bits are set only inside executeBindings, to choose which drawables to load. The -1 start
	 * value is replaced by 4 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public EvrotraVisibleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViews));
	}

	public EvrotraVisibleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 is the count of observed fields: neither variable is observed, so onFieldChange
		// has nothing to handle. Each slot is cast to the view type the superclass expects in that
		// position.
		super(bindingComponent, root, 0
				, (TextView) bindings[5]
				, (LinearLayout) bindings[3]
				, (TextView) bindings[4]
				, (WheelDateView) bindings[14]
				, (WheelDateView) bindings[15]
				, (WheelDateView) bindings[13]
				, (LinearLayout) bindings[10]
				, (LinearLayout) bindings[9]
				, (ImageView) bindings[11]
				, (LinearLayout) bindings[8]
				, (TextView) bindings[6]
				, (TextView) bindings[7]
				, (WheelDateView) bindings[12]
		);
		this.dateLinear.setTag(null);
		this.dateTextView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.checkImageOne = (ImageView) bindings[1];
		this.checkImageOne.setTag(null);
		this.checkImageTwo = (ImageView) bindings[2];
		this.checkImageTwo.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning replaces any pending bits; 4 alone passes every guard in executeBindings,
			// since 4 & 0x5 and 4 & 0x6 are both non-zero.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// The time variable is routed to setTitle. Any other id returns false, telling the caller
		// that this layout does not declare it.
		if (BR.visibleTypeEnum == variableId) {
			setVisibleType((EvrotraVisibleTypeEnum) variable);
		} else if (BR.time == variableId) {
			setTitle((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTitle(@Nullable String Time) {
		this.mTitle = Time;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.time);
		super.requestRebind();
	}

	@Override
	public void setVisibleType(@Nullable EvrotraVisibleTypeEnum VisibleTypeEnum) {
		this.mVisibleType = VisibleTypeEnum;
		synchronized (this) {
			// Bit 0x1 passes the 0x5 guards, which recompute both check images and the date row
			// but leave the text untouched.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.visibleTypeEnum);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Copying and clearing the flags under the lock means a setter called during this pass
		// sets fresh bits for the next rebind instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		EvrotraVisibleTypeEnum VisibleType = mVisibleType;
		String Time = mTitle;
		boolean visibleTypeIsPrivate = false;
		boolean visibleTypeIsPublic = false;
		int dateLinearVisibility = 0;
		Drawable unselectedDrawable = null;
		Drawable selectedDrawable = null;
		Drawable checkImageOneDrawable = null;
		Drawable checkImageTwoDrawable = null;

		if ((dirtyFlags & 0x5L) != 0) {

			visibleTypeIsPrivate = (VisibleType == EvrotraVisibleTypeEnum.Private);
			visibleTypeIsPublic = (VisibleType == EvrotraVisibleTypeEnum.Public);

			if ((dirtyFlags & 0x5L) != 0) {
				// The helper bits record which branch each comparison took, so the drawable loads
				// below run only when a result needs them: 0x80 or 0x20 asks for the unselected
				// drawable, 0x100 or 0x40 for the selected one.
				if (visibleTypeIsPrivate) {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x80L;
				}
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (visibleTypeIsPublic) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}

			// Any value other than Private, including null, hides the date row with INVISIBLE,
			// which keeps its space in the layout.
			dateLinearVisibility = visibleTypeIsPrivate ? View.VISIBLE : View.INVISIBLE;
		}

		// Worked case: Private sets 0x10, 0x100 and 0x20, so both drawables load; checkImageOne
		// gets unselected and checkImageTwo selected. A null type sets only 0x8, 0x80 and 0x20, so
		// selectedDrawable stays null and both images show unselected.
		if ((dirtyFlags & 0xa0L) != 0) {
			unselectedDrawable = ResourceUtils.getDrawable(R.mipmap.ic_un_selected3);
		}
		if ((dirtyFlags & 0x140L) != 0) {
			selectedDrawable = ResourceUtils.getDrawable(R.mipmap.ic_selected_5);
		}

		if ((dirtyFlags & 0x5L) != 0) {
			checkImageOneDrawable = visibleTypeIsPublic ? selectedDrawable : unselectedDrawable;
			checkImageTwoDrawable = visibleTypeIsPrivate ? selectedDrawable : unselectedDrawable;
		}

		if ((dirtyFlags & 0x5L) != 0) {
			this.dateLinear.setVisibility(dateLinearVisibility);
			ImageViewBindingAdapter.setImageDrawable(this.checkImageOne, checkImageOneDrawable);
			ImageViewBindingAdapter.setImageDrawable(this.checkImageTwo, checkImageTwoDrawable);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, Time);
		}
	}
}
