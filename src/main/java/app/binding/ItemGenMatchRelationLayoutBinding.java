/*
 * Holds a nullable GenealogyRelationModel for the item_gen_match_relation_layout layout and
 * declares the setter a subclass uses to push it into the views. It exposes no view fields. The
 * static inflate, inflateWithRoot and bind methods create or wrap the view tree, and the
 * one-argument forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyRelationModel;

public abstract class ItemGenMatchRelationLayoutBinding extends ViewDataBinding {
  /**
   * Protected so that writes go through setRelationModel, which flags the change and schedules a
   * rebind; null is allowed.
   */
  @Bindable
  protected GenealogyRelationModel relationModel;

  public ItemGenMatchRelationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ItemGenMatchRelationLayoutBindingImpl this is also the setter that setVariable calls for
   * the id BR.relate.
   */
  public abstract void setRelationModel(@Nullable GenealogyRelationModel relationModel);

  @Nullable
  public GenealogyRelationModel getRelationModel() {
    return relationModel;
  }

  @NonNull
  public static ItemGenMatchRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGenMatchRelationLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenMatchRelationLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ItemGenMatchRelationLayoutBinding>inflateInternal(inflater, R.layout.item_gen_match_relation_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGenMatchRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGenMatchRelationLayoutBinding>inflateInternal(inflater, R.layout.item_gen_match_relation_layout, null, false, bindingComponent);
  }

  public static ItemGenMatchRelationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenMatchRelationLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree came from item_gen_match_relation_layout.
    return (ItemGenMatchRelationLayoutBinding)bind(bindingComponent, view, R.layout.item_gen_match_relation_layout);
  }
}
