/*
 * Abstract data-binding class for R.layout.fragment_wu_fu. It exposes four views and a bindable
 * WuFuModel whose setter a subclass implements. The inflate and bind factories pass this layout id
 * to ViewDataBinding and cast the result, and the overloads without a component argument delegate
 * with DataBindingUtil.getDefaultComponent().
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.wufu.WuFuModel;
import com.telsalix.app_bxy_common.widget.CustomRelativeLayout;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentWuFuBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomRelativeLayout rootLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Returned as-is by getWuFu. Nothing in this class writes it, so it is null until setWuFu's
   * implementation stores a model.
   */
  @Bindable
  public WuFuModel mWuFu;

  /**
   * Stores the views unchanged. They must be the layout's matching views, because callers reach
   * them through these final fields.
   */
  public FragmentWuFuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, LinearLayout contentLayout, CustomRelativeLayout rootLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setWuFu(@Nullable WuFuModel wuFu);

  @Nullable
  public WuFuModel getWuFu() {
    return mWuFu;
  }

  @NonNull
  public static FragmentWuFuBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWuFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWuFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false still supplies layout parameters without adding the
    // view.
    return (FragmentWuFuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wu_fu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentWuFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentWuFuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wu_fu, null, false, bindingComponent);
  }

  public static FragmentWuFuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWuFuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view has to belong to fragment_wu_fu, or the cast to this type fails.
    return (FragmentWuFuBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_wu_fu);
  }
}
