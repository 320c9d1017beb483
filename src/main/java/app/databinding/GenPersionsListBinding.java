/*
 * Holds the views of the persons-list fragment layout. These are add and save buttons, a
 * RecyclerView, a title bar, and a LinearLayout with four included gray rows, each exposed as its
 * own nested binding. No bindable variables are declared, so callers drive every view directly
 * through the public fields. The static inflate overloads create fragment_gen_persions_list, and
 * bind attaches to an already inflated one. The overloads without a component argument fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class GenPersionsListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * The four rows are fixed fields, one per included row; a fifth row would need a new field and a
   * new constructor parameter.
   */
  @NonNull
  public final SettingNextGrayBinding itemFirst;

  @NonNull
  public final SettingNextGrayBinding itemSecond;

  @NonNull
  public final SettingNextGrayBinding itemThird;

  @NonNull
  public final SettingNextGrayBinding itemFourth;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView personList;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores each view handed in by the subclass in a final field, so the references never change
   * after construction. The four row bindings share a type, so their order matters even though a
   * swap would still compile.
   */
  public GenPersionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, LinearLayout itemContainer, SettingNextGrayBinding itemFirst,
      SettingNextGrayBinding itemSecond, SettingNextGrayBinding itemThird,
      SettingNextGrayBinding itemFourth, MaterialButton saveButton, RecyclerView personList,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.itemContainer = itemContainer;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.saveButton = saveButton;
    this.personList = personList;
    this.titleView = titleView;
  }

  @NonNull
  public static GenPersionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenPersionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gen_persions_list into root, attaching only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<GenPersionsListBinding>inflateInternal(inflater, R.layout.fragment_gen_persions_list, root, attachToRoot, component);
  }

  @NonNull
  public static GenPersionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenPersionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params; use the three-argument form when
    // those matter.
    return ViewDataBinding.<GenPersionsListBinding>inflateInternal(inflater, R.layout.fragment_gen_persions_list, null, false, component);
  }

  public static GenPersionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenPersionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_gen_persions_list layout for the cast to this type
    // to succeed.
    return (GenPersionsListBinding)bind(component, view, R.layout.fragment_gen_persions_list);
  }
}
