/*
 * Binds one record row from an EvrotraItemRecordsModel and a nullable checked flag onto views
 * inherited from ItemWarnBinding: cover image, unread badge, name and creator texts, plus a
 * checked-state container, text color and background. Setters and model notifications OR bits into
 * mDirtyFlags. executeBindings takes and clears them under the lock, then updates the model views
 * under mask 0x5 and the checked views under 0x6, so either part can refresh without the other.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * Binds an EvrotraItemRecordsModel and a nullable Boolean checked. Dirty bits: 0x1 is the model,
 * 0x2 is checked and 0x4 is a full rebind.
 */
public class EvrotraItemBinding extends ItemWarnBinding {

    public EvrotraItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 view slots: header_line_bg and add_text_view are found by id at slots 7 and 8, and the
        // remaining slots are the views cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public EvrotraItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots: only the model, at slot 0, is registered, while
        // checked is a plain Boolean.
        super(bindingComponent, root, 1, (TextView) bindings[8], (ImageView) bindings[7], (PPImageView) bindings[1], (CardView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        this.ivImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.tvSubtitle.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvTime.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough because both view masks, 0x5 and 0x6, include it.
            mDirtyFlags = 0x4L;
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
        // The model is bound under the variable id CodeTable.item.
        if (CodeTable.item == variableId) {
            setModel((EvrotraItemRecordsModel) variable);
        } else if (CodeTable.checked == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EvrotraItemRecordsModel Model) {
        // Moves the slot-0 observer to the new model so notifications from the previous model stop
        // dirtying this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.item);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // checked is not observed; a change is seen only through this setter.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((EvrotraItemRecordsModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification dirties the row; single-property notifications return false
     * and are ignored.
     */
    public final boolean onModelChanged(EvrotraItemRecordsModel Model, int fieldId) {
        if (fieldId == CodeTable.all) {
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
        // Pending bits are copied and cleared atomically so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvrotraItemRecordsModel model = this.mModel;
        Boolean checked = this.mChecked;
        long modelDirty = dirtyFlags & 0x5L;
        boolean checkedBoolean = false;
        String modelGetCreateUserName;
        String unReadNumText;
        int modelGetUnReadNumGONEVISIBLE;
        int modelGetImageLoadError;
        String modelGetCoverUrl;
        String modelGetNameStr;

        // 0x5 means the model was replaced, notified as changed, or a full rebind is due.
        if (modelDirty != 0) {
            // read model.imageLoadError
            modelGetImageLoadError = com.telsalix.app_bxy_common.R.mipmap.ic_warn_pl2;
            // Keeps the slot-0 observer on the model actually being bound in this pass.
            updateRegistration(0, model);
            int modelGetUnReadNum;
            // A null model binds as zero unread, which hides the badge, with null texts and a null
            // cover url.
            if (model != null) {
                // read model.unReadNum
                modelGetUnReadNum = model.getUnReadNum();
                // read model.coverUrl
                modelGetCoverUrl = model.getCoverUrl();
                // read model.nameStr
                modelGetNameStr = model.getNameStr();
                // read model.createUserName
                modelGetCreateUserName = model.getCreateUserName();
            } else {
                modelGetUnReadNum = 0;
                modelGetCreateUserName = null;
                modelGetCoverUrl = null;
                modelGetNameStr = null;
            }
            // Text is the count followed by a fixed suffix character; it is built even for 0,
            // although the badge is then hidden.
            unReadNumText = modelGetUnReadNum + "\u6761";
            // read model.unReadNum == 0
            boolean modelGetUnReadNum0 = (modelGetUnReadNum) == (0);
            if (modelDirty != 0) {
                // Bits 0x400 and 0x200 exist only in the local copy and record which branch the
                // unread count took.
                if (modelGetUnReadNum0) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read model.unReadNum == 0 ? View.GONE : View.VISIBLE
            modelGetUnReadNumGONEVISIBLE = ((modelGetUnReadNum0) ? (View.GONE) : (View.VISIBLE));
        } else {
            modelGetUnReadNumGONEVISIBLE = 0;
            modelGetImageLoadError = 0;
            modelGetCreateUserName = null;
            unReadNumText = null;
            modelGetNameStr = null;
            modelGetCoverUrl = null;
        }

        long checkedDirty = dirtyFlags & 0x6L;
        int checkedTextColor;
        int checkedViewVISIBLEViewGONE;
        if (checkedDirty != 0) {
            // A null checked unboxes to false, so it renders as unchecked.
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0) {
                // Of these local bits only 0x10 and 0x8 are read below, so just one of the two
                // background drawables is loaded.
                if (checkedBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read checked ? View.VISIBLE : View.GONE
            checkedViewVISIBLEViewGONE = ((checkedBoolean) ? (View.VISIBLE) : (View.GONE));
            // read checked ? R.color.black : R.color.yellow_FFEF89
            checkedTextColor = ViewDataBinding.getColorFromResource(tvCount, checkedBoolean ? R.color.black : R.color.yellow_FFEF89);
        } else {
            checkedViewVISIBLEViewGONE = 0;
            checkedTextColor = 0;
        }

        Drawable value1 = (dirtyFlags & 0x10L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_item_share_tip_bg) : null;
        Drawable value = (dirtyFlags & 0x8L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_item_tip_bg) : null;
        long checkedBackgroundDirty = dirtyFlags & 0x6L;
        // read checked ? ic_item_share_tip_bg : ic_item_tip_bg
        Drawable checkedBackground = checkedBackgroundDirty != 0 ? (checkedBoolean ? value1 : value) : null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the cover url into ivImage with ic_warn_pl2 as the error image; the remaining
            // arguments are passed as false, 0 and false.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.ivImage, modelGetCoverUrl, modelGetImageLoadError, false, 0, false);
            this.cardView.setVisibility(modelGetUnReadNumGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, unReadNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelGetCreateUserName);
            // tvCount receives the model's name string here, and its color and background under
            // the checked mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, modelGetNameStr);
        }
        if (checkedBackgroundDirty != 0) {
            this.layoutContainer.setVisibility(checkedViewVISIBLEViewGONE);
            this.tvCount.setTextColor(checkedTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCount, checkedBackground);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_line_bg, 7);
        sViewsWithIds.put(R.id.add_text_view, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
}
