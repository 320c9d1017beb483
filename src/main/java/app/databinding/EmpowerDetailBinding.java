/*
 * Binds one EmpowerDetailModel to an item layout by writing a fixed label followed by the model's
 * year-month-day time string into the date text view. Changes are tracked as bits in mDirtyFlags:
 * 0x1 marks a new model and 0x2 marks a full invalidation. Setters only set bits and request a
 * rebind, and executeBindings later reads and clears the bits before it updates the view. The View
 * constructor collects the layout's views into an array, and the array constructor wires them to
 * the parent's fields and to the card and date text held here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.book.EmpowerDetailModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

/**
 * The parent receives the name text, root row and state text, which are found by id, while the
 * card and date text are kept as fields of this class.
 */
public class EmpowerDetailBinding extends ItemEmpowerHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 2 to 4 are mapped by view id. Slots 0 and 1 are filled from views tagged for
        // binding, which is why the constructor clears the tags on the card and the date text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_linear, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
        sViewsWithIds.put(R.id.state_text_view, 4);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final TextView dateText;
    public long mDirtyFlags;

    public EmpowerDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings is the size of the bindings array, covering slots 0 through
        // 4 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EmpowerDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable field is ever registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
        );
        // Starting with every bit set keeps hasPendingBindings true until the first pass;
        // invalidateAll then replaces the mask with 0x2.
        this.mDirtyFlags = -1L;
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit, but 0x2 alone already passes
            // the 0x3 mask checked in executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.MODEL == variableId) {
            setEmpowerDetail((EmpowerDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpowerDetail(@Nullable EmpowerDetailModel EmpowerDetail) {
        this.mEmpowerDetail = EmpowerDetail;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and zero the
            // flags, so a model set during a pass is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared together, so a change that arrives while views are
            // being updated raises fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.book.EmpowerDetailModel empowerDetail = this.mEmpowerDetail;
        java.lang.String DateValue = null;

        // The 0x3 mask covers both a new model and a full invalidation. Example: a fresh binding
        // that is then given a model holds 0x2 | 0x1 = 0x3, so the date text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                if (empowerDetail != null) {
                    // read empowerDetail.timeStrWithYearMonthDay
                    DateValue = empowerDetail.getTimeStrWithYearMonthDay();
                }

                DateValue = ("授权时间：") + (DateValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, DateValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
