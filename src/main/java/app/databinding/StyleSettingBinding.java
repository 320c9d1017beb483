package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.StyleModel;
import com.telsalix.app_bxy_main.R;

/**
 * @see R.layout#item_new_book_setting_style_layout2
 */
public abstract class StyleSettingBinding extends ViewDataBinding {

    /**
     * Subclasses pass the three views found in the inflated layout. The fields are final, so each
     * binding keeps the same views for its whole life.
     */
    public StyleSettingBinding(Object _bindingComponent, View _root,
                               int _localFieldCount
            , CheckBox checkBox, LinearLayout container
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;

    /**
     * Writing this public field directly calls no setter and sends no change notification. Assign
     * through setStyle instead.
     */
    @Bindable
    public StyleModel mStyle;

    public abstract void setStyle(@Nullable StyleModel style);

    /**
     * Writing this field directly also skips setInfo and its notification.
     */
    @Bindable
    public String mInfo;

    public abstract void setInfo(@Nullable String info);

    /**
     * Gets the style.
     *
     * @return the style
     */
    @Nullable
    public StyleModel getStyle() {
        return this.mStyle;
    }

    /**
     * Gets the info.
     *
     * @return the info
     */
    @Nullable
    public String getInfo() {
        return this.mInfo;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater the inflater
     * @return the new binding
     */
    @NonNull
    public static StyleSettingBinding inflateStyle(@NonNull LayoutInflater inflater) {
        return inflateStyle(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater  the inflater
     * @param component the binding component
     * @return the new binding
     */
    @Deprecated
    @NonNull
    public static StyleSettingBinding inflateStyle(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach false, the root view gets no parent layout params. The
        // caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_new_book_setting_style_layout2, null, false, component);
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attach   the attach
     * @return the new binding
     */
    @NonNull
    public static StyleSettingBinding inflateStyle(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attach) {
        // Uses the default binding component when the caller gives none.
        return inflateStyle(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout.
     *
     * @param inflater  the inflater
     * @param root      the root
     * @param attach    the attach
     * @param component the binding component
     * @return the new binding
     */
    @Deprecated
    @NonNull
    public static StyleSettingBinding inflateStyle(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_new_book_setting_style_layout2, root, attach, component);
    }

    public static StyleSettingBinding bind(@NonNull View view) {
        return bindStyleTo(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StyleSettingBinding bindStyleTo(@NonNull View view,
                                                  @Nullable Object component) {
        // The view must be the root of item_new_book_setting_style_layout2, because the binding is
        // looked up by that layout id.
        return (StyleSettingBinding) ViewDataBinding
                .bind(component, view, R.layout.item_new_book_setting_style_layout2);
    }
    
}
