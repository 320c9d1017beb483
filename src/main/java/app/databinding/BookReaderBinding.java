/*
 * Binds a reader screen layout to four variables: three nullable Boolean flags that show or hide
 * views, and a title string that fills a text view. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, announces the change and asks for a rebind. executeBindings
 * later takes and clears those bits in one locked step and updates only the views whose bits are
 * set. The second constructor receives the views found by mapBindings and passes them to the
 * superclass in its expected order. It ends with a full invalidation so the first pass sets every
 * bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.BindingAdapters;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.ui.newBook.view.BookView;

public class BookReaderBinding extends NewBookBinding {

  /**
   * No other layouts are included, so no include mapping is passed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, and slots
   * 1 to 4 have no entry here, so they are found through their layout tags instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // IDs
  static {
    sViewsWithIds.put(R.id.bar_relative_root, 5);
    sViewsWithIds.put(R.id.back_image_view, 6);
    sViewsWithIds.put(R.id.bar_center_linear, 7);
    sViewsWithIds.put(R.id.bar_arrow_image_view, 8);
    sViewsWithIds.put(R.id.bar_right_linear, 9);
    sViewsWithIds.put(R.id.book_view_2, 10);
    sViewsWithIds.put(R.id.bottom_linear, 11);
    sViewsWithIds.put(R.id.left_card_view, 12);
    sViewsWithIds.put(R.id.bottom_left_image_view, 13);
    sViewsWithIds.put(R.id.seekbar, 14);
    sViewsWithIds.put(R.id.right_card_view, 15);
    sViewsWithIds.put(R.id.bottom_right_image_view, 16);
    sViewsWithIds.put(R.id.bottom_menu_linear, 17);
    sViewsWithIds.put(R.id.default_image_view, 18);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // last dirty flags
  public long mDirtyFlags = -1L;

  public BookReaderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 19 is the total slot count: the root, four tagged views and the fourteen ids above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Bit layout is 0x4 showCatalog, 0x8 showNote, 0x10 showShare, 0x20 title and 0x40 full
    // invalidation. Bits above 0x40 are only ever set on this local copy, never on mDirtyFlags.
    long dirtyFlags = 0;
    // Reading and clearing the flags together means a setter that runs after this block marks a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showCatalog = this.mShowCatalog;
    Boolean showNote = this.mShowNote;
    Boolean showShare = this.mShowShare;
    // title
    String title = this.mTitle;
    // Visibility results default to 0, which equals View.VISIBLE.
    int androidxDatabindingViewDataBindingSafeUnboxShowCatalog = 0;
    int androidxDatabindingViewDataBindingSafeUnboxShowNote = 0;
    int androidxDatabindingViewDataBindingSafeUnboxShowShare = 0;

    // Each mask pairs one variable bit with the full-invalidation bit 0x40, so 0x44 is true after
    // either setShowCatalog or invalidateAll.
    if ((dirtyFlags & 0x44L) != 0) {

      // showCatalog == true
      boolean boolValue = false;

      if ((dirtyFlags & 0x44L) != 0) {
        // safeUnbox turns a null Boolean into false, so a catalog flag that was never set hides
        // the view instead of throwing. For example, showCatalog null gives View.GONE, while true
        // gives 0 (visible).
        if((boolValue = ViewDataBinding.safeUnbox(showCatalog))){
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      if((boolValue)){
          // showCatalog == true
          androidxDatabindingViewDataBindingSafeUnboxShowCatalog = 0;
      } else {
          androidxDatabindingViewDataBindingSafeUnboxShowCatalog = android.view.View.GONE;
      }
    }

    // Same pattern for showNote. After only setShowNote(true) the copied flags are 0x8: 0x8 & 0x44
    // is 0, so the catalog block is skipped, while 0x8 & 0x48 is nonzero, so coverImage becomes
    // visible.
    if ((dirtyFlags & 0x48L) != 0) {

      // showNote == true
      boolean boolValue = false;
      if ((dirtyFlags & 0x48L) != 0) {
        if((boolValue = ViewDataBinding.safeUnbox(showNote))){
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      if((boolValue)){
          // showNote == true
        androidxDatabindingViewDataBindingSafeUnboxShowNote = 0;
      } else {
        androidxDatabindingViewDataBindingSafeUnboxShowNote = android.view.View.GONE;
      }
    }

    // Same pattern for showShare under mask 0x50.
    if ((dirtyFlags & 0x50L) != 0) {

      // showShare == true
      boolean boolValue = false;
      if ((dirtyFlags & 0x50L) != 0) {
        if((boolValue = ViewDataBinding.safeUnbox(showShare))){
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      if((boolValue)){
          // showShare == true
          androidxDatabindingViewDataBindingSafeUnboxShowShare = 0;

      } else {
          androidxDatabindingViewDataBindingSafeUnboxShowShare = android.view.View.GONE;
      }
    }

    // batch finished;
    if ((dirtyFlags & 0x48L) != 0) {
      // Only views whose bits were set are touched; the others keep whatever visibility they
      // already had.
      this.coverImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowNote);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.editTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCatalog);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.pdfTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowShare);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // Runs when the title bit 0x20 or the full bit 0x40 is set, writing the title string into
      // percentText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText,title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until the next executeBindings clears the flags, which covers both a fresh
      // construction and any setter call since the last pass.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; bit 0x40 alone is enough because every mask in executeBindings
      // includes it.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setShowDetail(@Nullable Boolean detail) {
    // Stores the value only: no bit is set and no rebind is requested, and executeBindings reads
    // no detail value.
    this.mShowDetail = detail;
  }

  @Override
  public void setShowCatalog(@Nullable Boolean catalog) {
    this.mShowCatalog = catalog;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Listeners are told about the change before the rebind is scheduled; the views themselves are
    // updated later, in executeBindings.
    notifyPropertyChanged(CodeTable.SHOW_CATALOG);
    super.requestRebind();
  }

  @Override
  public void setShowPreview(@Nullable Boolean preview) {
    // Like setShowDetail, this only stores the field and leaves the flags and views unchanged.
    this.mShowPreview = preview;
  }

  @Override
  public void setShowNote(@Nullable Boolean note) {
    this.mShowNote = note;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(CodeTable.SHOW_NOTE);
    super.requestRebind();
  }

  @Override
  public void setShowShare(@Nullable Boolean share) {
    this.mShowShare = share;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(CodeTable.SHOW_SHARE);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(CodeTable.TITLE);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object object) {
    // Dispatches a generic variable id to its typed setter. A value of the wrong type fails with
    // ClassCastException, and an unknown id returns false.
    if (CodeTable.SHOW_PREVIEW == variableId) {
      setShowPreview((Boolean) object);
      return true;
    } else if (CodeTable.SHOW_DETAIL == variableId) {
      setShowDetail((Boolean) object);
      return true;
    } else if (CodeTable.SHOW_CATALOG == variableId) {
      setShowCatalog((Boolean) object);
      return true;
    } else if (CodeTable.SHOW_NOTE == variableId) {
      setShowNote((Boolean) object);
      return true;
    } else if (CodeTable.SHOW_SHARE == variableId) {
      setShowShare((Boolean) object);
      return true;
    } else if (CodeTable.TITLE == variableId) {
      setTitle((String) object);
      return true;
    } else {
      return false;
    }
  }

  public BookReaderBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Array slots are cast to the superclass's view fields in its parameter order, which must line
    // up with the slot numbers above; for example, slot 6 is the back image and slot 10 the
    // BookView.
    super(bindingComponent,view, 0
        ,(AppCompatImageView)bindings[6]
        ,(ImageView)bindings[8]
        ,(LinearLayout)bindings[7]
        ,(ImageView) bindings[1]
        ,(RelativeLayout)bindings[5]
        ,(LinearLayout)bindings[9]
        ,(BookView)bindings[10]
        ,(ImageView)bindings[13]
        ,(LinearLayout)bindings[11]
        ,(LinearLayout)bindings[17]
        ,(ImageView)bindings[16]
        ,(ImageView)bindings[18]
        ,(TextView)bindings[4]
        ,(CardView)bindings[12]
        ,(TextView)bindings[3]
        ,(CardView)bindings[15]
        ,(SeekBar)bindings[14]
        ,(TextView)bindings[2]
      );
    // The views found by tag have their tags reset to null once they are located.
    this.coverImage.setTag(null);
    this.editTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.pdfTextView.setTag(null);
    this.percentText.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(view);
    // Replaces the -1 start value with the full-invalidation bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }
}
