/*
 * Concrete binding for the adapter_fun row. Its constructor locates the card, icon, title,
 * subtitle and inner LinearLayout once, and each rebind copies a Functional's title, subtitle and
 * icon into those views. setFunctional and invalidateAll set bits in dirtyFlags under the object
 * lock and ask the base class to schedule executeBindings. executeBindings takes and clears those
 * bits, and writes the views only when a bit was set. A null Functional sends null to every view.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;

import com.ellario.app_council.BR;

public class AdapterFunBindingImpl extends AdapterFunBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Only the inner layout needs an id lookup. Slot 4 matches the bindings[4] cast passed to
        // the superclass, and slots 0 to 3 are filled from the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView icon;

    // bit 0x1: functional changed, bit 0x2: full rebind requested
    public long dirtyFlags = -1;
    /**
     * mapBindings walks the view tree once and returns a five-slot array. The count must be one
     * more than the highest index read below.
     */
    public AdapterFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    public AdapterFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                );
        // views
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // After mapping, the binding markers on these views are no longer needed, so their tags
        // are reset to null.
        this.cardView.setTag(null);
        this.icon = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        // invalidateAll then replaces the starting -1 with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them in. A pending 0x1 is dropped, but 0x2 alone
        // still passes the 0x3 mask in executeBindings, so every view is rewritten anyway.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the -1 held before the constructor
            // calls invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.functional is accepted, and any other id returns false. The cast throws if the
        // value is not a Functional.
        if (BR.functional == variableId) {
            setFunctional((com.ellario.app_council.model.Functional) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunctional(@Nullable com.ellario.app_council.model.Functional Functional) {
        // The field is written before the flag is set, so whichever executeBindings sees the 0x1
        // bit also reads this value. notifyPropertyChanged then informs listeners of the bindable
        // property.
        this.mFunctional = Functional;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.functional);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock matters when setFunctional runs during a
        // pass. That call sets a fresh bit and schedules another pass, so its update is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellario.app_council.model.Functional functional = mFunctional;
        java.lang.String functionalTitle = null;
        java.lang.String functionalIcon = null;
        java.lang.String functionalSubtitle = null;

        // For example, after construction and one setFunctional call the flags are 0x3, so the
        // three getters run. With a null Functional, the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && functional != null) {
                functionalTitle = functional.getTitle();
                functionalSubtitle = functional.getSubtitle();
                functionalIcon = functional.getIcon();
        }

        // The same mask guards the writes, so a pass with flags of 0 touches no view. Null strings
        // clear the text fields and are handed to bindImage as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.icon, functionalIcon, 0, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, functionalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, functionalSubtitle);
        }
    }
}
