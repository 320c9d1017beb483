/*
 * Gives typed access to the views of the fragment_gen_ball_info_set layout and holds one bindable
 * GenInfoModel.Info value. The layout's five BxyVerficationEtView inputs are kept as separate
 * fields rather than a collection, so code that reads or clears all of them has to name each one.
 * As in the sibling classes, inflate and bind build or wrap the view tree, and the abstract
 * setInfo is implemented by the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.GenInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView;
import com.telsalix.app_bxy_main.R;

public abstract class GenBallInfoSetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * Any loop over these inputs must list all five; adding a sixth means a new field, a new
   * constructor parameter and a new assignment.
   */
  @NonNull
  public final BxyVerficationEtView verificationInput1;

  @NonNull
  public final BxyVerficationEtView verificationInput2;

  @NonNull
  public final BxyVerficationEtView verificationInput3;

  @NonNull
  public final BxyVerficationEtView verificationInput4;

  @NonNull
  public final BxyVerficationEtView verificationInput5;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZJD;

  /**
   * Public and bindable; writing it directly leaves the body of setInfo unrun, so change it
   * through setInfo.
   */
  @Bindable
  public GenInfoModel.Info mInfo;

  /**
   * Views arrive in the same order the fields are declared, and each is stored unchanged.
   */
  public GenBallInfoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, BxyVerficationEtView verificationInput1,
      BxyVerficationEtView verificationInput2, BxyVerficationEtView verificationInput3,
      BxyVerficationEtView verificationInput4, BxyVerficationEtView verificationInput5,
      EditText editText, TitleView titleView, TextView tvName, TextView tvZJD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.verificationInput1 = verificationInput1;
    this.verificationInput2 = verificationInput2;
    this.verificationInput3 = verificationInput3;
    this.verificationInput4 = verificationInput4;
    this.verificationInput5 = verificationInput5;
    this.editText = editText;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvZJD = tvZJD;
  }

  public abstract void setInfo(@Nullable GenInfoModel.Info info);

  /**
   * Returns the field as it stands, which is null until something assigns it.
   */
  @Nullable
  public GenInfoModel.Info getInfo() {
    return mInfo;
  }

  /**
   * Uses the default component and inflates detached from any parent; the caller adds the root
   * view where it belongs.
   */
  @NonNull
  public static GenBallInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenBallInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenBallInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenBallInfoSetBinding>inflateInternal(inflater, R.layout.fragment_gen_ball_info_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenBallInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenBallInfoSetBinding>inflateInternal(inflater, R.layout.fragment_gen_ball_info_set, null, false, component);
  }

  public static GenBallInfoSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenBallInfoSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding that the helper returns to this class.
    return (GenBallInfoSetBinding)bind(component, view, R.layout.fragment_gen_ball_info_set);
  }
}
