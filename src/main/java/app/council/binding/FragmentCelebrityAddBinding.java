/*
 * Declares the typed handle for the fragment_celebrity_add form: a fixed set of non-null view
 * references plus one bindable Integer, mSelectedIndex. Callers reach the inputs, labels, rows,
 * spinner and list through these fields instead of looking up ids. setSelectedIndex is abstract,
 * so a concrete subclass must store the value for getSelectedIndex to return it. Every inflate and
 * bind overload routes to ViewDataBinding with R.layout.fragment_celebrity_add, and the short
 * forms supply DataBindingUtil's default component.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.widget.BxySpinner2;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class FragmentCelebrityAddBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor. If a layout change drops a
   * view, its field and constructor parameter must go as well.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * editName, editName2, editName3 and editName4 are the form's EditText inputs. The binding holds
   * no variable for their text, so it is read and written through these fields.
   */
  @NonNull
  public final EditText editName;

  /**
   * Rows 1, 4, 7 and 9 are RelativeLayout, while the other numbered rows are ConstraintLayout.
   * Switching a row's container type in the layout changes the type of its field here.
   */
  @NonNull
  public final RelativeLayout layoutRow1;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final ConstraintLayout layoutRow2;

  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final ConstraintLayout layoutRow3;

  @NonNull
  public final EditText editName2;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final RelativeLayout layoutRow4;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final ConstraintLayout layoutRow5;

  /**
   * Typed as BxySpinner2 so callers can reach that widget's own methods without a cast.
   */
  @NonNull
  public final BxySpinner2 spinner;

  /**
   * The binding sets no adapter or items on this list; it only exposes the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout layoutRow6;

  @NonNull
  public final RelativeLayout layoutRow7;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  /**
   * imageView1 and imageView2 are plain ImageView fields, and nothing in this class sets their
   * content.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ConstraintLayout layoutRow8;

  @NonNull
  public final RelativeLayout layoutRow9;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layoutRow10;

  @NonNull
  public final EditText editName3;

  @NonNull
  public final TextView textLabel7;

  @NonNull
  public final TextView textLabel8;

  @NonNull
  public final TextView textLabel9;

  @NonNull
  public final ConstraintLayout layoutRow11;

  @NonNull
  public final EditText editName4;

  @NonNull
  public final TextView textLabel10;

  /**
   * Holds the last value given to setSelectedIndex. It is a boxed Integer, so it is null until a
   * value is set or when null is passed.
   */
  @Bindable
  public Integer mSelectedIndex;

  /**
   * Parameter order must match the subclass's super call exactly. The view arguments are
   * positional and many share a type, such as TextView or ConstraintLayout, so swapping two would
   * still compile but attach fields to the wrong views.
   */
  public FragmentCelebrityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, ConstraintLayout layoutTop, EditText editName, RelativeLayout layoutRow1,
      TextView textLabel1, ConstraintLayout layoutRow2, TextView textValue1, TextView textValue2,
      TextView textValue3, ConstraintLayout layoutRow3, EditText editName2, TextView textLabel2,
      RelativeLayout layoutRow4, TextView textLabel3, ConstraintLayout layoutRow5,
      BxySpinner2 spinner, RecyclerView recyclerView, ConstraintLayout layoutRow6,
      RelativeLayout layoutRow7, TextView textLabel4, TextView textLabel5, ImageView imageView1,
      ConstraintLayout layoutRow8, RelativeLayout layoutRow9, TextView textLabel6,
      ImageView imageView2, ConstraintLayout layoutRow10, EditText editName3, TextView textLabel7,
      TextView textLabel8, TextView textLabel9, ConstraintLayout layoutRow11, EditText editName4,
      TextView textLabel10) {
    // _localFieldCount goes to the base class before any field is assigned, as Java requires for
    // the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.layoutTop = layoutTop;
    this.editName = editName;
    this.layoutRow1 = layoutRow1;
    this.textLabel1 = textLabel1;
    this.layoutRow2 = layoutRow2;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.layoutRow3 = layoutRow3;
    this.editName2 = editName2;
    this.textLabel2 = textLabel2;
    this.layoutRow4 = layoutRow4;
    this.textLabel3 = textLabel3;
    this.layoutRow5 = layoutRow5;
    this.spinner = spinner;
    this.recyclerView = recyclerView;
    this.layoutRow6 = layoutRow6;
    this.layoutRow7 = layoutRow7;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.imageView1 = imageView1;
    this.layoutRow8 = layoutRow8;
    this.layoutRow9 = layoutRow9;
    this.textLabel6 = textLabel6;
    this.imageView2 = imageView2;
    this.layoutRow10 = layoutRow10;
    this.editName3 = editName3;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.layoutRow11 = layoutRow11;
    this.editName4 = editName4;
    this.textLabel10 = textLabel10;
  }

  /**
   * The subclass must write mSelectedIndex, because getSelectedIndex only returns that field.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  /**
   * Inflates with no parent and with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentCelebrityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. When attachToRoot is true and root is non-null, the new
   * view is added to root.
   */
  @NonNull
  public static FragmentCelebrityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both four-argument and two-argument inflate forms end in inflateInternal with
   * R.layout.fragment_celebrity_add.
   */
  @NonNull
  @Deprecated
  public static FragmentCelebrityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCelebrityAddBinding>inflateInternal(inflater, R.layout.fragment_celebrity_add, root, attachToRoot, component);
  }

  /**
   * The null parent and false attach mean the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCelebrityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCelebrityAddBinding>inflateInternal(inflater, R.layout.fragment_celebrity_add, null, false, component);
  }

  /**
   * Wraps an existing fragment_celebrity_add view tree instead of inflating a new one.
   */
  public static FragmentCelebrityAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static FragmentCelebrityAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCelebrityAddBinding)bind(component, view, R.layout.fragment_celebrity_add);
  }
}
