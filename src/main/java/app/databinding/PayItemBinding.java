/*
 * Binds an EvrotraPayItemModel to a pay option card. The name goes to the price text and the
 * subtitle to its own text view, and the item's selected state picks every text color, the card
 * color and the container background. The model is observed as local field 0, so a selected or
 * whole-object change reported by the model marks bit 0x1, just as a new setPayItem call does;
 * invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock and, when either
 * bit is set, recomputes all values from the model and writes them to the views. Extra bits are
 * OR-ed into the local copy only to choose which background drawable to load.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class PayItemBinding extends ItemWarnPayBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView tagView;

    public PayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Six slots, all found by tag: slots 1, 3 and 5 go to the super constructor, and slots 0,
        // 2 and 4 go to the fields declared here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed pay item that setPayItem registers.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
            this.cardView.setTag(null);
            this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.container.setTag(null);
            this.subtitleView = (android.widget.TextView) bindings[2];
            this.subtitleView.setTag(null);
            this.tagView = (android.widget.TextView) bindings[4];
            this.tagView.setTag(null);
            this.titleText.setTag(null);
            this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.item == variableId) {
            setPayItem((com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayItem(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel PayItem) {
        // Registering before storing moves the change listener from the old item to the new one,
        // so only the bound item can trigger rebinds. Passing null simply drops the listener.
        updateRegistration(0, PayItem);
        this.mPayItem = PayItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library that this binding needs another pass.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel Model, int fieldId) {
        // a tap on another card sets isSelected, which notifies BR.selected: the card shows it
        if (fieldId == CodeTable._all || fieldId == com.telsalix.app_bxy_common.BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvrotraPayItemModel item = mPayItem;
        String name;
        String subtitle;
        boolean selected;
        int nameColor;
        int titleColor;
        int tagColor;
        int cardColor;
        int subtitleColor;
        boolean subtitleEmpty;
        int cardVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                name = item.getName();
                subtitle = item.getSubtitle();
                selected = item.isSelected();
            } else {
                // A null item renders as unselected, with a null name and a null subtitle.
                selected = false;
                name = null;
                subtitle = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x800 loads the selected background, 0x400 the normal one
                if (selected) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x800L | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x400L | 0x4000L | 0x10000L;
                }
            }
            subtitleEmpty = ToolsKt.isEmptyText(subtitle);
            // Colors are read through each view's resources, and the subtitle uses the reverse
            // pair. Example: when the item is unselected, the price text gets color_666666, the
            // title, tag and card get color_855C5C, and the subtitle gets white.
            nameColor = ViewDataBinding.getColorFromResource(priceText, selected ? R.color.white : R.color.color_666666);
            titleColor = ViewDataBinding.getColorFromResource(titleText, selected ? R.color.white : R.color.color_855C5C);
            tagColor = ViewDataBinding.getColorFromResource(tagView, selected ? R.color.white : R.color.color_855C5C);
            cardColor = ViewDataBinding.getColorFromResource(cardView, selected ? R.color.white : R.color.color_855C5C);
            subtitleColor = ViewDataBinding.getColorFromResource(subtitleView, selected ? R.color.color_855C5C : R.color.white);
            if ((dirtyFlags & 0x3L) != 0) {
                if (subtitleEmpty) {
                    dirtyFlags |= 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            // the card is hidden (but keeps its space) when there is no subtitle
            cardVisibility = subtitleEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            // These placeholders never reach the views, because every later write sits behind the
            // same 0x3 check.
            selected = false;
            cardVisibility = 0;
            titleColor = 0;
            tagColor = 0;
            cardColor = 0;
            subtitleColor = 0;
            nameColor = 0;
            subtitleEmpty = false;
            name = null;
            subtitle = null;
        }
        // Example: an unselected item sets 0x400 but not 0x800, so only the normal drawable is
        // loaded. selectedBackground stays null, and it is never picked because selected is false.
        Drawable normalBackground = (dirtyFlags & 0x400L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_warn_pay_bg_normal) : null;
        Drawable selectedBackground = (dirtyFlags & 0x800L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_warn_pay_bg_selected) : null;
        // When isEmptyText reports the subtitle as empty, the view gets an empty string instead of
        // the raw value.
        String subtitleText = (dirtyFlags & 0x3L) != 0 ? (subtitleEmpty ? "" : subtitle) : null;
        Drawable background = (dirtyFlags & 0x3L) != 0 ? (selected ? selectedBackground : normalBackground) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setVisibility(cardVisibility);
            this.cardView.setCardBackgroundColor(cardColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.subtitleView.setTextColor(subtitleColor);
            this.tagView.setTextColor(tagColor);
            this.titleText.setTextColor(titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, name);
            this.priceText.setTextColor(nameColor);
        }
    }
    // dirty flag: 0x1 payItem changed, 0x2 full rebind
    public long mDirtyFlags = -1L;
}
