/*
 * Exposes six views of R.layout.fragment_warn_pay and two bindable values, a pay item and an
 * enabled flag. The constructor fixes the views; the getters return the stored values, and writing
 * them is left to the abstract setters a concrete subclass provides. The static factories either
 * inflate the layout or wrap an existing view, and each one casts the ViewDataBinding result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentWarnPayBinding extends ViewDataBinding {

  @NonNull
  public final TitleView bar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView footerText;

  /**
   * getPayItem returns this field unchanged, and it may be null until setPayItem runs.
   */
  @Bindable
  public EvrotraPayItemModel mPayItem;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; getEnabled passes the null
   * through and does not turn it into false.
   */
  @Bindable
  public Boolean mEnabled;

  /**
   * The views are assigned in this order and kept as final fields; _localFieldCount goes on to
   * ViewDataBinding unchanged.
   */
  public FragmentWarnPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView bar, LinearLayout contentLayout, TextView headerText, TextView subtitleText,
      RecyclerView listView, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.footerText = footerText;
  }

  /**
   * Abstract; the subclass decides how a new pay item reaches the views.
   */
  public abstract void setPayItem(@Nullable EvrotraPayItemModel payItem);

  @Nullable
  public EvrotraPayItemModel getPayItem() {
    return mPayItem;
  }

  /**
   * Accepts null, matching the nullable mEnabled field.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static FragmentWarnPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and attachToRoot false, so the caller places
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarnPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot true also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarnPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds only because fragment_warn_pay maps to a subclass of this type.
    return (FragmentWarnPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_pay, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentWarnPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentWarnPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_pay, null, false, _bindingComponent);
  }

  public static FragmentWarnPayBinding bind(@NonNull View contentView) {
    // Wraps a view already inflated from fragment_warn_pay instead of inflating again.
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnPayBinding bind(@NonNull View contentView,
      @Nullable Object _bindingComponent) {
    return (FragmentWarnPayBinding)ViewDataBinding.bind(_bindingComponent, contentView, R.layout.fragment_warn_pay);
  }
}
