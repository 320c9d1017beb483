/*
 * Holds typed references to the views of the fragment_create_version layout and one bindable
 * Boolean property, editable. Static inflate and bind methods get a binding for that layout from
 * ViewDataBinding; the overloads without a component argument fill in DataBindingUtil's default
 * component. Writing editable goes through the abstract setter, so the implementing class decides
 * how the change reaches the views, while getEditable only returns the stored field.
 */
package app.order.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;
import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.youth.banner.Banner;

public abstract class FragmentCreateVersionBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final NumindIndicatorBinding addressLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView hintText;

  /**
   * This is a boxed, nullable Boolean, so null is a separate state from false. Callers of
   * getEditable must check for null before unboxing, or they get a NullPointerException.
   */
  @Bindable
  protected Boolean editable;

  /**
   * Stores each argument unchanged. The parameter order must match the order in which the subclass
   * takes views out of its bindings array, or fields get the wrong views.
   */
  public FragmentCreateVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, MaterialButton submitButton, EditText nameInput,
      EditText phoneInput, NumindIndicatorBinding addressLayout, LinearLayout contentLayout,
      RecyclerView imageList, RecyclerView videoList, RecyclerView fileList,
      RecyclerView gridList, TitleView titleBar, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressLayout = addressLayout;
    this.contentLayout = contentLayout;
    this.imageList = imageList;
    this.videoList = videoList;
    this.fileList = fileList;
    this.gridList = gridList;
    this.titleBar = titleBar;
    this.hintText = hintText;
  }

  /**
   * Abstract so the implementing class records the change and requests a rebind along with storing
   * the value.
   */
  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return editable;
  }

  @NonNull
  public static FragmentCreateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and defers to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that has no layout params from
    // a parent.
    return ViewDataBinding.<FragmentCreateVersionBinding>inflateInternal(inflater, R.layout.fragment_create_version, null, false, component);
  }

  @NonNull
  public static FragmentCreateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentCreateVersionBinding>inflateInternal(inflater, R.layout.fragment_create_version, root, attachToRoot, component);
  }

  public static FragmentCreateVersionBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_create_version; ViewDataBinding.bind looks the
    // binding up by that layout id.
    return (FragmentCreateVersionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_create_version);
  }
}
