/*
 * Gives typed handles to the views of the fragment_gen_member_index layout: a back image, a search
 * input, a content container, a header layout, a TabLayout, a title text, a cancel text and a
 * ViewPager2. It carries no bindable variables and no setters. Nothing in this class links the
 * tabs to the pager or reacts to the search input, so the code that owns the binding has to do
 * that. Instances come from the inflate overloads or from bind, each passing
 * R.layout.fragment_gen_member_index to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentGenMemberIndexBinding extends ViewDataBinding {
	
	@androidx.annotation.NonNull
	public final AppCompatImageView backImage;

	@androidx.annotation.NonNull
	public final EditText searchInput;

	@androidx.annotation.NonNull
	public final FrameLayout contentContainer;

	@androidx.annotation.NonNull
	public final LinearLayout headerLayout;

	@androidx.annotation.NonNull
	public final TabLayout tabLayout;

	@androidx.annotation.NonNull
	public final TextView titleText;

	@androidx.annotation.NonNull
	public final AppCompatTextView cancelText;

	@androidx.annotation.NonNull
	public final ViewPager2 viewPager;

	/**
	 * Assigns each view to the field of the same name. The argument order must match the order in
	 * which the caller passes the found views, because the compiler catches a swap only between
	 * unrelated types.
	 */
	public FragmentGenMemberIndexBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backImage, EditText searchInput, FrameLayout contentContainer, LinearLayout headerLayout, TabLayout tabLayout, TextView titleText, AppCompatTextView cancelText, ViewPager2 viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.backImage = backImage;
		this.searchInput = searchInput;
		this.contentContainer = contentContainer;
		this.headerLayout = headerLayout;
		this.tabLayout = tabLayout;
		this.titleText = titleText;
		this.cancelText = cancelText;
		this.viewPager = viewPager;
	}

	@androidx.annotation.NonNull
	public static FragmentGenMemberIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static FragmentGenMemberIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable Object bindingComponent) {
		// With no parent, layout parameters declared on the layout's root are ignored, since there
		// is no parent to build them from.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_member_index, null, false, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static FragmentGenMemberIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		// Preferred over the deprecated four-argument form, to which it passes DataBindingUtil's
		// default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static FragmentGenMemberIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_member_index, root, attachToRoot, bindingComponent);
	}

	public static FragmentGenMemberIndexBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentGenMemberIndexBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Casts the ViewDataBinding.bind result to this type, relying on the layout id to pick the
		// matching binding class.
		return (FragmentGenMemberIndexBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_gen_member_index);
	}
}
