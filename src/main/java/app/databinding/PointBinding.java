/*
 * Holds eleven views of R.layout.point: five dot views, a left and a right layout, three text
 * views and a divider. It declares no bindable variables, so it has no setters, and callers set
 * content on these views directly. The constructor fixes the references, and each static factory
 * resolves to ViewDataBinding with the point layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class PointBinding extends ViewDataBinding {

  @NonNull
  public final View dotOne;

  @NonNull
  public final View dotTwo;

  @NonNull
  public final View dotThree;

  @NonNull
  public final View dotFour;

  @NonNull
  public final View dotFive;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  /**
   * The views are assigned once in this exact parameter order, so a subclass that passes them in
   * another order would swap the fields; _localFieldCount goes on to ViewDataBinding.
   */
  public PointBinding(Object _bindingComponent, View _root, int _localFieldCount, View dotOne,
      View dotTwo, View dotThree, View dotFour, View dotFive, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView titleText, TextView subtitleText, TextView valueText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotOne = dotOne;
    this.dotTwo = dotTwo;
    this.dotThree = dotThree;
    this.dotFour = dotFour;
    this.dotFive = dotFive;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
  }

  @NonNull
  public static PointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on the point layout mapping to a subclass of this type.
    return (PointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.point, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument form with a null parent and no attaching.
    return (PointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.point, null, false, _bindingComponent);
  }

  public static PointBinding bind(@NonNull View contentView) {
    // Wraps views already inflated from the point layout instead of creating new ones.
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointBinding bind(@NonNull View contentView, @Nullable Object _bindingComponent) {
    return (PointBinding)ViewDataBinding.bind(_bindingComponent, contentView, R.layout.point);
  }
}
