/*
 * Implements the Unity screen binding. The constructor maps eleven slots: root, the loading text
 * view and nine views found by id. It hands them to the base class and wraps slot 10 in its own
 * tip-layout binding. setSurname and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and, if either is set, writes the
 * loading message built from the surname into the text view in slot 1.
 */
package com.unity3d.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.unity3d.player.BR;
import com.unity3d.player.R;

import org.libpag.PAGView;

public class ActivityUnityBindingImpl extends ActivityUnityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no binding expressions, so they fill slots 2 to 10 by id. Slot 0 is
    // the root and slot 1 the text view with the surname expression, found by its tag.
    sViewsWithIds.put(R.id.unity_player_body, 2);
    sViewsWithIds.put(R.id.bg_constraint, 3);
    sViewsWithIds.put(R.id.pag_view, 4);
    sViewsWithIds.put(R.id.progress_Linear, 5);
    sViewsWithIds.put(R.id.progress_selected_normal_view, 6);
    sViewsWithIds.put(R.id.progress_selected_image_view, 7);
    sViewsWithIds.put(R.id.progress_text_view, 8);
    sViewsWithIds.put(R.id.back_image_view, 9);
    sViewsWithIds.put(R.id.tip_layout, 10);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Bit 0 marks a changed surname and bit 1 a full refresh. -1 keeps every bit set until
   * invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public ActivityUnityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the slot count; it must be one more than the largest index put in sViewsWithIds, which
    // is 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityUnityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[3]
        , (PAGView) bindings[4]
        , (LinearLayout) bindings[5]
        , (View) bindings[7]
        , (View) bindings[6]
        , (TextView) bindings[8]
        , (bindings[10] != null) ? LayoutUnityTipBinding.bind((View) bindings[10]) : null
        , (RelativeLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    // Clears the binding tag left on the text view during mapping.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit, which the 0x3 mask in executeBindings covers.
      mDirtyFlags = 2;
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
    // surname is the only variable accepted; any other id returns false.
    if (BR.surname == variableId) {
      setSurname((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSurname(@Nullable String Surname) {
    this.mSurname = Surname;
    synchronized(this) {
      // Example: after the constructor's invalidateAll leaves 2, setSurname makes the flags 3;
      // either bit passes the 0x3 test.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.surname);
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
      // Taking and zeroing the flags together means a surname set during the pass starts another
      // pass rather than being dropped.
      mDirtyFlags = 0;
    }
    java.lang.String surname = mSurname;
    java.lang.String enteringText = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // read ("正在进入" + surname) + ",请稍等..."
            enteringText = (("正在进入" + surname)) + (",请稍等...");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText sets the text on the slot-1 view, the only view this
      // binding writes to.
      TextViewBindingAdapter.setText(this.mboundView1, enteringText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): surname
      flag 1 (0x2L): null
    flag mapping end*/
}
