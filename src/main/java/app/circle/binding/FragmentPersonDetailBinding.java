/*
 * Declares the typed view-handle base for the person detail layout: one final field per view with
 * an ID, plus two bound variables (the view model and the user id) whose setters are left to a
 * layout-specific subclass. The static factories either inflate the layout or wrap an
 * already-inflated view. Every factory passes the same layout resource into
 * ViewDataBinding.inflateInternal or the base bind, then casts the result to this type. The
 * getters only read the two variable fields, so each returns null until something assigns that
 * field.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellario.app_circle.R;
import com.ellario.app_circle.viewModel.PersonDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.CustomClassicsHeader;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.lib_common.widget.PPImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * [fragment_person_detail.xml]的[ViewDataBinding]基类
 */
public abstract class FragmentPersonDetailBinding extends ViewDataBinding {
    /**
     * View references are set once in the constructor and are final, so they name the same views
     * for the binding's whole life; the non-null annotation tells callers they need no null checks
     * before use.
     */
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView addressTip;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView attentionNormal;
    @NonNull
    public final TextView attentionSelected;
    @NonNull
    public final TextView attentionText;
    @NonNull
    public final TextView attentionTip;
    @NonNull
    public final CustomImageView avatar;
    @NonNull
    public final PPImageView avatarBg;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RelativeLayout bar;
    @NonNull
    public final View barView;
    @NonNull
    public final View bg;
    @NonNull
    public final CustomClassicsHeader customClassicsHeader;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView followTip;
    @NonNull
    public final ImageView headerBg;
    @NonNull
    public final ConstraintLayout headerBody;
    @NonNull
    public final ConstraintLayout headerConstraint;
    @NonNull
    public final View headerGradientView;
    @NonNull
    public final TextView identity;
    @NonNull
    public final LinearLayout infoLinear;
    @NonNull
    public final TextView infoTip;
    @NonNull
    public final LinearLayout limitLinear;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView limitTip;
    @NonNull
    public final View line;
    @NonNull
    public final TextView maxInfoText;
    @NonNull
    public final TextView minInfoText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nameTip;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final ImageView scarImageView;
    @NonNull
    public final TextView surnameText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout tipLinear;
    @NonNull
    public final LinearLayout tipLinear2;
    @NonNull
    public final TextView updateBgTextView;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public PersonDetailViewModel mViewModel;
    /**
     * Backing field for getUserId, held as a plain String with its own BR id; nothing in this
     * class reads it except the getter.
     */
    @Bindable
    public String mUserId;

    /**
     * Expects every view already located in the inflated tree. The view parameters follow the
     * alphabetical order of the field names, so two adjacent arguments of the same type, such as
     * attentionText and attentionTip, would be silently mis-wired if swapped. _localFieldCount
     * tells the base class how many observable local fields to track.
     */
    public FragmentPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressText, TextView addressTip, AppBarLayout appBarLayout,
        TextView attentionNormal, TextView attentionSelected, TextView attentionText,
        TextView attentionTip, CustomImageView avatar, PPImageView avatarBg,
        AppCompatImageView back, RelativeLayout bar, View barView, View bg,
        CustomClassicsHeader customClassicsHeader, TextView followText, TextView followTip,
        ImageView headerBg, ConstraintLayout headerBody, ConstraintLayout headerConstraint,
        View headerGradientView, TextView identity, LinearLayout infoLinear, TextView infoTip,
        LinearLayout limitLinear, TextView limitText, TextView limitTip, View line,
        TextView maxInfoText, TextView minInfoText, TextView moreText, TextView name,
        TextView nameTip, SmartRefreshLayout refresh, ImageView scarImageView,
        TextView surnameText, TabLayout tabLayout, LinearLayout tipLinear, LinearLayout tipLinear2,
        TextView updateBgTextView, ViewPager2 viewPager) {
        // The base class has to be initialised before the fields are filled; the assignments that
        // follow only copy references and touch no view state.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.addressTip = addressTip;
        this.appBarLayout = appBarLayout;
        this.attentionNormal = attentionNormal;
        this.attentionSelected = attentionSelected;
        this.attentionText = attentionText;
        this.attentionTip = attentionTip;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.back = back;
        this.bar = bar;
        this.barView = barView;
        this.bg = bg;
        this.customClassicsHeader = customClassicsHeader;
        this.followText = followText;
        this.followTip = followTip;
        this.headerBg = headerBg;
        this.headerBody = headerBody;
        this.headerConstraint = headerConstraint;
        this.headerGradientView = headerGradientView;
        this.identity = identity;
        this.infoLinear = infoLinear;
        this.infoTip = infoTip;
        this.limitLinear = limitLinear;
        this.limitText = limitText;
        this.limitTip = limitTip;
        this.line = line;
        this.maxInfoText = maxInfoText;
        this.minInfoText = minInfoText;
        this.moreText = moreText;
        this.name = name;
        this.nameTip = nameTip;
        this.refresh = refresh;
        this.scarImageView = scarImageView;
        this.surnameText = surnameText;
        this.tabLayout = tabLayout;
        this.tipLinear = tipLinear;
        this.tipLinear2 = tipLinear2;
        this.updateBgTextView = updateBgTextView;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the layout-specific subclass decides how storing a new view model leads to a
     * rebind; getViewModel only returns mViewModel.
     */
    public abstract void setViewModel(@Nullable PersonDetailViewModel viewModel);

    /**
     * Same contract as setViewModel, for the user id variable, which the subclass stores in
     * mUserId.
     */
    public abstract void setUserId(@Nullable String userId);

    /**
     * Returns the field as it stands, without triggering or waiting for any pending binding.
     */
    public @Nullable PersonDetailViewModel getViewModel() {
        return mViewModel;
    }

    public @Nullable String getUserId() {
        return mUserId;
    }

    /**
     * Main entry point. It fills in the default binding component, so binding adapters come from
     * the app-wide default. As with LayoutInflater, parent supplies layout params for the root,
     * and the root is added to parent only when attachToParent is true.
     */
    public static @NonNull FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @see FragmentPersonDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout params declared on the XML root are
        // not applied until the caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @see FragmentPersonDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static @NonNull FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Fixes the layout resource and forces parent to null and attachToParent to false. The
        // cast depends on inflateInternal returning the binding class generated for
        // fragment_person_detail.
        return (FragmentPersonDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_detail, null, false, bindingComponent);
    }

    /**
     * @see FragmentPersonDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static @NonNull FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // The general form behind the other inflate overloads. The bindingComponent chosen by the
        // caller is handed to the new binding and is used when binding adapters run.
        return (FragmentPersonDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_detail, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * again using the default binding component.
     */
    public static FragmentPersonDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @see FragmentPersonDetailBinding#bind(View)
     */
    @Deprecated
    public static FragmentPersonDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Delegates to the base bind with this layout's resource id, which is how the base class
        // knows which binding to create for the given view.
        return (FragmentPersonDetailBinding)bind(bindingComponent, view, R.layout.fragment_person_detail);
    }
}
