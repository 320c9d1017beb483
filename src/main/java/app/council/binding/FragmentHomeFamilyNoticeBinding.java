package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base binding for the family notice screen: back and add icons, title text, refresh container and
 * list, plus a bindable title string.
 */
public abstract class FragmentHomeFamilyNoticeBinding extends ViewDataBinding {
  @n0_2
  public final AppCompatImageView backImage;

  @n0_2
  public final AppCompatImageView addImage;

  @n0_2
  public final RecyclerView recyclerView;

  @n0_2
  public final SmartRefreshLayout refreshLayout;

  @n0_2
  public final AppCompatTextView titleText;

  /**
   * Read by the subclass when it rebinds. Set it through setTitle so the change is scheduled
   * rather than silently stored.
   */
  @Bindable
  public String title;

  /**
   * Subclasses must pass views in exactly this parameter order. Several share a type, so a swapped
   * argument still compiles.
   */
  public FragmentHomeFamilyNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, AppCompatImageView addImage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.addImage = addImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass, which decides how the title is pushed to the views.
   */
  public abstract void setTitle(@p0_2 String title);

  @p0_2
  public String getTitle() {
    return title;
  }

  @n0_2
  public static FragmentHomeFamilyNoticeBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static FragmentHomeFamilyNoticeBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentHomeFamilyNoticeBinding>inflateInternal(inflater, R.layout.fragment_home_family_notice, root, attachToRoot, component);
  }

  @n0_2
  public static FragmentHomeFamilyNoticeBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static FragmentHomeFamilyNoticeBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<FragmentHomeFamilyNoticeBinding>inflateInternal(inflater, R.layout.fragment_home_family_notice, null, false, component);
  }

  public static FragmentHomeFamilyNoticeBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFamilyNoticeBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The view must be the root of fragment_home_family_notice.
    return (FragmentHomeFamilyNoticeBinding)bind(component, view, R.layout.fragment_home_family_notice);
  }
}
