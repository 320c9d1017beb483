/*
 * Binds one video entry. The entity's text goes into a text view, while the video player view is
 * only located by id and handed to the superclass with no data bound to it. setPlanHelpChild
 * stores the entity, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and writes the text on either an entity change or a full rebind.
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

import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlanChildVideoBindingImpl extends PlanChildVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // There are three slots: 0 is the root, 1 is the tagged text view and 2 is the player
        // found by id.
        sViewsWithIds.put(R.id.detail_player, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    // 0x1: planHelpChild changed, 0x2: rebind everything
    public long dirtyFlags = -1L;


    public PlanChildVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PlanChildVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StandardGSYVideoPlayer) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the PLAN_HELP_CHILD id is accepted; any other id returns false with nothing stored.
        if (CodeTable.PLAN_HELP_CHILD == variableId) {
            setPlanHelpChild((PlanHelpChildEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanHelpChild(@Nullable PlanHelpChildEntity PlanHelpChild) {
        // The entity is not registered for observation (field count 0). Edits inside the same
        // object are therefore not shown until the setter is called again.
        this.mPlanHelpChild = PlanHelpChild;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.PLAN_HELP_CHILD);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlanHelpChildEntity planHelpChild = this.mPlanHelpChild;
        java.lang.String planHelpChildText = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the text null, so the text view is given null.
                if (planHelpChild != null) {
                    // read planHelpChild.text
                    planHelpChildText = planHelpChild.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the flags are 0x2, and after setPlanHelpChild they are
            // 0x1. Both pass the 0x3 mask, so the text is rewritten either way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, planHelpChildText);
        }
    }
}
