/*
 * Declares the binding for layout_next_item. It holds the icon view plus the last badge count and
 * title, and leaves the setters to a concrete subclass that the data binding library creates for
 * that layout. The short inflate and bind overloads pass the default binding component to the
 * deprecated overloads, which do the actual inflating or binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public abstract class NextItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView iconView;
	/**
	 * These hold the values last given to setBadgeCount and setTitle. The getters return them
	 * unchanged, and either may be null.
	 */
	@Bindable
	public Integer mBadgeCount;
	@Bindable
	public String mTitle;
	public NextItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView imgIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = imgIcon;
	}

	public abstract void setBadgeCount(@Nullable Integer badgeCount);

	public abstract void setTitle(@Nullable String title);

	@Nullable
	public Integer getBadgeCount() {
		return mBadgeCount;
	}

	@Nullable
	public String getTitle() {
		return mTitle;
	}

	@NonNull
	public static NextItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NextItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static NextItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static NextItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// inflateInternal inflates the layout and returns the binding the library maps to it. The
		// cast throws ClassCastException if that binding is not a NextItemBinding.
		return (NextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_next_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static NextItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return (NextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_next_item, null, false, bindingComponent);
	}

	@Deprecated
	public static NextItemBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// Builds a binding for a view already inflated from layout_next_item, without inflating it
		// again.
		return (NextItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_next_item);
	}
}
