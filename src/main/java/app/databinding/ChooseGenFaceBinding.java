/*
 * Gives typed access to the two views of the fragment_choose_gen_face layout, a RecyclerView and a
 * TitleView. It declares no bindable values, so there are no setters to call. Instances come only
 * from the static inflate and bind overloads, each of which ends in a library helper keyed by that
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class ChooseGenFaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Only stores references; the views already exist in the inflated tree when this runs.
   */
  public ChooseGenFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Chains through the deprecated component overload with the default component, no parent and no
   * attachment.
   */
  @NonNull
  public static ChooseGenFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseGenFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGenFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once, and root's layout params
    // are applied either way when root is non-null.
    return ViewDataBinding.<ChooseGenFaceBinding>inflateInternal(inflater, R.layout.fragment_choose_gen_face, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseGenFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseGenFaceBinding>inflateInternal(inflater, R.layout.fragment_choose_gen_face, null, false, component);
  }

  public static ChooseGenFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseGenFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseGenFaceBinding)bind(component, view, R.layout.fragment_choose_gen_face);
  }
}
