/*
 * Shows one search record as an avatar image and a single line of text built from the record's
 * name and IP location. setRecords, also reached through setVariable with CodeTable.item, stores
 * the record, marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings
 * reads and clears the flags under the lock and reloads both views for either bit. No observable
 * fields are registered, so changes inside a record appear only after setRecords is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.FindGenPersionRecordsModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FindPersonRecordBinding extends FindRecordsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the three views only by their binding tags and fills slots
     * 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final PPImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags = -1L;

    public FindPersonRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Passing 0 local fields means nothing is observed, which is why onFieldChange always returns
     * false.
     */
    public FindPersonRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PPImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor ends by calling this, so the first executeBindings pass runs
                // with bit 0x2 and fills both views.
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
        if (CodeTable.item == variableId) {
            setRecords((FindGenPersionRecordsModel.Records) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecords(@Nullable FindGenPersionRecordsModel.Records records) {
        this.records = records;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FindGenPersionRecordsModel.Records records = this.records;

        String recordsAvatarUrl = null;
        String recordsName = null;
        java.lang.String values = null;
        String recordsIpLocation = null;
        String values0 = null;
        boolean recordsIpLocationNull = false;
        int defaultImage = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback drawable is chosen on every pass, even when records is null, so the
            // image view always has a default.
            defaultImage = R.drawable.ic_logo_circle;
            if (records != null) {

                recordsAvatarUrl = records.getAvatarUrl();
                recordsName = records.getName();
                recordsIpLocation = records.getIpLocation();
             }

            values0 = recordsName + " ";
            recordsIpLocationNull = recordsIpLocation == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (recordsIpLocationNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: name A and location X give "A X " followed by the fixed suffix. A null
            // location is replaced by one space, which gives "A   " followed by the suffix.
            String values1 = values0 + (recordsIpLocationNull ? " " : recordsIpLocation);
            String values2 = values1 + " ";
            values = values2+"寻根成功!";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL is null when records is null. The remaining arguments are passed to
            // PPImageView.bindImage as fixed values.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.mboundView1, recordsAvatarUrl, defaultImage, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, values);
        }
    }

}
