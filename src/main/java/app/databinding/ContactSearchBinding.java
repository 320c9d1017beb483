/*
 * Wraps the fragment_contact_search layout: an AppCompatEditText for search input, a FrameLayout
 * that hosts content, and a title view. It declares no bindable variables, so it only exposes
 * views. Instances come from the inflate overloads, which reach ViewDataBinding.inflateInternal,
 * or from bind on an already inflated root. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent to the matching overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class ContactSearchBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatEditText searchEdit;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  public ContactSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchEdit, FrameLayout contentFrame, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.contentFrame = contentFrame;
    this.titleView = titleView;
  }

  @androidx.annotation.NonNull
  public static ContactSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ContactSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates without a parent, so no container layout parameters are applied and the root comes
    // back unattached.
    return ViewDataBinding.<ContactSearchBinding>inflateInternal(inflater, R.layout.fragment_contact_search, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ContactSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater's contract, a null root leaves the attach flag with no container to act
    // on; pass a real container when attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ContactSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.<ContactSearchBinding>inflateInternal(inflater, R.layout.fragment_contact_search, root, attachToRoot, bindingComponent);
  }

  public static ContactSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Looks up the binding registered for this layout id. A view from another layout would not
    // produce a ContactSearchBinding, and the cast would then fail.
    return (ContactSearchBinding)bind(bindingComponent, view, R.layout.fragment_contact_search);
  }
}
