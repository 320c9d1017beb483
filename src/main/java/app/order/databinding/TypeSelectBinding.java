/*
 * Binds a layout made of a root and two text views to four variables. Each setter stores its
 * value, sets its own bit in mDirtyFlags (forceUpdate 1, mustUpdate 2, content 4, title 8) and
 * requests a rebind, while invalidateAll sets 16. executeBindings takes and clears the bits under
 * the lock and updates only the views whose variable bit, or bit 16, is set. forceUpdate drives
 * the background and both text colours, mustUpdate the subtitle's visibility, and title and
 * content the two texts.
 */
package app.order.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zendador.BR;

import com.zendador.R;

@SuppressWarnings("all")
public class TypeSelectBinding extends AdapterCreateVersionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed, because mapBindings finds all three views, root included, from
        // the layout itself; that gives the 3 slots below.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Every bit starts set, so a pass is pending; the constructor then narrows this to 16.
     */
    public long mDirtyFlags = -1L;

    public TypeSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TypeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean forceUpdate = this.forceUpdate;
        java.lang.Boolean mustUpdate = this.mustUpdate;
        java.lang.String content = this.content;
        java.lang.String title = this.title;

        boolean mustUpdateUnboxed = false;
        boolean forceUpdateUnboxed = false;
        int subtitleTextColor = 0;
        int subtitleVisibility = 0;
        Drawable rootBackground = null;
        int titleTextColor = 0;

        // Mask 17 is the forceUpdate bit plus the full-invalidation bit. safeUnbox turns a null
        // Boolean into false, so an unset forceUpdate gives shape_rect_radio_full_gray, a black
        // title and a color_999999 subtitle. A true value gives
        // shape_create_version_type_selected, with color_main on both texts.
        if ((dirtyFlags & 17L) != 0) {
            forceUpdateUnboxed = ViewDataBinding.safeUnbox(forceUpdate);
            if ((dirtyFlags & 17L) != 0) {
                if (forceUpdateUnboxed) {
                    // One of each pair of bits records in the local copy which branch was taken.
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                }
            }
            subtitleTextColor = ViewDataBinding.getColorFromResource(this.subtitleView, forceUpdateUnboxed ? R.color.color_main : R.color.color_999999);
            rootBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), forceUpdateUnboxed ? R.drawable.shape_create_version_type_selected : R.drawable.shape_rect_radio_full_gray);
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleView, forceUpdateUnboxed ? R.color.color_main : R.color.black);
        }
        // Mask 18 covers mustUpdate, and a null or false value hides the subtitle. For example,
        // setMustUpdate(null) followed by a pass runs only this block and the visibility update,
        // leaving colours and texts as they were.
        if ((dirtyFlags & 18L) != 0) {
            mustUpdateUnboxed = ViewDataBinding.safeUnbox(mustUpdate);
            if ((dirtyFlags & 18L) != 0) {
                if (mustUpdateUnboxed) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            subtitleVisibility = mustUpdateUnboxed ? View.VISIBLE : View.GONE;
        }
        // Colours and background are applied under mask 17 only, so their defaults of 0 and null
        // are never written when forceUpdate has not changed.
        if ((dirtyFlags & 17L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            this.titleView.setTextColor(titleTextColor);
            this.subtitleView.setTextColor(subtitleTextColor);
        }
        // Masks 24 and 20 pair title and content with bit 16, so each text is rewritten only after
        // its own setter or after invalidateAll.
        if ((dirtyFlags & 24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 20L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, content);
        }
        if ((dirtyFlags & 18L) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by 16 alone. Every mask in executeBindings includes 16, so
            // the next pass rewrites every view.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setContent(@Nullable java.lang.String content) {
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setForceUpdate(@Nullable java.lang.Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.forceUpdate);
        super.requestRebind();
    }

    @Override
    public void setMustUpdate(@Nullable java.lang.Boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.mustUpdate);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.forceUpdate == variableId) {
            setForceUpdate((java.lang.Boolean) variable);
        } else if (BR.mustUpdate == variableId) {
            setMustUpdate((java.lang.Boolean) variable);
        } else if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
