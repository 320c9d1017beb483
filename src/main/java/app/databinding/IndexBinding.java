package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.widget.BottomItemView;

/**
 * Binds fragment_index. It has no variables, so content and bottom-bar changes go through the view
 * fields.
 */
public abstract class IndexBinding extends ViewDataBinding {
  @n0_2
  public final View divider;

  @n0_2
  public final BottomItemView bottomItem;

  @n0_2
  public final CardView cardContainer;

  @n0_2
  public final FrameLayout contentFrame;

  @n0_2
  public final ImageView iconView;

  @n0_2
  public final LinearLayout bottomBar;

  /**
   * Callers must pass arguments in this order. divider is typed as a plain View, so any view
   * passed there is accepted.
   */
  public IndexBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      BottomItemView bottomItem, CardView cardContainer, FrameLayout contentFrame,
      ImageView iconView, LinearLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.bottomItem = bottomItem;
    this.cardContainer = cardContainer;
    this.contentFrame = contentFrame;
    this.iconView = iconView;
    this.bottomBar = bottomBar;
  }

  /**
   * attachToRoot only takes effect when root is non-null.
   */
  @n0_2
  public static IndexBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static IndexBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root,
      boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.<IndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @n0_2
  public static IndexBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static IndexBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<IndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static IndexBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The view must come from fragment_index.
    return (IndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
