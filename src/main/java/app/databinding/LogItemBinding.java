/*
 * Binds one GenLogModel.Log entry to four text views. The create time is shown as is, and the
 * operator name, content type and remark each get a fixed label prefix. setVariable or setLog
 * stores the entry, marks bit 0x1 dirty and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later swaps the flags out under the lock and, when either bit is set,
 * reads the four fields and writes all four views. Setter threads and the binding pass share the
 * flag word, which is why each access to it is synchronized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.GenLogModel;
import com.telsalix.app_bxy_main.CodeTable;

public class LogItemBinding extends AdapterGenLogBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView categoryView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView operatorView;

    public LogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Five slots and no id map: the root and the four text views are all found by their
        // binding tags, landing in slots 0 to 4 as the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because the Log entry is not observed. Changes made inside
        // the entry show only after setLog is called again.
        super(bindingComponent, root, 0
            );
            this.container = (android.widget.LinearLayout) bindings[0];
            this.container.setTag(null);
            this.createTimeView = (android.widget.TextView) bindings[1];
            this.createTimeView.setTag(null);
            this.categoryView = (android.widget.TextView) bindings[2];
            this.categoryView.setTag(null);
            this.contentView = (android.widget.TextView) bindings[3];
            this.contentView.setTag(null);
            this.operatorView = (android.widget.TextView) bindings[4];
            this.operatorView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass fills every view, even if setLog is never called.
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
            // Any other id makes the method return false, telling the caller this layout has no
            // such variable.
            if (CodeTable.item == variableId) {
                setLog((com.telsalix.app_bxy_common.model.GenLogModel.Log) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLog(@Nullable com.telsalix.app_bxy_common.model.GenLogModel.Log Log) {
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change at once, while the view update waits for
        // the next scheduled binding pass.
        notifyPropertyChanged(CodeTable.item);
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
            // Copying and zeroing the flags in one locked block means a setLog that arrives during
            // a pass marks the flags again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenLogModel.Log logItem = mLog;
        java.lang.String createTime = null;
        java.lang.String stringBuilderAppend1 = null;
        java.lang.String stringBuilderAppend2 = null;
        java.lang.String stringBuilderAppend3 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String LogOpName = null;
            java.lang.String LogContentType = null;
            java.lang.String LogRemark = null;

            // With a null entry all four reads are skipped. The time view then gets null text, and
            // each labelled view gets its prefix followed by the word null, because string
            // concatenation renders a null that way.
            if (logItem != null) {
                // read log.createTime
                createTime = logItem.getCreateTime();
                // read log.opName
                LogOpName = logItem.getOpName();
                // read log.contentType
                LogContentType = logItem.getContentType();
                // read log.remark
                LogRemark = logItem.getRemark();
            }


            // read ("操作人 : ") + (log.opName)
            stringBuilderAppend1 = ("操作人 : ") + (LogOpName);


            // read ("类别 : ") + (log.contentType)
            stringBuilderAppend2 = ("类别 : ") + (LogContentType);


            // read ("内容 : ") + (log.remark)
            stringBuilderAppend3 = ("内容 : ") + (LogRemark);
        }
        // This uses the same mask as above, so the views are written only in the pass where the
        // strings were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, stringBuilderAppend2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, stringBuilderAppend3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorView, stringBuilderAppend1);
        }
    }
    // dirty flag: 0x1 log changed, 0x2 full rebind
    public long mDirtyFlags = -1L;
}
