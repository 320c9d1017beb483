/*
 * Looks up seventeen views of the message fragment by id and passes them to the superclass
 * constructor in slot order. The two setters only store hasUnread and the unread model; nothing
 * here reads them, executeBindings does nothing, and hasPendingBindings always reports false.
 * Setting either value therefore changes no view through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.model.MessageUnReadModel;
import com.telsalix.app_bxy_main.R;

/** Binding of fragment_message: its views are found by id; the layout binds no expression. */
public class MessageFragmentBindingImpl extends MessageFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number is the position in this array plus one: ivAvatar gets 1 and viewPager gets
    // 17, leaving slot 0 for the root.
    int[] ids = {R.id.ivAvatar, R.id.ivBadge, R.id.tvCount, R.id.tvName, R.id.ivIcon, R.id.cardView, R.id.clTop,
        R.id.ivArrow, R.id.clMiddle, R.id.clBottom, R.id.tvTitle, R.id.tvSubtitle, R.id.ivMore, R.id.llLeft,
        R.id.llRight, R.id.tabLayout, R.id.viewPager};
    for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
  }

  public MessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus the seventeen ids in the array above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private MessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the array order: bindings[1] is ivAvatar as an ImageView and
    // bindings[17] is viewPager as a ViewPager2. Reordering either side puts a view into the wrong
    // field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (com.google.android.material.tabs.TabLayout) bindings[16]
        , (androidx.viewpager2.widget.ViewPager2) bindings[17]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only schedules a rebind. No dirty flag is kept, so the scheduled pass has nothing to apply.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setHasUnread(@Nullable Boolean hasUnread) {
    // Stored without scheduling a rebind or notifying listeners.
    this.mHasUnread = hasUnread;
  }

  @Override
  public void setUnreadModel(@Nullable MessageUnReadModel unreadModel) {
    this.mUnreadModel = unreadModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
