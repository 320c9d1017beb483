/*
 * Binds an AddPersionApi model to a person-editing screen in both directions, across 24 included
 * sub-layout bindings (section1 to section24) and several plain text inputs. Model to view:
 * setters and model property notifications OR bits into the shared dirtyFlags word and request a
 * rebind. executeBindings then snapshots and clears that word, reads only the model properties
 * whose bits are set, pushes them into views and finally runs each included binding. View to
 * model: watchers and inverse listeners installed during a full rebind copy edited text back into
 * mPersionApi whenever it is non-null. Every read and write of dirtyFlags happens under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.api.AddPersionApi;
import com.telsalix.app_bxy_common.model.DateModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class PersonEditBinding extends AddPersionBinding {

    /**
     * For each parent slot it lists which layouts are inflated into which bindings-array slots. It
     * is built once in the static block and handed to mapBindings together with sViewIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed bindings-array slots 39 to
     * 56, so mapBindings can place them by id.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * This field and the six below hold the inverse listener last registered on an included
     * binding. Each starts null and is filled in only at the end of a full rebind. It is then
     * passed as the old listener on the next full rebind, so that listener is replaced rather than
     * added twice.
     */
    public InverseBindingListener nameAttrChanged;
    public InverseBindingListener mobileAttrChanged;
    public InverseBindingListener idCardAttrChanged;
    public InverseBindingListener fullNameAttrChanged;
    public InverseBindingListener givenNameAttrChanged;
    public InverseBindingListener surnameAttrChanged;
    public InverseBindingListener nationAttrChanged;
    /**
     * Text-change callback for nameInput: it copies the current text into the model's birthExplain
     * property. executeBindings installs it only during a full rebind.
     */
    public InverseBindingListener birthExplainInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of persionApi.birthExplain
            String persionApiBirthExplain = TextViewBindingAdapter.getTextString(nameInput);
            // persionApi
            com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
            // persionApi != null
            boolean persionApiJavaLangObjectNull = false;



            // The model is read when the callback fires, not captured when it is created, so after
            // setPersionApi swaps models, edits go to the new model; with no model the edit is
            // dropped.
            persionApiJavaLangObjectNull = (persionApi) != (null);
            if (persionApiJavaLangObjectNull) {




                persionApi.setBirthExplain(((java.lang.String) (persionApiBirthExplain)));
            }
        }
    };
    /**
     * Same pattern for phoneInput, whose text is copied into the model's cemeteryExplain on each
     * change.
     */
    public InverseBindingListener cemeteryExplainInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of persionApi.cemeteryExplain
            String persionApiCemeteryExplain = TextViewBindingAdapter.getTextString(phoneInput);
            // persionApi
            com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
            // persionApi != null
            boolean persionApiJavaLangObjectNull = false;



            persionApiJavaLangObjectNull = (persionApi) != (null);
            if (persionApiJavaLangObjectNull) {




                persionApi.setCemeteryExplain(((java.lang.String) (persionApiCemeteryExplain)));
            }
        }
    };
    /**
     * Same pattern for idInput, whose text is copied into the model's deathExplain on each change.
     */
    public InverseBindingListener deathExplainInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of persionApi.deathExplain
            String persionApiDeathExplain = TextViewBindingAdapter.getTextString(idInput);
            // persionApi
            com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
            // persionApi != null
            boolean persionApiJavaLangObjectNull = false;



            persionApiJavaLangObjectNull = (persionApi) != (null);
            if (persionApiJavaLangObjectNull) {




                persionApi.setDeathExplain(((java.lang.String) (persionApiDeathExplain)));
            }
        }
    };
    /**
     * Same pattern for addressInput, whose text is copied into the model's introduction on each
     * change.
     */
    public InverseBindingListener introductionInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of persionApi.introduction
            String persionApiIntroduction = TextViewBindingAdapter.getTextString(addressInput);
            // persionApi
            com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
            // persionApi != null
            boolean persionApiJavaLangObjectNull = false;



            persionApiJavaLangObjectNull = (persionApi) != (null);
            if (persionApiJavaLangObjectNull) {




                persionApi.setIntroduction(((java.lang.String) (persionApiIntroduction)));
            }
        }
    };
    /**
     * Same pattern for remarkInput, whose text is copied into the model's hjDetail on each change.
     */
    public InverseBindingListener hjDetailInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of persionApi.hjDetail
            String persionApiHjDetail = TextViewBindingAdapter.getTextString(remarkInput);
            // persionApi
            com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
            // persionApi != null
            boolean persionApiJavaLangObjectNull = false;



            persionApiJavaLangObjectNull = (persionApi) != (null);
            if (persionApiJavaLangObjectNull) {




                persionApi.setHjDetail(((java.lang.String) (persionApiHjDetail)));
            }
        }
    };
    /**
     * Same pattern for emailInput, whose text is copied into the model's currDetail on each
     * change.
     */
    public InverseBindingListener currDetailInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of persionApi.currDetail
            String persionApiCurrDetail = TextViewBindingAdapter.getTextString(emailInput);
            // persionApi
            com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
            // persionApi != null
            boolean persionApiJavaLangObjectNull = false;



            persionApiJavaLangObjectNull = (persionApi) != (null);
            if (persionApiJavaLangObjectNull) {




                persionApi.setCurrDetail(((java.lang.String) (persionApiCurrDetail)));
            }
        }
    };
    /**
     * These listeners are created in the constructor because they read outer fields. Each one is
     * keyed on CodeTable.content, so it fires when its included binding reports that property. It
     * then copies that binding's getContent() into one model setter.
     */
    public ViewDataBinding.PropertyChangedInverseListener nameListener;
    public ViewDataBinding.PropertyChangedInverseListener mobileListener;
    public ViewDataBinding.PropertyChangedInverseListener idCardListener;
    public ViewDataBinding.PropertyChangedInverseListener fullNameListener;
    /**
     * Text watcher for noteInput. It writes the same birthExplain property that
     * birthExplainInverse writes from nameInput, so the value stored is the text of whichever
     * input changed last, and the next rebind that reads birthExplain shows it in both.
     */
    public InverseBindingListener birthExplainListener;
    public ViewDataBinding.PropertyChangedInverseListener givenNameListener;
    public ViewDataBinding.PropertyChangedInverseListener surnameListener;
    public ViewDataBinding.PropertyChangedInverseListener nationListener;
    /**
     * Bit layout: for local field ids 0 to 24 the bit is 1 << id (id 5, the model itself, is
     * 0x20). Bits 0x8000000 through 0x400000000 stand for surname, name, relate, introduction,
     * mobilephone, idCard, hjDetail and currDetail, in that order. Bit 0x800000000 requests a full
     * rebind.
     */
    public long dirtyFlags;
    // views
    @NonNull
    public final android.widget.LinearLayout firstSectionLayout;
    /**
     * secondSectionLayout, firstSectionLayout and thirdSectionLayout are read from bindings slots
     * 3, 0 and 6 in the constructor instead of being passed to the superclass.
     */
    @NonNull
    public final android.widget.LinearLayout secondSectionLayout;
    @NonNull
    public final android.widget.LinearLayout thirdSectionLayout;

    static {
        // The arrays come in triples matched by position: layout names, target bindings slots and
        // layout resource ids. For example, the five includes nested under slot 2 land in slots 17
        // to 21.
        String[] includes0 = {"layout_text_select", "layout_text_select", "layout_text_select", "layout_text_select", "layout_text_select_2"};
        int[] includes17 = {17, 18, 19, 20, 21};
        int[] includes100 = {R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_select_2};
        String[] includes1 = {"layout_text_input_gray", "layout_text_input_gray"};
        int[] includes151 = {15, 16};
        int[] includes155 = {R.layout.layout_text_input_gray, R.layout.layout_text_input_gray};
        String[] includes2 = {"layout_text_radio", "layout_text_select", "layout_text_select", "layout_text_select"};
        int[] includes24 = {24, 25, 26, 27};
        int[] includes220 = {R.layout.layout_text_radio, R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_select};
        String[] includes3 = {"layout_text_input_gray", "layout_text_input_gray"};
        int[] includes222 = {22, 23};
        int[] includes226 = {R.layout.layout_text_input_gray, R.layout.layout_text_input_gray};
        String[] includes5 = {"layout_text_select", "layout_text_select_2", "layout_text_select", "layout_text_radio", "layout_input_normal", "layout_input_normal", "layout_text_select", "layout_text_select", "layout_text_select", "layout_text_radio"};
        int[] includes294 = {28, 29, 30, 31, 33, 34, 35, 36, 37, 38};
        int[] includes299 = {R.layout.layout_text_select, R.layout.layout_text_select_2, R.layout.layout_text_select, R.layout.layout_text_radio, R.layout.layout_input_normal, R.layout.layout_input_normal, R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_select, R.layout.layout_text_radio};
        String[] includes7 = {"layout_text_select_2"};
        int[] includes325 = {32};
        int[] includes329 = {R.layout.layout_text_select_2};
        // Sized 57, the same length as the bindings array given to mapBindings, so every slot
        // index used here and in sViewIds (at most 56) fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The first argument is the slot of the parent view that contains the includes; the
        // parents used are slots 2, 3, 5, 6, 7 and 9.
        sIncludes.setIncludes(2, includes0, includes17, includes100);
        sIncludes.setIncludes(3, includes1, includes151, includes155);
        sIncludes.setIncludes(5, includes2, includes24, includes220);
        sIncludes.setIncludes(6, includes3, includes222, includes226);
        // Slot 7's includes fill slots 28 to 31 and 33 to 38. Slot 32 is left for the single
        // include under slot 9, registered next.
        sIncludes.setIncludes(7, includes5, includes294, includes299);
        sIncludes.setIncludes(9, includes7, includes325, includes329);

        // views without a binding expression, mapped to their index in the bindings array
        sViewIds = new SparseIntArray();
        // Slots 39 to 56 follow straight after the highest include slot (38), so included and
        // id-only views never share an index.
        sViewIds.put(R.id.new_birthday_info_count, 39);
        sViewIds.put(R.id.llBindHusband, 40);
        sViewIds.put(R.id.tv1, 41);
        sViewIds.put(R.id.tv2, 42);
        sViewIds.put(R.id.etHusband, 43);
        sViewIds.put(R.id.tvUnBind, 44);
        sViewIds.put(R.id.birthday_info_count, 45);
        sViewIds.put(R.id.death_info_count, 46);
        sViewIds.put(R.id.death_address_info_count, 47);
        sViewIds.put(R.id.tv6, 48);
        sViewIds.put(R.id.intro_card_view, 49);
        sViewIds.put(R.id.intro_count, 50);
        sViewIds.put(R.id.in1_line, 51);
        sViewIds.put(R.id.address_info_card_view, 52);
        sViewIds.put(R.id.tsCurrAddressLine, 53);
        sViewIds.put(R.id.tsCurrAddressInfoCardView, 54);
        sViewIds.put(R.id.btnDelete, 55);
        sViewIds.put(R.id.btnSubmit, 56);
    }

    /**
     * mapBindings walks the root view tree and fills a 57-slot array from binding tags, sIncludes
     * and sViewIds; the second constructor then reads views out of that array.
     */
    public PersonEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewIds));
    }

    /**
     * The constant 25 is the number of local field ids, matching cases 0 to 24 in onFieldChange.
     * Arguments must follow the superclass parameter order exactly; swapping two slots of the same
     * type still compiles but binds the wrong views.
     */
    public PersonEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
                , (CardView) bindings[52]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[45]
                , (MaterialButton) bindings[55]
                , (MaterialButton) bindings[56]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[47]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[46]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[43]
                , (TextInputGrayBinding) bindings[23]
                , (InputNormalBinding) bindings[33]
                , (android.view.View) bindings[51]
                , (InputNormalBinding) bindings[34]
                , (CardView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[7]
                , (TextInputGrayBinding) bindings[22]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[39]
                , (TextInputGrayBinding) bindings[16]
                , (TextInputGrayBinding) bindings[15]
                , (ItemHeaderBinding) bindings[21]
                , (ItemFieldBinding) bindings[19]
                , (ItemFieldBinding) bindings[17]
                , (ItemFieldBinding) bindings[18]
                , (ItemFieldBinding) bindings[20]
                , (LayoutTextRadioBinding) bindings[24]
                , (TitleView) bindings[1]
                , (LayoutTextRadioBinding) bindings[31]
                , (LayoutTextRadioBinding) bindings[38]
                , (ItemFieldBinding) bindings[36]
                , (ItemHeaderBinding) bindings[29]
                , (ItemFieldBinding) bindings[28]
                , (ItemFieldBinding) bindings[37]
                , (CardView) bindings[54]
                , (android.view.View) bindings[53]
                , (ItemHeaderBinding) bindings[32]
                , (ItemFieldBinding) bindings[25]
                , (ItemFieldBinding) bindings[27]
                , (ItemFieldBinding) bindings[35]
                , (ItemFieldBinding) bindings[26]
                , (ItemFieldBinding) bindings[30]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[44]
                , (android.widget.LinearLayout) bindings[5]);




        // Copies section1's content into the model's name. givenNameListener below writes the same
        // property from section5, and executeBindings shows the name in both sections.
        this.nameListener = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
            @Override
            public void onChange() {
                // Inverse of section1.content
                String section1Content = section1.getContent();
                // persionApi
                com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
                // persionApi != null
                boolean persionApiJavaLangObjectNull = false;



                persionApiJavaLangObjectNull = (persionApi) != (null);
                if (persionApiJavaLangObjectNull) {




                    persionApi.setName(((java.lang.String) (section1Content)));
                }
            }
        };
        this.mobileListener = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
            @Override
            public void onChange() {
                // Inverse of section2.content
                String section2Content = section2.getContent();
                // persionApi
                com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
                // persionApi != null
                boolean persionApiJavaLangObjectNull = false;



                persionApiJavaLangObjectNull = (persionApi) != (null);
                if (persionApiJavaLangObjectNull) {




                    persionApi.setMobilephone(((java.lang.String) (section2Content)));
                }
            }
        };
        this.idCardListener = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
            @Override
            public void onChange() {
                // Inverse of section3.content
                String section3Content = section3.getContent();
                // persionApi
                com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
                // persionApi != null
                boolean persionApiJavaLangObjectNull = false;



                persionApiJavaLangObjectNull = (persionApi) != (null);
                if (persionApiJavaLangObjectNull) {




                    persionApi.setIdCard(((java.lang.String) (section3Content)));
                }
            }
        };
        // Copies section4's content into the model through setSurname. executeBindings fills
        // section4 from getSurname, so this listener and that read work on the same property.
        this.fullNameListener = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
            @Override
            public void onChange() {
                // Inverse of section4.content
                String section4Content = section4.getContent();
                // persionApi
                com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
                // persionApi != null
                boolean persionApiJavaLangObjectNull = false;



                persionApiJavaLangObjectNull = (persionApi) != (null);
                if (persionApiJavaLangObjectNull) {




                    persionApi.setSurname(((java.lang.String) (section4Content)));
                }
            }
        };

        // Assigned here rather than at its declaration; it reads noteInput, which the superclass
        // constructor sets.
        this.birthExplainListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of persionApi.birthExplain
                String persionApiBirthExplain = TextViewBindingAdapter.getTextString(noteInput);
                // persionApi
                com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
                // persionApi != null
                boolean persionApiJavaLangObjectNull = false;



                persionApiJavaLangObjectNull = (persionApi) != (null);
                if (persionApiJavaLangObjectNull) {




                    persionApi.setBirthExplain(((java.lang.String) (persionApiBirthExplain)));
                }
            }
        };

        // Copies section5's content into setName, the same property section1 shows and writes.
        this.givenNameListener = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
            @Override
            public void onChange() {
                // Inverse of section5.content
                String section5Content = section5.getContent();
                // persionApi
                com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
                // persionApi != null
                boolean persionApiJavaLangObjectNull = false;



                persionApiJavaLangObjectNull = (persionApi) != (null);
                if (persionApiJavaLangObjectNull) {




                    persionApi.setName(((java.lang.String) (section5Content)));
                }
            }
        };
        // Copies section6's content into setSurname, the same property section4 writes.
        this.surnameListener = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
            @Override
            public void onChange() {
                // Inverse of section6.content
                String section6Content = section6.getContent();
                // persionApi
                com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
                // persionApi != null
                boolean persionApiJavaLangObjectNull = false;



                persionApiJavaLangObjectNull = (persionApi) != (null);
                if (persionApiJavaLangObjectNull) {




                    persionApi.setSurname(((java.lang.String) (section6Content)));
                }
            }
        };
        // Copies section22's content into setNation. onApiFieldChanged has no bit of its own for
        // nation, so model-side changes to it reach section22 only on a full rebind or a model
        // swap.
        this.nationListener = new ViewDataBinding.PropertyChangedInverseListener(CodeTable.content) {
            @Override
            public void onChange() {
                // Inverse of section22.content
                String section22Content = section22.getContent();
                // persionApi
                com.telsalix.app_bxy_common.api.AddPersionApi persionApi = PersonEditBinding.this.mPersionApi;
                // persionApi != null
                boolean persionApiJavaLangObjectNull = false;



                persionApiJavaLangObjectNull = (persionApi) != (null);
                if (persionApiJavaLangObjectNull) {




                    persionApi.setNation(((java.lang.String) (section22Content)));
                }
            }
        };

        // Starts with every bit set; invalidateAll at the end of the constructor then replaces
        // this with the single full-rebind bit.
        this.dirtyFlags = ~0L;
        // Clearing a view's tag drops the binding marker that mapBindings found the view by.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.idInput.setTag(null);
        this.formLayout.setTag(null);
        this.addressInput.setTag(null);
        this.remarkInput.setTag(null);
        this.emailInput.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so a rebind
        // requested by the child is forwarded here.
        setContainedBinding(this.section1);
        setContainedBinding(this.section2);
        setContainedBinding(this.section3);
        this.layoutB.setTag(null);
        setContainedBinding(this.section4);
        this.firstSectionLayout = (android.widget.LinearLayout) bindings[0];
        this.firstSectionLayout.setTag(null);
        this.secondSectionLayout = (android.widget.LinearLayout) bindings[3];
        this.secondSectionLayout.setTag(null);
        this.thirdSectionLayout = (android.widget.LinearLayout) bindings[6];
        this.thirdSectionLayout.setTag(null);
        this.layoutC.setTag(null);
        this.noteInput.setTag(null);
        setContainedBinding(this.section5);
        setContainedBinding(this.section6);
        setContainedBinding(this.section7);
        setContainedBinding(this.section8);
        setContainedBinding(this.section9);
        setContainedBinding(this.section10);
        setContainedBinding(this.section11);
        setContainedBinding(this.section12);
        this.titleView.setTag(null);
        setContainedBinding(this.section13);
        setContainedBinding(this.section14);
        setContainedBinding(this.section15);
        setContainedBinding(this.section16);
        setContainedBinding(this.section17);
        setContainedBinding(this.section18);
        setContainedBinding(this.section19);
        setContainedBinding(this.section20);
        setContainedBinding(this.section21);
        setContainedBinding(this.section22);
        setContainedBinding(this.section23);
        setContainedBinding(this.section24);
        this.footerLayout.setTag(null);
        // setRootTag links this binding to its root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Schedules the first pass as a full rebind, which fills all model-backed views and
        // installs the static attributes and listeners.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit instead of OR-ing; every mask tested in executeBindings
     * contains 0x800000000, so that one bit refreshes every model-backed view and reinstalls the
     * listeners. Each included binding is invalidated too, then requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x800000000L;
        }
        section6.invalidateAll();
        section5.invalidateAll();
        section9.invalidateAll();
        section10.invalidateAll();
        section8.invalidateAll();
        section11.invalidateAll();
        section7.invalidateAll();
        section4.invalidateAll();
        section1.invalidateAll();
        section12.invalidateAll();
        section20.invalidateAll();
        section23.invalidateAll();
        section21.invalidateAll();
        section17.invalidateAll();
        section16.invalidateAll();
        section24.invalidateAll();
        section13.invalidateAll();
        section19.invalidateAll();
        section2.invalidateAll();
        section3.invalidateAll();
        section22.invalidateAll();
        section15.invalidateAll();
        section18.invalidateAll();
        section14.invalidateAll();
        requestRebind();
    }


    /**
     * Checks this binding's own bits under the lock first, then asks each included binding in turn
     * and stops at the first one with pending work. It returns false only when this binding and
     * all 24 children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (section6.hasPendingBindings()) {
            return true;
        }
        if (section5.hasPendingBindings()) {
            return true;
        }
        if (section9.hasPendingBindings()) {
            return true;
        }
        if (section10.hasPendingBindings()) {
            return true;
        }
        if (section8.hasPendingBindings()) {
            return true;
        }
        if (section11.hasPendingBindings()) {
            return true;
        }
        if (section7.hasPendingBindings()) {
            return true;
        }
        if (section4.hasPendingBindings()) {
            return true;
        }
        if (section1.hasPendingBindings()) {
            return true;
        }
        if (section12.hasPendingBindings()) {
            return true;
        }
        if (section20.hasPendingBindings()) {
            return true;
        }
        if (section23.hasPendingBindings()) {
            return true;
        }
        if (section21.hasPendingBindings()) {
            return true;
        }
        if (section17.hasPendingBindings()) {
            return true;
        }
        if (section16.hasPendingBindings()) {
            return true;
        }
        if (section24.hasPendingBindings()) {
            return true;
        }
        if (section13.hasPendingBindings()) {
            return true;
        }
        if (section19.hasPendingBindings()) {
            return true;
        }
        if (section2.hasPendingBindings()) {
            return true;
        }
        if (section3.hasPendingBindings()) {
            return true;
        }
        if (section22.hasPendingBindings()) {
            return true;
        }
        if (section15.hasPendingBindings()) {
            return true;
        }
        if (section18.hasPendingBindings()) {
            return true;
        }
        if (section14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare. A value of the wrong type throws ClassCastException at the cast; null passes
     * through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.persionApi == variableId) {
            setPersionApi((AddPersionApi) variable);
        } else if (CodeTable.canSave == variableId) {
            setCanSave((java.lang.Boolean) variable);
        } else {
            if (CodeTable.canEdit != variableId) {
                return false;
            }
            setCanEdit((java.lang.Boolean) variable);
        }
        return true;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setCanSave(@Nullable Boolean canSave) {
        this.mCanSave = canSave;
    }

    @Override
    public void setCanEdit(@Nullable Boolean canEdit) {
        // Only stores the value, like setCanSave; nothing is marked dirty.
        this.mCanEdit = canEdit;
    }


    /**
     * updateRegistration(5, ...) stops observing the previous model and observes the new one under
     * local id 5, so its property notifications arrive at onFieldChange case 5. Bit 0x20 makes the
     * next pass re-read every model-backed property. requestRebind then schedules that pass.
     */
    @Override
    public void setPersionApi(@Nullable AddPersionApi persionApi) {
        updateRegistration(5, persionApi);
        this.mPersionApi = persionApi;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(CodeTable.persionApi);
        super.requestRebind();
    }

    /**
     * Each included binding receives the same owner, so data observed inside the sections follows
     * this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        section6.setLifecycleOwner(lifecycleOwner);
        section5.setLifecycleOwner(lifecycleOwner);
        section9.setLifecycleOwner(lifecycleOwner);
        section10.setLifecycleOwner(lifecycleOwner);
        section8.setLifecycleOwner(lifecycleOwner);
        section11.setLifecycleOwner(lifecycleOwner);
        section7.setLifecycleOwner(lifecycleOwner);
        section4.setLifecycleOwner(lifecycleOwner);
        section1.setLifecycleOwner(lifecycleOwner);
        section12.setLifecycleOwner(lifecycleOwner);
        section20.setLifecycleOwner(lifecycleOwner);
        section23.setLifecycleOwner(lifecycleOwner);
        section21.setLifecycleOwner(lifecycleOwner);
        section17.setLifecycleOwner(lifecycleOwner);
        section16.setLifecycleOwner(lifecycleOwner);
        section24.setLifecycleOwner(lifecycleOwner);
        section13.setLifecycleOwner(lifecycleOwner);
        section19.setLifecycleOwner(lifecycleOwner);
        section2.setLifecycleOwner(lifecycleOwner);
        section3.setLifecycleOwner(lifecycleOwner);
        section22.setLifecycleOwner(lifecycleOwner);
        section15.setLifecycleOwner(lifecycleOwner);
        section18.setLifecycleOwner(lifecycleOwner);
        section14.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * localFieldId is the id given to updateRegistration. Each of 0 to 24 maps to one handler,
     * which returns whether a rebind is needed; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBirthDataChanged((LayoutTextRadioBinding) object, fieldId);
            case 1:
                return onNameInputChanged((TextInputGrayBinding) object, fieldId);
            case 2:
                return onHouseholdChanged((ItemFieldBinding) object, fieldId);
            case 3:
                return onFatherChanged((ItemHeaderBinding) object, fieldId);
            case 4:
                return onRelationTextChanged((ItemFieldBinding) object, fieldId);
            case 5:
                return onApiFieldChanged((AddPersionApi) object, fieldId);
            case 6:
                return onBirthExplainChanged((TextInputGrayBinding) object, fieldId);
            case 7:
                return onLivingChanged((ItemHeaderBinding) object, fieldId);
            case 8:
                return onDeathPlaceChanged((ItemFieldBinding) object, fieldId);
            case 9:
                return onOpenChanged((ItemFieldBinding) object, fieldId);
            case 10:
                return onSexChanged((ItemFieldBinding) object, fieldId);
            case 11:
                return onHjDetailChanged((ItemFieldBinding) object, fieldId);
            case 12:
                return onMobileChanged((InputNormalBinding) object, fieldId);
            case 13:
                return onIdNumberChanged((ItemFieldBinding) object, fieldId);
            case 14:
                return onRankChanged((ItemFieldBinding) object, fieldId);
            case 15:
                return onBirthTimeTextChanged((ItemFieldBinding) object, fieldId);
            case 16:
                return onBirthTimeChanged((LayoutTextRadioBinding) object, fieldId);
            case 17:
                return onNameTextChanged((TextInputGrayBinding) object, fieldId);
            case 18:
                return onCurrAddressChanged((ItemFieldBinding) object, fieldId);
            case 19:
                return onSexFieldChanged((TextInputGrayBinding) object, fieldId);
            case 20:
                return onCemeteryChanged((ItemHeaderBinding) object, fieldId);
            case 21:
                return onRemarkChanged((InputNormalBinding) object, fieldId);
            case 22:
                return onDieDataChanged((LayoutTextRadioBinding) object, fieldId);
            case 23:
                return onRelationChanged((ItemFieldBinding) object, fieldId);
            case 24:
                return onMemberAddChanged((ItemFieldBinding) object ,fieldId);
        }
        return false;
    }

    /**
     * This handler and the other included-binding handlers react only to CodeTable._all and set
     * the bit 1 << localFieldId, here id 1 giving 0x2. No mask in executeBindings tests these
     * bits, so their only effect is to keep hasPendingBindings true until the next pass clears
     * them.
     */
    public final boolean onNameInputChanged(TextInputGrayBinding NameInput, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHouseholdChanged(ItemFieldBinding Household, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFatherChanged(ItemHeaderBinding Father, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRelationTextChanged(ItemFieldBinding RelationText, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the model notifies CodeTable.idCard and arrives as local id 5. This sets
     * 0x100000000; in executeBindings that bit passes the outer 0xff8000020 test and the
     * 0x900000020 test, so only idCard is read and only section3 is updated. CodeTable._all
     * instead sets 0x20, which passes every mask.
     */
    public final boolean onApiFieldChanged(AddPersionApi ApiField, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == CodeTable.surname) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == CodeTable.name) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == CodeTable.relate) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == CodeTable.introduction) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == CodeTable.mobilephone) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            // Any other fieldId, such as nation or birthData, returns false without marking
            // anything dirty.
            return true;
        } else if (fieldId == CodeTable.idCard) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == CodeTable.hjDetail) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == CodeTable.currDetail) {
            synchronized (this) {
                dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, bit 0x40.
     */
    public final boolean onBirthExplainChanged(TextInputGrayBinding BirthExplain, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLivingChanged(ItemHeaderBinding Living, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDeathPlaceChanged(ItemFieldBinding DeathPlace, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOpenChanged(ItemFieldBinding Open, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSexChanged(ItemFieldBinding Sex, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHjDetailChanged(ItemFieldBinding HjDetail, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMobileChanged(InputNormalBinding Mobile, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIdNumberChanged(ItemFieldBinding IdNumber, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRankChanged(ItemFieldBinding Rank, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBirthTimeTextChanged(ItemFieldBinding BirthTimeText, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBirthTimeChanged(LayoutTextRadioBinding BirthTime, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameTextChanged(TextInputGrayBinding NameText, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCurrAddressChanged(ItemFieldBinding CurrAddress, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSexFieldChanged(TextInputGrayBinding SexField, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCemeteryChanged(ItemHeaderBinding Cemetery, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRemarkChanged(InputNormalBinding Remark, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 22, bit 0x400000.
     */
    public final boolean onDieDataChanged(LayoutTextRadioBinding DieData, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 maps to the lowest bit, 0x1.
     */
    public final boolean onBirthDataChanged(LayoutTextRadioBinding BirthData, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRelationChanged(ItemFieldBinding Relation, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 24 gives the highest per-binding bit, 0x1000000.
     */
    public final boolean onMemberAddChanged(ItemFieldBinding MemberAdd ,int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A notification arriving during the
        // pass sets fresh bits for the next pass instead of being lost or cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All reads default to null, so with no model every bound view and section receives null
        // content.
        java.lang.String persionApiBirthExplain = null;
        java.lang.String persionApiSurname = null;
        java.lang.String persionApiIntroduction = null;
        DateModel persionApiBirthData = null;
        DateModel persionApiDieData = null;
        java.lang.String persionApiHjDetail = null;
        java.lang.String persionApiCurrDetail = null;
        java.lang.String persionApiIdCard = null;
        java.lang.String persionApiRelate = null;
        java.lang.String persionApiName = null;
        java.lang.String persionApiCemeteryExplain = null;
        java.lang.String persionApiMobilephone = null;
        java.lang.String persionApiNation = null;
        java.lang.String persionApiDeathExplain = null;
        java.lang.String persionApiBirthDataValue = null;
        java.lang.String persionApiBirthDataValue1 = null;
        java.lang.String persionApiDieDataValue = null;
        java.lang.String persionApiDieDataValue1 = null;

        AddPersionApi persionApi = mPersionApi;

        // Outer gate: any model property bit, a model swap (0x20) or a full rebind.
        // Included-binding bits alone skip all reads.
        if ((dirtyFlags & 0xff8000020L) != 0) {


            // birthData, nation, cemeteryExplain, dieData, birthExplain and deathExplain have no
            // per-property bits, so they are read only on a model swap or a full rebind.
            if ((dirtyFlags & 0x800000020L) != 0) {

                    if (persionApi != null) {
                        // read persionApi.birthData
                        persionApiBirthData = persionApi.getBirthData();
                        // read persionApi.nation
                        persionApiNation = persionApi.getNation();
                        // read persionApi.cemeteryExplain
                        persionApiCemeteryExplain = persionApi.getCemeteryExplain();
                        // read persionApi.dieData
                        persionApiDieData = persionApi.getDieData();
                        // read persionApi.birthExplain
                        persionApiBirthExplain = persionApi.getBirthExplain();
                        // read persionApi.deathExplain
                        persionApiDeathExplain = persionApi.getDeathExplain();
                    }


                    // A null DateModel leaves value and value1 null, so the date sections get null
                    // content and remark.
                    if (persionApiBirthData != null) {
                        // read persionApi.birthData.value
                        persionApiBirthDataValue = persionApiBirthData.getValue();
                        // read persionApi.birthData.value1
                        persionApiBirthDataValue1 = persionApiBirthData.getValue1();
                    }
                    if (persionApiDieData != null) {
                        // read persionApi.dieData.value
                        persionApiDieDataValue = persionApiDieData.getValue();
                        // read persionApi.dieData.value1
                        persionApiDieDataValue1 = persionApiDieData.getValue1();
                    }

            }
            // Each remaining block ORs one property bit with 0x800000020. For example, 0x808000020
            // is the surname bit 0x8000000 plus full rebind plus model swap.
            if ((dirtyFlags & 0x808000020L) != 0) {

                    if (persionApi != null) {
                        // read persionApi.surname
                        persionApiSurname = persionApi.getSurname();
                    }


            }
            if ((dirtyFlags & 0x820000020L) != 0) {

                    if (persionApi != null) {
                        // read persionApi.relate
                        persionApiRelate = persionApi.getRelate();
                    }


            }
            // 0xc00000020 combines currDetail's bit 0x400000000 with the full-rebind bit
            // 0x800000000 and 0x20.
            if ((dirtyFlags & 0xc00000020L) != 0) {

                    if (persionApi != null) {
                        // read persionApi.currDetail
                        persionApiCurrDetail = persionApi.getCurrDetail();
                    }


            }
            // 0xa00000020 combines hjDetail's bit 0x200000000 with full rebind and 0x20.
            if ((dirtyFlags & 0xa00000020L) != 0) {

                    if (persionApi != null) {
                        // read persionApi.hjDetail
                        persionApiHjDetail = persionApi.getHjDetail();
                    }


            }
            if ((dirtyFlags & 0x900000020L) != 0) {

                    if (persionApi != null) {
                        // read persionApi.idCard
                        persionApiIdCard = persionApi.getIdCard();
                    }


            }
            if ((dirtyFlags & 0x840000020L) != 0) {

                    if (persionApi != null) {
                        // read persionApi.introduction
                        persionApiIntroduction = persionApi.getIntroduction();
                    }


            }
            if ((dirtyFlags & 0x810000020L) != 0) {

                    if (persionApi != null) {
                        // read persionApi.name
                        persionApiName = persionApi.getName();
                    }


            }
            if ((dirtyFlags & 0x880000020L) != 0) {

                    if (persionApi != null) {
                        // read persionApi.mobilephone
                        persionApiMobilephone = persionApi.getMobilephone();
                    }


            }

        }
        // Uses the same mask as the matching read block, so the locals filled there are the ones
        // written here.
        if ((dirtyFlags & 0x800000020L) != 0) {

            // birthExplain goes into both nameInput and noteInput; cemeteryExplain into
            // phoneInput; deathExplain into idInput.
            TextViewBindingAdapter.setText(this.nameInput, persionApiBirthExplain);
            TextViewBindingAdapter.setText(this.phoneInput, persionApiCemeteryExplain);
            TextViewBindingAdapter.setText(this.idInput, persionApiDeathExplain);
            TextViewBindingAdapter.setText(this.noteInput, persionApiBirthExplain);

            // section7 and section16 both show birthData, with value as content and value1 as
            // remark.
            section7.setContent(persionApiBirthDataValue);
            section7.setRemark(persionApiBirthDataValue1);
            section16.setContent(persionApiBirthDataValue);
            section16.setRemark(persionApiBirthDataValue1);
            section19.setContent(persionApiDieDataValue);
            section19.setRemark(persionApiDieDataValue1);
            section22.setContent(persionApiNation);
        }
        // static attributes and listeners, set only on a full rebind
        if ((dirtyFlags & 0x800000000L) != 0) {
            // TextViewBindingAdapter.setTextWatcher tracks the watcher it installs on each view
            // and removes it before adding a new one, so repeated full rebinds do not stack
            // watchers.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, birthExplainInverse);

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, cemeteryExplainInverse);

            TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, deathExplainInverse);

            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, introductionInverse);

            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, hjDetailInverse);

            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, currDetailInverse);

            // On the first full rebind nameAttrChanged is still null, so nothing is removed; the
            // field is updated at the end of this method for the next time.
            ViewDataBinding.setBindingInverseListener(section1, nameAttrChanged, nameListener);



            // section1 is disabled with an empty name label; its content comes from the model's
            // name in a later block.
            section1.setHint("\u540d\u5b57");
            section1.setEnabled(false);
            section1.setName("");


            ViewDataBinding.setBindingInverseListener(section2, mobileAttrChanged, mobileListener);

            section2.setDescription("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            // Caps section2's input at 11 characters; section2 is also disabled and marked
            // required.
            section2.setMaxLength(11);
            section2.setEnabled(false);
            section2.setName("\u624b\u673a\u53f7");
            section2.setRequired(true);


            ViewDataBinding.setBindingInverseListener(section3, idCardAttrChanged, idCardListener);


            // section3 is disabled and not required; its content comes from the model's idCard.
            section3.setDescription("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7");
            section3.setEnabled(false);
            section3.setName("\u8eab\u4efd\u8bc1\u53f7");
            section3.setRequired(false);


            ViewDataBinding.setBindingInverseListener(section4, fullNameAttrChanged, fullNameListener);


            // section4 stays enabled, so its inverse listener can push edits into the model's
            // surname.
            section4.setHint("\u59d3\u6c0f");
            section4.setEnabled(true);
            section4.setName("\u59d3\u540d");

            // noteInput's watcher is installed after the six input watchers above, within the same
            // full-rebind block.
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, birthExplainListener);

            // Registered like section1's listener; givenNameAttrChanged is null until the end of
            // the first full pass.
            ViewDataBinding.setBindingInverseListener(section5, this.givenNameAttrChanged, this.givenNameListener);



            section5.setHint("\u8bf7\u8f93\u5165\u540d\u5b57");
            section5.setEnabled(true);
            section5.setName("\u540d");


            ViewDataBinding.setBindingInverseListener(section6, this.surnameAttrChanged, this.surnameListener);


            section6.setHint("\u8bf7\u8f93\u5165\u59d3\u6c0f");
            section6.setEnabled(true);
            section6.setName("\u59d3");


            // section7 is configured with a title row shown and a subtitle; its content and remark
            // come from birthData.
            section7.setHint("\u7528\u4e8e\u5224\u65ad\u957f\u5e7c\u5173\u7cfb");
            section7.setShowTitle(true);
            section7.setSubtitle("\u8bf7\u9009\u62e9");
            section7.setName("\u51fa\u751f\u65f6\u95f4");


            section8.setHint("\u8bf7\u9009\u62e9");
            // section8's content comes from the model's relate, shared with section17.
            section8.setChecked(true);
            section8.setSelected(true);
            section8.setName("\u5173\u7cfb");


            section9.setChecked(true);
            section9.setHint("\u8bf7\u9009\u62e9");
            section9.setName("\u7236\u4eb2");


            section10.setChecked(true);
            section10.setHint("\u8bf7\u9009\u62e9");
            section10.setName("\u6bcd\u4eb2");


            section11.setHint("\u8bf7\u9009\u62e9");
            section11.setSelected(true);
            section11.setChecked(true);
            section11.setName("\u6392\u884c");


            // section12 receives two literal option strings, one as hint and one as value, with
            // checked and selected both false.
            section12.setSelected(false);
            section12.setHint("\u7537");
            section12.setValue("\u5973");
            section12.setChecked(false);
            section12.setName("\u6027\u522b");


            // Sets the title bar's back icon and its title literal; the remaining arguments are
            // passed as null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "\u6dfb\u52a0\u6210\u5458", null, false, null, null, null, null, null, null);


            // section13 and section14 each receive a pair of literal option strings as hint and
            // value.
            section13.setSelected(true);
            section13.setChecked(true);
            section13.setHint("\u662f");
            section13.setValue("\u5426");
            section13.setName("\u662f\u5426\u5efa\u5728");


            section14.setChecked(true);
            section14.setHint("\u662f");
            section14.setValue("\u5426");
            section14.setName("\u662f\u5426\u516c\u5f00");


            section15.setEnabled(true);
            section15.setChecked(true);
            section15.setHint("\u8bf7\u9009\u62e9");
            section15.setName("\u6237\u7c4d\u5730");


            section16.setHint("\u7528\u4e8e\u5224\u65ad\u957f\u5e7c\u5173\u7cfb");
            section16.setSubtitle("\u8bf7\u9009\u62e9");
            section16.setShowTitle(true);
            section16.setName("\u51fa\u751f\u65f6\u95f4");


            section17.setChecked(true);
            section17.setHint("\u8bf7\u9009\u62e9");
            section17.setSelected(true);
            section17.setName("\u5173\u7cfb");


            section18.setEnabled(true);
            section18.setChecked(true);
            section18.setHint("\u8bf7\u9009\u62e9");
            section18.setName("\u5f53\u524d\u6240\u5728\u5730");


            // section19 is made checkable, with a title and subtitle; its content and remark come
            // from dieData.
            section19.setCheckable(true);
            section19.setShowTitle(true);
            section19.setSubtitle("\u8bf7\u9009\u62e9");
            section19.setName("\u901d\u4e16\u65f6\u95f4");


            section20.setChecked(true);
            section20.setHint("\u8bf7\u9009\u62e9");
            section20.setName("\u7236\u4eb2");


            section21.setSelected(true);
            section21.setChecked(true);
            section21.setName("\u914d\u5076");

            // section22's listener is registered here, so edits in section22 reach the model's
            // nation through nationListener.
            ViewDataBinding.setBindingInverseListener(section22, this.nationAttrChanged, this.nationListener);

            section22.setHint("\u8bf7\u9009\u62e9");
            section22.setChecked(true);
            section22.setName("\u6c11\u65cf");


            section23.setChecked(true);
            section23.setHint("\u8bf7\u9009\u62e9");
            section23.setName("\u6bcd\u4eb2");


            section24.setHint("\u8bf7\u9009\u62e9");
            section24.setChecked(true);
            section24.setSelected(true);
            section24.setName("\u6392\u884c");
        }
        // introduction is written only to addressInput, under the same mask used to read it.
        if ((dirtyFlags & 0x840000020L) != 0) {

            TextViewBindingAdapter.setText(this.addressInput, persionApiIntroduction);
        }
        if ((dirtyFlags & 0xa00000020L) != 0) {

            TextViewBindingAdapter.setText(this.remarkInput, persionApiHjDetail);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, persionApiCurrDetail);
        }
        // The model's name fills both section1 and section5.
        if ((dirtyFlags & 0x810000020L) != 0) {

            section1.setContent(persionApiName);
            section5.setContent(persionApiName);
        }
        if ((dirtyFlags & 0x880000020L) != 0) {

            section2.setContent(persionApiMobilephone);
        }
        if ((dirtyFlags & 0x900000020L) != 0) {

            section3.setContent(persionApiIdCard);
        }
        // The model's surname fills both section4 and section6.
        if ((dirtyFlags & 0x808000020L) != 0) {

            section4.setContent(persionApiSurname);
            section6.setContent(persionApiSurname);
        }
        // The model's relate fills both section8 and section17.
        if ((dirtyFlags & 0x820000020L) != 0) {

            section8.setContent(persionApiRelate);
            section17.setContent(persionApiRelate);
        }
        // Records the listeners registered above. The next full rebind passes them as the old
        // listeners, so setBindingInverseListener swaps them rather than adding duplicates.
        if ((dirtyFlags & 0x800000000L) != 0) {

            this.nameAttrChanged = this.nameListener;
            this.mobileAttrChanged = this.mobileListener;
            this.idCardAttrChanged = this.idCardListener;
            this.fullNameAttrChanged = this.fullNameListener;
            this.givenNameAttrChanged = this.givenNameListener;
            this.surnameAttrChanged = this.surnameListener;
            this.nationAttrChanged = this.nationListener;
        }
        // The children run after their content and attributes have been set above, so each child
        // applies those new values in this same pass. The order matches invalidateAll.
        executeBindingsOn(section6);
        executeBindingsOn(section5);
        executeBindingsOn(section9);
        executeBindingsOn(section10);
        executeBindingsOn(section8);
        executeBindingsOn(section11);
        executeBindingsOn(section7);
        executeBindingsOn(section4);
        executeBindingsOn(section1);
        executeBindingsOn(section12);
        executeBindingsOn(section20);
        executeBindingsOn(section23);
        executeBindingsOn(section21);
        executeBindingsOn(section17);
        executeBindingsOn(section16);
        executeBindingsOn(section24);
        executeBindingsOn(section13);
        executeBindingsOn(section19);
        executeBindingsOn(section2);
        executeBindingsOn(section3);
        executeBindingsOn(section22);
        executeBindingsOn(section15);
        executeBindingsOn(section18);
        executeBindingsOn(section14);
    }
}
