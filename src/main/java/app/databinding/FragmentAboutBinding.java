/*
 * Binds the about screen layout: a title bar, an icon, three text views and three nested
 * ItemSettingNextBinding rows for version, policy and contact. The class has no bindable variables
 * of its own. It only holds references to views that a concrete subclass resolves and passes to
 * the constructor. The static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_about, and
 * DataBindingUtil's default component is used when none is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final ItemSettingNextBinding versionItem;
    @NonNull
    public final ItemSettingNextBinding policyItem;
    @NonNull
    public final ItemSettingNextBinding contactItem;
    @NonNull
    public final com.telsalix.app_bxy_common.widget.TitleView titleView;
    @NonNull
    public final android.widget.TextView versionText;
    @NonNull
    public final android.widget.TextView policyText;
    @NonNull
    public final android.widget.TextView contactText;
    /**
     * The assignments only store references, so each argument must be the matching view from
     * fragment_about. The three ItemSettingNextBinding arguments must be the bindings of the
     * included rows, not new inflations.
     */
    public FragmentAboutBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.ImageView icon
        , ItemSettingNextBinding versionItem
        , ItemSettingNextBinding policyItem
        , ItemSettingNextBinding contactItem
        , com.telsalix.app_bxy_common.widget.TitleView titleView
        , android.widget.TextView versionText
        , android.widget.TextView policyText
        , android.widget.TextView contactText
    ) {
        // The base class keeps the root and the count of observable slots; this layout's own
        // fields are plain references.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.versionItem = versionItem;
        this.policyItem = policyItem;
        this.contactItem = contactItem;
        this.titleView = titleView;
        this.versionText = versionText;
        this.policyText = policyText;
        this.contactText = contactText;
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // For a fragment, pass the container with attachToRoot false, because the fragment
        // framework attaches the returned view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent        ) {
        // The layout id passed here must match the layout this class was made for, or the wrong
        // hierarchy is wrapped.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(
                inflater, R.layout.fragment_about, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent        ) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(
                inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from fragment_about instead of creating a new one.
     */
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent        ) {
        return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
    }
}
