/*
 * Abstract data-binding base for item_problem_layout. It exposes five views from that layout
 * (three TextViews, an ImageView and a plain View) and stores two bindable values, a ProblemModel
 * and a ProblemEnum, whose setters a subclass provides. The getters only return the m-prefixed
 * public fields. All inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with
 * that layout id, filling in DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.ProblemModel;
import com.telsalix.app_bxy_main.ui.home.ProblemEnum;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProblemItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView problemText;

  @NonNull
  public final ImageView problemIcon;

  @NonNull
  public final View problemDivider;

  @NonNull
  public final TextView problemCount;

  @NonNull
  public final TextView problemStatus;

  @Bindable
  public ProblemModel mProblemModel;

  @Bindable
  public ProblemEnum mProblemEnum;

  /**
   * The subclass passes in the views it mapped, and _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  public ProblemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView problemText, ImageView problemIcon, View problemDivider, TextView problemCount,
      TextView problemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problemText = problemText;
    this.problemIcon = problemIcon;
    this.problemDivider = problemDivider;
    this.problemCount = problemCount;
    this.problemStatus = problemStatus;
  }

  /**
   * This base class holds no logic for how mProblemModel or mProblemEnum reach the views.
   */
  public abstract void setProblemModel(@Nullable ProblemModel problemModel);

  @Nullable
  public ProblemModel getProblemModel() {
    return mProblemModel;
  }

  public abstract void setProblemEnum(@Nullable ProblemEnum problemEnum);

  @Nullable
  public ProblemEnum getProblemEnum() {
    return mProblemEnum;
  }

  @NonNull
  public static ProblemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that inflateInternal creates for item_problem_layout. With attachToRoot as
    // true, the new tree is added to root.
    return (ProblemItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_problem_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached.
    return (ProblemItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_problem_layout, null, false, component);
  }

  public static ProblemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProblemItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProblemItemBinding)bind(component, view, R.layout.item_problem_layout);
  }
}
