/*
 * Declares the abstract binding for the sound preview screen. It only holds final references to
 * ten views, one of them a libpag PAGView, and it declares no bindable variables, so callers drive
 * these views directly through the fields. The inflate and bind overloads route to ViewDataBinding
 * with the fragment_warn_sound_preview layout, using DataBindingUtil's default component when none
 * is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

public abstract class WarnSoundPreviewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final PAGView pagView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView soundIcon;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Views are matched by position. Five TextViews and two ImageViews share types, so arguments
     * in the wrong order still compile but bind the wrong views.
     */
    public WarnSoundPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.LinearLayout contentLayout
            , TextView nameText
            , ImageView avatarView
            , PAGView pagView
     , ImageView soundIcon
     , TextView durationText
     , TextView titleText
            , TextView hintText
     , TextView closeText
    ) {
        // The base class sizes its table of observed fields from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.pagView = pagView;
        this.soundIcon = soundIcon;
        this.durationText = durationText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.closeText = closeText;
    }

    @NonNull
    public static WarnSoundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, leaving the view unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarnSoundPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnSoundPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal returns this binding type for the layout;
        // otherwise it throws ClassCastException.
        return (WarnSoundPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.fragment_warn_sound_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WarnSoundPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the caller attaches the root view itself, without parent
        // layout parameters.
        return (WarnSoundPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.fragment_warn_sound_preview, null, false, component);
    }

    public static WarnSoundPreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WarnSoundPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with this layout id to obtain the
        // binding for an already inflated view.
        return (WarnSoundPreviewBinding)bind(component, view, com.telsalix.app_bxy_main.R.layout.fragment_warn_sound_preview);
    }
}
