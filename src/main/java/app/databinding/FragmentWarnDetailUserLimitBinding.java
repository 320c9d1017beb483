/*
 * Holds the views of fragment_warn_detail_user_limit and two topic variables that this class keeps
 * apart. Storing the enum does not change the string, and storing the string does not change the
 * enum. The static factories pass the layout id to ViewDataBinding, and the abstract setters leave
 * it to a subclass to carry values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Binding base for R.layout.fragment_warn_detail_user_limit. It exposes the title, three
 * containers, two icons and the limit text. The topic can be given both as an EvrotraTopicOvertEnum
 * and as a plain string, through separate abstract setters.
 */
public abstract class FragmentWarnDetailUserLimitBinding extends ViewDataBinding {
  @NonNull
  public final TitleView bar;

  @NonNull
  public final LinearLayout overtMyself;

  @NonNull
  public final LinearLayout overtAll;

  @NonNull
  public final LinearLayout overtGenealogy;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView textLimit;

  /**
   * Public and returned as is by getWarnTopicEnum; it is null until a value is stored.
   */
  @Bindable
  public EvrotraTopicOvertEnum mWarnTopicEnum;

  /**
   * Independent of mWarnTopicEnum: no code here derives one from the other.
   */
  @Bindable
  public String mWarnTopic;

  /**
   * The seven views come from a tree that is already inflated; _localFieldCount sizes
   * ViewDataBinding's table of observed objects.
   */
  public FragmentWarnDetailUserLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView bar, LinearLayout overtMyself, LinearLayout overtAll,
      LinearLayout overtGenealogy, ImageView iconOne, ImageView iconTwo, TextView textLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.overtMyself = overtMyself;
    this.overtAll = overtAll;
    this.overtGenealogy = overtGenealogy;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.textLimit = textLimit;
  }

  public abstract void setWarnTopicEnum(@Nullable EvrotraTopicOvertEnum warnTopicEnum);

  public abstract void setWarnTopic(@Nullable String warnTopic);

  @Nullable
  public EvrotraTopicOvertEnum getWarnTopicEnum() {
    return mWarnTopicEnum;
  }

  @Nullable
  public String getWarnTopic() {
    return mWarnTopic;
  }

  @NonNull
  public static FragmentWarnDetailUserLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarnDetailUserLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarnDetailUserLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<FragmentWarnDetailUserLimitBinding>inflateInternal(inflater, R.layout.fragment_warn_detail_user_limit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWarnDetailUserLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWarnDetailUserLimitBinding>inflateInternal(inflater, R.layout.fragment_warn_detail_user_limit, null, false, component);
  }

  public static FragmentWarnDetailUserLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnDetailUserLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general type, found by layout id, hence the cast.
    return (FragmentWarnDetailUserLimitBinding)bind(component, view, R.layout.fragment_warn_detail_user_limit);
  }
}
