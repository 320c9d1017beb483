/*
 * Gives typed access to the fragment_id_manager layout, which has a MaterialButton, a TitleView
 * and the binding of an included EditItem layout, plus one bindable GenOnePersionInfoModel value.
 * inflate and bind obtain the instance through library helpers keyed by that layout id, and
 * setOnePersionInfo is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class IdManagerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * A nested binding, not a view; its own fields reach the views of the included layout.
   */
  @NonNull
  public final EditItemBinding section;

  @NonNull
  public final TitleView titleView;

  /**
   * Public, so a direct assignment bypasses setOnePersionInfo; the getter below returns whatever
   * was stored last either way.
   */
  @Bindable
  public GenOnePersionInfoModel mOnePersionInfo;

  public IdManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, EditItemBinding section, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.section = section;
    this.titleView = titleView;
  }

  /**
   * No body here; what passing null does depends on the subclass that implements it.
   */
  public abstract void setOnePersionInfo(@Nullable GenOnePersionInfoModel onePersionInfo);

  @Nullable
  public GenOnePersionInfoModel getOnePersionInfo() {
    return mOnePersionInfo;
  }

  /**
   * Inflates with the default component, without a parent and unattached.
   */
  @NonNull
  public static IdManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdManagerBinding>inflateInternal(inflater, R.layout.fragment_id_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdManagerBinding>inflateInternal(inflater, R.layout.fragment_id_manager, null, false, component);
  }

  public static IdManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component rather than the default, then casts the base binding the helper
    // returns.
    return (IdManagerBinding)bind(component, view, R.layout.fragment_id_manager);
  }
}
