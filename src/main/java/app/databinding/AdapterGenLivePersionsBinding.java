/*
 * Abstract data binding for the adapter_gen_live_persions layout, which holds one CheckBox and
 * exposes a ManagerListModel.ManagerModel variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and both bind overloads end in the
 * inherited static bind with the same ID, using DataBindingUtil.getDefaultComponent() when the
 * caller gives no component. getManager returns mManager as it stands, while setManager is
 * abstract, so how a new model reaches the views is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.ManagerListModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterGenLivePersionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  public ManagerListModel.ManagerModel mManager;

  public AdapterGenLivePersionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setManager(@Nullable ManagerListModel.ManagerModel manager);

  @Nullable
  public ManagerListModel.ManagerModel getManager() {
    return mManager;
  }

  @NonNull
  public static AdapterGenLivePersionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGenLivePersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGenLivePersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; the generic return type means no cast
    // is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_live_persions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterGenLivePersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_live_persions, null, false, component);
  }

  public static AdapterGenLivePersionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGenLivePersionsBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to the inherited static ViewDataBinding.bind, not to the
    // overloads here, since neither of them takes (Object, View, int).
    return (AdapterGenLivePersionsBinding)bind(component, view, R.layout.adapter_gen_live_persions);
  }
}
