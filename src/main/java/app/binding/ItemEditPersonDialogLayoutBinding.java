/*
 * Declares typed view fields for the item_edit_person_dialog_layout layout as an abstract
 * data-binding class: a close image, an EditText, a CardView, a button held as sureButton and a
 * title text. Every inflate and bind overload funnels into a ViewDataBinding helper, passing this
 * layout id and a binding component. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The instance returned comes from the data-binding
 * library's lookup for this layout and is cast back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

public abstract class  ItemEditPersonDialogLayoutBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.ImageView closeImageView;
	@NonNull
	public final android.widget.EditText editText;
	@NonNull
	public final androidx.cardview.widget.CardView editCardView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatButton sureButton;
	@NonNull
	public final android.widget.TextView titleText;

	  public ItemEditPersonDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView closeImageView, android.widget.EditText editText,
		androidx.cardview.widget.CardView editCardView,
		androidx.appcompat.widget.AppCompatButton sureButton,
		android.widget.TextView titleText
	) {
		// The superclass receives the component, the root view and the count of observable local
		// fields; the view references are only stored here.
		super(_bindingComponent, _root, _localFieldCount);
		this.closeImageView = closeImageView;
		this.editText = editText;
		this.editCardView = editCardView;
		this.sureButton = sureButton;
		this.titleText = titleText;
	}
  @NonNull
  public static ItemEditPersonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditPersonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditPersonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable Object component) {
    // Inflates without a parent and unattached; the cast relies on the library mapping this layout
    // id to a subclass of this type.
    return (ItemEditPersonDialogLayoutBinding)
    ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_person_dialog_layout, null, false, component);
  }
  @Deprecated
  @NonNull
  public static ItemEditPersonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
		  @Nullable ViewGroup root, boolean attachToRoot,
		  @Nullable Object component) {
    return (ItemEditPersonDialogLayoutBinding)
    ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_person_dialog_layout , root, attachToRoot, component);
  }
  /**
   * The view must have been inflated from item_edit_person_dialog_layout, since the layout id
   * passed on is what selects the binding.
   */
  public static ItemEditPersonDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated

  public static ItemEditPersonDialogLayoutBinding bind(@NonNull View view,
		  @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, with the component first and the layout id
    // last.
    return (ItemEditPersonDialogLayoutBinding) bind(component, view,R.layout.item_edit_person_dialog_layout);
  }
}
