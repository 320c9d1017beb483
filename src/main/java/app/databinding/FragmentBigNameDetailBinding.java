/*
 * Gives typed access to the views of the fragment_big_name_detail layout: a cover image, a list, a
 * title bar, two texts and a web view. It also carries one bindable variable, an item of
 * BigNameItemModel. Every inflate and bind overload resolves the binding from that layout id, and
 * the shorter public forms fill in DataBindingUtil.getDefaultComponent(). The item is written
 * through the abstract setItem, which the concrete subclass implements, and getItem reads it back
 * from the mItem field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.model.BigNameItemModel;
import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentBigNameDetailBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final MyWebView webView;

  @Bindable
  public BigNameItemModel.Item mItem;

  public FragmentBigNameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PPImageView coverImage, RecyclerView recyclerView, TitleView titleView,
      TextView subtitleView, TextView descView, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descView = descView;
    this.webView = webView;
  }

  /**
   * Has no body here, so any call runs the concrete subclass's version.
   */
  public abstract void setItem(@Nullable BigNameItemModel.Item item);

  @Nullable
  public BigNameItemModel.Item getItem() {
    // Returns the field as it stands, so the result is null until the item has been assigned.
    return mItem;
  }

  @NonNull
  public static FragmentBigNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBigNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies its layout parameters.
    return ViewDataBinding.<FragmentBigNameDetailBinding>inflateInternal(inflater, R.layout.fragment_big_name_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentBigNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is built with no parent and is not attached, because root is null and attachToRoot
    // is false.
    return ViewDataBinding.<FragmentBigNameDetailBinding>inflateInternal(inflater, R.layout.fragment_big_name_detail, null, false, bindingComponent);
  }

  public static FragmentBigNameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigNameDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a fragment_big_name_detail hierarchy, since the binding is
    // looked up by that layout id.
    return (FragmentBigNameDetailBinding)bind(bindingComponent, view, R.layout.fragment_big_name_detail);
  }
}
