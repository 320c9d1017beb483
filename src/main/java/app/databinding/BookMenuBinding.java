/*
 * Concrete binding for a menu row: it maps the layout's views, then turns a BookModel.Menu and a
 * Boolean selected flag into the title text and the visibility of an inner LinearLayout. setMenu,
 * setSelected and changes reported by the observed menu each set a bit in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views the set
 * bits affect. The menu is registered as local field 0, so its property changes come back through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.BookModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class BookMenuBinding extends AdapterMenuBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 marks a menu change, 0x2 a selected change and 0x4 a full invalidate; outside the
     * constructor it is read and written under synchronized(this).
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout2;

    /**
     * Views reached only by ID get fixed slots in the array mapBindings fills, imgMove at 3 and
     * imgMore at 4; slots 0 to 2 hold the views wired up in the constructor.
     */
    static
    {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.imgMove, 3);
        BookMenuBinding.viewsWithIds.put(R.id.imgMore, 4);
    }

    public BookMenuBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, BookMenuBinding.includes, BookMenuBinding.viewsWithIds));
    }

    public BookMenuBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 1, (ImageView)array[4], (ImageView)array[3], (ConstraintLayout)array[0], (TextView)array[1]);
        // Every bit set at first; invalidateAll below then replaces this with 0x4 and requests the
        // first rebind.
        this.dirtyFlags = -1L;
        (this.rootLayout2 = (LinearLayout)array[2]).setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.tvTitle.setTag((Object)null);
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
        final BookModel.Menu menu = this.mMenu;
        String title = null;
        final Boolean selected = this.mSelected;
        // The title is refreshed on a menu change or a full invalidate (mask 0x5); with a null
        // menu it stays null, so the text is set to null.
        if ((dirtyFlags & 0x5L) != 0x0L && menu != null) {
            title = menu.getTitle();
        }
        final long n = dirtyFlags & 0x6L;
        int _last = 0;
        if (n != 0x0L) {
            // safeUnbox turns null into false, so a null flag hides the layout.
            final boolean unbox = ViewDataBinding.safeUnbox(selected);
            if (n != 0x0L) {
                long n3;
                if (unbox) {
                    n3 = 16L;
                }
                else {
                    n3 = 8L;
                }
                dirtyFlags |= n3;
            }
            // _last is the visibility: 0 (View.VISIBLE) when selected, 8 (View.GONE) otherwise.
            // Example: setSelected(false) sets 0x2, this branch runs, and rootLayout2 becomes GONE
            // while the title is not touched.
            if (!unbox) {
                _last = 8;
            }
        }
        if ((0x6L & dirtyFlags) != 0x0L) {
            this.rootLayout2.setVisibility(_last);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the menu, is observed; any other field index returns false.
        return n == 0 && this.onMenuChanged((BookModel.Menu)o, n2);
    }

    @Override
    public void setSelected(@Nullable final Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(CodeTable.CODE_32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (CodeTable.CODE_111 == n) {
            this.setMenu((BookModel.Menu)o);
        }
        else {
            if (CodeTable.CODE_32 != n) {
                return false;
            }
            this.setSelected((Boolean)o);
        }
        return true;
    }

    @Override
    public void setMenu(@Nullable final BookModel.Menu menu) {
        // Updating registration slot 0 before storing the field moves the property listener from
        // the old menu to the new one, or drops it when menu is null.
        this.updateRegistration(0, menu);
        this.mMenu = menu;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(CodeTable.CODE_111);
        super.requestRebind();
    }

    public final boolean onMenuChanged(BookModel.Menu menu, int fieldId) {
        // Only a change with field ID CodeTable.CODE_0 marks the menu dirty; any other ID returns
        // false, so no rebind follows.
        if (fieldId == CodeTable.CODE_0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
