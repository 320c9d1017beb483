/*
 * Gives typed access to the fragment_plan_help layout: a confirm MaterialButton, a RecyclerView
 * list, a TextView emptyText and a title view. Inflate factories pass the layout id to
 * ViewDataBinding.inflateInternal and bind factories to the inherited bind, with the short
 * overloads adding DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentPlanHelpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameters take titleView before emptyText, the reverse of the field order, so callers must
   * follow this signature rather than the field list.
   */
  public FragmentPlanHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, RecyclerView helpList, TitleView titleView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.helpList = helpList;
    this.emptyText = emptyText;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentPlanHelpBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to inflateViewDefault: no parent, not attached.
    return inflateViewDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlanHelpBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; otherwise it only supplies layout
    // parameters.
    return inflateViewWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanHelpBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflateViewAttached and direct callers reach inflateInternal here; component may be
    // null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_help, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlanHelpBinding inflateViewDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_help, null, false, component);
  }

  public static FragmentPlanHelpBinding bindView(@NonNull View root) {
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanHelpBinding bindViewWith(@NonNull View root,
      @Nullable Object component) {
    // root must be the root of fragment_plan_help for the cast to hold.
    return (FragmentPlanHelpBinding)bind(component, root, R.layout.fragment_plan_help);
  }
}
