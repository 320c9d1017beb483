/*
 * Declares the view holder for the fragment_circle_detail layout. It holds one final reference per
 * mapped view and a single bindable DynamicRecommendsModel. Instances come only from the static
 * factories, which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result. The concrete subclass built there supplies setRecommendsModel. Callers
 * inflate or bind first, then set the model, and reach the views through the public fields.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;
import com.ellario.app_circle.view.CircleItemView;
import com.ellario.app_circle.view.CommentView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * DataBinding 基类
 */
public abstract class FragmentCircleDetailBinding2 extends ViewDataBinding {
  @Bindable
  public DynamicRecommendsModel mRecommendsModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomContentRelative;

  @NonNull
  public final ImageView bottomContentTip;

  @NonNull
  public final EditText bottomEdit;

  @NonNull
  public final RelativeLayout bottomGoodRelative;

  @NonNull
  public final ImageView bottomGoodTip;

  @NonNull
  public final RelativeLayout bottomShareRelative;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final CircleItemView headerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView tip;

  /**
   * Receives views already resolved from the inflated hierarchy, in the order the subclass passes
   * them. _localFieldCount sizes the base class's table of observable registrations, one slot per
   * observed object.
   */
  public FragmentCircleDetailBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout bodyLayout,
      LinearLayout bottomLayout, RelativeLayout bottomContentRelative, ImageView bottomContentTip,
      EditText bottomEdit, RelativeLayout bottomGoodRelative, ImageView bottomGoodTip,
      RelativeLayout bottomShareRelative, CommentView commentView, CircleItemView headerView,
      SmartRefreshLayout refreshLayout, ImageView shareImage, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bodyLayout = bodyLayout;
    this.bottomLayout = bottomLayout;
    this.bottomContentRelative = bottomContentRelative;
    this.bottomContentTip = bottomContentTip;
    this.bottomEdit = bottomEdit;
    this.bottomGoodRelative = bottomGoodRelative;
    this.bottomGoodTip = bottomGoodTip;
    this.bottomShareRelative = bottomShareRelative;
    this.commentView = commentView;
    this.headerView = headerView;
    this.refreshLayout = refreshLayout;
    this.shareImage = shareImage;
    this.tip = tip;
  }

  /**
   * Implemented by the concrete binding class. getRecommendsModel returns null until the field is
   * first written.
   */
  public abstract void setRecommendsModel(@Nullable DynamicRecommendsModel recommendsModel);

  @Nullable
  public DynamicRecommendsModel getRecommendsModel() {
    return mRecommendsModel;
  }

  @NonNull
  public static FragmentCircleDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and the two-argument component overload, so the new
    // hierarchy has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCircleDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root. A non-null root also supplies
    // layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this class or a subclass of it.
    // Any other type throws ClassCastException.
    return ((FragmentCircleDetailBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_detail, root, attachToRoot, component));
  }

  /**
   * Wraps a view tree that was already inflated from fragment_circle_detail instead of creating a
   * new one.
   */
  public static FragmentCircleDetailBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleDetailBinding2 bindView(@NonNull View view, @Nullable Object component) {
    return ((FragmentCircleDetailBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_circle_detail));
  }

  @Deprecated
  @NonNull
  public static FragmentCircleDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent.
    return ((FragmentCircleDetailBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_detail, null, false, component));
  }
}
