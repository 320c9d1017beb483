/*
 * Renders one ReportBean as a single toggle-style text view. The text comes from the bean, and the
 * background and text color follow its checked state. setReport, or setVariable with the report
 * id, stores the bean, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings swaps the flags out under the lock and, if either bit is set, resolves the
 * drawable and the color and writes text, background and color together. The bean is not observed,
 * so a change to its checked value reaches the view only after setReport is called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.ReportBean;

public class ReportItemBinding extends AdapterReportBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView textView;

    public ReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // One slot: the text view is the root itself, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
            this.textView = (android.widget.TextView) bindings[0];
            this.textView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes sure the first pass styles the view, even before any report is set.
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
            if (CodeTable.report == variableId) {
                setReport((com.telsalix.app_bxy_main.model.ReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.telsalix.app_bxy_main.model.ReportBean Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.report);
        super.requestRebind();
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
        ReportBean Report = mReport;
        java.lang.String ReportText = null;
        int textColor = 0;
        Drawable background = null;
        boolean reportChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null report the view gets null text and the unchecked style, because
            // reportChecked keeps its false default.
            if (Report != null) {
                // read report.text
                ReportText = Report.getText();
                // read report.checked
                reportChecked = Report.isChecked();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (reportChecked) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // Example: a checked report yields shape_btn_clicked with white text, and an unchecked
            // one yields shape_btn_unclick with color_999999 text.
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textView.getContext(),
                    reportChecked ? R.drawable.shape_btn_clicked : R.drawable.shape_btn_unclick);
            textColor = ViewDataBinding.getColorFromResource(this.textView,
                    reportChecked ? R.color.white : R.color.color_999999);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ReportText);
            this.textView.setTextColor(textColor);
        }
    }
    // dirty flag: 0x1 report changed, 0x2 full rebind
    public long mDirtyFlags = -1L;
}
