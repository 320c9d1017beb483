/*
 * Gives typed access to the views of the activity_choose_location layout: two RecyclerView fields
 * and the binding of an included title layout, all handed in by a subclass constructor. The static
 * inflate and inflateWithRoot methods build the view tree through ViewDataBinding.inflateInternal,
 * and bind wraps a view tree that already exists. The one-argument forms pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take a component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;

public abstract class ActivityChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyContent;

  @NonNull
  public final RecyclerView rcyHead;

  @NonNull
  public final TitleBinding title;

  /**
   * Subclasses pass the views they located in the inflated tree. The fields are final, so the same
   * views stay bound for the life of this object.
   */
  public ActivityChooseLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyContent, RecyclerView rcyHead, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyContent = rcyContent;
    this.rcyHead = rcyHead;
    this.title = title;
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseLocationBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLocationBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the new tree comes back detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, null, false, bindingComponent);
  }

  public static ActivityChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseLocationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityChooseLocationBinding)bind(bindingComponent, view, R.layout.activity_choose_location);
  }
}
