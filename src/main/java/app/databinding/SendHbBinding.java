/*
 * Binds the activity_send_hb layout, exposing a submit button, an EditText and a title bar. Its
 * two bindable variables are typed as ObservableField<String> rather than plain strings. Because
 * they are holders, the text inside one can be changed later with set, without calling setTitle or
 * setContent again. Replacing a holder itself still goes through the abstract setter. Instances
 * are created through the inflate overloads or bindView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class SendHbBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until a holder is assigned; even a non-null holder may still contain a null string.
   */
  @Bindable
  public ObservableField<String> mTitle;

  @Bindable
  public ObservableField<String> mContent;

  public SendHbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, EditText inputEdit, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }

  /**
   * Replacing the holder through this setter is separate from changing the string inside the
   * current holder.
   */
  public abstract void setContent(@Nullable ObservableField<String> content);

  @Nullable
  public ObservableField<String> getContent() {
    return mContent;
  }

  @NonNull
  public static SendHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendHbBinding>inflateInternal(inflater, R.layout.activity_send_hb, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SendHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<SendHbBinding>inflateInternal(inflater, R.layout.activity_send_hb, null, false, component);
  }

  public static SendHbBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendHbBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_send_hb, whose view tags binding depends on.
    return (SendHbBinding)ViewDataBinding.bind(component, view, R.layout.activity_send_hb);
  }
}
