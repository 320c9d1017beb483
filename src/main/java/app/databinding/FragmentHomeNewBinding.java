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

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * View holder for fragment_home_new. Each view field is assigned once in the constructor. The four
 * bound values are written through abstract setters that a concrete subclass implements.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @n0_2
  public final Banner banner;

  @n0_2
  public final CardView cardView;

  @n0_2
  public final LinearLayout actionLayout;

  @n0_2
  public final LinearLayout shareLayout;

  @n0_2
  public final LinearLayout commentLayout;

  @n0_2
  public final LinearLayout likeLayout;

  @n0_2
  public final LinearLayout favoriteLayout;

  @n0_2
  public final ConstraintLayout rootLayout;

  @n0_2
  public final TextView subtitleView;

  @n0_2
  public final LinearLayout tagLayout;

  @n0_2
  public final ImageView badgeImage;

  @n0_2
  public final LinearLayout bodyLayout;

  @n0_2
  public final RecyclerView commentRecyclerView;

  @n0_2
  public final TextView countView;

  @n0_2
  public final ConstraintLayout extraLayout;

  @n0_2
  public final TextView timeView;

  @n0_2
  public final ConstraintLayout mediaLayout;

  @n0_2
  public final TextView nameView;

  @n0_2
  public final TextView contentView;

  @n0_2
  public final TextView detailView;

  @n0_2
  public final LinearLayout menuLayout;

  @n0_2
  public final LinearLayout bottomLayout;

  @n0_2
  public final ConstraintLayout statusLayout;

  @n0_2
  public final TextView hintView;

  @n0_2
  public final RecyclerView listRecyclerView;

  @n0_2
  public final SmartRefreshLayout refreshLayout;

  @n0_2
  public final ImageView iconImage;

  @n0_2
  public final ImageView logoImage;

  @n0_2
  public final CustomImageView avatarView;

  @n0_2
  public final LinearLayout headerLayout;

  @n0_2
  public final LinearLayout contentLayout;

  @n0_2
  public final ImageView imageView;

  @n0_2
  public final TextView titleView;

  @n0_2
  public final LinearLayout footerLayout;

  @n0_2
  public final RecyclerView recyclerView;

  /**
   * This is a boxed Boolean, so it has three states, and it is null until assigned because the
   * constructor never sets it. Layout expressions must handle null as well as false.
   */
  @Bindable
  public Boolean liked;

  @Bindable
  public DynamicModel.ContentItem contentItem;

  /**
   * This is a second item of the same type as contentItem, held in its own field and set by its
   * own setter.
   */
  @Bindable
  public DynamicModel.ContentItem secondContentItem;

  @Bindable
  public String avatar;

  /**
   * Arguments are positional, and many share a type: twelve LinearLayouts, eight TextViews and
   * three RecyclerViews. Swapping two of the same type still compiles but wires the wrong view to
   * a field. Callers follow this parameter order, which differs from the field order.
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
    // The count is passed up unchanged; the base class sizes its per-variable observer slots from
    // it.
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
   * Change the value here, not through the public field. A direct write changes what getLiked
   * returns without passing through the subclass.
   */
  public abstract void setLiked(@p0_2 Boolean liked);

  @p0_2
  public Boolean getLiked() {
    return liked;
  }

  public abstract void setContentItem(@p0_2 DynamicModel.ContentItem contentItem);

  @p0_2
  public DynamicModel.ContentItem getContentItem() {
    return contentItem;
  }

  public abstract void setSecondContentItem(@p0_2 DynamicModel.ContentItem secondContentItem);

  @p0_2
  public DynamicModel.ContentItem getSecondContentItem() {
    return secondContentItem;
  }

  public abstract void setAvatar(@p0_2 String avatar);

  @p0_2
  public String getAvatar() {
    return avatar;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved and the view is not attached to
   * anything.
   */
  @n0_2
  public static FragmentHomeNewBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the tree is added to root. If false, root only supplies layout
   * parameters.
   */
  @n0_2
  public static FragmentHomeNewBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only these deprecated overloads let a caller choose the binding component; the others pass the
   * default component.
   */
  @Deprecated
  @n0_2
  public static FragmentHomeNewBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static FragmentHomeNewBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home_new inflation. The layout id chooses which
   * binding is built, and that is what makes the cast hold.
   */
  public static FragmentHomeNewBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@n0_2 View view, @p0_2 Object component) {
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
