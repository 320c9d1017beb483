/*
 * Holds the views of the fragment_chatuser_info layout together with one bindable
 * DynamicPersionModel.Result. Besides an avatar PPImageView, a TitleView and a name text, it
 * exposes four rows as SettingNextGrayBinding objects. Each row's own views are therefore reached
 * through its nested binding rather than directly. The inflate overloads and bind all use
 * R.layout.fragment_chatuser_info and rely on ViewDataBinding to create the subclass that
 * implements setResult.
 */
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

public abstract class FragmentChatUserInfoBinding extends ViewDataBinding {
	
	@androidx.annotation.NonNull
	public final PPImageView avatarView;

	/**
	 * This is a nested binding, not a view, so callers go through rowOne's own fields to reach the
	 * row's views. The same holds for rowTwo, rowThree and rowFour.
	 */
	@androidx.annotation.NonNull
	public final SettingNextGrayBinding rowOne;

	@androidx.annotation.NonNull
	public final SettingNextGrayBinding rowTwo;

	@androidx.annotation.NonNull
	public final SettingNextGrayBinding rowThree;

	@androidx.annotation.NonNull
	public final SettingNextGrayBinding rowFour;

	@androidx.annotation.NonNull
	public final TitleView titleView;

	@androidx.annotation.NonNull
	public final TextView nameText;

	/**
	 * Written only by the subclass's setResult. As a reference field it starts as null, and
	 * getResult returns whatever was last stored.
	 */
	@Bindable
	public DynamicPersionModel.Result mResult;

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
	 * Takes a result that may be null. What the layout shows for null is left to the implementing
	 * subclass.
	 */
	public abstract void setResult(@androidx.annotation.Nullable DynamicPersionModel.Result result);

	@androidx.annotation.Nullable
	public DynamicPersionModel.Result getResult() {
		return mResult;
	}

	@androidx.annotation.NonNull
	public static FragmentChatUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// The shortest path: default component, no parent, not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static FragmentChatUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatuser_info, null, false, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static FragmentChatUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static FragmentChatUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// Every inflate overload ends either here or at the two-argument form. Both call
		// inflateInternal with the same layout id and differ only in parent and attachment.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatuser_info, root, attachToRoot, bindingComponent);
	}

	public static FragmentChatUserInfoBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentChatUserInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		return (FragmentChatUserInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_chatuser_info);
	}
}
