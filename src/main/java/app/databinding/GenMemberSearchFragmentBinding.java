/*
 * Gives typed access to the single FrameLayout of the fragment_gen_member_search layout. The
 * inflate overloads create a new tree from that layout through inflateInternal. The bind overloads
 * wrap a tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class GenMemberSearchFragmentBinding extends ViewDataBinding {
  /**
   * The only field, stored once in the constructor; the layout places content inside it at run
   * time.
   */
  @NonNull
  public final FrameLayout container;

  public GenMemberSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static GenMemberSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenMemberSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenMemberSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout params, but the
    // caller must add the returned root view itself.
    return ViewDataBinding.<GenMemberSearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_gen_member_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenMemberSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenMemberSearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_gen_member_search, null, false, component);
  }

  public static GenMemberSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenMemberSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenMemberSearchFragmentBinding)bind(component, view, R.layout.fragment_gen_member_search);
  }
}
