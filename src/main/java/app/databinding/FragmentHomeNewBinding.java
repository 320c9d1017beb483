/*
 * Gives typed access to the many views of the fragment_home_new layout and holds four bindable
 * values that feed it: a liked flag, two content items and an avatar string. Callers inflate or
 * bind it through the static overloads, which all resolve against R.layout.fragment_home_new.
 * Views are fixed at construction. The bindable values start null and change only through the
 * abstract setters, which a concrete subclass must implement. The getters simply read the current
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CustomImageView avatarView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A boxed Boolean, so it has three states: true, false and null before anything is set. Code
   * that unboxes getLiked() must handle null.
   */
  @Bindable
  protected Boolean liked;

  /**
   * The two content items share one type but are independent slots, so setting one leaves the
   * other unchanged.
   */
  @Bindable
  protected DynamicModel.ContentItem contentItem;

  @Bindable
  protected DynamicModel.ContentItem secondContentItem;

  /**
   * Unlike the other three bindable fields, this one is public, and it is the field getAvatar
   * returns.
   */
  @Bindable
  public String mAvatar;

  /**
   * The parameter order differs from the field order. avatarView through recyclerView come first
   * here but are assigned last, so callers must follow this parameter list, not the declarations
   * above. Many parameters share a type, such as TextView, LinearLayout and RecyclerView, so a
   * misplaced argument still compiles.
   */
  public FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView avatarView, LinearLayout headerLayout, LinearLayout contentLayout,
      ImageView imageView, TextView titleView, LinearLayout footerLayout,
      RecyclerView recyclerView, Banner banner, CardView cardView, LinearLayout actionLayout,
      LinearLayout shareLayout, LinearLayout commentLayout, LinearLayout likeLayout,
      LinearLayout favoriteLayout, ConstraintLayout rootLayout, TextView subtitleView,
      LinearLayout tagLayout, ImageView badgeImage, LinearLayout bodyLayout,
      RecyclerView commentRecyclerView, TextView countView, ConstraintLayout extraLayout,
      TextView timeView, ConstraintLayout mediaLayout, TextView nameView, TextView contentView,
      TextView detailView, LinearLayout menuLayout, LinearLayout bottomLayout,
      ConstraintLayout statusLayout, TextView hintView, RecyclerView listRecyclerView,
      SmartRefreshLayout refreshLayout, ImageView iconImage, ImageView logoImage) {
    // The superclass must be built before the view fields are assigned, because Java requires the
    // super call to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.actionLayout = actionLayout;
    this.shareLayout = shareLayout;
    this.commentLayout = commentLayout;
    this.likeLayout = likeLayout;
    this.favoriteLayout = favoriteLayout;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.tagLayout = tagLayout;
    this.badgeImage = badgeImage;
    this.bodyLayout = bodyLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.countView = countView;
    this.extraLayout = extraLayout;
    this.timeView = timeView;
    this.mediaLayout = mediaLayout;
    this.nameView = nameView;
    this.contentView = contentView;
    this.detailView = detailView;
    this.menuLayout = menuLayout;
    this.bottomLayout = bottomLayout;
    this.statusLayout = statusLayout;
    this.hintView = hintView;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.avatarView = avatarView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so how a new value reaches the views depends on the subclass. This class only
   * declares the field and its getter.
   */
  public abstract void setLiked(@Nullable Boolean liked);

  @Nullable
  public Boolean getLiked() {
    return liked;
  }

  public abstract void setContentItem(@Nullable DynamicModel.ContentItem contentItem);

  @Nullable
  public DynamicModel.ContentItem getContentItem() {
    return contentItem;
  }

  public abstract void setSecondContentItem(@Nullable DynamicModel.ContentItem secondContentItem);

  @Nullable
  public DynamicModel.ContentItem getSecondContentItem() {
    return secondContentItem;
  }

  public abstract void setAvatar(@Nullable String avatar);

  /**
   * Reads mAvatar directly, so the value of a direct write to that public field shows up here as
   * well.
   */
  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true and root is
    // non-null, the tree is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller owns placing the returned root, for
    // example by returning it from onCreateView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_home_new inflation, because that is the
    // layout id bind resolves against.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
