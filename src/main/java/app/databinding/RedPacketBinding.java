/*
 * Two-way binds a title bar and three text views to two ObservableField<String> variables.
 * setTitle and setContent register their field under local ids 0 and 1, so later changes reach
 * onFieldChange, and then set dirty bits 0x1 and 0x2; invalidateAll sets 0x4. executeBindings
 * pushes the field values into the views. Only on invalidation does it install three text watchers
 * whose InverseBindingListeners write edited text back into the fields. The setTitle value is held
 * in mContent and the setContent value in mTitle, and the listeners and executeBindings pick
 * fields by those stored names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class RedPacketBinding extends SendHbBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id, at index 5. Indices 0 to 4 are the tagged views, six
        // slots in all.
        sViewsWithIds.put(R.id.btn, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView textView;
    // listeners
    public InverseBindingListener mButtonTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads inputEdit's text into mTitle, the field passed to setContent, which also feeds
            // inputEdit and textView. When that field is null the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RedPacketBinding.this.inputEdit);
            boolean titleJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> content = RedPacketBinding.this.mTitle;

            titleJavaLangObjectNull = (content) != (null);
            if (titleJavaLangObjectNull) {
                content.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener mEditTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies editText's text into mContent, the field passed to setTitle, which
            // executeBindings writes back to editText under mask 0x5.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RedPacketBinding.getEditText(RedPacketBinding.this));
            boolean titleJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> content = RedPacketBinding.this.mContent;

            titleJavaLangObjectNull = (content) != (null);
            if (titleJavaLangObjectNull) {
                content.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener mTitleTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // textView shares mTitle with inputEdit, so an edit here fires the field's change,
            // sets bit 0x2 and pushes the text into inputEdit on the next pass.
            // TextViewBindingAdapter.setText skips a view whose text already matches, which stops
            // the echo from looping.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RedPacketBinding.getTextView(RedPacketBinding.this));
            boolean titleJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> title = RedPacketBinding.this.mTitle;

            titleJavaLangObjectNull = (title) != (null);
            if (titleJavaLangObjectNull) {
                title.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RedPacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to track two observable fields, matching registration slots 0
        // and 1 used by the setters.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.inputEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (android.widget.EditText) bindings[3];
        this.editText.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The static accessors give the listeners a path to the view fields through the outer binding
     * instance.
     */
    public static EditText getEditText(RedPacketBinding binding) {
        return binding.editText;
    }

    public static TextView getTextView(RedPacketBinding binding) {
        return binding.textView;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x5 and 0x6 masks and alone gates the watcher and title
                // setup, so invalidation is the only path that installs the watchers.
                mDirtyFlags = 0x4L;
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
        if (BR.title == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.content == variableId) {
            setContent((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Registering under slot 0 replaces any previously observed field. A later change to the
        // new field then reaches onFieldChange with local id 0 and sets 0x1.
        updateRegistration(0, Title);
        this.mContent = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable androidx.databinding.ObservableField<java.lang.String> Content) {
        // Slot 1 ties the new field to onChangeButtonText, which sets 0x2.
        updateRegistration(1, Content);
        this.mTitle = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the registration slot, so slot 0 (the setTitle field) maps to bit 0x1
        // and slot 1 (the setContent field) maps to 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeEditTextValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEditTextValue(androidx.databinding.ObservableField<java.lang.String> EditTextValue, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // field dirty, and other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a field change that arrives
            // while views are being updated schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> content = this.mContent;
        androidx.databinding.ObservableField<java.lang.String> title = this.mTitle;

        java.lang.String titleContent = null;
        int androidxAppcompatValueDrawableWindowActionBg = 0;
        java.lang.String contentContent = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null field leaves titleContent null, so editText is given null under mask 0x5.
                if (content != null) {
                    // read content.get()
                    titleContent = content.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null field leaves contentContent null, and both inputEdit and textView receive
                // that null.
                if (title != null) {
                    // read title.get()
                    contentContent = title.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // read @mipmap/ic_back
                    androidxAppcompatValueDrawableWindowActionBg = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, contentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, contentContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each watcher passes null for the before, on and after callbacks, so only the inverse
            // listener reacts to text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, mButtonTextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, mEditTextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, mTitleTextCallback);
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, androidxAppcompatValueDrawableWindowActionBg, "发红包", null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, titleContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
