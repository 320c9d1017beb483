/*
 * Binds an EvrotraReportDetailModel to a report-detail screen. The constructor pulls twelve
 * tag-located views out of the inflated layout, and setReportDetail stores the model and marks it
 * dirty. Later, executeBindings copies the model's texts and a status-driven set of visibilities
 * into those views. The setters and executeBindings share the bit mask mDirtyFlags under the
 * object's lock: 0x1 marks a new report and 0x4 a full rebind. The title bar is filled only on a
 * full rebind, because its icon, title and color do not depend on any variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ToolsKt;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraReportDetailModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;

public class ReportDetailBinding extends FragmentWarnReportDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout resultLinear;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView reportTimeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView topicContentText;
    @NonNull
    public final TextView reportDescText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout handleLinear;
    @NonNull
    public final LinearLayout reportLinear;

    public ReportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves twelve binding slots. With viewsWithIds null, every view is found by its layout
        // tag and lands at that tag's index, 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title bar handed to the parent constructor, and slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view once the view has been captured.
        this.bar.setTag(null);
        this.reportLinear = (LinearLayout) bindings[0];
        this.reportLinear.setTag(null);
        this.createTimeText = (TextView) bindings[10];
        this.createTimeText.setTag(null);
        this.contentText = (TextView) bindings[11];
        this.contentText.setTag(null);
        this.resultLinear = (LinearLayout) bindings[2];
        this.resultLinear.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.reportTimeText = (TextView) bindings[4];
        this.reportTimeText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.topicContentText = (TextView) bindings[6];
        this.topicContentText.setTag(null);
        this.reportDescText = (TextView) bindings[7];
        this.reportDescText.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        this.handleLinear = (LinearLayout) bindings[9];
        this.handleLinear.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the empty-report state and the fixed title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. 0x4 alone makes every block in
                // executeBindings run, because the 0x5 tests include it. This call also replaces
                // the field's all-ones starting value during construction.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout has no variable for, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.reportDetail == variableId) {
            setReportDetail((EvrotraReportDetailModel) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportDetail(@Nullable EvrotraReportDetailModel ReportDetail) {
        this.mReportDetail = ReportDetail;
        synchronized(this) {
            // Sets the report bit under the lock. A pass that has already taken its snapshot
            // leaves the bit in place for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportDetail);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so any bit a setter sets during this
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvrotraReportDetailModel reportDetail = mReportDetail;
        String reportDetailGetCreateTime = null;
        String reportTimeValue = null;
        String reportDetailGetContent = null;
        String reportDetailGetTitle = null;
        int toTopActivityPxColor_855C5C = 0;
        int backIcon = 0;
        int dividerVisibility = 0;
        int reportDetailStatus = 0;
        boolean reportDetailStatus0 = false;
        boolean reportDetailStatus1 = false;
        int resultLinearVisibility = 0;
        int statusTextVisibility = 0;
        String reportDetailGetHandleTime = null;
        String reportDetailGetTopicContent = null;
        String statusValue = null;
        String reportDetailGetReportDesc = null;

        // Runs when the report changed or on a full rebind. With a null report, every getter value
        // stays null and status stays 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (reportDetail != null) {
                    // read ReportDetail.createTime
                    reportDetailGetCreateTime = reportDetail.getCreateTime();
                    // read ReportDetail.content
                    reportDetailGetContent = reportDetail.getContent();
                    // read ReportDetail.status
                    reportDetailStatus = reportDetail.getStatus();
                    // read ReportDetail.handleTime
                    reportDetailGetHandleTime = reportDetail.getHandleTime();
                    // read ReportDetail.title
                    reportDetailGetTitle = reportDetail.getTitle();
                    // read ReportDetail.topicContent
                    reportDetailGetTopicContent = reportDetail.getTopicContent();
                    // read ReportDetail.reportDesc
                    reportDetailGetReportDesc = reportDetail.getReportDesc();
                }

                // String concatenation turns a null createTime into the text null after the fixed
                // label.
                reportTimeValue = "举报时间：" + reportDetailGetCreateTime;

                // read ReportDetail.status==1
                reportDetailStatus1 = (reportDetailStatus) == (1);

                // read ReportDetail.status==0
                reportDetailStatus0 = (reportDetailStatus) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(reportDetailStatus1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(reportDetailStatus0) {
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

                // read ReportDetail.status==1 ? 已处理 : 已驳回
                statusValue = ((reportDetailStatus1) ? ("已处理") : ("已驳回"));

                // Status 0, which is also what a null report gives, shows resultLinear and hides
                // statusText and handleLinear with GONE, while the divider keeps its space as
                // INVISIBLE. Any other status reverses these. For example, status 1 gives a
                // VISIBLE divider, a VISIBLE statusText and a GONE resultLinear.
                dividerVisibility = reportDetailStatus0 ? View.INVISIBLE : View.VISIBLE;

                statusTextVisibility = reportDetailStatus0 ? View.GONE : View.VISIBLE;

                resultLinearVisibility = reportDetailStatus0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                backIcon = R.mipmap.ic_back;

                // read ToolsKt.toTopActivityPx(@color/color_855C5C)
                toTopActivityPxColor_855C5C = ToolsKt.toTopActivityPx(R.color.color_855C5C);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, since the back icon, the title literal and the converted
            // color never change with the report.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, backIcon, "举报详情", null, false, "", null, null, null, null, toTopActivityPxColor_855C5C);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // createTimeText receives handleTime. The createTime value reaches the screen only
            // through reportTimeValue in reportTimeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, reportDetailGetHandleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, reportDetailGetContent);
            this.resultLinear.setVisibility(resultLinearVisibility);
            this.statusText.setVisibility(statusTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTimeText, reportTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reportDetailGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicContentText, reportDetailGetTopicContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportDescText, reportDetailGetReportDesc);
            this.divider.setVisibility(dividerVisibility);
            // handleLinear reuses statusText's visibility, so the two always appear or hide
            // together.
            this.handleLinear.setVisibility(statusTextVisibility);
        }
    }
    // dirty flag: 0x1 reportDetail, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
