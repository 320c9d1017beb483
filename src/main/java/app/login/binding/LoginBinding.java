/*
 * Binds the login screen layout. It collects the layout's views into an array by index, passes
 * most of them to the base class, and keeps the root, logo and container itself. A login type set
 * through setLoginType or setVariable marks bit 1 dirty and requests a rebind, while invalidateAll
 * marks bit 2. executeBindings then takes and clears the flags, shows the code input for phone
 * login or the password input and forgot-password text for password login, and on full
 * invalidation sets the logo and title-bar drawables. The flags are read and written under the
 * instance lock.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_login.R;
import com.telsalix.app_bxy_common.enums.LoginTypeEnum;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.MoreLoginWayBinding;

import com.ellario.app_login.BR;

public class LoginBinding extends LoginBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These IDs fill slots 7 to 15; the three-argument constructor reads slots 0 to 15, which
        // matches the size 16 passed to mapBindings.
        viewsWithIds.put(R.id.ways, 7);
        viewsWithIds.put(R.id.tv, 8);
        viewsWithIds.put(R.id.bxyPhone, 9);
        viewsWithIds.put(R.id.tvGetCode, 10);
        viewsWithIds.put(R.id.rlLogin, 11);
        viewsWithIds.put(R.id.imgLogin, 12);
        viewsWithIds.put(R.id.ll, 13);
        viewsWithIds.put(R.id.checkRule, 14);
        viewsWithIds.put(R.id.tvRule, 15);
    }

    // flag 1: login type changed, flag 2: everything invalidated
    public long dirtyFlags = -1;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final PPImageView logoImage;
    @NonNull
    public final LinearLayout llContainer;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must cover every index used in viewsWithIds and in the constructor's casts,
        // or those lookups would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginTypeEnum loginType = this.loginType;


        int menuNoScale = 0;
        int normalLayoutVisibility = 0;
        int findPsdLayoutVisibility = 0;
        int menuDrawable = 0;
        boolean phoneCheckBoolean = false;
        boolean passCheckBoolean = false;

        // Mask 3 matches bit 1 (type changed) or bit 2 (full refresh). Example: LOGIN_BY_PHONE
        // makes codeInput VISIBLE and the password views GONE; a null type makes all three GONE.
        if ((dirtyFlags & 3) != 0) {


            phoneCheckBoolean = loginType == LoginTypeEnum.LOGIN_BY_PHONE;
            passCheckBoolean = loginType == LoginTypeEnum.LOGIN_BY_PASS;
            if ((dirtyFlags & 3) != 0) {
                if (phoneCheckBoolean) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (passCheckBoolean) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }


            normalLayoutVisibility = phoneCheckBoolean ? View.VISIBLE : View.GONE;

            findPsdLayoutVisibility = passCheckBoolean ? View.VISIBLE : View.GONE;
        }
        // Only bit 2 loads the fixed drawables, so a login-type change alone leaves the logo and
        // title bar as they were.
        if ((dirtyFlags & 2) != 0) {

            menuNoScale = com.telsalix.app_bxy_common.R.drawable.ic_login_close_no_padding;

            menuDrawable = com.telsalix.app_bxy_common.R.drawable.ic_logo_circle;

        }
        if ((dirtyFlags & 3) != 0) {

            this.codeInput.setVisibility(normalLayoutVisibility);
            this.passwordInput.setVisibility(findPsdLayoutVisibility);
            this.forgotPasswordText.setVisibility(findPsdLayoutVisibility);
        }
        if ((dirtyFlags & 2) != 0) {

            PPImageView.bindImage(this.logoImage, null, menuDrawable, false, 0, false);
            TitleView.bindViews(this.titleBar, menuNoScale, null, null, false, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a pending bit 1 is dropped, but the full refresh still
            // recomputes visibilities because mask 3 includes bit 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }


    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match viewsWithIds and the layout order; slot 7 is an included layout,
        // wrapped only when present and otherwise passed as null.
        super(bindingComponent, root, 0
                , (BxyVerficationEtView) bindings[4]
                , (BxyVerficationEtView) bindings[3]
                , (BxyVerficationEtView) bindings[9]
                , (CheckBox) bindings[14]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[11]
                , (TitleView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , bindings[7] != null ? MoreLoginWayBinding.bind((View) bindings[7]) : null);
        // Clears the tags on the views this binding keeps or updates, then setRootTag marks the
        // root with this binding.
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (PPImageView) bindings[2];
        this.logoImage.setTag(null);
        this.llContainer = (LinearLayout) bindings[6];
        this.llContainer.setTag(null);
        this.titleBar.setTag(null);
        this.forgotPasswordText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end up at 2 and the first pass applies
        // both visibilities and drawables.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setLoginType(@Nullable LoginTypeEnum LoginType) {
        this.loginType = LoginType;
        synchronized (this) {
            // Sets bit 1 so the next pass recomputes only visibilities, then notifies observers of
            // loginType and schedules that pass.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.loginType);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the loginType ID is accepted and any other ID returns false; a non-null value that
        // is not a LoginTypeEnum fails at the cast.
        if (BR.loginType == variableId) {
            setLoginType((LoginTypeEnum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
