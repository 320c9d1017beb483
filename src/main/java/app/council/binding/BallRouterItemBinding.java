package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base for adapter_ball_router. It exposes no view fields, only three bindable variables that a
 * subclass applies.
 */
public abstract class BallRouterItemBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so each flag can be null as well as true or false.
   */
  @Bindable
  public Boolean firstFlag;

  @Bindable
  public Boolean secondFlag;

  @Bindable
  public GenOnePersionInfoModel info;

  /**
   * No views are passed; only the observed field count reaches ViewDataBinding.
   */
  public BallRouterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFirstFlag(@p0_2 Boolean firstFlag);

  @p0_2
  public Boolean getFirstFlag() {
    return firstFlag;
  }

  public abstract void setSecondFlag(@p0_2 Boolean secondFlag);

  @p0_2
  public Boolean getSecondFlag() {
    return secondFlag;
  }

  public abstract void setInfo(@p0_2 GenOnePersionInfoModel info);

  @p0_2
  public GenOnePersionInfoModel getInfo() {
    return info;
  }

  @n0_2
  public static BallRouterItemBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static BallRouterItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static BallRouterItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object bindingComponent) {
    // The cast fails if adapter_ball_router maps to another binding class.
    return (BallRouterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ball_router, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @n0_2
  public static BallRouterItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object bindingComponent) {
    // With no parent, the root is detached and its layout_ attributes are ignored.
    return (BallRouterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ball_router, null, false, bindingComponent);
  }

  public static BallRouterItemBinding bind(@n0_2 View view) {
    // The view must be the root of an inflated adapter_ball_router.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BallRouterItemBinding bind(@n0_2 View view, @p0_2 Object bindingComponent) {
    return (BallRouterItemBinding)bind(bindingComponent, view, R.layout.adapter_ball_router);
  }
}
