/*
 * Binds one MemoryCommentModel to a comment item. The avatar image is loaded from the model's
 * picture, three text views receive content, generationText and createTime, and the name decides
 * both the text and the visibility of the time text view. State is kept in mDirtyFlags, where 0x1
 * marks a new model and 0x2 a full invalidation. Setters only set bits and request a rebind, and
 * executeBindings takes and clears the flags under the lock before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryCommentModel;

public class MemoryCommentBinding extends ItemMemoryCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar card (slot 6) and the name row (slot 7) are found by id. Slots 0 to 5
        // come from views tagged for binding, and the constructor clears those tags.
        sViewsWithIds.put(R.id.avatar_card_view, 6);
        sViewsWithIds.put(R.id.name_linear_layour, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public MemoryCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An 8-slot array covers slots 0 through 7 used in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MemoryCommentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slot order must match the parent's parameter order. Slots 4, 3, 2 and 5 are all
        // TextViews, so swapping any two of them still compiles but binds the wrong view.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Every bit is set at first, so the binding reports pending work. invalidateAll then
        // narrows the flags to 0x2 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.likeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending 0x1 bit, but 0x2 alone still passes the 0x3 mask used
            // for the text updates.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only CodeTable.MODEL is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (CodeTable.MODEL == variableId) {
            setMemoryComment((MemoryCommentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemoryComment(@Nullable MemoryCommentModel MemoryComment) {
        this.mMemoryComment = MemoryComment;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to snapshot the flags, so a
            // model set mid-pass is handled by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags while holding the lock lets changes made during view updates
            // raise new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strNullVsString = null;
        int timeTextViewVISIBLEViewGONE = 0;
        java.lang.String memoryCommentContent = null;
        java.lang.String memoryCommentPicture = null;
        java.lang.String memoryCommentName = null;
        java.lang.String memoryCommentGenerationText = null;
        boolean strDataStatusUtilsIsEmptyStrXX = false;
        java.lang.String memoryCommentCreateTime = null;
        com.telsalix.app_bxy_main.model.memory.MemoryCommentModel memoryComment = this.mMemoryComment;
        boolean memoryCommentNameNull = false;

        // Example: giving a fresh binding a model leaves the flags at 0x3, so every value is read
        // here. A later model change alone gives 0x1, which still passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read value stays null, so the name checks below work on
                // null.
                if (memoryComment != null) {
                    // read memoryComment.content
                    memoryCommentContent = memoryComment.getContent();
                    // read memoryComment.picture
                    memoryCommentPicture = memoryComment.getPicture();
                    // read memoryComment.name
                    memoryCommentName = memoryComment.getName();
                    // read memoryComment.generationText
                    memoryCommentGenerationText = memoryComment.getGenerationText();
                    // read memoryComment.createTime
                    memoryCommentCreateTime = memoryComment.getCreateTime();
                }


                // The result of isEmptyText is used only for the time text's visibility; the
                // separate null check below decides its text.
                strDataStatusUtilsIsEmptyStrXX = app.util.ToolsKt.isEmptyText(memoryCommentName);
                // read (memoryComment.name) == (null)
                memoryCommentNameNull = (memoryCommentName) == (null);

                if ((dirtyFlags & 0x3L) != 0) {
                    if (strDataStatusUtilsIsEmptyStrXX) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (memoryCommentNameNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                // When isEmptyText reports true the time text becomes View.GONE, otherwise it is
                // View.VISIBLE.
                timeTextViewVISIBLEViewGONE = ((strDataStatusUtilsIsEmptyStrXX) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A null name is replaced by an empty string; any non-null name, empty or not, passes
        // through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (memoryComment.name) == (null) ? "" : memoryComment.name
                strNullVsString = ((memoryCommentNameNull) ? ("") : (memoryCommentName));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The picture value is passed to the app's loadImage adapter as is, with null as the
            // third argument.
            app.util.BindingAdapters.loadImage(this.avatarImage, memoryCommentPicture, null);
            TextViewBindingAdapter.setText(this.contentText, memoryCommentContent);
            // Mapping to keep in mind when editing: nameText shows generationText, timeText shows
            // the name, and likeText shows createTime.
            TextViewBindingAdapter.setText(this.nameText, memoryCommentGenerationText);
            this.timeText.setVisibility(timeTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.timeText, strNullVsString);
            TextViewBindingAdapter.setText(this.likeText, memoryCommentCreateTime);
        }
        // 0x2L is only set on a full rebind, so the font style is applied once per invalidation
        if ((dirtyFlags & 0x2L) != 0) {

            app.util.BindingAdapters.setFontStyle(this.timeText, null, java.lang.Boolean.TRUE, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

}
