/*
 * Binds an identity screen made of a title bar, an inner layout holding four included edit-item
 * bindings, and an unbind button. Three of the items are filled from a person model, and all four
 * get fixed titles. setOnePersionInfo registers the model as local field 0, sets flag 0x1 and
 * requests a rebind; invalidateAll sets flag 0x4 and also invalidates each included binding. In
 * executeBindings, mask 0x5 drives the three content values and mask 0x4 drives the titles and
 * title bar, and then every included binding runs its own pending work. Lifecycle owner and
 * pending checks are forwarded to the same four children.
 */
package app.databinding;

import android.view.View;

public class IdentityAuthBinding extends app.databinding.IdManagerBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 2, the inner layout, includes four copies of the same item layout at slots 3 to 6.
        // Slot 5 becomes the parent's section field, and the others become nameItem, fatherItem
        // and addressItem.
        sIncludes.setIncludes(2, new String[] {"view_gen_my_edit_item", "view_gen_my_edit_item", "view_gen_my_edit_item", "view_gen_my_edit_item"}, new int[] {3, 4, 5, 6}, new int[] {com.telsalix.app_bxy_main.R.layout.view_gen_my_edit_item, com.telsalix.app_bxy_main.R.layout.view_gen_my_edit_item, com.telsalix.app_bxy_main.R.layout.view_gen_my_edit_item, com.telsalix.app_bxy_main.R.layout.view_gen_my_edit_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is the only view found by id, at slot 7, which is why the array has eight
        // slots.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnUnBind, 7);
    }

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.Nullable
    public final app.databinding.EditItemBinding nameItem;
    @androidx.annotation.Nullable
    public final app.databinding.EditItemBinding fatherItem;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout innerLayout;
    @androidx.annotation.Nullable
    public final app.databinding.EditItemBinding addressItem;

    public IdentityAuthBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public IdentityAuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the person model and 1 is the section binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (app.databinding.EditItemBinding) bindings[5]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[2];
        this.innerLayout.setTag(null);
        this.nameItem = (app.databinding.EditItemBinding) bindings[3];
        // Each included binding is attached as a contained binding, so it is tied to this binding
        // as its container.
        setContainedBinding(this.nameItem);
        this.fatherItem = (app.databinding.EditItemBinding) bindings[4];
        setContainedBinding(this.fatherItem);
        this.titleView.setTag(null);
        this.addressItem = (app.databinding.EditItemBinding) bindings[6];
        setContainedBinding(this.addressItem);
        setContainedBinding(this.section);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it replaces a pending 0x1 or 0x2. Contents are
                // still refreshed, because mask 0x5 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated here because executeBindings only sets their title and content.
        // Their own pending work runs through executeBindingsOn.
        nameItem.invalidateAll();
        fatherItem.invalidateAll();
        section.invalidateAll();
        addressItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order after this binding's own flags. The first child with
        // pending work ends the search with true.
        if (nameItem.hasPendingBindings()) {
            return true;
        }
        if (fatherItem.hasPendingBindings()) {
            return true;
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        if (addressItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telsalix.app_bxy_main.CodeTable.info == variableId) {
            setOnePersionInfo((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnePersionInfo(@androidx.annotation.Nullable com.telsalix.app_bxy_common.model.GenOnePersionInfoModel OnePersionInfo) {
            // Registering the model before storing it lets whole-object changes from the model
            // reach onChangeOnePersionInfo through local field 0. A null model drops the
            // registration.
            updateRegistration(0, OnePersionInfo);
        this.mOnePersionInfo = OnePersionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.info);
        // The rebind is requested after the flag is set under the lock, so the scheduled pass sees
        // 0x1.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one, so they all observe
        // lifecycle-aware data under the same lifecycle.
        nameItem.setLifecycleOwner(lifecycleOwner);
        fatherItem.setLifecycleOwner(lifecycleOwner);
        section.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOnePersionInfo((com.telsalix.app_bxy_common.model.GenOnePersionInfoModel) object, fieldId);
            case 1 :
                return onChangeSection((app.databinding.EditItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOnePersionInfo(com.telsalix.app_bxy_common.model.GenOnePersionInfoModel OnePersionInfo, int fieldId) {
        if (fieldId == com.telsalix.app_bxy_main.CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSection(app.databinding.EditItemBinding Section, int fieldId) {
        // Only a whole-object change on the section binding sets 0x2. executeBindings has no block
        // keyed to 0x2 alone.
        if (fieldId == com.telsalix.app_bxy_main.CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel onePersionInfo = this.mOnePersionInfo;
        java.lang.String onePersionInfoJavaLangStringName = null;
        java.lang.String onePersionInfoJavaLangStringPname = null;
        java.lang.String onePersionInfoJavaLangStringHjAddress = null;
        java.lang.String titleViewJavaLangStringTitle = null;
        int titleViewInfoImageIdImgRawIdInfoDrawableBackNull = 0;
        java.lang.String titleViewJavaLangStringTitle_1 = null;
        java.lang.String titleViewJavaLangStringTitle_2 = null;
        java.lang.String titleViewJavaLangStringTitle_4 = null;
        java.lang.String titleViewJavaLangStringTitle_5 = null;

        // Example: after setOnePersionInfo the flags are 0x1, and 0x1 & 0x5 = 1 reads the name,
        // father name and address. A full invalidation gives 0x4 & 0x5 = 4, so the contents are
        // refreshed too.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves all three values null, and each of them then goes through
                // defaultIfEmpty with the fixed fallback literal.
                if (onePersionInfo != null) {
                    // read onePersionInfo.name
                    onePersionInfoJavaLangStringName = onePersionInfo.getName();
                    // read onePersionInfo.hjAddress
                    onePersionInfoJavaLangStringHjAddress = onePersionInfo.getHjAddress();
                    // read onePersionInfo.pname
                    onePersionInfoJavaLangStringPname = onePersionInfo.getPname();
                }


                // read SpanTextUtils.defaultIfEmpty(onePersionInfo.name, "暂无信息")
                onePersionInfoJavaLangStringName = com.telsalix.app_bxy_common.utils.SpanTextUtils.defaultIfEmpty(onePersionInfoJavaLangStringName, "暂无信息");
                // read SpanTextUtils.defaultIfEmpty(onePersionInfo.hjAddress, "暂无信息")
                onePersionInfoJavaLangStringHjAddress = com.telsalix.app_bxy_common.utils.SpanTextUtils.defaultIfEmpty(onePersionInfoJavaLangStringHjAddress, "暂无信息");
                // read SpanTextUtils.defaultIfEmpty(onePersionInfo.pname, "暂无信息")
                onePersionInfoJavaLangStringPname = com.telsalix.app_bxy_common.utils.SpanTextUtils.defaultIfEmpty(onePersionInfoJavaLangStringPname, "暂无信息");
        }
        // The titles depend on no variable, so they are set only on a full invalidation. With
        // flags 0x1, 0x1 & 0x4 = 0 skips them.
        if ((dirtyFlags & 0x4L) != 0) {
                titleViewJavaLangStringTitle_1 = "姓名";

                titleViewJavaLangStringTitle_2 = "父亲";

                titleViewJavaLangStringTitle_4 = "母亲";

                titleViewJavaLangStringTitle_5 = "户籍地";

                titleViewJavaLangStringTitle = "身份认证管理";

                titleViewInfoImageIdImgRawIdInfoDrawableBackNull = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.addressItem.setContent(onePersionInfoJavaLangStringHjAddress);
            this.fatherItem.setContent(onePersionInfoJavaLangStringPname);
            this.nameItem.setContent(onePersionInfoJavaLangStringName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addressItem.setTitle(titleViewJavaLangStringTitle_5);
            this.fatherItem.setTitle(titleViewJavaLangStringTitle_2);
            this.nameItem.setTitle(titleViewJavaLangStringTitle_1);
            this.section.setTitle(titleViewJavaLangStringTitle_4);
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewInfoImageIdImgRawIdInfoDrawableBackNull, titleViewJavaLangStringTitle, null, false, null, null, null, null, null, null);
        }
        // The included bindings run on every pass, whatever the flags, after their title and
        // content have been set above.
        executeBindingsOn(nameItem);
        executeBindingsOn(fatherItem);
        executeBindingsOn(section);
        executeBindingsOn(addressItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onePersionInfo
        flag 1 (0x2L): section
        flag 2 (0x4L): null
    flag mapping end*/
}
