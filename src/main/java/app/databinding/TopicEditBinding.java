/*
 * Drives two text views of the topic edit screen from independent dirty bits: setContent sets 0x1,
 * setTopicOvert sets 0x2 and invalidateAll sets 0x4. executeBindings tests each view against its
 * own mask, so one setter touches only its own view. The remaining widgets, such as the edit texts
 * and the cancel and confirm texts, are only located and handed to the superclass, with no
 * bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

/**
 * Binds a content string and an EvrotraTopicOvertEnum to two text views. Neither variable is
 * observed, so only the setters lead to a rebind.
 */
public class TopicEditBinding extends WarnTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bar_constraint, 3);
        viewIdMap.put(R.id.cancel_text_view, 4);
        viewIdMap.put(R.id.sure_text_view, 5);
        viewIdMap.put(R.id.title_tip_image_view, 6);
        viewIdMap.put(R.id.title_tip_text_view, 7);
        viewIdMap.put(R.id.title_linear, 8);
        viewIdMap.put(R.id.title_edit_text, 9);
        viewIdMap.put(R.id.delete_title_image_view, 10);
        viewIdMap.put(R.id.title_number_text_view, 11);
        viewIdMap.put(R.id.content_tip_text_view, 12);
        viewIdMap.put(R.id.content_tip_two_text_view, 13);
        viewIdMap.put(R.id.content_edit_text, 14);
        viewIdMap.put(R.id.bottom_linear, 15);
        viewIdMap.put(R.id.content_number_text_view, 16);
        viewIdMap.put(R.id.bottom_public_time_linear, 17);
        // Sixteen views are found by id into slots 3 through 18; slots 0 to 2 are the tagged root,
        // title text and info text.
        viewIdMap.put(R.id.bottom_see_linear, 18);
    }

    // bit 0: content changed, bit 1: topicOvert changed, bit 2: full rebind
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout15;
    @NonNull
    public final TextView titleText4;
    @NonNull
    public final TextView topicInfoText;

    public TopicEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers every slot from 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0 ;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setter racing with this pass sets its
            // bit again for the next pass.
            this.dirtyFlags = 0;
        }
        String content = this.mContent;
        String topicInfoTextInfo = null;
        EvrotraTopicOvertEnum topicOvert = this.mTopicOvert;
                // getInfo is called only when the info view will be written; a null enum binds
                // null text.
                if ((dirtyFlags & 0x6L) != 0) {
                    topicInfoTextInfo = topicOvert != null ? topicOvert.getInfo() : null;
                }
        // batch bindings
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means content or full rebind. After only setContent the flags are 0x1, so
            // 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, and only titleText4 changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText4, content);
        }
        // Mask 0x6 means topicOvert or full rebind; after invalidateAll the flags are 0x4, and
        // both masks match.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicInfoText, topicInfoTextInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // No updateRegistration here, consistent with the 0 observable slots passed to the
        // superclass.
        this.mContent = Content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CONTENT);
        super.requestRebind();
    }

    @Override
    public void setTopicOvert(@Nullable EvrotraTopicOvertEnum TopicOvert) {
        this.mTopicOvert = TopicOvert;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.TOPIC_OVERT);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than CONTENT or TOPIC_OVERT returns false and leaves both variables
        // unchanged.
        if (CodeTable.CONTENT == variableId) {
            setContent((String) variable);
        }
        else if (CodeTable.TOPIC_OVERT == variableId) {
            setTopicOvert((EvrotraTopicOvertEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so one full pass refreshes both
                // texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public TopicEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; the sixteen id-mapped views are passed in the order the
        // superclass constructor takes them, which differs from their slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (LinearLayout) bindings[15],
                (LinearLayout) bindings[17], (LinearLayout) bindings[18], (TextView) bindings[4],
                (EditText) bindings[14], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[13],
                (ImageView) bindings[10], (TextView) bindings[5], (EditText) bindings[9], (LinearLayout) bindings[8],
                (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[7]);
        this.rootLayout15 = (LinearLayout) bindings[0];
        this.rootLayout15.setTag(null);
        this.titleText4 = (TextView) bindings[1];
        this.titleText4.setTag(null);
        this.topicInfoText = (TextView) bindings[2];
        this.topicInfoText.setTag(null);
        setRootTag(root);
        // Until a setter runs, the first pass binds both texts as null.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive and the result is always false.
        return false;
    }
}
