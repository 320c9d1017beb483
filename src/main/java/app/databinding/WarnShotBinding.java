/*
 * Exposes the views of the fragment_warn_shot layout as typed final fields and has no bound
 * variables. Among them are a CameraX PreviewView, a CardView, a CameraCirclePlayView, a flash
 * ImageView, an overlay RelativeLayout and TextViews for timer, tip, hint and capture text. The
 * constructor only stores views that a concrete binding has located. Callers get instances through
 * the static inflate or bind methods, which go through ViewDataBinding, and the overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.widget.CameraCirclePlayView;

public abstract class WarnShotBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CameraCirclePlayView cameraPlayView;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final ImageView imageFlash;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView captureText;

    /**
     * The ten views are passed in positional order. timerText, tipText, hintText and captureText
     * share the TextView type, so a mismatched order would compile yet bind the wrong view.
     */
    public WarnShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, CameraCirclePlayView cameraPlayView, TextView timerText,
        CardView cardContainer, RelativeLayout overlayLayout, ImageView imageFlash,
        PreviewView previewView, TextView tipText, TextView hintText, TextView captureText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cameraPlayView = cameraPlayView;
        this.timerText = timerText;
        this.cardContainer = cardContainer;
        this.overlayLayout = overlayLayout;
        this.imageFlash = imageFlash;
        this.previewView = previewView;
        this.tipText = tipText;
        this.hintText = hintText;
        this.captureText = captureText;
    }

    @NonNull
    public static WarnShotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the caller adds the returned root
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarnShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WarnShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds when fragment_warn_shot maps to a subclass of this type.
        return (WarnShotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_shot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static WarnShotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root and no attach, the tree is built detached and has no parent layout
        // parameters.
        return (WarnShotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_shot, null, false, bindingComponent);
    }

    public static WarnShotBinding bind(@NonNull View view) {
        // Returns the binding for a view tree already inflated from fragment_warn_shot, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WarnShotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WarnShotBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_warn_shot);
    }
}
