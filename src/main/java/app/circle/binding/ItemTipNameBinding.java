/*
 * Fills a header item from a SpecialSessionModel. The constructor collects the root
 * ConstraintLayout and three children into a four-slot array. It passes them to
 * ItemCircleHeaderBinding and then requests a first rebind. setModel, reached directly or through
 * setVariable, stores the model, sets dirty bit 0x1 and requests another rebind. executeBindings
 * then copies the model's title, content and cover into the views whenever a model is present.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.ellario.app_circle.R;

/**
 * Binding of item_circle_header_baryout: the header shows the session model's title, text and cover.
 */
public class ItemTipNameBinding extends ItemCircleHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tip, name and descibe views take slots 1, 2 and 3. The root in slot 0 is found
        // through its binding tag, which the constructor clears.
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.descibe, 3);
    }
    /**
     * Starts at -1 so the binding is pending from the start. executeBindings never reads these
     * bits and only clears them.
     */
    public long mDirtyFlags = -1L;

    public ItemTipNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTipNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse order, 3, 2 and then 1, after the root. Changing the order
        // would hand the superclass the wrong view for each parameter.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.bodyConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Returns true only for BR.model. Any other id returns false, and the value is cast to
        // SpecialSessionModel without a type check, so a value of the wrong type throws
        // ClassCastException.
        if (com.ellario.app_circle.BR.model == variableId) {
            setModel((com.ellario.app_circle.model.SpecialSessionModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.ellario.app_circle.model.SpecialSessionModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of BR.model about the change. requestRebind
        // schedules executeBindings rather than running it now, so several setModel calls in a row
        // usually lead to one rebind.
        notifyPropertyChanged(com.ellario.app_circle.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header shows the session's title, text and cover.
        com.ellario.app_circle.model.SpecialSessionModel model = this.model;
        // Each run rewrites all three views regardless of which flags were set. With a null model
        // nothing is touched, so the views keep whatever they showed last.
        if (model != null) {
            this.firstName.setText(model.getOccasionTitle());
            this.firstDescribe.setText(model.getOccasionContent());
            com.telsalix.app_bxy_common.utils.ImageLoadUtils.loadImage(model.getCover(), this.firstTip);
        }
    }
}
