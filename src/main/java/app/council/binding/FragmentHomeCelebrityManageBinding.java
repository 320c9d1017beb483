/*
 * Declares the typed handle for fragment_home_celebrity_manage. It exposes three
 * AppCompatImageView fields, a RecyclerView, a SmartRefreshLayout and a title text, all non-null
 * and fixed at construction. There is no bindable variable, so the class only gives callers direct
 * access to views. The inflate and bind overloads funnel into ViewDataBinding with
 * R.layout.fragment_home_celebrity_manage, and the short forms supply DataBindingUtil's default
 * component. CelebrityManageBindingImpl is the subclass that maps the views into these fields.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeCelebrityManageBinding extends ViewDataBinding {
  /**
   * barAdd, barBack and barSearch share one type, so only their position in the constructor keeps
   * them apart.
   */
  @NonNull
  public final AppCompatImageView barAdd;

  @NonNull
  public final AppCompatImageView barBack;

  @NonNull
  public final AppCompatImageView barSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Filled from the view with id tvTitle, so the field name differs from the layout id.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Three parameters share the AppCompatImageView type, so the subclass must pass add, back and
   * search in exactly this order.
   */
  public FragmentHomeCelebrityManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView barAdd, AppCompatImageView barBack,
      AppCompatImageView barSearch, RecyclerView recyclerView, SmartRefreshLayout refresh,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barAdd = barAdd;
    this.barBack = barBack;
    this.barSearch = barSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentHomeCelebrityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeCelebrityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCelebrityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only lends layout parameters to the
    // inflated view.
    return ViewDataBinding.<FragmentHomeCelebrityManageBinding>inflateInternal(inflater, R.layout.fragment_home_celebrity_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCelebrityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root into a container.
    return ViewDataBinding.<FragmentHomeCelebrityManageBinding>inflateInternal(inflater, R.layout.fragment_home_celebrity_manage, null, false, component);
  }

  public static FragmentHomeCelebrityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCelebrityManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentHomeCelebrityManageBinding)bind(component, view, R.layout.fragment_home_celebrity_manage);
  }
}
