/*
 * Ties the fragment_gen_book_edit_for_text layout to a save button, a NestedScrollView, a
 * RecyclerView and a title view, plus one bindable String called content. The static inflate and
 * bind methods fix the layout id, supply DataBindingUtil's default component when none is given,
 * and return the binding the base class creates. Text is supplied after creation through
 * setContent and read back from the public mContent field through getContent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class GenBookEditTextBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final MaterialButton saveButton;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  /**
   * Public and mutable, so getContent reports whatever was last stored here, whether by setContent
   * or by a direct write to the field.
   */
  @Bindable
  public String mContent;

  public GenBookEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, NestedScrollView scrollView, RecyclerView recyclerView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Abstract and accepts null. The implementing subclass decides how the content reaches the
   * views.
   */
  public abstract void setContent(@androidx.annotation.Nullable String content);

  @androidx.annotation.Nullable
  public String getContent() {
    return mContent;
  }

  @androidx.annotation.NonNull
  public static GenBookEditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GenBookEditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Every overload uses the same layout id, so all paths yield a binding over the same set of
    // views.
    return ViewDataBinding.<GenBookEditTextBinding>inflateInternal(inflater, R.layout.fragment_gen_book_edit_for_text, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static GenBookEditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GenBookEditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // Passing a root lets the inflater apply its layout parameters; attachToRoot decides whether
    // the new view is also added to that root.
    return ViewDataBinding.<GenBookEditTextBinding>inflateInternal(inflater, R.layout.fragment_gen_book_edit_for_text, root, attachToRoot, bindingComponent);
  }

  public static GenBookEditTextBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenBookEditTextBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (GenBookEditTextBinding)bind(bindingComponent, view, R.layout.fragment_gen_book_edit_for_text);
  }
}
