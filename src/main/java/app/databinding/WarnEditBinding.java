/*
 * Holds the views of the fragment_warn_edit layout as typed final fields, plus three bindable
 * values: a url String, an EvrotraTopicOvertEnum and an EvrotraTypeEnum. The getters return the
 * stored fields directly, while the setters are abstract and implemented by the concrete binding.
 * Instances come only from the static inflate and bind methods, which build the view tree or wrap
 * an existing one through ViewDataBinding. The short overloads fill in DataBindingUtil's default
 * component. The views include title and content editors, a tag row, a RecyclerView, audio and
 * video controls with a StandardGSYVideoPlayer, and a PAGView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum;
import com.telsalix.app_bxy_main.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.libpag.PAGView;

public abstract class WarnEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addAudioImage;
    @NonNull
    public final ImageView deleteAudioImage;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout overtTimeLayout;
    @NonNull
    public final LinearLayout userLimitLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText contentEditText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout audioInfoLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final ImageView clearTitleImage;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ImageView addVideoImage;
    @NonNull
    public final ImageView deleteVideoImage;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    @NonNull
    public final PAGView pagAnimation;
    @NonNull
    public final ImageView soundImage;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final EditText titleEditText;
    @NonNull
    public final LinearLayout layoutTags;
    @NonNull
    public final TextView tagOneText;
    @NonNull
    public final TextView tagTwoText;
    @NonNull
    public final TextView tagThreeText;
    @Bindable
    public String mUrl;
    @Bindable
    public EvrotraTopicOvertEnum mTopicEnum;
    @Bindable
    public EvrotraTypeEnum mTypeEnum;

    /**
     * Each view argument is a child of _root that the concrete binding has already located. The
     * arguments are positional and several share a type, such as the seven ImageViews, so a
     * swapped order would compile but bind the wrong view to a field.
     */
    public WarnEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addAudioImage, ImageView deleteAudioImage, ImageView imageClose,
        ConstraintLayout rootLayout, LinearLayout overtTimeLayout, LinearLayout userLimitLayout,
        TextView titleText, EditText contentEditText, TextView hintText, LinearLayout audioInfoLayout,
        TextView countText, TextView limitText, ImageView clearTitleImage, RecyclerView recyclerList,
        ImageView addVideoImage, ImageView deleteVideoImage, StandardGSYVideoPlayer videoPlayer,
        PAGView pagAnimation, ImageView soundImage, TextView submitText, EditText titleEditText,
        LinearLayout layoutTags, TextView tagOneText, TextView tagTwoText, TextView tagThreeText) {
        // The base constructor runs first, so the fields below are assigned only after
        // ViewDataBinding has recorded the root and the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAudioImage = addAudioImage;
        this.deleteAudioImage = deleteAudioImage;
        this.imageClose = imageClose;
        this.rootLayout = rootLayout;
        this.overtTimeLayout = overtTimeLayout;
        this.userLimitLayout = userLimitLayout;
        this.titleText = titleText;
        this.contentEditText = contentEditText;
        this.hintText = hintText;
        this.audioInfoLayout = audioInfoLayout;
        this.countText = countText;
        this.limitText = limitText;
        this.clearTitleImage = clearTitleImage;
        this.recyclerList = recyclerList;
        this.addVideoImage = addVideoImage;
        this.deleteVideoImage = deleteVideoImage;
        this.videoPlayer = videoPlayer;
        this.pagAnimation = pagAnimation;
        this.soundImage = soundImage;
        this.submitText = submitText;
        this.titleEditText = titleEditText;
        this.layoutTags = layoutTags;
        this.tagOneText = tagOneText;
        this.tagTwoText = tagTwoText;
        this.tagThreeText = tagThreeText;
    }

    public abstract void setUrl(@Nullable String url);

    /**
     * Returns mUrl as it stands, which is null until something has assigned it.
     */
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public abstract void setTopicEnum(@Nullable EvrotraTopicOvertEnum topicEnum);

    /**
     * Reads the field directly and does no lookup in the views.
     */
    @Nullable
    public EvrotraTopicOvertEnum getTopicEnum() {
        return mTopicEnum;
    }

    public abstract void setTypeEnum(@Nullable EvrotraTypeEnum typeEnum);

    /**
     * Like the other getters, this returns null before any value has been stored.
     */
    @Nullable
    public EvrotraTypeEnum getTypeEnum() {
        return mTypeEnum;
    }

    @NonNull
    public static WarnEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarnEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WarnEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_warn_edit and casts the result; with attachToRoot
        // false, root only lends layout parameters and the caller attaches the view itself.
        return (WarnEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static WarnEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, for callers that add the view later.
        return (WarnEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_edit, null, false, bindingComponent);
    }

    public static WarnEditBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from fragment_warn_edit, using the default component; a
        // view from any other layout fails the lookup in ViewDataBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WarnEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WarnEditBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_warn_edit);
    }
}
