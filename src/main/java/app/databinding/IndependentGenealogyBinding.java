/*
 * Binds a form screen that embeds an included warning layout as a child binding. The constructor
 * collects the form's spinners, edit texts, labels and the included IndependentWarnBinding,
 * registers that child with setContainedBinding, and marks itself dirty. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to the child, so parent and child
 * refresh together. The screen itself binds only its title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IndependentGenealogyBinding extends FragmentIndependentBookBinding  {

    /**
     * Sized to the same 15 slots as the bindings array, so mapBindings can place the included
     * layout's binding in its slot.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // the warning layout is included inside the constraint layout at index 2
        sIncludes.setIncludes(2, new String[] {"independent_warn"}, new int[] {3}, new int[] {R.layout.independent_warn});
        // Slots 0 to 3 hold the root, the title, the constraint layout and the included binding;
        // the id-mapped views follow in slots 4 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChooseBranch, 4);
        sViewsWithIds.put(R.id.spinnerBranch, 5);
        sViewsWithIds.put(R.id.tvSuperManager, 6);
        sViewsWithIds.put(R.id.spinnerManager, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.etNickName, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.spinnerAddress, 12);
        sViewsWithIds.put(R.id.etDesc, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public IndependentGenealogyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public IndependentGenealogyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single index, 0, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.telsalix.app_bxy_common.widget.BxySpinner) bindings[12]
            , (com.telsalix.app_bxy_common.widget.BxySpinner) bindings[5]
            , (com.telsalix.app_bxy_common.widget.BxySpinner) bindings[7]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (IndependentWarnBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        // Makes the child belong to this binding, so the child's rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.bookSetting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives the title bar; the child is invalidated too, so both redraw on
                // the same pass.
                mDirtyFlags = 0x2L;
        }
        bookSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because its bindings run from this binding's
        // executeBindings.
        if (bookSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and keeps nothing, because the screen has no variables of its own.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the child on the same lifecycle as this binding.
        bookSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWarn((IndependentWarnBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWarn(IndependentWarnBinding Warn, int fieldId) {
        // Only a whole-object change (BR._all) from the child sets bit 0x1; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jmType2suppressLintCOMMONmipmapIc_back = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                // read com.telsalix.app_bxy_common.R.mipmap.ic_back
                jmType2suppressLintCOMMONmipmapIc_back = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // titleView region process

            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, jmType2suppressLintCOMMONmipmapIc_back, "独立谱", null, false, null, null, null, null, null, null);
        }
        // Runs the child's pending bindings after the title on every pass, whatever this binding's
        // own dirty bits are.
        executeBindingsOn(bookSetting);
    }
    // bits of the bindings that still have to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
