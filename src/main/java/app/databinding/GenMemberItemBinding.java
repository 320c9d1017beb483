/*
 * Abstract data-binding base for the adapter_gen_member layout. It exposes five views taken from
 * that layout: one PPImageView, two ImageViews and two TextViews. It also stores two bindable
 * strings, a title and a name, and a concrete subclass supplies their setters. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the
 * overloads without a component pass DataBindingUtil's default component. The getters only return
 * the m-prefixed fields, and nothing in this class pushes those values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GenMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @Bindable
  public String mMemberTitle;

  @Bindable
  public String mMemberName;

  /**
   * A subclass calls this after it has located the views. _localFieldCount is handed to
   * ViewDataBinding as the number of observable slots the subclass may register, and the five
   * views are stored as given without null checks.
   */
  public GenMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView avatarImage, ImageView iconFirst, ImageView iconSecond, TextView textFirst,
      TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public abstract void setMemberTitle(@Nullable String memberTitle);

  @Nullable
  public String getMemberTitle() {
    return mMemberTitle;
  }

  public abstract void setMemberName(@Nullable String memberName);

  @Nullable
  public String getMemberName() {
    return mMemberName;
  }

  @NonNull
  public static GenMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding that data binding maps to
    // adapter_gen_member. When attachToRoot is false, root only supplies layout parameters and
    // does not receive the tree.
    return (GenMemberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_member, root, attachToRoot, component);
  }

  @NonNull
  public static GenMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GenMemberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_member, null, false, component);
  }

  public static GenMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenMemberItemBinding)bind(component, view, R.layout.adapter_gen_member);
  }
}
