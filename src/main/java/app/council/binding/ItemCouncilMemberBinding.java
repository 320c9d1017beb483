/*
 * Typed handle for the item_council_member_layout row, which shows one member from a single
 * ManageModel variable. The row has name, role, generation, mobile and address texts, an avatar in
 * a card, a sex icon and a sureButton text view. The constructor stores the nine views in the
 * order given, so a subclass must pass them matching the parameter list. setModel is left to
 * subclasses, and getModel just returns the stored reference. The static inflate and bind
 * overloads all resolve against item_council_member_layout.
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
import com.ellario.app_council.model.ManageModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCouncilMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView generationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView sureButton;

  /**
   * Source for every bound text and icon in the row; it is null until setModel is called.
   */
  @Bindable
  protected ManageModel model;

  /**
   * Several parameters share the type TextView, so passing two of them in swapped positions
   * compiles but shows each text in the other view.
   */
  public ItemCouncilMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, ImageView avatarImage, CardView avatarCard, TextView roleText,
      TextView generationText, TextView nameText, TextView mobileText, ImageView sexImage,
      TextView sureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.avatarCard = avatarCard;
    this.roleText = roleText;
    this.generationText = generationText;
    this.nameText = nameText;
    this.mobileText = mobileText;
    this.sexImage = sexImage;
    this.sureButton = sureButton;
  }

  /**
   * Implementations store the model and arrange for the views to be refreshed from it.
   */
  public abstract void setModel(@Nullable ManageModel model);

  @Nullable
  public ManageModel getModel() {
    return model;
  }

  @NonNull
  public static ItemCouncilMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that registered binding adapters apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouncilMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflate path and the parentless overload below both use item_council_member_layout, so
    // every inflated row has the same view structure.
    return ViewDataBinding.<ItemCouncilMemberBinding>inflateInternal(inflater, R.layout.item_council_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouncilMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouncilMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouncilMemberBinding>inflateInternal(inflater, R.layout.item_council_member_layout, null, false, component);
  }

  public static ItemCouncilMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouncilMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_council_member_layout.
    return (ItemCouncilMemberBinding)bind(component, view, R.layout.item_council_member_layout);
  }
}
