/*
 * Binds R.layout.fragment_perfect_info2 and carries one bindable Boolean, mFlag. The layout is a
 * form of rows, several paired with divider Views, plus two EditTexts, a tag list, two cards, a
 * save button and a TitleView. getFlag reads the field directly, while setFlag is abstract, so a
 * concrete subclass supplies the update logic. The static bindView and inflateView overloads all
 * resolve to ViewDataBinding.bind or inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class PerfectInfo2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * nameLayout, heightLayout, regionLayout, jobLayout and emailLayout each have a matching divider
   * View. Hiding one of these rows without its divider leaves the divider showing.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final View nameDivider;

  /**
   * genderLayout is a RelativeLayout rather than a LinearLayout, and it has no divider field.
   */
  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout birthdayLayout;

  /**
   * nicknameInput and introInput are the two EditTexts, while genderText and emailText are plain
   * TextViews.
   */
  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final View heightDivider;

  /**
   * No adapter or layout manager is set on tagList in this class.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final EditText introInput;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final View regionDivider;

  @NonNull
  public final LinearLayout jobLayout;

  @NonNull
  public final View jobDivider;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * backIcon is a separate ImageView from titleView, and both are only stored here.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A boxed Boolean, so it can be null as well as true or false; unboxing it into a boolean while
   * it is null throws NullPointerException. A direct write to this field skips setFlag.
   */
  @Bindable
  public Boolean mFlag;

  /**
   * Takes twenty-four view arguments after the three base ones, and many share a type: five plain
   * View dividers and seven LinearLayouts. A swapped pair therefore compiles and binds the wrong
   * view.
   */
  public PerfectInfo2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout nameLayout, View nameDivider, RelativeLayout genderLayout,
      TextView genderText, LinearLayout birthdayLayout, EditText nicknameInput,
      LinearLayout heightLayout, View heightDivider, RecyclerView tagList, CardView cardOne,
      CardView cardTwo, EditText introInput, LinearLayout regionLayout, View regionDivider,
      LinearLayout jobLayout, View jobDivider, AppCompatButton saveButton, ImageView backIcon,
      LinearLayout emailLayout, View emailDivider, TextView emailText, TitleView titleView,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameLayout = nameLayout;
    this.nameDivider = nameDivider;
    this.genderLayout = genderLayout;
    this.genderText = genderText;
    this.birthdayLayout = birthdayLayout;
    this.nicknameInput = nicknameInput;
    this.heightLayout = heightLayout;
    this.heightDivider = heightDivider;
    this.tagList = tagList;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.introInput = introInput;
    this.regionLayout = regionLayout;
    this.regionDivider = regionDivider;
    this.jobLayout = jobLayout;
    this.jobDivider = jobDivider;
    this.saveButton = saveButton;
    this.backIcon = backIcon;
    this.emailLayout = emailLayout;
    this.emailDivider = emailDivider;
    this.emailText = emailText;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  @Nullable
  public Boolean getFlag() {
    // Returns null until a value is set, so check for null before treating the result as a
    // boolean.
    return mFlag;
  }

  /**
   * Accepts null, which is distinct from false.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  public static PerfectInfo2FragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerfectInfo2FragmentBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_perfect_info2.
    return (PerfectInfo2FragmentBinding)bind(component, view, R.layout.fragment_perfect_info2);
  }

  @NonNull
  public static PerfectInfo2FragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with a null parent and does not attach.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectInfo2FragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerfectInfo2FragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PerfectInfo2FragmentBinding)inflateInternal(inflater, R.layout.fragment_perfect_info2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PerfectInfo2FragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PerfectInfo2FragmentBinding)inflateInternal(inflater, R.layout.fragment_perfect_info2, null, false, component);
  }
}
