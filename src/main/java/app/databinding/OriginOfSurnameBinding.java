/*
 * Exposes the fragment_origin_of_surname layout's views as final fields, among them a
 * SampleCoverVideo player, a TitleView, four TextViews and a WebView. It also holds two bindable
 * variables, a SurnameModel.Result and a title String. The static factories bind an existing root
 * or inflate a new one. The short ones pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding's bind or inflateInternal with the layout id. Both variable
 * setters are abstract, so pushing values into the text views is up to a subclass, and the getters
 * only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.SurnameModel;
import com.telsalix.app_bxy_common.widget.SampleCoverVideo;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class OriginOfSurnameBinding extends ViewDataBinding {
    @NonNull
    public final SampleCoverVideo videoPlayer;
    @NonNull
    public final RelativeLayout headerRelative;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView originText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView meaningText;
    @NonNull
    public final TextView citationText;
    @NonNull
    public final WebView webView;
    @Bindable
    public SurnameModel.Result mSurnameResult;
    @Bindable
    public String mTitle;

    public OriginOfSurnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     SampleCoverVideo videoPlayer, RelativeLayout headerRelative,
                                     RelativeLayout contentLayout, TitleView titleView,
                                     TextView originText, TextView sourceText, TextView meaningText,
                                     TextView citationText, WebView webView) {
        // The base class gets _localFieldCount to size its observed-field slots; the nine views
        // follow in the order of the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.headerRelative = headerRelative;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.originText = originText;
        this.sourceText = sourceText;
        this.meaningText = meaningText;
        this.citationText = citationText;
        this.webView = webView;
    }
    public static OriginOfSurnameBinding bindFromView(@NonNull View root) {
        return OriginOfSurnameBinding.bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OriginOfSurnameBinding bindFromViewWithComponent(@NonNull View root,
                                                                   @Nullable Object component) {
        // root must already be the inflated fragment_origin_of_surname tree; the id selects which
        // binding the library builds.
        return (OriginOfSurnameBinding)bind(component, root, R.layout.fragment_origin_of_surname);
    }

    @NonNull
    public static OriginOfSurnameBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return OriginOfSurnameBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OriginOfSurnameBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view joins root; with false, root, if not null, only supplies
        // layout params.
        return OriginOfSurnameBinding.inflateWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OriginOfSurnameBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (OriginOfSurnameBinding)inflateInternal(inflater, R.layout.fragment_origin_of_surname, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OriginOfSurnameBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // A null parent and false give a detached root that the caller must add to a container.
        return (OriginOfSurnameBinding)inflateInternal(inflater, R.layout.fragment_origin_of_surname, null, false, component);
    }

    public abstract void setSurnameResult(@Nullable SurnameModel.Result surnameResult);

    @Nullable
    public SurnameModel.Result getSurnameResult() {
        return mSurnameResult;
    }

    /**
     * The annotation allows a null title; what the views then show depends on the subclass.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
