package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.book.BookVersionBook;

/**
 * Binding for the pop_item_book_series_choose_left_layout row. It exposes the name text and holds
 * the book model; the subclass decides how setModel rebinds.
 */
public abstract class PopBookSeriesChooseLeftBinding extends ViewDataBinding {
  @n0_2
  public final TextView nameText;

  @Bindable
  public BookVersionBook mModel;

  public PopBookSeriesChooseLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setModel(@p0_2 BookVersionBook Model);

  @p0_2
  public BookVersionBook getModel() {
    return mModel;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as default, and passes no parent.
   */
  @n0_2
  public static PopBookSeriesChooseLeftBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static PopBookSeriesChooseLeftBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static PopBookSeriesChooseLeftBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PopBookSeriesChooseLeftBinding>inflateInternal(inflater, R.layout.pop_item_book_series_choose_left_layout, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static PopBookSeriesChooseLeftBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.<PopBookSeriesChooseLeftBinding>inflateInternal(inflater, R.layout.pop_item_book_series_choose_left_layout, null, false, component);
  }

  public static PopBookSeriesChooseLeftBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBookSeriesChooseLeftBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The cast holds only for a view inflated from this same layout id.
    return (PopBookSeriesChooseLeftBinding)bind(component, view, R.layout.pop_item_book_series_choose_left_layout);
  }
}
