/*
 * Binds a genealogy screen: a title view, an included person-detail layout, and groups of labels
 * whose visibility follows three variables. Setters store editable, surname, expanded and
 * personInfo, each set one dirty bit (0x4, 0x8, 0x10, 0x2) and request a rebind; invalidateAll
 * sets 0x20, which stands for every input at once. executeBindings takes a snapshot of the bits,
 * derives title text and visibility values only for the groups whose inputs are dirty, writes them
 * to the views and then runs the included binding. onFieldChange routes observable slot 0 to the
 * included layout and slot 1 to personInfo, so a notification from either marks a bit without a
 * setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class GenealogyBinding extends GenealogicalBallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 25 matches the count passed to mapBindings below, covering slots 0 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The person-detail layout is included inside the view at slot 1 and its binding lands in
        // slot 10, which the constructor hands to the superclass as layoutTitle.
        sIncludes.setIncludes(
            1
            , new String[] {"layout_genealogy_persion_detail"}
            , new int[] {10}
            , new int[] {com.telsalix.app_bxy_main.R.layout.layout_genealogy_persion_detail});
        // These views have ids but no expressions, so mapBindings finds them by id; the views in
        // slots 2 to 9 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.rcyRouter, 12);
        sViewsWithIds.put(R.id.tvHelp, 13);
        sViewsWithIds.put(R.id.btnGoGroup, 14);
        sViewsWithIds.put(R.id.rlBall, 15);
        sViewsWithIds.put(R.id.rcyBall, 16);
        sViewsWithIds.put(R.id.llList, 17);
        sViewsWithIds.put(R.id.etAddress, 18);
        sViewsWithIds.put(R.id.etPName, 19);
        sViewsWithIds.put(R.id.fragment, 20);
        sViewsWithIds.put(R.id.llMenuRoot, 21);
        sViewsWithIds.put(R.id.llMenu, 22);
        sViewsWithIds.put(R.id.guidePlace, 23);
        sViewsWithIds.put(R.id.guideBall, 24);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // The superclass's views under the names this class's bindings use; set in the constructor.
    private final android.widget.TextView tv1, tv2, tv3, tv4, tvFinish;
    private final com.google.android.material.button.MaterialButton tvCancel;

    public GenealogyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
     }
    public GenealogyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, 0 for the included layout and 1 for personInfo,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (GenealogyPersonDetailBinding) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // The aliases must be assigned before the tag clearing below, which goes through them.
        tv1 = label1; tv2 = label2; tv3 = label3; tv4 = label4; tvCancel = cancelButton; tvFinish = label5;
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests is forwarded here.
        setContainedBinding(this.layoutTitle);
        this.llExtra.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvFinish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops single-variable bits, which loses nothing
                // because 0x20 is part of every group tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so a full refresh also redraws the person
        // detail.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings drives
        // it through executeBindingsOn.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids are compared in turn; an unknown id changes nothing and returns false, and a
            // value of the wrong type throws ClassCastException from the cast.
            if (CodeTable.editable == variableId) {
                setEditable((Boolean) variable);
            }
            else if (CodeTable.surname == variableId) {
                setSurname((String) variable);
            }
            else if (CodeTable.expanded == variableId) {
                setExpanded((Boolean) variable);
            }
            else if (CodeTable.personInfo == variableId) {
                setPersonInfo((GenOnePersionInfoModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.editable);
        super.requestRebind();
    }
    @Override
    public void setSurname(@Nullable String Surname) {
        this.mSurname = Surname;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CodeTable.surname);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(CodeTable.expanded);
        super.requestRebind();
    }
    @Override
    public void setPersonInfo(@Nullable GenOnePersionInfoModel PersonInfo) {
        // Moves the change listener from the previous model to this one before storing it, so
        // later notifications for the new model reach onChangePersonInfo; passing null only
        // removes the old listener.
        updateRegistration(1, PersonInfo);
        this.mPersonInfo = PersonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.personInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((GenealogyPersonDetailBinding) object, fieldId);
            case 1 :
                return onChangePersonInfo((GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(GenealogyPersonDetailBinding LayoutTitle, int fieldId) {
        // Only a whole-object notification marks the bit; a notification for a single property
        // returns false and triggers no rebind.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change re-runs the personInfo group (bit 0x2), which hands the model to the
     * included layout again and rechecks whether it is null.
     */
    public final boolean onChangePersonInfo(GenOnePersionInfoModel PersonInfo, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editable = mEditable;
        java.lang.String surname = mSurname;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String surnameGenealogyTitle = null;
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel personInfo = mPersonInfo;
        // The white back icon is computed only on a full refresh, because the title view is bound
        // only then; on other passes it stays 0 and is not used.
        int fieldTitleImageIcon = ((dirtyFlags & 0x20L) != 0) ? com.telsalix.app_bxy_common.R.mipmap.icon_back_white : 0;
        // Recomputed when surname changes or on a full refresh; a null surname is concatenated as
        // the text "null" in front of the suffix.
        if ((dirtyFlags & 0x28L) != 0) {
            // read surname + "氏族谱"
            surnameGenealogyTitle = surname + "氏族谱";
        }
        boolean expandedValue;
        int expandedVisibleGone;
        // Group 0x34 covers full refresh, expanded and editable: the editable visibility depends
        // on both variables, so a change to either recomputes expanded too.
        if ((dirtyFlags & 0x34L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expanded counts as collapsed.
            expandedValue = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x34L) != 0) {
                // Bit 0x2000 marks the expanded branch, the only case in which editable is read
                // below; 0x1000 marks the collapsed branch.
                if (expandedValue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Only the narrower group 0x30 sets GONE or VISIBLE here; when editable alone changed,
            // the value stays 0 and the check at the writes below skips it.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean notExpanded = !expandedValue;
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= notExpanded ? 0x80L : 0x40L;
                }
                // read !expanded ? View.GONE : View.VISIBLE
                expandedVisibleGone = notExpanded ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            else {
                expandedVisibleGone = 0;
            }
        }
        else {
            expandedVisibleGone = 0;
            expandedValue = false;
        }
        int personInfoVisibleGone;
        // The personInfo group (0x22): a null model hides the included layout with GONE, and any
        // model shows it.
        if ((dirtyFlags & 0x22L) != 0) {
            // read personInfo == null
            boolean personInfoIsNull = personInfo == null;
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= personInfoIsNull ? 0x800L : 0x400L;
            }
            personInfoVisibleGone = personInfoIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            personInfoVisibleGone = 0;
        }
        boolean editableValue;
        // Editable is read only when expanded was true; otherwise it stays false, which is the
        // short-circuit of expanded && editable.
        if ((dirtyFlags & 0x2000L) != 0) {
            editableValue = ViewDataBinding.safeUnbox(editable);
        }
        else {
            editableValue = false;
        }
        int editableVisibleInvisible;
        // Example: expanded true and editable null unbox to true and false, so tv1 to tv3 become
        // INVISIBLE and keep their space, while llExtra, tv4 and tvFinish become VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {
            // read expanded && editable
            if (!expandedValue) {
                editableValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= editableValue ? 0x200L : 0x100L;
            }
            editableVisibleInvisible = editableValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        else {
            editableVisibleInvisible = 0;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Visibility is set before the model is handed over, and a null model is passed
            // through as well.
            this.layoutTitle.getRoot().setVisibility(personInfoVisibleGone);
            this.layoutTitle.setPersonInfo(personInfo);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.llExtra.setVisibility(expandedVisibleGone);
            this.tv4.setVisibility(expandedVisibleGone);
            this.tvFinish.setVisibility(expandedVisibleGone);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bound only on a full refresh, with the white back icon, the search string resource
            // and the white colour resource, and no title text.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, fieldTitleImageIcon, null, null, true, titleView.getResources().getString(R.string.search), null, null, null, null, androidx.databinding.ViewDataBinding.getColorFromResource(titleView, R.color.white));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tv1.setVisibility(editableVisibleInvisible);
            this.tv2.setVisibility(editableVisibleInvisible);
            this.tv3.setVisibility(editableVisibleInvisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The surname-based title text goes to the tvCancel alias.
            TextViewBindingAdapter.setText(this.tvCancel, surnameGenealogyTitle);
        }
        // Runs the included binding's pending work after this binding's own writes, so the
        // personInfo just passed to it is drawn in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
