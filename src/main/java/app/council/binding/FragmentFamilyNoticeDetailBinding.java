/*
 * Gives typed access to the views of the fragment_family_notice_detail layout and to two bindable
 * values, a title string and a CelebrityModel. The views include a title view, a comment input
 * with its send and emoji areas, and a CommentView. Instances come from the inflate overloads,
 * which create the tree, or from bind, which adopts one already built; both routes pass this
 * layout id to ViewDataBinding. Applying title or celebrity to the views is left to the subclass
 * that implements the two abstract setters.
 */
package app.council.binding;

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
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;
import com.ellario.app_council.view.CommentView;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class FragmentFamilyNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Each of these two values stays null until the subclass setter stores one; the getters below
   * return it unchanged.
   */
  @Bindable
  protected String title;

  @Bindable
  protected CelebrityModel celebrity;

  /**
   * Only stores the views handed in; the caller passes views already found in the inflated tree.
   */
  public FragmentFamilyNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView titleView, LinearLayout bodyLayout,
      LinearLayout actionLayout, RelativeLayout avatarLayout, ImageView avatarView,
      EditText commentInput, RelativeLayout sendLayout, ImageView sendIcon, TextView sendText,
      RelativeLayout emojiLayout, LinearLayout inputLayout, CommentView commentView,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.bodyLayout = bodyLayout;
    this.actionLayout = actionLayout;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.commentInput = commentInput;
    this.sendLayout = sendLayout;
    this.sendIcon = sendIcon;
    this.sendText = sendText;
    this.emojiLayout = emojiLayout;
    this.inputLayout = inputLayout;
    this.commentView = commentView;
    this.closeIcon = closeIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setCelebrity(@Nullable CelebrityModel celebrity);

  @Nullable
  public CelebrityModel getCelebrity() {
    return celebrity;
  }

  @NonNull
  public static FragmentFamilyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, so the caller must attach the root
    // itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument form inflates here; the layout id must match the one used by bind so both
    // paths yield the same binding type.
    return ViewDataBinding.<FragmentFamilyNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_family_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentFamilyNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_family_notice_detail, null, false, component);
  }

  public static FragmentFamilyNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Adopts an existing tree; the cast narrows the ViewDataBinding result to this class.
    return (FragmentFamilyNoticeDetailBinding)bind(component, view, R.layout.fragment_family_notice_detail);
  }
}
