/*
 * Binds the adapter_planet_child_img layout to a single PlanHelpChildEntity variable and exposes
 * no view fields. The static bind and inflate overloads go to ViewDataBinding with that layout id
 * and cast the result. They fill in DataBindingUtil's default component when none is given.
 * getPlanetChild reads the stored entity, and the abstract setPlanetChild is supplied by a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_main.R;

public abstract class PlanetChildImgBinding
  extends ViewDataBinding
{
  /**
   * Null until a value is assigned; getPlanetChild returns it unchanged.
   */
  @Bindable
  public PlanHelpChildEntity mPlanetChild;
  
  /**
   * Only forwards the component, root and observed-field count, since there are no view references
   * to keep.
   */
  public PlanetChildImgBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
  
  public static PlanetChildImgBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static PlanetChildImgBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (PlanetChildImgBinding)ViewDataBinding.bind(component, view, R.layout.adapter_planet_child_img);
  }
  
  @NonNull
  public static PlanetChildImgBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static PlanetChildImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // Forwards root and attachToRoot as given, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static PlanetChildImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (PlanetChildImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_planet_child_img, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static PlanetChildImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates detached, with no parent, so the caller adds the root to a hierarchy.
    return (PlanetChildImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_planet_child_img, null, false, component);
  }
  
  @Nullable
  public PlanHelpChildEntity getPlanetChild()
  {
    return this.mPlanetChild;
  }
  
  public abstract void setPlanetChild(@Nullable PlanHelpChildEntity planetChild);
}
