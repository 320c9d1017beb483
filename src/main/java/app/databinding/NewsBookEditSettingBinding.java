/*
 * Holds the views of the fragment_news_book_edit_setting layout and one bindable StyleModel. The
 * views are two RecyclerViews, a LinearLayout container and a title TextView. Instances come from
 * inflate, which inflates that layout, or from bind on a view already built from it. setStyle is
 * abstract, so a concrete subclass pushes the model to the views, while getStyle only returns the
 * stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.model.StyleModel;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NewsBookEditSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView titleText;

  /**
   * Null until assigned; nothing in this class writes it.
   */
  @Bindable
  public StyleModel mStyle;

  /**
   * Stores the four views mapped from the inflated layout; the first three arguments pass
   * unchanged to ViewDataBinding.
   */
  public NewsBookEditSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout container, RecyclerView recyclerViewSecond,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.recyclerViewSecond = recyclerViewSecond;
    this.titleText = titleText;
  }

  public abstract void setStyle(@Nullable StyleModel style);

  @Nullable
  public StyleModel getStyle() {
    return mStyle;
  }

  @NonNull
  public static NewsBookEditSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsBookEditSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBookEditSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends at inflateInternal with R.layout.fragment_news_book_edit_setting;
    // the sibling below fixes root to null and attachToRoot to false.
    return ViewDataBinding.<NewsBookEditSettingBinding>inflateInternal(inflater, R.layout.fragment_news_book_edit_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsBookEditSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsBookEditSettingBinding>inflateInternal(inflater, R.layout.fragment_news_book_edit_setting, null, false, component);
  }

  public static NewsBookEditSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsBookEditSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding from the inherited static bind to this type.
    return (NewsBookEditSettingBinding)bind(component, view, R.layout.fragment_news_book_edit_setting);
  }
}
