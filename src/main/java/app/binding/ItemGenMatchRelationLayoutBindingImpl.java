/*
 * Shows the field name of a GenealogyRelationModel in a single TextView. setRelationModel stores
 * the model, sets dirty bit 0x1 under the object's lock and requests a rebind. executeBindings
 * takes and clears the bits, reads the name once and writes it to nameText. Because onFieldChange
 * returns false and no fields are observed, a change inside the same model object reaches the view
 * only after setRelationModel or invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.genealogy.GenealogyRelationModel;

import com.telsalix.app_bxy_common.BR;

public class ItemGenMatchRelationLayoutBindingImpl extends ItemGenMatchRelationLayoutBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view has an id the binding needs, so mapBindings places the root and the text view by
    // their binding tags alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView nameText;

  public ItemGenMatchRelationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemGenMatchRelationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (android.widget.TextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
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
      // The variable id is BR.relate, not a name matching the field, so callers and layouts must
      // use that id.
      if (BR.relate == variableId) {
          setRelationModel((com.telsalix.app_bxy_common.model.genealogy.GenealogyRelationModel) variable);
      }
      else {
        variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setRelationModel(@Nullable GenealogyRelationModel RelationModel) {
    this.relationModel = RelationModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.relate);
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
    com.telsalix.app_bxy_common.model.genealogy.GenealogyRelationModel relationModel = this.relationModel;
    java.lang.String relationModelFieldName = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the name null, so nameText is cleared instead of keeping the
                // text of a previous item.
                if (relationModel != null) {
                    // read relationModel.fieldName
                    relationModelFieldName = relationModel.getFieldName();
                }
    }
    // This runs on the first pass after construction (0x2) and after each setRelationModel call
    // (0x1).
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, relationModelFieldName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): relationModel
      flag 1 (0x2L): rebind all
    flag mapping end*/
}
