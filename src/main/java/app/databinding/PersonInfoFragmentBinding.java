/*
 * Gives typed access to the fragment_person_info layout: three LinearLayout rows and two TextView
 * fields. It carries two bindable values, mPersonInfo (a GenOnePersionInfoModel) and mLoading.
 * Each value has an abstract setter and a getter that returns the stored field. The inflate
 * overloads build the tree through inflateInternal, and the bind overloads wrap an existing one.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.R;

public abstract class PersonInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addInfoCardView;

  /**
   * nameText and deathText are both TextView, so their constructor order matters as much as that
   * of the rows.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout birthRow;

  @NonNull
  public final LinearLayout deathRow;

  @NonNull
  public final TextView deathText;

  /**
   * Public and non-final; null until assigned, so getPersonInfo() returns null before any value is
   * stored.
   */
  @Bindable
  public GenOnePersionInfoModel mPersonInfo;

  /**
   * Boxed Boolean, so it can be null as well as true or false; unboxing it while still null throws
   * a NullPointerException.
   */
  @Bindable
  public Boolean mLoading;

  /**
   * addInfoCardView, birthRow and deathRow share the LinearLayout type, so swapping them compiles but
   * wires the wrong row.
   */
  public PersonInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addInfoCardView, TextView nameText, LinearLayout birthRow, LinearLayout deathRow,
      TextView deathText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInfoCardView = addInfoCardView;
    this.nameText = nameText;
    this.birthRow = birthRow;
    this.deathRow = deathRow;
    this.deathText = deathText;
  }

  /**
   * Abstract; a concrete subclass supplies how a new model reaches mPersonInfo and the views.
   */
  public abstract void setPersonInfo(@Nullable GenOnePersionInfoModel personInfo);

  @Nullable
  public GenOnePersionInfoModel getPersonInfo() {
    return mPersonInfo;
  }

  /**
   * Abstract, with null accepted by its annotation.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null root, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in this call with R.layout.fragment_person_info.
    return ViewDataBinding.<PersonInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_person_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_person_info, null, false, component);
  }

  public static PersonInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_person_info.
    return (PersonInfoFragmentBinding)bind(component, view, R.layout.fragment_person_info);
  }
}
