/*
 * Base binding for one system message item in item_sysytem_message_layout. It exposes ten views:
 * the item layout; the content, date, title, name and time texts; the badge and avatar images; and
 * the left and right cards. It also holds one bindable MessageModel. setMessage is abstract and
 * left to a concrete subclass, and getMessage returns the last stored message or null. Static
 * inflate and bind factories load or wrap that layout, fill in DataBindingUtil's default component
 * when none is given, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.model.MessageModel;
import com.telsalix.app_bxy_main.R;

public abstract class ItemSysytemMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final CardView cardLeft;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final CardView cardRight;
    /**
     * itemLayout is typed only as View, so callers that need its concrete layout type must cast it
     * themselves.
     */
    @NonNull
    public final View itemLayout;
    @NonNull
    public final ImageView avatarImage;
    @Bindable
    public MessageModel mMessage;

    /**
     * Views arrive in this parameter order, not in field declaration order; a subclass must pass
     * them in exactly this order, or, for example, the date view would end up in contentText.
     */
    public ItemSysytemMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View itemLayout
        , TextView contentText
        , TextView dateText
        , ImageView badgeImage
        , TextView titleText
        , TextView nameText
        , CardView cardLeft
        , ImageView avatarImage
        , CardView cardRight
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.contentText = contentText;
        this.dateText = dateText;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.nameText = nameText;
        this.cardLeft = cardLeft;
        this.avatarImage = avatarImage;
        this.cardRight = cardRight;
        this.timeText = timeText;
    }
    public abstract void setMessage(@Nullable MessageModel Message);
    @Nullable
    public MessageModel getMessage() {
        return mMessage;
    }
    @NonNull
    public static ItemSysytemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container; to keep them without
        // attaching, pass a parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSysytemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSysytemMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSysytemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // inflateInternal picks the binding class from the layout, so the cast holds only while
        // this layout maps to a subclass of this type.
        return (ItemSysytemMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sysytem_message_layout,
        root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSysytemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSysytemMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sysytem_message_layout, null, false, component);
    }
    @Deprecated
    public static ItemSysytemMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSysytemMessageLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_sysytem_message_layout);
    }
}
