/*
 * Keeps an image view and a text view in step with the count and text variables inherited from
 * LayoutHomeFunBinding. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags under the object lock, and updates
 * only the views whose bits are set. invalidateAll sets a separate bit that both masks in
 * executeBindings test, so it refreshes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.CodeTable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemImageTextBinding extends LayoutHomeFunBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =null;

    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Every bit starts set, but the constructor calls invalidateAll, which replaces this with 0x4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ItemImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root LinearLayout, 1 is the image view
        // and 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemImageTextBinding(DataBindingComponent bindingComponent, View _root,
                                   Object[] _views) {
        super(bindingComponent, _root, 0
                , (android.widget.LinearLayout) _views[0]
        );
        this.root.setTag(null);
        this.imageView = (com.telsalix.lib_common.widget.PPImageView) _views[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) _views[2];
        this.textView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, and no setter uses it. It overwrites any pending bits,
            // which is harmless because 0x4 already matches both masks in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only count and text are accepted, and any other id returns false so the caller knows the
        // variable is not in this layout. A value of the wrong type throws ClassCastException from
        // the casts.
        if (CodeTable.count == variableId) {
            setCount((Integer) variable);
        }
        else if (CodeTable.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the count as changed. requestRebind schedules executeBindings instead of
     * updating the image immediately, so several setter calls before the next frame collapse into
     * one pass.
     */
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.count);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Count = this.mCount;
        String Text = this.mText;

        // 0x5 is the count bit or the full-refresh bit. For example, after only setText the flags
        // are 0x2, so this block is skipped and the image is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.imageView, Count, 0, false, 0, false);
        }
        // 0x6 is the text bit or the full-refresh bit. A null text is passed through to the text
        // adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, Text);
        }
    }

    /**
     * The binding was built with zero local fields, so it never observes anything and always
     * reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
