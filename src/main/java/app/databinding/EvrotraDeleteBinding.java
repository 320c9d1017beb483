/*
 * Binds a small confirmation layout with two variables, a record model and a title string, to two
 * text views, and puts a fixed back icon on a title bar. Each setter stores its value, sets a
 * dirty bit (0x1 record, 0x2 title, 0x4 full refresh) and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed. The record is also
 * registered in observable slot 0, so a whole-object change notification from it marks the title
 * text dirty again.
 */
package app.databinding;

import android.view.View;

import app.util.BindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.BR;

public class EvrotraDeleteBinding extends WarnGroupDeleteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two views found by id rather than by binding tag fill slots 4 and 5 of the bindings
        // array; slots 0 to 3 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.cancel_text_view, 4);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sure_text_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Filled from slot 2; shows the text built from the record name.
     */
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Filled from slot 3; shows the text built from the title string.
     */
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * Six slots, the highest index 5 plus one, are collected into an array for the main
     * constructor.
     */
    public EvrotraDeleteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the parent the title bar from slot 1 and the id-mapped text views from slots 4 and 5,
     * with one observable slot for the record, then keeps the root and the two text views locally.
     */
    public EvrotraDeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate the tagged views.
        this.bar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[3];
        this.messageText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x4, which passes every mask in
        // executeBindings (0x5, 0x6, 0x4), so the first pass sets the icon and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x4 alone already selects every binding.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated variable id and returns false for any other id, so the
        // caller can tell that the value was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel Record) {
        // Moves the change listener in slot 0 to the new record before storing it, so later
        // notifications from this record reach onFieldChange.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // A plain String is not observed, so no slot is registered and only bit 0x2 marks the
        // change.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, which holds the record, is the only registered slot.
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecord(com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel Record, int fieldId) {
        // Only a whole-object notification (BR._all) marks the record text dirty; any other
        // property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel record = mRecord;
        java.lang.String title = mTitle;
        int titleViewRightIcon = 0;
        java.lang.String recordName = null;
        java.lang.StringBuilder stringBuilderTitleTextRecordName = null;
        java.lang.StringBuilder stringBuilderMessageTextTitle = null;
        java.lang.String javaLangStringTitleTextRecordName = null;
        java.lang.String javaLangStringMessageTextTitle = null;

        // Bits 0x1 or 0x4 rebuild the title text as a fixed prefix, the record name and a fixed
        // suffix; a null record gives a null name, which StringBuilder appends as the four letters
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read record.getName()
                recordName = (record != null) ? record.getName() : null;
                // read ("确定删除叮嘱集“") + (record.getName())
                stringBuilderTitleTextRecordName = (new java.lang.StringBuilder("确定删除叮嘱集“").append(recordName));
                // read (((("确定删除叮嘱集“") + (record.getName())) + ("”？")))
                javaLangStringTitleTextRecordName = ((stringBuilderTitleTextRecordName.append("”？")).toString());
        }
        // Bits 0x2 or 0x4 rebuild the message text around the title; after only setTitle("12") the
        // flags are 0x2, so 0x2 & 0x5 is 0 and only this block and the messageText update run.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (("确认后，该集内的") + (title))
                stringBuilderMessageTextTitle = (new java.lang.StringBuilder("确认后，该集内的").append(title));
                // read (((("确认后，该集内的") + (title))) + ("条叮嘱将跟随删除，删除后不可恢复"))
                javaLangStringMessageTextTitle = ((stringBuilderMessageTextTitle.append("条叮嘱将跟随删除，删除后不可恢复")).toString());
        }
        // The back icon is chosen only on a full refresh, and the bar is bound only under the same
        // bit.
        if ((dirtyFlags & 0x4L) != 0) {
                titleViewRightIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The title bar gets only the icon; every other option is null or false.
                com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, titleViewRightIcon, null, null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringTitleTextRecordName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, javaLangStringMessageTextTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
