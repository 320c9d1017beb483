/*
 * Gives typed access to the one FrameLayout in the fragment_gen_member_no_level layout and
 * declares no bindable values. Its inflate and bind overloads build or wrap the view tree through
 * library helpers keyed by that layout id.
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

public abstract class GenMemberNoLevelBinding extends ViewDataBinding {
  /**
   * This is the only view the class exposes; any other view in the layout has to be found through
   * the root view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  public GenMemberNoLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Defaults to no parent and no attachment, leaving the caller to add the returned root to a
   * container.
   */
  @NonNull
  public static GenMemberNoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenMemberNoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenMemberNoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenMemberNoLevelBinding>inflateInternal(inflater, R.layout.fragment_gen_member_no_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenMemberNoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenMemberNoLevelBinding>inflateInternal(inflater, R.layout.fragment_gen_member_no_level, null, false, component);
  }

  public static GenMemberNoLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to the library helper, which uses it to supply binding adapters;
   * the one-argument overload passes the app-wide default.
   */
  @Deprecated
  public static GenMemberNoLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenMemberNoLevelBinding)bind(component, view, R.layout.fragment_gen_member_no_level);
  }
}
