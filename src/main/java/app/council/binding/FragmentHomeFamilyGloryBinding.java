/*
 * Declares the typed handle for fragment_home_family_glory. It exposes two AppCompatImageView
 * fields, a RecyclerView, a SmartRefreshLayout and a title text, all non-null and assigned once in
 * the constructor. It holds no bindable variable, so it only saves callers from looking up views
 * by id. The inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.fragment_home_family_glory, and the short forms fill in DataBindingUtil's default
 * component.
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

public abstract class FragmentHomeFamilyGloryBinding extends ViewDataBinding {
  /**
   * backButton and addButton share one type, so only their constructor order tells them apart.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView addButton;

  /**
   * The binding sets nothing on the list or on the refresh container; it only exposes them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * View parameters are positional, so a subclass must pass back before add and keep the remaining
   * order. Swapping the two image views would compile but cross the fields.
   */
  public FragmentHomeFamilyGloryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, AppCompatImageView addButton,
      RecyclerView recyclerView, SmartRefreshLayout refresh, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentHomeFamilyGloryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeFamilyGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFamilyGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.<FragmentHomeFamilyGloryBinding>inflateInternal(inflater, R.layout.fragment_home_family_glory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFamilyGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave the caller to add the returned root to a container.
    return ViewDataBinding.<FragmentHomeFamilyGloryBinding>inflateInternal(inflater, R.layout.fragment_home_family_glory, null, false, component);
  }

  public static FragmentHomeFamilyGloryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFamilyGloryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentHomeFamilyGloryBinding)bind(component, view, R.layout.fragment_home_family_glory);
  }
}
