/*
 * Binds one selectable style row: a StyleModel's image, title and selected flag drive the header
 * image, the title text and its color, and the check box. setStyle registers the model as
 * observable slot 0, so a change to its selected property comes back through onFieldChange and
 * onChangeStyle, which mark the row dirty. executeBindings snapshots and clears the dirty bits
 * under the lock and rewrites the views. On the initial pass it also attaches the inverse listener
 * that writes check box changes back into style.selected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;

import com.telsalix.app_bxy_common.model.StyleModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class StyleSelectBinding extends ItemNewBookHeaderSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 4 and 5 place the two constraint layouts, which have ids but no bound
        // expressions, into the bindings array for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_constraint, 4);
        sViewsWithIds.put(R.id.bottom_constraint, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // Inverse binding: writes the check box state back to style.selected
    public InverseBindingListener checkBoxcheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the check box's checked state changes; with no style set, the new value is
            // dropped.
            boolean callbackArg_0 = checkBox.isChecked();
            StyleModel style = mStyle;
            boolean styleJavaLangObjectNull = (style) != (null);
            if (styleJavaLangObjectNull) {
                style.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    // bit 0: style changed, bit 1: initial binding
    public long mDirtyFlags = -1L;

    public StyleSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover every index the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StyleSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) uses.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (PPImageView) bindings[1]
            , (CheckBox) bindings[2]
            , (TextView) bindings[3]
            );
        this.headerImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        if (CodeTable.style == variableId) {
            setStyle((StyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable StyleModel Style) {

        // Registering before storing moves the observer from any previous model to this one, so
        // the old model's changes no longer mark this row dirty; passing null only removes the
        // registration.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((StyleModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStyle(StyleModel Style, int fieldId) {
        // a tap on another style sets isSelected, which notifies BR.selected: the row shows it
        if (fieldId == CodeTable._all || fieldId == com.telsalix.app_bxy_common.BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind; changes to other named
            // properties, such as title or image, return false and are not redrawn until setStyle
            // is called again.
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
        boolean stylePropertySelected = false;
        java.lang.String dynamicUtilKtImageUrlString = null;
        java.lang.String stylePropertyTitle = null;
        StyleModel Style = mStyle;
        int titleTextViewAndroidColorColor_855C5CTitleTextViewAndroidColorColor_666666 = 0;
        int dynamicUtilKtPlaceImageBasicsPlaceImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                dynamicUtilKtPlaceImageBasicsPlaceImage = com.telsalix.app_bxy_common.R.mipmap.book;
                updateRegistration(0, Style);

                if (Style != null) {
                    // read style.image
                    dynamicUtilKtImageUrlString = Style.getImage();
                    // read style.title
                    stylePropertyTitle = Style.getTitle();
                    // read style.selected
                    stylePropertySelected = Style.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // For example, a selected style gives the title color_855C5C and a checked box,
                // while an unselected or null style gives color_666666 and an unchecked box.
                if(stylePropertySelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // text color depends on style.selected
            titleTextViewAndroidColorColor_855C5CTitleTextViewAndroidColorColor_666666 = getColorFromResource(titleTextView, stylePropertySelected ? R.color.color_855C5C : R.color.color_666666);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telsalix.lib_common.widget.PPImageView.bindImage(this.headerImage, dynamicUtilKtImageUrlString, dynamicUtilKtPlaceImageBasicsPlaceImage, false, 0, false);
            // setChecked leaves the box alone when its state already matches, so the rebind that
            // follows the listener's own write-back does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, stylePropertySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, stylePropertyTitle);
            this.titleTextView.setTextColor(titleTextViewAndroidColorColor_855C5CTitleTextViewAndroidColorColor_666666);
        }
        // Only invalidateAll sets bit 1, so the listener is attached on the first pass and again
        // only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxcheckedAttrChanged);
        }
    }
}
