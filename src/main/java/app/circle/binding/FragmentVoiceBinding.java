/*
 * Binds the fragment_voice layout through thirteen view references covering a header block
 * (avatar, circle item, identity, info, time, describe, second title), a title bar and a
 * refreshable list. Alongside the views it carries two bindable variables, a text string and a
 * SpecialSessionDetailModel. They are read through plain getters and written through abstract
 * setters, so a concrete subclass decides how assigning them updates the views. The inflate and
 * bind overloads all resolve to ViewDataBinding helpers keyed to the same layout id, and the short
 * forms supply the default binding component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.SpecialSessionDetailModel;
import com.ellario.app_circle.view.CircleItemView;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView describe;

  @NonNull
  public final CustomImageView headerAvatar;

  @NonNull
  public final CircleItemView headerCircle;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ConstraintLayout headerOne;

  @NonNull
  public final TextView identity;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView twoTitle;

  @Bindable
  public String mText;

  /**
   * Last detail model assigned, null until one is stored, so getDetailModel can return null.
   */
  @Bindable
  public SpecialSessionDetailModel mDetailModel;

  /**
   * The parameter root1 feeds the field root, a LinearLayout inside the tree, which is distinct
   * from _root, the top view handed to the superclass.
   */
  public FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describe, CustomImageView headerAvatar, CircleItemView headerCircle,
      ConstraintLayout headerConstraint, ConstraintLayout headerOne, TextView identity,
      TextView info, RecyclerView recyclerView, SmartRefreshLayout refresh, LinearLayout root1,
      TextView time, TitleView title, TextView twoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.headerAvatar = headerAvatar;
    this.headerCircle = headerCircle;
    this.headerConstraint = headerConstraint;
    this.headerOne = headerOne;
    this.identity = identity;
    this.info = info;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.root = root1;
    this.time = time;
    this.title = title;
    this.twoTitle = twoTitle;
  }

  /**
   * Abstract, so the concrete binding supplies the storing and refresh logic, while getText only
   * reads mText; writing mText directly skips whatever that logic does.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Same pattern as setText: assignment is left to the concrete binding, and getDetailModel
   * returns the stored field unchanged.
   */
  public abstract void setDetailModel(@Nullable SpecialSessionDetailModel detailModel);

  @Nullable
  public SpecialSessionDetailModel getDetailModel() {
    return mDetailModel;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_voice under root, attaches the tree only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the new tree has no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice, null, false, component);
  }

  public static FragmentVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceBinding)bind(component, view, R.layout.fragment_voice);
  }
}
