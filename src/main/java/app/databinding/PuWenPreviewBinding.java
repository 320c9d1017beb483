/*
 * Concrete binding that shows a preview model's tag title and title in three text views. setModel
 * stores the model, marks it dirty and requests a rebind. executeBindings then reads the two
 * strings and writes them to the views. The model is stored without being registered for
 * notifications, so changes made inside an already-set model do not trigger a rebind; only a new
 * setModel or invalidateAll does. The constructor maps eight views into slots and passes six of
 * them to the superclass in its own parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class PuWenPreviewBinding extends PuWenPreviewBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 7 hold views with ids but no expressions; slots 0 to 3 hold the root and the
    // three text views the model writes to.
    sViewsWithIds.put(R.id.imgTag, 4);
    sViewsWithIds.put(R.id.tvDesc, 5);
    sViewsWithIds.put(R.id.imgBack, 6);
    sViewsWithIds.put(R.id.btn, 7);
  }

  public long mDirtyFlags = -1l;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tagTitleText;


  public PuWenPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root, three bound text views and the four ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public PuWenPreviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the views from slots 7, 6, 4, 5, 1 and 2 in that order, not in slot
    // order.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[7]
      , (ImageView) bindings[6]
      , (ImageView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // The tags on the root and the bound text views are cleared after mapping, and setRootTag then
    // gives the root this binding as its tag.
    this.rootLayout.setTag(null);
    this.tagTitleText = (TextView) bindings[3];
    this.tagTitleText.setTag(null);
    this.tagText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and 0x1 a new model; executeBindings checks the mask 0x3 for
      // either.
      mDirtyFlags = 0x2l;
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
    if (BR.model == variableId) {
      setModel((com.telsalix.app_bxy_common.model.PuWenPreviewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.telsalix.app_bxy_common.model.PuWenPreviewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields, every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTagTitle = null;
    java.lang.String modelTitle = null;
    com.telsalix.app_bxy_common.model.PuWenPreviewModel model = this.mModel;

    if ((dirtyFlags & 0x3l) != 0) {



        // With a null model both strings stay null, which clears the three text views on the next
        // pass.
        if (model != null) {
          // read model.tagTitle
          modelTagTitle = model.getTagTitle();
          // read model.title
          modelTitle = model.getTitle();
        }
    }
    if ((dirtyFlags & 0x3l) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTitleText, modelTagTitle);
      // The tag title is written to two views, tagTitleText and tagText; the title goes only to
      // titleText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, modelTagTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
    }
  }
}
