/*
 * Holds the views of the fragment_new_gen_book layout: a CPageView, a SeekBar, left and right
 * ImageViews, a bottom LinearLayout, a TitleView, a title TextView and a CanDragFloatTextView. The
 * inflate factories pass the layout id to ViewDataBinding.inflateInternal and the bind factories
 * to the inherited bind; the short forms add DataBindingUtil.getDefaultComponent(), while the
 * @Deprecated forms take a component or null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.CanDragFloatTextView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.book.page.view.CPageView;

public abstract class FragmentNewGenBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final CPageView pageView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CanDragFloatTextView floatingText;

  /**
   * Arguments are positional and ordered differently from the fields: leftImage and rightImage
   * come first and are both ImageView, so swapping them compiles and exchanges the two fields.
   */
  public FragmentNewGenBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, LinearLayout bottomLayout, CPageView pageView,
      SeekBar progressBar, TitleView titleView, TextView titleText,
      CanDragFloatTextView floatingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.pageView = pageView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.titleText = titleText;
    this.floatingText = floatingText;
  }

  @NonNull
  public static FragmentNewGenBookBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through inflateViewDefault, so the root is inflated with no parent and not attached.
    return inflateViewDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewGenBookBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null.
    return inflateViewWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGenBookBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Shared by inflateViewAttached; the component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_gen_book, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewGenBookBinding inflateViewDefault(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_gen_book, null, false, component);
  }

  public static FragmentNewGenBookBinding bindView(@NonNull View root) {
    // root must be the root view of fragment_new_gen_book.
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGenBookBinding bindViewWith(@NonNull View root,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (FragmentNewGenBookBinding)bind(component, root, R.layout.fragment_new_gen_book);
  }
}
