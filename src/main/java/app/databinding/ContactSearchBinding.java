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

/**
 * Base binding for R.layout.fragment_contact_search. It declares no layout variable and only gives
 * typed access to the three views.
 */
public abstract class ContactSearchBinding extends ViewDataBinding {

  @e.n0_2
  public final AppCompatEditText searchEdit;

  @e.n0_2
  public final FrameLayout contentFrame;

  @e.n0_2
  public final TitleView titleView;

  public ContactSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchEdit, FrameLayout contentFrame, TitleView titleView) {
    // _localFieldCount goes straight to the base class, which uses it as the number of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.contentFrame = contentFrame;
    this.titleView = titleView;
  }

  @e.n0_2
  public static ContactSearchBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static ContactSearchBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object bindingComponent) {
    // Inflated without parent or attach, so no container layout params are applied.
    return ViewDataBinding.<ContactSearchBinding>inflateInternal(inflater, R.layout.fragment_contact_search, null, false, bindingComponent);
  }

  @e.n0_2
  public static ContactSearchBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static ContactSearchBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object bindingComponent) {
    return ViewDataBinding.<ContactSearchBinding>inflateInternal(inflater, R.layout.fragment_contact_search, root, attachToRoot, bindingComponent);
  }

  public static ContactSearchBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSearchBinding bind(@e.n0_2 View view, @e.p0_2 Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_contact_search.
    return (ContactSearchBinding)bind(bindingComponent, view, R.layout.fragment_contact_search);
  }
}
