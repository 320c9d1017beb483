/*
 * Gives typed access to the StandardGSYVideoPlayer in the adapter_planet_child_video layout and
 * carries one bindable PlanHelpChildEntity. Inflation and binding are resolved by that layout id
 * through ViewDataBinding.inflateInternal and the inherited bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The entity is written through the abstract
 * setPlanHelpChild, which the concrete subclass implements, and getPlanHelpChild reads it back
 * from mPlanHelpChild.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_main.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PlanChildVideoBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @Bindable
  public PlanHelpChildEntity mPlanHelpChild;

  public PlanChildVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setPlanHelpChild(@Nullable PlanHelpChildEntity planHelpChild);

  @Nullable
  public PlanHelpChildEntity getPlanHelpChild() {
    // Returns the field as it is, so the result is null until the entity has been assigned.
    return mPlanHelpChild;
  }

  @NonNull
  public static PlanChildVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanChildVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanChildVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<PlanChildVideoBinding>inflateInternal(inflater, R.layout.adapter_planet_child_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PlanChildVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PlanChildVideoBinding>inflateInternal(inflater, R.layout.adapter_planet_child_video, null, false, bindingComponent);
  }

  public static PlanChildVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanChildVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of an adapter_planet_child_video hierarchy, since the binding is
    // looked up by that layout id.
    return (PlanChildVideoBinding)bind(bindingComponent, view, R.layout.adapter_planet_child_video);
  }
}
