/*
 * Abstract binding for the adapter_author layout: it holds the name TextView and a bindable name
 * string, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the adapter_author layout id, and uses the default binding component when none is passed.
 * Writing the name goes through the abstract setName, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterAuthorBinding extends ViewDataBinding {

	// views
	@NonNull
	public final TextView nameView;
	// variables
	@Bindable
	public String mName;

	/**
	 * localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
	 * may track; nameView is kept as the only view reference.
	 */
	public AdapterAuthorBinding(Object bindingComponent, View root, int localFieldCount,
			TextView nameView) {
		super(bindingComponent, root, localFieldCount);
		this.nameView = nameView;
	}
	@NonNull
	public static AdapterAuthorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AdapterAuthorBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static AdapterAuthorBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (AdapterAuthorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_author, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static AdapterAuthorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (AdapterAuthorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_author, null, false, component);
	}

	/**
	 * The result is cast to this type, so the view passed in must have been inflated from
	 * adapter_author.
	 */
	public static AdapterAuthorBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AdapterAuthorBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		return (AdapterAuthorBinding)ViewDataBinding.bind(component, view, R.layout.adapter_author);
	}

	public abstract void setName(@Nullable String  name);

	@Nullable
	public String getName() {
		return mName;
	}
}
