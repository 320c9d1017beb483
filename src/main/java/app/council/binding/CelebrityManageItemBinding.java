/*
 * Gives code typed access to a celebrity management row. A subclass fills the six view fields once
 * through the constructor and implements setCelebrity, while getCelebrity returns whatever
 * mCelebrity holds. Every static factory resolves to the library's inflateInternal or bind with
 * the item_celebrity_manage_layout id, and the overloads without a component use DataBindingUtil's
 * default.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for item_celebrity_manage_layout, holding one bindable CelebrityModel, mCelebrity, plus the
 * avatar and four text views.
 */
public abstract class CelebrityManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView dateText;

  @Bindable
  public CelebrityModel mCelebrity;

  public CelebrityManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CardView avatarCard, TextView nameText, TextView delete,
      TextView edit, TextView dateText) {
    // The super constructor runs before any view field is assigned, so all six are still null
    // while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarCard = avatarCard;
    this.nameText = nameText;
    this.delete = delete;
    this.edit = edit;
    this.dateText = dateText;
  }

  /**
   * Abstract, so the effect on the views rests with the subclass; writing mCelebrity directly
   * skips whatever this setter does.
   */
  public abstract void setCelebrity(@Nullable CelebrityModel mCelebrity);

  @Nullable
  public CelebrityModel getCelebrity() {
    return mCelebrity;
  }

  @NonNull
  public static CelebrityManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CelebrityManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root, yet the returned binding is still for the
    // row's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CelebrityManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CelebrityManageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_celebrity_manage_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CelebrityManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CelebrityManageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_celebrity_manage_layout, null, false, bindingComponent);
  }

  public static CelebrityManageItemBinding bind(@NonNull View view) {
    // Returns the binding already linked to a view inflated from this layout, or creates one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelebrityManageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CelebrityManageItemBinding)bind(bindingComponent, view, R.layout.item_celebrity_manage_layout);
  }
}
