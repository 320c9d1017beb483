/*
 * Holds typed references to the nine views of item_gen_match_layout plus the
 * GenealogySearchMemberModel the item shows. The static inflate overloads build that layout and
 * the bind overloads wrap an existing view from it. Both go through ViewDataBinding, which returns
 * the concrete subclass, and that subclass provides setMember.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel;

public abstract class ItemGenMatchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockTipImageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout oneLinear;

  @NonNull
  public final LinearLayout realCardView;

  @NonNull
  public final CardView sexCardView;

  @NonNull
  public final ImageView sexImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final View tipCardView;

  @NonNull
  public final LinearLayout twoLinear;

  @Bindable
  public GenealogySearchMemberModel mMember;

  /**
   * Callers pass the views positionally, so the argument order must match; the parameter called
   * name is stored in nameText, and tipCardView is typed only as a plain View.
   */
  public ItemGenMatchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockTipImageView, TextView name, LinearLayout oneLinear,
      LinearLayout realCardView, CardView sexCardView, ImageView sexImageView,
      TextView stateTextView, View tipCardView, LinearLayout twoLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockTipImageView = lockTipImageView;
    this.nameText = name;
    this.oneLinear = oneLinear;
    this.realCardView = realCardView;
    this.sexCardView = sexCardView;
    this.sexImageView = sexImageView;
    this.stateTextView = stateTextView;
    this.tipCardView = tipCardView;
    this.twoLinear = twoLinear;
  }

  /**
   * Left to the concrete subclass; because getMember reads mMember directly, the value it returns
   * depends on that subclass storing the member in the field.
   */
  public abstract void setMember(@Nullable GenealogySearchMemberModel member);

  @Nullable
  public GenealogySearchMemberModel getMember() {
    return mMember;
  }

  @NonNull
  public static ItemGenMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent and attachToRoot false, so no parent supplies layout
    // params for the root.
    return ViewDataBinding.<ItemGenMatchLayoutBinding>inflateInternal(inflater, R.layout.item_gen_match_layout, null, false, component);
  }

  @NonNull
  public static ItemGenMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below but always uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenMatchLayoutBinding>inflateInternal(inflater, R.layout.item_gen_match_layout, root, attachToRoot, component);
  }

  public static ItemGenMatchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenMatchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_gen_match_layout; the cast assumes that
    // the layout id matches the view.
    return (ItemGenMatchLayoutBinding)bind(component, view, R.layout.item_gen_match_layout);
  }
}
