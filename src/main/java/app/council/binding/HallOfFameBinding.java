/*
 * Binds the celebrity screen layout, which has a title bar, a TabLayout and a ViewPager2. The
 * binding has no variables and no observables, so its only dirty bit is 0x1 from invalidateAll.
 * executeBindings uses that bit once per full refresh to set up the title bar with a back icon, a
 * fixed title string and a search icon. Tabs and pages are not set up anywhere in this class.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

public class HallOfFameBinding extends HomeCelebrityFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    // Tab layout and pager come from the id table (slots 2 and 3); slot 1 is the title bar, which
    // carries the expression.
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  // views
  @androidx.annotation.NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 means a full refresh is pending; the constructor's invalidateAll replaces the all-ones
   * start value.
   */
  public long mDirtyFlags = -1L;

  public HallOfFameBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public HallOfFameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, so onFieldChange is never reached with a real change.
    super(bindingComponent, root, 0
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.titleView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set without storing anything.
    boolean variableSet = true;
    return variableSet;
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
      mDirtyFlags = 0;
    }
    int titleViewJavaLangObjectNullIconLeftBackJavaLangStringNameView = 0;
    int titleViewJavaLangObjectNullIconLeftBackJavaLangStringNameIcon = 0;

    // Both icon ids are resolved only in this branch, so a pass with no pending bit leaves the
    // title bar as it was.
    if ((dirtyFlags & 0x1L) != 0) {

            titleViewJavaLangObjectNullIconLeftBackJavaLangStringNameView = com.telsalix.app_bxy_common.R.mipmap.icon_search_1;
            titleViewJavaLangObjectNullIconLeftBackJavaLangStringNameIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        // The back icon goes in the second argument, the title string in the third and the search
        // icon in the seventh; the other arguments are null or false.
        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewJavaLangObjectNullIconLeftBackJavaLangStringNameIcon
        , "名人堂", null
        , false, null
        , titleViewJavaLangObjectNullIconLeftBackJavaLangStringNameView, null, null
        , null, null);
    }
  }
}
