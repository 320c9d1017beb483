/*
 * Binding for the fragment_big_name layout that exposes its tab strip, title bar, subtitle text
 * and view pager as final fields and holds a bindable title string. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). getTitle reads the
 * stored title, while writing it is left to a subclass through the abstract setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class BigNameFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public String mTitle;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots this binding
     * can register. The four views are stored as given.
     */
    public BigNameFragmentBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, TitleView titleView, TextView subtitleText, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static BigNameFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BigNameFragmentBinding) bind(bindingComponent, view, R.layout.fragment_big_name);
    }

    public static BigNameFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BigNameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BigNameFragmentBinding) inflateInternal(inflater, R.layout.fragment_big_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BigNameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BigNameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned binding's root is the
        // layout's own top view.
        return (BigNameFragmentBinding) inflateInternal(inflater, R.layout.fragment_big_name, null, false, bindingComponent);
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);
}
