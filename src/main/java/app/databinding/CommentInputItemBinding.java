/*
 * Drives a comment input bar from two bindable inputs, enabled and label, through a dirty-flag
 * cycle. Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind, and
 * executeBindings later applies only the view groups whose bits are set. Bit 0x1 tracks enabled,
 * 0x2 tracks label and 0x4 marks a full refresh, so mask 0x5 covers everything derived from
 * enabled and 0x6 everything derived from label. Enabled picks one colour that tints the icon,
 * fills the background view and colours the hint text, and it also picks which icon is shown;
 * label is parsed as a colour string for the inputHint background tint.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telsalix.app_bxy_common.R;
import com.telsalix.lib_common.widget.PPImageView;

public class CommentInputItemBinding extends LayoutDmBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final PPImageView mboundView1;
  @NonNull
  public final View background;
  @NonNull
  public final TextView hintText;

  public CommentInputItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 4 tagged views of the layout into the array read by the next
    // constructor; no included layouts or id-only views are used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CommentInputItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // Clearing the tags that mapBindings used to find each view leaves those tags free once the
    // references are stored.
    this.inputHint.setTag(null);
    this.mboundView1 = (PPImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.background = (View) bindings[2];
    this.background.setTag(null);
    this.hintText = (TextView) bindings[3];
    this.hintText.setTag(null);
    setRootTag(root);
    // Schedules the first full pass so the views reflect the initial null inputs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x4 lies inside both the 0x5 and 0x6 masks and so
        // forces every group to refresh.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the value was not accepted; a value of the
    // wrong type fails at the cast.
    if (com.telsalix.app_bxy_main.CodeTable.CODE_98 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (com.telsalix.app_bxy_main.CodeTable.CODE_7 == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    this.mEnabled = enabled;
    // The bit is set under the same lock executeBindings uses to read and clear the flags, so a
    // change made during a pass is kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.CODE_98);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.CODE_7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Nullable
  private static Integer parseLabelColor(@Nullable String label) {
    // A null label or any string Color.parseColor rejects yields null, which later clears the
    // inputHint tint rather than failing the pass; for example "#FF0000" parses while "abc" gives
    // null.
    if (label == null) {
      return null;
    }
    try {
      return Color.parseColor(label);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing together under the lock means setters that run while views update
        // mark a fresh pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    Boolean enabled = this.mEnabled;
    String label = this.mLabel;
    int mboundView1iconEnabledR = 0;
    int textColor;
    boolean disabled;
    String hint;

    if ((dirtyFlags & 0x5L) != 0) {
        // read enabled
        boolean enabled1 = safeUnbox(enabled);

        if((dirtyFlags & 0x5L) != 0) {
            if(enabled1) {
                    // These higher bits exist only in the local copy and record which branch this
                    // pass took.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }

        // read enabled ? "#ffffff" : "#8e8e8e"
        textColor = Color.parseColor((enabled1) ? "#ffffff" : "#8e8e8e");
        disabled = !enabled1;
        // The hint text is fixed as "说点什么" ("say something") whenever the enabled group refreshes.
        hint = "说点什么";

        if((dirtyFlags & 0x5L) != 0) {
            // 0x40 and 0x20 decide below which of the two icon resources is read.
            if(disabled) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    else {
        // These fallbacks never reach a view, since every use below sits under the same 0x5 guard.
        hint = null;
        textColor = 0;
        disabled = false;
    }

    // Parsed only when label or a full refresh is pending; the result is applied in the 0x6 block
    // below.
    Integer labelColor = (dirtyFlags & 0x6L) != 0 ? parseLabelColor(label) : null;
    int enabledIcon = (dirtyFlags & 0x20L) != 0 ? R.mipmap.ic_dm_o : 0;
    // Example: setEnabled(false) gives flags 0x1, so disabled is true, 0x40 is set and the icon
    // becomes R.mipmap.ic_edit_1 with everything coloured #8e8e8e, while the label tint is left
    // alone because 0x1 & 0x6 is 0.
    int disabledIcon = (dirtyFlags & 0x40L) != 0 ? R.mipmap.ic_edit_1 : 0;
    if ((dirtyFlags & 0x5L) != 0) {
        // read !enabled ? @mipmap/ic_edit_1 : @mipmap/ic_dm_o
        mboundView1iconEnabledR = disabled ? disabledIcon : enabledIcon;
    }

    // batch finished
    if ((dirtyFlags & 0x6L) != 0 && getBuildSdkInt() >= 21) {
        this.inputHint.setBackgroundTintList(labelColor != null ? Converters.convertColorToColorStateList(labelColor) : null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        if (getBuildSdkInt() >= 21) {
            this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(textColor));
        }
        PPImageView.bindImage(this.mboundView1, mboundView1iconEnabledR, 0, false, 0, false);
        // The same textColor becomes a solid colour drawable for the background view, white when
        // enabled and gray when disabled.
        ViewBindingAdapter.setBackground(this.background, Converters.convertColorToDrawable(textColor));
        TextViewBindingAdapter.setText(this.hintText, hint);
        this.hintText.setTextColor(textColor);
    }
  }
}
