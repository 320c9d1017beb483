/*
 * Binds the fragment_memory_edit layout: a title bar, a list with an empty-state text, a
 * scrollable content area, and an input area with a title field, counter text and submit button.
 * It also carries two bindable models, a memory detail and an open type, that the layout can read.
 * Every inflate and bind overload resolves against R.layout.fragment_memory_edit, and the
 * overloads without a component take DataBindingUtil.getDefaultComponent(). The models change only
 * through abstract setters, so a concrete subclass decides how new values reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel;

public abstract class FragmentMemoryEditBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final TextView labelText;

  /**
   * The name is used as it stands in the layout; it is just an ImageView reference with no
   * behavior in this class.
   */
  @NonNull
  public final ImageView showTimeTipImageView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView counterText;

  /**
   * Public, so it can be read or written directly as well as through the getter and abstract
   * setter; getMemoryDetail returns whatever is stored here.
   */
  @Bindable
  public MemoryDetailModel mMemoryDetail;

  /**
   * Independent of mMemoryDetail. Setting one model leaves the other unchanged, so both may need
   * setting before the layout shows a consistent state.
   */
  @Bindable
  public MemoryOpenTypeModel mMemoryOpenType;

  /**
   * Arguments are positional and several share a type. Five TextViews and three ConstraintLayouts
   * are interleaved, so a swapped pair still compiles and leaves a field pointing at the wrong
   * view.
   */
  public FragmentMemoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleBar, LinearLayout headerLayout, ConstraintLayout listLayout,
      RecyclerView recyclerView, TextView emptyText, NestedScrollView scrollView,
      ConstraintLayout contentLayout, ImageView imageView, TextView titleText,
      ConstraintLayout searchLayout, RelativeLayout filterLayout, TextView labelText,
      ImageView showTimeTipImageView, Button submitButton, TextView hintText, ConstraintLayout inputLayout,
      EditText titleEdit, TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.searchLayout = searchLayout;
    this.filterLayout = filterLayout;
    this.labelText = labelText;
    this.showTimeTipImageView = showTimeTipImageView;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.inputLayout = inputLayout;
    this.titleEdit = titleEdit;
    this.counterText = counterText;
  }

  /**
   * Abstract: this class stores nothing itself, and a subclass must write mMemoryDetail for the
   * getter to see the new value.
   */
  public abstract void setMemoryDetail(@Nullable MemoryDetailModel memoryDetail);

  @Nullable
  public MemoryDetailModel getMemoryDetail() {
    return mMemoryDetail;
  }

  public abstract void setMemoryOpenType(@Nullable MemoryOpenTypeModel memoryOpenType);

  @Nullable
  public MemoryOpenTypeModel getMemoryOpenType() {
    return mMemoryOpenType;
  }

  @NonNull
  public static FragmentMemoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only shapes the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memory_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMemoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is unparented and the caller must place
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memory_edit, null, false, component);
  }

  public static FragmentMemoryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoryEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_memory_edit, the layout id passed
    // to bind.
    return (FragmentMemoryEditBinding)bind(component, view, R.layout.fragment_memory_edit);
  }
}
