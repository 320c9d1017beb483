/*
 * Drives an editable setting row: an EditText whose text, hint, line limit and enabled state come
 * from bound variables, and an image that switches between two icons by a selected flag. Each
 * setter stores its value, sets its own bit in dirtyFlags (selected 0x1, content 0x2, maxLength
 * 0x4, hint 0x8, editable 0x10) and requests a rebind; invalidateAll sets 0x20. executeBindings
 * then updates only the views whose bits are set, each mask pairing one variable's bit with 0x20.
 * Text the user types returns through contentCallback to setContent, so mContent follows the
 * EditText.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_main.CodeTable;

public class SettingItemBindingImpl extends ItemNewBookEditLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
  sIncludes = null;
  sViewsWithIds = null;
}
  // views
  @NonNull
  public final LinearLayout root;
  // listeners
    // writes the edited text back into the content variable
    public InverseBindingListener contentCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the EditText's current text as a String; setContent then sets
            // bit 0x2, so the next pass writes that same text back through setText.
            String contentInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // localize variables for thread safety
            String Content = SettingItemBindingImpl.this.mContent;
            SettingItemBindingImpl binding = SettingItemBindingImpl.this;
            if (binding != null) {
                binding.setContent(contentInputGetText);
            }
        }
    };
  /**
   * Starts at -1 until the constructor's invalidateAll replaces it with 0x20. Bits 0x40 and above
   * are only ever set on the local copy in executeBindings.
   */
  private long dirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (CodeTable.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else if (CodeTable.content == variableId) {
      setContent((String) variable);
    }
    else if (CodeTable.maxLength == variableId) {
      setMaxLength((Integer) variable);
    }
    else if (CodeTable.hint == variableId) {
      setHint((String) variable);
    }
    else if (CodeTable.editable == variableId) {
      setEditable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CodeTable.selected);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(CodeTable.content);
    super.requestRebind();
  }

  @Override
  public void setMaxLength(@Nullable Integer MaxLength) {
    this.mMaxLength = MaxLength;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(CodeTable.maxLength);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(CodeTable.hint);
    super.requestRebind();
  }

  @Override
  public void setEditable(@Nullable Boolean Editable) {
    this.mEditable = Editable;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(CodeTable.editable);
    super.requestRebind();
  }

  public SettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects three views: index 0 is the root layout, 1 the EditText and 2 the
      // image, matching the casts below.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // contentInput and toggleView are the fields the superclass set from bindings[1] and
        // bindings[2].
        this.contentInput.setTag(null);
        this.toggleView.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; derived bits are then added only to the local
        // copy, so they never carry into the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean Selected = mSelected;
        String Content = mContent;
        Integer MaxLength = mMaxLength;
        String Hint = mHint;
        Boolean Editable = mEditable;
        boolean selectedSafeUnbox = false;
        boolean maxLengthIsNull = false;
        boolean editableSafeUnboxEditable = false;
        int maxLengthSafeUnbox = 0;
        int maxLines = 0;
        Drawable mipmapIcNormal4ResourceUtilsGetDrawable = null;
        Drawable mipmapIcSelected4ResourceUtilsGetDrawable = null;
        Drawable clearButtonDrawable = null;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Selected into false, so null shows the normal icon.
            selectedSafeUnbox = ViewDataBinding.safeUnbox(Selected);
            // 0x200 loads the selected icon, 0x100 the normal one
            if (selectedSafeUnbox) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        // Reruns only on a maxLength change (0x4) or a full invalidation (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
            maxLengthIsNull = ToolsKt.isNull(MaxLength);
            // 0x40 means the max line count has to be unboxed
            if (maxLengthIsNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // A null Editable unboxes to false, which disables the input further down.
            editableSafeUnboxEditable = ViewDataBinding.safeUnbox(Editable);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only when isNull reported false above, so a MaxLength it calls null is not
            // unboxed here.
            maxLengthSafeUnbox = ViewDataBinding.safeUnbox(MaxLength);
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Only the icon for the current Selected value is loaded; the other drawable stays
            // null.
            mipmapIcNormal4ResourceUtilsGetDrawable = ResourceUtils.getDrawable(R.mipmap.ic_normal_4);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            mipmapIcSelected4ResourceUtilsGetDrawable = ResourceUtils.getDrawable(R.mipmap.ic_selected_4);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // For example, setMaxLength(3) sets 0x4, isNull reports false, 0x40 is added, the
            // value unboxes to 3 and the input gets 3 max lines. When isNull reports true, the
            // limit is 1.
            maxLines = maxLengthIsNull ? 1 : maxLengthSafeUnbox;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            clearButtonDrawable = selectedSafeUnbox ? mipmapIcSelected4ResourceUtilsGetDrawable : mipmapIcNormal4ResourceUtilsGetDrawable;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.contentInput.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.contentInput.setHint(Hint);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, Content);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.contentInput.setEnabled(editableSafeUnboxEditable);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidation (0x20) installs the watcher, so contentCallback is attached
            // once per invalidateAll and not on every content change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, contentCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // On a selected change or a full invalidation, the image gets whichever of the two
            // drawables was loaded above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggleView, clearButtonDrawable);
        }
    }
}
