/*
 * Binds a form input row made of an edit text, its container, a hint label and an error label,
 * driven by six variables set through typed setters or through setVariable. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock and pushes only the affected values to the views. Text typed
 * by the user flows back through textChangedListener into setContent, so the content variable
 * follows the edit text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;

public class EditFieldBinding extends InputNormalBinding {

    /**
     * The Includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The Views with ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id map, so all four views are found through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The M dirty flags.
     */
    public long mDirtyFlags = -1L;

    /**
     * Instantiates a new view form edit field binding.
     */
    public EditFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, indexed as the second constructor expects: 0 the
        // container, 1 the hint text, 2 the error text, 3 the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public EditFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        // Clearing the tags removes the markers mapBindings used to locate the views, before
        // invalidateAll schedules the first full binding.
        this.inputEditText.setTag(null);
        this.inputContainer.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is the invalidate-all bit and every mask tested in executeBindings includes
            // it, so one pass refreshes all views; it is also the only bit that attaches the text
            // watcher.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without touching state; a value of the wrong type for a known
        // id fails at the cast.
        if (BR.content == variableId) {
            setContent((String) variable);
        } else if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.required == variableId) {
            setRequired((Boolean) variable);
        } else if (BR.maxLength == variableId) {
            setMaxLength((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            // Each variable owns one bit: 0x1 content, 0x2 name, 0x4 enabled, 0x8 description,
            // 0x10 required, 0x20 maxLength.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setRequired(@Nullable Boolean required) {
        this.mRequired = required;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.required);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(@Nullable Integer maxLength) {
        this.mMaxLength = maxLength;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The Text changed listener.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the current edit text contents and feeds them through setContent, which sets
            // bit 0x1 and requests another rebind.
            java.lang.String history = TextViewBindingAdapter.getTextString(inputEditText);
            
            java.lang.String oldValue = mContent;

            if (EditFieldBinding.this != null) {
                EditFieldBinding.this.setContent(history);
            }

            
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String content = this.mContent;
        java.lang.String name = this.mName;
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.String description = this.mDescription;
        java.lang.Boolean required = this.mRequired;
        java.lang.Integer maxLength = this.mMaxLength;

        java.lang.Boolean isEnabledNull = false;
        java.lang.Boolean isRequiredNull = false;
        int inputType = 0;
        java.lang.Boolean isRequired = false;
        java.lang.Boolean isMaxLengthNull = false;
        int maxLengthValue = 0;
        java.lang.Boolean booleanEnabledInputViewAndroidTrue = null;
        int enabledVisibility = 0;

        // Mask 0x44 means enabled changed or everything was invalidated; the higher bits set below
        // only record on the local copy which branch was taken.
        if ((dirtyFlags & 0x44L) != 0) {

            isEnabledNull = (enabled) == (null);
            if ((dirtyFlags & 0x44L) != 0) {
                if (isEnabledNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {

            isRequiredNull = (required) == (null);
            if ((dirtyFlags & 0x50L) != 0) {
                if (isRequiredNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {

            isMaxLengthNull = (maxLength) == (null);
            if ((dirtyFlags & 0x60L) != 0) {
                if (isMaxLengthNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // A null maxLength becomes 10000, so null gives a 10000-character limit while 50 gives
            // 50.
            maxLengthValue = isMaxLengthNull ? 10000 : maxLength.intValue();
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // A null required counts as false before unboxing, so the unboxing cannot throw.
            isRequired = ViewDataBinding.safeUnbox(isRequiredNull) ? false : required;
            if ((dirtyFlags & 0x50L) != 0) {
                if (isRequired) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // In android.text.InputType, 2 is TYPE_CLASS_NUMBER and 1 is TYPE_CLASS_TEXT: required
            // true gives 2, while false or null gives 1.
            inputType = isRequired ? 2 : 1;
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // A null enabled counts as false, so the hint label becomes INVISIBLE and keeps its
            // layout space; true makes it VISIBLE.
            booleanEnabledInputViewAndroidTrue = ViewDataBinding.safeUnbox(isEnabledNull) ? false : enabled;
            if ((dirtyFlags & 0x44L) != 0) {
                if (booleanEnabledInputViewAndroidTrue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            enabledVisibility = booleanEnabledInputViewAndroidTrue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }


        if ((dirtyFlags & 0x48L) != 0) {

            this.inputEditText.setHint(description);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // setInputType runs only on builds reporting SDK level 3 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputEditText.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.inputEditText, maxLengthValue);
        }
        // Content is written back to the edit text on every pass where bit 0x1 is set, including
        // passes started by the listener itself.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.inputEditText, content);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only when bit 0x40 is set, so it is registered on full
            // rebinds and not on each content change.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textChangedListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The hint label's visibility follows enabled; the edit text's own visibility is not
            // changed.
            this.hintText.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The name variable fills the error label.
            TextViewBindingAdapter.setText(this.errorText, name);
        }
    }
}
