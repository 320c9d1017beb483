/*
 * Gives direct, typed access to the views of the activity_report layout, plus one bindable value,
 * mLoading. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_report. The bind overloads wrap a view that was already inflated from that
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The view fields are set once in the constructor, and mLoading stays null until something assigns
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * Boxed and public, so it is null until assigned; a caller that unboxes getLoading() into a
   * boolean before then gets a NullPointerException.
   */
  @Bindable
  public Boolean mLoading;

  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, EditText contentInput, RecyclerView imageList,
      RecyclerView tagList, TitleView titleView, TextView reasonText, TextView detailText,
      TextView countText, TextView hintText) {
    // The superclass gets the component, root and local field count first; the views are then
    // stored in the order received, so two swapped RecyclerView or TextView arguments still
    // compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentInput = contentInput;
    this.imageList = imageList;
    this.tagList = tagList;
    this.titleView = titleView;
    this.reasonText = reasonText;
    this.detailText = detailText;
    this.countText = countText;
    this.hintText = hintText;
  }

  /**
   * Abstract, so a concrete subclass decides how the value reaches mLoading and the views.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the returned root has no
    // parent and no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one; the cast assumes the result of
    // bind is this binding type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
