/*
 * Binds a title string into the title text view of a screen layout. The root LinearLayout also
 * holds back and add buttons, a refresh container and a RecyclerView, all handed to the parent
 * class. setTitle sets bit 0x1 and requests a rebind. executeBindings then copies and clears
 * dirtyFlags under the lock and writes the text when bit 0x1 or the invalidate bit 0x2 is present.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ellario.app_council.BR;

import com.ellario.app_council.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCelebrityManageBinding extends FragmentHomeFamilyNoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        // Maps the back, add, refresh and list views to slots 2 to 5 by id; the mapping below
        // fills six slots, 0 to 5.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.bar_back, 2);
        sparseIds.put(R.id.bar_add, 3);
        sparseIds.put(R.id.refresh, 4);
        sparseIds.put(R.id.recycler_view, 5);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentCelebrityManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 6, includedLayouts, sparseIds));
    }

    public FragmentCelebrityManageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // local field, number
        super(bindingComponent, view, 0,

                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (AppCompatTextView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Replaces the mapping tag with the fixed text "Regular,Old", so any later read of
        // titleText's tag sees that value rather than null.
        titleText.setTag("Regular,Old");
        setRootTag(view);
        // Starts the flags at 2, so the first pass sets the title even when setTitle was never
        // called, and in that case it writes a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title variable id is handled; any other id returns false and changes nothing.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String param) {
        this.title = param;
        synchronized (this) {
            // Bit 0x1 records the new title, and notifyPropertyChanged informs title observers
            // before the rebind is scheduled.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String title = this.title;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs for bit 0x1 or 0x2, for example with flags 2 after invalidateAll.
                // TextViewBindingAdapter.setText leaves the view alone when the new text equals
                // the current one.
                TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
