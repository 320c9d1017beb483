/*
 * Binds the layout_dm layout around inputHint. A subclass supplies the abstract setters, and the
 * getters only read the stored fields. The three inflate overloads that take no component delegate
 * to the ones that take a component, which call inflateInternal with the layout_dm id. The two
 * bind overloads reach the library's bind for a view that already exists. The concrete binding
 * returned comes from the library's mapping for layout_dm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

/**
 * Abstract data binding for R.layout.layout_dm. It exposes one inputHint and two variables, a
 * label and an enabled flag.
 */
public abstract class LayoutDmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inputHint;

  /**
   * Null until it is set, and a null label is returned as it is.
   */
  @Bindable
  public String mLabel;

  /**
   * Being boxed, it may be null before a setter runs as well as true or false. Unboxing it without
   * a check throws.
   */
  @Bindable
  public Boolean mEnabled;

  public LayoutDmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inputHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputHint = inputHint;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public static LayoutDmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDmBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDmBinding)bind(component, view, R.layout.layout_dm);
  }

  @NonNull
  public static LayoutDmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutDmBinding)inflateInternal(inflater, R.layout.layout_dm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the root element are dropped and the caller must attach
    // the view.
    return (LayoutDmBinding)inflateInternal(inflater, R.layout.layout_dm, null, false, component);
  }
}
