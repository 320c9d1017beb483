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

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base for dialog_star_share with two bindable strings, name and url. A subclass supplies the
 * setters and the code that applies them to views.
 */
public abstract class StarShareDialogBinding extends ViewDataBinding {
  @n0_2
  public final ImageView firstImage;

  @n0_2
  public final ImageView secondImage;

  @n0_2
  public final LinearLayout firstLayout;

  @n0_2
  public final LinearLayout secondLayout;

  @n0_2
  public final LinearLayout thirdLayout;

  @n0_2
  public final LinearLayout fourthLayout;

  @Bindable
  public String name;

  @Bindable
  public String url;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding.
   */
  public StarShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage,
      ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  public abstract void setName(@p0_2 String name);

  @p0_2
  public String getName() {
    return name;
  }

  public abstract void setUrl(@p0_2 String url);

  @p0_2
  public String getUrl() {
    return url;
  }

  @n0_2
  public static StarShareDialogBinding inflate(@n0_2 LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static StarShareDialogBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static StarShareDialogBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object bindingComponent) {
    // inflateInternal returns the binding class mapped to the layout; the cast fails if that
    // layout maps to another class.
    return (StarShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_star_share, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @n0_2
  public static StarShareDialogBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object bindingComponent) {
    // With no parent, the layout_ attributes on the root of the layout are not applied.
    return (StarShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_star_share, null, false, bindingComponent);
  }

  public static StarShareDialogBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarShareDialogBinding bind(@n0_2 View view, @p0_2 Object bindingComponent) {
    // The view must be the root of an inflated dialog_star_share, or the lookup finds no matching
    // binding.
    return (StarShareDialogBinding)bind(bindingComponent, view, R.layout.dialog_star_share);
  }
}
