/*
 * Keeps the adapter_fun_ind views in step with the selected flag. The constructor takes the views
 * from the mapped bindings array. setSelected records a change in dirtyFlags and asks for a
 * rebind. Later, executeBindings reads and clears those flags under the object lock and paints the
 * background of indicatorView. Bit 0x1 marks a changed variable and bit 0x2 a full invalidation,
 * and either one makes executeBindings redo the background.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ellario.app_council.BR;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class AdapterFunIndBindingImpl extends AdapterFunIndBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    public AdapterFunIndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps a tree of two binding slots, with no included layouts and no id-based slots, into
        // the array the next constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, sparseIds));
    }

    public AdapterFunIndBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // local field, count
        super(bindingComponent, view, 0

        );

        this.cardView = (androidx.cardview.widget.CardView) bindings[0];

        // Clears the view tag that was used while mapping the bindings; indicatorView gets the
        // same treatment below.
        this.cardView.setTag(null);

        this.indicatorView = (android.view.View) bindings[1];

        this.indicatorView.setTag(null);

        setRootTag(view);
        // Sets dirtyFlags to 2, so the first pass always paints the indicator even if selected is
        // never set.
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
            // Any nonzero bit counts as pending, including the initial -1 held before
            // invalidateAll runs.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the selected variable id is accepted; for any other id nothing changes and false is
        // returned.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean arg) {
        this.selected = arg;
        synchronized (this) {
            // Only bit 0x1 is added here; requestRebind then schedules executeBindings instead of
            // running it at once.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {}
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Boolean selected = this.selected;
        int selectedAndroidParseColorTextColor333333TextColorDADBDB = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change made while binding
            // runs sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns a null selected into false, so null and false give the same
                // background.
                androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);

            if ((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // For example, selected true gives the parsed color #333333, while false or null
                // gives #DBDBDB; the color is then wrapped in a drawable for the background.
                selectedAndroidParseColorTextColor333333TextColorDADBDB = androidxDatabindingViewDataBindingSafeUnboxSelected ? android.graphics.Color.parseColor("#333333") : android.graphics.Color.parseColor("#DBDBDB");
        }

        if ((dirtyFlags & 0x3L) != 0) {



            ViewBindingAdapter.setBackground(this.indicatorView, Converters.convertColorToDrawable(selectedAndroidParseColorTextColor333333TextColorDADBDB));
        }
    }
    // 绑定变量
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.view.View indicatorView;
}
