package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Binds fragment_privacy_user with title and url variables. The subclass decides how they reach
 * the views.
 */
public abstract class PrivacyUserBinding extends ViewDataBinding {
  @n0_2
  public final TitleView titleView;

  @Bindable
  public String mTitle;

  /**
   * Holds the last value passed to setUrl, or null before the first call.
   */
  @Bindable
  public String mUrl;

  public PrivacyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(@p0_2 String title);

  public abstract void setUrl(@p0_2 String url);

  @p0_2
  public String getTitle() {
    return mTitle;
  }

  @p0_2
  public String getUrl() {
    return mUrl;
  }

  @n0_2
  public static PrivacyUserBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static PrivacyUserBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<PrivacyUserBinding>inflateInternal(inflater, R.layout.fragment_privacy_user, root, attachToRoot, component);
  }

  @n0_2
  public static PrivacyUserBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static PrivacyUserBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // The result is detached, so the caller must attach it.
    return ViewDataBinding.<PrivacyUserBinding>inflateInternal(inflater, R.layout.fragment_privacy_user, null, false, component);
  }

  public static PrivacyUserBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyUserBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The view must be the root of fragment_privacy_user.
    return (PrivacyUserBinding)bind(component, view, R.layout.fragment_privacy_user);
  }
}
