/*
 * Binds the fragment_fans_follow layout, which exposes a FrameLayout container and a TitleView,
 * plus one bindable String label. Callers get an instance from inflate or bind, both keyed on
 * R.layout.fragment_fans_follow. They then set the label through the abstract setLabel, which the
 * concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentFansFollowBinding extends ViewDataBinding {
	
	/**
	 * Exposed as a plain FrameLayout with no bound data here, so whatever it holds is placed into
	 * it from outside this binding.
	 */
	@androidx.annotation.NonNull
	public final FrameLayout container;

	@androidx.annotation.NonNull
	public final TitleView titleView;

	/**
	 * Null by default. getLabel returns it unchanged, so a label that was never set reaches
	 * callers as null rather than as an empty string.
	 */
	@Bindable
	public String mLabel;

	public FragmentFansFollowBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TitleView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.titleView = titleView;
	}

	/**
	 * Accepts null. Storing the value in mLabel and refreshing the views are both left to the
	 * subclass.
	 */
	public abstract void setLabel(@androidx.annotation.Nullable String label);

	@androidx.annotation.Nullable
	public String getLabel() {
		return mLabel;
	}

	@androidx.annotation.NonNull
	public static FragmentFansFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static FragmentFansFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fans_follow, null, false, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static FragmentFansFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static FragmentFansFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fans_follow, root, attachToRoot, bindingComponent);
	}

	/**
	 * Wraps an already inflated view rather than creating a new hierarchy. It uses the same
	 * default component as the non-deprecated inflate overloads.
	 */
	public static FragmentFansFollowBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentFansFollowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		return (FragmentFansFollowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_fans_follow);
	}
}
