/*
 * Abstract data-binding holder for the adapter_nine layout that exposes its single ImageView and a
 * bindable untyped data value; a generated subclass implements the setter. Every inflate and bind
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id,
 * using the default binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class AdapterNineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  public Object mData;

  public AdapterNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static AdapterNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nine, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nine, null, false, component);
  }

  public static AdapterNineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework result to this type; the view passed in must be the root of an
    // adapter_nine layout.
    return (AdapterNineBinding) ViewDataBinding.bind(component, view, R.layout.adapter_nine);
  }
}
