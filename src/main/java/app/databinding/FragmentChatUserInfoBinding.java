package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.DynamicPersionModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * Holds the views of R.layout.fragment_chatuser_info and one Result variable. The four rows are
 * included layouts, each with its own SettingNextGrayBinding.
 */
public abstract class FragmentChatUserInfoBinding extends ViewDataBinding {
	
	@e.n0_2
	public final PPImageView avatarView;

	@e.n0_2
	public final SettingNextGrayBinding rowOne;

	@e.n0_2
	public final SettingNextGrayBinding rowTwo;

	@e.n0_2
	public final SettingNextGrayBinding rowThree;

	@e.n0_2
	public final SettingNextGrayBinding rowFour;

	@e.n0_2
	public final TitleView titleView;

	@e.n0_2
	public final TextView nameText;

	/**
	 * Null until setResult is called, so getResult may return null.
	 */
	@Bindable
	public DynamicPersionModel.Result mResult;

	/**
	 * rowOne to rowFour share a type. Reordering these arguments compiles but attaches each
	 * binding to the wrong row.
	 */
	public FragmentChatUserInfoBinding(Object bindingComponent, View root, int localFieldCount, PPImageView avatarView, SettingNextGrayBinding rowOne, SettingNextGrayBinding rowTwo, SettingNextGrayBinding rowThree, SettingNextGrayBinding rowFour, TitleView titleView, TextView nameText) {
		super(bindingComponent, root, localFieldCount);
		this.avatarView = avatarView;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.rowFour = rowFour;
		this.titleView = titleView;
		this.nameText = nameText;
	}

	/**
	 * Abstract, so a concrete binding decides how mResult is updated and redrawn.
	 */
	public abstract void setResult(@e.p0_2 DynamicPersionModel.Result result);

	@e.p0_2
	public DynamicPersionModel.Result getResult() {
		return mResult;
	}

	@e.n0_2
	public static FragmentChatUserInfoBinding inflate(@e.n0_2 LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@e.n0_2
	@Deprecated
	public static FragmentChatUserInfoBinding inflate(@e.n0_2 LayoutInflater inflater,
	                                         @e.p0_2 Object bindingComponent) {
		// With no parent and no attach, the caller adds the root itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatuser_info, null, false, bindingComponent);
	}

	@e.n0_2
	public static FragmentChatUserInfoBinding inflate(@e.n0_2 LayoutInflater inflater,
	                                         @e.p0_2 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@e.n0_2
	@Deprecated
	public static FragmentChatUserInfoBinding inflate(@e.n0_2 LayoutInflater inflater,
	                                         @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatuser_info, root, attachToRoot, bindingComponent);
	}

	public static FragmentChatUserInfoBinding bind(@e.n0_2 View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentChatUserInfoBinding bind(@e.n0_2 View view, @e.p0_2 Object bindingComponent) {
		// The view must be the root of R.layout.fragment_chatuser_info.
		return (FragmentChatUserInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_chatuser_info);
	}
}
