/*
 * Concrete binding for a form layout with two EditTexts, two RadioButtons and a submit button, of
 * which only the TitleView is bound. The Boolean selected flag chooses the title text. setSelected
 * sets bit 0x1 of dirtyFlags, invalidateAll sets bit 0x2, and executeBindings takes and clears the
 * bits and rebinds the title when either is set. No observable fields exist, so onFieldChange
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class PostEditBinding extends FragmentAddDeedBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Unbound views get array slots 2 to 6 by ID; slot 0 is the root LinearLayout and slot 1 the
     * title view.
     */
    static
    {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.etTitle, 2);
        PostEditBinding.viewsWithIds.put(R.id.etContent, 3);
        PostEditBinding.viewsWithIds.put(R.id.radioBtnPublic, 4);
        PostEditBinding.viewsWithIds.put(R.id.radioBtnPrivate, 5);
        PostEditBinding.viewsWithIds.put(R.id.btnSubmit, 6);
    }

    public PostEditBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, PostEditBinding.includes, PostEditBinding.viewsWithIds));
    }

    public PostEditBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (MaterialButton)array[6], (EditText)array[3], (EditText)array[2], (RadioButton)array[5], (RadioButton)array[4], (TitleView)array[1]);
        // Every bit set at first; invalidateAll then resets it to 0x2 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.title.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean selected = this.mSelected;
        String titleText = null;
        int resId = 0;
        final long n = dirtyFlags & 0x3L;
        if (n != 0x0L) {
            resId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            // safeUnbox maps null to false, so a missing flag shows the second title.
            final boolean unbox = ViewDataBinding.safeUnbox(selected);
            if (n != 0x0L) {
                long n2;
                if (unbox) {
                    n2 = 8L;
                }
                else {
                    n2 = 4L;
                }
                dirtyFlags |= n2;
            }
            // Example: setSelected(true) sets 0x1, and the title reads "新增" with the back icon;
            // false or null gives "编辑".
            if (unbox) {
                titleText = "新增";
            }
            else {
                titleText = "编辑";
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Icon and text are passed together on every rebind, so even a full invalidate with a
            // null flag sets both.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.title, resId, titleText, null, false, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setSelected(@Nullable final Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(CodeTable.CODE_81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any other variable ID is rejected with false; CODE_81 is also the ID setSelected passes
        // to notifyPropertyChanged.
        if (CodeTable.CODE_81 != n) {
            return false;
        }
        this.setSelected((Boolean)o);
        return true;
    }
}
