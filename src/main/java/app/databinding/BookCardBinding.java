/*
 * Binds a settings-style row layout to nine nullable variables. It keeps one dirty bit per
 * variable in mDirtyFlags, plus bit 0x200 for a full refresh. Each setter stores its value, sets
 * its bit, notifies the matching CodeTable id and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and updates only the views whose mask overlaps them: root
 * background, icon, arrow, divider, content and switch visibility, title, description, avatar and
 * switch state. Text typed into tvUrl flows back through mCallback into setDescription.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class BookCardBinding extends SettingNextGrayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    // Writes text edited in tvUrl back into description
    public InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns tvUrl's current text as a String; setDescription then marks
            // bit 0x2, so the next executeBindings writes that same text back into tvUrl.
            String description = TextViewBindingAdapter.getTextString(tvUrl);
            String dd = BookCardBinding.this.mDescription;
            if (BookCardBinding.this != null) {
                BookCardBinding.this.setDescription(description);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200, the
     * bit that every mask in executeBindings includes, so the first pass writes every view.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUrl;
    @NonNull
    public final PPImageView ivAvatar;
    @NonNull
    public final View viewDivider;

    public BookCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per bound view, which the three-argument
        // constructor then casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    public BookCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, consistent with onFieldChange always returning false,
        // and hands six of the ten slots to the superclass in its parameter order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[6]
                , (PPImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (SwitchCompat) bindings[7]
        );
        // Binding tags are cleared once each view is captured; setRootTag then attaches this
        // binding to root so it can be found from the view.
        this.root.setTag(null);
        this.arrowView.setTag(null);
        this.iconView.setTag(null);
        this.titleContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvUrl = (TextView) bindings[4];
        this.tvUrl.setTag(null);
        this.ivAvatar = (PPImageView) bindings[8];
        this.ivAvatar.setTag(null);
        this.viewDivider = (View) bindings[9];
        this.viewDivider.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // Sets 0x200 and schedules the first executeBindings, so every view is written once before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, whether the full-refresh bit 0x200 or one left by a setter, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 alone already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not declare returns false, so the caller can tell the value was
        // ignored; a value of the wrong type throws ClassCastException at the cast, while null
        // passes through.
        boolean variableSet = true;
        if (CodeTable.CODE_7 == variableId) {
            setSubtitle((String) variable);
        } else if (CodeTable.CODE_138 == variableId) {
            setDescription((String) variable);
        } else if (CodeTable.CODE_34 == variableId) {
            setSwitchChecked((Boolean) variable);
        } else if (CodeTable.CODE_102 == variableId) {
            setIconRes((Integer) variable);
        } else if (CodeTable.CODE_174 == variableId) {
            setUrl((String) variable);
        } else if (CodeTable.CODE_150 == variableId) {
            setShowArrow((Boolean) variable);
        } else if (CodeTable.CODE_166 == variableId) {
            setTitle((String) variable);
        } else if (CodeTable.CODE_153 == variableId) {
            setShowDivider((Boolean) variable);
        } else if (CodeTable.CODE_17 == variableId) {
            setShowSwitch((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // Bit 0x1 makes executeBindings redo only the root background.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable maps to this setter; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(CodeTable.CODE_7);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.CODE_138);
        super.requestRebind();
    }
    @Override
    public void setSwitchChecked(@Nullable Boolean SwitchChecked) {
        // The value lands in mShowSwitch, which executeBindings uses for arrowView's visibility:
        // true shows it, false or null makes it GONE.
        this.mShowSwitch = SwitchChecked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.CODE_34);
        super.requestRebind();
    }
    @Override
    public void setIconRes(@Nullable Integer IconRes) {
        // A null iconRes makes iconView GONE on the next pass.
        this.mIconRes = IconRes;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CodeTable.CODE_102);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        // Bit 0x10 causes only ivAvatar to be reloaded through bindImage.
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(CodeTable.CODE_174);
        super.requestRebind();
    }
    @Override
    public void setShowArrow(@Nullable Boolean ShowArrow) {
        // Drives viewDivider's visibility; null counts as true, and false makes the view INVISIBLE
        // rather than GONE.
        this.mShowArrow = ShowArrow;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(CodeTable.CODE_150);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(CodeTable.CODE_166);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        // True shows switchView and hides contentLayout; false or null does the reverse.
        this.mShowDivider = ShowDivider;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(CodeTable.CODE_153);
        super.requestRebind();
    }
    @Override
    public void setShowSwitch(@Nullable Boolean ShowSwitch) {
        // The value lands in mSwitchChecked, which executeBindings unboxes into switchView's
        // checked state, with null becoming false.
        this.mSwitchChecked = ShowSwitch;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(CodeTable.CODE_17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each field is read into a local once, so the whole pass works on a single snapshot.
        String subtitle = this.mSubtitle;
        String description = this.mDescription;
        Boolean showSwitch = this.mShowSwitch;
        Integer iconRes = this.mIconRes;
        String url = this.mUrl;
        Boolean showArrow = this.mShowArrow;
        String title = this.mTitle;
        Boolean showDivider = this.mShowDivider;
        Boolean switchChecked = this.mSwitchChecked;
        boolean subtitleIsNull = false;
        boolean showSwitchIsNull = false;
        boolean showArrowIsNull = false;
        boolean showDividerIsNull = false;
        boolean switchCheckedValue = false;
        int iconVisibility = 0;
        int contentVisibility = 0;
        int switchVisibility = 0;
        int arrowVisibility = 0;
        int dividerVisibility = 0;
        int parsedColor = 0;
        int colorInt = 0;

        // Mask 0x201 pairs the subtitle bit 0x1 with the full-refresh bit 0x200; every mask below
        // pairs one variable bit with 0x200 in the same way.
        if ((dirtyFlags & 0x201L) != 0) {
            if (subtitle == null) {
                subtitleIsNull = true;
            } else {
                subtitleIsNull = false;
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (subtitleIsNull) {
                    // These high bits only record, within this pass, which branch a null or true
                    // test took; 0x400000 (subtitle not null) is the one tested later, where it
                    // gates Color.parseColor.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            if (showSwitch == null) {
                showSwitchIsNull = true;
            }
            if ((dirtyFlags & 0x204L) != 0) {
                if (showSwitchIsNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // Example: setIconRes(null) leaves dirtyFlags at 0x8, and 0x8 & 0x208 is non-zero, so
        // iconResIsNull is true and iconView becomes GONE.
        if ((dirtyFlags & 0x208L) != 0) {
            boolean iconResIsNull = iconRes == null;
            if ((dirtyFlags & 0x208L) != 0) {
                if (iconResIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read iconRes == null ? GONE : VISIBLE
            iconVisibility = ((iconResIsNull) ?
                    View.GONE :
                    View.VISIBLE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            if (showArrow == null) {
                showArrowIsNull = true;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (showArrowIsNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
            if (showDivider == null) {
                showDividerIsNull = true;
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (showDividerIsNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // Mask 0x300 pairs bit 0x100 from setShowSwitch with 0x200; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x300L) != 0) {
            // read ViewDataBinding.safeUnbox(switchChecked)
            switchCheckedValue = ViewDataBinding.safeUnbox(switchChecked);
        }
        // One value drives two views in opposite directions: true gives switchVisibility VISIBLE
        // and contentVisibility GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0x280L) != 0) {
            // null counts as false
            boolean showDividerValue = showDividerIsNull ? false : showDivider;
            if ((dirtyFlags & 0x280L) != 0) {
                if (showDividerValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            boolean hideDivider = !showDividerValue;
            // read showDivider ? VISIBLE : GONE
            switchVisibility = ((showDividerValue) ?
                    View.VISIBLE :
                    View.GONE);
            if ((dirtyFlags & 0x280L) != 0) {
                if (hideDivider) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // read !showDivider ? VISIBLE : GONE
            contentVisibility = ((hideDivider) ?
                    View.VISIBLE :
                    View.GONE);
        }
        // arrowVisibility is computed from mShowSwitch, the field setSwitchChecked writes; null or
        // false yields GONE.
        if ((dirtyFlags & 0x204L) != 0) {
            // null counts as false
            boolean showSwitchValue = showSwitchIsNull ? false : showSwitch;
            if ((dirtyFlags & 0x204L) != 0) {
                if (showSwitchValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read showSwitch ? VISIBLE : GONE
            arrowVisibility = ((showSwitchValue) ?
                    View.VISIBLE :
                    View.GONE);
        }
        // Reached only when subtitle is non-null and bit 0x1 or 0x200 is set. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse, so subtitle must hold a
        // color such as #RRGGBB.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read Color.parseColor(subtitle)
            parsedColor = Color.parseColor(subtitle);
        }
        // Unlike the other Boolean flags, a null showArrow defaults to true here.
        if ((dirtyFlags & 0x220L) != 0) {
            // null counts as true
            boolean showArrowValue = true;
            if (!showArrowIsNull) {
                showArrowValue = showArrow;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (showArrowValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read showArrow ? VISIBLE : INVISIBLE
            dividerVisibility = ((showArrowValue) ?
                    View.VISIBLE :
                    View.INVISIBLE);
        }
        // With no subtitle, the background falls back to R.color.white, resolved through root's
        // resources.
        if ((dirtyFlags & 0x201L) != 0) {
            // read subtitle == null ? @color/white : Color.parseColor(subtitle)
            colorInt = ((subtitleIsNull) ?
                    getColorFromResource(root, R.color.white) :
                    parsedColor);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The color int is wrapped in a ColorDrawable and set as root's background, replacing
            // the previous one.
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(colorInt));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.arrowView.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            // bindImage still receives iconRes when it is null; by then the view has already been
            // made GONE.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.iconView, iconRes, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.switchView.setVisibility(switchVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.tvUrl, description);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Installed only when 0x200 is set, that is on the first pass and after invalidateAll,
            // rather than on every description change.
            TextViewBindingAdapter.setTextWatcher(this.tvUrl, null, null, null, mCallback);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.ivAvatar, url, 0, true, 0, false);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.viewDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // switchView's checked state follows the value passed to setShowSwitch.
            CompoundButtonBindingAdapter.setChecked(this.switchView, switchCheckedValue);
        }
    }

}
