/*
 * Binds a surname search form layout with no variables. Its only binding sets up the title bar
 * with a back icon and a fixed title when a full invalidation (bit 1) is pending. The constructor
 * maps twelve slots and passes the body, count texts, input fields, button, header image, scroll
 * layout, title bar and address text to the superclass. It then runs invalidateAll to schedule the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_common.widget.SmoothScrollLayout;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class SurnameSearchBinding extends HomeSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1, the title bar, has no id entry and is found by its layout tag; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // IDs
  static {
    sViewsWithIds.put(R.id.smoothScroll, 2);
    sViewsWithIds.put(R.id.header_bg, 3);
    sViewsWithIds.put(R.id.book_num_text, 4);
    sViewsWithIds.put(R.id.book_person_num_text, 5);
    sViewsWithIds.put(R.id.body_linear, 6);
    sViewsWithIds.put(R.id.etName, 7);
    sViewsWithIds.put(R.id.etPName, 8);
    sViewsWithIds.put(R.id.etSQZ, 9);
    sViewsWithIds.put(R.id.tvChooseAddress, 10);
    sViewsWithIds.put(R.id.btnSubmit, 11);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // last dirty flags
  public long mDirtyFlags = -1L;

  public SurnameSearchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 12 slots: the root, the title bar and ten ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The title is a constant rather than a string resource, so it stays the same whatever the
    // resource configuration.
    String title = "姓名找谱";
    // image
    int imgId = 0;
    // Both checks test the same bit, so bindViews is never called with the icon id left at 0.
    if ((dirtyFlags & 1L) != 0) {
      imgId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }
    if ((dirtyFlags & 1L) != 0) {
      // bind view
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar,imgId,title,null,false,null,null,null,null,null,null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every id is reported as handled, and nothing is stored.
      return true;
  }

  public SurnameSearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the superclass's parameter order, e.g. slot 6 is the body layout and slot
    // 10 the address text.
    super(bindingComponent, root, 0
        ,(LinearLayout)bindings[6],(TextView) bindings[4],(TextView) bindings[5]
        ,(AppCompatButton)bindings[11],(EditText)bindings[7]
        ,(EditText)bindings[8],(EditText)bindings[9],(CustomImageView)bindings[3]
        ,(SmoothScrollLayout)bindings[2],(TitleView)bindings[1],(TextView)bindings[10]

      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The title bar's lookup tag is reset once it is found.
    this.titleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
