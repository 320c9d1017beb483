/*
 * Declares the view references for the fragment_app_download_share layout (three share images,
 * four share rows and a title bar) and the static entry points that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component down to the deprecated
 * forms. Those forms hand the layout id to ViewDataBinding.inflateInternal or to bind and cast the
 * result. The class is abstract, so an instance always comes from a subclass that supplies the
 * views to the constructor.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class AppDownloadShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareImageOne;

  @NonNull
  public final ImageView shareImageTwo;

  @NonNull
  public final ImageView shareImageThree;

  @NonNull
  public final LinearLayout shareLayoutOne;

  @NonNull
  public final LinearLayout shareLayoutTwo;

  @NonNull
  public final LinearLayout shareLayoutThree;

  @NonNull
  public final LinearLayout shareLayoutFour;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores the views found in the inflated layout. _localFieldCount goes to the superclass as the
   * number of observable slots.
   */
  public AppDownloadShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareImageOne, ImageView shareImageTwo, ImageView shareImageThree,
      LinearLayout shareLayoutOne, LinearLayout shareLayoutTwo, LinearLayout shareLayoutThree,
      LinearLayout shareLayoutFour, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImageOne = shareImageOne;
    this.shareImageTwo = shareImageTwo;
    this.shareImageThree = shareImageThree;
    this.shareLayoutOne = shareLayoutOne;
    this.shareLayoutTwo = shareLayoutTwo;
    this.shareLayoutThree = shareLayoutThree;
    this.shareLayoutFour = shareLayoutFour;
    this.titleView = titleView;
  }

  @NonNull
  public static AppDownloadShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppDownloadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDownloadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Requires the inflated layout to be fragment_app_download_share for the cast to this type to
    // hold.
    return ViewDataBinding.<AppDownloadShareBinding>inflateInternal(inflater, R.layout.fragment_app_download_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppDownloadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppDownloadShareBinding>inflateInternal(inflater, R.layout.fragment_app_download_share, null, false, component);
  }

  public static AppDownloadShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDownloadShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_app_download_share, the layout id passed
    // here.
    return (AppDownloadShareBinding)bind(component, view, R.layout.fragment_app_download_share);
  }
}
