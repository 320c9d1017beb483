/*
 * Writes a Functional model into a banner made of a root LinearLayout and four bound views: title,
 * image from introUrl, subtitle and intro text. setModel stores the model and sets bit 0x1,
 * invalidateAll sets 0x2, and both schedule a rebind. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it reads all four model values and pushes them to the
 * views. The model itself is not observed, so changes inside it appear only after setModel or
 * invalidateAll.
 */
package app.council.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.ellario.app_council.BR;

public class PrivilegeBannerBindingImpl extends PrivilegeBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // No includes and no id-only views: every mapped slot is the root or a view written in
        // executeBindings.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    public final com.telsalix.lib_common.widget.PPImageView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView4;

    public PrivilegeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, one per bound view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PrivilegeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The title and subtitle views get the fixed tag Bold and the intro view gets Regular,
        // while the root and image have their mapping tags cleared.
        this.mboundView1.setTag("Bold");
        this.mboundView2 = (com.telsalix.lib_common.widget.PPImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag("Bold");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("Regular");
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first bind fills every view.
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
        // Only BR.model is handled; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.ellario.app_council.model.Functional) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellario.app_council.model.Functional Model) {
        // No registration is made here, so property changes on the model are not followed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no callbacks to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setModel made during the bind mark a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelIntroUrl = null;
        com.ellario.app_council.model.Functional model = mModel;
        java.lang.String modelSubtitle = null;
        java.lang.String modelIntro = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, and they are still passed to the
                // views.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.introUrl
                    modelIntroUrl = model.getIntroUrl();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.intro
                    modelIntro = model.getIntro();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            // Receives introUrl with constant remaining arguments, unlike the avatar binding,
            // which passes a drawable id.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.mboundView2, modelIntroUrl, 0, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelIntro);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
