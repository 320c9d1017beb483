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

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel;

/**
 * View holder for fragment_memory_edit. It carries two bound models whose changes go through
 * abstract setters.
 */
public abstract class FragmentMemoryEditBinding extends ViewDataBinding {
  @n0_2
  public final TitleView titleBar;

  @n0_2
  public final LinearLayout headerLayout;

  @n0_2
  public final ConstraintLayout listLayout;

  @n0_2
  public final RecyclerView recyclerView;

  @n0_2
  public final TextView emptyText;

  @n0_2
  public final NestedScrollView scrollView;

  @n0_2
  public final ConstraintLayout contentLayout;

  @n0_2
  public final ImageView imageView;

  @n0_2
  public final TextView titleText;

  @n0_2
  public final ConstraintLayout searchLayout;

  @n0_2
  public final RelativeLayout filterLayout;

  @n0_2
  public final TextView labelText;

  @n0_2
  public final ImageView iconImage;

  @n0_2
  public final Button submitButton;

  @n0_2
  public final TextView hintText;

  @n0_2
  public final ConstraintLayout inputLayout;

  @n0_2
  public final EditText editText;

  @n0_2
  public final TextView counterText;

  /**
   * The constructor never assigns this or memoryOpenType, so both read null until a setter runs.
   */
  @Bindable
  public MemoryDetailModel memoryDetail;

  @Bindable
  public MemoryOpenTypeModel memoryOpenType;

  /**
   * Arguments are positional, and five TextViews and four ConstraintLayouts share types.
   * Reordering them compiles but binds the wrong views to fields such as emptyText and
   * counterText.
   */
  public FragmentMemoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleBar, LinearLayout headerLayout, ConstraintLayout listLayout,
      RecyclerView recyclerView, TextView emptyText, NestedScrollView scrollView,
      ConstraintLayout contentLayout, ImageView imageView, TextView titleText,
      ConstraintLayout searchLayout, RelativeLayout filterLayout, TextView labelText,
      ImageView iconImage, Button submitButton, TextView hintText, ConstraintLayout inputLayout,
      EditText editText, TextView counterText) {
    // The local field count goes to the base class, which uses it to size its observer slots for
    // bound variables.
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
    this.iconImage = iconImage;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.inputLayout = inputLayout;
    this.editText = editText;
    this.counterText = counterText;
  }

  /**
   * Use this setter rather than the field; a direct write bypasses the subclass.
   */
  public abstract void setMemoryDetail(@p0_2 MemoryDetailModel memoryDetail);

  @p0_2
  public MemoryDetailModel getMemoryDetail() {
    return memoryDetail;
  }

  public abstract void setMemoryOpenType(@p0_2 MemoryOpenTypeModel memoryOpenType);

  @p0_2
  public MemoryOpenTypeModel getMemoryOpenType() {
    return memoryOpenType;
  }

  @n0_2
  public static FragmentMemoryEditBinding inflate(@n0_2 LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static FragmentMemoryEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static FragmentMemoryEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memory_edit, root, attachToRoot, component);
  }

  /**
   * Deprecated path that takes an explicit binding component.
   */
  @Deprecated
  @n0_2
  public static FragmentMemoryEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memory_edit, null, false, component);
  }

  /**
   * The view must be the root of a fragment_memory_edit inflation, or the cast to this type has no
   * basis.
   */
  public static FragmentMemoryEditBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoryEditBinding bind(@n0_2 View view, @p0_2 Object component) {
    return (FragmentMemoryEditBinding)bind(component, view, R.layout.fragment_memory_edit);
  }
}
