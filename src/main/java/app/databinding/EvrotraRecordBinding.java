/*
 * Binds a record screen to three variables: a record model, a group name and a position. The
 * screen has a title bar, two tab-like texts, a hint text, a pager, a bottom bar and a drag view.
 * Each setter stores its value, sets one dirty bit (record 0x1, group name 0x2, position 0x4) and
 * requests a rebind, while invalidateAll sets 0x8. The record is also registered as observed field
 * 0, so a change notification for all of its properties marks 0x1 again through onFieldChange.
 * executeBindings takes and clears the flags, derives the title, tab colors and hint, and updates
 * only the view groups whose masks are hit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.telsalix.app_bxy_main.R;

public class EvrotraRecordBinding extends WarnGroupDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids carry no binding tag, so mapBindings finds them by id and puts them in slots 5
        // to 7 of the bindings array.
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.bottom_linear, 6);
        sViewsWithIds.put(R.id.send_View, 7);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView hintView;
    // stateful fields
    public long dirtyFlags = -1;

    public EvrotraRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 4 come from tagged views and 5 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public EvrotraRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observed field slot, which setRecord uses for the
        // record model.
        super(bindingComponent, root, 1, (com.telsalix.app_bxy_common.widget.TitleView) bindings[1],
                (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (com.telsalix.app_bxy_common.widget.DragView) bindings[7],
                (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        this.bar.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView = (android.widget.TextView) bindings[4];
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending setter bits. Even so, 0x8 lies inside every mask tested in
            // executeBindings (0x9, 0xa and 0xc), so all view groups are refreshed.
            dirtyFlags = 0x8L;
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
        // The record is matched on BR.model rather than an id of its own. A value of the wrong
        // type for a matched id fails the cast, and an unknown id returns false.
        if (com.telsalix.app_bxy_main.BR.model == variableId) {
            setRecord((com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel) variable);
        } else if (com.telsalix.app_bxy_main.BR.groupName == variableId) {
            setGroupName((java.lang.String) variable);
        } else if (com.telsalix.app_bxy_main.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel Record) {
        // updateRegistration moves field 0's observer from the previous record to this one, so
        // later notifications from this record reach onFieldChange.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.BR.model);
        super.requestRebind();
    }

    @Override
    public void setGroupName(@Nullable java.lang.String groupName) {
        this.mGroupName = groupName;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.BR.groupName);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only observed field; any other id falls through to false.
                return onChangeRecord((com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRecord(com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel Record, int fieldId) {
        // Only a notification for BR._all marks the record dirty. A change to a single named
        // property returns false and schedules no rebind.
        if (fieldId == com.telsalix.app_bxy_main.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleViewBackIcon = 0;
        com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel record = mRecord;
        java.lang.String titleViewTitle = null;
        int titleViewTitleViewColorTintColor = 0;
        int firstTextTextColorTextColor = 0;
        boolean firstMtextSelect = false;
        java.lang.Integer position = mPosition;
        boolean groupNameEmpty = false;
        int hintViewTextViewTextColorVisibility = 0;
        java.lang.String groupName = mGroupName;
        boolean secondMtextSelect = false;
        int firstTextBGColorTintColor = 0;
        int secondTextBGColorTintColor = 0;
        int secondTextTextColorTextColor2 = 0;

        // Mask 0x9 runs this block when the record changed or on a full refresh. The title stays
        // null while the record is null.
        if ((dirtyFlags & 0x9L) != 0) {

            titleViewBackIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            // Registering again here keeps the observed object the same as the record read in this
            // pass.
            updateRegistration(0, record);

            if (record != null) {
                // read Record.Name
                titleViewTitle = record.getName();
            }

            titleViewTitleViewColorTintColor = ToolsKt.toTopActivityPx(com.telsalix.app_bxy_common.R.color.color_855C5C);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            groupNameEmpty = ToolsKt.isEmptyText(groupName);
            // The emptiness test above runs on the raw value, because after this concatenation a
            // null group name becomes the text "null".
            groupName = "" + groupName;
            if ((dirtyFlags & 0xaL) != 0) {
                if (groupNameEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            // the group hint is hidden while there is no group name
            hintViewTextViewTextColorVisibility = groupNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // safeUnbox maps a null position to 0, so null selects the first tab.
            int safePosition = ViewDataBinding.safeUnbox(position);
            // read position == 0
            firstMtextSelect = safePosition == 0;
            // read position == 1
            secondMtextSelect = safePosition == 1;
            if ((dirtyFlags & 0xcL) != 0) {
                // Example: position 0 sets local bits 0x80 and 0x200 and selects the first text.
                // Position 1 selects the second text, and any other value, such as 5, leaves both
                // texts unselected.
                if (firstMtextSelect) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (secondMtextSelect) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // getColorFromResource resolves each color through the view's context. The selected
            // text gets a color_855C5C background tint with white text, and an unselected text
            // gets a white tint with color_999999 text.
            firstTextTextColorTextColor = ViewDataBinding.getColorFromResource(firstText, firstMtextSelect ? R.color.white : R.color.color_999999);
            firstTextBGColorTintColor = ViewDataBinding.getColorFromResource(firstText, firstMtextSelect ? R.color.color_855C5C : R.color.white);
            secondTextBGColorTintColor = ViewDataBinding.getColorFromResource(this.secondText, secondMtextSelect ? R.color.color_855C5C : R.color.white);
            secondTextTextColorTextColor2 = ViewDataBinding.getColorFromResource(this.secondText, secondMtextSelect ? R.color.white : R.color.color_999999);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The title comes from the record name, and the right-hand text and remaining
            // arguments are constants.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, titleViewBackIcon, titleViewTitle,
                    null, false,
                    "更多", null,
                    null, null,
                    null, titleViewTitleViewColorTintColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The tint is wrapped in a ColorStateList built from one color, so every view state
            // shows the same background tint.
            androidx.core.view.ViewCompat.setBackgroundTintList(this.firstText, androidx.databinding.adapters.Converters.convertColorToColorStateList(firstTextBGColorTintColor));
            this.firstText.setTextColor(firstTextTextColorTextColor);
            androidx.core.view.ViewCompat.setBackgroundTintList(this.secondText, androidx.databinding.adapters.Converters.convertColorToColorStateList(secondTextBGColorTintColor));
            this.secondText.setTextColor(secondTextTextColorTextColor2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Text and visibility are written together under mask 0xa, so the hint text and its
            // shown or hidden state always come from the same group name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, groupName);
            this.hintView.setVisibility(hintViewTextViewTextColorVisibility);
        }
    }

}
