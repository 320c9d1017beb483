/*
 * Concrete binding for a person detail layout that fills an avatar, a full name and eight labelled
 * info lines from one GenOnePersionInfoModel. setPersonInfo registers the model as observable
 * local field 0, sets its dirty bit and requests a rebind. A later change notification from the
 * model sets the bit again only when the field id is CodeTable.ALL. executeBindings takes and
 * clears the dirty bits under the object lock. If the model or invalidateAll bit is set, it reads
 * each model property once, builds every label from a fixed prefix and the value or a "--"
 * fallback, and writes all the views together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.utils.ChineseNumberUtils;
import com.telsalix.app_bxy_common.utils.SpanTextUtils;
import com.telsalix.app_bxy_main.utils.PersonNameUtils;
import com.telsalix.lib_common.widget.PPImageView;

public class PersonInfoBindingImpl extends GenealogyPersonDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions, mapped to slots 11 to 24 of the bindings
        // array; slots 0 to 10 are the views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnEdit, 11);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnInvist, 12);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.imgClose, 13);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.rlWife, 14);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnWifeGen, 15);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.rlHusband, 16);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnHusbandGen, 17);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.rlFather, 18);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnFatherGen, 19);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.rlMother, 20);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnMotherGen, 21);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnRelation, 22);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnDetail, 23);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnAdd, 24);
    }

    // The superclass's info texts under the names this class's bindings use; set in the constructor.
    private final android.widget.TextView fatherText, generationText, addressText, husbandText, introductionText, motherText, phoneText, wifeText;

    public PersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 25 is the size of the bindings array, covering indexes 0 to 24.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }
    public PersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the observable model, registered at index 0 by setPersonInfo and
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // These aliases must be assigned before the setTag calls below, which would otherwise
        // dereference null fields.
        fatherText = infoText1; generationText = infoText2; addressText = infoText3; husbandText = infoText4;
        introductionText = infoText5; motherText = infoText6; phoneText = infoText7; wifeText = infoText8;
        // Clears the tags that marked these views for mapBindings.
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.fatherText.setTag(null);
        this.generationText.setTag(null);
        this.addressText.setTag(null);
        this.husbandText.setTag(null);
        this.introductionText.setTag(null);
        this.motherText.setTag(null);
        this.phoneText.setTag(null);
        this.wifeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidateAll bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with just the invalidateAll bit; 0x2 lies inside the 0x3
                // mask, so the next pass still rebuilds every view.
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
        // Any other id returns false; a value that is not a GenOnePersionInfoModel makes the cast
        // throw.
        if (com.telsalix.app_bxy_main.CodeTable.PERSON_INFO == variableId) {
            setPersonInfo((GenOnePersionInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable GenOnePersionInfoModel PersonInfo) {
        // Registering before storing moves the change listener from the previous model to this
        // one; passing null drops the registration at index 0.
        updateRegistration(0, PersonInfo);
        this.mPersonInfo = PersonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.PERSON_INFO);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is registered in this class, so any other index falls through to false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(GenOnePersionInfoModel Model, int fieldId) {
        // Only a change reported for CodeTable.ALL sets the model bit and asks for a rebind; a
        // notification for any other field id returns false and leaves the views as they are.
        if (fieldId == com.telsalix.app_bxy_main.CodeTable.ALL) {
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
            // Taking and zeroing the flags in one locked step keeps any change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenOnePersionInfoModel PersonInfo = mPersonInfo;
        // These defaults are written to views only inside the same masked condition that replaces
        // them, so when no bit is set they never reach the UI.
        int modelIconIdPersonHeadCircle = 0;
        java.lang.String modelPicture = null;
        java.lang.String fullName = null;
        java.lang.String fatherLabel = null;
        java.lang.String phoneLabel = null;
        java.lang.String addressLabel = null;
        java.lang.String introductionLabel = null;
        java.lang.String wifeLabel = null;
        java.lang.String husbandLabel = null;
        java.lang.String generationLabel = null;
        java.lang.String motherLabel = null;

        // Mask 0x3 is the model bit 0x1 plus the invalidateAll bit 0x2, so the flags 0x2 left by
        // the constructor still rebuild everything.
        if ((dirtyFlags & 0x3L) != 0) {
            modelIconIdPersonHeadCircle = com.telsalix.app_bxy_common.R.drawable.ic_logo_circle;
            // Keeps the observable registration at index 0 pointing at the model being rendered.
            updateRegistration(0, PersonInfo);
            java.lang.String modelMname = null;
            java.lang.Integer modelGeneration = null;
            java.lang.String modelName = null;
            java.lang.String modelPname = null;
            java.lang.String modelSurname = null;
            java.lang.String modelMobilephone = null;
            java.lang.String modelHjAddress = null;
            java.lang.String modelIntroduction = null;

                // With a null model every property stays null, so each label gets its prefix plus
                // whatever defaultIfEmpty yields for null, and fullName becomes an empty string.
                if (PersonInfo != null) {
                    modelMname = PersonInfo.getMname();
                    modelGeneration = PersonInfo.getGeneration();
                    modelName = PersonInfo.getName();
                    modelPname = PersonInfo.getPname();
                    modelPicture = PersonInfo.getPicture();
                    modelSurname = PersonInfo.getSurname();
                    modelMobilephone = PersonInfo.getMobilephone();
                    modelHjAddress = PersonInfo.getHjAddress();
                    modelIntroduction = PersonInfo.getIntroduction();
                }

                // The spouse names come from PersonNameUtils, which receives the whole model even
                // when it is null.
                java.lang.String WifeName = PersonNameUtils.getWifeName(PersonInfo);
                java.lang.String HusbandName = PersonNameUtils.getHusbandName(PersonInfo);
                java.lang.String stringDefaultIfEmptyMname = SpanTextUtils.defaultIfEmpty(modelMname, "--");
                // safeUnbox turns a null generation into 0 instead of throwing on unboxing.
                int generationValue = ViewDataBinding.safeUnbox(modelGeneration);
                java.lang.String stringDefaultIfEmptyPname = SpanTextUtils.defaultIfEmpty(modelPname, "--");
                // Null parts become empty strings rather than the text "null", with no separator:
                // surname "A" with name "B" gives "AB", "A" with a null name gives "A", and two
                // nulls give "".
                fullName = (modelSurname == null ? "" : modelSurname) + (modelName == null ? "" : modelName);
                java.lang.String stringDefaultIfEmptyPhoneNum = SpanTextUtils.defaultIfEmpty(modelMobilephone, "--");
                java.lang.String stringDefaultIfEmptyAddress = SpanTextUtils.defaultIfEmpty(modelHjAddress, "--");
                java.lang.String stringDefaultIfEmptyIntroduction = SpanTextUtils.defaultIfEmpty(modelIntroduction, "--");
                java.lang.String stringDefaultIfEmptyWifeName = SpanTextUtils.defaultIfEmpty(WifeName, "--");
                java.lang.String stringDefaultIfEmptyHusbandName = SpanTextUtils.defaultIfEmpty(HusbandName, "--");
                // Each label is a literal prefix followed by the value or its fallback; the
                // prefixes are inline text, not resources.
                motherLabel = "\u6bcd\u4eb2\u59d3\u540d : " + stringDefaultIfEmptyMname;
                java.lang.String chineseNumberModelGeneration = ChineseNumberUtils.toChineseNumber(generationValue);
                fatherLabel = "\u7236\u4eb2\u59d3\u540d : " + stringDefaultIfEmptyPname;
                phoneLabel = "\u624b\u673a\u53f7 : " + stringDefaultIfEmptyPhoneNum;
                addressLabel = "\u6237\u7c4d\u5730\u5740 : " + stringDefaultIfEmptyAddress;
                introductionLabel = "\u7b80\u4ecb : " + stringDefaultIfEmptyIntroduction;
                wifeLabel = "\u59bb\u5b50\u59d3\u540d : " + stringDefaultIfEmptyWifeName;
                husbandLabel = "\u4e08\u592b\u59d3\u540d : " + stringDefaultIfEmptyHusbandName;
                // The generation text from ChineseNumberUtils sits between a fixed prefix and
                // suffix, so a missing generation shows whatever that utility returns for 0.
                generationLabel = "\u4e16\u7cfb : \u7b2c" + chineseNumberModelGeneration + "\u4e16";
        }
        // Same mask as above, so views are written only in a pass where every value was just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture string and the ic_logo_circle resource go to PPImageView.bindImage
            // together, with the remaining arguments fixed.
            PPImageView.bindImage(this.avatarImage, modelPicture, modelIconIdPersonHeadCircle, true, 0, false);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged labels cause no text update.
            TextViewBindingAdapter.setText(this.nameText, fullName);
            TextViewBindingAdapter.setText(this.fatherText, fatherLabel);
            TextViewBindingAdapter.setText(this.generationText, generationLabel);
            TextViewBindingAdapter.setText(this.addressText, addressLabel);
            TextViewBindingAdapter.setText(this.husbandText, husbandLabel);
            TextViewBindingAdapter.setText(this.introductionText, introductionLabel);
            TextViewBindingAdapter.setText(this.motherText, motherLabel);
            TextViewBindingAdapter.setText(this.phoneText, phoneLabel);
            TextViewBindingAdapter.setText(this.wifeText, wifeLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PersonInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
