/*
 * Binds the fragment_warn_create layout. The constructor hands in the title, container, content
 * text, record list and empty-state text once, and they are never reassigned. The one bindable
 * variable is set through setEvrotraModel in a subclass, and getEvrotraModel only reads the
 * backing field back without any refresh. Instances come from the static bind overloads for a view
 * that is already inflated, or from the inflate overloads for a new tree. Each of these ends in
 * the library's bind or inflateInternal with the fragment_warn_create id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraModel;
import com.telsalix.app_bxy_main.R;

/**
 * Abstract data binding for R.layout.fragment_warn_create. A subclass implements setEvrotraModel
 * and pushes mEvrotraModel into the views.
 */
public abstract class FragmentWarnCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView emptyView;

  /**
   * This field holds the last model handed to setEvrotraModel. Assigning it directly skips the
   * abstract setter and whatever refresh that setter performs.
   */
  @Bindable
  public EvrotraModel mEvrotraModel;

  /**
   * The library builds the concrete subclass after mapping the layout's views and passes each view
   * here, where it is stored in a final field.
   */
  public FragmentWarnCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout container, TextView contentView, RecyclerView recordList,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.contentView = contentView;
    this.recordList = recordList;
    this.emptyView = emptyView;
  }

  public abstract void setEvrotraModel(@Nullable EvrotraModel evrotraModel);

  /**
   * Returns null until something assigns mEvrotraModel, because the field starts unset.
   */
  @Nullable
  public EvrotraModel getEvrotraModel() {
    return mEvrotraModel;
  }

  public static FragmentWarnCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWarnCreateBinding)bind(component, view, R.layout.fragment_warn_create);
  }

  @NonNull
  public static FragmentWarnCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarnCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the inflated root take the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarnCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWarnCreateBinding)inflateInternal(inflater, R.layout.fragment_warn_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWarnCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the root element are not applied and
    // the caller must attach the view.
    return (FragmentWarnCreateBinding)inflateInternal(inflater, R.layout.fragment_warn_create, null, false, component);
  }
}
