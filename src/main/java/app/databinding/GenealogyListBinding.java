/*
 * Holds typed references to the views of the activity_genealogy_list layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one, which pass the layout id to ViewDataBinding. The class declares no
 * bindable variables, so its only state is the final view fields, set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GenealogyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EmptyGroup emptyGroup;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView deathText;

  @NonNull
  public final TextView placeText;

  /**
   * Each view argument is assigned to the field of the same name, in declaration order. The base
   * constructor runs first and receives the component, the root view and the count of locally
   * observed fields.
   */
  public GenealogyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, EmptyGroup emptyGroup, EditText searchInput, FrameLayout listContainer,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView filterIcon,
      LinearLayout headerLayout, LinearLayout footerLayout, TitleView titleBar, TextView nameText,
      TextView genderText, TextView birthText, TextView deathText, TextView placeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.emptyGroup = emptyGroup;
    this.searchInput = searchInput;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.filterIcon = filterIcon;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.genderText = genderText;
    this.birthText = birthText;
    this.deathText = deathText;
    this.placeText = placeText;
  }

  /**
   * Forwards to the inflater-plus-component overload, which inflates with a null parent and
   * attachToRoot false. The returned root is therefore not yet in any view hierarchy, and the
   * caller must add it.
   */
  @NonNull
  public static GenealogyListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater rules apply. With attachToRoot true the layout is added to root; with
   * false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static GenealogyListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenealogyListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenealogyListBinding>inflateInternal(inflater, R.layout.activity_genealogy_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenealogyListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenealogyListBinding>inflateInternal(inflater, R.layout.activity_genealogy_list, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_genealogy_list. The two-argument overload casts
   * the binding found for that view and layout id to this type.
   */
  public static GenealogyListBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenealogyListBinding bindFromView(@NonNull View view, @Nullable Object component) {
    return (GenealogyListBinding)bind(component, view, R.layout.activity_genealogy_list);
  }
}
