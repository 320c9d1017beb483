/*
 * Binds a sound-preview layout that has no variables. All ten child views are found by id and
 * handed to the parent, and only the root ConstraintLayout is kept here. The dirty-flag cycle
 * still runs, with invalidateAll setting a bit and executeBindings clearing it, but there is no
 * expression to evaluate, so a binding pass changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SoundPlayerBinding extends WarnSoundPreviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ten ids fill slots 1 to 10; slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bar_constraint, 1);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.cancel_text_view, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sure_text_view, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.body_linear, 4);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sound_pag_view, 5);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sound_pl_image_view, 6);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.time_text_view, 7);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.time_tip_text_view, 8);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sound_image_view, 9);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sound_tip_text_view, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout13;

    public SoundPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SoundPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, which differs from slot order;
        // for example the body LinearLayout in slot 4 is passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (org.libpag.PAGView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so its tag is the only one cleared.
        this.rootLayout13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since nothing more specific can be invalidated.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every id without reading variable.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observable slot, so no field change applies.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass; the views keep what the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
