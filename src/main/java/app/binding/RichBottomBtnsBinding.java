/*
 * Gives typed access to the two RecyclerViews of the rich_bottom_btns layout, rcy and rcyFont. Its
 * static inflate and bind entry points go through ViewDataBinding and return the concrete subclass
 * registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public abstract class RichBottomBtnsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final RecyclerView rcyFont;

  /**
   * rcy comes before rcyFont in the parameter list; subclasses pass the views positionally, so
   * swapping the arguments would swap the two lists.
   */
  public RichBottomBtnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcy, RecyclerView rcyFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcy = rcy;
    this.rcyFont = rcyFont;
  }

  @NonNull
  public static RichBottomBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RichBottomBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root that has no parent and is not attached.
    return ViewDataBinding.<RichBottomBtnsBinding>inflateInternal(inflater, R.layout.rich_bottom_btns, null, false, component);
  }

  @NonNull
  public static RichBottomBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RichBottomBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; a non-null
    // root also supplies the layout params.
    return ViewDataBinding.<RichBottomBtnsBinding>inflateInternal(inflater, R.layout.rich_bottom_btns, root, attachToRoot, component);
  }

  public static RichBottomBtnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichBottomBtnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rich_bottom_btns for the lookup to yield this type.
    return (RichBottomBtnsBinding)bind(component, view, R.layout.rich_bottom_btns);
  }
}
