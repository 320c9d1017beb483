/*
 * Binds twenty-one views of the surname search detail fragment and fills five of its text views
 * from one model. setModel stores the model, sets the single dirty bit, notifies observers and
 * schedules a rebind. executeBindings then unpacks the model's result info and writes the surname,
 * area name, ShiQianZu, village number and content. Each view falls back to null text when the
 * model or its result is absent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

/** Binding of fragment_surname_find_item_detail: its views are found by id. */
public class SurnameFindItemDetailBindingImpl extends SurnameFindItemDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 21 follow these puts in order, and the constructor casts bindings[n] to the type
    // at position n, so adding or moving an id means moving its cast too. Slot 0 is the root,
    // giving mapBindings length 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.primaryButton, 2);
    sViewsWithIds.put(R.id.secondaryButton, 3);
    sViewsWithIds.put(R.id.realGenText, 4);
    sViewsWithIds.put(R.id.contentText, 5);
    sViewsWithIds.put(R.id.detailText, 6);
    sViewsWithIds.put(R.id.leftIcon, 7);
    sViewsWithIds.put(R.id.logoImage, 8);
    sViewsWithIds.put(R.id.stateLinear, 9);
    sViewsWithIds.put(R.id.arrowIcon, 10);
    sViewsWithIds.put(R.id.labelText, 11);
    sViewsWithIds.put(R.id.locationText, 12);
    sViewsWithIds.put(R.id.contentLayout, 13);
    sViewsWithIds.put(R.id.bottomLinear, 14);
    sViewsWithIds.put(R.id.originText, 15);
    sViewsWithIds.put(R.id.footerCard, 16);
    sViewsWithIds.put(R.id.titleView, 17);
    sViewsWithIds.put(R.id.countText, 18);
    sViewsWithIds.put(R.id.sourceText, 19);
    sViewsWithIds.put(R.id.surnameText, 20);
    sViewsWithIds.put(R.id.nameText, 21);
  }
  private long mDirtyFlags = -1;

  public SurnameFindItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private SurnameFindItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // invalidateAll and setModel share bit 0x1, so a full invalidation and a new model take the
      // same path in executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.model is accepted; any other id returns false. The cast throws ClassCastException
    // for a value of another type.
    if (BR.model == variableId) {
      setModel((com.telsalix.app_bxy_common.model.SurnameFindItemDetailModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable com.telsalix.app_bxy_common.model.SurnameFindItemDetailModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // requestRebind defers the view writes, so several calls before the next pass end in one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The result is pulled once, so every field below reads the same Info object. Example: with
      // a null model, or a model whose getResult returns null, info is null and all five text
      // views get null text.
      com.telsalix.app_bxy_common.model.SurnameFindItemDetailModel.Info info = mModel != null ? mModel.getResult() : null;
      // The view names do not match the getters, so only these lines fix the pairing: the area
      // name goes to locationText and the village number to sourceText.
      TextViewBindingAdapter.setText(surnameText, info != null ? info.getSurname() : null);
      TextViewBindingAdapter.setText(locationText, info != null ? info.getAreaName() : null);
      TextViewBindingAdapter.setText(originText, info != null ? info.getShiQianZu() : null);
      TextViewBindingAdapter.setText(sourceText, info != null ? info.getVillageNumber() : null);
      TextViewBindingAdapter.setText(contentText, info != null ? info.getContent() : null);
    }
  }
}
