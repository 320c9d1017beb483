/*
 * Shows a problem row. The model's subtitle fills the problem text, its title fills the status
 * text, and the enum decides which icon the image shows. setProblemModel and setProblemEnum each
 * store a value, mark bit 0x1 or 0x2, notify and request a rebind, and setVariable maps the
 * CodeTable ids MODEL and PROBLEM_ENUM onto them. executeBindings reads the bits once: it updates
 * the texts only when the model or a full rebind is pending, and the icon only when the enum or a
 * full rebind is pending.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.ProblemModel;
import com.telsalix.app_bxy_main.ui.home.ProblemEnum;

public class ProblemItemBindingImpl extends ProblemItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with these ids are found by id and placed in these slots; the remaining slots come
        // from tagged views.
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 problemModel, 0x2 problemEnum, 0x4 full rebind, 0x8 notice icon, 0x10 problem icon
    public long dirtyFlags = -1L;

    public ProblemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the icon, the two bound texts, and the unbound time text and
        // line at slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProblemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.problemText.setTag(null);
        this.problemIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.problemStatus.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit 0x4, so the first pass fills both texts and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // The model and the enum arrive under different ids; any other id returns false and leaves
        // the binding unchanged.
        if (CodeTable.MODEL == variableId) {
            setProblemModel((ProblemModel) variable);
        } else if (CodeTable.PROBLEM_ENUM == variableId) {
            setProblemEnum((ProblemEnum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProblemModel(@Nullable ProblemModel problemModel) {
        this.mProblemModel = problemModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.MODEL);
        super.requestRebind();
    }

    @Override
    public void setProblemEnum(@Nullable ProblemEnum problemEnum) {
        this.mProblemEnum = problemEnum;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.PROBLEM_ENUM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock keeps a setter call made during this
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telsalix.app_bxy_main.model.ProblemModel problemModel = this.mProblemModel;
        com.telsalix.app_bxy_main.ui.home.ProblemEnum problemEnum = this.mProblemEnum;
        int androidTypeProblemTypeNullableCount = 0;
        java.lang.String problemModelSubtitle = null;
        android.graphics.drawable.Drawable problemIconAndroidDrawableDrawableIcProblemApiUtilGetDrawableIcNoticeApiUtilGetDrawable = null;
        java.lang.String problemModelTitle = null;
        int problemModelTypeAndroidTypeProblem = 0;
        boolean problemModelTypeAndroidTypeProblemBooleanCase1Case2 = false;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null model leaves both strings null, which clears the two text views.
            if (problemModel != null) {
                // read problemModel.subtitle
                problemModelSubtitle = problemModel.getSubtitle();
                // read problemModel.title
                problemModelTitle = problemModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null enum leaves its type at 0, which is then compared like any other value
            // against the type of ProblemEnum.PROBLEM.
            if (problemEnum != null) {
                // read problemEnum.type
                problemModelTypeAndroidTypeProblem = problemEnum.getType();
            }


            // read ProblemEnum.PROBLEM.type
            androidTypeProblemTypeNullableCount = com.telsalix.app_bxy_main.ui.home.ProblemEnum.PROBLEM.getType();
            // A type equal to PROBLEM's sets local bit 0x10 and selects the problem icon; any
            // other type sets 0x8 and selects the notice icon. These bits live only in the local
            // copy and never reach the field.
            problemModelTypeAndroidTypeProblemBooleanCase1Case2 = (problemModelTypeAndroidTypeProblem == androidTypeProblemTypeNullableCount);
            if ((dirtyFlags & 0x6L) != 0) {
                if (problemModelTypeAndroidTypeProblemBooleanCase1Case2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // only the icon picked above is loaded
        Drawable problemDrawable = ((dirtyFlags & 0x10L) != 0) ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_item_problem) : null;
        Drawable noticeDrawable = ((dirtyFlags & 0x8L) != 0) ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_item_notice) : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // With neither the enum bit nor the full-rebind bit set, the drawable stays null and
            // is never applied, because the 0x6 check below also fails.
            problemIconAndroidDrawableDrawableIcProblemApiUtilGetDrawableIcNoticeApiUtilGetDrawable = ((problemModelTypeAndroidTypeProblemBooleanCase1Case2) ? (problemDrawable) : (noticeDrawable));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemText, problemModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemStatus, problemModelTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.problemIcon, problemIconAndroidDrawableDrawableIcProblemApiUtilGetDrawableIcNoticeApiUtilGetDrawable);
        }
    }
}
