/*
 * Binds a create form to one CreateGenApi object in both directions. setApi registers the object
 * as an observable at local field 0 and sets bit 0x1, while invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings copies the name, village number, shiQianZu, branch and
 * address detail from the object into the text views. On bit 0x2 it also installs the text
 * watchers and the title bar. On each edit, a watcher reads its field's text and writes it back
 * through the matching setter, which keeps the object and the views in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreateFamilyBinding extends FragmentCreateGenBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 7 hold the root, the title and the six text views that take data, all found
        // by binding tags; only views addressed by id alone are listed here, in slots 8 to 14,
        // which gives the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gen_name_number_text_view, 8);
        sViewsWithIds.put(R.id.rlChooseAddress, 9);
        sViewsWithIds.put(R.id.gen_village_text_text, 10);
        sViewsWithIds.put(R.id.tip_linear, 11);
        sViewsWithIds.put(R.id.create_group_tip_text_view, 12);
        sViewsWithIds.put(R.id.phone_text_view, 13);
        sViewsWithIds.put(R.id.btnCreate, 14);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Two-way edit fields that this class keeps itself, since the parent constructor receives only
     * the other text views.
     */
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText shiQianZuEdit;
    @NonNull
    public final android.widget.EditText branchEdit;
    // two-way binding listeners that write the edited text back into the api
    public androidx.databinding.InverseBindingListener nameChanged = new androidx.databinding.InverseBindingListener() {
        // Reads nameInput and stores its text as the name; nameEditChanged writes the same
        // property from nameEdit, so whichever field was edited last sets the name.
        @Override
        public void onChange() {
            //  is api.name
            java.lang.String apiName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // api
            com.telsalix.app_bxy_common.api.CreateGenApi api = CreateFamilyBinding.this.mApi;
            // api != null
            boolean apiJavaLangObjectNull = (api) != (null);
            // Without an api the typed text stays only in the view, and nothing is stored.
            if (apiJavaLangObjectNull) {


                api.setName(((java.lang.String) (apiName)));
            }
        }
    };
    /**
     * Reads phoneInput and stores it as the village number; executeBindings fills phoneInput from
     * that same property.
     */
    public androidx.databinding.InverseBindingListener villageNumberChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //  is api.villageNumber
            java.lang.String apiVillageNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // api
            com.telsalix.app_bxy_common.api.CreateGenApi api = CreateFamilyBinding.this.mApi;
            // api != null
            boolean apiJavaLangObjectNull = (api) != (null);
            if (apiJavaLangObjectNull) {


                api.setVillageNumber(((java.lang.String) (apiVillageNumber)));
            }
        }
    };
    /**
     * executeBindings writes the name into both nameInput and nameEdit, so an edit made in one
     * field appears in the other on the next pass that has bit 0x1 or 0x2 set.
     */
    public androidx.databinding.InverseBindingListener nameEditChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //  is api.name
            java.lang.String apiName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // api
            com.telsalix.app_bxy_common.api.CreateGenApi api = CreateFamilyBinding.this.mApi;
            // api != null
            boolean apiJavaLangObjectNull = (api) != (null);
            if (apiJavaLangObjectNull) {


                api.setName(((java.lang.String) (apiName)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener shiQianZuChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //  is api.shiQianZu
            java.lang.String apiShiQianZu = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shiQianZuEdit);
            // api
            com.telsalix.app_bxy_common.api.CreateGenApi api = CreateFamilyBinding.this.mApi;
            // api != null
            boolean apiJavaLangObjectNull = (api) != (null);
            if (apiJavaLangObjectNull) {


                api.setShiQianZu(((java.lang.String) (apiShiQianZu)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener branchChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //  is api.branch
            java.lang.String apiBranch = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(branchEdit);
            // api
            com.telsalix.app_bxy_common.api.CreateGenApi api = CreateFamilyBinding.this.mApi;
            // api != null
            boolean apiJavaLangObjectNull = (api) != (null);
            if (apiJavaLangObjectNull) {


                api.setBranch(((java.lang.String) (apiBranch)));
            }
        }
    };

    public CreateFamilyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CreateFamilyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observable local field, index 0, which setApi fills with the api.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on every view found by tag, including the four that are not handed to
        // the parent, before setRootTag links this binding to the root.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.shiQianZuEdit = (android.widget.EditText) bindings[5];
        this.shiQianZuEdit.setTag(null);
        this.branchEdit = (android.widget.EditText) bindings[7];
        this.branchEdit.setTag(null);
        this.titleView.setTag(null);
        this.addressLabel.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the fields and installs the
        // watchers and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bit 0x1; nothing is lost, because each 0x3
                // check in executeBindings also passes on 0x2 alone.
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
        // An object of another type under BR.api throws ClassCastException; unknown ids return
        // false.
        if (BR.api == variableId) {
            setApi((com.telsalix.app_bxy_common.api.CreateGenApi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApi(@Nullable com.telsalix.app_bxy_common.api.CreateGenApi Api) {
        // Registering at local field 0 replaces any earlier registration there, so only the new
        // object's change notifications reach onFieldChange.
        updateRegistration(0, Api);
        this.mApi = Api;
        synchronized(this) {
            // Bit 0x1 asks only for the data copy; the watchers and title set under bit 0x2 stay
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the api variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.api);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the api registered in setApi, so its notifications are routed
                // to onChangeApi.
                return onChangeApi((com.telsalix.app_bxy_common.api.CreateGenApi) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeApi(com.telsalix.app_bxy_common.api.CreateGenApi Api, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; a notification for a single
        // property returns false and requests no rebind from here.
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
        java.lang.String apiName = null;
        java.lang.String apiAddrDetail = null;
        int jmType2suppressLintCOMMONmipmapIc_back = 0;
        // mApi is read once, so the whole pass uses the same object even if setApi runs meanwhile.
        com.telsalix.app_bxy_common.api.CreateGenApi api = mApi;
        java.lang.String apiVillageNumber = null;
        boolean apiAddrDetailNull = false;
        java.lang.String apiShiQianZu = null;
        java.lang.String apiAddrDetailJavaLangStringEmpty = null;
        java.lang.String apiBranch = null;

        // Example: after setApi, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the getters run;
        // after invalidateAll it is 0x2, also nonzero. With a null api, every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (api != null) {
                    // read api.name
                    apiName = api.getName();
                    // read api.addrDetail
                    apiAddrDetail = api.getAddrDetail();
                    // read api.villageNumber
                    apiVillageNumber = api.getVillageNumber();
                    // read api.shiQianZu
                    apiShiQianZu = api.getShiQianZu();
                    // read api.branch
                    apiBranch = api.getBranch();
                }


                // read api.addrDetail == null
                apiAddrDetailNull = (apiAddrDetail) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(apiAddrDetailNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read api.addrDetail == null ? "" : api.addrDetail
                apiAddrDetailJavaLangStringEmpty = ((apiAddrDetailNull) ? ("") : (apiAddrDetail));
        }
        // The back icon id is read only on a full refresh, since only the 0x2 block below uses it.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.telsalix.app_bxy_common.R.mipmap.ic_back
                jmType2suppressLintCOMMONmipmapIc_back = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // A null api gives null text to the five edit and input fields, while addressLabel gets an
        // empty string in place of a null address detail.
        if ((dirtyFlags & 0x3L) != 0) {
            // api region process

                // api.name
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, apiName);
                // api.villageNumber
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, apiVillageNumber);
            // nameEdit region process

                // api.name
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, apiName);
            // shiQianZuEdit region process

                // api.shiQianZu
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiQianZuEdit, apiShiQianZu);
            // branchEdit region process

                // api.branch
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchEdit, apiBranch);
            // api.addrDetail == null ? "" : api.addrDetail
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, apiAddrDetailJavaLangStringEmpty);
        }
        // Watchers and the title are set only on a full refresh, which the constructor triggers;
        // setApi alone leaves them in place, and each watcher reads mApi at the moment of the
        // edit.
        if ((dirtyFlags & 0x2L) != 0) {
            // api region process

                // android:textWatcher
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameChanged);
                // android:textWatcher
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, villageNumberChanged);
            // nameEdit region process

                // android:textWatcher
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditChanged);
            // shiQianZuEdit region process

                // android:textWatcher
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shiQianZuEdit, null, null, null, shiQianZuChanged);
            // branchEdit region process

                // android:textWatcher
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.branchEdit, null, null, null, branchChanged);

            // Fixed title string and the shared back icon, with null or false for every other
            // option.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, jmType2suppressLintCOMMONmipmapIc_back, "创建族谱", null, false, null, null, null, null, null, null);
        }
    }
    // bits of the bindings that still have to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
