/*
 * Binds the privacy-user fragment layout to two strings, a title and a URL, through abstract
 * setters that a subclass implements; the getters read back the stored values. Only the title bar
 * is exposed as a view. The static inflate and bind helpers create or wrap fragment_privacy_user,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class PrivacyUserBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @Bindable
  public String mTitle;

  @Bindable
  public String mUrl;

  public PrivacyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Implemented by the subclass; what it stores in mTitle is what getTitle returns. setUrl follows
   * the same rule for mUrl.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static PrivacyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_privacy_user into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<PrivacyUserBinding>inflateInternal(inflater, R.layout.fragment_privacy_user, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is false, so the view is returned detached.
    return ViewDataBinding.<PrivacyUserBinding>inflateInternal(inflater, R.layout.fragment_privacy_user, null, false, component);
  }

  public static PrivacyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from fragment_privacy_user.
    return (PrivacyUserBinding)bind(component, view, R.layout.fragment_privacy_user);
  }
}
