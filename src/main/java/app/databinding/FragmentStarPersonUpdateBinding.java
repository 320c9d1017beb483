/*
 * Holds the views of fragment_star_person_update and two bindable variables, with no binding logic
 * of its own. The constructor only stores views taken from a tree that is already inflated, the
 * getters return the variable fields, and writing values into views is left to the abstract
 * setters. Instances come from the static factories. These pass the layout id and, unless a
 * component is given, the default DataBindingComponent to ViewDataBinding, which returns the
 * concrete subclass built for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Binding base for R.layout.fragment_star_person_update. Each final field is a view of that
 * layout. Nested layouts are exposed as their own binding types, so their inner views are reached
 * through fields such as huJiAddressLayout or existLayout. The setters are abstract, so a subclass decides
 * how values reach the views.
 */
public abstract class FragmentStarPersonUpdateBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays tied to one inflated
   * tree; a fresh tree needs a fresh binding.
   */
  @NonNull
  public final CardView cardTop;

  /**
   * Held as ItemFieldBinding, not as a View, so its inner views and variables are reached through
   * that binding. currentAddressLayout, husbandLayout, nationLayout, fatherLayout, relationLayout
   * and rankLayout use the same type.
   */
  @NonNull
  public final ItemFieldBinding huJiAddressLayout;

  /**
   * jurisdictionLayout and sexLayout share this LayoutTextRadioBinding type, so code written for
   * one of these three works for the others.
   */
  @NonNull
  public final LayoutTextRadioBinding existLayout;

  @NonNull
  public final EditText bindHusbandEditText;

  @NonNull
  public final LinearLayout bindHusbandLayout;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final EditText editSecond;

  /**
   * sortLayout is also an ItemHeaderBinding, and idCardLayout and inputSecond share
   * InputNormalBinding.
   */
  @NonNull
  public final ItemHeaderBinding relateLayout;

  @NonNull
  public final InputNormalBinding idCardLayout;

  @NonNull
  public final ItemFieldBinding currentAddressLayout;

  @NonNull
  public final ItemHeaderBinding sortLayout;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final EditText editThird;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final EditText editFourth;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final EditText editFifth;

  @NonNull
  public final EditText editSixth;

  @NonNull
  public final ItemFieldBinding husbandLayout;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final EditText infoEditText;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final LinearLayout layoutEighth;

  @NonNull
  public final EditText editEighth;

  @NonNull
  public final ItemFieldBinding nationLayout;

  @NonNull
  public final ItemFieldBinding fatherLayout;

  @NonNull
  public final InputNormalBinding inputSecond;

  @NonNull
  public final LayoutTextRadioBinding jurisdictionLayout;

  @NonNull
  public final ItemFieldBinding relationLayout;

  @NonNull
  public final LayoutTextRadioBinding sexLayout;

  @NonNull
  public final ItemFieldBinding rankLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EditText editNinth;

  @NonNull
  public final TitleView title;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView unbindHusbandText;

  @NonNull
  public final LinearLayout layoutLast;

  /**
   * Public and read back unchanged by getPersonName, so it is null until a value is stored.
   */
  @Bindable
  public String mPersonName;

  /**
   * Holds the person model last stored here; getPersonInfo returns this reference itself.
   */
  @Bindable
  public GenOnePersionInfoModel mPersonInfo;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects by it;
   * nothing is inflated here, because every view arrives already built.
   */
  public FragmentStarPersonUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTop, ItemFieldBinding huJiAddressLayout, LayoutTextRadioBinding existLayout,
      EditText bindHusbandEditText, LinearLayout bindHusbandLayout, TextView textTop, EditText editSecond,
      ItemHeaderBinding relateLayout, InputNormalBinding idCardLayout,
      ItemFieldBinding currentAddressLayout, ItemHeaderBinding sortLayout, TextView textSecond,
      EditText editThird, TextView textThird, EditText editFourth, LinearLayout layoutFourth,
      EditText editFifth, EditText editSixth, ItemFieldBinding husbandLayout, View viewDivider,
      EditText infoEditText, TextView textSeventh, CardView cardSecond, TextView textEighth,
      LinearLayout layoutEighth, EditText editEighth, ItemFieldBinding nationLayout,
      ItemFieldBinding fatherLayout, InputNormalBinding inputSecond,
      LayoutTextRadioBinding jurisdictionLayout, ItemFieldBinding relationLayout,
      LayoutTextRadioBinding sexLayout, ItemFieldBinding rankLayout,
      MaterialButton saveButton, EditText editNinth, TitleView title, CardView cardThird,
      View viewSeparator, TextView textTenth, TextView textEleventh, TextView textTwelfth,
      TextView textThirteenth, TextView unbindHusbandText, LinearLayout layoutLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.huJiAddressLayout = huJiAddressLayout;
    this.existLayout = existLayout;
    this.bindHusbandEditText = bindHusbandEditText;
    this.bindHusbandLayout = bindHusbandLayout;
    this.textTop = textTop;
    this.editSecond = editSecond;
    this.relateLayout = relateLayout;
    this.idCardLayout = idCardLayout;
    this.currentAddressLayout = currentAddressLayout;
    this.sortLayout = sortLayout;
    this.textSecond = textSecond;
    this.editThird = editThird;
    this.textThird = textThird;
    this.editFourth = editFourth;
    this.layoutFourth = layoutFourth;
    this.editFifth = editFifth;
    this.editSixth = editSixth;
    this.husbandLayout = husbandLayout;
    this.viewDivider = viewDivider;
    this.infoEditText = infoEditText;
    this.textSeventh = textSeventh;
    this.cardSecond = cardSecond;
    this.textEighth = textEighth;
    this.layoutEighth = layoutEighth;
    this.editEighth = editEighth;
    this.nationLayout = nationLayout;
    this.fatherLayout = fatherLayout;
    this.inputSecond = inputSecond;
    this.jurisdictionLayout = jurisdictionLayout;
    this.relationLayout = relationLayout;
    this.sexLayout = sexLayout;
    this.rankLayout = rankLayout;
    this.saveButton = saveButton;
    this.editNinth = editNinth;
    this.title = title;
    this.cardThird = cardThird;
    this.viewSeparator = viewSeparator;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.unbindHusbandText = unbindHusbandText;
    this.layoutLast = layoutLast;
  }

  public abstract void setPersonName(@Nullable String personName);

  public abstract void setPersonInfo(@Nullable GenOnePersionInfoModel personInfo);

  @Nullable
  public String getPersonName() {
    // Plain field read, with no lock and no rebind.
    return mPersonName;
  }

  @Nullable
  public GenOnePersionInfoModel getPersonInfo() {
    return mPersonInfo;
  }

  @NonNull
  public static FragmentStarPersonUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent and creates the view with no parent, through
    // the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentStarPersonUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarPersonUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it; the type argument
    // gives the return type with no cast.
    return ViewDataBinding.<FragmentStarPersonUpdateBinding>inflateInternal(inflater, R.layout.fragment_star_person_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStarPersonUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentStarPersonUpdateBinding>inflateInternal(inflater, R.layout.fragment_star_person_update, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of creating one.
   */
  public static FragmentStarPersonUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarPersonUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding looked up by layout id, hence
    // the cast to this type.
    return (FragmentStarPersonUpdateBinding)bind(component, view, R.layout.fragment_star_person_update);
  }
}
