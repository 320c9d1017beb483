/*
 * Binds the adapter_choose_evidence layout, which holds one ImageView, to a single untyped data
 * variable. Callers get an instance in one of two ways: by inflating the layout through an inflate
 * overload, or by attaching to an already inflated view with bind. Every path ends in a
 * ViewDataBinding call keyed by the same layout resource, and that call decides which concrete
 * binding implements setData.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterChooseEvidenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * getData reads this field back as is. This class never writes it, so its value depends entirely
   * on the setData implementation.
   */
  @Bindable
  public Object mData;

  public AdapterChooseEvidenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static AdapterChooseEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing DataBindingUtil's default component makes this the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChooseEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AdapterChooseEvidenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choose_evidence, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChooseEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChooseEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AdapterChooseEvidenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choose_evidence, null, false, component);
  }

  public static AdapterChooseEvidenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChooseEvidenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChooseEvidenceBinding)ViewDataBinding.bind(component, view, R.layout.adapter_choose_evidence);
  }
}
