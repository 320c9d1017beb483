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

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base for fragment_gen_new_ball. It exposes the drawer, toolbar, lists and texts, plus the side
 * panel as a nested binding. The only bindable variable is title.
 */
public abstract class GenBallFragmentBinding extends ViewDataBinding {
  @n0_2
  public final AutoNestScrollView nestedScrollView;

  @n0_2
  public final AppCompatImageView backButton;

  @n0_2
  public final ConstraintLayout contentLayout;

  @n0_2
  public final DrawerLayout drawerLayout;

  @n0_2
  public final ImageView firstImage;

  @n0_2
  public final ImageView secondImage;

  @n0_2
  public final LinearLayout headerLayout;

  @n0_2
  public final ConstraintLayout toolbarLayout;

  @n0_2
  public final ImageView closeButton;

  /**
   * A binding object for an included layout rather than a view; its views are reached through it.
   */
  @n0_2
  public final BallSideViewBinding slidingPanel;

  @n0_2
  public final NavigationView navigationView;

  @n0_2
  public final LinearLayout menuLayout;

  @n0_2
  public final PAGView pagView;

  @n0_2
  public final RecyclerView firstRecyclerView;

  @n0_2
  public final RecyclerView secondRecyclerView;

  @n0_2
  public final RecyclerView thirdRecyclerView;

  @n0_2
  public final AppCompatImageView firstIcon;

  @n0_2
  public final AppCompatImageView secondIcon;

  @n0_2
  public final LinearLayout footerLayout;

  @n0_2
  public final TextView firstText;

  @n0_2
  public final TextView secondText;

  @n0_2
  public final TextView thirdText;

  @n0_2
  public final TextView fourthText;

  @n0_2
  public final TextView fifthText;

  @n0_2
  public final TextView sixthText;

  @n0_2
  public final AppCompatTextView titleView;

  @Bindable
  public String title;

  /**
   * Many parameters share a type (ImageView, RecyclerView, TextView), so swapping two still
   * compiles but wires the wrong view. The order must match what the subclass passes.
   */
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
    super(_bindingComponent, _root, _localFieldCount);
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
   * A subclass decides how the title reaches the views; getTitle only reads the field.
   */
  public abstract void setTitle(@p0_2 String title);

  @p0_2
  public String getTitle() {
    return title;
  }

  @n0_2
  public static GenBallFragmentBinding inflate(@n0_2 LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root is not attached and its
    // layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static GenBallFragmentBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static GenBallFragmentBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object bindingComponent) {
    // The cast fails if fragment_gen_new_ball maps to a binding class other than this one.
    return (GenBallFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_new_ball, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @n0_2
  public static GenBallFragmentBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object bindingComponent) {
    return (GenBallFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_new_ball, null, false, bindingComponent);
  }

  public static GenBallFragmentBinding bind(@n0_2 View view) {
    // The view must be the root of an inflated fragment_gen_new_ball.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenBallFragmentBinding bind(@n0_2 View view, @p0_2 Object bindingComponent) {
    return (GenBallFragmentBinding)bind(bindingComponent, view, R.layout.fragment_gen_new_ball);
  }
}
