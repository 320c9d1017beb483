/*
 * Binds the item_genealogy_find_history row layout: eight TextView fields, several of them paired
 * with a matching Tip view, plus one bindable GenealogyFindHistoryModel. A caller inflates or
 * binds the row through the static factories, then hands the model to the abstract setter, which a
 * concrete subclass implements; the getter simply returns the stored field. Factory overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and all of them
 * resolve to the item_genealogy_find_history layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyFindHistoryModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GenealogyFindHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createTimeTip;

  @NonNull
  public final TextView parentName;

  @NonNull
  public final TextView parentNameTip;

  @NonNull
  public final TextView shiQiZu;

  @NonNull
  public final TextView shiQiZuTip;

  @NonNull
  public final TextView title;

  /**
   * Current row model; null until the setter runs, and returned unchanged by
   * getGenealogyFindHistoryModel.
   */
  @Bindable
  public GenealogyFindHistoryModel mGenealogyFindHistoryModel;

  public GenealogyFindHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, TextView createTime, TextView createTimeTip,
      TextView parentName, TextView parentNameTip, TextView shiQiZu, TextView shiQiZuTip,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.createTime = createTime;
    this.createTimeTip = createTimeTip;
    this.parentName = parentName;
    this.parentNameTip = parentNameTip;
    this.shiQiZu = shiQiZu;
    this.shiQiZuTip = shiQiZuTip;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding decides how a new model reaches the TextViews; a null model
   * is accepted.
   */
  public abstract void setGenealogyFindHistoryModel(
      @Nullable GenealogyFindHistoryModel genealogyFindHistoryModel);

  @Nullable
  public GenealogyFindHistoryModel getGenealogyFindHistoryModel() {
    return mGenealogyFindHistoryModel;
  }

  @NonNull
  public static GenealogyFindHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row stays detached; with
   * true it is added to root at once.
   */
  @NonNull
  public static GenealogyFindHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenealogyFindHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GenealogyFindHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_genealogy_find_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenealogyFindHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added somewhere.
    return (GenealogyFindHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_genealogy_find_history, null, false, component);
  }

  public static GenealogyFindHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenealogyFindHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic result of the inherited bind to this type.
    return (GenealogyFindHistoryItemBinding)bind(component, view, R.layout.item_genealogy_find_history);
  }
}
