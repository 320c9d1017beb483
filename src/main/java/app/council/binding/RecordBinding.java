/*
 * Shows four text fields of a Record (name, pname, shiQianZu and hjAddress) in an item that also
 * holds a MaterialButton. The Record is set through setRecord, or through setVariable under the
 * celebrity id. With no observable slots, changes made inside a Record after it is set are not
 * seen until setRecord or invalidateAll runs again. executeBindings takes and clears the dirty
 * flags under the lock, and writes the four texts only when bit 0x1 or 0x2 was set.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellario.app_council.R;
import com.ellario.app_council.fragment.genball_search.Record;
import com.google.android.material.button.MaterialButton;

import com.ellario.app_council.BR;

/**
 * RecordBinding
 *
 */
public class RecordBinding extends AdapterGenBallSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button has no binding expression, so it is located by id and placed in slot 5.
        sViewsWithIds.put(R.id.btn, 5);
    }


    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView pnameText;
    @NonNull
    public final TextView shiQianZuText;
    @NonNull
    public final TextView hjAddressText;
    // State
    public long dirtyFlags = -1;

    public RecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, cover the five text-bearing views and the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slot, so the Record is never registered
        // for change events.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        // These four TextViews keep non-null string tags after mapping, while the root's tag is
        // cleared.
        this.nameText.setTag("Bold");
        this.pnameText = (TextView) bindings[2];
        this.pnameText.setTag("Regular");
        this.shiQianZuText = (TextView) bindings[3];
        this.shiQianZuText.setTag("Regular");
        this.hjAddressText = (TextView) bindings[4];
        this.hjAddressText.setTag("Regular");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings treats as
            // a full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flags to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The Record is accepted under the BR.celebrity id, so callers must pass that id to
        // setVariable.
        if (BR.celebrity == variableId) {
            setRecord((Record) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable Record Record) {
        // The Record is stored without any observer registration.
        this.mRecord = Record;
        synchronized (this) {
            // Bit 0x1 marks the record as changed for the next executeBindings.
            dirtyFlags |= 0x1L;
        }
        // The change is also announced under BR.celebrity.
        notifyPropertyChanged(BR.celebrity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable slots exist.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setRecord for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Record record = this.mRecord;
        long modelDirtyFlags = dirtyFlags & 0x3L;
        String recordName = null;
        String recordHjAddress;
        String recordPname;
        String recordShiQianZu;

        // A null record with dirty bits set leaves all four values null, so the texts are set to
        // null.
        if (modelDirtyFlags != 0L && record != null) {
            recordName = record.getName();
            recordHjAddress = record.getHjAddress();
            recordPname = record.getPname();
            recordShiQianZu = record.getShiQianZu();
        } else {
            recordHjAddress = null;
            recordPname = null;
            recordShiQianZu = null;
        }
        // Without bit 0x1 or 0x2, the text views are left untouched.
        if (modelDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, recordName);
            TextViewBindingAdapter.setText(this.pnameText, recordPname);
            TextViewBindingAdapter.setText(this.shiQianZuText, recordShiQianZu);
            TextViewBindingAdapter.setText(this.hjAddressText, recordHjAddress);
        }
    }
}
