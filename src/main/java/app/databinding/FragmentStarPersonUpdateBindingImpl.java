/*
 * Binds one GenOnePersionInfoModel to a form layout in both directions. executeBindings copies the
 * model's strings, dates, length counters and visibility flags into plain EditText and TextView
 * views and into fourteen included sub-bindings, and the listener fields at the end copy each edit
 * back into the model through its setters. The work is driven by the bit mask mDirtyFlags:
 * setPersonInfo, the onChange handlers and invalidateAll raise bits under a lock, and
 * executeBindings reads and clears them in one step. A full invalidation (bit 0x10000) also writes
 * the fixed labels, hints and switches and attaches the watchers and inverse listeners, while a
 * model change (bit 0x100) rewrites only the values derived from the model. invalidateAll,
 * setLifecycleOwner and hasPendingBindings each pass on to the same fourteen includes, and
 * executeBindings ends by running each of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.DateModel;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

/**
 * Concrete binding for the person form; its three-argument constructor takes the 45-slot array
 * that mapBindings fills and hands typed slots to the superclass constructor, then keeps its own
 * references to the same objects.
 */
public class FragmentStarPersonUpdateBindingImpl extends FragmentStarPersonUpdateBinding {

    /**
     * Says which included layouts sit under which parent slot: each setIncludes call takes the
     * parent index, the layout names, the slot indexes and the layout ids, with the three arrays
     * matched by position. For example, the single include under slot 9 is layout_text_select_2
     * stored at slot 24, which the constructor passes on as an ItemHeaderBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 45 is the slot count shared with mapBindings in the first constructor. Every slot from 0
        // to 44 is read by the constructor: 0 is the root, 1 to 16 are views mapBindings finds in
        // the layout, 17 to 30 are the includes and 31 to 44 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Slot 2 holds three includes at slots 17, 18 and 19; the constructor casts 17 to
        // LayoutTextRadioBinding and 18 and 19 to ItemFieldBinding.
        sIncludes.setIncludes(2, 
            new String[]{"layout_text_radio", "layout_text_select", "layout_text_select"},
            new int[]{17, 18, 19},
            new int[]{R.layout.layout_text_radio,
                R.layout.layout_text_select, R.layout.layout_text_select});
        // Slot 5 owns ten includes, but the slot list skips 24, which belongs to slot 9, so the
        // positions run 20 to 23 and then 25 to 30.
        sIncludes.setIncludes(5, 
            new String[]{"layout_text_select", "layout_text_select_2", "layout_text_select", "layout_text_radio", "layout_input_normal", "layout_input_normal", "layout_text_select", "layout_text_select", "layout_text_select", "layout_text_radio"},
            new int[]{20, 21, 22, 23, 25, 26, 27, 28, 29, 30},
            new int[]{R.layout.layout_text_select, R.layout.layout_text_select_2,
                R.layout.layout_text_select, R.layout.layout_text_radio,
                R.layout.layout_input_normal, R.layout.layout_input_normal,
                R.layout.layout_text_select, R.layout.layout_text_select,
                R.layout.layout_text_select, R.layout.layout_text_radio});
        sIncludes.setIncludes(9, 
            new String[]{"layout_text_select_2"},
            new int[]{24},
            new int[]{R.layout.layout_text_select_2});
        // Maps view ids that carry no binding expression to slots 31 to 44, so mapBindings still
        // stores those views and the constructor can hand them to the superclass; each of the
        // fourteen slots here is read there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMust, 31);
        sViewsWithIds.put(R.id.tv, 32);
        sViewsWithIds.put(R.id.tv1, 33);
        sViewsWithIds.put(R.id.tv2, 34);
        sViewsWithIds.put(R.id.bind_husband_edit_text, 35);
        sViewsWithIds.put(R.id.un_bind_husband_text_view, 36);
        sViewsWithIds.put(R.id.info_text_view, 37);
        sViewsWithIds.put(R.id.intro_card_view, 38);
        sViewsWithIds.put(R.id.info_edit_text, 39);
        sViewsWithIds.put(R.id.in1_line, 40);
        sViewsWithIds.put(R.id.address_info_card_view, 41);
        sViewsWithIds.put(R.id.tsCurrAddressLine, 42);
        sViewsWithIds.put(R.id.tsCurrAddressInfoCardView, 43);
        sViewsWithIds.put(R.id.sure_btn, 44);
    }

    // listeners registered on the included bindings during the last full rebind
    public InverseBindingListener oldHjAddressItemListener;
    /**
     * Each old* field starts null, so the first full pass in executeBindings only adds a listener
     * to its include; later full passes hand the stored value back as the listener to remove.
     */
    public InverseBindingListener oldIdCardInputListener;
    public InverseBindingListener oldAddressItemListener;
    public InverseBindingListener oldSpouseItemListener;
    public InverseBindingListener oldNationItemListener;
    public InverseBindingListener oldMobileInputListener;
    public InverseBindingListener oldSortItemListener;

    /**
     * The layout's root, taken from slot 0; it is the one view this class assigns straight from
     * the array after the superclass call.
     */
    @NonNull
    public final LinearLayout rootLayout;

    // The superclass's views under the names this class's bindings use; set in the constructor.
    private final ItemFieldBinding hjAddressItem, addressItem, spouseItem, nationItem, parentItem, relateItem, sortItem;
    private final ItemHeaderBinding birthDateItem, deathDateItem;
    private final LayoutTextRadioBinding buriedRadio, publicRadio, genderRadio;
    private final InputNormalBinding idCardInput, mobileInput;
    /**
     * Apart from bindHusbandEdit, which only has its tag cleared, these EditTexts get their text
     * from the model in executeBindings and send edits back through the matching
     * *EditandroidTextAttrChanged listener.
     */
    private final EditText bindHusbandEdit, birthExplainEdit, cemeteryExplainEdit, deathExplainEdit, hjDetailEdit, currDetailEdit, nameEdit, surnameEdit;
    /**
     * Three of these counters show a length over 20 and introCountText shows a length over 800;
     * infoTextView only has its tag cleared here.
     */
    private final TextView birthCountText, cemeteryCountText, deathCountText, introCountText, infoTextView;
    private final LinearLayout cemeteryBlock;
    private final TitleView titleView;
    private final MaterialButton sureButton;

    /**
     * Used with a bare root view: mapBindings walks the root and fills a 45-element array from
     * sIncludes and sViewsWithIds, then the three-argument constructor does the rest.
     */
    public FragmentStarPersonUpdateBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 45, sIncludes, sViewsWithIds));
    }

    public FragmentStarPersonUpdateBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // 15 is the number of local observable slots, matching ids 0 to 14 in onFieldChange. The
        // other arguments are array slots cast to the superclass field types, so a layout change
        // has to keep these indices, the static tables and the casts in step.
        super(component, root, 15
                , (CardView) bindings[41]
                , (app.databinding.ItemFieldBinding) bindings[28]
                , (app.databinding.LayoutTextRadioBinding) bindings[23]
                , (EditText) bindings[35]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[8]
                , (EditText) bindings[7]
                , (app.databinding.ItemHeaderBinding) bindings[21]
                , (app.databinding.InputNormalBinding) bindings[26]
                , (app.databinding.ItemFieldBinding) bindings[29]
                , (app.databinding.ItemHeaderBinding) bindings[24]
                , (TextView) bindings[13]
                , (EditText) bindings[12]
                , (TextView) bindings[11]
                , (EditText) bindings[10]
                , (LinearLayout) bindings[9]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
                , (app.databinding.ItemFieldBinding) bindings[19]
                , (View) bindings[40]
                , (EditText) bindings[39]
                , (TextView) bindings[37]
                , (CardView) bindings[38]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[5]
                , (EditText) bindings[4]
                , (app.databinding.ItemFieldBinding) bindings[27]
                , (app.databinding.ItemFieldBinding) bindings[18]
                , (app.databinding.InputNormalBinding) bindings[25]
                , (app.databinding.LayoutTextRadioBinding) bindings[30]
                , (app.databinding.ItemFieldBinding) bindings[20]
                , (app.databinding.LayoutTextRadioBinding) bindings[17]
                , (app.databinding.ItemFieldBinding) bindings[22]
                , (MaterialButton) bindings[44]
                , (EditText) bindings[3]
                , (TitleView) bindings[1]
                , (CardView) bindings[43]
                , (View) bindings[42]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[31]
                , (TextView) bindings[36]
                , (LinearLayout) bindings[2]
                );
        // Copies the superclass fields into this class's names; it has to follow super(...), which
        // receives the objects these fields now point at, and the binding calls below go through
        // the local names.
        hjAddressItem = huJiAddressLayout; addressItem = currentAddressLayout; spouseItem = husbandLayout; nationItem = nationLayout;
        parentItem = fatherLayout; relateItem = relationLayout; sortItem = rankLayout; birthDateItem = relateLayout; deathDateItem = sortLayout;
        buriedRadio = existLayout; publicRadio = jurisdictionLayout; genderRadio = sexLayout; idCardInput = idCardLayout; mobileInput = inputSecond;
        bindHusbandEdit = bindHusbandEditText; birthExplainEdit = editSecond; cemeteryExplainEdit = editThird; deathExplainEdit = editFourth;
        hjDetailEdit = editFifth; currDetailEdit = editSixth; nameEdit = editEighth; surnameEdit = editNinth; birthCountText = textTop;
        cemeteryCountText = textSecond; deathCountText = textThird; introCountText = textEighth; infoTextView = textSeventh;
        cemeteryBlock = layoutFourth; titleView = title; sureButton = saveButton;
        // setContainedBinding links each include to this parent so a rebind the include asks for
        // is routed through this binding; plain views get setTag(null) instead, clearing the tags
        // mapBindings used to find them.
        setContainedBinding(this.hjAddressItem);
        setContainedBinding(this.buriedRadio);
        this.bindHusbandEdit.setTag(null);
        this.birthCountText.setTag(null);
        this.birthExplainEdit.setTag(null);
        setContainedBinding(this.birthDateItem);
        setContainedBinding(this.idCardInput);
        setContainedBinding(this.addressItem);
        setContainedBinding(this.deathDateItem);
        this.cemeteryCountText.setTag(null);
        this.cemeteryExplainEdit.setTag(null);
        this.deathCountText.setTag(null);
        this.deathExplainEdit.setTag(null);
        this.cemeteryBlock.setTag(null);
        this.hjDetailEdit.setTag(null);
        this.currDetailEdit.setTag(null);
        setContainedBinding(this.spouseItem);
        this.introCountText.setTag(null);
        this.infoTextView.setTag(null);
        // Slot 0 is cast to LinearLayout; a layout whose root is another view type would fail here
        // with ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        setContainedBinding(this.nationItem);
        setContainedBinding(this.parentItem);
        setContainedBinding(this.mobileInput);
        setContainedBinding(this.publicRadio);
        setContainedBinding(this.relateItem);
        setContainedBinding(this.genderRadio);
        setContainedBinding(this.sortItem);
        this.surnameEdit.setTag(null);
        this.titleView.setTag(null);
        this.sureButton.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later; invalidateAll then makes the first executeBindings a full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones, but this assigns exactly 0x10000 instead of OR-ing, which
     * drops any narrower bits; that loses nothing, since the full-pass bit alone makes
     * executeBindings recompute every value. Each include is invalidated too, then one rebind is
     * requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        // The lock guards only mDirtyFlags, matching the synchronized blocks in the setters and
        // handlers; the include calls after it run outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        genderRadio.invalidateAll();
        parentItem.invalidateAll();
        spouseItem.invalidateAll();
        relateItem.invalidateAll();
        birthDateItem.invalidateAll();
        sortItem.invalidateAll();
        buriedRadio.invalidateAll();
        deathDateItem.invalidateAll();
        mobileInput.invalidateAll();
        idCardInput.invalidateAll();
        nationItem.invalidateAll();
        hjAddressItem.invalidateAll();
        addressItem.invalidateAll();
        publicRadio.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any of the fourteen includes still has pending
     * work; the include checks stop at the first one that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the per-slot bits the onChange handlers set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (genderRadio.hasPendingBindings()) {
            return true;
        }
        if (parentItem.hasPendingBindings()) {
            return true;
        }
        if (spouseItem.hasPendingBindings()) {
            return true;
        }
        if (relateItem.hasPendingBindings()) {
            return true;
        }
        if (birthDateItem.hasPendingBindings()) {
            return true;
        }
        if (sortItem.hasPendingBindings()) {
            return true;
        }
        if (buriedRadio.hasPendingBindings()) {
            return true;
        }
        if (deathDateItem.hasPendingBindings()) {
            return true;
        }
        if (mobileInput.hasPendingBindings()) {
            return true;
        }
        if (idCardInput.hasPendingBindings()) {
            return true;
        }
        if (nationItem.hasPendingBindings()) {
            return true;
        }
        if (hjAddressItem.hasPendingBindings()) {
            return true;
        }
        if (addressItem.hasPendingBindings()) {
            return true;
        }
        if (publicRadio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: personInfo and personName are accepted and return true; any other
     * id returns false and changes nothing. A non-null value of the wrong type for personInfo
     * fails at the cast with ClassCastException, while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.personInfo == variableId) {
            setPersonInfo((GenOnePersionInfoModel) variable);
        }
        else if (BR.personName == variableId) {
            setPersonName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration moves the observer for local slot 8 from the previous
     * model to the new one, or drops it when the new value is null, then the field is stored and
     * bit 0x100 marks the model as changed, so the next pass rewrites every value taken from the
     * model.
     */
    @Override
    public void setPersonInfo(@Nullable GenOnePersionInfoModel PersonInfo) {
        updateRegistration(8, PersonInfo);
        this.mPersonInfo = PersonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged tells anything observing this binding's personInfo property about
        // the swap; requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.personInfo);
        super.requestRebind();
    }

    @Override
    public void setPersonName(@Nullable java.lang.String PersonName) {
        this.mPersonName = PersonName;
    }

    /**
     * Hands the owner to the superclass and then to each of the fourteen includes, so any LiveData
     * they observe follows the same lifecycle as this form.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        genderRadio.setLifecycleOwner(lifecycleOwner);
        parentItem.setLifecycleOwner(lifecycleOwner);
        spouseItem.setLifecycleOwner(lifecycleOwner);
        relateItem.setLifecycleOwner(lifecycleOwner);
        birthDateItem.setLifecycleOwner(lifecycleOwner);
        sortItem.setLifecycleOwner(lifecycleOwner);
        buriedRadio.setLifecycleOwner(lifecycleOwner);
        deathDateItem.setLifecycleOwner(lifecycleOwner);
        mobileInput.setLifecycleOwner(lifecycleOwner);
        idCardInput.setLifecycleOwner(lifecycleOwner);
        nationItem.setLifecycleOwner(lifecycleOwner);
        hjAddressItem.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
        publicRadio.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice from local slot localFieldId to its onChange handler; slot 8 is the
     * one setPersonInfo registers. A true result tells the framework to request a rebind, and an
     * id outside 0 to 14 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHjAddressField((app.databinding.LayoutTextSelectBinding) object, fieldId);
            case 1 :
                return onChangeBirthDateField((app.databinding.TextSelectBinding) object, fieldId);
            case 2 :
                return onChangeBirthExplainField((app.databinding.LayoutTextRadioBinding) object, fieldId);
            case 3 :
                return onChangeIdCardField((app.databinding.LayoutTextSelectBinding) object, fieldId);
            case 4 :
                return onChangeAddressField((app.databinding.LayoutTextSelectBinding) object, fieldId);
            case 5 :
                return onChangeCemeteryField((app.databinding.LayoutTextRadioBinding) object, fieldId);
            case 6 :
                return onChangeSNameField((app.databinding.InputNormalBinding) object, fieldId);
            case 7 :
                return onChangeNationField((app.databinding.LayoutTextRadioBinding) object, fieldId);
            case 8 :
                return onChangePersonInfo((GenOnePersionInfoModel) object, fieldId);
            case 9 :
                return onChangeDeathField((app.databinding.LayoutTextSelectBinding) object, fieldId);
            case 10 :
                return onChangeMobileField((app.databinding.LayoutTextSelectBinding) object, fieldId);
            case 11 :
                return onChangeSortField((app.databinding.InputNormalBinding) object, fieldId);
            case 12 :
                return onChangeSurnameField((app.databinding.LayoutTextSelectBinding) object, fieldId);
            case 13 :
                return onChangeRelateField((app.databinding.TextSelectBinding) object, fieldId);
            case 14 :
                return onChangeShowBindHusbandField((app.databinding.LayoutTextSelectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one rule: it reacts only when fieldId is BR._all, ORs in the bit 1
     * shifted left by its slot number (slot 0 gives 0x1) and returns true. Any more specific
     * fieldId returns false, so no rebind follows.
     */
    public final boolean onChangeHjAddressField(app.databinding.LayoutTextSelectBinding HjAddressItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 gives 0x2, and slot 2 below gives 0x4, by the same shift.
     */
    public final boolean onChangeBirthDateField(app.databinding.TextSelectBinding BirthDateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeBirthExplainField(app.databinding.LayoutTextRadioBinding BirthExplainRadio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeIdCardField(app.databinding.LayoutTextSelectBinding IdCardItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressField(app.databinding.LayoutTextSelectBinding AddressItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeCemeteryField(app.databinding.LayoutTextRadioBinding CemeteryRadio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeSNameField(app.databinding.InputNormalBinding SNameItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeNationField(app.databinding.LayoutTextRadioBinding NationItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100, the same bit setPersonInfo raises, and the only per-slot bit
     * executeBindings tests, through mask 0x10100. A notice about a single property of the model
     * returns false here and starts no rebind.
     */
    public final boolean onChangePersonInfo(GenOnePersionInfoModel PersonInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 gives 0x4000. The handlers below are out of slot order, but each bit still equals 1
     * shifted by its slot: 0x800 for slot 11, 0x400 for 10, 0x1000 for 12, 0x2000 for 13 and 0x200
     * for 9.
     */
    public final boolean onChangeShowBindHusbandField(app.databinding.LayoutTextSelectBinding ShowBindHusbandItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortField(app.databinding.InputNormalBinding SortItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeMobileField(app.databinding.LayoutTextSelectBinding MobileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeSurnameField(app.databinding.LayoutTextSelectBinding SurnameItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeRelateField(app.databinding.TextSelectBinding RelateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeathField(app.databinding.LayoutTextSelectBinding DeathField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }

    /**
     * One binding pass. It takes and clears the dirty bits under the lock, so a change arriving
     * mid-pass raises fresh bits and schedules another pass instead of being lost. It then
     * computes every value into locals, writes only the view groups whose bits were set, and
     * finally runs each include's pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when personInfo is null: null texts, lengths
        // of 0 and isShowBindHusband false, which hides the husband row.
        DateModel dieData = null;
        java.lang.String hjDetail = null;
        java.lang.String cemeteryExplain = null;
        java.lang.Integer personInfoIsExist = null;
        int personInfoIsExistValue = 0;
        java.lang.String relate = null;
        java.lang.String birthDataValue1 = null;
        java.lang.String address = null;
        java.lang.String currDetail = null;
        java.lang.String sname = null;
        java.lang.String birthDataValue = null;
        java.lang.String deathExplain = null;
        DateModel birthData = null;
        java.lang.String idCard = null;
        java.lang.String surname = null;
        java.lang.String mobilephone = null;
        java.lang.String introduction = null;
        java.lang.String sortStr = null;
        java.lang.String birthExplain = null;
        java.lang.String name = null;
        java.lang.String nation = null;
        GenOnePersionInfoModel personInfo = this.mPersonInfo;
        java.lang.String hjAddress = null;
        boolean isShowBindHusband = false;
        java.lang.String dieDataValue1 = null;
        java.lang.String dieDataValue = null;
        int cemeteryExplainLength = 0;
        int introductionLength = 0;
        int deathExplainLength = 0;
        int birthExplainLength = 0;
        java.lang.String cemeteryCountValue = null;
        java.lang.String introductionValue = null;
        java.lang.String deathCountValue = null;
        java.lang.String birthCountValue = null;
        boolean personInfoNotExist = false;
        int bindHusbandEditVisibility = 0;
        int cemeteryBlockVisibility = 0;
        int titleViewBackIcon = 0;

        // Mask 0x10100 is true for a full pass or a personInfo change; only then are the model's
        // fields read and the texts and visibilities derived. With personInfo null, each getter
        // below is skipped.
        if ((dirtyFlags & 0x10100L) != 0) {



                if (personInfo != null) {
                    // read personInfo.idCard
                    idCard = personInfo.getIdCard();
                    // read personInfo.sortStr
                    sortStr = personInfo.getSortStr();
                    // read personInfo.cemeteryExplain
                    cemeteryExplain = personInfo.getCemeteryExplain();
                    // read personInfo.mobilephone
                    mobilephone = personInfo.getMobilephone();
                    // read personInfo.hjDetail
                    hjDetail = personInfo.getHjDetail();
                    // read personInfo.dieData
                    dieData = personInfo.getDieData();
                    // read personInfo.birthData
                    birthData = personInfo.getBirthData();
                    // read personInfo.surname
                    surname = personInfo.getSurname();
                    // read personInfo.address
                    address = personInfo.getAddress();
                    // read personInfo.sname
                    sname = personInfo.getSname();
                    // read personInfo.currDetail
                    currDetail = personInfo.getCurrDetail();
                    // read personInfo.isShowBindHusbang()
                    isShowBindHusband = personInfo.isShowBindHusbang();
                    // read personInfo.hjAddress
                    hjAddress = personInfo.getHjAddress();
                    // read personInfo.introduction
                    introduction = personInfo.getIntroduction();
                    // read personInfo.nation
                    nation = personInfo.getNation();
                    // read personInfo.relate
                    relate = personInfo.getRelate();
                    // read personInfo.name
                    name = personInfo.getName();
                    // read personInfo.deathExplain
                    deathExplain = personInfo.getDeathExplain();
                    // read personInfo.isExist
                    personInfoIsExist = personInfo.isExist();
                    // read personInfo.birthExplain
                    birthExplain = personInfo.getBirthExplain();
                }
            if((dirtyFlags & 0x10100L) != 0) {
                if(isShowBindHusband) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // The null check keeps length() from being called on a missing explanation, so the
                // counter falls back to a length of 0.
                if (cemeteryExplain != null) {
                    // read cemeteryExplain.length()
                    cemeteryExplainLength = cemeteryExplain.length();
                }


                // A DateModel supplies two strings: value becomes the date item's content and
                // value1 its remark; a null date leaves both null.
                if (dieData != null) {
                    // read personInfo.dieData.value1
                    dieDataValue1 = dieData.getValue1();
                    // read personInfo.dieData.value
                    dieDataValue = dieData.getValue();
                }


                // birthData is split the same way; both of its strings go to birthDateItem.
                if (birthData != null) {
                    // read personInfo.birthData.value1
                    birthDataValue1 = birthData.getValue1();
                    // read personInfo.birthData.value
                    birthDataValue = birthData.getValue();
                }
            // read isShowBindHusband ? View.VISIBLE : View.GONE
            bindHusbandEditVisibility = ((isShowBindHusband) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read personInfo.isExist()
            personInfoIsExistValue = ViewDataBinding.safeUnbox(personInfoIsExist);


                // String.length() counts UTF-16 units, so a character outside the basic plane
                // counts as 2 in the counter.
                if (introduction != null) {
                    // read introduction.length()
                    introductionLength = introduction.length();
                }


                if (deathExplain != null) {
                    // read deathExplain.length()
                    deathExplainLength = deathExplain.length();
                }


                if (birthExplain != null) {
                    // read birthExplain.length()
                    birthExplainLength = birthExplain.length();
                }


                // Each counter joins the length with a fixed limit; for example, a null
                // cemeteryExplain gives "0/20". The limit is only part of the shown text here.
                cemeteryCountValue = cemeteryExplainLength + "/20";


                // read personInfo.isExist() != 1
                personInfoNotExist = true;
                // isExist is an Integer, and safeUnbox turns null into 0. Only exactly 1 clears
                // personInfoNotExist, so null, 0 or 2 all leave it true, which shows cemeteryBlock
                // and selects buriedRadio.
                if (personInfoIsExistValue == 1) {
                    personInfoNotExist = false;
                }


                // Example: a 123-character introduction gives "123/800" for introCountText.
                introductionValue = introductionLength + "/800";


                deathCountValue = deathExplainLength + "/20";


                // Example: birthExplain "born at home" has 12 characters, so birthCountText shows
                // "12/20".
                birthCountValue = birthExplainLength + "/20";
            if((dirtyFlags & 0x10100L) != 0) {
                if(personInfoNotExist) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read personInfo.isExist() != 1 ? View.VISIBLE : View.GONE
            cemeteryBlockVisibility = ((personInfoNotExist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The back icon is a fixed resource, so it is only resolved on a full pass, which is the
        // only time TitleView.bindViews below uses it.
        if ((dirtyFlags & 0x10000L) != 0) {


            // read com.telsalix.app_bxy_common.R.mipmap.ic_back
            titleViewBackIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Full-pass block: the fixed names, hints and flags of the includes, plus the text
        // watchers and inverse listeners. It runs only when bit 0x10000 is set, which happens
        // through invalidateAll and the field's all-ones start value, never on a plain model
        // change.
        if ((dirtyFlags & 0x10000L) != 0) {
            hjAddressItem.setSelected(Boolean.TRUE);
            // setBindingInverseListener takes the stored listener and the current one, so the
            // earlier registration is removed from the include before the current one is added.
            ViewDataBinding.setBindingInverseListener(hjAddressItem, oldHjAddressItemListener, hjAddressItemandroidTextWatcherAfterTextAttrChanged);
            hjAddressItem.setHint("\u8bf7\u9009\u62e9");
            hjAddressItem.setChecked(Boolean.TRUE);
            hjAddressItem.setName("\u6237\u7c4d\u5730");
            buriedRadio.setChecked(Boolean.TRUE);
            buriedRadio.setName("\u662f\u5426\u5efa\u5728");
            buriedRadio.setHint("\u662f");
            buriedRadio.setValue("\u5426");
            // Only the last argument is set, so no before- or on-text callback runs, and each text
            // change calls the matching AttrChanged listener, which writes the text back into the
            // model.
            TextViewBindingAdapter.setTextWatcher(birthExplainEdit, null, null, null, birthExplainEditandroidTextAttrChanged);
            birthDateItem.setHint("\u7528\u4e8e\u5224\u65ad\u957f\u5e7c\u5173\u7cfb");
            birthDateItem.setHint("\u8bf7\u9009\u62e9");
            birthDateItem.setShowTitle(Boolean.TRUE);
            birthDateItem.setName("\u51fa\u751f\u65f6\u95f4");
            ViewDataBinding.setBindingInverseListener(idCardInput, oldIdCardInputListener, idCardInputandroidTextWatcherAfterTextAttrChanged);
            idCardInput.setDescription("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7");
            idCardInput.setEnabled(Boolean.FALSE);
            idCardInput.setName("\u8eab\u4efd\u8bc1\u53f7");
            idCardInput.setRequired(Boolean.FALSE);
            ViewDataBinding.setBindingInverseListener(addressItem, oldAddressItemListener, addressItemandroidTextWatcherAfterTextAttrChanged);
            addressItem.setSelected(Boolean.TRUE);
            addressItem.setHint("\u8bf7\u9009\u62e9");
            addressItem.setChecked(Boolean.TRUE);
            addressItem.setName("\u5f53\u524d\u6240\u5728\u5730");
            deathDateItem.setCheckable(Boolean.TRUE);
            deathDateItem.setHint("\u8bf7\u9009\u62e9");
            deathDateItem.setShowTitle(Boolean.TRUE);
            deathDateItem.setName("\u901d\u4e16\u65f6\u95f4");
            TextViewBindingAdapter.setTextWatcher(cemeteryExplainEdit, null, null, null, cemeteryExplainEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(deathExplainEdit, null, null, null, deathExplainEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(hjDetailEdit, null, null, null, hjDetailEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(currDetailEdit, null, null, null, currDetailEditandroidTextAttrChanged);
            ViewDataBinding.setBindingInverseListener(spouseItem, oldSpouseItemListener, spouseItemandroidTextWatcherAfterTextAttrChanged);
            spouseItem.setChecked(Boolean.TRUE);
            spouseItem.setHint("\u8bf7\u9009\u62e9");
            spouseItem.setEnabled(Boolean.TRUE);
            spouseItem.setName("\u914d\u5076");
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, nameEditandroidTextAttrChanged);
            ViewDataBinding.setBindingInverseListener(nationItem, oldNationItemListener, nationItemandroidTextWatcherAfterTextAttrChanged);
            nationItem.setHint("\u8bf7\u9009\u62e9");
            nationItem.setChecked(Boolean.TRUE);
            nationItem.setName("\u6c11\u65cf");
            parentItem.setHint("\u8bf7\u9009\u62e9");
            parentItem.setChecked(Boolean.TRUE);
            parentItem.setName("\u7236\u6bcd");
            ViewDataBinding.setBindingInverseListener(mobileInput, oldMobileInputListener, mobileInputandroidTextWatcherAfterTextAttrChanged);
            mobileInput.setDescription("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            // mobileInput is the only include given a maximum length (11), and it is marked
            // required TRUE, while idCardInput is marked required FALSE; both are set enabled
            // FALSE.
            mobileInput.setMaxLength(11);
            mobileInput.setEnabled(Boolean.FALSE);
            mobileInput.setName("\u624b\u673a\u53f7");
            mobileInput.setRequired(Boolean.TRUE);
            publicRadio.setChecked(Boolean.TRUE);
            publicRadio.setName("\u662f\u5426\u516c\u5f00");
            publicRadio.setHint("\u662f");
            publicRadio.setValue("\u5426");
            relateItem.setHint("\u8bf7\u9009\u62e9");
            relateItem.setChecked(Boolean.TRUE);
            relateItem.setEnabled(Boolean.TRUE);
            relateItem.setName("\u5173\u7cfb");
            // genderRadio is the only radio set unselected and unchecked here; buriedRadio's
            // selected state comes from the model below, and publicRadio's selected state is not
            // set anywhere in this class.
            genderRadio.setSelected(Boolean.FALSE);
            genderRadio.setChecked(Boolean.FALSE);
            genderRadio.setName("\u6027\u522b");
            genderRadio.setHint("\u7537");
            genderRadio.setValue("\u5973");
            sortItem.setHint("\u8bf7\u9009\u62e9");
            sortItem.setChecked(Boolean.TRUE);
            ViewDataBinding.setBindingInverseListener(sortItem, oldSortItemListener, sortItemandroidTextWatcherAfterTextAttrChanged);
            sortItem.setEnabled(Boolean.TRUE);
            sortItem.setName("\u6392\u884c");
            TextViewBindingAdapter.setTextWatcher(surnameEdit, null, null, null, surnameEditandroidTextAttrChanged);
            // bindViews receives the back icon computed above and a fixed title string; the
            // remaining arguments are null or false.
            TitleView.bindViews(this.titleView, titleViewBackIcon, "\u6dfb\u52a0\u6210\u5458", null, false, null, null, null, null, null, null);
        }
        // Model block, run when 0x10100 matches, so on a full pass and on a personInfo change.
        // Every value comes from the locals above, so with a null model the includes get null
        // content and the plain EditTexts get null text.
        if ((dirtyFlags & 0x10100L) != 0) {
            hjAddressItem.setContent(hjAddress);
            // Selected when isExist is anything but 1, the same condition that shows cemeteryBlock
            // further down.
            buriedRadio.setSelected(personInfoNotExist);
            bindHusbandLayout.setVisibility(bindHusbandEditVisibility); // the 绑定丈夫 row: its label stands and goes with its field
            TextViewBindingAdapter.setText(birthCountText, birthCountValue);
            // TextViewBindingAdapter.setText returns early when the new text has the same
            // characters as the current one, so writing back an unchanged value does not fire the
            // watcher again.
            TextViewBindingAdapter.setText(birthExplainEdit, birthExplain);
            // Content takes the DateModel's value and remark its value1, the split made when the
            // dates were read.
            birthDateItem.setContent(birthDataValue);
            birthDateItem.setRemark(birthDataValue1);
            idCardInput.setContent(idCard);
            addressItem.setContent(address);
            deathDateItem.setContent(dieDataValue);
            deathDateItem.setRemark(dieDataValue1);
            TextViewBindingAdapter.setText(cemeteryCountText, cemeteryCountValue);
            TextViewBindingAdapter.setText(cemeteryExplainEdit, cemeteryExplain);
            TextViewBindingAdapter.setText(deathCountText, deathCountValue);
            TextViewBindingAdapter.setText(deathExplainEdit, deathExplain);
            // VISIBLE when isExist is anything but 1, GONE when it is exactly 1.
            cemeteryBlock.setVisibility(cemeteryBlockVisibility);
            TextViewBindingAdapter.setText(hjDetailEdit, hjDetail);
            TextViewBindingAdapter.setText(currDetailEdit, currDetail);
            // spouseItem shows the model's sname, the same field its inverse listener writes, so
            // both directions use one property.
            spouseItem.setContent(sname);
            TextViewBindingAdapter.setText(introCountText, introductionValue);
            TextViewBindingAdapter.setText(nameEdit, name);
            nationItem.setContent(nation);
            mobileInput.setContent(mobilephone);
            relateItem.setContent(relate);
            sortItem.setContent(sortStr);
            TextViewBindingAdapter.setText(surnameEdit, surname);
        }
        // Stored after the registrations above, so the next full pass hands these to
        // setBindingInverseListener as the listeners to remove.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.oldHjAddressItemListener = hjAddressItemandroidTextWatcherAfterTextAttrChanged;
            this.oldIdCardInputListener = idCardInputandroidTextWatcherAfterTextAttrChanged;
            this.oldAddressItemListener = addressItemandroidTextWatcherAfterTextAttrChanged;
            this.oldSpouseItemListener = spouseItemandroidTextWatcherAfterTextAttrChanged;
            this.oldNationItemListener = nationItemandroidTextWatcherAfterTextAttrChanged;
            this.oldMobileInputListener = mobileInputandroidTextWatcherAfterTextAttrChanged;
            this.oldSortItemListener = sortItemandroidTextWatcherAfterTextAttrChanged;
        }
        // Each include runs its own pending bindings inside this pass, after this binding has
        // pushed new content into it, so its views show the values set above by the end of the
        // call.
        executeBindingsOn(genderRadio);
        executeBindingsOn(parentItem);
        executeBindingsOn(spouseItem);
        executeBindingsOn(relateItem);
        executeBindingsOn(birthDateItem);
        executeBindingsOn(sortItem);
        executeBindingsOn(buriedRadio);
        executeBindingsOn(deathDateItem);
        executeBindingsOn(mobileInput);
        executeBindingsOn(idCardInput);
        executeBindingsOn(nationItem);
        executeBindingsOn(hjAddressItem);
        executeBindingsOn(addressItem);
        executeBindingsOn(publicRadio);
    }
    // Inverse Binding Event Handlers
    public ViewDataBinding.PropertyChangedInverseListener hjAddressItemandroidTextWatcherAfterTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of hjAddressItem.getContent()
            //         is personInfo.setHjAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = hjAddressItem.getContent();
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;



            // The model is read from the outer field at call time, not at registration, so after
            // setPersonInfo swaps models later edits go to the new one without re-registering this
            // listener.
            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setHjAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the id card include: its content is written to personInfo.setIdCard when a
     * model is present.
     */
    public ViewDataBinding.PropertyChangedInverseListener idCardInputandroidTextWatcherAfterTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of idCardInput.getContent()
            //         is personInfo.setIdCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = idCardInput.getContent();
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setIdCard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the current address include, writing to personInfo.setAddress.
     */
    public ViewDataBinding.PropertyChangedInverseListener addressItemandroidTextWatcherAfterTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of addressItem.getContent()
            //         is personInfo.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = addressItem.getContent();
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * A plain InverseBindingListener rather than a property-bound one: the text watcher on
     * birthExplainEdit drives it, so each keystroke reaches setBirthExplain, while birthCountText
     * is only recomputed on a later pass that matches 0x10100.
     */
    public InverseBindingListener birthExplainEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(birthExplainEdit)
            //         is personInfo.setBirthExplain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(birthExplainEdit);
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setBirthExplain(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Driven by the watcher on cemeteryExplainEdit; the typed text goes to setCemeteryExplain, and
     * cemeteryCountText waits for the next model pass like the birth counter.
     */
    public InverseBindingListener cemeteryExplainEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(cemeteryExplainEdit)
            //         is personInfo.setCemeteryExplain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cemeteryExplainEdit);
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setCemeteryExplain(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Driven by the watcher on deathExplainEdit; the text goes to setDeathExplain and
     * deathCountText is refreshed only on a model pass.
     */
    public InverseBindingListener deathExplainEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(deathExplainEdit)
            //         is personInfo.setDeathExplain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(deathExplainEdit);
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setDeathExplain(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies hjDetailEdit's text into setHjDetail; unlike hjAddressItem, which uses a
     * property-bound listener, this one is fed by a text watcher.
     */
    public InverseBindingListener hjDetailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(hjDetailEdit)
            //         is personInfo.setHjDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(hjDetailEdit);
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setHjDetail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies currDetailEdit's text into setCurrDetail, the detail line that goes with the
     * addressItem include.
     */
    public InverseBindingListener currDetailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(currDetailEdit)
            //         is personInfo.setCurrDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(currDetailEdit);
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setCurrDetail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes spouseItem's content to setSname, the field executeBindings reads back into the same
     * include.
     */
    public ViewDataBinding.PropertyChangedInverseListener spouseItemandroidTextWatcherAfterTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of spouseItem.getContent()
            //         is personInfo.setSname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = spouseItem.getContent();
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setSname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies nameEdit's text into setName on each change, skipped when no model is set.
     */
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(nameEdit)
            //         is personInfo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes nationItem's content to setNation when its content property changes.
     */
    public ViewDataBinding.PropertyChangedInverseListener nationItemandroidTextWatcherAfterTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of nationItem.getContent()
            //         is personInfo.setNation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = nationItem.getContent();
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setNation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes mobileInput's content to setMobilephone; the include's maximum length of 11 is set in
     * the full pass.
     */
    public ViewDataBinding.PropertyChangedInverseListener mobileInputandroidTextWatcherAfterTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of mobileInput.getContent()
            //         is personInfo.setMobilephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mobileInput.getContent();
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setMobilephone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes sortItem's content to setSortStr, the string executeBindings shows as that item's
     * content.
     */
    public ViewDataBinding.PropertyChangedInverseListener sortItemandroidTextWatcherAfterTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of sortItem.getContent()
            //         is personInfo.setSortStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = sortItem.getContent();
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setSortStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Driven by the watcher on surnameEdit; the text goes to setSurname, again only while
     * mPersonInfo is non-null.
     */
    public InverseBindingListener surnameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(surnameEdit)
            //         is personInfo.setSurname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(surnameEdit);
            // personInfo != null
            boolean personInfoJavaLangObjectNull = false;
            // personInfo
            GenOnePersionInfoModel personInfo = FragmentStarPersonUpdateBindingImpl.this.mPersonInfo;



            personInfoJavaLangObjectNull = (personInfo) != (null);
            if (personInfoJavaLangObjectNull) {




                personInfo.setSurname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
