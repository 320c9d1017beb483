/*
 * Binds one child row of the plan help list: a PlanHelpChildEntity's text goes into a TextView,
 * and its url goes into a PPImageView through PPImageView.bindImage. setPlanetChild stores the
 * entity, sets dirty bit 0 and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, then writes both views. The constructor maps three views from the root, clears
 * their tags and calls invalidateAll, so the first pass binds even before any entity is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.lib_common.widget.PPImageView;

public class PlanHelpChildBinding extends PlanetChildImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView text;
    @NonNull
    public final PPImageView image;
    // bit 0: planetChild, bit 1: initial binding
    public long mDirtyFlags = -1L;

    public PlanHelpChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PlanHelpChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, so text and image are kept as fields of this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        this.image = (PPImageView) bindings[2];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the initial binding, and mask 0x3 in executeBindings includes it, so
                // one pass writes both views.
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
        // Any other id returns false and changes nothing; a value that is not a
        // PlanHelpChildEntity throws ClassCastException.
        if (CodeTable.planetChild == variableId) {
            setPlanetChild((PlanHelpChildEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanetChild(@Nullable PlanHelpChildEntity PlanetChild) {

        this.mPlanetChild = PlanetChild;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.planetChild);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is registered, so changes inside the entity do not refresh the row;
        // setPlanetChild must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanHelpChildEntity planetChild = mPlanetChild;
        java.lang.String planetChildText = null;
        java.lang.String planetChildUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, so the text is cleared and bindImage
                // receives a null url.
                if (planetChild != null) {
                    // read planetChild.text
                    planetChildText = planetChild.getText();
                    // read planetChild.url
                    planetChildUrl = planetChild.getUrl();
                }
        }
        // Both masks are the same, so the text and the image are always rewritten together
        // whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, planetChildText);
                com.telsalix.lib_common.widget.PPImageView.bindImage(this.image, planetChildUrl, 0, false, 0, false);
        }
    }
}
