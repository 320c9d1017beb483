/*
 * Gives typed access to the views of the fragment_circle_detail2 layout and to a nullable
 * DynamicRecommendsModel that a concrete subclass renders into them. Callers get an instance
 * through bind, for an already inflated view, or through inflate, for a new one. Every overload
 * ends in the data binding library's bind or inflateInternal with that same layout id, and the
 * result is cast to this type. The subclass hands each view to the constructor once, so the fields
 * are fixed for the object's life, while the model can be swapped through setModel at any time.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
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

public abstract class FragmentCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleView bar;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView bottomCommentText;

  @NonNull
  public final RelativeLayout bottomContentRelative;

  @NonNull
  public final ImageView bottomContentTip;

  @NonNull
  public final EditText bottomEdit;

  @NonNull
  public final RelativeLayout bottomGoodRelative;

  @NonNull
  public final TextView bottomGoodText;

  @NonNull
  public final ImageView bottomGoodTip;

  @NonNull
  public final TextView bottomSend;

  @NonNull
  public final RelativeLayout bottomShareRelative;

  @NonNull
  public final LinearLayout bottomTwo;

  @NonNull
  public final CommentView2 commentView;

  @NonNull
  public final ImageView share;

  /**
   * Holds the model last given to setModel; it is null until then, and getModel returns it
   * directly.
   */
  @Bindable
  public DynamicRecommendsModel mModel;

  /**
   * Stores the views the subclass located in the inflated tree; _localFieldCount tells the base
   * class how many observable objects the subclass may register for change tracking.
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
   * The subclass implementing this must update mModel and schedule the views to be refreshed; null
   * is accepted.
   */
  public abstract void setModel(@Nullable DynamicRecommendsModel model);

  @Nullable
  public DynamicRecommendsModel getModel() {
    return mModel;
  }

  public static FragmentCircleDetailBinding bind(@NonNull View view) {
    // Uses the default binding component, so this is the usual entry point when the view was
    // inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the fragment_circle_detail2 layout, so a
    // view from any other layout must not be passed here.
    return (FragmentCircleDetailBinding)bind(component, view, R.layout.fragment_circle_detail2);
  }

  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the library attach the result to root when attachToRoot is true; root may be null only
   * when attachToRoot is false.
   */
  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCircleDetailBinding)inflateInternal(inflater, R.layout.fragment_circle_detail2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container itself.
    return (FragmentCircleDetailBinding)inflateInternal(inflater, R.layout.fragment_circle_detail2, null, false, component);
  }
}
