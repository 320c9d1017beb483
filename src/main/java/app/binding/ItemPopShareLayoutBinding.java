package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base binding for item_pop_share_layout. The four views are fixed once the constructor runs, and
 * a subclass supplies them.
 */
public abstract class ItemPopShareLayoutBinding extends ViewDataBinding {
  @n0_2
  public final CardView cardView;

  @n0_2
  public final ImageView imageView;

  @n0_2
  public final TextView nameTextView;

  @n0_2
  public final LinearLayout rootLinear;

  public ItemPopShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView nameTextView, LinearLayout rootLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.rootLinear = rootLinear;
  }

  @n0_2
  public static ItemPopShareLayoutBinding inflate(@n0_2 LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, so the returned root is not
    // attached to anything.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static ItemPopShareLayoutBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static ItemPopShareLayoutBinding inflateWithComponent(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // A null root with attach set to false means the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_share_layout, null, false, component);
  }

  @Deprecated
  @n0_2
  public static ItemPopShareLayoutBinding inflateWithComponent(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_share_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view. The cast in fromViewWithComponent assumes the view came from
   * item_pop_share_layout.
   */
  public static ItemPopShareLayoutBinding fromView(@n0_2 View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopShareLayoutBinding fromViewWithComponent(@n0_2 View _view,
      @p0_2 Object component) {
    return (ItemPopShareLayoutBinding)bind(component, _view, R.layout.item_pop_share_layout);
  }
}
