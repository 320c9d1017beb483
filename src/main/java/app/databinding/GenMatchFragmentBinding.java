/*
 * Binds the views of R.layout.fragment_gen_match and carries one bindable string, mMatchText. The
 * views are layouts, two EditTexts, a result list, a confirm button and a TitleView. getMatchText
 * reads the field directly, while setMatchText is abstract, so a concrete subclass supplies the
 * update logic. The static bindView and inflateView overloads all resolve to ViewDataBinding.bind
 * or inflateInternal with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class GenMatchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout addRelationLinear;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * searchInput and textInput are two separate EditTexts that are not linked in this class, so
   * read the one the screen needs.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TitleView title;

  /**
   * This field is public and mutable. Assigning it directly skips setMatchText, so the binding
   * gets no signal that the value changed.
   */
  @Bindable
  public String mMatchText;

  public GenMatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout addRelationLinear, LinearLayout footerLayout,
      TextView titleText, EditText searchInput, LinearLayout filterLayout, ImageView clearIcon,
      EditText textInput, RecyclerView resultList, MaterialButton confirmButton,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.addRelationLinear = addRelationLinear;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.filterLayout = filterLayout;
    this.clearIcon = clearIcon;
    this.textInput = textInput;
    this.resultList = resultList;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  @Nullable
  public String getMatchText() {
    // Returns null until a value has been set.
    return mMatchText;
  }

  /**
   * Implemented by the concrete subclass. Use this rather than the field so the change passes
   * through that implementation.
   */
  public abstract void setMatchText(@Nullable String matchText);

  public static GenMatchFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenMatchFragmentBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_gen_match.
    return (GenMatchFragmentBinding)bind(component, view, R.layout.fragment_gen_match);
  }

  @NonNull
  public static GenMatchFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the deprecated overload, which inflates with a null parent and does not attach.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenMatchFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenMatchFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads call inflateInternal with the fragment_gen_match id; only
    // the parent and the attach flag differ.
    return (GenMatchFragmentBinding)inflateInternal(inflater, R.layout.fragment_gen_match, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GenMatchFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GenMatchFragmentBinding)inflateInternal(inflater, R.layout.fragment_gen_match, null, false, component);
  }
}
