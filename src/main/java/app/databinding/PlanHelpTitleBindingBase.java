package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.PlanHelpTitleEntity;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract binding base for the adapter_planet_title layout. It exposes one icon view and one
 * bindable PlanHelpTitleEntity. Static bind and inflate factories pass
 * R.layout.adapter_planet_title to ViewDataBinding and cast the result to this type, with the
 * overloads without a component using DataBindingUtil's default component. The subclass supplies
 * the icon through the constructor and implements setItem.
 */
public abstract class PlanHelpTitleBindingBase extends ViewDataBinding {
  /**
   * Returned as-is by getItem. Only the subclass's setItem writes it.
   */
  @Bindable
  public PlanHelpTitleEntity mItem;

  @NonNull
  public final ImageView icon;

  public PlanHelpTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public static PlanHelpTitleBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanHelpTitleBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view to adapter_planet_title. The cast assumes that layout's
    // generated binding extends this type.
    return (PlanHelpTitleBindingBase)ViewDataBinding.bind(component, view, R.layout.adapter_planet_title);
  }

  @NonNull
  public static PlanHelpTitleBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanHelpTitleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanHelpTitleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlanHelpTitleBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_planet_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanHelpTitleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (PlanHelpTitleBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_planet_title, null, false, component);
  }

  @Nullable
  public PlanHelpTitleEntity getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable PlanHelpTitleEntity item);
}
