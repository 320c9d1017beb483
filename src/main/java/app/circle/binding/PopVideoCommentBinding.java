/*
 * Binds pop_video_comment_layout to twelve view references: a bottom row holding comment, content,
 * good and share areas with a send text, plus a second bottom row, a CommentView2 and a share
 * image. The class declares no bindable variables. Its inflate and bind overloads differ only in
 * which optional arguments they default before handing the layout id to ViewDataBinding.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;
import com.ellario.app_circle.view.CommentView2;

public abstract class PopVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RelativeLayout contentRelative;

  @NonNull
  public final ImageView contentTip;

  @NonNull
  public final RelativeLayout goodRelative;

  @NonNull
  public final TextView goodText;

  @NonNull
  public final ImageView goodTip;

  @NonNull
  public final TextView send;

  @NonNull
  public final RelativeLayout shareRelative;

  @NonNull
  public final LinearLayout bottomTwo;

  @NonNull
  public final CommentView2 commentView;

  @NonNull
  public final ImageView share;

  /**
   * Most parameters carry a bottom prefix that the fields drop, for example bottomGoodText becomes
   * goodText and bottomSend becomes send; bottom, bottomTwo, commentView and share keep their
   * names.
   */
  public PopVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView bottomCommentText, RelativeLayout bottomContentRelative,
      ImageView bottomContentTip, RelativeLayout bottomGoodRelative, TextView bottomGoodText,
      ImageView bottomGoodTip, TextView bottomSend, RelativeLayout bottomShareRelative,
      LinearLayout bottomTwo, CommentView2 commentView, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.commentText = bottomCommentText;
    this.contentRelative = bottomContentRelative;
    this.contentTip = bottomContentTip;
    this.goodRelative = bottomGoodRelative;
    this.goodText = bottomGoodText;
    this.goodTip = bottomGoodTip;
    this.send = bottomSend;
    this.shareRelative = bottomShareRelative;
    this.bottomTwo = bottomTwo;
    this.commentView = commentView;
    this.share = share;
  }

  @NonNull
  public static PopVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent, so the
    // result is detached and the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end here or in the next overload, and each passes
    // the same layout id, so the returned binding always matches pop_video_comment_layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_video_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_video_comment_layout, null, false, component);
  }

  public static PopVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose tree came from this layout; the layout id is passed so the
    // binding helper can match it before the cast.
    return (PopVideoCommentBinding)bind(component, view, R.layout.pop_video_comment_layout);
  }
}
