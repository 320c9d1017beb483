/*
 * Gives typed access to the views of the pop_item_book_menu_first_layout layout and holds a
 * bindable PdfMenuModel for it. Every static inflate and bind overload ends in a ViewDataBinding
 * call with that same layout id. The class is abstract, so the object a caller gets back is a
 * concrete subclass. Only that subclass's setMenuModel pushes the model into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.PdfMenuModel;

public abstract class BookMenuFirstItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightLinear;

  @NonNull
  public final TextView rightTextView;

  @Bindable
  public PdfMenuModel mMenuModel;

  /**
   * Views arrive by position and three of them share the TextView type, so a subclass that swaps
   * two of them still compiles but links the wrong view to the field. The integer goes straight to
   * ViewDataBinding as its count of observed local fields.
   */
  public BookMenuFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, TextView nameTextView, RecyclerView recyclerView,
      LinearLayout rightLinear, TextView rightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.nameTextView = nameTextView;
    this.recyclerView = recyclerView;
    this.rightLinear = rightLinear;
    this.rightTextView = rightTextView;
  }

  public abstract void setMenuModel(@Nullable PdfMenuModel menuModel);

  @Nullable
  public PdfMenuModel getMenuModel() {
    // Returns whatever is stored in mMenuModel, which is null until something assigns it.
    return mMenuModel;
  }

  @NonNull
  public static BookMenuFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookMenuFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_book_menu_first_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookMenuFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookMenuFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_item_book_menu_first_layout, null, false, component);
  }

  public static BookMenuFirstItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookMenuFirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookMenuFirstItemBinding)bind(component, view, R.layout.pop_item_book_menu_first_layout);
  }
}
