/*
 * Binds the warn-detail fragment layout, a topic detail screen. It holds 23 views: cover image,
 * avatar, banner with indicator, video player, PAG animation, counters, action rows and an
 * included empty-state binding. Two bindable values, a topic-overt enum and a topic-detail model,
 * are stored here, but their abstract setters leave it to a subclass to push them into the views.
 * Every static bind and inflate overload resolves to the library's bind or inflateInternal with
 * R.layout.fragment_warn_detail, using the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.LayoutEmptyBinding;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import org.libpag.PAGView;

public abstract class WarnDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final PPImageView avatar;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TitleView bar;

    @NonNull
    public final LinearLayout commentRow;

    @NonNull
    public final TextView count;

    @NonNull
    public final LinearLayout shareRow;

    @NonNull
    public final LinearLayout likeRow;

    @NonNull
    public final LinearLayout replyRow;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView replyCount;

    @NonNull
    public final LinearLayout bottomRow;

    /**
     * This is a binding of an included layout rather than a plain view; its own views are reached
     * through it.
     */
    @NonNull
    public final LayoutEmptyBinding emptyContent;

    /** Holds emptyContent; shown when the topic can't be displayed. */
    @NonNull
    public final android.widget.FrameLayout footer;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final TextView duration;

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * Public and null until setTopicOvert runs; getTopicOvert returns the value last stored.
     */
    @Bindable
    public EvrotraTopicOvertEnum mTopicOvert;

    /**
     * The topic model is kept as a single reference, and changes inside it are not seen by this
     * class unless a setter is called again.
     */
    @Bindable
    public EvrotraTopicDetailModel mTopicDetail;

    @NonNull
    public final TextView durationLabel;

    @NonNull
    public final PAGView animation;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView description;

    
    /**
     * The 23 view arguments are stored one for one in final fields; because many share a type
     * (several LinearLayouts and TextViews), a swapped argument order would still compile but bind
     * the wrong views.
     */
    public WarnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , ImageView cover, ConstraintLayout container, PPImageView avatar, LinearLayout infoRow, Banner banner, TitleView bar, LinearLayout commentRow, TextView count, LinearLayout shareRow, LinearLayout likeRow, LinearLayout replyRow, TextView likeCount, TextView replyCount, LinearLayout bottomRow, LayoutEmptyBinding emptyContent, android.widget.FrameLayout footer, CircleIndicator indicator, TextView duration, StandardGSYVideoPlayer videoPlayer, TextView durationLabel, PAGView animation, ImageView playIcon, TextView description
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.container = container;
        this.avatar = avatar;
        this.infoRow = infoRow;
        this.banner = banner;
        this.bar = bar;
        this.commentRow = commentRow;
        this.count = count;
        this.shareRow = shareRow;
        this.likeRow = likeRow;
        this.replyRow = replyRow;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.bottomRow = bottomRow;
        this.emptyContent = emptyContent;
        this.footer = footer;
        this.indicator = indicator;
        this.duration = duration;
        this.videoPlayer = videoPlayer;
        this.durationLabel = durationLabel;
        this.animation = animation;
        this.playIcon = playIcon;
        this.description = description;
    }

    
    public static WarnDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated 
    public static WarnDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects R.layout.fragment_warn_detail to yield this type; any other binding
        // type throws ClassCastException.
        return (WarnDetailBinding)bind(component, view, R.layout.fragment_warn_detail);
    }

    
    
    @NonNull
    public static WarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

     
    
    @NonNull
    public static WarnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards; root is used for layout params, and the tree is
        // attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

     
    
    @Deprecated 
    @NonNull
    public static WarnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WarnDetailBinding)inflateInternal(inflater, R.layout.fragment_warn_detail, root, attachToRoot, component);
    }

    
    @Deprecated 
    @NonNull
    public static WarnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root gets no layout params until it is placed in a container.
        return (WarnDetailBinding)inflateInternal(inflater, R.layout.fragment_warn_detail, null, false, component);
    }

    
    /**
     * Abstract; only the subclass decides what a null enum value shows in the views.
     */
    public abstract void setTopicOvert(@Nullable EvrotraTopicOvertEnum mTopicOvert);

    
    @Nullable
    public EvrotraTopicOvertEnum getTopicOvert() {
        return mTopicOvert;
    }

    
    /**
     * Abstract; whether a null model clears the views or leaves them unchanged depends on the
     * subclass.
     */
    public abstract void setTopicDetail(@Nullable EvrotraTopicDetailModel mTopicDetail);

    
    @Nullable
    public EvrotraTopicDetailModel getTopicDetail() {
        return mTopicDetail;
    }
}
