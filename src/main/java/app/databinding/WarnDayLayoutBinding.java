/*
 * Declares the abstract binding for the warn day item layout. It holds final references to the
 * layout's twelve views and five bindable values: a title, two Boolean flags, an
 * EvrotraTopicDetailModel and an EvrotraTopicOvertEnum. Each value pairs an abstract setter, left
 * to a subclass, with a getter that returns the matching m-prefixed field directly. The static
 * inflate and bind methods route to ViewDataBinding with the item_warn_day_layout layout, using
 * DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telsalix.lib_common.widget.PPImageView;

public abstract class WarnDayLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final PPImageView avatarView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardOne;
    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;

    @NonNull
    public final TextView dayText;
    @NonNull
    public final android.widget.LinearLayout layoutOne;
    @NonNull
    public final android.widget.LinearLayout layoutTwo;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @Bindable
    public String mTitle;
    /**
     * This is a boxed Boolean, so null is a third state beside true and false. Code that reads
     * getEnabledFlag must handle null before unboxing to avoid a NullPointerException.
     */
    @Bindable
    public Boolean mEnabledFlag;
    /**
     * Boxed like mEnabledFlag, so getSelectedFlag can return null as well as true or false.
     */
    @Bindable
    public Boolean mSelectedFlag;
    @Bindable
    public com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel mDetail;
    @Bindable
    public com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum mOvertType;

    /**
     * Arguments are assigned by position. nameText, contentText, timeText and dayText are all
     * TextViews, and the two cards, layouts and dividers also share types, so a reordered call
     * compiles but binds the wrong views.
     */
    public WarnDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PPImageView avatarView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , TextView nameText
            , TextView contentText
     , androidx.cardview.widget.CardView cardOne
     , android.widget.LinearLayout layoutOne
            , android.widget.LinearLayout layoutTwo
     , androidx.cardview.widget.CardView cardTwo
     , View dividerTop
            , View dividerBottom
     , TextView timeText
            , TextView dayText
    ) {
        // The base class sizes its table of observed fields from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.contentText = contentText;
        this.cardOne = cardOne;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.cardTwo = cardTwo;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.timeText = timeText;
        this.dayText = dayText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    @Nullable
    public Boolean getEnabledFlag() {
        return mEnabledFlag;
    }

    public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

    @Nullable
    public Boolean getSelectedFlag() {
        return mSelectedFlag;
    }

    public abstract void setDetail(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel detail);

    @Nullable
    public com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel getDetail() {
        return mDetail;
    }

    public abstract void setOvertType(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum overtType);

    @Nullable
    public com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum getOvertType() {
        return mOvertType;
    }

    @NonNull
    public static WarnDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the component overload, so the view is inflated without a
        // parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarnDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when inflateInternal returns this binding type for
        // item_warn_day_layout; otherwise it throws ClassCastException.
        return (WarnDayLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.item_warn_day_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WarnDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave attaching the root view to the caller, and no parent
        // layout parameters are applied.
        return (WarnDayLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.item_warn_day_layout, null, false, component);
    }

    public static WarnDayLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WarnDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with this layout id to fetch the binding
        // for the view.
        return (WarnDayLayoutBinding)bind(component, view, com.telsalix.app_bxy_main.R.layout.item_warn_day_layout);
    }
}
