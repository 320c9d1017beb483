/*
 * Gives typed access to the views of the fragment_add_persion layout, to the bindings of the
 * layouts it includes, and to three bindable values: an AddPersionApi and two nullable Boolean
 * flags. An instance comes from an inflate overload, which builds a new view tree from that layout
 * id, or from bind, which wraps a tree that already exists. Each overload ends in one of the two
 * library helpers at the bottom. The constructor stores every view under a layout-style name and
 * again under a second alias, so both names reach the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.api.AddPersionApi;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Declared abstract because the value setters have no body here, so whatever inflate or bind
 * returns is an instance of a concrete subclass that implements them.
 */
public abstract class AddPersionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText extraInput;

  /**
   * A field typed as another binding class wraps an included layout, so the views inside it are
   * reached one step further, through that binding's own fields, not directly on this class.
   */
  @NonNull
  public final TextInputGrayBinding section1;

  @NonNull
  public final InputNormalBinding section2;

  @NonNull
  public final View divider;

  @NonNull
  public final InputNormalBinding section3;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final TextInputGrayBinding section4;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextInputGrayBinding section5;

  @NonNull
  public final TextInputGrayBinding section6;

  @NonNull
  public final ItemHeaderBinding section7;

  @NonNull
  public final ItemFieldBinding section8;

  @NonNull
  public final ItemFieldBinding section9;

  @NonNull
  public final ItemFieldBinding section10;

  @NonNull
  public final ItemFieldBinding section11;

  @NonNull
  public final LayoutTextRadioBinding section12;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LayoutTextRadioBinding section13;

  @NonNull
  public final LayoutTextRadioBinding section14;

  @NonNull
  public final ItemFieldBinding section15;

  @NonNull
  public final ItemHeaderBinding section16;

  @NonNull
  public final ItemFieldBinding section17;

  @NonNull
  public final ItemFieldBinding section18;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ItemHeaderBinding section19;

  @NonNull
  public final ItemFieldBinding section20;

  @NonNull
  public final ItemFieldBinding section21;

  @NonNull
  public final ItemFieldBinding section22;

  @NonNull
  public final ItemFieldBinding section23;

  @NonNull
  public final ItemFieldBinding section24;

  @NonNull
  public final TextView headerLabel1;

  @NonNull
  public final TextView headerLabel2;

  @NonNull
  public final TextView headerLabel3;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final LinearLayout footerLayout;

  // The same views under the names AddNewPersionFragment uses; set in the constructor.
  @NonNull
  public final CardView addressCard, detailCard;
  /**
   * btnUnbind is a TextView, not a button, because it is the footerLabel object under another
   * name; clicks on it are handled through the ordinary View listener methods.
   */
  @NonNull
  public final TextView tvBirthExplainCount, tvCemeteryExplainCount, tvDeathExplainCount, tvIntroductionCount, btnUnbind, detailHeader;
  /**
   * btnDelete is confirmButton and btnSave is cancelButton, the very same objects. Setting a click
   * listener through btnSave replaces any listener set through cancelButton, since a view keeps
   * only one click listener.
   */
  @NonNull
  public final MaterialButton btnDelete, btnSave;
  @NonNull
  public final EditText etBirthExplain, etCemeteryExplain, etDeathExplain, etIntroduction, etSpousePhone;
  @NonNull
  public final LinearLayout spousePhoneLayout, deathInfoLayout;
  /**
   * These four TextInputGrayBinding aliases map onto section1, section4, section5 and section6;
   * check the pairing in the constructor before moving any of them.
   */
  @NonNull
  public final TextInputGrayBinding nameSection, surnameSection, courtesyNameSection, artNameSection;
  @NonNull
  public final InputNormalBinding mobileSection, idCardSection;
  @NonNull
  public final ItemHeaderBinding birthDateSection, deathDateSection;
  /**
   * Several aliases come in pairs, such as relationSection with relationSummary, which point to
   * two different included rows, section17 and section8.
   */
  @NonNull
  public final ItemFieldBinding relationSection, relationSummary, fatherSection, fatherSummary, motherSection, motherSummary,
      sortSection, sortSummary, hjAddressSection, currAddressSection, spouseSection, nationSection;
  @NonNull
  public final LayoutTextRadioBinding sexSection, existSection, jurisdictionSection;

  /**
   * This field is public as well as bindable, so assigning it directly skips the abstract setter
   * and whatever the subclass does inside it.
   */
  @Bindable
  public AddPersionApi mPersionApi;

  /**
   * A boxed Boolean that may be null; a caller that unboxes it, for example in an if test, gets a
   * NullPointerException while it is still unset.
   */
  @Bindable
  public Boolean mCanSave;

  @Bindable
  public Boolean mCanEdit;

  /**
   * Parameters are assigned strictly by position, so the caller's argument order must match this
   * list exactly. Two swapped views of the same type would compile and silently land in the wrong
   * fields.
   */
  public AddPersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText nameInput, TextView nameLabel, MaterialButton confirmButton,
      MaterialButton cancelButton, EditText phoneInput, TextView phoneLabel, EditText idInput,
      TextView idLabel, LinearLayout formLayout, EditText addressInput, EditText remarkInput,
      EditText emailInput, EditText extraInput, TextInputGrayBinding section1,
      InputNormalBinding section2, View divider, InputNormalBinding section3, CardView headerCard,
      TextView headerText, LinearLayout layoutA, LinearLayout layoutB,
      TextInputGrayBinding section4, LinearLayout layoutC, EditText noteInput, TextView noteLabel,
      TextInputGrayBinding section5, TextInputGrayBinding section6, ItemHeaderBinding section7,
      ItemFieldBinding section8, ItemFieldBinding section9, ItemFieldBinding section10,
      ItemFieldBinding section11, LayoutTextRadioBinding section12, TitleView titleView,
      LayoutTextRadioBinding section13, LayoutTextRadioBinding section14,
      ItemFieldBinding section15, ItemHeaderBinding section16, ItemFieldBinding section17,
      ItemFieldBinding section18, CardView footerCard, View footerDivider,
      ItemHeaderBinding section19, ItemFieldBinding section20, ItemFieldBinding section21,
      ItemFieldBinding section22, ItemFieldBinding section23, ItemFieldBinding section24,
      TextView headerLabel1, TextView headerLabel2, TextView headerLabel3, TextView footerLabel,
      LinearLayout footerLayout) {
    // Java requires the super call first; it hands the root view and the local field count to
    // ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.idInput = idInput;
    this.idLabel = idLabel;
    this.formLayout = formLayout;
    this.addressInput = addressInput;
    this.remarkInput = remarkInput;
    this.emailInput = emailInput;
    this.extraInput = extraInput;
    this.section1 = section1;
    this.section2 = section2;
    this.divider = divider;
    this.section3 = section3;
    this.headerCard = headerCard;
    this.headerText = headerText;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.section4 = section4;
    this.layoutC = layoutC;
    this.noteInput = noteInput;
    this.noteLabel = noteLabel;
    this.section5 = section5;
    this.section6 = section6;
    this.section7 = section7;
    this.section8 = section8;
    this.section9 = section9;
    this.section10 = section10;
    this.section11 = section11;
    this.section12 = section12;
    this.titleView = titleView;
    this.section13 = section13;
    this.section14 = section14;
    this.section15 = section15;
    this.section16 = section16;
    this.section17 = section17;
    this.section18 = section18;
    this.footerCard = footerCard;
    this.footerDivider = footerDivider;
    this.section19 = section19;
    this.section20 = section20;
    this.section21 = section21;
    this.section22 = section22;
    this.section23 = section23;
    this.section24 = section24;
    this.headerLabel1 = headerLabel1;
    this.headerLabel2 = headerLabel2;
    this.headerLabel3 = headerLabel3;
    this.footerLabel = footerLabel;
    this.footerLayout = footerLayout;
    // Every alias is final, so each must be assigned exactly once in this constructor or
    // compilation fails. The aliases reuse the parameters already stored above rather than new
    // views; for example, tvIntroductionCount gets headerText and deathInfoLayout gets formLayout.
    addressCard = cardView; detailCard = headerCard; tvBirthExplainCount = nameLabel; tvCemeteryExplainCount = phoneLabel;
    tvDeathExplainCount = idLabel; tvIntroductionCount = headerText; btnUnbind = footerLabel; detailHeader = headerLabel1;
    btnDelete = confirmButton; btnSave = cancelButton; etBirthExplain = nameInput; etCemeteryExplain = phoneInput;
    etDeathExplain = idInput; etIntroduction = addressInput; etSpousePhone = extraInput; spousePhoneLayout = layoutA;
    deathInfoLayout = formLayout; nameSection = section1; surnameSection = section4; courtesyNameSection = section5;
    artNameSection = section6; mobileSection = section2; idCardSection = section3; birthDateSection = section16;
    deathDateSection = section19; relationSection = section17; relationSummary = section8; fatherSection = section20;
    fatherSummary = section9; motherSection = section23; motherSummary = section10; sortSection = section24;
    sortSummary = section11; hjAddressSection = section15; currAddressSection = section18; spouseSection = section21;
    nationSection = section22; sexSection = section12; existSection = section13; jurisdictionSection = section14;
  }

  /**
   * Abstract: the concrete subclass supplies the body, so the effect of passing null or a new api
   * depends on that implementation.
   */
  public abstract void setPersionApi(@Nullable AddPersionApi persionApi);

  /**
   * Reads the public field as it stands, so it returns null until a setter or a direct write has
   * assigned it.
   */
  @Nullable
  public AddPersionApi getPersionApi() {
    return mPersionApi;
  }

  public abstract void setCanSave(@Nullable Boolean canSave);

  @Nullable
  public Boolean getCanSave() {
    return mCanSave;
  }

  public abstract void setCanEdit(@Nullable Boolean canEdit);

  @Nullable
  public Boolean getCanEdit() {
    return mCanEdit;
  }

  /**
   * Resolves the app-wide default binding component, which may be null, and delegates to the
   * two-argument form, which inflates with no parent and without attaching.
   */
  @NonNull
  public static AddPersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The ViewGroup supplies layout params, and when attachToRoot is true the new tree is also added
   * to root, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static AddPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPersionBinding>inflateInternal(inflater, R.layout.fragment_add_persion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddPersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means the returned root view has no parent yet, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<AddPersionBinding>inflateInternal(inflater, R.layout.fragment_add_persion, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, using the default component; the layout id in
   * the two-argument form tells the library which binding to produce.
   */
  public static AddPersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the base ViewDataBinding type, hence the cast to this class.
    return (AddPersionBinding)bind(component, view, R.layout.fragment_add_persion);
  }
}
