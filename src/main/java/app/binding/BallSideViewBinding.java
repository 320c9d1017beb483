/*
 * Exposes the views of the view_ball_side_view layout as final fields, including head, a nested
 * ViewBallSideHeadBinding for an included layout. It declares no bindable variables, so callers
 * only read views from it. Instances come from the static inflate overloads, which funnel into
 * ViewDataBinding.inflateInternal with the view_ball_side_view id, or from the bind overloads for
 * a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BallSideViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoOpen;

  @NonNull
  public final ConstraintLayout conJWH;

  /**
   * Binding of the included header layout; its own views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final ViewBallSideHeadBinding head;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rcyMenuLists;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvTime;

  public BallSideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGoOpen, ConstraintLayout conJWH, ViewBallSideHeadBinding head, LinearLayout ll,
      LinearLayout llBottom, RecyclerView rcyMenuLists, TextView tv1, TextView tv2,
      TextView tvContract, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoOpen = btnGoOpen;
    this.conJWH = conJWH;
    this.head = head;
    this.ll = ll;
    this.llBottom = llBottom;
    this.rcyMenuLists = rcyMenuLists;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContract = tvContract;
    this.tvTime = tvTime;
  }

  @NonNull
  public static BallSideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BallSideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BallSideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to inflateInternal unchanged; a null root with attachToRoot
    // false yields a detached view tree.
    return (BallSideViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ball_side_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BallSideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BallSideViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ball_side_view, null, false, component);
  }

  public static BallSideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BallSideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id, then narrows the returned binding to
    // this type.
    return (BallSideViewBinding)bind(component, view, R.layout.view_ball_side_view);
  }
}
