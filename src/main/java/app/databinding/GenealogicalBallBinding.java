/*
 * Holds typed references to the views of the fragment_genealogical_ball layout and four bindable
 * values: a person-info model, editable and expanded flags, and a surname string. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind on a view already
 * inflated from it. Every overload ends in a ViewDataBinding call that names
 * R.layout.fragment_genealogical_ball. The four setters are abstract, so a concrete subclass
 * decides how new values reach the views, while the getters here only read the matching m-prefixed
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GenealogicalBallBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Typed as a binding class rather than a view, so the views it covers are reached through that
   * object's own fields, not through this class.
   */
  @NonNull
  public final GenealogyPersonDetailBinding layoutTitle;

  @NonNull
  public final EditText surnameInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView label5;

  @NonNull
  public final View divider3;

  /**
   * Starts null, since nothing in this class assigns it; getPersonInfo returns it as is.
   */
  @Bindable
  public GenOnePersionInfoModel mPersonInfo;

  /**
   * Boxed Boolean, so it has three states: null, true and false. Unboxing getEditable() straight
   * into a boolean throws NullPointerException while it is still null.
   */
  @Bindable
  public Boolean mEditable;

  /**
   * Same three-state rule as mEditable: treat null separately before unboxing getExpanded().
   */
  @Bindable
  public Boolean mExpanded;

  @Bindable
  public String mSurname;

  /**
   * Receives each view already mapped from the inflated layout and keeps it in a final field. The
   * first three arguments pass unchanged to ViewDataBinding.
   */
  public GenealogicalBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, GenealogyPersonDetailBinding layoutTitle, EditText surnameInput,
      EditText nameInput, FrameLayout container, View divider1, View divider2,
      LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llExtra,
      RecyclerView recyclerFirst, RecyclerView recyclerSecond, RelativeLayout rootRelative,
      TitleView titleView, MaterialButton saveButton, TextView label1, TextView label2,
      TextView label3, TextView label4, MaterialButton cancelButton, TextView label5,
      View divider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.layoutTitle = layoutTitle;
    this.surnameInput = surnameInput;
    this.nameInput = nameInput;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.llExtra = llExtra;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.rootRelative = rootRelative;
    this.titleView = titleView;
    this.saveButton = saveButton;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.cancelButton = cancelButton;
    this.label5 = label5;
    this.divider3 = divider3;
  }

  /**
   * Abstract, so the implementing subclass decides how a new model reaches the views; the
   * annotation allows null.
   */
  public abstract void setPersonInfo(@Nullable GenOnePersionInfoModel personInfo);

  @Nullable
  public GenOnePersionInfoModel getPersonInfo() {
    return mPersonInfo;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setSurname(@Nullable String surname);

  @Nullable
  public String getSurname() {
    return mSurname;
  }

  /**
   * Shortest overload: it delegates to the deprecated two-argument form with the default
   * component, so the view is inflated with no parent and is not attached.
   */
  @NonNull
  public static GenealogicalBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflater use that parent's layout params. With attachToRoot true, the
   * new view is also added to root at once. Delegates to the four-argument form with the default
   * component.
   */
  @NonNull
  public static GenealogicalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenealogicalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the sibling below are where every inflate path ends. inflateInternal inflates
    // R.layout.fragment_genealogical_ball and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<GenealogicalBallBinding>inflateInternal(inflater, R.layout.fragment_genealogical_ball, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenealogicalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<GenealogicalBallBinding>inflateInternal(inflater, R.layout.fragment_genealogical_ball, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one created elsewhere and passed in;
   * uses the default component.
   */
  public static GenealogicalBallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenealogicalBallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns ViewDataBinding. The layout id
    // tells it which layout's binding to produce.
    return (GenealogicalBallBinding)bind(component, view, R.layout.fragment_genealogical_ball);
  }
}
