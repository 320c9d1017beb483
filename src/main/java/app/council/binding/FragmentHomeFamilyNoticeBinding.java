/*
 * Typed handle for fragment_home_family_notice, a screen with back and add icons, a title text, a
 * refresh layout and a list, plus a bindable String title. The constructor only stores the views
 * it is handed, so which view lands in which field depends entirely on the argument order a
 * subclass uses. The static inflate overloads route into inflateInternal with this layout
 * resource, and the bind overloads route into ViewDataBinding.bind. Either way, callers get the
 * concrete subclass without naming it.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentHomeFamilyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bindable title text; getTitle returns whatever setTitle last stored, or null before any call.
   */
  @Bindable
  protected String title;

  /**
   * Parameter order is backImage, addImage, recyclerView, refreshLayout, titleText. A caller that
   * swaps the two image views still compiles but binds each to the other field.
   */
  public FragmentHomeFamilyNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, AppCompatImageView addImage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.addImage = addImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  /**
   * Abstract so the concrete binding controls how a title change reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static FragmentHomeFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFamilyNoticeBinding>inflateInternal(inflater, R.layout.fragment_home_family_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to add the inflated root to a container.
    return ViewDataBinding.<FragmentHomeFamilyNoticeBinding>inflateInternal(inflater, R.layout.fragment_home_family_notice, null, false, component);
  }

  public static FragmentHomeFamilyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFamilyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_home_family_notice.
    return (FragmentHomeFamilyNoticeBinding)bind(component, view, R.layout.fragment_home_family_notice);
  }
}
