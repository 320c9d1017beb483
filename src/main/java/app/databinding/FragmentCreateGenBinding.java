/*
 * Abstract data-binding holder for the fragment_create_gen layout. It keeps eleven views (five
 * TextView labels, two EditText inputs, two row LinearLayouts, a TitleView and a submit
 * MaterialButton) plus one bindable CreateGenApi. A generated subclass implements setApi and
 * receives the views through the constructor. The static inflate and bind methods create that
 * subclass via ViewDataBinding, using the default binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.api.CreateGenApi;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentCreateGenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView footerLabel;

  @Bindable
  public CreateGenApi mApi;

  /**
   * Views arrive by position, and several parameters share a type (five TextView, two EditText,
   * two LinearLayout), so swapping two of them would still compile but wire the wrong view to a
   * field.
   */
  public FragmentCreateGenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextView nameLabel, EditText nameInput, TextView phoneLabel,
      EditText phoneInput, TextView addressLabel, TextView remarkLabel, LinearLayout nameRow,
      LinearLayout phoneRow, TitleView titleView, TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameLabel = nameLabel;
    this.nameInput = nameInput;
    this.phoneLabel = phoneLabel;
    this.phoneInput = phoneInput;
    this.addressLabel = addressLabel;
    this.remarkLabel = remarkLabel;
    this.nameRow = nameRow;
    this.phoneRow = phoneRow;
    this.titleView = titleView;
    this.footerLabel = footerLabel;
  }

  public abstract void setApi(@Nullable CreateGenApi api);

  @Nullable
  public CreateGenApi getApi() {
    return mApi;
  }

  @NonNull
  public static FragmentCreateGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_gen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_gen, null, false, component);
  }

  public static FragmentCreateGenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGenBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns a view already inflated from fragment_create_gen into this binding instead of
    // inflating a new tree.
    return (FragmentCreateGenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_create_gen);
  }
}
