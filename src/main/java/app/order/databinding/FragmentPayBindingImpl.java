/*
 * Concrete binding for the pay layout. It holds the title bar, two tip texts, a RecyclerView and a
 * pay button, and its only binding work sets the title bar to a back icon and the fixed title
 * "付款". It uses one dirty bit, 0x1. invalidateAll sets that bit, and executeBindings takes and
 * clears it under the lock, then binds the title only if the bit was set. No bindable variable or
 * observed field is read, so only invalidateAll leads to a title rebind.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public class FragmentPayBindingImpl extends FragmentOrderPayBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four views are found by id. Their indexes 2 to 5 are the slots passed to the
    // superclass as tip texts, RecyclerView and button.
    sViewsWithIds.put(R.id.pay_title_tip, 2);
    sViewsWithIds.put(R.id.pay_title_two_tip, 3);
    sViewsWithIds.put(R.id.recycle_view, 4);
    sViewsWithIds.put(R.id.pay_button, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public FragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root and 1 the tagged title view; the rest come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TitleView) bindings[1], (AppCompatButton) bindings[5],
        (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]
        );
    this.titleView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding checks.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing the flags inside the lock lets a concurrent invalidateAll set the bit again and
      // schedule another pass.
      this.dirtyFlags = 0;
    }
    int titleViewTitleViewMipmapBack = 0;
    if ((dirtyFlags & 0x1L) != 0) {
      titleViewTitleViewMipmapBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Only the icon and title text are given; every other argument is null or false.
      TitleView.bindViews(this.titleView, titleViewTitleViewMipmapBack, 
        "付款", null, false, 
        null, null, 
        null, null, 
        null, null);
    }
  }
}
