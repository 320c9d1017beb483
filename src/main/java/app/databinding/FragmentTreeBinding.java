/*
 * Holds the eleven views of R.layout.fragment_tree and one bindable name string for a concrete
 * subclass to fill. The constructor stores the views once, getName reads the stored name, and
 * setName is left to the subclass. Each static factory resolves to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the fragment_tree layout id, then casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.book.page.view.CPageView;

public abstract class FragmentTreeBinding extends ViewDataBinding {

  @NonNull
  public final EmptyGroup emptyGroup;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final CPageView pageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  /**
   * getName returns this field as it stands; the field is public, so a direct write bypasses
   * setName and does not by itself schedule a rebind.
   */
  @Bindable
  public String mName;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked; the views
   * arrive in this parameter order and stay fixed for the binding's life.
   */
  public FragmentTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyGroup emptyGroup, FrameLayout frameLayout, ImageView imageView,
      LinearLayout contentLayout, LinearLayout toolbarLayout, CPageView pageView,
      RelativeLayout rootLayout, TitleView titleView, TextView leftText, TextView centerText,
      TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.pageView = pageView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how a new name reaches the views.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent and attachToRoot false, so the caller
    // must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentTreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tree, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument form with a null parent and no attaching.
    return (FragmentTreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tree, null, false, _bindingComponent);
  }

  /**
   * For a view that was already inflated from fragment_tree; it wraps that view instead of
   * inflating a new one.
   */
  public static FragmentTreeBinding bind(@NonNull View contentView) {
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreeBinding bind(@NonNull View contentView,
      @Nullable Object _bindingComponent) {
    return (FragmentTreeBinding)ViewDataBinding.bind(_bindingComponent, contentView, R.layout.fragment_tree);
  }
}
