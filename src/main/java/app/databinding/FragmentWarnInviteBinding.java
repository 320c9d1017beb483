/*
 * Binds the fragment_warn_invite layout. It holds the title bar, the start, end and count texts,
 * an action layout and a hint text. It also has two bindable variables: an item records model and
 * an invite code string. Each variable has an abstract setter that a subclass implements and a
 * getter that returns the backing field as it is. The bind and inflate overloads resolve a view
 * tree for fragment_warn_invite through the library, and the ones without a component argument
 * pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentWarnInviteBinding extends ViewDataBinding {
  @NonNull
  public final TitleView bar;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Starts null and is filled only by a subclass setter or by direct assignment. Writing the field
   * directly skips whatever refresh the setter performs.
   */
  @Bindable
  public EvrotraItemRecordsModel mItemRecords;

  /**
   * Kept as a plain nullable string, which is null until it is set.
   */
  @Bindable
  public String mInviteCode;

  public FragmentWarnInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView bar, TextView startText, TextView endText, TextView countText,
      ConstraintLayout actionLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.startText = startText;
    this.endText = endText;
    this.countText = countText;
    this.actionLayout = actionLayout;
    this.hintText = hintText;
  }

  public abstract void setItemRecords(@Nullable EvrotraItemRecordsModel itemRecords);

  @Nullable
  public EvrotraItemRecordsModel getItemRecords() {
    return mItemRecords;
  }

  public abstract void setInviteCode(@Nullable String inviteCode);

  @Nullable
  public String getInviteCode() {
    return mInviteCode;
  }

  public static FragmentWarnInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWarnInviteBinding)bind(component, view, R.layout.fragment_warn_invite);
  }

  @NonNull
  public static FragmentWarnInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarnInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarnInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so the layout id fixes which XML is
    // inflated whichever overload the caller picked.
    return (FragmentWarnInviteBinding)inflateInternal(inflater, R.layout.fragment_warn_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWarnInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWarnInviteBinding)inflateInternal(inflater, R.layout.fragment_warn_invite, null, false, component);
  }
}
