package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.n0_2;
import app.annotation.p0_2;
import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract base for the attention-list layout. The generated subclass implements setTitle and the
 * dirty tracking.
 */
public abstract class PersonAttentionListBinding extends ViewDataBinding {

  @n0_2
  public final TitleView titleBar;

  /**
   * Write through setTitle. Assigning the field directly changes what getTitle returns but does
   * not mark the title bar for rebinding.
   */
  @Bindable
  public String title;

  @n0_2
  public final RecyclerView recyclerView;

  @n0_2
  public final SmartRefreshLayout refreshLayout;

  public PersonAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@p0_2 String title);

  @p0_2
  public String getTitle() {
    return title;
  }

  @n0_2
  public static PersonAttentionListBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static PersonAttentionListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static PersonAttentionListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // Every inflate and bind overload ends on fragment_person_attention_list. They differ only in
    // parent, attach flag and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_attention_list, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static PersonAttentionListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_attention_list, null, false, component);
  }

  public static PersonAttentionListBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonAttentionListBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The cast assumes view is the root of fragment_person_attention_list.
    return (PersonAttentionListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_person_attention_list);
  }
}
