/*
 * Holds typed references to the views of the fragment_star_person_add layout, one bindable
 * GenOnePersionInfoModel, and static factories that inflate that layout or bind an existing view.
 * Seven fields are not views but ItemHeaderBinding or ItemFieldBinding objects, so their contents
 * are reached through those objects. The person enters through the abstract setPerson and is read
 * back by getPerson from mPerson. Factories without a component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class StarPersonAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ItemHeaderBinding headerItem;

  /**
   * Six fields share the ItemFieldBinding type (birth, death, gender, parent, spouse and child),
   * so they are told apart only by field name and constructor position.
   */
  @NonNull
  public final ItemFieldBinding birthItem;

  @NonNull
  public final ItemFieldBinding deathItem;

  @NonNull
  public final ItemFieldBinding genderItem;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ItemFieldBinding parentItem;

  @NonNull
  public final ItemFieldBinding spouseItem;

  @NonNull
  public final ItemFieldBinding childItem;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @Bindable
  public GenOnePersionInfoModel mPerson;

  /**
   * The sixteen arguments after _localFieldCount map in order onto the fields. Six of them are
   * ItemFieldBinding and three are EditText, so a misordered call compiles and silently swaps rows
   * or inputs.
   */
  public StarPersonAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText nameInput, ItemHeaderBinding headerItem, ItemFieldBinding birthItem,
      ItemFieldBinding deathItem, ItemFieldBinding genderItem, EditText remarkInput,
      LinearLayout container, ItemFieldBinding parentItem, ItemFieldBinding spouseItem,
      ItemFieldBinding childItem, MaterialButton saveButton, EditText noteInput, TitleView titleBar,
      TextView hintText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.headerItem = headerItem;
    this.birthItem = birthItem;
    this.deathItem = deathItem;
    this.genderItem = genderItem;
    this.remarkInput = remarkInput;
    this.container = container;
    this.parentItem = parentItem;
    this.spouseItem = spouseItem;
    this.childItem = childItem;
    this.saveButton = saveButton;
    this.noteInput = noteInput;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  /**
   * Abstract; getPerson reflects only what the implementation stores in mPerson.
   */
  public abstract void setPerson(@Nullable GenOnePersionInfoModel person);

  @Nullable
  public GenOnePersionInfoModel getPerson() {
    return mPerson;
  }

  @NonNull
  public static StarPersonAddBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarPersonAddBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarPersonAddBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads and the bind call name fragment_star_person_add, so all three must
    // change together if the layout changes.
    return ViewDataBinding.<StarPersonAddBinding>inflateInternal(inflater, R.layout.fragment_star_person_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarPersonAddBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StarPersonAddBinding>inflateInternal(inflater, R.layout.fragment_star_person_add, null, false, component);
  }

  /**
   * Default-component form for a view already inflated from fragment_star_person_add.
   */
  public static StarPersonAddBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarPersonAddBinding bindFromView(@NonNull View view, @Nullable Object component) {
    return (StarPersonAddBinding)bind(component, view, R.layout.fragment_star_person_add);
  }
}
