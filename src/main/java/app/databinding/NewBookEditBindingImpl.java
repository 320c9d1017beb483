/*
 * Binds five values (required, placeholder, title, max length and hint) onto an edit text, a title
 * text, an icon and a subtitle text inside a linear layout. Each setter stores its value, ORs its
 * own bit into dirtyFlags under the object's lock, notifies listeners and asks for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bit, or the
 * full-rebind bit 0x20, is set. setVariable routes values by CodeTable id to the same setters, and
 * the constructor ends with invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;

import com.telsalix.app_bxy_main.CodeTable;

public class NewBookEditBindingImpl extends GenBookEditInfoItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    // dirty bits: 0x1 required, 0x2 placeholder, 0x4 title, 0x8 maxLength, 0x10 hint, 0x20 full rebind
    public long dirtyFlags = -1L;

    public NewBookEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: mapBindings collects the layout's views into an array that the next
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NewBookEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag each view carried for lookup, so it no longer holds binding markers.
        this.editText.setTag(null);
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all five views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, because 0x20 alone matches every mask in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // An unknown id returns false, so the caller can tell this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (CodeTable.REQUIRED == variableId) {
            setRequired((Boolean) variable);
        } else if (CodeTable.PLACEHOLDER == variableId) {
            setPlaceholder((String) variable);
        } else if (CodeTable.TITLE == variableId) {
            setTitle((String) variable);
        } else if (CodeTable.MAX_LENGTH == variableId) {
            setMaxLength((Integer) variable);
        } else if (CodeTable.HINT == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(CodeTable.HINT);
        super.requestRebind();
    }

    @Override
    public void setRequired(@Nullable Boolean required) {
        this.mRequired = required;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.REQUIRED);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(@Nullable Integer maxLength) {
        this.mMaxLength = maxLength;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CodeTable.MAX_LENGTH);
        super.requestRebind();
    }

    @Override
    public void setPlaceholder(@Nullable String placeholder) {
        this.mPlaceholder = placeholder;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.PLACEHOLDER);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.TITLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter called during binding leaves
        // its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean required = this.mRequired;
        java.lang.String placeholder = this.mPlaceholder;
        java.lang.String title = this.mTitle;
        java.lang.Integer maxLength = this.mMaxLength;
        java.lang.String androidHint = null;
        int booleanRequiredViewGoneViewVisibleViewGoneViewVisible = 0;
        java.lang.String hint = this.mHint;
        int ifTransformValue3 = 0;
        boolean ifBooleanRequiredViewGoneViewVisible = false;
        boolean maxLengthRequiredNullableCount3 = false;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null required into false, so null hides the icon just as false
            // does: true gives View.VISIBLE and anything else gives View.GONE.
            ifBooleanRequiredViewGoneViewVisible = ViewDataBinding.safeUnbox(required);
            if ((dirtyFlags & 0x21L) != 0) {
                if (ifBooleanRequiredViewGoneViewVisible) {
                    dirtyFlags |= 0x200L;  // 512
                } else {
                    dirtyFlags |= 0x100L;   // 256
                }
            }
            booleanRequiredViewGoneViewVisibleViewGoneViewVisible = (ifBooleanRequiredViewGoneViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Trace: setMaxLength(null) sets 0x8, the 0x28 mask matches, isNull is true and the
            // input limit becomes 1000; setMaxLength(50) gives a limit of 50.
            maxLengthRequiredNullableCount3 = java.util.Objects.isNull(maxLength);
            if ((dirtyFlags & 0x28L) != 0) {
                if (maxLengthRequiredNullableCount3) {
                    dirtyFlags |= 0x80L; // 128
                } else {
                    dirtyFlags |= 0x40L; // 64
                }
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {
            ifTransformValue3 = ((booleanRequiredViewGoneViewVisibleViewGoneViewVisible));
        }

        // a missing max length falls back to 1000
        java.lang.Integer maxLengthRequiredNullableCount = null;
        if ((dirtyFlags & 0x28L) != 0) {
            if (maxLengthRequiredNullableCount3) {
                maxLengthRequiredNullableCount = 1000;
            } else {
                maxLengthRequiredNullableCount = maxLength;
            }
        }

        // The hint updates on its own bit 0x10 or on the full rebind 0x20; an unset hint applies
        // null to the edit text.
        if ((dirtyFlags & 0x30L) != 0) {
            androidHint = hint;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.editText.setHint(androidHint);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, maxLengthRequiredNullableCount.intValue());
        }
        // The title goes to titleView on 0x4 or 0x20, while the placeholder, on 0x22, is written
        // to subtitleView and not to the edit text's hint.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.iconView.setVisibility(ifTransformValue3);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, placeholder);
        }
    }
}
