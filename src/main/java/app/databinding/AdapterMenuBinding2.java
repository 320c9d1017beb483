/*
 * Holds the views and data of the adapter_menu layout: an icon, a label and a value text, plus two
 * bindable values, a Boolean selection and a BookModel.Menu. Callers get an instance from one of
 * the inflate overloads, which inflate R.layout.adapter_menu, or from bind on a view already built
 * from that layout. Both paths go through ViewDataBinding, which supplies the concrete subclass
 * that implements the abstract setters. The getters only read the m-prefixed fields, so what they
 * return depends on what that subclass's setters store.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.BookModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterMenuBinding2 extends ViewDataBinding {
	
	@androidx.annotation.NonNull
	public final ImageView iconView;

	@androidx.annotation.NonNull
	public final TextView labelText;

	@androidx.annotation.NonNull
	public final TextView valueText;

	@Bindable
	public Boolean mSelected;

	@Bindable
	public BookModel.Menu mMenu;

	/**
	 * Keeps the three view references as given. localFieldCount goes straight to ViewDataBinding
	 * and sets how many observable fields the subclass can register.
	 */
	public AdapterMenuBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView labelText, TextView valueText) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.labelText = labelText;
		this.valueText = valueText;
	}

	/**
	 * Abstract, so the implementing subclass decides how the value is stored and when the views
	 * refresh. Null is allowed, which gives mSelected three states: null, true and false.
	 */
	public abstract void setSelected(@androidx.annotation.Nullable Boolean selected);

	@androidx.annotation.Nullable
	public Boolean getSelected() {
		return mSelected;
	}

	public abstract void setMenu(@androidx.annotation.Nullable BookModel.Menu menu);

	@androidx.annotation.Nullable
	public BookModel.Menu getMenu() {
		return mMenu;
	}

	@androidx.annotation.NonNull
	public static AdapterMenuBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static AdapterMenuBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_menu, null, false, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static AdapterMenuBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static AdapterMenuBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_menu, root, attachToRoot, bindingComponent);
	}

	/**
	 * Attaches to an existing view hierarchy instead of inflating one. The view should come from
	 * R.layout.adapter_menu, since that layout id is what gets passed along.
	 */
	public static AdapterMenuBinding2 bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AdapterMenuBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		return (AdapterMenuBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_menu);
	}
}
