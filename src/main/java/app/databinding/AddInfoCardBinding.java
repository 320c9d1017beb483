/*
 * Binds a person-info card layout to two variables, a loading flag and a person-info model, by
 * setting bits in mDirtyFlags when either changes and applying only the affected view updates in
 * executeBindings. The setters and onChangePersonInfo record what changed under the object lock
 * and then request a rebind. executeBindings later takes and clears the flags in one step, sets
 * the two label texts from the flag, and sets the add-card and intro-row visibility and the intro
 * text from the model. The model is watched through observable slot 0, so only a whole-object
 * change notification from it marks it dirty.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.BR;

public class AddInfoCardBinding extends PersonInfoFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the add-info card view is found by id, at binding index 6; the other six indices
        // are filled from tagged views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.add_info_card_view, 6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.TextView introText;

    public AddInfoCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AddInfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable local field slots; slot 0 is the person-info model
        // registered in setPersonInfo. The setTag(null) calls below clear the binding marker from
        // each view once it has been mapped.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.nameText.setTag(null);
        this.addInfoCardView.setTag(null);
        this.deathRow.setTag(null);
        this.deathText.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.introText = (android.widget.TextView) bindings[2];
        this.introText.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone passes both the 0x5 and the 0x6 tests in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so a caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails on the cast.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.personInfo == variableId) {
            setPersonInfo((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // No observer is registered for this value, so the texts change only when this setter is
        // called again.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setPersonInfo(@Nullable com.telsalix.app_bxy_common.model.GenOnePersionInfoModel PersonInfo) {
        // Slot 0's observer is moved to the new model before it is stored, so that model's later
        // change notifications arrive in onFieldChange.
        updateRegistration(0, PersonInfo);
        this.mPersonInfo = PersonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonInfo((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePersonInfo(com.telsalix.app_bxy_common.model.GenOnePersionInfoModel PersonInfo, int fieldId) {
        // Only a whole-object notification marks the model dirty; a specific property id returns
        // false and leaves the views unchanged until the next whole change or setter call.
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel personInfo = mPersonInfo;
        boolean personInfoIntroductionEmpty = false;
        int personInfoIntroductionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String loadingC = null;
        java.lang.String loadingEmptyC = null;
        int personInfoIntroductionEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean loading = mLoading;
        java.lang.String personInfoIntroduction = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the intro counts as non-empty and its text is null, so the add
                // card is hidden and the intro row is shown with empty text.
                if (personInfo != null) {
                    // read personInfo.isIntroductionEmpty
                    personInfoIntroductionEmpty = personInfo.isIntroductionEmpty();
                    // read personInfo.introduction
                    personInfoIntroduction = personInfo.getIntroduction();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(personInfoIntroductionEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read personInfo.isIntroductionEmpty ? View.GONE : View.VISIBLE
                personInfoIntroductionEmptyViewGONEViewVISIBLE = ((personInfoIntroductionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read personInfo.isIntroductionEmpty ? View.VISIBLE : View.GONE
                personInfoIntroductionEmptyViewVISIBLEViewGONE = ((personInfoIntroductionEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setLoading(true) on an already bound card the flags are 0x2. 0x2 & 0x6 is
        // nonzero, so both texts are rewritten; 0x2 & 0x5 is zero, so visibility is left as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(loading)
                boolean safeUnboxLoading = safeUnbox(loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read loading ? "点击此处添加" : "点击此处为ta添加"
                loadingC = ((safeUnboxLoading) ? ("点击此处添加") : ("点击此处为ta添加"));
                // read loading ? "写一段介绍下自己吧～" : "ta暂无介绍～"
                loadingEmptyC = ((safeUnboxLoading) ? ("写一段介绍下自己吧～") : ("ta暂无介绍～"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, loadingC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, loadingEmptyC);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The two visibilities are always opposite: an empty introduction shows the add card
            // and hides the intro row, and a non-empty one does the reverse.
            this.addInfoCardView.setVisibility(personInfoIntroductionEmptyViewVISIBLEViewGONE);
            this.deathRow.setVisibility(personInfoIntroductionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deathText, personInfoIntroduction);
        }
    }
}
