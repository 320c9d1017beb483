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

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base binding for the council member list item. It holds the views found when the layout is
 * mapped, and the model read at rebind time; applying values is left to the subclass.
 */
public abstract class ItemCouncilMemberBinding extends ViewDataBinding {
  @n0_2
  public final TextView addressText;

  @n0_2
  public final ImageView avatarImage;

  @n0_2
  public final CardView avatarCard;

  @n0_2
  public final TextView roleText;

  @n0_2
  public final TextView generationText;

  @n0_2
  public final TextView nameText;

  @n0_2
  public final TextView mobileText;

  @n0_2
  public final ImageView sexImage;

  @n0_2
  public final TextView sureButton;

  /**
   * Read by the subclass during executeBindings. Set it through setModel, since assigning the
   * field directly marks nothing dirty and requests no rebind.
   */
  @Bindable
  public ManageModel model;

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

  public abstract void setModel(@p0_2 ManageModel model);

  @p0_2
  public ManageModel getModel() {
    return model;
  }

  @n0_2
  public static ItemCouncilMemberBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static ItemCouncilMemberBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemCouncilMemberBinding>inflateInternal(inflater, R.layout.item_council_member_layout, root, attachToRoot, component);
  }

  @n0_2
  public static ItemCouncilMemberBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static ItemCouncilMemberBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // Inflates with no parent, so the item root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemCouncilMemberBinding>inflateInternal(inflater, R.layout.item_council_member_layout, null, false, component);
  }

  public static ItemCouncilMemberBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouncilMemberBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The view must be the root of item_council_member_layout, because the layout id passed here
    // decides how it is mapped.
    return (ItemCouncilMemberBinding)bind(component, view, R.layout.item_council_member_layout);
  }
}
