/*
 * Binds the fragment_warn_detail_user_limit_list layout. It exposes a TextView emptyText, a
 * TitleView named bar, a RelativeLayout container, a SmartRefreshLayout and two RecyclerViews,
 * userList and limitList. It also holds three bindable variables: an EvrotraTopicDetailModel, an
 * EvrotraTopicOvertEnum and a title string. Each is set through an abstract setter that the
 * concrete binding implements, and read back through a getter that returns the stored field.
 * Instances come from the inflate overloads or from bind on a view already inflated from this
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WarnDetailUserLimitListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TitleView bar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * userList and limitList have the same type, so the constructor's argument order is the only
   * thing keeping them apart.
   */
  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final RecyclerView limitList;

  /**
   * Null until assigned; getTopicDetail returns the stored reference itself.
   */
  @Bindable
  public EvrotraTopicDetailModel mTopicDetail;

  @Bindable
  public EvrotraTopicOvertEnum mOvertType;

  @Bindable
  public String mTitle;

  /**
   * Stores the six view references as passed, with no null checks.
   */
  public WarnDetailUserLimitListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyText, TitleView bar, RelativeLayout container,
      SmartRefreshLayout refreshView, RecyclerView userList, RecyclerView limitList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.bar = bar;
    this.container = container;
    this.refreshView = refreshView;
    this.userList = userList;
    this.limitList = limitList;
  }

  /**
   * Abstract, like setOvertType and setTitle; the concrete binding decides how the value reaches
   * the views.
   */
  public abstract void setTopicDetail(@Nullable EvrotraTopicDetailModel topicDetail);

  @Nullable
  public EvrotraTopicDetailModel getTopicDetail() {
    return mTopicDetail;
  }

  public abstract void setOvertType(@Nullable EvrotraTopicOvertEnum overtType);

  @Nullable
  public EvrotraTopicOvertEnum getOvertType() {
    return mOvertType;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WarnDetailUserLimitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnDetailUserLimitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarnDetailUserLimitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_warn_detail_user_limit_list. attachToRoot true adds the
    // inflated layout to a non-null root.
    return ViewDataBinding.<WarnDetailUserLimitListBinding>inflateInternal(inflater, R.layout.fragment_warn_detail_user_limit_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WarnDetailUserLimitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarnDetailUserLimitListBinding>inflateInternal(inflater, R.layout.fragment_warn_detail_user_limit_list, null, false, component);
  }

  public static WarnDetailUserLimitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarnDetailUserLimitListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (WarnDetailUserLimitListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_warn_detail_user_limit_list);
  }
}
