/*
 * Declares the view holder for the fragment_release layout: seventeen final view references and,
 * unlike the other holders in this package, no bindable model or abstract setter. Instances come
 * only from the static factories, which pass the layout id to ViewDataBinding and cast the result
 * to the concrete subclass created for it. Hosting code reads and drives the views through the
 * public fields. The subclass only configures titleBar itself.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * DataBinding 基类
 */
public abstract class FragmentReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressClose;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final TextView addressText;

  /**
   * The only view the concrete subclass binds in executeBindings; it gets a back icon and a fixed
   * title string there. Every other field is a plain reference for the hosting code.
   */
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final TextView friend;

  @NonNull
  public final ImageView limitImage;

  @NonNull
  public final LinearLayout limitLinear;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tip;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titleCount;

  /**
   * Stores views in the order the subclass takes them from the mapped bindings array. This order
   * must stay in step with that call: neighbouring parameters share types (TextView, EditText,
   * ImageView), so a swap would still compile but wire the wrong view to a field.
   */
  public FragmentReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressClose, ImageView addressImage, LinearLayout addressLinear,
      TextView addressText, TitleView titleBar, EditText content, TextView contentCount,
      LinearLayout contentLinear, TextView friend, ImageView limitImage, LinearLayout limitLinear,
      TextView limitText, RecyclerView recyclerView, TextView sure, TextView tip, EditText title,
      TextView titleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressClose = addressClose;
    this.addressImage = addressImage;
    this.addressLinear = addressLinear;
    this.addressText = addressText;
    this.titleBar = titleBar;
    this.content = content;
    this.contentCount = contentCount;
    this.contentLinear = contentLinear;
    this.friend = friend;
    this.limitImage = limitImage;
    this.limitLinear = limitLinear;
    this.limitText = limitText;
    this.recyclerView = recyclerView;
    this.sure = sure;
    this.tip = tip;
    this.title = title;
    this.titleCount = titleCount;
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, which inflates with no parent and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root. Otherwise root, if non-null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding produced for fragment_release is this class or a subclass. Any
    // other type throws ClassCastException.
    return ((FragmentReleaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_release, root, attachToRoot, component));
  }

  /**
   * Builds the holder over a view tree already inflated from fragment_release, without inflating
   * again.
   */
  public static FragmentReleaseBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleaseBinding bindView(@NonNull View view, @Nullable Object component) {
    return ((FragmentReleaseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_release));
  }

  @Deprecated
  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view's layout params from the XML are not applied, because no
    // container exists to build them.
    return ((FragmentReleaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_release, null, false, component));
  }
}
