/*
 * Abstract binding for the relation item layout. It holds the delete row, the name input and the
 * bindable relation model; the concrete setRelationModel lives in a subclass. Every bind and
 * inflate overload ends in a ViewDataBinding helper called with the one layout id, and that helper
 * supplies the concrete binding for the layout. Each result is cast back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyRelationModel;

public abstract class ItemGenMatchRelationBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout deleteLinear;

  @androidx.annotation.NonNull
  public final EditText nameEditText;

  /**
   * Written by the subclass setter. getRelationModel returns it as is, so it is null until a model
   * is set.
   */
  @Bindable
  public GenealogyRelationModel mRelationModel;

  public ItemGenMatchRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteLinear, EditText nameEditText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLinear = deleteLinear;
    this.nameEditText = nameEditText;
  }

  public abstract void setRelationModel(@androidx.annotation.Nullable GenealogyRelationModel RelationModel);

  @androidx.annotation.Nullable
  public GenealogyRelationModel getRelationModel() {
    return mRelationModel;
  }

  public static ItemGenMatchRelationBinding bind(@androidx.annotation.NonNull View view) {
    // Passes the app-wide default binding component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemGenMatchRelationBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Casts the binding that the helper finds or creates for this layout back to this type.
    return (ItemGenMatchRelationBinding)bind(bindingComponent, view, R.layout.item_gen_match_relation_layout2);
  }

  @androidx.annotation.NonNull
  public static ItemGenMatchRelationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemGenMatchRelationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ItemGenMatchRelationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemGenMatchRelationBinding)inflateInternal(inflater, R.layout.item_gen_match_relation_layout2, root, attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ItemGenMatchRelationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With no parent and no attach, the root comes back detached.
    return (ItemGenMatchRelationBinding)inflateInternal(inflater, R.layout.item_gen_match_relation_layout2, null, false, bindingComponent);
  }
}
