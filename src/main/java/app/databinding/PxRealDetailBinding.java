/*
 * Binds the fragment_px_real_detail layout, exposing a back button, an avatar image, a title bar,
 * six TextViews and a MyWebView. It holds three bindable inputs: a title string, a content string
 * and a PxFirstModel.Item. Callers push data through the abstract setters, which the concrete
 * binding for the layout implements; the getters return the matching m-fields. The binding is
 * created by inflating the layout with an inflate overload, or by bindView on a view already
 * inflated from it. Both routes go through ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.PxFirstModel;
import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class PxRealDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tvParentPx;

  @NonNull
  public final MyWebView webView;

  /**
   * Null until assigned; getTitle returns whatever is stored, including null.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public String mContent;

  /**
   * getItem returns this stored reference itself, so changes a caller makes to that item are seen
   * through the getter.
   */
  @Bindable
  public PxFirstModel.Item mItem;

  /**
   * Stores ten view references without checks. Six parameters are TextViews, so swapping any two
   * still compiles but points the fields at the wrong views.
   */
  public PxRealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, PPImageView avatarImage, TitleView titleView,
      TextView priceText, TextView timeText, TextView nameText, TextView addressText,
      TextView tagText, TextView tvParentPx, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.titleView = titleView;
    this.priceText = priceText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.tagText = tagText;
    this.tvParentPx = tvParentPx;
    this.webView = webView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Like the other two setters, the concrete binding decides how the new item reaches the views.
   */
  public abstract void setItem(@Nullable PxFirstModel.Item item);

  @Nullable
  public PxFirstModel.Item getItem() {
    return mItem;
  }

  @NonNull
  public static PxRealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PxRealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true and a non-null
    // root, the inflated layout is also added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PxRealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PxRealDetailBinding>inflateInternal(inflater, R.layout.fragment_px_real_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PxRealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PxRealDetailBinding>inflateInternal(inflater, R.layout.fragment_px_real_detail, null, false, component);
  }

  public static PxRealDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PxRealDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_px_real_detail.
    return (PxRealDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_px_real_detail);
  }
}
