/*
 * Exposes the views of fragment_calc_relation to the code that drives it. These are a title bar, a
 * description and a tip text, a RecyclerView list, a WebView, a bottom bar with left and right
 * buttons, and two plain View separators, all under a root ConstraintLayout. The one bindable
 * variable, selected, is stored in mSelected by a concrete subclass's setSelected and read back
 * through getSelected. The static inflate and bind methods pass the layout id to the data-binding
 * library; overloads without a component fill in DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCalcRelationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final WebView web;

  /**
   * Null until a subclass's setSelected stores a value.
   */
  @Bindable
  public Boolean mSelected;

  public FragmentCalcRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, View bottomLine, LinearLayout llBottom,
      MaterialButton btnLeft, MaterialButton btnRight, TextView tvTip, RecyclerView rvList,
      TitleView titleView, TextView tvDesc, WebView web) {
    // Passes the observable slot count up before the view fields are assigned, since Java requires
    // the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.bottomLine = bottomLine;
    this.llBottom = llBottom;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvTip = tvTip;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.web = web;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static FragmentCalcRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalcRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalcRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the binding still refers to
    // the inflated layout's own views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calc_relation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalcRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calc_relation, null, false, component);
  }

  public static FragmentCalcRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalcRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_calc_relation layout.
    return (FragmentCalcRelationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_calc_relation);
  }
}
