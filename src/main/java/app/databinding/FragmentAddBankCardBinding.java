/*
 * Gives typed access to the views of the fragment_add_my_bank_card layout: a submit button, an
 * agreement check box, two text inputs, two row layouts, a TitleView, and hint and error texts. It
 * declares no bindable variables, so its only job is to hold view references that a screen reads
 * and wires up itself. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_add_my_bank_card, or from bind on a view already built from that layout. In
 * both cases ViewDataBinding's helpers create the concrete subclass and hand the found views to
 * the constructor.
 */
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

public abstract class FragmentAddBankCardBinding extends ViewDataBinding {
	
	@androidx.annotation.NonNull
	public final MaterialButton submitButton;

	@androidx.annotation.NonNull
	public final MaterialCheckBox agreementCheckBox;

	@androidx.annotation.NonNull
	public final EditText cardNumberInput;

	@androidx.annotation.NonNull
	public final EditText cardHolderInput;

	@androidx.annotation.NonNull
	public final LinearLayout bankRow;

	@androidx.annotation.NonNull
	public final LinearLayout cardRow;

	@androidx.annotation.NonNull
	public final TitleView titleView;

	@androidx.annotation.NonNull
	public final TextView hintText;

	@androidx.annotation.NonNull
	public final TextView errorText;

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

	@androidx.annotation.NonNull
	public static FragmentAddBankCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static FragmentAddBankCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable Object bindingComponent) {
		// With a null parent and attachToRoot false, the caller must add the returned root view to
		// a container itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_my_bank_card, null, false, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static FragmentAddBankCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards to the four-argument form with the default component. When attachToRoot is
		// true, the inflated layout is added to root as part of inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static FragmentAddBankCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_my_bank_card, root, attachToRoot, bindingComponent);
	}

	public static FragmentAddBankCardBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAddBankCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		return (FragmentAddBankCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_add_my_bank_card);
	}
}
