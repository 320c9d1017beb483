package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Binds fragment_gen_persions_list. It declares no variables, so there are no setters and the
 * caller sets everything on the views directly.
 */
public abstract class GenPersionsListBinding extends ViewDataBinding {
  @n0_2
  public final MaterialButton addButton;

  @n0_2
  public final LinearLayout itemContainer;

  /**
   * itemFirst to itemFourth are four separate included rows. Another row needs its own field and
   * constructor argument.
   */
  @n0_2
  public final SettingNextGrayBinding itemFirst;

  @n0_2
  public final SettingNextGrayBinding itemSecond;

  @n0_2
  public final SettingNextGrayBinding itemThird;

  @n0_2
  public final SettingNextGrayBinding itemFourth;

  @n0_2
  public final MaterialButton saveButton;

  @n0_2
  public final RecyclerView personList;

  @n0_2
  public final TitleView titleView;

  /**
   * Callers must pass arguments in exactly this order. Swapping two SettingNextGrayBinding or
   * MaterialButton arguments still compiles but wires the wrong views.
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

  @n0_2
  public static GenPersionsListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static GenPersionsListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return ViewDataBinding.<GenPersionsListBinding>inflateInternal(inflater, R.layout.fragment_gen_persions_list, root, attachToRoot, component);
  }

  @n0_2
  public static GenPersionsListBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @n0_2
  @Deprecated
  public static GenPersionsListBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // Because root is null and attachToRoot is false, the result stands alone until the caller
    // attaches it.
    return ViewDataBinding.<GenPersionsListBinding>inflateInternal(inflater, R.layout.fragment_gen_persions_list, null, false, component);
  }

  public static GenPersionsListBinding bind(@n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenPersionsListBinding bind(@n0_2 View view, @p0_2 Object component) {
    // The view must be the root of this layout.
    return (GenPersionsListBinding)bind(component, view, R.layout.fragment_gen_persions_list);
  }
}
