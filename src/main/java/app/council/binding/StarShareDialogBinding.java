/*
 * Provides the base binding for the dialog_star_share layout, exposing two images, four linear
 * layouts and two bindable strings, name and url. Both strings are protected, so code outside this
 * package and its subclasses reads them only through getName and getUrl and changes them only
 * through the abstract setters a subclass implements. The static inflate and bind overloads
 * resolve to the library with this layout id and fill in the default binding component when none
 * is given.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StarShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @Bindable
  protected String name;

  @Bindable
  protected String url;

  public StarShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage,
      ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout) {
    // The views are assigned after the super constructor returns, so they are null if touched from
    // inside it.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  /**
   * Abstract: whether and how name reaches the views is left to the subclass.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  /**
   * Also abstract; nothing here checks the url's form before it is stored or shown.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return url;
  }

  @NonNull
  public static StarShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form: no parent, no attach and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root receives the inflated tree, but the returned binding is still
    // for the dialog's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StarShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_star_share, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StarShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (StarShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_star_share, null, false, bindingComponent);
  }

  public static StarShareDialogBinding bind(@NonNull View view) {
    // Returns the binding already linked to an inflated dialog view, or creates one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarShareDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (StarShareDialogBinding)bind(bindingComponent, view, R.layout.dialog_star_share);
  }
}
