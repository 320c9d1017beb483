/*
 * Abstract binding for the empty-state group layout: a button, an image, a text view, an outer
 * LinearLayout and a RelativeLayout item layout, all final fields set once in the constructor. It
 * declares no variables. The static inflate and bindView overloads go through the library helpers
 * with view_empty_group, and use the default component when none is given. LlOutItemBinding is a
 * concrete subclass that fills these fields from its own bindings array.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.R;

public abstract class ViewEmptyGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView textView;

  public ViewEmptyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView image, RelativeLayout itemLayout, LinearLayout outerLayout,
      TextView textView) {
    // _localFieldCount goes to ViewDataBinding, which uses it for the observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.itemLayout = itemLayout;
    this.outerLayout = outerLayout;
    this.textView = textView;
  }

  @NonNull
  public static ViewEmptyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below are the only places that name the layout id.
    return ViewDataBinding.<ViewEmptyGroupBinding>inflateInternal(inflater, R.layout.view_empty_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyGroupBinding>inflateInternal(inflater, R.layout.view_empty_group, null, false, component);
  }

  public static ViewEmptyGroupBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyGroupBinding bindView(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from this layout. The cast assumes the mapper returns
    // this binding type.
    return (ViewEmptyGroupBinding)bind(component, view, R.layout.view_empty_group);
  }
}
