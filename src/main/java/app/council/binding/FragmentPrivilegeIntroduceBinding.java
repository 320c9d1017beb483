/*
 * Holds the views of the fragment_privilege_introduce layout as fourteen final fields, together
 * with two nullable Boolean variables: a permission flag and a notice flag. The setters for those
 * flags are abstract, so applying a flag to the views is left to the concrete binding, while the
 * getters only return the stored fields. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the static bind with this layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ellario.app_council.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * FragmentPrivilegeIntroduceBinding
 *
 */
public abstract class FragmentPrivilegeIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView privilegeRecycler;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public Boolean mPermissionFlag;

  @Bindable
  public Boolean mNoticeFlag;

  /**
   * The views are stored exactly as passed, and _localFieldCount sizes the observable slots in
   * ViewDataBinding.
   */
  public FragmentPrivilegeIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, LinearProgressIndicator progressIndicator,
      TextView titleText, TextView subtitleText, TextView introText, TextView priceText,
      TextView tipText, NestedScrollView scrollView, RecyclerView recyclerView,
      RecyclerView privilegeRecycler, RelativeLayout rootLayout, TitleView titleView,
      TextView countText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.introText = introText;
    this.priceText = priceText;
    this.tipText = tipText;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.privilegeRecycler = privilegeRecycler;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.countText = countText;
    this.viewPager = viewPager;
  }

  /**
   * getPermissionFlag reads mPermissionFlag, so it reflects a new value only if the implementation
   * assigns that field.
   */
  public abstract void setPermissionFlag(@Nullable Boolean mPermissionFlag);

  @Nullable
  public Boolean getPermissionFlag() {
    return mPermissionFlag;
  }

  /**
   * Same contract as setPermissionFlag, applied to mNoticeFlag.
   */
  public abstract void setNoticeFlag(@Nullable Boolean mNoticeFlag);

  @Nullable
  public Boolean getNoticeFlag() {
    return mNoticeFlag;
  }

  @NonNull
  public static FragmentPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated layout is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent, using the component supplied.
    return ViewDataBinding.<FragmentPrivilegeIntroduceBinding>inflateInternal(inflater, R.layout.fragment_privilege_introduce, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument overload but with an explicit component.
    return ViewDataBinding.<FragmentPrivilegeIntroduceBinding>inflateInternal(inflater, R.layout.fragment_privilege_introduce, root, attachToRoot, component);
  }

  public static FragmentPrivilegeIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivilegeIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_privilege_introduce layout, and the binding found
    // for it is cast to this type.
    return (FragmentPrivilegeIntroduceBinding)bind(component, view, R.layout.fragment_privilege_introduce);
  }
}
