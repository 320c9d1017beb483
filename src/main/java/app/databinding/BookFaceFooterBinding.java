/*
 * Base binding for the book face footer layout: it holds the BookVerticalTextView found in that
 * layout and four nullable strings (name, address, village number, branch), whose setters are
 * abstract and left to a concrete subclass. Static factories inflate or bind the layout resource
 * layout_book_face_body_footer and cast the result to this type. The short overloads fill in
 * DataBindingUtil's default component. Getters only read the backing fields, so they return
 * whatever the last setter stored, or null before any call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.ui.newBook.view.BookVerticalTextView;

public abstract class BookFaceFooterBinding extends ViewDataBinding {
  @NonNull
  public final BookVerticalTextView bookText;

  @Bindable
  public String mName;

  @Bindable
  public String mAddress;

  @Bindable
  public String mVillageNumber;

  @Bindable
  public String mBranch;

  public BookFaceFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookVerticalTextView bookText) {
    super(_bindingComponent, _root, _localFieldCount);
    // bookText is final and marked NonNull, so a subclass must pass the view found in the layout,
    // never null.
    this.bookText = bookText;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAddress(@Nullable String Address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setVillageNumber(@Nullable String VillageNumber);

  @Nullable
  public String getVillageNumber() {
    return mVillageNumber;
  }

  public abstract void setBranch(@Nullable String Branch);

  @Nullable
  public String getBranch() {
    return mBranch;
  }

  @NonNull
  public static BookFaceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached and
    // gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookFaceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BookFaceFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookFaceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout resource, so this cast holds only
    // while that layout maps to a subclass of this type; otherwise it throws ClassCastException.
    return (BookFaceFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_face_body_footer, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookFaceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BookFaceFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_face_body_footer,
        null, false, component);
  }

  @Deprecated
  public static BookFaceFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookFaceFooterBinding) ViewDataBinding.bind(component, view, R.layout.layout_book_face_body_footer);
  }
}
