/*
 * Binds a StyleModel and an info string to a row made of two text views and a check box. Setting
 * either variable sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views whose inputs changed. The
 * StyleModel is also registered as an observable in slot 0, so a CodeTable._all change event from
 * it marks the style bit again. The check box state comes from comparing info with the style's
 * value, and one text view is hidden when the explain text is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.telsalix.app_bxy_common.model.StyleModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

/**
 * Supplies setStyle, setInfo and the dirty-flag rebind logic for the mStyle and mInfo fields it
 * inherits from ItemBookSettingStyleBinding.
 */
public class ItemStyleBinding extends ItemBookSettingStyleBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that are located by id, not by tag. The numbers are their slots in the bindings
        // array built by mapBindings, so 4 and 5 must stay below the count of 6 passed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.read_left_title, 4);
        sViewsWithIds.put(R.id.read_left_line, 5);
    }

    public ItemStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array of views, and the three-argument
        // constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single slot used by
        // updateRegistration(0, ...). Each cast pulls a view out of its slot, and slot 0 is the
        // root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to locate these views now that they are held in fields.
        this.titleTextView.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        // Ties root to this binding so the binding can be found from its view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in. Both masks in executeBindings include 0x4,
                // so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observed change or invalidateAll, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; events for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onStyleChanged((StyleModel) object, fieldId);
        }
        return false;
    }
    public final boolean onStyleChanged(StyleModel StyleModel, int fieldId) {
        // Only the CodeTable._all event marks the style dirty. A change reported for a single
        // property id returns false and causes no rebind here.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell nothing was set. A value of the wrong
        // type for a known id fails at the cast.
        if (CodeTable.style == variableId) {
            setStyle((StyleModel) variable);
        }
        else if (CodeTable.info == variableId) {
            setInfo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable StyleModel Style) {
        // Moving the registration first stops events from the previous StyleModel and starts them
        // for the new one. A null style leaves slot 0 unobserved.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.style);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable String Info) {
        // info is a plain String that is not observed, so only this setter sets bit 0x2.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.info);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying then zeroing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StyleModel style = this.mStyle;
        java.lang.String textViewAndroidTextStyleTitle = null;
        String subtitleTextViewAndroidTextStyleExplain = null;
        java.lang.String subtitleTextViewAndroidTextStyleValue = null;
        java.lang.String info = this.mInfo;
        boolean checkBoxBooleanModelValueJavaLangStringInfo = false;
        boolean textUtilsIsEmptyStyleExplain = false;
        int textUtilsIsEmptyStyleExplainViewVISIBLEViewGONE = 0;

        // 0x5 means style or invalidate all. After setInfo alone the flags are 0x2, and 0x2 & 0x5
        // is 0, so the text views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null style both texts stay null, so isEmptyText is given null and both
                // views later get null text.
                if (style != null) {
                    // read style.explain
                    subtitleTextViewAndroidTextStyleExplain = style.getExplain();
                    // read style.title
                    textViewAndroidTextStyleTitle = style.getTitle();
                }
                // read ToolsKt.isEmptyText(style.explain)
                textUtilsIsEmptyStyleExplain = ToolsKt.isEmptyText(subtitleTextViewAndroidTextStyleExplain);
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyStyleExplain) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the explain text is hidden when it is empty
                textUtilsIsEmptyStyleExplainViewVISIBLEViewGONE = textUtilsIsEmptyStyleExplain ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x7 adds the info bit because the check box depends on both inputs. With setInfo alone,
        // 0x2 & 0x7 is 2, so only the check state is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (style != null) {
                    // read style.value
                    subtitleTextViewAndroidTextStyleValue = style.getValue();
                }

                // read ToolsKt.isNonNullEqual(info, style.value)
                checkBoxBooleanModelValueJavaLangStringInfo = ToolsKt.isNonNullEqual(info, subtitleTextViewAndroidTextStyleValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // titleTextView receives style.explain and is hidden with GONE when that is empty,
            // while subtitleTextView receives style.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, subtitleTextViewAndroidTextStyleExplain);
            this.titleTextView.setVisibility(textUtilsIsEmptyStyleExplainViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, textViewAndroidTextStyleTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Checked exactly when ToolsKt.isNonNullEqual returns true for info and the style's
            // value. With a null style the value passed is null.
            this.checkBox.setChecked(checkBoxBooleanModelValueJavaLangStringInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): info
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): ToolsKt.isEmptyText(style.explain) is false
        flag 4 (0x10L): ToolsKt.isEmptyText(style.explain) is true
    flag mapping end*/
}
