/*
 * Wraps the fragment_gen_member_group layout, whose only referenced view is a RecyclerView. It
 * declares no bindable variables, so it only provides typed view access. The inflate and bind
 * methods pass the layout id to the data-binding library. Overloads without a component supply
 * DataBindingUtil's default one before delegating to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentGenMemberGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGenMemberGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The slot count goes to the base class before the list reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGenMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, if any, only for layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_member_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGenMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_member_group, null, false, component);
  }

  public static FragmentGenMemberGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenMemberGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_gen_member_group layout.
    return (FragmentGenMemberGroupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gen_member_group);
  }
}
