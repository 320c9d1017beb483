/*
 * Fills a home-list item from one ProblemModel, putting its title and subtitle into two TextViews
 * inside a ConstraintLayout. setProblem stores the model, raises bit 0 and asks for a rebind.
 * executeBindings takes the bits, reads both strings from the model and writes both views in one
 * step. The model's own fields are not observed, because onFieldChange returns false. Edits inside
 * a model that is already set therefore show only after setProblem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.model.ProblemModel;

public class ItemHomeProblemBindingImpl extends ItemHomeProblemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // run time; bit 0: problem, bit 1: invalidateAll
    public long mDirtyFlags = -1;

    public ItemHomeProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, and their array slots are passed on in the order the parent
        // constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the first pass after construction writes both
            // views even if no problem was ever set.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the problem variable is accepted; any other id returns false.
        if (BR.problem == variableId) {
            setProblem((ProblemModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProblem(@Nullable ProblemModel problem) {
        // Setting the same model again, or null, still raises bit 0 and triggers a rebind.
        this.mProblem = problem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.problem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a bit raised during the writes below starts a
            // new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        ProblemModel problem = this.mProblem;
        java.lang.String problemTitle = null;
        java.lang.String problemSub = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null and setText clears both views. For example,
            // setProblem(null) empties both the title and the content.
            if (problem != null) {
                // read problem.title
                problemTitle = problem.getTitle();
                // read problem.subtitle
                problemSub = problem.getSubtitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one mask, so any change rewrites the title and the subtitle
            // together.
            TextViewBindingAdapter.setText(this.contentView, problemSub);
            TextViewBindingAdapter.setText(this.titleView, problemTitle);
        }
    }
}
