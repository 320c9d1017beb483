/*
 * Binds a cover-editing screen to a Boolean flag and an EditGenealogyNewApi object, through four
 * included edit panels (author, writing time, village number, subtitle) and a name input. Forward
 * direction: setters and change callbacks set bits in mDirtyFlags. executeBindings then copies
 * editApi's values into the panels and the input, takes each panel's selected state and the cover
 * image from editApi's HiddenField, and toggles three layouts by the flag. Reverse direction: the
 * inverse listeners attached on a full refresh push text edited in the panels or the input back
 * into editApi. The panels are child bindings, so invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to them.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_main.BR;

public class NewBookEditCoverFragmentBindingImpl extends NewBookEditCoverFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 binding slots. Each layout at index 2, 3, 5 and 6 hosts one
        // item_new_book_edit_layout include, and those includes' bindings land at indices 10, 11,
        // 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2, 
            new String[] {"item_new_book_edit_layout"},
            new int[] {10},
            new int[] {com.telsalix.app_bxy_main.R.layout.item_new_book_edit_layout});
        sIncludes.setIncludes(3, 
            new String[] {"item_new_book_edit_layout"},
            new int[] {11},
            new int[] {com.telsalix.app_bxy_main.R.layout.item_new_book_edit_layout});
        sIncludes.setIncludes(5, 
            new String[] {"item_new_book_edit_layout"},
            new int[] {12},
            new int[] {com.telsalix.app_bxy_main.R.layout.item_new_book_edit_layout});
        sIncludes.setIncludes(6, 
            new String[] {"item_new_book_edit_layout"},
            new int[] {13},
            new int[] {com.telsalix.app_bxy_main.R.layout.item_new_book_edit_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 14 to 23.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.address_text_view, 14);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.cover_style_recycler_view, 15);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.close_text_view, 16);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.open_linear, 17);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.open_text_view, 18);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.cover_linear, 19);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.cover_title, 20);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.cover_recycler_view, 21);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bottom_linear, 22);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sure_text_view, 23);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout titleBarLayout;
    @NonNull
    public final android.widget.LinearLayout genderLayout;
    @NonNull
    public final android.widget.LinearLayout coverLayout;
    @NonNull
    public final android.widget.LinearLayout openLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout coverListLayout;
    @NonNull
    public final android.widget.LinearLayout coverSettingLayout;
    // inverse listeners last attached to the included panels
    public androidx.databinding.InverseBindingListener authorValue;
    /**
     * These fields are null until the first full refresh, and each is set only after its listener
     * has been attached in executeBindings.
     */
    public androidx.databinding.InverseBindingListener subtitleValue;
    public androidx.databinding.InverseBindingListener writingTimeValue;
    public androidx.databinding.InverseBindingListener villageNumberValue;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher that executeBindings installs on editInput. It writes
        // the input's whole current text into editApi.name, and drops the edit when no editApi is
        // set.
        @Override
        public void onChange() {
            // Inverse of editApi.name
            //         is editApi.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInput);
            // localize variables for thread safety
            // editApi != null
            boolean editApiJavaLangObjectNull = false;
            // editApi
            com.telsalix.app_bxy_common.api.EditGenealogyNewApi editApi = mEditApi;
            // editApi != null
            editApiJavaLangObjectNull = (editApi) != (null);
            // editApi.name = (callbackArg_0)
            if (editApiJavaLangObjectNull) {
                editApi.setName(callbackArg_0);
            }
        }
    };
    /**
     * Built with BR.content, so it runs when the first panel reports a change to its content
     * property; it copies that content into editApi.author.
     */
    public androidx.databinding.ViewDataBinding.PropertyChangedInverseListener authorListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of editApi.author
            //         is editApi.setAuthor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = firstPanel.getContent();
            // localize variables for thread safety
            // editApi != null
            boolean editApiJavaLangObjectNull = false;
            // editApi
            com.telsalix.app_bxy_common.api.EditGenealogyNewApi editApi = mEditApi;
            // editApi != null
            editApiJavaLangObjectNull = (editApi) != (null);
            // editApi.author = (callbackArg_0)
            if (editApiJavaLangObjectNull) {
                editApi.setAuthor(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the second panel, whose content is copied into editApi.writingTimeStr.
     */
    public androidx.databinding.ViewDataBinding.PropertyChangedInverseListener writingTimeListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of editApi.writingTimeStr
            //         is editApi.setWritingTimeStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = secondPanel.getContent();
            // localize variables for thread safety
            // editApi != null
            boolean editApiJavaLangObjectNull = false;
            // editApi
            com.telsalix.app_bxy_common.api.EditGenealogyNewApi editApi = mEditApi;
            // editApi != null
            editApiJavaLangObjectNull = (editApi) != (null);
            // editApi.writingTimeStr = (callbackArg_0)
            if (editApiJavaLangObjectNull) {
                editApi.setWritingTimeStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Reads the fourth panel's content, not the third's, and stores it as editApi.subtitle.
     */
    public androidx.databinding.ViewDataBinding.PropertyChangedInverseListener subtitleListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of editApi.subtitle
            //         is editApi.setSubtitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = fourthPanel.getContent();
            // localize variables for thread safety
            // editApi != null
            boolean editApiJavaLangObjectNull = false;
            // editApi
            com.telsalix.app_bxy_common.api.EditGenealogyNewApi editApi = mEditApi;
            // editApi != null
            editApiJavaLangObjectNull = (editApi) != (null);
            // editApi.subtitle = (callbackArg_0)
            if (editApiJavaLangObjectNull) {
                editApi.setSubtitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Reads the third panel's content and stores it as editApi.villageNumber.
     */
    public androidx.databinding.ViewDataBinding.PropertyChangedInverseListener villageNumberListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of editApi.villageNumber
            //         is editApi.setVillageNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = thirdPanel.getContent();
            // localize variables for thread safety
            // editApi != null
            boolean editApiJavaLangObjectNull = false;
            // editApi
            com.telsalix.app_bxy_common.api.EditGenealogyNewApi editApi = mEditApi;
            // editApi != null
            editApiJavaLangObjectNull = (editApi) != (null);
            // editApi.villageNumber = (callbackArg_0)
            if (editApiJavaLangObjectNull) {
                editApi.setVillageNumber(((java.lang.String) callbackArg_0));
            }
        }
    };

    public NewBookEditCoverFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root's view tree once and fills the 24-slot array that the next
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public NewBookEditCoverFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are five observable slots: 0 firstPanel, 1 editApi's HiddenField, 2 thirdPanel, 3
        // secondPanel and 4 fourthPanel, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (app.databinding.ItemNewBookEditLayoutBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (app.databinding.ItemNewBookEditLayoutBinding) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (app.databinding.ItemNewBookEditLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (app.databinding.ItemNewBookEditLayoutBinding) bindings[10]
            );
        this.coverImage.setTag(null);
        // setContainedBinding makes each panel a child of this binding, so the panel is rebound
        // from this binding's executeBindings instead of on its own.
        setContainedBinding(this.firstPanel);
        setContainedBinding(this.secondPanel);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBarLayout = (android.widget.LinearLayout) bindings[2];
        this.titleBarLayout.setTag(null);
        this.genderLayout = (android.widget.LinearLayout) bindings[3];
        this.genderLayout.setTag(null);
        this.coverLayout = (android.widget.LinearLayout) bindings[4];
        this.coverLayout.setTag(null);
        this.openLayout = (android.widget.LinearLayout) bindings[5];
        this.openLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.coverListLayout = (android.widget.LinearLayout) bindings[8];
        this.coverListLayout.setTag(null);
        this.coverSettingLayout = (android.widget.LinearLayout) bindings[9];
        this.coverSettingLayout.setTag(null);
        this.editInput.setTag(null);
        setContainedBinding(this.thirdPanel);
        setContainedBinding(this.fourthPanel);
        setRootTag(root);
        // A full refresh makes the first pass set every value and attach the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone passes every mask used in executeBindings (0xa0, 0xc0, 0xc2 and
                // 0x80). The panels are invalidated too, so their own views are rewritten when
                // executeBindingsOn runs.
                mDirtyFlags = 0x80L;
        }
        fourthPanel.invalidateAll();
        thirdPanel.invalidateAll();
        firstPanel.invalidateAll();
        secondPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any panel counts here, because the panels are rebound only through this
        // binding.
        if (fourthPanel.hasPendingBindings()) {
            return true;
        }
        if (thirdPanel.hasPendingBindings()) {
            return true;
        }
        if (firstPanel.hasPendingBindings()) {
            return true;
        }
        if (secondPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR.selected variable is stored through setLoading into mLoading, and it decides
        // which cover layouts are visible.
        if (BR.selected == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.editApi == variableId) {
            setEditApi((com.telsalix.app_bxy_common.api.EditGenealogyNewApi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Selected) {
        this.mLoading = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setEditApi(@Nullable com.telsalix.app_bxy_common.api.EditGenealogyNewApi EditApi) {
        // editApi itself is not observed; only its HiddenField is, and that registration happens
        // in executeBindings. So a later change to editApi's text values reaches the views only
        // after setEditApi or a full refresh.
        this.mEditApi = EditApi;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.editApi);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each panel, so observation inside the included layouts follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fourthPanel.setLifecycleOwner(lifecycleOwner);
        thirdPanel.setLifecycleOwner(lifecycleOwner);
        firstPanel.setLifecycleOwner(lifecycleOwner);
        secondPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Panel changes set bits 0x1, 0x4, 0x8 and 0x10, which no mask in executeBindings tests.
        // They still make hasPendingBindings true and lead to a pass that ends by executing the
        // panels.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstPanel((app.databinding.ItemNewBookEditLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEditApiHiddenField((com.telsalix.app_bxy_common.model.HiddenField) object, fieldId);
            case 2 :
                return onChangeThirdPanel((app.databinding.ItemNewBookEditLayoutBinding) object, fieldId);
            case 3 :
                return onChangeSecondPanel((app.databinding.ItemNewBookEditLayoutBinding) object, fieldId);
            case 4 :
                return onChangeFourthPanel((app.databinding.ItemNewBookEditLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstPanel(app.databinding.ItemNewBookEditLayoutBinding FirstPanel, int fieldId) {
        // Only a whole-object change of this panel's binding counts; a specific property change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditApiHiddenField(com.telsalix.app_bxy_common.model.HiddenField EditApiHiddenField, int fieldId) {
        // A whole-object change of the HiddenField sets 0x2, which is inside the 0xc2 mask, so the
        // cover image and the four panels' selected states are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdPanel(app.databinding.ItemNewBookEditLayoutBinding ThirdPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondPanel(app.databinding.ItemNewBookEditLayoutBinding SecondPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourthPanel(app.databinding.ItemNewBookEditLayoutBinding FourthPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits of mDirtyFlags: 0x1 firstPanel, 0x2 HiddenField, 0x4 thirdPanel, 0x8 secondPanel,
        // 0x10 fourthPanel, 0x20 selected flag, 0x40 editApi, 0x80 full refresh. The branch-choice
        // bits ORed in below go only into the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mLoading;
        com.telsalix.app_bxy_common.api.EditGenealogyNewApi editApi = mEditApi;
        java.lang.String editApiName = null;
        java.lang.String editApiSubtitle = null;
        java.lang.String editApiAuthor = null;
        int selectedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable selectedDrawable = null;
        android.graphics.drawable.Drawable normalDrawable = null;
        boolean editApiWritingTimeStr = false;
        boolean editApiHiddenFieldSubtitle = false;
        int selectedViewGONEViewVISIBLE = 0;
        boolean editApiHiddenFieldAreaName = false;
        android.graphics.drawable.Drawable coverImageDrawable = null;
        java.lang.String editApiVillageNumber = null;
        java.lang.String editApiWritingTimeStr1 = null;
        boolean editApiHiddenFieldVillageNumber2 = false;
        boolean editApiHiddenFieldAuthor = false;

        // This block runs when the flag changed (0x20) or on a full refresh (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {
                // read safeUnbox(selected)
                boolean safeUnboxSelected = safeUnbox(selected);
            if((dirtyFlags & 0xa0L) != 0) {
                if(safeUnboxSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read selected ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((safeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selected ? View.GONE : View.VISIBLE
                selectedViewGONEViewVISIBLE = ((safeUnboxSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a whole-object change on the current HiddenField leaves the flags at 0x2. This
        // block runs, but the inner 0xc0 test fails, so the text values stay null and the later
        // 0xc0 block does not overwrite the panels' content.
        if ((dirtyFlags & 0xc2L) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {
                // The editApi values are read only here; a null editApi leaves all five strings
                // null.
                if (editApi != null) {
                    // read editApi.villageNumber
                    editApiVillageNumber = editApi.getVillageNumber();
                    // read editApi.writingTimeStr
                    editApiWritingTimeStr1 = editApi.getWritingTimeStr();
                    // read editApi.subtitle
                    editApiSubtitle = editApi.getSubtitle();
                    // read editApi.author
                    editApiAuthor = editApi.getAuthor();
                    // read editApi.name
                    editApiName = editApi.getName();
                }
            }

                // The HiddenField is re-read and registered in slot 1 on each pass through this
                // block, so the observer follows a replaced HiddenField. With no editApi or no
                // HiddenField, null is registered and every selection flag stays false.
                com.telsalix.app_bxy_common.model.HiddenField editApiHiddenField = null;
                if (editApi != null) {
                    // read editApi.hiddenField
                    editApiHiddenField = editApi.getHiddenField();
                }
                updateRegistration(1, editApiHiddenField);


                if (editApiHiddenField != null) {
                    // read editApi.hiddenField.areaName
                    editApiHiddenFieldAreaName = editApiHiddenField.getAreaName();
                    // read editApi.hiddenField.writingTimeStr
                    editApiWritingTimeStr = editApiHiddenField.getWritingTimeStr();
                    // read editApi.hiddenField.villageNumber
                    editApiHiddenFieldVillageNumber2 = editApiHiddenField.getVillageNumber();
                    // read editApi.hiddenField.author
                    editApiHiddenFieldAuthor = editApiHiddenField.getAuthor();
                    // read editApi.hiddenField.subtitle
                    editApiHiddenFieldSubtitle = editApiHiddenField.getSubtitle();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                // Only the drawable that will be shown is loaded: bit 0x2000 picks the selected
                // icon and 0x1000 the normal one.
                if(editApiHiddenFieldAreaName) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            selectedDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_selected_4);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            normalDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_normal_4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read editApi.hiddenField.areaName ? ic_selected_4 : ic_normal_4
            coverImageDrawable = ((editApiHiddenFieldAreaName) ? (selectedDrawable) : (normalDrawable));
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverImageDrawable);
            // Each panel's selected state follows the matching HiddenField flag: author for the
            // first panel, writingTimeStr for the second, villageNumber for the third and subtitle
            // for the fourth.
            this.firstPanel.setSelected(editApiHiddenFieldAuthor);
            this.secondPanel.setSelected(editApiWritingTimeStr);
            this.thirdPanel.setSelected(editApiHiddenFieldVillageNumber2);
            this.fourthPanel.setSelected(editApiHiddenFieldSubtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Content is written only when editApi changes or on a full refresh; with a null
            // editApi every panel and the name input get null text.
            this.firstPanel.setContent(editApiAuthor);
            this.secondPanel.setContent(editApiWritingTimeStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInput, editApiName);
            this.thirdPanel.setContent(editApiVillageNumber);
            this.fourthPanel.setContent(editApiSubtitle);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full refresh. Passing the previously attached
            // listener lets it be swapped out, and nothing is removed on the first pass because
            // authorValue is still null. The hints and editable settings are fixed values written
            // in the same pass.
            setBindingInverseListener(this.firstPanel, authorValue, authorListener);
            this.firstPanel.setHint("请输入主编");
            this.firstPanel.setEditable(true);
            this.secondPanel.setEditable(true);
            setBindingInverseListener(this.secondPanel, writingTimeValue, writingTimeListener);
            this.secondPanel.setHint("请输入修谱日期");
            // Only the change callback is set; the three earlier watcher callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInput, null, null, null, nameListener);
            setBindingInverseListener(this.thirdPanel, villageNumberValue, villageNumberListener);
            this.thirdPanel.setHint("请输入堂号");
            this.thirdPanel.setEditable(true);
            setBindingInverseListener(this.fourthPanel, subtitleValue, subtitleListener);
            this.fourthPanel.setHint("请输入卷册号");
            this.fourthPanel.setEditable(true);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.coverLayout.setVisibility(selectedViewVISIBLEViewGONE);
            this.coverListLayout.setVisibility(selectedViewVISIBLEViewGONE);
            this.coverSettingLayout.setVisibility(selectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Recording the listeners after attaching them means the next full refresh passes the
            // same object as both old and new listener, so the callback is not added a second
            // time.
            this.authorValue = this.authorListener;
            this.writingTimeValue = this.writingTimeListener;
            this.villageNumberValue = this.villageNumberListener;
            this.subtitleValue = this.subtitleListener;
        }
        // The panels are executed last, after their content, hints and selected states have been
        // set above, so each included layout shows this pass's values.
        executeBindingsOn(fourthPanel);
        executeBindingsOn(thirdPanel);
        executeBindingsOn(firstPanel);
        executeBindingsOn(secondPanel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
