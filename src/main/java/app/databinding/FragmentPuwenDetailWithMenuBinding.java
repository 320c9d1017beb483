/*
 * Binds the fragment_puwen_detail_with_menu layout: a menu button, left and right frames, three
 * images, a bottom bar, a content area, a title bar and two texts, plus one bindable title string.
 * The static overloads inflate or bind against R.layout.fragment_puwen_detail_with_menu, and the
 * component-less ones take DataBindingUtil.getDefaultComponent(). The title changes through the
 * abstract setTitle, and getTitle reads the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentPuwenDetailWithMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton menuButton;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Public, so besides setTitle it can be written directly; getTitle returns whatever is stored
   * here, null until set.
   */
  @Bindable
  public String mTitle;

  /**
   * Positional arguments with repeated types, such as two FrameLayouts, three ImageViews and two
   * TextViews side by side, so a swapped pair compiles unnoticed.
   */
  public FragmentPuwenDetailWithMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton menuButton, FrameLayout leftFrame,
      FrameLayout rightFrame, ImageView leftImage, ImageView centerImage, ImageView rightImage,
      LinearLayout bottomLayout, ConstraintLayout contentLayout, TitleView titleBar,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract; how the title reaches titleText or titleBar is decided by the subclass, not here.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentPuwenDetailWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPuwenDetailWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot then behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPuwenDetailWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_puwen_detail_with_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPuwenDetailWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is unparented until the caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_puwen_detail_with_menu, null, false, component);
  }

  public static FragmentPuwenDetailWithMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuwenDetailWithMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_puwen_detail_with_menu, the layout id
    // passed to bind.
    return (FragmentPuwenDetailWithMenuBinding)bind(component, view, R.layout.fragment_puwen_detail_with_menu);
  }
}
