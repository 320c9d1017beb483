/*
 * Concrete subclass of AdapterSetManagerIndexBinding that copies a SetManagerAdapterModel's src
 * and text into a PPImageView and a title TextView. setModel stores the model, observes it as
 * local field 0, sets dirty bit 0x1 and requests a rebind. executeBindings then takes the dirty
 * bits and clears them. If bit 0x1 or the invalidation bit 0x2 is set, it reads both values and
 * applies them. mDirtyFlags is the state these methods share, guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.model.SetManagerAdapterModel;
import com.telsalix.lib_common.widget.PPImageView;

public class SetManagerAdapterBinding extends AdapterSetManagerIndexBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @androidx.annotation.NonNull
  public final LinearLayout mboundView0;

  public SetManagerAdapterBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings collects three views from the root. With no includes or extra ids, index 0 is
    // the root LinearLayout, 1 is the image and 2 is the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SetManagerAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (PPImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the binding tags left on these views, then setRootTag marks the root as owned by this
    // binding.
    this.image.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them, leaving only bit 0x2 set. executeBindings
        // tests mask 0x3, so this bit forces a rebind even while the model bit is clear.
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
    // Only the model variable id is handled; any other id returns false so the caller knows the
    // variable was not accepted.
    if (CodeTable.model == variableId) {
      setModel((SetManagerAdapterModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@androidx.annotation.Nullable SetManagerAdapterModel Model) {
    // Registers the new model as observed local field 0, replacing any earlier registration,
    // before storing it.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CodeTable.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((SetManagerAdapterModel) object, fieldId);
    }
    return false;
  }
  public final boolean onModelChanged(SetManagerAdapterModel Model, int fieldId) {
    // Only a change reported for all properties marks the model dirty. A notification for a single
    // property returns false and triggers no rebind.
    if (fieldId == CodeTable._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps any flags set during the bind for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object ModelSrc = null;
    java.lang.String ModelText = null;
    SetManagerAdapterModel Model = this.mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both values stay null, and null is still passed to both setters below.
        if (Model != null) {
          // read Model.src
          ModelSrc = Model.getSrc();
          // read Model.text
          ModelText = Model.getText();
        }


      // Model.src
      java.lang.Object ModelSrcAppBxyCommonUtils0one = (ModelSrc);
      com.telsalix.lib_common.widget.PPImageView.bindImage(this.image, ModelSrcAppBxyCommonUtils0one, 0, true, 0, false);
      // Model.text
      java.lang.String ModelTextAppDatabindingBindingAdapters1one = (ModelText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ModelTextAppDatabindingBindingAdapters1one);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
