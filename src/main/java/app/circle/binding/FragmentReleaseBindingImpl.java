/*
 * Concrete binding for fragment_release that resolves seventeen views from the inflated tree and
 * binds only one of them, the title bar. It has no variables and no observed fields, so its dirty
 * flag is set only by invalidateAll, which the constructor calls. The next executeBindings
 * configures the title bar once and clears the flag. Later passes do nothing until invalidateAll
 * runs again.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * DataBinding 实现类
 */
public class FragmentReleaseBindingImpl extends app.circle.binding.FragmentReleaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.titleCount, 4);
    sViewsWithIds.put(R.id.contentLinear, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.tip, 7);
    sViewsWithIds.put(R.id.friend, 8);
    sViewsWithIds.put(R.id.contentCount, 9);
    sViewsWithIds.put(R.id.addressLinear, 10);
    sViewsWithIds.put(R.id.addressImage, 11);
    sViewsWithIds.put(R.id.addressText, 12);
    sViewsWithIds.put(R.id.address_close, 13);
    sViewsWithIds.put(R.id.limitLinear, 14);
    sViewsWithIds.put(R.id.limitImage, 15);
    sViewsWithIds.put(R.id.limitText, 16);
    sViewsWithIds.put(R.id.sure, 17);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, the only
   * bit executeBindings tests.
   */
  public long dirtyFlags = -1;
  public FragmentReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: index 0 for the root plus indices 1 to 17, the highest index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public FragmentReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot fixed above. For example, slot 13 (address_close) becomes
    // addressClose, slot 1 becomes titleBar and slot 0 is kept back for rootLayout.
    super(bindingComponent, root, 0, (ImageView) bindings[13], (ImageView) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[12], (TitleView) bindings[1], (EditText) bindings[6], (TextView) bindings[9], (LinearLayout) bindings[5], (TextView) bindings[8], (ImageView) bindings[15], (LinearLayout) bindings[14], (TextView) bindings[16], (RecyclerView) bindings[2], (TextView) bindings[17], (TextView) bindings[7], (EditText) bindings[3], (TextView) bindings[4] );
    this.titleBar.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing is enough here because 0x1 is the only flag this class uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so an invalidation that arrives mid-pass sets a
    // fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int publishPresenterIconBack = 0;

    if ((dirtyFlags & 0x1L) != 0) {
      publishPresenterIconBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only on a pass that follows invalidateAll, so the title bar is set up once per
      // invalidation, not on every frame.
      TitleView.bindViews(this.titleBar, publishPresenterIconBack, "发布", null, false, null, null, null, null, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered and there is nothing to
    // react to.
    return false;
  }
}
