/*
 * Binds a GenealogyMyModel to a header that shows a name, a nameStr line, the total, male and
 * female counts, and labelled lines for villageNumber, areaName and shiQianZu. setGenealogyModel
 * stores the model, marks it dirty and requests a rebind. executeBindings then reads every field
 * once, replaces missing strings with one fixed fallback text, and decides which card to show from
 * whether the model has an id. The model is not observed, so later changes to its fields reach the
 * views only through another setGenealogyModel call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel;
import com.telsalix.app_bxy_common.utils.SpanTextUtils;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.StringFormatter;

public class GenealogyHeaderBinding extends GenealogyInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation. Bits 0x4 to 0x20 appear only in the
     * local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView femaleCountText;
    @NonNull
    public final TextView hallNumberText;
    @NonNull
    public final TextView ancestorText;
    @NonNull
    public final TextView ancestralHomeText;
    @NonNull
    public final TextView totalCountText;
    @NonNull
    public final TextView maleCountText;

    static {
        // Assigns slot indexes in the array that mapBindings fills. Together with the tagged
        // views, these fill slots 0 to 14, which matches the count of 15 passed to mapBindings.
        sViewsWithIds.put(R.id.llSurname, 12);
        sViewsWithIds.put(R.id.tvGoLook, 13);
        sViewsWithIds.put(R.id.btnCreateGen, 14);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, since localFieldCount is 0. No field change can
        // arrive, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    public GenealogyHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public GenealogyHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's tag is cleared once the view has been located, and setRootTag below
        // attaches this binding to the root.
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.femaleCountText = (TextView) bindings[10];
        this.femaleCountText.setTag(null);
        this.hallNumberText = (TextView) bindings[5];
        this.hallNumberText.setTag(null);
        this.ancestorText = (TextView) bindings[6];
        this.ancestorText.setTag(null);
        this.ancestralHomeText = (TextView) bindings[7];
        this.ancestralHomeText.setTag(null);
        this.totalCountText = (TextView) bindings[8];
        this.totalCountText.setTag(null);
        this.maleCountText = (TextView) bindings[9];
        this.maleCountText.setTag(null);
        this.topCard.setTag(null);
        this.bottomCard.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. Because 0x2 falls inside mask 0x3, a full
                // pass rewrites every text and also rebinds the avatar.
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
        if (BR.genealogyModel == variableId) {
            setGenealogyModel((GenealogyMyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenealogyModel(@Nullable GenealogyMyModel genealogyModel) {
        // Sets bit 0x1 so that the next pass recomputes every text and card visibility. The avatar
        // is not rebound for this bit.
        this.mGenealogyModel = genealogyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.genealogyModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so bits set during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenealogyMyModel genealogyModel = mGenealogyModel;
        java.lang.Integer genealogyModelCount = null;
        java.lang.String genealogyModelNameStr = null;
        java.lang.Integer genealogyModelFemaleCount = null;
        java.lang.String genealogyModelId = null;
        java.lang.String genealogyModelVillageNumber = null;
        java.lang.String genealogyModelName = null;
        java.lang.String genealogyModelAreaName = null;
        java.lang.Integer genealogyModelMaleCount = null;
        java.lang.String genealogyModelShiQianZu = null;
        java.lang.String totalCountValue = null;
        java.lang.String femaleCountValue = null;
        java.lang.String maleCountValue = null;
        java.lang.String nameValue = null;
        java.lang.String nameStrValue = null;
        java.lang.String villageNumberValue = null;
        java.lang.String areaNameValue = null;
        java.lang.String shiQianZuValue = null;
        java.lang.String hallNumberValue = null;
        java.lang.String ancestralHomeValue = null;
        java.lang.String ancestorValue = null;
        boolean genealogyModelIdNull = false;
        int topCardVisibility = 0;
        int bottomCardVisibility = 0;
        int avatarPlaceholder = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every field stays null. The id therefore counts as missing,
                // and the top card shows along with the fallback texts.
                if (genealogyModel != null) {
                    genealogyModelCount = genealogyModel.getCount();
                    genealogyModelNameStr = genealogyModel.getNameStr();
                    genealogyModelFemaleCount = genealogyModel.getFemaleCount();
                    genealogyModelId = genealogyModel.getId();
                    genealogyModelVillageNumber = genealogyModel.getVillageNumber();
                    genealogyModelName = genealogyModel.getName();
                    genealogyModelAreaName = genealogyModel.getAreaName();
                    genealogyModelMaleCount = genealogyModel.getMaleCount();
                    genealogyModelShiQianZu = genealogyModel.getShiQianZu();
                }


                // The Integer counts, which may be null, go to StringFormatter.formatCount as they
                // are. The strings go to SpanTextUtils.defaultIfEmpty with one shared fallback
                // text.
                StringFormatter formatter = StringFormatter.INSTANCE;
                totalCountValue = formatter.formatCount(genealogyModelCount);
                nameStrValue = SpanTextUtils.defaultIfEmpty(genealogyModelNameStr, "暂无");
                femaleCountValue = formatter.formatCount(genealogyModelFemaleCount);
                // a model without an id has no genealogy yet
                genealogyModelIdNull = genealogyModelId == null;
                villageNumberValue = SpanTextUtils.defaultIfEmpty(genealogyModelVillageNumber, "暂无");
                nameValue = SpanTextUtils.defaultIfEmpty(genealogyModelName, "暂无");
                areaNameValue = SpanTextUtils.defaultIfEmpty(genealogyModelAreaName, "暂无");
                maleCountValue = formatter.formatCount(genealogyModelMaleCount);
                shiQianZuValue = SpanTextUtils.defaultIfEmpty(genealogyModelShiQianZu, "暂无");
            if((dirtyFlags & 0x3L) != 0) {
                // These local bits only record which branch was chosen and are never stored back
                // in mDirtyFlags.
                if(genealogyModelIdNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // With no id, the top card is VISIBLE and the bottom card is INVISIBLE, so the
                // bottom card keeps its space. With an id, the top card is GONE, which frees its
                // space, and the bottom card is VISIBLE.
                bottomCardVisibility = genealogyModelIdNull ? View.INVISIBLE : View.VISIBLE;
                topCardVisibility = genealogyModelIdNull ? View.VISIBLE : View.GONE;
                // Each label has its value appended, so an empty villageNumber yields the label
                // followed by the fallback text.
                hallNumberValue = "堂号 : " + villageNumberValue;
                ancestralHomeValue = "祖籍 : " + areaNameValue;
                ancestorValue = "始迁祖 : " + shiQianZuValue;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // The placeholder is set only on a full invalidation because the avatar does
                    // not depend on the model.
                    avatarPlaceholder = com.telsalix.app_bxy_common.R.mipmap.book3;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    TextViewBindingAdapter.setText(this.nameText, nameValue);
                    TextViewBindingAdapter.setText(this.femaleCountText, femaleCountValue);
                    TextViewBindingAdapter.setText(this.hallNumberText, hallNumberValue);
                    TextViewBindingAdapter.setText(this.ancestorText, ancestorValue);
                    TextViewBindingAdapter.setText(this.ancestralHomeText, ancestralHomeValue);
                    TextViewBindingAdapter.setText(this.totalCountText, totalCountValue);
                    TextViewBindingAdapter.setText(this.maleCountText, maleCountValue);
            this.topCard.setVisibility(topCardVisibility);
            this.bottomCard.setVisibility(bottomCardVisibility);
                    // countText shows nameStr; the numeric counts go to the total, male and female
                    // views instead.
                    TextViewBindingAdapter.setText(this.countText, nameStrValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // With a null image source, bindImage receives only the book3 placeholder.
                    com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarImage, null, avatarPlaceholder, false, 0, false);
        }
    }
}
