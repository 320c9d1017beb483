/*
 * Declares the binding type for the customer service fragment layout, which exposes no views or
 * variables of its own. The inflate overloads fill in the default binding component when none is
 * given and pass the fragment_customer_service layout to the library's inflation call. The bind
 * overloads attach an already inflated view to that same layout.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

public abstract class FragmentCustomerServiceBinding extends ViewDataBinding {
  public FragmentCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the observed-field count chosen by the subclass straight to the library base.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add the returned
    // root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this type.
    return (FragmentCustomerServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCustomerServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_service, null, false, component);
  }

  public static FragmentCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerServiceBinding)bind(component, view, R.layout.fragment_customer_service);
  }
}
