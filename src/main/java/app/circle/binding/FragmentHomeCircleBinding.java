/*
 * Binds the fragment_home_circle layout to typed references for eight views: the back and right
 * images, the bar, the root column, the send image and its drag view, the tab strip and the pager.
 * Each inflate and bind overload ends in a ViewDataBinding helper with the same layout id, so
 * callers get one binding object whose fields point into a single inflated tree. The shorter
 * overloads only fill in the default binding component before delegating.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellario.app_circle.R;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.DragView;

public abstract class FragmentHomeCircleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final ConstraintLayout bar;

    @NonNull
    public final LinearLayout circleRoot;

    @NonNull
    public final AppCompatImageView rightImg;

    @NonNull
    public final ImageView sendImage;

    @NonNull
    public final DragView sendView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Receives views already located in the inflated tree, hands the component, root view and
     * local field count to ViewDataBinding, then stores each view in a final field, so these
     * references never change after construction.
     */
    public FragmentHomeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView back, ConstraintLayout bar, LinearLayout circleRoot,
            AppCompatImageView rightImg, ImageView sendImage, DragView sendView,
            TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bar = bar;
        this.circleRoot = circleRoot;
        this.rightImg = rightImg;
        this.sendImage = sendImage;
        this.sendView = sendView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload below, which inflates with no parent and no
        // attachment, so the caller must add the returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the tree for this layout and its binding; with attachToRoot true
        // the tree is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_circle, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_circle, null, false,
                component);
    }

    public static FragmentHomeCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view whose tree came from this layout; the layout id is passed so the
        // helper can match it, and the cast narrows the general result to this type.
        return (FragmentHomeCircleBinding)bind(component, view, R.layout.fragment_home_circle);
    }
}
