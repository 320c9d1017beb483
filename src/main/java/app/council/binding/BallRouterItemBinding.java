/*
 * Declares the base binding for the adapter_ball_router layout, with three bindable values: two
 * Boolean flags and a GenOnePersionInfoModel. Each setter is abstract, so a concrete subclass
 * decides how a value reaches the views, while the getters only return the stored field. The
 * static inflate and bind overloads all end in the library's inflateInternal or bind with this
 * layout id, and they supply the default binding component when the caller gives none.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BallRouterItemBinding extends ViewDataBinding {
  /**
   * Boolean rather than boolean, so a flag can be null as well as true or false, and it starts as
   * null.
   */
  @Bindable
  public Boolean mFirstFlag;

  @Bindable
  public Boolean mSecondFlag;

  @Bindable
  public GenOnePersionInfoModel mInfo;

  public BallRouterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFirstFlag(@Nullable Boolean mFirstFlag);

  @Nullable
  public Boolean getFirstFlag() {
    return mFirstFlag;
  }

  public abstract void setSecondFlag(@Nullable Boolean mSecondFlag);

  @Nullable
  public Boolean getSecondFlag() {
    return mSecondFlag;
  }

  /**
   * Abstract like the flag setters; writing mInfo directly skips whatever the subclass setter
   * does.
   */
  public abstract void setInfo(@Nullable GenOnePersionInfoModel mInfo);

  @Nullable
  public GenOnePersionInfoModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static BallRouterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BallRouterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, but the returned binding still
    // belongs to the item's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BallRouterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BallRouterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ball_router, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BallRouterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BallRouterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ball_router, null, false, bindingComponent);
  }

  public static BallRouterItemBinding bind(@NonNull View view) {
    // Returns the binding already linked to a view inflated from adapter_ball_router, or creates
    // one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BallRouterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BallRouterItemBinding)bind(bindingComponent, view, R.layout.adapter_ball_router);
  }
}
