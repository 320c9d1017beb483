/*
 * Drives a labelled text field with two-way binding on content, extending TextInputGrayBinding.
 * Each setter stores its variable and sets one dirty bit: content 0x1, name 0x2, enabled 0x4, hint
 * 0x8, editable 0x10, maxLength 0x20. invalidateAll sets 0x40. executeBindings reads all six
 * variables and updates a view when its own bit or 0x40 is set, and it attaches textWatcher only
 * on a full rebind. When the user types, textWatcher pushes the text back through setContent,
 * which marks 0x1 and schedules another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.BR;

public class EditTextBinding extends TextInputGrayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // Inverse of content: copies the typed text back into content
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = TextViewBindingAdapter.getTextString(EditTextBinding.this.tvContent);
            EditTextBinding binding = EditTextBinding.this;
            String content = binding.mContent;
            if (binding != null) {
                binding.setContent(inputText);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container at 0, the hint view at 1, the label at 2 and the EditText at
        // 3, with nothing found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EditTextBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable slots, so only the setters and invalidateAll cause rebinds.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
            );
        this.tvContent.setTag(null);
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every update below tests a mask that includes 0x40, so
                // all views are refreshed and the watcher is attached.
                mDirtyFlags = 0x40L;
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
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.enabled == variableId) {
            // The casts throw ClassCastException if a value of the wrong type is passed for one of
            // these ids. A null value is accepted.
            setEnabled((Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(@Nullable Integer maxLength) {
        this.mMaxLength = maxLength;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.maxLength);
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
        String content = mContent;
        String name = mName;
        Boolean enabled = mEnabled;
        String hint = mHint;
        Boolean editable = mEditable;
        Integer maxLength = mMaxLength;
        // 1 = text input, 2 = number input
        int inputType = 1;
        int indicatorVisibility = 0;

        boolean enabledNull;
        // The tests below check null first, so the Boolean and Integer values are unboxed only
        // when they are non-null.
        if ((dirtyFlags & 0x44L) != 0) {
            enabledNull = enabled == null;
            if((dirtyFlags & 0x44L) != 0) {
                if(enabledNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            enabledNull = false;
        }

        boolean editableNull;
        if ((dirtyFlags & 0x50L) != 0) {
            editableNull = editable == null;
            if((dirtyFlags & 0x50L) != 0) {
                if(editableNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            editableNull = false;
        }

        boolean maxLengthNull;
        if ((dirtyFlags & 0x60L) != 0) {
            maxLengthNull = maxLength == null;
            if((dirtyFlags & 0x60L) != 0) {
                if(maxLengthNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            maxLengthNull = false;
        }

        // A null maxLength becomes 10000. For example, 20 gives 20. When neither the maxLength bit
        // nor 0x40 is set, the value is 0, but then setMaxLength is skipped.
        int maxLengthValue = (dirtyFlags & 0x60L) != 0 ? (maxLengthNull ? 10000 : maxLength.intValue()) : 0;

        if ((dirtyFlags & 0x50L) != 0) {
            // A null editable counts as false.
            boolean isEditable = editableNull ? false : editable;
            if((dirtyFlags & 0x50L) != 0) {
                if(isEditable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Editable true gives 2, and false or null keeps 1. With example values 1 and 2, these
            // match the text and number input classes of android.text.InputType.
            if (isEditable) {
                inputType = 2;
            }
        }
        else {
            // This 0 is never applied, because setInputType runs under the same 0x50 mask.
            inputType = 0;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // A null enabled counts as false.
            boolean isEnabled = enabledNull ? false : enabled;
            if((dirtyFlags & 0x44L) != 0) {
                if(isEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // When the field is disabled or enabled is null, the hint view becomes INVISIBLE, so
            // it keeps its space. Otherwise it stays at 0, which is View.VISIBLE.
            if (!isEnabled) {
                indicatorVisibility = View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x48L) != 0) {
            this.tvContent.setHint(hint);
        }
        // Input type is applied only when editable or a full rebind is pending, and it is also
        // gated on getBuildSdkInt().
        if ((dirtyFlags & 0x50L) != 0 && getBuildSdkInt() >= 3) {
            this.tvContent.setInputType(inputType);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.tvContent, maxLengthValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher is installed only on a full rebind, so content changes made by typing do
            // not reinstall it.
            TextViewBindingAdapter.setTextWatcher(this.tvContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, name);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.hintView.setVisibility(indicatorVisibility);
        }
    }
}
