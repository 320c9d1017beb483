/*
 * Holds the views of the fragment_surname_find_gen layout together with two observable variables,
 * a Boolean flag and an Integer count. The getters read the public fields directly while the
 * setters are abstract, so the concrete instance returned by inflate or bind supplies their
 * bodies. Factories pass the layout id to ViewDataBinding.inflateInternal or the inherited bind,
 * the short forms adding DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentSurnameFindGenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final RecyclerView surnameList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Boxed Boolean, so it can be null; it starts null and getFlag returns null until something is
   * stored.
   */
  @Bindable
  public Boolean mFlag;

  /**
   * Boxed Integer, null until set; callers unboxing getCount must check for null first.
   */
  @Bindable
  public Integer mCount;

  public FragmentSurnameFindGenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, AppCompatButton submitButton,
      RecyclerView surnameList, LinearLayout contentLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.submitButton = submitButton;
    this.surnameList = surnameList;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  /**
   * getFlag reads mFlag, not anything this method keeps, so the two agree only if the
   * implementation writes mFlag.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static FragmentSurnameFindGenBinding inflateView(@NonNull LayoutInflater inflater) {
    // Through inflateViewDefault: no parent, not attached.
    return inflateViewDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSurnameFindGenBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    return inflateViewWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurnameFindGenBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_surname_find_gen, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSurnameFindGenBinding inflateViewDefault(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_surname_find_gen, null, false, component);
  }

  public static FragmentSurnameFindGenBinding bindView(@NonNull View root) {
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurnameFindGenBinding bindViewWith(@NonNull View root,
      @Nullable Object component) {
    // root must be the root of fragment_surname_find_gen for the cast to hold.
    return (FragmentSurnameFindGenBinding)bind(component, root, R.layout.fragment_surname_find_gen);
  }
}
