/*
 * Declares typed view handles and two bindable string properties for the
 * fragment_buy_introduce_for_manager layout, plus static factories that inflate that layout or
 * attach to a view that already exists. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the data binding library uses that id to pick
 * the concrete instance it returns. The setters are abstract, so the implementing class stores the
 * value and schedules a rebind; the getters only read the protected fields.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class FragmentBuyIntroduceForManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView introduceText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TitleView titleBar;

  /**
   * The subclass setter writes this field and marks it dirty. Assigning the field directly would
   * skip the rebind, and titleText would keep its old value.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * Receives view references the subclass has already resolved. _localFieldCount tells the base
   * how many observable fields it must track.
   */
  public FragmentBuyIntroduceForManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView introduceText, RecyclerView firstList,
      RecyclerView secondList, TitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduceText = introduceText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so that storing the value and requesting a rebind happen together in the implementing
   * class.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @NonNull
  public static FragmentBuyIntroduceForManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and delegates to the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyIntroduceForManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout params from
    // a parent.
    return ViewDataBinding.<FragmentBuyIntroduceForManagerBinding>inflateInternal(inflater, R.layout.fragment_buy_introduce_for_manager, null, false, component);
  }

  @NonNull
  public static FragmentBuyIntroduceForManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyIntroduceForManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent. With false, the
    // parent only supplies layout params.
    return ViewDataBinding.<FragmentBuyIntroduceForManagerBinding>inflateInternal(inflater, R.layout.fragment_buy_introduce_for_manager, root, attachToRoot, component);
  }

  public static FragmentBuyIntroduceForManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyIntroduceForManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_buy_introduce_for_manager,
    // because the binding is resolved by that layout id.
    return (FragmentBuyIntroduceForManagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_buy_introduce_for_manager);
  }
}
