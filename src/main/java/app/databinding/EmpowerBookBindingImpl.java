/*
 * Binds two variables, an agreed Boolean and an EmpowerDetailModel, to the views of a page: the
 * visibility of the bottom and phone layouts, the title bar, and three text fields. Setters record
 * which variable changed as a bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and recomputes only the views whose inputs changed. Bit 0x1
 * marks agreed, 0x2 marks empowerDetail, and 0x4 is the full refresh set by invalidateAll, which
 * the constructor calls so the first pass fills everything. Higher bits are used only inside
 * executeBindings to record which branch a condition took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.model.book.EmpowerDetailModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

public class EmpowerBookBindingImpl extends EmpowerBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the 21-entry bindings array that mapBindings fills. Slots 7
     * to 20 come from these ids, while slots 0 to 6 are the views the constructor reads for the
     * bound expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tip_text_view, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.search_tip_image_view, 9);
        sViewsWithIds.put(R.id.search_edit_text, 10);
        sViewsWithIds.put(R.id.search_close_image_view, 11);
        sViewsWithIds.put(R.id.body_linear, 12);
        sViewsWithIds.put(R.id.refresh_view, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.empower_text_view, 15);
        sViewsWithIds.put(R.id.tip_phone_text_view, 16);
        sViewsWithIds.put(R.id.tip_time_text_view, 17);
        sViewsWithIds.put(R.id.tip_state_text_view, 18);
        sViewsWithIds.put(R.id.state_text_view, 19);
        sViewsWithIds.put(R.id.sure_text_view, 20);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView nameText;
    /**
     * Starts at -1 but is replaced by 4 when the constructor calls invalidateAll. Every read and
     * write happens under synchronized(this), so setters and executeBindings see a consistent
     * value.
     */
    public long mDirtyFlags = -1L;

    public EmpowerBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public EmpowerBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TitleView) bindings[1], (LinearLayout) bindings[12], (CardView) bindings[8],
                (LinearLayout) bindings[2], (TextView) bindings[15], (TextView) bindings[5],
                (RecyclerView) bindings[14], (SmartRefreshLayout) bindings[13], (ImageView) bindings[11],
                (EditText) bindings[10], (ImageView) bindings[9], (TextView) bindings[19],
                (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[18],
                (TextView) bindings[7], (TextView) bindings[17]);

        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.titleBar.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[3];
        this.phoneLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.stateText = (TextView) bindings[6];
        this.stateText.setTag(null);
        this.phoneTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x4 bit alone satisfies both the 0x5 and 0x6 masks in
            // executeBindings, so every view is recomputed, and it is the only bit that rebinds
            // the title bar.
            mDirtyFlags = 4L;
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (CodeTable.agreed == variableId) {
            setAgreed((Boolean) variable);
        } else if (CodeTable.empowerDetail == variableId) {
            setEmpowerDetail((EmpowerDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpowerDetail(@Nullable EmpowerDetailModel empowerDetail) {
        this.mEmpowerDetail = empowerDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying first lets observers of this binding react to the new value; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(CodeTable.empowerDetail);
        super.requestRebind();
    }

    @Override
    public void setAgreed(@Nullable Boolean agreed) {
        this.mAgreed = agreed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.agreed);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during the pass sets
        // fresh bits and triggers another rebind, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean agreed = this.mAgreed;
        boolean agreedNonNull = false;
        com.telsalix.app_bxy_common.model.book.EmpowerDetailModel empowerDetail = this.mEmpowerDetail;

        String empowerDetailTelPhone = null;
        String empowerDetailTimeStr = null;
        boolean empowerDetailTelPhoneEmpty = false;
        boolean empowerDetailTimeStrEmpty = false;
        String agreedNonNullEmpowerName = null;
        boolean empowerDetailMEmpty = false;
        if ((dirtyFlags & 0x5L) != 0) {

                // agreedNonNull holds whatever ToolsKt.isNull returns for agreed. When that result
                // is true, both layouts end up GONE whatever the agreed value is.
                agreedNonNull = ToolsKt.isNull(agreed);
            if ((dirtyFlags & 0x5L) != 0) {
                if (agreedNonNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model leaves all three strings null, and the checks below turn them into
            // empty text.
            if (empowerDetail != null) {
                // read empowerDetail.telPhone
                empowerDetailTelPhone = empowerDetail.getTelPhone();
                // read empowerDetail.timeStr
                empowerDetailTimeStr = empowerDetail.getTimeStr();
                // read empowerDetail.name
                agreedNonNullEmpowerName = empowerDetail.getName();
            }
                empowerDetailTelPhoneEmpty = empowerDetailTelPhone == null ;
                empowerDetailTimeStrEmpty = empowerDetailTimeStr == null ;
                empowerDetailMEmpty = agreedNonNullEmpowerName == null ;
            if ((dirtyFlags & 0x6L) != 0) {
                if (empowerDetailTelPhoneEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (empowerDetailTimeStrEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (empowerDetailMEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        int agreedNonNullBooleanFALSEInt8int4 = 0;
        int phone_ic_gps = 0;
        int agreedNonNullBooleanFALSEInt8int4INT8Int4 = 0;
        int viewTYPE_STANDARDInt8int4a = 0;
        if ((dirtyFlags & 0x4L) != 0) {
            phone_ic_gps = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // 0x8008 is reached only when the isNull result was false, because only that branch sets
        // 0x8 and 0x8000.
        if ((dirtyFlags & 0x8008L) != 0) {
            // If this point is reached with a null agreed, safeUnbox yields false, so the phone
            // layout is shown and the bottom layout is hidden.
            boolean agreedNonNullTrue = ViewDataBinding.safeUnbox(agreed);
            if ((dirtyFlags & 0x8000L) != 0) {
                if (agreedNonNullTrue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (agreedNonNullTrue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // GONE when the agreed flag is set
            viewTYPE_STANDARDInt8int4a = ((dirtyFlags & 0x8000L) != 0 && agreedNonNullTrue) ? 8 : 0;
            // GONE when the agreed flag is not set
            agreedNonNullBooleanFALSEInt8int4INT8Int4 = ((dirtyFlags & 0x8L) != 0 && !agreedNonNullTrue) ? 8 : 0;
        }
        String agreedNonNullBooleanFALSEEmpowerDetailTelPhoneEmptyString = null;
        java.lang.String agreedNonNullBooleanFALSEEmpowerDetailNameEmptyString = null;
        String agreedNonNullBooleanFALSEEmpowerDetailTimeStrEmptyString = null;
        if ((dirtyFlags & 0x6L) != 0) {
            agreedNonNullBooleanFALSEEmpowerDetailTimeStrEmptyString = (empowerDetailTimeStrEmpty) ? "" : empowerDetailTimeStr;
            agreedNonNullBooleanFALSEEmpowerDetailTelPhoneEmptyString = (empowerDetailTelPhoneEmpty ) ? "" : empowerDetailTelPhone;
            // With a null name the text is only the fixed suffix. Otherwise the name is followed
            // directly by the suffix, with no separator.
            agreedNonNullBooleanFALSEEmpowerDetailNameEmptyString = ((empowerDetailMEmpty ) ? "" : agreedNonNullEmpowerName) + "修谱机构";
        }
        // Worked case with the isNull result false: agreed true gives bottomLayout 0 (VISIBLE) and
        // phoneLayout 8 (GONE), and agreed false gives bottomLayout 8 and phoneLayout 0. With the
        // isNull result true, both are 8.
        if ((dirtyFlags & 0x5L) != 0) {
            agreedNonNullBooleanFALSEInt8int4 = agreedNonNull ? 8 : agreedNonNullBooleanFALSEInt8int4INT8Int4;
            if (agreedNonNull) {
                viewTYPE_STANDARDInt8int4a = 8;
            }
        } else {
            viewTYPE_STANDARDInt8int4a = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, since no setter sets 0x4. It passes the ic_back mipmap
            // and two fixed captions and leaves the other arguments null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, phone_ic_gps, "授权修谱", null, false, "授权历史", null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.bottomLayout.setVisibility(agreedNonNullBooleanFALSEInt8int4);
            this.phoneLayout.setVisibility(viewTYPE_STANDARDInt8int4a);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text is pushed only when empowerDetail changed or on a full refresh, so a change to
            // agreed alone leaves these fields untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, agreedNonNullBooleanFALSEEmpowerDetailNameEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, agreedNonNullBooleanFALSEEmpowerDetailTimeStrEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, agreedNonNullBooleanFALSEEmpowerDetailTelPhoneEmptyString);
        }
    }

}
