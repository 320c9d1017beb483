/*
 * Holds typed references to the views of the fragment_home_search_gen layout, three of them text
 * inputs, and offers static factories that inflate that layout or bind to a view already inflated
 * from it. Calls without a component use DataBindingUtil's default one and funnel into two methods
 * that hand the layout id to ViewDataBinding. No bindable variables are declared, so the final
 * view fields are the whole state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_common.widget.SmoothScrollLayout;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class HomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final CustomImageView coverImage;

  @NonNull
  public final SmoothScrollLayout scrollContainer;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView emptyText;

  /**
   * The view arguments map one to one onto the fields of the same name, so callers must pass them
   * in declaration order. Swapping two TextView or two EditText arguments would still compile but
   * point the fields at the wrong views.
   */
  public HomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView hintText, TextView cancelText,
      AppCompatButton searchButton, EditText keywordInput, EditText nameInput,
      EditText remarkInput, CustomImageView coverImage, SmoothScrollLayout scrollContainer,
      TitleView titleBar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.hintText = hintText;
    this.cancelText = cancelText;
    this.searchButton = searchButton;
    this.keywordInput = keywordInput;
    this.nameInput = nameInput;
    this.remarkInput = remarkInput;
    this.coverImage = coverImage;
    this.scrollContainer = scrollContainer;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
  }

  /**
   * The resulting root has no parent, because the component overload inflates with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static HomeSearchBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method and the two-argument variant both pass fragment_home_search_gen, so changing the
   * layout means updating both calls as well as the bind call.
   */
  @NonNull
  @Deprecated
  public static HomeSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchBinding>inflateInternal(inflater, R.layout.fragment_home_search_gen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchBinding>inflateInternal(inflater, R.layout.fragment_home_search_gen, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_home_search_gen; the two-argument overload casts the
   * result to HomeSearchBinding.
   */
  public static HomeSearchBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchBinding bindFromView(@NonNull View view, @Nullable Object component) {
    return (HomeSearchBinding)bind(component, view, R.layout.fragment_home_search_gen);
  }
}
