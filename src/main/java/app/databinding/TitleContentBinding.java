/*
 * Binds a row of two labels inside a linear layout. setTitle and setContent store strings, mark
 * bits in mDirtyFlags and request a rebind, and executeBindings copies each changed string into
 * its label. The views are held as fields here because the parent constructor receives none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;

public class TitleContentBinding extends EditItemBinding {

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
        sIncludes = null;
        // With no included layouts and no id map, all three views are found through layout tags.
        sViewsWithIds = null;
    }

    /**
     * The M dirty flags.
     */
    public long mDirtyFlags = -1L;
    /**
     * The M boundView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;


    /**
     * Instantiates a new view edit title binding.
     */
    public TitleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: 0 the container, 1 the title label, 2 the content
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public TitleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable objects, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is invalidate-all; 0x1 is content and 0x2 is title.
            mDirtyFlags = 0x4L;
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
        // Only content and title are accepted; any other id returns false.
        if (BR.content == variableId) {
            setContent((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock lets setters called during binding
            // queue a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String content = this.mContent;
        java.lang.String title = this.mTitle;

        // Mask 0x6 is title or invalidate-all and mask 0x5 below is content or invalidate-all, so
        // a change to the title alone leaves the content label untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
}
