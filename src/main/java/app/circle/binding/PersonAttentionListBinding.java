/*
 * Declares the views and the title variable of the fragment_person_attention_list layout: a title
 * bar, a SmartRefreshLayout and a RecyclerView. A concrete subclass implements setTitle and passes
 * the views up through the constructor. The static inflate and bind methods create a binding for
 * that layout. The shorter overloads delegate to the deprecated ones using DataBindingUtil's
 * default component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PersonAttentionListBinding extends ViewDataBinding {

  @NonNull
  public final TitleView titleBar;

  /**
   * Null until setTitle runs, and getTitle returns it unchanged.
   */
  @Bindable
  protected String title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views are stored in the fields of the same name. The constructor's parameter order, with
   * recyclerView before refreshLayout, must match what the subclass passes.
   */
  public PersonAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the subclass decides how a new title marks itself dirty and reaches the title
   * bar.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static PersonAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_person_attention_list and returns the binding built for
    // that layout id, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_attention_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_attention_list, null, false, component);
  }

  public static PersonAttentionListBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_person_attention_list so the library builds
    // the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonAttentionListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_person_attention_list);
  }
}
