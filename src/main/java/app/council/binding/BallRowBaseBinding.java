/*
 * Holds the image, call and name views of the adapter_ball_row layout plus the bound
 * GenOnePersionInfoModel, and supplies the inflate and bind factories for that layout. setPerson
 * is abstract, so a subclass decides how a new person marks views dirty; getPerson just returns
 * the last value stored in mPerson. Every factory resolves to inflateInternal or bind with this
 * layout id, substituting DataBindingUtil's default component when none is given.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;

public abstract class BallRowBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView callView;

  @NonNull
  public final TextView nameView;

  @Bindable
  public GenOnePersionInfoModel mPerson;

  public BallRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView callView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.callView = callView;
    this.nameView = nameView;
  }

  /**
   * Implementations are expected to store the person in mPerson so that getPerson sees it.
   */
  public abstract void setPerson(@Nullable GenOnePersionInfoModel person);

  @Nullable
  public GenOnePersionInfoModel getPerson() {
    return mPerson;
  }

  /**
   * Inflates without a parent, returning a row that is not yet attached.
   */
  @NonNull
  public static BallRowBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BallRowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BallRowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views the returned binding references.
    return ViewDataBinding.<BallRowBaseBinding>inflateInternal(inflater, R.layout.adapter_ball_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BallRowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BallRowBaseBinding>inflateInternal(inflater, R.layout.adapter_ball_row, null, false, component);
  }

  public static BallRowBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BallRowBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of adapter_ball_row.
    return (BallRowBaseBinding)bind(component, view, R.layout.adapter_ball_row);
  }
}
