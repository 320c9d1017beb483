/*
 * Gives typed access to the fragment_new_book_edit_cover layout. It holds an image, several texts
 * and rows, two RecyclerViews, an EditText, and four nested ItemNewBookEditLayoutBinding panels.
 * Two bindable values, mEditApi and mLoading, each have an abstract setter and a plain getter. The
 * inflate overloads build the tree through inflateInternal, and the bind overloads wrap an
 * existing one. Component-less overloads use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.api.EditGenealogyNewApi;
import com.telsalix.app_bxy_main.R;

/**
 * Binds fragment_new_book_edit_cover. Four fields are nested ItemNewBookEditLayoutBinding objects, so
 * their views are reached through them. It also carries two bindable values, mEditApi and
 * mLoading.
 */
public abstract class NewBookEditCoverFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  /**
   * One of four panels of the same binding type; they differ only by position in the constructor.
   */
  @NonNull
  public final ItemNewBookEditLayoutBinding firstPanel;

  /**
   * surnamePanel, namePanel and footerPanel are all LinearLayout, so a mix-up between them is not
   * caught by the compiler.
   */
  @NonNull
  public final LinearLayout surnamePanel;

  @NonNull
  public final TextView surnameLabel;

  @NonNull
  public final LinearLayout namePanel;

  /**
   * photoList and tagList are both RecyclerView; each needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ItemNewBookEditLayoutBinding secondPanel;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ItemNewBookEditLayoutBinding thirdPanel;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ItemNewBookEditLayoutBinding fourthPanel;

  /**
   * Public and non-final; it is null until assigned, and getEditApi() returns whatever was last
   * stored.
   */
  @Bindable
  public EditGenealogyNewApi mEditApi;

  /**
   * Boxed, so it may be null; unboxing getLoading() before a value is set throws a
   * NullPointerException.
   */
  @Bindable
  public Boolean mLoading;

  /**
   * Sixteen views arrive in a fixed order. The four ItemNewBookEditLayoutBinding parameters and several
   * TextView and LinearLayout parameters share a type, so a shifted argument still compiles.
   */
  public NewBookEditCoverFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView nameText,
      ItemNewBookEditLayoutBinding firstPanel, LinearLayout surnamePanel, TextView surnameLabel,
      LinearLayout namePanel, RecyclerView photoList, RecyclerView tagList, TextView hintText,
      ItemNewBookEditLayoutBinding secondPanel, EditText editInput, ItemNewBookEditLayoutBinding thirdPanel,
      LinearLayout footerPanel, TextView saveText, TextView cancelText,
      ItemNewBookEditLayoutBinding fourthPanel) {
    // The superclass receives the component, root and local field count before any field is set;
    // the sixteen assignments then follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.firstPanel = firstPanel;
    this.surnamePanel = surnamePanel;
    this.surnameLabel = surnameLabel;
    this.namePanel = namePanel;
    this.photoList = photoList;
    this.tagList = tagList;
    this.hintText = hintText;
    this.secondPanel = secondPanel;
    this.editInput = editInput;
    this.thirdPanel = thirdPanel;
    this.footerPanel = footerPanel;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.fourthPanel = fourthPanel;
  }

  /**
   * Abstract, so a concrete subclass decides how the value reaches mEditApi and the views.
   */
  public abstract void setEditApi(@Nullable EditGenealogyNewApi editApi);

  @Nullable
  public EditGenealogyNewApi getEditApi() {
    return mEditApi;
  }

  /**
   * Abstract as well; passing null is allowed by the annotation.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static NewBookEditCoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewBookEditCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBookEditCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation of fragment_new_book_edit_cover also builds the four nested panel bindings held in
    // the fields above.
    return ViewDataBinding.<NewBookEditCoverFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_book_edit_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewBookEditCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewBookEditCoverFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_book_edit_cover, null, false, component);
  }

  public static NewBookEditCoverFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBookEditCoverFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_new_book_edit_cover, so the binding found is
    // this type.
    return (NewBookEditCoverFragmentBinding)bind(component, view, R.layout.fragment_new_book_edit_cover);
  }
}
