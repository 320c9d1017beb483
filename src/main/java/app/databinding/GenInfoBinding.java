/*
 * Exposes the avatar, the container and three text views of the adapter_my_home_gen_info layout,
 * along with one bindable GenealogySearchMemberModel variable. Callers get an instance through an
 * inflate overload, or through bind on an existing view, and then pass a member to setMember,
 * which a concrete subclass implements to refresh the views. The overloads without a component
 * argument look up the library default component and forward to the deprecated overloads, which
 * are the only ones that name the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class GenInfoBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView tagView;

  /**
   * getMember returns this. Nothing in this class assigns it, so it stays null until a subclass
   * setter stores a member.
   */
  @Bindable
  public GenealogySearchMemberModel mMember;

  public GenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView avatar, LinearLayout container, TextView nameView, TextView infoView,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameView = nameView;
    this.infoView = infoView;
    this.tagView = tagView;
  }

  public abstract void setMember(@Nullable GenealogySearchMemberModel Member);

  @Nullable
  public GenealogySearchMemberModel getMember() {
    return mMember;
  }

  @NonNull
  public static GenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a null root and false, as the two-argument overload does, inflates a detached tree
    // whose root layout params are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_home_gen_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_home_gen_info, null, false, component);
  }

  public static GenInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding from the supplied layout id, so the cast matches what
    // it builds for adapter_my_home_gen_info.
    return (GenInfoBinding)bind(component, view, R.layout.adapter_my_home_gen_info);
  }
}
