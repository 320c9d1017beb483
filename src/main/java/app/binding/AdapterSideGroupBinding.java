package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.R;

/**
 * Binding for an adapter_side_group row: a name header above a nested RecyclerView.
 */
public abstract class AdapterSideGroupBinding extends ViewDataBinding {
  @n0_2
  public final RecyclerView recyclerView;

  @Bindable
  public String mName;

  /**
   * The list arrives as rcy, matching its view id, but is exposed as recyclerView.
   */
  public AdapterSideGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rcy;
  }

  public abstract void setName(@p0_2 String Name);

  @p0_2
  public String getName() {
    // Null until setName is called.
    return mName;
  }

  @n0_2
  public static AdapterSideGroupBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static AdapterSideGroupBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    // For adapter rows, pass the parent with attachToRoot false so the RecyclerView can attach the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static AdapterSideGroupBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.<AdapterSideGroupBinding>inflateInternal(inflater, R.layout.adapter_side_group, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static AdapterSideGroupBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.<AdapterSideGroupBinding>inflateInternal(inflater, R.layout.adapter_side_group, null, false, component);
  }

  public static AdapterSideGroupBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSideGroupBinding bind(@n0_2 View view, @p0_2 Object component) {
    return (AdapterSideGroupBinding)bind(component, view, R.layout.adapter_side_group);
  }
}
