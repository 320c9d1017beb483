/*
 * Holds the button of the adapter_gen_ball_search layout plus a Record variable, and gives static
 * factories that either wrap an existing view or inflate the layout. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type,
 * so a concrete subclass that implements setRecord is what comes back.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.ellario.app_council.fragment.genball_search.Record;
import com.google.android.material.button.MaterialButton;

public abstract class AdapterGenBallSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * Stays null until a subclass's setRecord stores a record; getRecord only reads this field back.
   */
  @Bindable
  public Record mRecord;

  public AdapterGenBallSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setRecord(@Nullable Record record);

  @Nullable
  public Record getRecord() {
    return mRecord;
  }

  /**
   * Wraps a view that was already inflated rather than creating one, and expects that view to come
   * from this layout; it uses the default binding component.
   */
  public static AdapterGenBallSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGenBallSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterGenBallSearchBinding)ViewDataBinding.bind(component, view, R.layout.adapter_gen_ball_search);
  }

  @NonNull
  public static AdapterGenBallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGenBallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGenBallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterGenBallSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_ball_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent are applied
   * and the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static AdapterGenBallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterGenBallSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_ball_search, null, false, component);
  }
}
