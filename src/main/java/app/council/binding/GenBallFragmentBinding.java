/*
 * Holds typed references to the views of the fragment_gen_new_ball layout, among them a
 * DrawerLayout, a NavigationView, a PAGView, three RecyclerViews and six TextViews. The
 * constructor only stores the references it is handed. The side panel arrives as its own
 * BallSideViewBinding, so its inner views are reached through that object rather than through
 * fields here. The static inflate and bind overloads all go through the library with this layout
 * id and supply the default binding component when the caller gives none; mTitle is the one value
 * a subclass binds.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.google.android.material.navigation.NavigationView;
import com.telsalix.app_bxy_common.widget.AutoNestScrollView;

import app.binding.BallSideViewBinding;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for fragment_gen_new_ball. It exposes the drawer, toolbar, lists and texts, plus the side
 * panel as a nested binding. The only bindable variable is mTitle.
 */
public abstract class GenBallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoNestScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * Not a View but a binding object; the panel's views are read from its own fields.
   */
  @NonNull
  public final BallSideViewBinding slidingPanel;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Starts null. Setting the field directly skips whatever the subclass's setTitle does to the
   * views.
   */
  @Bindable
  public String mTitle;

  public GenBallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoNestScrollView nestedScrollView, AppCompatImageView backButton,
      ConstraintLayout contentLayout, DrawerLayout drawerLayout, ImageView firstImage,
      ImageView secondImage, LinearLayout headerLayout, ConstraintLayout toolbarLayout,
      ImageView closeButton, BallSideViewBinding slidingPanel, NavigationView navigationView,
      LinearLayout menuLayout, PAGView pagView, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, LinearLayout footerLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, AppCompatTextView titleView) {
    // ViewDataBinding gets the component, root and observed-field count first. The view fields
    // below stay null until this constructor reaches them, so nothing called from the super
    // constructor can use them.
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored exactly as given; none is checked or copied here.
    this.nestedScrollView = nestedScrollView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.headerLayout = headerLayout;
    this.toolbarLayout = toolbarLayout;
    this.closeButton = closeButton;
    this.slidingPanel = slidingPanel;
    this.navigationView = navigationView;
    this.menuLayout = menuLayout;
    this.pagView = pagView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.footerLayout = footerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.titleView = titleView;
  }

  /**
   * A subclass decides how the mTitle reaches the views; getTitle only reads the field.
   */
  public abstract void setTitle(@Nullable String mTitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static GenBallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenBallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, but the returned binding still
    // belongs to the fragment layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenBallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here, or in the two-argument form below, with the
    // fragment_gen_new_ball id; the result is cast to this type.
    return (GenBallFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_new_ball, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GenBallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GenBallFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_new_ball, null, false, bindingComponent);
  }

  public static GenBallFragmentBinding bind(@NonNull View view) {
    // Returns the binding already linked to an inflated view of this layout, or creates one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenBallFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GenBallFragmentBinding)bind(bindingComponent, view, R.layout.fragment_gen_new_ball);
  }
}
