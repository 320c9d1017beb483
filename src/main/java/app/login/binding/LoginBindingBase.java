/*
 * Base for the login layout's binding. It holds the screen's views as final fields, each set once
 * in the constructor, plus the bindable loginType. A subclass must pass the views in the
 * constructor's parameter order and implement setLoginType, which writes the protected field that
 * getLoginType reads.
 */
package app.login.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.enums.LoginTypeEnum;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView;

import app.binding.MoreLoginWayBinding;

/**
 * Data binding base for fragment_login: the views LoginFragment reads, in the order LoginBinding
 * passes them, and the loginType variable that LoginBinding sets.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    /**
     * The three inputs share one widget type, so only the constructor's order decides which one is
     * the password field and which are the code and phone fields.
     */
    @NonNull
    public final BxyVerficationEtView passwordInput;
    @NonNull
    public final BxyVerficationEtView codeInput;
    @NonNull
    public final BxyVerficationEtView phoneInput;
    @NonNull
    public final CheckBox checkRule;
    @NonNull
    public final ImageView loginButton;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final RelativeLayout loginClickArea;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final TextView getCodeButton;
    @NonNull
    public final TextView agreementText;
    /**
     * The other-login-ways section is an included layout, so it is held as its own binding rather
     * than as a view.
     */
    @NonNull
    public final MoreLoginWayBinding loginTypeViews;
    @Bindable
    protected LoginTypeEnum loginType;

    protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            BxyVerficationEtView passwordInput, BxyVerficationEtView codeInput, BxyVerficationEtView phoneInput,
            CheckBox checkRule, ImageView loginButton, LinearLayout ll, RelativeLayout loginClickArea,
            TitleView titleBar, TextView titleText, TextView forgotPasswordText, TextView getCodeButton,
            TextView agreementText, MoreLoginWayBinding loginTypeViews) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.checkRule = checkRule;
        this.loginButton = loginButton;
        this.ll = ll;
        this.loginClickArea = loginClickArea;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.forgotPasswordText = forgotPasswordText;
        this.getCodeButton = getCodeButton;
        this.agreementText = agreementText;
        this.loginTypeViews = loginTypeViews;
    }

    /**
     * Implementations are expected to store the value and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setLoginType(@Nullable LoginTypeEnum loginType);

    public LoginTypeEnum getLoginType() {
        // This returns null until setLoginType has stored a value.
        return loginType;
    }
}
