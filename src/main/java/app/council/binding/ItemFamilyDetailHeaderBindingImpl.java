/*
 * Fills the family detail header from a CelebrityModel. setModel registers the model in observer
 * slot 0 and raises dirty bit 0x1, and a BR._all change on the model raises the same bit through
 * onFieldChange. executeBindings takes the flags under the lock, reads the model fields, decides
 * from the model type whether the item is a notice or a glory entry, and derives texts and
 * visibilities. Extra bits above 0x3, set only locally, record which branches were taken, so the
 * create time, show time and sub title check run only when needed; all view writes happen together
 * at the end.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityEnum;
import com.ellario.app_council.model.CelebrityModel;

import java.util.ArrayList;

import com.ellario.app_council.BR;
import app.util.ToolsKt;

public class ItemFamilyDetailHeaderBindingImpl extends ItemFamilyDetailHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Card, pager, number text and tip text are found by id at slots 8 to 11; slots 0 to 7
        // come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_card_view, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.view_number, 10);
        sViewsWithIds.put(R.id.tip, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final TextView mboundView7;

    public ItemFamilyDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemFamilyDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, observed in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (CardView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (ViewPager) bindings[9]
            );
        // Binding tags are cleared on the eight tag-mapped views once they are held in fields.
        this.contentText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.createByText.setTag(null);
        this.subTitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it passes the 0x3 mask, so the first pass writes
                // every view even with no model.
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
        if (BR.model == variableId) {
            setModel((CelebrityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CelebrityModel Model) {
        // Moves the slot 0 observer from any previous model to this one, so changes on the old
        // model no longer trigger rebinds here.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false.
                return onModelChange((CelebrityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for BR._all; other property ids leave the flags unchanged and report that
     * no rebind is needed.
     */
    public final boolean onModelChange(CelebrityModel Model, int fieldId) {
        // A change of the model's properties (it notifies BR._all) triggers a rebind.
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
        // Read once, so the whole pass works on one model even if setModel runs meanwhile.
        CelebrityModel model = this.model;
        boolean isNotice;
        boolean isGlory;
        String createByString;
        String timePrefix;
        int contentVisibility;
        String plNumString;
        int imageVisibility;
        String modelContent;
        int createByVisibility;
        int timeVisibility;
        String modelSubTitle;
        String modelTitle;

        // Runs when the model changed or everything was invalidated; otherwise the derived values
        // are reset below and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            String noticeType = CelebrityEnum.FAMILY_NOTICE.getType();
            String gloryType = CelebrityEnum.FAMILY_GLORY.getType();
            // Re-registers slot 0 with the model read for this pass.
            updateRegistration(0, model);
            ArrayList<String> modelImageList;
            String modelType;
            String modelCreateByName;
            int modelPlNum;
            if (model != null) {
                modelImageList = model.getImageList();
                modelType = model.getType();
                modelContent = model.getContent();
                modelSubTitle = model.getSubTitle();
                modelCreateByName = model.getCreateByName();
                modelPlNum = model.getPlNum();
                modelTitle = model.getTitle();
            }
            else {
                // With no model, the count is 0 and every text is null, so the item is treated as
                // neither notice nor glory.
                modelPlNum = 0;
                modelType = null;
                modelImageList = null;
                modelSubTitle = null;
                modelTitle = null;
                modelContent = null;
                modelCreateByName = null;
            }
            // A null image list counts as size 0.
            int imageListSize = modelImageList != null ? modelImageList.size() : 0;
            if (modelType != null) {
                isNotice = modelType.equals(noticeType);
                isGlory = modelType.equals(gloryType);
            }
            else {
                isGlory = false;
                isNotice = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken: 0x80 (notice) makes the show time get read below, and
                // 0x40 (any other type) the create time; only one of the two is set per pass.
                if (isNotice) {
                    dirtyFlags |= 0x20L | 0x80L | 0x8000L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x2000 marks a glory item, the only case in which the sub title text is checked.
                if (isGlory) {
                    dirtyFlags |= 0x200L | 0x2000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            boolean contentEmpty;
            // Only an empty string counts as empty content; null content leaves the view visible
            // with no text.
            if (modelContent != null) {
                contentEmpty = modelContent.equals("");
            }
            else {
                contentEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= contentEmpty ? 0x800L : 0x400L;
            }
            createByString = "发送人：" + modelCreateByName;
            // Builds the count in parentheses; for example, a count of 12 becomes (12).
            String plNumPrefix = "(" + modelPlNum;
            boolean imageListEmpty = imageListSize == 0;
            // Notice times carry no label; other items get a fixed label before the date.
            timePrefix = isNotice ? "" : "时间：";
            // The created-by line shows only for notices, and the time line is hidden only for
            // glory items.
            createByVisibility = isNotice ? View.VISIBLE : View.GONE;
            timeVisibility = isGlory ? View.GONE : View.VISIBLE;
            contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            plNumString = plNumPrefix + ")";
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= imageListEmpty ? 0x20000L : 0x10000L;
            }
            // The image container in slot 1 is hidden when the list is null or empty.
            imageVisibility = imageListEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            plNumString = null;
            createByString = null;
            modelSubTitle = null;
            timePrefix = null;
            modelTitle = null;
            modelContent = null;
            imageVisibility = 0;
            createByVisibility = 0;
            isGlory = false;
            timeVisibility = 0;
            isNotice = false;
            contentVisibility = 0;
        }
        // Zero unless the non-notice branch set 0x40 and a model exists.
        long modelCreateTime = (dirtyFlags & 0x40L) != 0 && model != null ? model.getCreateTime() : 0L;
        boolean subTitleVisible;
        if ((dirtyFlags & 0x2000L) != 0) {
            // Evaluated only when the glory bit 0x2000 is set; ToolsKt.isEmptyText decides whether
            // the sub title counts as blank.
            subTitleVisible = !ToolsKt.isEmptyText(modelSubTitle);
        }
        else {
            subTitleVisible = false;
        }
        // Zero unless the notice branch set 0x80 and a model exists.
        long modelShowTime = (dirtyFlags & 0x80L) != 0 && model != null ? model.getShowTime() : 0L;
        int subTitleVisibility;
        String timeString;
        // Example: a glory item with a non-blank sub title gets its sub title VISIBLE and its time
        // view GONE, while the time text is still filled from the create time with its label.
        if ((dirtyFlags & 0x3L) != 0) {
            // notices show their show time, other items their create time
            long time = isNotice ? modelShowTime : modelCreateTime;
            // the sub title is only shown for glory items
            if (!isGlory) {
                // Forces the sub title hidden for any non-glory item, whatever was computed above.
                subTitleVisible = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= subTitleVisible ? 0x8L : 0x4L;
            }
            // Formats the chosen time with the fixed year-month-day hour:minute pattern; with no
            // model the time passed is 0.
            String formattedTime = ToolsKt.formatDateWithPattern(time, "yyyy-MM-dd HH:mm");
            subTitleVisibility = subTitleVisible ? View.VISIBLE : View.GONE;
            // For notices the empty prefix leaves only the formatted date.
            timeString = timePrefix + formattedTime;
        }
        else {
            timeString = null;
            subTitleVisibility = 0;
        }

        // All view writes are grouped here and skipped entirely when neither bit of 0x3 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, modelContent);
            this.contentText.setVisibility(contentVisibility);
            this.mboundView1.setVisibility(imageVisibility);
            // Slot 7 receives the parenthesised count; numberText and tipText, in slots 10 and 11,
            // are not written by this binding.
            TextViewBindingAdapter.setText(this.mboundView7, plNumString);
            TextViewBindingAdapter.setText(this.createByText, createByString);
            this.createByText.setVisibility(createByVisibility);
            TextViewBindingAdapter.setText(this.subTitleText, modelSubTitle);
            this.subTitleText.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.timeText, timeString);
            this.timeText.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
