/*
 * Shows a GenOnePersionInfoModel's name and call strings in two text views of the ball row.
 * setPerson, or a whole-object change on the observed person, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings then copies both strings whenever either bit is set, and
 * writes null text when no person is bound.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;

public class BallRowBinding extends BallRowBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image view comes from the id table (slot 3). Slots 1 and 2 are the text views that
    // carry expressions.
    sViewsWithIds.put(R.id.img, 3);
  }

  // views
  @androidx.annotation.NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 is a person change and 0x2 a full refresh. The constructor's invalidateAll replaces
   * the initial all-ones value.
   */
  public long mDirtyFlags = -1L;

  public BallRowBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public BallRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for the person at local id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.callView.setTag("Old");
    this.nameView.setTag("Old");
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
    // The person is exposed under BR.data, not under a name of its own.
    if (com.ellario.app_council.BR.data == variableId) {
      setPerson((GenOnePersionInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPerson(@Nullable GenOnePersionInfoModel Person) {
    // Registers the new person before storing it, so its notifications reach onPersonChange.
    // Passing null drops the listener on the previous person.
    updateRegistration(0, Person);
    this.mPerson = Person;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellario.app_council.BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPersonChange((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) object, fieldId);
    }
    return false;
  }
  public final boolean onPersonChange(GenOnePersionInfoModel Person, int fieldId) {
    // Reacts only to whole-object notifications; a single-property id returns false and does not
    // rebind.
    if (fieldId == com.ellario.app_council.BR._all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telsalix.app_bxy_common.model.GenOnePersionInfoModel person = mPerson;
    java.lang.String personName = null;
    java.lang.String personCall = null;

    // Both bits share one mask, so a person change and a full refresh do the same work.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null person both strings stay null, which clears the two text views.
        if (person != null) {
            // read person.name
            personName = person.getName();
            // read person.call
            personCall = person.getCall();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callView, personCall);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, personName);
    }
  }
}
