/*
 * Binds a CommentModel2 to the comment item layout, writing only its content string into the
 * content text view; the nine id-table views get no values here. setComment sets bit 0x1 and
 * invalidateAll sets 0x2, and either makes executeBindings copy the content. The comment is never
 * registered as an observable, so later changes inside it appear only after setComment or
 * invalidateAll runs again.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CommentModel2;

public class CommentItemBinding extends CommentItemBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Id-table slots 2 to 10; slot 1 is the content view and slot 0 the root.
    sViewsWithIds.put(R.id.body, 2);
    sViewsWithIds.put(R.id.avatar, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.recycle_linear, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.more_linear, 8);
    sViewsWithIds.put(R.id.more_text, 9);
    sViewsWithIds.put(R.id.line, 10);
  }

  // views
  @androidx.annotation.NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 is a comment change and 0x2 a full refresh. The constructor's invalidateAll replaces
   * the initial all-ones value.
   */
  public long mDirtyFlags = -1L;

  public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public CommentItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, consistent with onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (com.telsalix.app_bxy_common.widget.CustomImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.content.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // The comment is exposed under BR.data.
    if (com.ellario.app_council.BR.data == variableId) {
      setComment((CommentModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable CommentModel2 Comment) {
    // Stores without updateRegistration, so nothing inside the comment is observed.
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellario.app_council.BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables no field change can arrive, and false means no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellario.app_council.model.CommentModel2 comment = mComment;
    java.lang.String commentContent = null;
    // A null comment leaves commentContent null, which clears the text.
    if ((dirtyFlags & 0x3L) != 0 && comment != null) {
      // read comment.content
      commentContent = comment.getContent();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, commentContent);
    }
  }
}
