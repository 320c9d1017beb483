/*
 * Binds a person-entry form both ways. A GenOnePersionInfoModel given to setPerson fills three
 * text fields, a counter text and seven included item bindings, and listeners write user edits
 * back into that model. Dirty bits collect in mDirtyFlags, and executeBindings takes them under
 * the lock. It rereads the model on bit 0x1 or 0x100, attaches watchers, inverse listeners and
 * fixed labels only on 0x100, then runs the pending work of every included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each forwarded to all seven included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.DateModel;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class StarPersonAddBindingImpl extends StarPersonAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Listeners last attached to the included layouts
    public InverseBindingListener birthValue;
    /**
     * Like birthValue, each of these is null until the first full rebind and is then handed back
     * as the old listener to detach.
     */
    public InverseBindingListener birthValue1;
    public InverseBindingListener father;
    public InverseBindingListener mother;
    public InverseBindingListener parentTitle;
    public InverseBindingListener relate;
    public InverseBindingListener sort;

    // Dirty bits: 0x1 model, 0x2 to 0x80 included layouts, 0x100 full rebind
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;


    public StarPersonAddBindingImpl (@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 7 to 13 are the included layouts, 14 to 16 come from the id table, and
        // 0 to 6 are views found by their tags, which the second constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        String[] includeLayoutNames = {"layout_text_select", "layout_text_select", "layout_text_select", "layout_text_select", "layout_text_select", "layout_text_select_2", "layout_text_select"};
        int[] includeIds = {7, 8, 9, 10, 11, 12, 13};
        int[] includeLayouts = {R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_select_2, R.layout.layout_text_select};
        // All seven includes sit inside slot 2, the container layout. Ids and layouts are matched
        // by position, so slot 12 is the one built from layout_text_select_2 and is cast to
        // ItemHeaderBinding below.
        sIncludes.setIncludes(2, includeLayoutNames, includeIds, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMust, 14);
        sViewsWithIds.put(R.id.tv, 15);
        sViewsWithIds.put(R.id.sure_btn, 16);
    }

    public StarPersonAddBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of tracked observable fields: local id 0 for the model and 1 to 7 for
        // the objects that onFieldChange casts to the included binding types.
        super(bindingComponent, root, 8
                , (TextView) bindings[6]
                , (EditText) bindings[5]
                , (ItemHeaderBinding) bindings[12]
                , (ItemFieldBinding) bindings[8]
                , (ItemFieldBinding) bindings[10]
                , (ItemFieldBinding) bindings[9]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[2]
                , (ItemFieldBinding) bindings[7]
                , (ItemFieldBinding) bindings[11]
                , (ItemFieldBinding) bindings[13]
                , (MaterialButton) bindings[16]
                , (EditText) bindings[3]
                , (TitleView) bindings[1]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                );

        // All bits are set first; invalidateAll below then narrows the value to 0x100.
        mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        // Links the included binding to this one as its container, so a rebind it requests is
        // forwarded here.
        setContainedBinding(this.headerItem);
        setContainedBinding(this.birthItem);
        setContainedBinding(this.deathItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.genderItem);
        this.remarkInput.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.parentItem);
        setContainedBinding(this.spouseItem);
        setContainedBinding(this.childItem);
        this.noteInput.setTag(null);
        this.titleBar.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 drops other pending bits harmlessly, because 0x100 also
                // satisfies the 0x101 mask and the model is reread anyway.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately before the
        // rebind is requested.
        parentItem.invalidateAll();
        birthItem.invalidateAll();
        genderItem.invalidateAll();
        deathItem.invalidateAll();
        spouseItem.invalidateAll();
        headerItem.invalidateAll();
        childItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending while any included binding still has work, even when this
        // binding's own flags are clear.
        if (parentItem.hasPendingBindings()) {
            return true;
        }
        if (birthItem.hasPendingBindings()) {
            return true;
        }
        if (genderItem.hasPendingBindings()) {
            return true;
        }
        if (deathItem.hasPendingBindings()) {
            return true;
        }
        if (spouseItem.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (childItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the person variable id is accepted; any other id returns false.
        if (CodeTable.person == variableId) {
            setPerson((GenOnePersionInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(@Nullable GenOnePersionInfoModel Person) {
        // Registration comes first: it stops listening to any previous model and listens to the
        // new one as local field 0, so later changes reach onChangePersonInfo. A null model leaves
        // nothing registered.
        updateRegistration(0, Person);
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.person);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding so that all of them share this form's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        parentItem.setLifecycleOwner(lifecycleOwner);
        birthItem.setLifecycleOwner(lifecycleOwner);
        genderItem.setLifecycleOwner(lifecycleOwner);
        deathItem.setLifecycleOwner(lifecycleOwner);
        spouseItem.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
        childItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one handler and one dirty bit; an unknown id returns false
        // and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePersonInfo((GenOnePersionInfoModel) object, fieldId);
            case 1 :
                return onChangeParentTitleView((ItemFieldBinding) object, fieldId);
            case 2 :
                return onChangeBirthView((ItemHeaderBinding) object, fieldId);
            case 3 :
                return onChangeFatherView((ItemFieldBinding) object, fieldId);
            case 4 :
                return onChangeMotherView((ItemFieldBinding) object, fieldId);
            case 5 :
                return onChangeRelateView((ItemFieldBinding) object, fieldId);
            case 6 :
                return onChangeNameView((ItemFieldBinding) object, fieldId);
            case 7 :
                return onChangeSortView((ItemFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported under CodeTable.all marks the model dirty. A change reported under
     * any single property id returns false and does not rebind the form.
     */
    public final boolean onChangePersonInfo(GenOnePersionInfoModel Person, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings tests bits 0x2 to 0x80. A change on an included binding therefore
     * only causes a pass whose effect here is running executeBindingsOn for the items.
     */
    public final boolean onChangeParentTitleView(ItemFieldBinding ParentTitleView, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBirthView(ItemHeaderBinding BirthView, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFatherView(ItemFieldBinding FatherView, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMotherView(ItemFieldBinding MotherView, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRelateView(ItemFieldBinding RelateView, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameView(ItemFieldBinding NameView, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSortView(ItemFieldBinding SortView, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change that arrives mid-pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenOnePersionInfoModel Person = mPerson;
        String personSurname = null;
        int javaLangObjectNullableIntR = 0;
        String personName = null;
        String personSnameSite = null;
        DateModel personBirthData = null;
        String personSortStr = null;
        String personRelate = null;
        String personBirthExplain = null;
        String personMname = null;
        String personBirthDataValue1 = null;
        String explainCount = null;
        String personBirthDataValue = null;

        // Mask 0x101 matches a new model or a full rebind. A null Person leaves every value null,
        // so the counter reads 0/20. With a birthExplain of "abcde" it reads 5/20.
        if ((dirtyFlags & 0x101L) != 0) {
                if (Person != null) {
                    personMname = Person.getMname();
                    personSortStr = Person.getSortStr();
                    personSnameSite = Person.getSname();
                    personRelate = Person.getRelate();
                    personBirthData = Person.getBirthData();
                    personName = Person.getName();
                    personSurname = Person.getSurname();
                    personBirthExplain = Person.getBirthExplain();
                }

                // A missing birthData leaves both date values null, so the header item receives
                // null content and a null remark.
                if (personBirthData != null) {
                    personBirthDataValue1 = personBirthData.getValue1();
                    personBirthDataValue = personBirthData.getValue();
                }

                // character count of the birth explanation, out of 20
                explainCount = (personBirthExplain != null ? personBirthExplain.length() : 0) + "/20";
        }
        // The back icon, like everything below that does not depend on the model, is applied only
        // on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
                javaLangObjectNullableIntR = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }

        if ((dirtyFlags & 0x101L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, explainCount);
                TextViewBindingAdapter.setText(this.nameInput, personBirthExplain);
                this.headerItem.setContent(personBirthDataValue);
                this.headerItem.setRemark(personBirthDataValue1);
                this.deathItem.setContent(personSnameSite);
                this.genderItem.setContent(personMname);
                TextViewBindingAdapter.setText(this.remarkInput, personName);
                this.parentItem.setContent(personMname);
                this.spouseItem.setContent(personRelate);
                this.childItem.setContent(personSortStr);
                TextViewBindingAdapter.setText(this.noteInput, personSurname);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // setTextWatcher replaces any watcher it attached before, so each full rebind
                // leaves one watcher. That watcher calls nameInputandroidTextAttrChanged after
                // every text change.
                TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);

                // header item
                setBindingInverseListener(this.headerItem, birthValue, headerItemapp_bxy_mainModelDateModelValueAttrChanged);
                // Two listeners sit on headerItem: the one above watches CodeTable.content for
                // value, and this one watches CodeTable.remark for value1.
                setBindingInverseListener(this.headerItem, birthValue1, headerItemapp_bxy_mainModelDateModelAttrChanged);
                // Hints, titles and flags on the items are constants, so they are set only on a
                // full rebind.
                this.headerItem.setHint("用于判断长幼关系");
                this.headerItem.setSubtitle("请选择");
                this.headerItem.setShowTitle(Boolean.TRUE);
                this.headerItem.setName("出生时间");

                // birth item
                this.birthItem.setHint("请选择");
                this.birthItem.setChecked(Boolean.TRUE);
                this.birthItem.setName("父亲");

                // death item
                setBindingInverseListener(this.deathItem, father, deathItemapp_bxy_mainModelGenOnePersionInfoModelSnameAttrChanged);
                this.deathItem.setChecked(Boolean.TRUE);
                this.deathItem.setSelected(Boolean.TRUE);
                this.deathItem.setHint("请选择");
                this.deathItem.setName("配偶");

                // gender item
                setBindingInverseListener(this.genderItem, mother, genderItemapp_bxy_mainModelGenOnePersionInfoModelMnameAttrChanged);
                this.genderItem.setHint("请选择");
                this.genderItem.setChecked(Boolean.TRUE);
                this.genderItem.setName("母亲");

                // remarkInput's edits flow to the model's name through
                // remarkInputandroidTextAttrChanged.
                TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkInputandroidTextAttrChanged);

                // parent item
                setBindingInverseListener(this.parentItem, parentTitle, parentItemapp_bxy_mainModelGenOnePersionInfoModelMnameAttrChanged);
                this.parentItem.setHint("请选择");
                this.parentItem.setChecked(Boolean.TRUE);
                this.parentItem.setName("父母");

                // spouse item
                setBindingInverseListener(this.spouseItem, relate, spouseItemapp_bxy_mainModelGenOnePersionInfoModelRelateAttrChanged);
                this.spouseItem.setHint("请选择");
                this.spouseItem.setChecked(Boolean.TRUE);
                this.spouseItem.setSelected(Boolean.TRUE);
                this.spouseItem.setName("关系");

                // child item
                setBindingInverseListener(this.childItem, sort, childItemapp_bxy_mainModelGenOnePersionInfoModelSortStrAttrChanged);
                this.childItem.setHint("请选择");
                this.childItem.setChecked(Boolean.TRUE);
                this.childItem.setSelected(Boolean.TRUE);
                this.childItem.setName("排行");

                // noteInput's edits flow to the model's surname through
                // noteInputandroidTextAttrChanged.
                TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputandroidTextAttrChanged);

                // title bar
                com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, javaLangObjectNullableIntR, null
                    , null, false
                    , null, null
                    , null, null
                    , null, null);
        }
        // These fields change only after the attach calls above, so each call was handed the
        // listener attached in the previous full rebind as the one to detach. On the first pass
        // they are null and nothing is detached.
        if ((dirtyFlags & 0x100L) != 0) {
            this.birthValue = headerItemapp_bxy_mainModelDateModelValueAttrChanged;
            this.birthValue1 = headerItemapp_bxy_mainModelDateModelAttrChanged;
            this.father = deathItemapp_bxy_mainModelGenOnePersionInfoModelSnameAttrChanged;
            this.mother = genderItemapp_bxy_mainModelGenOnePersionInfoModelMnameAttrChanged;
            this.parentTitle = parentItemapp_bxy_mainModelGenOnePersionInfoModelMnameAttrChanged;
            this.relate = spouseItemapp_bxy_mainModelGenOnePersionInfoModelRelateAttrChanged;
            this.sort = childItemapp_bxy_mainModelGenOnePersionInfoModelSortStrAttrChanged;
        }
        // Runs each included binding's pending work in this same pass, after its content and
        // labels were set above, whatever the flags were.
        executeBindingsOn(this.parentItem);
        executeBindingsOn(this.birthItem);
        executeBindingsOn(this.genderItem);
        executeBindingsOn(this.deathItem);
        executeBindingsOn(this.spouseItem);
        executeBindingsOn(this.headerItem);
        executeBindingsOn(this.childItem);
    }

    /**
     * Copies nameInput's text into the model's birthExplain; with no model set, the edit is
     * dropped.
     */
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.birthExplain
            String explain = TextViewBindingAdapter.getTextString(nameInput);
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                Person.setBirthExplain(explain);
            }
        }
    };
    /**
     * Fires when headerItem reports a CodeTable.content change. The content goes into birthData's
     * value and is dropped when the model or birthData is null, since no DateModel is created
     * here.
     */
    public ViewDataBinding.PropertyChangedInverseListener headerItemapp_bxy_mainModelDateModelValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
        @Override
        public void onChange() {
            // Inverse of person.birthData.value
            String headerItemContent = headerItem.getContent();
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                DateModel personBirthData = Person.getBirthData();
                if (personBirthData != null) {
                    personBirthData.setValue(headerItemContent);
                }
            }
        }
    };
    /**
     * Same pattern for the remark property of headerItem, which feeds birthData's value1.
     */
    public ViewDataBinding.PropertyChangedInverseListener headerItemapp_bxy_mainModelDateModelAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.remark) {
        @Override
        public void onChange() {
            // Inverse of person.birthData.value1
            String headerItemapp_bxy_mainModelDateModelGetValue1 = headerItem.getRemark();
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                DateModel personBirthData = Person.getBirthData();
                if (personBirthData != null) {
                    personBirthData.setValue1(headerItemapp_bxy_mainModelDateModelGetValue1);
                }
            }
        }
    };
    /**
     * Each item listener copies the item's content into one model field on a CodeTable.content
     * change and does nothing while no model is set.
     */
    public ViewDataBinding.PropertyChangedInverseListener deathItemapp_bxy_mainModelGenOnePersionInfoModelSnameAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
        @Override
        public void onChange() {
            String deathItemContent = deathItem.getContent();
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                Person.setSname(deathItemContent);
            }
        }
    };
    /**
     * Reads genderItem's content and stores it with setMname.
     */
    public ViewDataBinding.PropertyChangedInverseListener genderItemapp_bxy_mainModelGenOnePersionInfoModelMnameAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
        @Override
        public void onChange() {
            String genderItemContent = genderItem.getContent();
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                Person.setMname(genderItemContent);
            }
        }
    };
    public InverseBindingListener remarkInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.name
            String name = TextViewBindingAdapter.getTextString(remarkInput);
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                Person.setName(name);
            }
        }
    };
    /**
     * Reads parentItem's content and stores it with setMname.
     */
    public ViewDataBinding.PropertyChangedInverseListener parentItemapp_bxy_mainModelGenOnePersionInfoModelMnameAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
        @Override
        public void onChange() {
            String parentItemContent = parentItem.getContent();
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                Person.setMname(parentItemContent);
            }
        }
    };
    /**
     * Reads spouseItem's content into the model's relate field.
     */
    public ViewDataBinding.PropertyChangedInverseListener spouseItemapp_bxy_mainModelGenOnePersionInfoModelRelateAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
        @Override
        public void onChange() {
            String spouseItemContent = spouseItem.getContent();
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                Person.setRelate(spouseItemContent);
            }
        }
    };
    /**
     * Reads childItem's content into the model's sortStr field.
     */
    public ViewDataBinding.PropertyChangedInverseListener childItemapp_bxy_mainModelGenOnePersionInfoModelSortStrAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
        @Override
        public void onChange() {
            String childItemContent = childItem.getContent();
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                Person.setSortStr(childItemContent);
            }
        }
    };
    /**
     * Copies noteInput's text into the model's surname; a null model drops the edit.
     */
    public InverseBindingListener noteInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.surname
            String surname = TextViewBindingAdapter.getTextString(noteInput);
            GenOnePersionInfoModel Person = mPerson;
            if (Person != null) {
                Person.setSurname(surname);
            }
        }
    };
}
