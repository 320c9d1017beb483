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

/**
 * Holds a container and a title for R.layout.fragment_fans_follow, plus one String variable,
 * label.
 */
public abstract class FragmentFansFollowBinding extends ViewDataBinding {
	
	@e.n0_2
	public final FrameLayout container;

	@e.n0_2
	public final TitleView titleView;

	/**
	 * Null until setLabel is called, so getLabel may return null.
	 */
	@Bindable
	public String mLabel;

	public FragmentFansFollowBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TitleView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.titleView = titleView;
	}

	/**
	 * Abstract, so a concrete binding decides how mLabel is stored and shown.
	 */
	public abstract void setLabel(@e.p0_2 String label);

	@e.p0_2
	public String getLabel() {
		return mLabel;
	}

	@e.n0_2
	public static FragmentFansFollowBinding inflate(@e.n0_2 LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@e.n0_2
	@Deprecated
	public static FragmentFansFollowBinding inflate(@e.n0_2 LayoutInflater inflater,
	                                         @e.p0_2 Object bindingComponent) {
		// Inflated without a parent and not attached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fans_follow, null, false, bindingComponent);
	}

	@e.n0_2
	public static FragmentFansFollowBinding inflate(@e.n0_2 LayoutInflater inflater,
	                                         @e.p0_2 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@e.n0_2
	@Deprecated
	public static FragmentFansFollowBinding inflate(@e.n0_2 LayoutInflater inflater,
	                                         @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fans_follow, root, attachToRoot, bindingComponent);
	}

	public static FragmentFansFollowBinding bind(@e.n0_2 View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentFansFollowBinding bind(@e.n0_2 View view, @e.p0_2 Object bindingComponent) {
		// The view must be the root of R.layout.fragment_fans_follow.
		return (FragmentFansFollowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_fans_follow);
	}
}
