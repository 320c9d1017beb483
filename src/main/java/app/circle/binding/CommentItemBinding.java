/*
 * Concrete binding for one comment row that fills the avatar background image and the comment text
 * from a CommentModel2. setVariable or setComment stores the model, raises dirty bit 0 and
 * schedules a rebind. executeBindings later takes and clears the flags under the object lock and
 * writes both views. The other row views are only located and handed to the superclass.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.ellario.app_circle.model.CommentModel2;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.lib_common.widget.PPImageView;
import com.ellario.app_circle.BR;

public class CommentItemBinding extends ItemContentFirstLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps id-only views to their slots in the 12-entry bindings array. Slots 0 to 2 are
        // absent because the root, avatarBg and content are found by their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.recycle_linear, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.more_linear, 9);
        sViewsWithIds.put(R.id.more_text, 10);
        sViewsWithIds.put(R.id.line, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomImageView) bindings[4]
                , (PPImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[11]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[6]
        );
        this.avatarBg.setTag(null);
        this.content.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first pass, so both views are written even if no model is
        // ever set.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 0. That does no harm, because
            // executeBindings treats bits 0 and 1 alike through the 0x3 mask.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setComment((CommentModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentModel2 Comment) {
        this.mComment = Comment;
        synchronized (this) {
            // Example: flags are 2 after construction and become 3 here. The next executeBindings
            // reads 3 and clears the flags to 0, and because 3 & 0x3 is nonzero it rewrites both
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentModel2 comment = this.mComment;
        java.lang.String strRecommendAvatarBg = null;
        java.lang.String strContent = null;// 内容

        if ((dirtyFlags & 0x3L) != 0) {

            // A null comment leaves both strings null, so the content text is cleared and the
            // image binder still receives the default avatar background resource.
            if (comment != null) {
                strRecommendAvatarBg = comment.getRecommendAvatarBg();
                strContent = comment.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            int defaultAvatarBg = R.mipmap.icon_user_level_avatar_bg;
            PPImageView.bindImage(this.avatarBg, strRecommendAvatarBg, defaultAvatarBg, false, 0, false);
            TextViewBindingAdapter.setText(this.content, strContent);
        }
    }
}
