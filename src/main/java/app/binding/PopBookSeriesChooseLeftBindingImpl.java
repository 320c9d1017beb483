/*
 * Renders one BookVersionBook row: the book name goes into nameText, and the model's selected
 * state picks the row background, the text colour and whether the divider is shown. setModel
 * registers the model for change callbacks, stores it, sets dirty bit 0x1 and requests a rebind. A
 * BR._all change from the registered model also sets 0x1, and invalidateAll sets 0x2.
 * executeBindings takes the flags under the lock and, when either bit is set, reads the model once
 * and applies all four view updates together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.book.BookVersionBook;

import com.telsalix.app_bxy_common.BR;

public class PopBookSeriesChooseLeftBindingImpl extends PopBookSeriesChooseLeftBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Left null, so mapBindings gets no id-to-slot entries for this layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final View divider;

  // General Methods
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.model == variableId) {
         setModel((com.telsalix.app_bxy_common.model.book.BookVersionBook) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the model registered in setModel; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.telsalix.app_bxy_common.model.book.BookVersionBook) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeModel(com.telsalix.app_bxy_common.model.book.BookVersionBook Model, int fieldId) {
    switch (fieldId) {
      // Only BR._all marks the row dirty; a notification for any single property id returns false
      // and schedules nothing.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  // mDirtyFlags
  public long mDirtyFlags = -1L;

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
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(@Nullable BookVersionBook Model) {
    // updateRegistration runs first so the binding stops listening to the previous model and
    // listens to the new one before the field is replaced; a null model only removes the old
    // listener.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public PopBookSeriesChooseLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PopBookSeriesChooseLeftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field (the model) and nameText from slot 1; slot 0 is the root layout and slot 2
    // the divider.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (android.view.View) bindings[2];
    this.divider.setTag(null);
    // nameText's tag is cleared here too, because the parent constructor only stores the
    // reference.
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reading mModel once into a local keeps all four updates in this pass based on the same model
    // even if setModel runs meanwhile.
    com.telsalix.app_bxy_common.model.book.BookVersionBook model = mModel;
    java.lang.String modelBookName = null;
    boolean modelIsSelected = false;
    int modelIsSelectedColorE6d9d9ColorWhite = 0;
    int modelIsSelectedVisibleGone = 0;
    int modelIsSelectedColor855c5cColor666666 = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the name stays null and isSelected false, so the row gets the
        // unselected look and its text is set to null.
        if (model != null) {
          // read model.bookName
          modelBookName = model.getBookName();
          // read model.isSelected
          modelIsSelected = model.isSelected();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(modelIsSelected) {
            // These extra bits only record in the local copy which branch the selection took; the
            // later checks test only mask 0x3, so they don't change what is applied.
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }
        // read model.isSelected ? @color/color_E6D9D9 : @color/white
        modelIsSelectedColorE6d9d9ColorWhite = getColorFromResource(rootLayout, modelIsSelected ? R.color.color_E6D9D9 : R.color.white);
        // read model.isSelected ? View.VISIBLE : View.GONE
        modelIsSelectedVisibleGone = modelIsSelected ? View.VISIBLE : View.GONE;
      if((dirtyFlags & 0x3L) != 0) {
        if(modelIsSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read model.isSelected ? @color/color_855C5C : @color/color_666666
        modelIsSelectedColor855c5cColor666666 = getColorFromResource(nameText, modelIsSelected ? R.color.color_855C5C : R.color.color_666666);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The colour is converted to a drawable because setBackground takes a Drawable; the block
        // runs only when bit 0x1 or 0x2 was taken from mDirtyFlags.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelIsSelectedColorE6d9d9ColorWhite));
        this.divider.setVisibility(modelIsSelectedVisibleGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelBookName);
        this.nameText.setTextColor(modelIsSelectedColor855c5cColor666666);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.isSelected ? @color/color_855C5C : @color/color_666666 == false
      flag 3 (0x8L): model.isSelected ? @color/color_855C5C : @color/color_666666 == true
      flags 4, 6 (0x10L, 0x40L): model.isSelected == false
      flags 5, 7 (0x20L, 0x80L): model.isSelected == true
    flag mapping end*/
}
