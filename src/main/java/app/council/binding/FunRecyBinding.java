/*
 * Abstract data binding for the fragment_fun_recy layout that exposes its RecyclerView and leaves
 * variable binding to concrete subclasses. The three plain inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those deprecated overloads hand the
 * layout id to ViewDataBinding's inflateInternal or bind, which build the instance.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;

public abstract class FunRecyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FunRecyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable slots; the
    // RecyclerView is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FunRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FunRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FunRecyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching is decided by the caller.
    return ViewDataBinding.<FunRecyBinding>inflateInternal(inflater, R.layout.fragment_fun_recy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FunRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view is returned without a
    // parent.
    return ViewDataBinding.<FunRecyBinding>inflateInternal(inflater, R.layout.fragment_fun_recy, null, false, component);
  }

  @Deprecated
  public static FunRecyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, and the result is cast to this class.
    return (FunRecyBinding)bind(component, view, R.layout.fragment_fun_recy);
  }
}
