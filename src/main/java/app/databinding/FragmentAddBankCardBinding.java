package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

/**
 * Holds the views of R.layout.fragment_add_my_bank_card and declares no bindable variables. The
 * class name differs from the layout name.
 */
public abstract class FragmentAddBankCardBinding extends ViewDataBinding {
	
	@e.n0_2
	public final MaterialButton submitButton;

	@e.n0_2
	public final MaterialCheckBox agreementCheckBox;

	@e.n0_2
	public final EditText cardNumberInput;

	@e.n0_2
	public final EditText cardHolderInput;

	@e.n0_2
	public final LinearLayout bankRow;

	@e.n0_2
	public final LinearLayout cardRow;

	@e.n0_2
	public final TitleView titleView;

	@e.n0_2
	public final TextView hintText;

	@e.n0_2
	public final TextView errorText;

	/**
	 * The arguments are assigned in order. Swapping two views of the same type, such as
	 * cardNumberInput and cardHolderInput or bankRow and cardRow, still compiles but binds the
	 * wrong views.
	 */
	public FragmentAddBankCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton submitButton, MaterialCheckBox agreementCheckBox, EditText cardNumberInput, EditText cardHolderInput, LinearLayout bankRow, LinearLayout cardRow, TitleView titleView, TextView hintText, TextView errorText) {
		super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.agreementCheckBox = agreementCheckBox;
		this.cardNumberInput = cardNumberInput;
		this.cardHolderInput = cardHolderInput;
		this.bankRow = bankRow;
		this.cardRow = cardRow;
		this.titleView = titleView;
		this.hintText = hintText;
		this.errorText = errorText;
	}

	@e.n0_2
	public static FragmentAddBankCardBinding inflate(@e.n0_2 LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@e.n0_2
	@Deprecated
	public static FragmentAddBankCardBinding inflate(@e.n0_2 LayoutInflater inflater,
	                                         @e.p0_2 Object bindingComponent) {
		// A null parent means the root's layout_ attributes from the XML are not applied until the
		// view is added somewhere.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_my_bank_card, null, false, bindingComponent);
	}

	@e.n0_2
	public static FragmentAddBankCardBinding inflate(@e.n0_2 LayoutInflater inflater,
	                                         @e.p0_2 ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@e.n0_2
	@Deprecated
	public static FragmentAddBankCardBinding inflate(@e.n0_2 LayoutInflater inflater,
	                                         @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_my_bank_card, root, attachToRoot, bindingComponent);
	}

	public static FragmentAddBankCardBinding bind(@e.n0_2 View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAddBankCardBinding bind(@e.n0_2 View view, @e.p0_2 Object bindingComponent) {
		// The view must be the root of R.layout.fragment_add_my_bank_card.
		return (FragmentAddBankCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_add_my_bank_card);
	}
}
