/*
 * Binds four views of the news book edit setting fragment and accepts one variable, style.
 * setVariable routes the style id to setStyle, which stores the model, sets the single dirty bit,
 * notifies observers and schedules a rebind. executeBindings then takes and clears the flags
 * without applying the style to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

/** Binding of fragment_news_book_edit_setting: its views are found by id. */
public class NewsBookEditSettingBindingImpl extends NewsBookEditSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 follow these puts. Slot 0 is the root, so mapBindings gets length 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.recyclerViewSecond, 3);
    sViewsWithIds.put(R.id.titleText, 4);
  }
  private long mDirtyFlags = -1;

  public NewsBookEditSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NewsBookEditSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true only for BR.style; any other id returns false, telling the caller this layout
    // has no such variable. A value of another type throws ClassCastException at the cast.
    if (BR.style == variableId) {
      setStyle((com.telsalix.app_bxy_common.model.StyleModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setStyle(@Nullable com.telsalix.app_bxy_common.model.StyleModel style) {
    this.mStyle = style;
    // The flag is set under the lock because executeBindings reads and clears it under the same
    // lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.style);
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
    // No binding expressions.
  }
}
