/*
 * Declares the binding type for the fragment_info_city layout: eight final view references
 * assigned once in the constructor, plus two observable variables, title and detailModel, whose
 * setters a subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. In each case the object
 * returned is whatever binding the component creates for the layout, cast to this type. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.SpecialSessionDetailModel;
import com.ellario.app_circle.view.CircleItemView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InfoCityBinding extends ViewDataBinding {
  @NonNull
  public final CircleItemView headerCircleView;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView twoTitleView;

  /**
   * Holds the last value given to the subclass's setTitle; it is null until set, and getTitle
   * returns it as is.
   */
  @Bindable
  protected String title;

  @Bindable
  protected SpecialSessionDetailModel detailModel;

  /**
   * A subclass must pass the views in exactly this parameter order; swapping two views of the same
   * type, such as timeView and twoTitleView, would compile but bind text to the wrong view.
   */
  public InfoCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleItemView headerCircleView, ConstraintLayout headerConstraintLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout rootLayout,
      TextView timeView, TitleView titleView, TextView twoTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCircleView = headerCircleView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.timeView = timeView;
    this.titleView = titleView;
    this.twoTitleView = twoTitleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setDetailModel(@Nullable SpecialSessionDetailModel detailModel);

  @Nullable
  public SpecialSessionDetailModel getDetailModel() {
    return detailModel;
  }

  @NonNull
  public static InfoCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding created for this layout is of another
    // class.
    return (InfoCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InfoCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and its root layout parameters are not
    // resolved against a parent.
    return (InfoCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_city, null, false, component);
  }

  public static InfoCityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCityBinding)bind(component, view, R.layout.fragment_info_city);
  }
}
