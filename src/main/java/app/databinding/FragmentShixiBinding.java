/*
 * Binds the fragment_shixi layout, which holds a RecyclerView, a title bar and a left and right
 * text, with no bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_shixi, and bind wraps a view already inflated from it. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentShixiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * leftText and rightText are both TextView and adjacent, so swapping them compiles and silently
   * exchanges the two fields.
   */
  public FragmentShixiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleView titleBar, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @NonNull
  public static FragmentShixiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShixiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. The tree is added to root only when attachToRoot is true
    // and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShixiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shixi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShixiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unparented, for the caller to
    // attach or return from the fragment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shixi, null, false, component);
  }

  public static FragmentShixiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShixiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_shixi inflation, the layout id bind is
    // given.
    return (FragmentShixiBinding)bind(component, view, R.layout.fragment_shixi);
  }
}
