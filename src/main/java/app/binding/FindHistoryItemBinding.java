/*
 * Fills a list-item layout from one GenealogyFindHistoryModel: a title, a parent-name text and a
 * shi-qi-zu text that fall back to a fixed placeholder when empty, and a button shown only when
 * the model's state is 0. setGenealogyFindHistoryModel stores the model, sets bit 0x1 and
 * schedules a rebind. executeBindings takes a snapshot of the flags under lock and clears them,
 * then reads the model once. It writes all four views whenever bit 0x1 or the invalidation bit 0x2
 * is set. The four views listed in sViewsWithIds are only exposed as fields and are never written
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;
import app.util.ToolsKt;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyFindHistoryModel;

public class FindHistoryItemBinding extends GenealogyFindHistoryItemBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.parent_name_tip, 5);
    sViewsWithIds.put(R.id.shi_qi_zu_tip, 6);
    sViewsWithIds.put(R.id.create_time_tip, 7);
    sViewsWithIds.put(R.id.create_time, 8);
  }

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  public FindHistoryItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 9 slots: the root at 0, four tagged views at 1 to 4, and four id-mapped views at 5 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FindHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means there are no observed fields, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.btn.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.parentName.setTag(null);
    this.shiQiZu.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts as all bits set until the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1;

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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model is accepted; any other id returns false. A value that is not a
    // GenealogyFindHistoryModel fails the cast.
    if (BR.model == variableId) {
      setGenealogyFindHistoryModel((GenealogyFindHistoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGenealogyFindHistoryModel(@androidx.annotation.Nullable GenealogyFindHistoryModel Model) {
    this.mGenealogyFindHistoryModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the model property, then schedules executeBindings.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied to a local value and cleared together under the lock. A model set
    // during this pass then marks the binding dirty for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleJavaLangString = null;
    int modelStates = 0;
    com.telsalix.app_bxy_common.model.genealogy.GenealogyFindHistoryModel model = this.mGenealogyFindHistoryModel;
    java.lang.String keyParentName = null;
    boolean statesInt0 = false;
    int BtnVISIBLE = 0;
    boolean keyParentNameBoolean0 = false;
    boolean shiQianZuBoolean = false;
    java.lang.String shiQianZuStates = null;
    java.lang.String keyParentNameJavaLangStringNullModelKeyParentName = null;

    // Mask 0x3 covers a model change (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model, modelStates stays 0, so the button is shown; the strings stay null
        // and are handed to ToolsKt.isEmptyText as is.
        if (model != null) {
            // read model.titleInfo
            titleJavaLangString = model.getTitleInfo();
            // read model.states
            modelStates = model.getStates();
            // read model.keyParentName
            keyParentName = model.getKeyParentName();
            // read model.shiQianZu
            shiQianZuStates = model.getShiQianZu();
        }

        // read model.states == 0
        statesInt0 = (modelStates) == (0);

        // read keyParentName.empty
        keyParentNameBoolean0 = ToolsKt.isEmptyText(keyParentName);

        // read shiQianZu.empty
        shiQianZuBoolean = ToolsKt.isEmptyText(shiQianZuStates);

        // Bits 0x20 and 0x10 record on the local copy whether states == 0 held. Bits 0x8/0x4 and
        // 0x80/0x40 do the same for the two empty-text checks.
        if((dirtyFlags & 0x3L) != 0) {
            if(statesInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(keyParentNameBoolean0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(shiQianZuBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // model.states == 0 ? View.VISIBLE : View.GONE
        BtnVISIBLE = ((statesInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // keyParentName.empty ? "暂无"
        keyParentNameJavaLangStringNullModelKeyParentName = (keyParentNameBoolean0) ? ("暂无") : (keyParentName);
        // shiQianZu.empty ? "暂无"
        shiQianZuStates = (shiQianZuBoolean) ? ("暂无") : (shiQianZuStates);
    }

    // All four views are written from the same model snapshot in one block.
    if ((dirtyFlags & 0x3L) != 0) {
        this.btn.setVisibility(BtnVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentName, keyParentNameJavaLangStringNullModelKeyParentName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiQiZu, shiQianZuStates);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangString);
    }
  }
}
