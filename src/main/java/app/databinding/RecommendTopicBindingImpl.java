/*
 * Shows a recommended topic's name in the topicCount text view, while the other views are found by
 * id and left unbound. setRecommendTopic stores the model, marks bit 0x1, notifies and requests a
 * rebind, and setVariable routes CodeTable.MODEL to it. executeBindings writes the name whenever
 * the topic bit or the full-rebind bit 0x2 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class RecommendTopicBindingImpl extends RecommendTopicItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 are filled by view id; slots 0 and 1, the root and topicCount, come from
        // tagged views.
        sViewsWithIds.put(R.id.bg_image_view_root, 2);
        sViewsWithIds.put(R.id.bg_image_view, 3);
        sViewsWithIds.put(R.id.bg_tip_image_view, 4);
        sViewsWithIds.put(R.id.add_text_view, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 recommendTopic, 0x2 full rebind
    public long dirtyFlags = -1L;

    public RecommendTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: two bound views plus the four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RecommendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicCount.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the name is written on the first pass even before any topic
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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

        // Only MODEL is accepted; any other id returns false.
        if (CodeTable.MODEL == variableId) {
            setRecommendTopic((RecommendTopicModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendTopic(@Nullable RecommendTopicModel recommendTopic) {
        this.mRecommendTopic = recommendTopic;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter called mid-pass mark its
            // work for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel recommendTopic = this.mRecommendTopic;
        java.lang.String recommendTopicName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null topic leaves the name null, which clears the text view; both 0x1 and 0x2
            // match the 0x3 mask.
            if (recommendTopic != null) {
                // read recommendTopic.name
                recommendTopicName = recommendTopic.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicCount, recommendTopicName);
        }
    }
}
