/*
 * Binds one report row: setting a report model copies its description, title, creation time and
 * status string into four text views on the next binding pass. Setters and invalidateAll record
 * pending work as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object's lock, and writes the texts when bit 0x1 or 0x4 is set. The
 * constructor maps the inflated view tree into a six-slot array, wires the views from it and
 * finally invalidates everything so the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraReportDetailModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EvrotraReportHistoryItemBindingImpl extends EvrotraReportHistoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 5 holds the view found by its id rather than by a binding tag; the constructor
        // passes it to the superclass as an ImageView.
        sViewsWithIds.put(R.id.state_image_view, 5);
    }
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView descText;

    public EvrotraReportHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into six slots, indexes 0 to 5, which the second constructor
        // reads by fixed position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EvrotraReportHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured, so the tag used to
        // find it during mapping does not stay on the view.
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[1];
        this.descText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view assigned; it replaces the all-ones
        // initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidation needs no finer bits, because 0x4
                // alone already passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only two variable ids are accepted; any other id leaves the binding untouched and
        // returns false so the caller can tell it was ignored. A value of the wrong type fails the
        // cast with ClassCastException.
        if (CodeTable.CODE_111 == variableId) {
            setReport((EvrotraReportDetailModel) variable);
        }
        else if (CodeTable.CODE_87 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable EvrotraReportDetailModel Report) {
        // The model is not registered for change notification, so edits inside a report already
        // set show up only after setReport is called again or the binding is invalidated.
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_111);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportDesc = null;
        com.telsalix.app_bxy_common.model.evrotra.EvrotraReportDetailModel report = this.mReport;
        java.lang.String reportStatusStr = null;
        java.lang.String reportTitle = null;
        java.lang.String reportCreateTime = null;

        // Mask 0x5 joins the report bit 0x1 and the full-invalidation bit 0x4; for example a lone
        // setReport leaves 0x1, and 0x1 & 0x5 = 1, so the texts are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null report all four strings stay null, so each text view is given null
                // text.
                if (report != null) {
                    // read report.getCreateTime()
                    reportCreateTime = report.getCreateTime();
                    // read report.getTitle()
                    reportTitle = report.getTitle();
                    // read report.getStatusStr()
                    reportStatusStr = report.getStatusStr();
                    // read report.getReportDesc()
                    reportDesc = report.getReportDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, reportDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, reportCreateTime);
            // The status string goes to the superclass's titleView field, which the constructor
            // filled from slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, reportStatusStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 2 (0x4L): null
    flag mapping end*/
}
