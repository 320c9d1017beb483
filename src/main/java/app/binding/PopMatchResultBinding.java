/*
 * Abstract binding for pop_match_new_result_layout, exposing fifteen final view fields and two
 * bindable variables, a GenMatchModel and a String name. The views include a RecyclerView, several
 * views whose names begin with empty, several buttons and LinearLayout groups, all assigned once
 * by the constructor. Both variables are written only through abstract setters that a concrete
 * subclass supplies, and are read back by plain getters. Every static factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the same layout id, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenMatchModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopMatchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTextView;

  @NonNull
  public final MaterialButton bottomButton;

  @NonNull
  public final LinearLayout bottomCreateButtonLinear;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final MaterialButton createBottomButton;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final TextView createGroupTipTextView;

  @NonNull
  public final TextView emptyBack;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final LinearLayout tipLinear;

  /**
   * Null until setGenMatchModel runs; getGenMatchModel returns it as stored.
   */
  @Bindable
  public GenMatchModel mGenMatchModel;

  /**
   * Independent of mGenMatchModel; the two are set by separate setters, so either can be null
   * while the other is set.
   */
  @Bindable
  public String mName;

  /**
   * Takes fifteen views in the same order as the fields; _localFieldCount is passed straight on to
   * ViewDataBinding.
   */
  public PopMatchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTextView, MaterialButton bottomButton, LinearLayout bottomCreateButtonLinear,
      LinearLayout bottomLinear, MaterialButton createBottomButton, TextView createButton,
      TextView createGroupTipTextView, TextView emptyBack, ImageView emptyImage,
      TextView emptyTitle, RelativeLayout emptyView, TextView phoneTextView,
      RecyclerView recyclerView, TextView sureButton, LinearLayout tipLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTextView = backTextView;
    this.bottomButton = bottomButton;
    this.bottomCreateButtonLinear = bottomCreateButtonLinear;
    this.bottomLinear = bottomLinear;
    this.createBottomButton = createBottomButton;
    this.createButton = createButton;
    this.createGroupTipTextView = createGroupTipTextView;
    this.emptyBack = emptyBack;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.phoneTextView = phoneTextView;
    this.recyclerView = recyclerView;
    this.sureButton = sureButton;
    this.tipLinear = tipLinear;
  }

  /**
   * Abstract so the subclass decides how the model is applied; null is allowed.
   */
  public abstract void setGenMatchModel(@Nullable GenMatchModel genMatchModel);

  @Nullable
  public GenMatchModel getGenMatchModel() {
    return mGenMatchModel;
  }

  /**
   * Same contract as setGenMatchModel: abstract, and accepts null.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static PopMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Example: inflate(inflater, container, false) arrives here with the default component and
    // returns a binding whose root is not yet inside container.
    return (PopMatchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_match_new_result_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent at all; this is the path taken from inflate(inflater).
    return (PopMatchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_match_new_result_layout, null, false, component);
  }

  public static PopMatchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMatchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind result for an already inflated view to this type.
    return (PopMatchResultBinding)bind(component, view, R.layout.pop_match_new_result_layout);
  }
}
