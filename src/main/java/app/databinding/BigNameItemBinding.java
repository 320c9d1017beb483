/*
 * Declares the binding type for the adapter_hof layout, holding the six views it names and the
 * bound BigNameItemModel.Item. All static inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout. The bind overloads cast the binding found for an existing view. When no
 * binding component is passed, the default one is used. A concrete subclass implements setItem and
 * the view updates.
 */
package app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.model.BigNameItemModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class BigNameItemBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView headImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @Bindable
  public BigNameItemModel.Item mItem;

  /**
   * The subclass passes in views it has already found in the layout. They are stored as given, and
   * because the fields are final they stay fixed for the binding's lifetime.
   */
  public BigNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView headImageView, ImageView imageView, RecyclerView recyclerView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImageView = headImageView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * getItem returns whatever the implementation stored in mItem, which is null before any item is
   * set.
   */
  public abstract void setItem(@Nullable BigNameItemModel.Item item);

  @Nullable
  public BigNameItemModel.Item getItem() {
    return mItem;
  }

  @NonNull
  public static BigNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BigNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_hof, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BigNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_hof, null, false, component);
  }

  public static BigNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type fails this cast with ClassCastException.
    return (BigNameItemBinding) bind(component, view, R.layout.adapter_hof);
  }
}
