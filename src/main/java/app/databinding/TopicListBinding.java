/*
 * Binds only a title string into the topic list layout. The checked, enabled and topic type
 * variables are accepted by setVariable and stored, but they set no dirty bit and request no
 * rebind. A title change sets bit 0x2 and invalidateAll sets 0x10; either one passes the 0x12 mask
 * that writes titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class TopicListBinding extends ItemWarnGroupMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.left_header_line_view, 2);
        viewIdMap.put(R.id.left_footer_line_view, 3);
        // The header line, footer line and recycler view are found by id in slots 2 to 4; slot 0
        // is the root and slot 1 the title view.
        viewIdMap.put(R.id.recycler_view, 4);
    }

    // bit 1: title changed, bit 4: full rebind
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TopicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0 ;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        // setTitle leaves flags 0x2, and 0x2 & 0x12 is nonzero; the initial invalidateAll leaves
        // 0x10, which also matches.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.TITLE);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Stores the value only: no bit is set and no rebind is requested, so nothing on screen
        // follows from this call.
        this.mChecked = Checked;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
    }

    @Override
    public void setTopicType(@Nullable EvrotraTopicOvertEnum TopicType) {
        this.mTopicType = TopicType;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches at most one branch, so the order of the checks does not change the
        // result; an unknown id returns false.
        if (CodeTable.ENABLED == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (CodeTable.TITLE == variableId) {
            setTitle((String) variable);
        }
        else if (CodeTable.CHECKED == variableId) {
            setChecked((Boolean) variable);
        }
        else if (CodeTable.TOPIC_OVERT == variableId) {
            // The TOPIC_OVERT id is routed to setTopicType, so a caller using that id sets
            // mTopicType.
            setTopicType((EvrotraTopicOvertEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x10 alone is enough because it lies inside the only
                // mask executeBindings tests.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public TopicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved; slot 1 is the title view and slots 3 and 2 are the
        // line views, passed footer first.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[3], (View) bindings[2],
                (RecyclerView) bindings[4]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable field is registered.
        return false;
    }
}
