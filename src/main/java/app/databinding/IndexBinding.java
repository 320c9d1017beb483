/*
 * Wraps the views of the index fragment layout: a content frame, a card, an icon, a divider, and a
 * bottom bar holding a BottomItemView. No bindable variables are declared, so the caller sets all
 * state on these views directly. New instances come from the static inflate overloads for
 * fragment_index, and bind attaches to an existing view. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.widget.BottomItemView;

public abstract class IndexBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final BottomItemView bottomItem;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Every view parameter goes into a final field, so the references stay fixed for the binding's
   * life.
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

  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_index into root, attaching only if attachToRoot is true, and returns the
    // binding cast to IndexBinding.
    return ViewDataBinding.<IndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<IndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static IndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from fragment_index.
    return (IndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
