/*
 * Implements the title bar data binding on top of PersonImageUpdateBinding, which declares the
 * views and the title field. Bit 0x1 marks a title change and 0x2 a full refresh from
 * invalidateAll. setTitle sets its bit and requests a rebind. executeBindings reads and clears the
 * mask under the lock, then updates only the views whose inputs changed.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.lib_common.widget.PPImageView;

import com.ellario.app_circle.BR;

public class TitleBarBinding extends PersonImageUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_text_view, 3);
        sViewsWithIds.put(R.id.camera_text_view, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title view and 2 image view found by tag, and 3 and 4 the album
        // and camera texts from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (PPImageView) bindings[2]
                , (TitleView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // A non-String value for BR.title throws ClassCastException; other ids return false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Marks bit 0x1 so the next pass reruns TitleView.bindViews with the new text.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        int backIcon = 0;

        // Mask 0x3 covers both a title change and a full refresh. For example, calling setTitle
        // after the first pass leaves flags 0x1, so this block and bindViews run, while the image
        // step, which needs 0x2, is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, since all its arguments are constants.
            PPImageView.bindImage(this.imageView, null, 0, true, 0, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TitleView.bindViews(this.titleView, backIcon, title, null, false, null, null, null, null, null, null);
        }
    }
}
