/*
 * Declares the binding for one open type row: a name text view, a description text view and a
 * bindable MemoryOpenTypeModel whose setter is left to a concrete subclass. Each inflate overload
 * reaches inflateInternal with item_open_type_layout, and bind attaches to a view already inflated
 * from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel;

public abstract class MemoryOpenTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  /**
   * Public like its getter, yet setOpenType is the declared way to change it; getOpenType simply
   * returns this field, which is null until set.
   */
  @Bindable
  public MemoryOpenTypeModel mOpenType;

  public MemoryOpenTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.descText = descText;
  }

  @Nullable
  public MemoryOpenTypeModel getOpenType() {
    return mOpenType;
  }

  public abstract void setOpenType(@Nullable MemoryOpenTypeModel variable);

  @NonNull
  public static MemoryOpenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoryOpenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemoryOpenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemoryOpenTypeBinding>inflateInternal(inflater, R.layout.item_open_type_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemoryOpenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemoryOpenTypeBinding>inflateInternal(inflater, R.layout.item_open_type_layout, null, false, component);
  }

  public static MemoryOpenTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryOpenTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding class.
    return (MemoryOpenTypeBinding)bind(component, view, R.layout.item_open_type_layout);
  }
}
