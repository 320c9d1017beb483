/*
 * Fills a celebrity detail screen from one CelebrityModel: the title view, three text views and
 * the visibility of a card that holds the image area. setModel or a model notification raises bit
 * 0x1 in mDirtyFlags, and invalidateAll raises bit 0x2. executeBindings takes and clears those
 * flags under the lock and, if either bit is set, reads every model property and pushes them all
 * to the views. The model is registered in listener slot 0, so its notifications arrive through
 * onFieldChange.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.ellario.app_council.BR;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;
import com.telsalix.app_bxy_common.widget.TitleView;

import java.util.ArrayList;

public class CelebrityDetailBindingImpl extends FragmentCelebrityPersonDetailBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of three views that are reached by id to slots 6 to 8; mapBindings fills the
   * other slots of the nine-entry array.
   */
  @Nullable
  
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_constraint, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.view_number, 8);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final CardView cardView;

  public CelebrityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine is the size of the bindings array, with one slot for each view index used by the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CelebrityDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (TitleView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[8], (ViewPager) bindings[7]
        );
    // Tags are cleared on each view the binding writes to, and invalidateAll then schedules the
    // first full bind.
    this.titleView.setTag(null);
    this.nameText.setTag(null);
    this.ageText.setTag(null);
    this.layoutContainer = (LinearLayout) bindings[0];
    this.layoutContainer.setTag(null);
    this.cardView = (CardView) bindings[2];
    this.cardView.setTag(null);
    this.genderText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Only the model variable is known here; any other id returns false and leaves the binding
    // unchanged.
    if (BR.model == variableId) {
        setModel((CelebrityModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CelebrityModel Model) {
    // Moves listener slot 0 onto the new model, so notifications from the previous model stop
    // reaching this binding.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onCelebrityChanged((CelebrityModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all notifications mark the model dirty. Any other fieldId returns false and triggers
   * no rebind.
   */
  public final boolean onCelebrityChanged(CelebrityModel CelebrityModel, int fieldId) {
    if (fieldId == BR._all) {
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
    int CelebrityImageId = 0;
    String CelebrityContent = null;
    int CelebrityRightImageId = 0;
    String CelebrityLife = null;
    String CelebrityTitle = null;
    ArrayList<String> CelebrityImageList = null;
    synchronized (this) {
        // Flags are taken and cleared under the lock, so a change made while the views are being
        // updated raises fresh bits and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CelebrityModel Model = model;
    boolean modelCelebrityImageListViewVisibility = false;
    boolean ModelCelebrityImageListViewVisibilityOne = false;
    int ModelCelebrityImageListViewVisibilityThree = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // The left icon is fixed; the title, the right icon and the texts come from the model.
        CelebrityImageId = com.telsalix.app_bxy_common.R.mipmap.ic_back;

        updateRegistration(0, Model);

        if (Model != null) {
            CelebrityRightImageId = Model.getRightImageId();
        }
        if (Model != null) {
            CelebrityImageList = Model.getImageList();
        }
        if (Model != null) {
            CelebrityContent = Model.getContent();
        }
        if (Model != null) {
            CelebrityLife = Model.getLife();
        }
        if (Model != null) {
            CelebrityTitle = Model.getTitle();
        }


        // A null list sets local bit 0x20 and skips the size check; a non-null list sets 0x10,
        // which enables the size check below.
        ModelCelebrityImageListViewVisibilityOne = (CelebrityImageList) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
            if (ModelCelebrityImageListViewVisibilityOne) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }

    if ((dirtyFlags & 0x10L) != 0) {
        // an empty image list hides the card as well
        modelCelebrityImageListViewVisibility = (CelebrityImageList != null ? CelebrityImageList.size() : 0) == (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: a null list gives true here; a list of three gives size 3, which is not 0, so
        // false; an empty list gives true from the size check.
        if(ModelCelebrityImageListViewVisibilityOne){
                modelCelebrityImageListViewVisibility = true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(modelCelebrityImageListViewVisibility){
                    dirtyFlags |= 0x8L;
            }
            else{
                    dirtyFlags |= 0x4L;
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so a missing or empty image list hides the card.
        if(modelCelebrityImageListViewVisibility){
            ModelCelebrityImageListViewVisibilityThree = 0x8;
        }
        else{
            ModelCelebrityImageListViewVisibilityThree = 0;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The same title string goes to the centre of the title view and to genderText; nameText
        // shows the content and ageText shows the life text.
        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, CelebrityImageId, CelebrityTitle, null, false, null, CelebrityRightImageId, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, CelebrityContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, CelebrityLife);
        this.cardView.setVisibility(ModelCelebrityImageListViewVisibilityThree);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, CelebrityTitle);
    }
  }
}
