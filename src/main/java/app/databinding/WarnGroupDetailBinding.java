/*
 * Binds the fragment_warn_group_detail layout, exposing a title bar named bar, two text views, a
 * DragView, a LinearLayout and a ViewPager2. It also holds three bindable values: a position, a
 * record model and a group name. The setters are abstract, so a subclass decides how new values
 * reach the views, while the getters return the stored fields, which stay null until set.
 * Instances come from the static inflate and bind methods, whose short forms use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel;
import com.telsalix.app_bxy_common.widget.DragView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class WarnGroupDetailBinding extends ViewDataBinding {

    @NonNull
    public final TitleView bar;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final DragView dragView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The first text view arrives as firstTextParam and is stored in firstText. Every other view
     * matches its field by name.
     */
    public WarnGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TitleView bar, LinearLayout linearLayout,
                                     TextView firstTextParam, TextView secondText, DragView dragView,
                                     ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.linearLayout = linearLayout;
        // The assignment still targets the field even without "this.", since no parameter is named
        // firstText.
        firstText = firstTextParam;
        this.secondText = secondText;
        this.dragView = dragView;
        this.pager = pager;
    }

    /**
     * This is a boxed Integer, so it is null until set. Unboxing getPosition() without a null
     * check throws a NullPointerException.
     */
    @Bindable
    public Integer mPosition;

    /**
     * The record is null until the subclass setter stores one, and getRecord returns it unchanged.
     */
    @Bindable
    public EvrotraItemRecordsModel mRecord;

    /**
     * The group name is null until set, and getGroupName passes that null through.
     */
    @Bindable
    public String mGroupName;

    public abstract void setPosition(@Nullable Integer item);

    @Nullable
    public Integer getPosition() {
        return this.mPosition;
    }

    public abstract void setRecord(@Nullable EvrotraItemRecordsModel report);

    @Nullable
    public EvrotraItemRecordsModel getRecord() {
        return this.mRecord;
    }

    public abstract void setGroupName(@Nullable String name);

    @Nullable
    public String getGroupName() {
        return this.mGroupName;
    }

    @NonNull
    public static WarnGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarnGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attachment, so the caller adds the root to its container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WarnGroupDetailBinding bind(@NonNull View view) {
        // This binds an existing view from the layout instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // The layout id selects the XML, and inflateInternal returns the binding typed as this
        // class.
        return ViewDataBinding.<WarnGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_warn_group_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WarnGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<WarnGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_warn_group_detail, null, false, component);
    }

    @Deprecated
    public static WarnGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The loosely typed base result is cast to this class.
        return (WarnGroupDetailBinding)bind(component, view, R.layout.fragment_warn_group_detail);
    }
}
