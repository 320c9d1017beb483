/*
 * Binds one PxFirstModel.Item to a row that has a title and a subtitle. setItem and setVariable
 * store the item and mark flag 0x1, and invalidateAll marks 0x2. executeBindings takes and clears
 * the flags under the lock, reads the item's name and spectral-order content text, and writes them
 * to title and subtitle. The constructor clears the views' binding tags and runs invalidateAll, so
 * the first pass fills both texts.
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

import com.telsalix.app_bxy_common.model.PxFirstModel;
import com.telsalix.app_bxy_main.BR;

public class PxFirstItemBinding extends AdapterPxFirstBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no view is mapped by id, so mapBindings finds the root and the two text
        // views by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;


    public PxFirstItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set rather than ORed. 0x2 passes the 0x3 test in executeBindings, so
            // both texts are rewritten from the current item.
            mDirtyFlags = 2L;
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
        // Any other id is not handled and is reported with false.
        if (BR.item == variableId) {
            setItem((PxFirstModel.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PxFirstModel.Item Item) {
        // mItem is inherited. A null item is stored as it is and later empties both texts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setItem that runs during this
            // pass marks the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringSpectralOrderContentText = null;
        java.lang.String javaLangStringSpectralOrderName = null;
        PxFirstModel.Item item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, and setText then shows empty text.
                if (item != null) {
                    // read item.getName()
                    javaLangStringSpectralOrderName = item.getName();
                    // read item.getSpectralOrderContentText()
                    javaLangStringSpectralOrderContentText = item.getSpectralOrderContentText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, javaLangStringSpectralOrderContentText);
            // The subtitle gets the content text and the title gets the name; setText skips the
            // write when the text has not changed.
            TextViewBindingAdapter.setText(this.title, javaLangStringSpectralOrderName);
        }
    }

    public PxFirstItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and [2] fill the inherited text fields. The value 0 means no local fields,
        // because the item is not observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
