/*
 * Concrete binding for a genealogy item, extending GenealogyItemBinding and filling its view
 * fields from the array that ViewDataBinding.mapBindings builds. Setting the genealogy model
 * through setGenealogy or setVariable marks a dirty bit and requests a rebind. executeBindings
 * later copies and clears the bits under the instance lock, then writes three texts and two
 * visibilities from the model. Position and number are only stored and never trigger a rebind.
 * After construction every change to dirtyFlags happens inside synchronized(this), so setter
 * updates and the binding pass are not interleaved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel;
import com.telsalix.app_bxy_common.utils.SpanTextUtils;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class GenealogyMyBinding extends GenealogyItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lock_view, 4);
        sViewsWithIds.put(R.id.left_image_view, 5);
        sViewsWithIds.put(R.id.gen_name_text_view, 6);
        sViewsWithIds.put(R.id.right_image_view, 7);
    }
    @NonNull
    public final TextView branchText;

    // bit 0: genealogy changed, bit 3: full rebind requested
    public long dirtyFlags = -1L;
    public GenealogyMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, one for each index 0 to 7 that the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GenealogyMyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable fields, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (ImageView) bindings[7]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.branchText = (TextView) bindings[1];
        this.branchText.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing and drops other pending bits. Bit 3 on its own still
                // passes the 0x9 mask in executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on CodeTable ids. A value of the wrong type makes its cast throw
        // ClassCastException. An unknown id returns false so the caller knows the variable was not
        // handled.
        if (CodeTable.model == variableId) {
            setGenealogy((GenealogyMyModel) variable);
        }
        else if (CodeTable.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (CodeTable.number == variableId) {
            setNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNumber(@Nullable Integer Number) {
        // Stores only. No dirty bit, notification or rebind follows, so the views do not change
        // when the number changes.
        this.number = Number;
    }
    @Override
    public void setGenealogy(@Nullable GenealogyMyModel Genealogy) {
        this.genealogy = Genealogy;
        synchronized (this) {
            // Bit 0 is set under the lock before the rebind request, so the next pass sees the new
            // model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.model);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Like setNumber, this only stores the value and never refreshes the views.
        this.position = Position;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs afterwards sets a
            // fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenealogyMyModel genealogy = this.genealogy;
        java.lang.String genealogyBranch = null;
        java.lang.String genealogyNameStr = null;
        java.lang.String genealogyId = null;
        java.lang.String genealogyVillageNumber = null;
        java.lang.String genealogyBranchText = null;
        java.lang.String genealogyNameStrText = null;
        java.lang.String genealogyVillageNumberText = null;
        boolean genealogyIdNullBoolean = false;
        int genealogyIdNullVisibility = 0;

        // Mask 0x9 means bit 0 (model set) or bit 3 (full rebind). When genealogy is null every
        // read stays null, so each text comes from defaultIfEmpty with its fallback literal, and
        // the null id makes the views invisible.
        if ((dirtyFlags & 0x9L) != 0) {
                if (genealogy != null) {
                    // read genealogy.branch
                    genealogyBranch = genealogy.getBranch();
                    // read genealogy.nameStr
                    genealogyNameStr = genealogy.getNameStr();
                    // read genealogy.id
                    genealogyId = genealogy.getId();
                    // read genealogy.villageNumber
                    genealogyVillageNumber = genealogy.getVillageNumber();
                }

                // read SpanTextUtils.defaultIfEmpty(genealogy.branch, "暂无")
                genealogyBranchText = SpanTextUtils.defaultIfEmpty(genealogyBranch, "暂无");
                // read SpanTextUtils.defaultIfEmpty(genealogy.nameStr, "我的族谱")
                genealogyNameStrText = SpanTextUtils.defaultIfEmpty(genealogyNameStr, "我的族谱");
                // read genealogy.id == null
                genealogyIdNullBoolean = (genealogyId) == (null);
                // read SpanTextUtils.defaultIfEmpty(genealogy.villageNumber, "暂无")
                genealogyVillageNumberText = SpanTextUtils.defaultIfEmpty(genealogyVillageNumber, "暂无");

            if ((dirtyFlags & 0x9L) != 0) {
                if(genealogyIdNullBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read genealogy.id == null ? 4 : 0 (4 is View.INVISIBLE)
                genealogyIdNullVisibility = ((genealogyIdNullBoolean)?(4):(0));
        }

        // The branch goes to nameText, nameStr goes to dateText and villageNumber goes to
        // branchText. Only nameText and branchText get the visibility. Example: id "12" gives 0
        // (visible). A null id gives 4 (INVISIBLE), and both views keep their space in the layout.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, genealogyBranchText);
            this.nameText.setVisibility(genealogyIdNullVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, genealogyNameStrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchText, genealogyVillageNumberText);
            this.branchText.setVisibility(genealogyIdNullVisibility);
        }
    }
}
