package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;
import com.ellario.app_circle.view.CommentView2;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * Binds fragment_circle_detail2 and carries one model variable. The views are set once, while
 * mModel changes only through setModel.
 */
public abstract class FragmentCircleDetailBinding extends ViewDataBinding {
  @e.n0_2
  public final TitleView bar;

  @e.n0_2
  public final LinearLayout body;

  @e.n0_2
  public final LinearLayout bottom;

  @e.n0_2
  public final TextView bottomCommentText;

  @e.n0_2
  public final RelativeLayout bottomContentRelative;

  @e.n0_2
  public final ImageView bottomContentTip;

  @e.n0_2
  public final EditText bottomEdit;

  @e.n0_2
  public final RelativeLayout bottomGoodRelative;

  @e.n0_2
  public final TextView bottomGoodText;

  @e.n0_2
  public final ImageView bottomGoodTip;

  @e.n0_2
  public final TextView bottomSend;

  @e.n0_2
  public final RelativeLayout bottomShareRelative;

  @e.n0_2
  public final LinearLayout bottomTwo;

  @e.n0_2
  public final CommentView2 commentView;

  @e.n0_2
  public final ImageView share;

  /**
   * May be null. The concrete binding's setModel writes it and schedules a rebind, so assigning it
   * directly would skip the refresh.
   */
  @Bindable
  public DynamicRecommendsModel mModel;

  /**
   * Arguments follow field order, not layout order. FragmentCircleDetailBindingImpl maps each one
   * from its own bindings slot, so the two orders must be kept in step.
   */
  public FragmentCircleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView bar, LinearLayout body, LinearLayout bottom,
      TextView bottomCommentText, RelativeLayout bottomContentRelative,
      ImageView bottomContentTip, EditText bottomEdit, RelativeLayout bottomGoodRelative,
      TextView bottomGoodText, ImageView bottomGoodTip, TextView bottomSend,
      RelativeLayout bottomShareRelative, LinearLayout bottomTwo, CommentView2 commentView,
      ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.body = body;
    this.bottom = bottom;
    this.bottomCommentText = bottomCommentText;
    this.bottomContentRelative = bottomContentRelative;
    this.bottomContentTip = bottomContentTip;
    this.bottomEdit = bottomEdit;
    this.bottomGoodRelative = bottomGoodRelative;
    this.bottomGoodText = bottomGoodText;
    this.bottomGoodTip = bottomGoodTip;
    this.bottomSend = bottomSend;
    this.bottomShareRelative = bottomShareRelative;
    this.bottomTwo = bottomTwo;
    this.commentView = commentView;
    this.share = share;
  }

  /**
   * The concrete binding registers the model as local field 0. This lets whole-model change
   * notifications mark it dirty.
   */
  public abstract void setModel(@e.p0_2 DynamicRecommendsModel model);

  /**
   * Returns the last model passed to setModel, or null if none has been set.
   */
  @e.p0_2
  public DynamicRecommendsModel getModel() {
    return mModel;
  }

  public static FragmentCircleDetailBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleDetailBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    // The cast narrows the base type returned for fragment_circle_detail2.
    return (FragmentCircleDetailBinding)bind(component, view, R.layout.fragment_circle_detail2);
  }

  @e.n0_2
  public static FragmentCircleDetailBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static FragmentCircleDetailBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static FragmentCircleDetailBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    return (FragmentCircleDetailBinding)inflateInternal(inflater, R.layout.fragment_circle_detail2, root, attachToRoot, component);
  }

  @Deprecated
  @e.n0_2
  public static FragmentCircleDetailBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    return (FragmentCircleDetailBinding)inflateInternal(inflater, R.layout.fragment_circle_detail2, null, false, component);
  }
}
