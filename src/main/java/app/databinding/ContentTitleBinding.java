/*
 * Binds two string variables, a title and a content, onto two TextViews under a LinearLayout root.
 * Each setter stores its value, raises one dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock, then writes only the views whose bits are set. The
 * constructor pulls the three views out of the array built by mapBindings and calls invalidateAll,
 * so the first pass writes both views.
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

import com.telsalix.app_bxy_common.utils.SpanTextUtils;
import com.telsalix.app_bxy_main.BR;

public class ContentTitleBinding extends ViewBigNameDetailItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    // run time; bit 0: content, bit 1: title, bit 2: invalidateAll
    public long mDirtyFlags = -1;

    public ContentTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots, with no includes and no id map; the next constructor
        // reads them by index 0, 1 and 2 as root, title and content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContentTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        // Each tag is cleared right after mapping so the layout's binding tags do not stay on the
        // views.
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing. The single value 0x4 is enough because both masks in
            // executeBindings include bit 2.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout. A value that is not a String fails the cast with ClassCastException.
        if (BR.content == variableId) {
            setContent((String) variable);
        } else {
            if (BR.title != variableId) {
                return false;
            }
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            // The field is written before the lock and the bit under it; executeBindings reads the
            // field only after taking the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setter that runs while
            // the views are being written then raises a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.mContent;
        java.lang.String title = this.mTitle;
        java.lang.String contentNullToEmptycontentContentView = null;

        // Mask 0x5 means content or invalidateAll. For example, after only setTitle the flags are
        // 0x2, so content is not read and contentView keeps its old text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read SpanTextUtils.nullToEmpty(content)
            contentNullToEmptycontentContentView = SpanTextUtils.nullToEmpty(content);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title reaches the TextView as is, while a null content goes through
            // nullToEmpty first.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentNullToEmptycontentContentView);
        }
    }
}
