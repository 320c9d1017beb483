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

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * Base for item_celebrity_manage_layout, holding one bindable CelebrityModel, celebrity, plus the
 * avatar and four text views.
 */
public abstract class CelebrityManageItemBinding extends ViewDataBinding {
  @n0_2
  public final ImageView avatarImage;

  @n0_2
  public final CardView avatarCard;

  @n0_2
  public final TextView nameText;

  @n0_2
  public final TextView descriptionText;

  @n0_2
  public final TextView statusText;

  @n0_2
  public final TextView dateText;

  @Bindable
  public CelebrityModel celebrity;

  /**
   * All four texts are TextViews, so a swapped argument compiles yet fills the wrong view. Order
   * must match the subclass call.
   */
  public CelebrityManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CardView avatarCard, TextView nameText, TextView descriptionText,
      TextView statusText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarCard = avatarCard;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  /**
   * The subclass maps the model onto the views; the getter only returns the field.
   */
  public abstract void setCelebrity(@p0_2 CelebrityModel celebrity);

  @p0_2
  public CelebrityModel getCelebrity() {
    return celebrity;
  }

  @n0_2
  public static CelebrityManageItemBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  public static CelebrityManageItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0_2
  public static CelebrityManageItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object bindingComponent) {
    // Fails with ClassCastException if the layout is mapped to another binding class.
    return (CelebrityManageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_celebrity_manage_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @n0_2
  public static CelebrityManageItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object bindingComponent) {
    // With no parent, the root is detached and its layout_ attributes are not applied.
    return (CelebrityManageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_celebrity_manage_layout, null, false, bindingComponent);
  }

  public static CelebrityManageItemBinding bind(@n0_2 View view) {
    // Uses the default component from DataBindingUtil, null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelebrityManageItemBinding bind(@n0_2 View view, @p0_2 Object bindingComponent) {
    return (CelebrityManageItemBinding)bind(bindingComponent, view, R.layout.item_celebrity_manage_layout);
  }
}
