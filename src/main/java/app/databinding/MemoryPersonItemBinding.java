/*
 * Binds a MemoryOpenTypePersonModel to a row with an avatar image, a name, a description and a
 * check icon that follows the person's selection. setPerson sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings writes all views together when either bit is present. Temporary bits
 * derived from the selection state decide which check drawable is fetched, so just the one for the
 * current state is loaded. No observer is registered on the person, so edits inside it appear only
 * after setPerson or invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypePersonModel;

public class MemoryPersonItemBinding extends OpenTypePersonItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The avatar card has an id but no expression, so it sits at slot 5 and is passed first to the
    // superclass constructor.
    sViewsWithIds.put(R.id.avatar_card_view, 5);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  // pending binding bits; -1 means everything is dirty
  public long mDirtyFlags = 0xffffffffffffffffL;

  public MemoryPersonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public MemoryPersonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange returning false for every field, and
    // setPerson makes no updateRegistration call.
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.avatar.setTag(null);
    this.descText.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.arrow.setTag(null);
    this.nameText.setTag(null);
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
    if (CodeTable.ITEM == variableId) {
      // This is an unchecked cast: a value of another type throws ClassCastException.
      setPerson((MemoryOpenTypePersonModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPerson(@Nullable MemoryOpenTypePersonModel person) {
    this.mPerson = person;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CodeTable.ITEM);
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
      mDirtyFlags = 0;
    }
    MemoryOpenTypePersonModel person = mPerson;
    String personName;
    String personPicture;
    boolean personIsSelected;
    int avatarVisibility;
    boolean personPictureIsNull;
    String personInfo;
    if ((dirtyFlags & 0x3L) != 0) {
      if (person != null) {
        personName = person.getName();
        personInfo = person.getInfo();
        personPicture = person.getPicture();
        personIsSelected = person.isSelected();
      } else {
        personIsSelected = false;
        personName = null;
        personInfo = null;
        personPicture = null;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // A selected person sets 0x20 so the ic_selected3 drawable is loaded below; an unselected
        // or null person sets 0x10 for ic_un_selected3.
        dirtyFlags |= personIsSelected ? 0x20L : 0x10L;
      }
      boolean pictureIsEmpty = ToolsKt.isEmptyText(personPicture);
      personPictureIsNull = personPicture == null;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= pictureIsEmpty ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= personPictureIsNull ? 0x80L : 0x40L;
      }
      // When ToolsKt.isEmptyText reports the picture empty, the avatar is hidden, but the image
      // loader is still called below with the URL.
      avatarVisibility = pictureIsEmpty ? View.GONE : View.VISIBLE;
    } else {
      personIsSelected = false;
      avatarVisibility = View.VISIBLE;
      personPictureIsNull = false;
      personInfo = null;
      personName = null;
      personPicture = null;
    }
    Drawable selectedIcon = (dirtyFlags & 0x20L) != 0
        ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_selected3) : null;
    Drawable checkIcon = (dirtyFlags & 0x10L) != 0
        ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_un_selected3) : null;
    // A null picture becomes "" before reaching the image loader, and so does the picture of a
    // null person.
    String avatarUrl = (dirtyFlags & 0x3L) != 0 ? (personPictureIsNull ? "" : personPicture) : null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (personIsSelected) {
        // For a selected person 0x10 is unset, so checkIcon is null here and takes the selected
        // drawable instead.
        checkIcon = selectedIcon;
      }
    } else {
      checkIcon = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.avatar.setVisibility(avatarVisibility);
      app.util.BindingAdapters.loadImageNoPlaceholder(this.avatar, avatarUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, personInfo);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrow, checkIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, personName);
    }
  }
}
