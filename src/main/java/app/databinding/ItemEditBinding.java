/*
 * Concrete binding for a settings-style field row with seven plain variables: content, name, tip,
 * checked, hint, enabled and selected. Each setter stores its value, sets its own bit in
 * mDirtyFlags under a lock, notifies its BR id and requests a rebind. executeBindings then
 * snapshots the bits and updates only the views whose inputs changed. No variable is observed, so
 * model objects never trigger rebinds by themselves. Text edited in subtitleText is written back
 * into tip through textListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.telsalix.app_bxy_main.BR;

public class ItemEditBinding extends ItemFieldBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // Inverse Binding Event Handlers
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tip
            String subtitleTextGetTextToString = TextViewBindingAdapter.getTextString(subtitleText);
            ItemEditBinding binding = ItemEditBinding.this;
            if (binding != null) {
                binding.setTip(subtitleTextGetTextToString);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.view.View root;

    public ItemEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled: slots 0 to 5 go to the parent's views and slot 6 is the extra
        // root View stored here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public ItemEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because every variable is a plain value, which is why
        // onFieldChange below has an empty switch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.root = (android.view.View) bindings[6];
        this.root.setTag(null);
        this.iconImage.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        // Marks root as belonging to this binding before the first invalidation schedules a full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, one above the seven variable bits 0x1 through
                // 0x40, so every mask below also matches it.
                mDirtyFlags = 0x80L;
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
        // Each recognised BR id dispatches to its typed setter. The cast throws ClassCastException
        // if the value has the wrong type, and unknown ids return false.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.tip == variableId) {
            setTip((String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // Setter bits: content 0x1, name 0x2, tip 0x4, checked 0x8, hint 0x10, enabled 0x20,
        // selected 0x40. Each executeBindings mask pairs one of these with 0x80.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tip);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field id can arrive here and the method
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set by a setter during
            // this pass drive the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String name = mName;
        java.lang.String tip = mTip;
        Boolean checked = mChecked;
        java.lang.String hint = mHint;
        java.lang.Boolean enabled = mEnabled;
        boolean enabledInt0 = false;
        int enabledVisibility = 0;
        java.lang.Boolean selected = mSelected;
        boolean selectedInt0 = false;
        int selectedVisibility = 0;
        boolean checkedNull = false;
        boolean checkedInt0 = false;
        int checkedVisibility = 0;
        boolean isEmptyTip = false;
        int tipViewGone = 0;

        // 0x84 means the tip changed or a full refresh is pending; the other masks follow the same
        // pairing.
        if ((dirtyFlags & 0x84L) != 0) {
                // read ObjectUtils.isEmpty(tip)
                isEmptyTip = ObjectUtils.isEmpty(tip);
            if((dirtyFlags & 0x84L) != 0) {
                if(isEmptyTip) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ObjectUtils.isEmpty(tip) ? View.GONE : View.VISIBLE
                tipViewGone = ((isEmptyTip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The null check comes before the checked value is read, so a null Boolean later counts as
        // false instead of throwing on unboxing.
        if ((dirtyFlags & 0x88L) != 0) {
                // read checked == null
                checkedNull = (checked) == (null);
            if((dirtyFlags & 0x88L) != 0) {
                if(checkedNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read ViewDataBinding.safeUnbox(enabled)
                enabledInt0 = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0xa0L) != 0) {
                if(enabledInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(enabled) ? View.INVISIBLE : View.VISIBLE
                enabledVisibility = ((enabledInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // read ViewDataBinding.safeUnbox(selected)
                selectedInt0 = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xc0L) != 0) {
                if(selectedInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
                selectedVisibility = ((selectedInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read checked == null ? false : checked
                checkedInt0 = (checkedNull) ? (false) : (checked);
            if((dirtyFlags & 0x88L) != 0) {
                if(checkedInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (checked == null ? false : checked) ? View.VISIBLE : View.INVISIBLE
                checkedVisibility = ((checkedInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            this.root.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.iconImage.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The content text and the hint have separate bits, so changing one doesn't rewrite
            // the other on tvContent.
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvContent.setHint(hint);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, name);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The text and its visibility share the tip bit, so they always change together in the
            // same pass.
            TextViewBindingAdapter.setText(this.subtitleText, tip);
            this.subtitleText.setVisibility(tipViewGone);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on a full refresh, so the watcher is attached when the binding is
            // created, not on each tip change.
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, textListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.actionText.setVisibility(checkedVisibility);
        }
    }
}
