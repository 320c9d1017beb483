/*
 * Data-binding type for view_ball_side_head that exposes a lock icon, a lock tip text, a role name
 * text and a title text as fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil's default component.
 * The class is abstract, so callers get the binding the data-binding library creates for this
 * layout, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

public abstract class ViewBallSideHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final TextView lockTipTextView;

  @NonNull
  public final TextView roleNameText;

  @NonNull
  public final TextView titleText;

  public ViewBallSideHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockImageView, TextView lockTipTextView, TextView roleNameText, TextView titleText) {
    // The base constructor takes the component, the root and the count of observed fields; after
    // it returns, the four view references are fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.lockImageView = lockImageView;
    this.lockTipTextView = lockTipTextView;
    this.roleNameText = roleNameText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewBallSideHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBallSideHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBallSideHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_ball_side_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBallSideHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the overload above, with a null root and no attachment.
    return inflateInternal(inflater, R.layout.view_ball_side_head, null, false, component);
  }

  public static ViewBallSideHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBallSideHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by layout id, and the cast assumes the binding for that id
    // is of this type.
    return (ViewBallSideHeadBinding)bind(component, view, R.layout.view_ball_side_head);
  }
}
