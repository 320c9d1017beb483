/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_person_release layout, with no
 * model variable. bind wraps an existing view and inflate creates a new one. Every overload
 * resolves to the data binding library with that layout id and casts the result to this type.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PersonReleaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * _localFieldCount goes straight to the base class; the two views are assigned once and never
   * change.
   */
  public PersonReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  public static PersonReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_person_release.
    return (PersonReleaseBinding)bind(component, view, R.layout.fragment_person_release);
  }

  @NonNull
  public static PersonReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonReleaseBinding)inflateInternal(inflater, R.layout.fragment_person_release, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return (PersonReleaseBinding)inflateInternal(inflater, R.layout.fragment_person_release, null, false, component);
  }
}
