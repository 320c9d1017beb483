package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.SpecialSessionDetailModel;
import com.ellario.app_circle.view.CircleItemView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base type for fragment_info_city. It exposes the header, list, refresh and title views, plus a
 * title string and a SpecialSessionDetailModel.
 */
public abstract class InfoCityBinding extends ViewDataBinding {
  @e.n0_2
  public final CircleItemView headerCircleView;

  @e.n0_2
  public final ConstraintLayout headerConstraintLayout;

  @e.n0_2
  public final RecyclerView recyclerView;

  @e.n0_2
  public final SmartRefreshLayout refreshLayout;

  @e.n0_2
  public final LinearLayout rootLayout;

  @e.n0_2
  public final TextView timeView;

  @e.n0_2
  public final TitleView titleView;

  @e.n0_2
  public final TextView twoTitleView;

  /**
   * This may be null and is read back by getTitle.
   */
  @Bindable
  public String title;

  /**
   * This may be null and is read back by getDetailModel.
   */
  @Bindable
  public SpecialSessionDetailModel detailModel;

  public InfoCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleItemView headerCircleView, ConstraintLayout headerConstraintLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout rootLayout,
      TextView timeView, TitleView titleView, TextView twoTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCircleView = headerCircleView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.timeView = timeView;
    this.titleView = titleView;
    this.twoTitleView = twoTitleView;
  }

  /**
   * Implemented by the layout-specific subclass, together with setDetailModel.
   */
  public abstract void setTitle(@e.p0_2 String title);

  @e.p0_2
  public String getTitle() {
    return title;
  }

  public abstract void setDetailModel(@e.p0_2 SpecialSessionDetailModel detailModel);

  @e.p0_2
  public SpecialSessionDetailModel getDetailModel() {
    return detailModel;
  }

  @e.n0_2
  public static InfoCityBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static InfoCityBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static InfoCityBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup root,
      boolean attachToRoot, @e.p0_2 Object component) {
    // root is attached to only when attachToRoot is true. The result is cast to this type.
    return (InfoCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_city, root, attachToRoot, component);
  }

  @Deprecated
  @e.n0_2
  public static InfoCityBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 Object component) {
    return (InfoCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_city, null, false, component);
  }

  public static InfoCityBinding bind(@e.n0_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCityBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    // view must be the root of a fragment_info_city layout, otherwise the cast fails.
    return (InfoCityBinding)bind(component, view, R.layout.fragment_info_city);
  }
}
