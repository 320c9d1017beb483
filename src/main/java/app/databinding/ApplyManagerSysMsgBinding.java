/*
 * Holds the views of the fragment_apply_for_manager_sysmsg layout (two buttons, a title view and
 * two text views) plus one bindable SystemMsg. Callers get an instance through inflate or bind.
 * Every overload ends in ViewDataBinding.inflateInternal or the base bind with that same layout
 * id, using DataBindingUtil's default component unless one is passed. The view fields are fixed at
 * construction; the message is stored afterwards through setSystemMsg and read back through
 * getSystemMsg.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.SystemMsg;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class ApplyManagerSysMsgBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final MaterialButton firstButton;

  @androidx.annotation.NonNull
  public final MaterialButton secondButton;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  /**
   * Backing value for the bindable message. getSystemMsg returns it unchanged, so it stays null
   * until something stores a message.
   */
  @Bindable
  public SystemMsg mSystemMsg;

  public ApplyManagerSysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, TitleView titleView,
      TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleView = titleView;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  /**
   * Abstract, so the concrete binding class decides how the message reaches the views. The
   * annotation allows null.
   */
  public abstract void setSystemMsg(@androidx.annotation.Nullable SystemMsg systemMsg);

  @androidx.annotation.Nullable
  public SystemMsg getSystemMsg() {
    return mSystemMsg;
  }

  @androidx.annotation.NonNull
  public static ApplyManagerSysMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes the component registered with DataBindingUtil, so the result is the same as calling
    // the two-argument overload with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ApplyManagerSysMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent and a false attach flag leave the inflated root detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ApplyManagerSysMsgBinding>inflateInternal(inflater, R.layout.fragment_apply_for_manager_sysmsg, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ApplyManagerSysMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ApplyManagerSysMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.<ApplyManagerSysMsgBinding>inflateInternal(inflater, R.layout.fragment_apply_for_manager_sysmsg, root, attachToRoot, bindingComponent);
  }

  public static ApplyManagerSysMsgBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyManagerSysMsgBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The base bind picks the binding class from the layout id, so the cast holds only for a view
    // inflated from this layout.
    return (ApplyManagerSysMsgBinding)bind(bindingComponent, view, R.layout.fragment_apply_for_manager_sysmsg);
  }
}
