/*
 * Exposes the views of the fragment_independent_book layout as final fields: a save button, three
 * EditText inputs, three BxySpinner pickers, a title view, four TextView labels and a nested
 * IndependentWarnBinding. The static factories send the fragment_independent_book layout id either
 * to ViewDataBinding.inflateInternal or to the inherited bind, and the library returns the
 * concrete instance. inflateView, inflateViewAttached and bindView add
 * DataBindingUtil.getDefaultComponent(); inflateViewWith, inflateViewDefault and bindViewWith take
 * the component, or null, from the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.BxySpinner;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentIndependentBookBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final BxySpinner categorySpinner;

  @NonNull
  public final BxySpinner typeSpinner;

  @NonNull
  public final BxySpinner statusSpinner;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChooseBranch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuperManager;

  /**
   * A binding, not a view: the views of that part are reached through bookSetting's own fields.
   */
  @NonNull
  public final IndependentWarnBinding bookSetting;

  /**
   * Parameters are positional. nameInput, etName and remarkInput are all EditText, the three
   * spinners are all BxySpinner and the four labels are all TextView, so a reordered call compiles
   * but mixes them up.
   */
  public FragmentIndependentBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton saveButton, EditText nameInput, EditText etName,
      EditText remarkInput, BxySpinner categorySpinner, BxySpinner typeSpinner,
      BxySpinner statusSpinner, TitleView titleView, TextView tvAddress, TextView tvChooseBranch,
      TextView tvName, TextView tvSuperManager, IndependentWarnBinding bookSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.etName = etName;
    this.remarkInput = remarkInput;
    this.categorySpinner = categorySpinner;
    this.typeSpinner = typeSpinner;
    this.statusSpinner = statusSpinner;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvChooseBranch = tvChooseBranch;
    this.tvName = tvName;
    this.tvSuperManager = tvSuperManager;
    this.bookSetting = bookSetting;
  }

  @NonNull
  public static FragmentIndependentBookBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflateViewDefault with the default component: inflated with no parent and left
    // unattached.
    return inflateViewDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndependentBookBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; with false it only supplies layout
    // parameters.
    return inflateViewWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndependentBookBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths meet here or in inflateViewDefault; only this one passes a parent
    // through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_independent_book, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIndependentBookBinding inflateViewDefault(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The fixed null parent and false flag are what make this form detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_independent_book, null, false, component);
  }

  public static FragmentIndependentBookBinding bindView(@NonNull View root) {
    // Delegates with the default component; root must be the root of fragment_independent_book.
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndependentBookBinding bindViewWith(@NonNull View root,
      @Nullable Object component) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (FragmentIndependentBookBinding)bind(component, root, R.layout.fragment_independent_book);
  }
}
