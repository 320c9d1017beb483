/*
 * Binds a password-change screen that has no data variables. The screen has a title bar, two hint
 * texts, two edits with image toggles and a confirm button. Only invalidateAll sets a dirty bit,
 * 0x1, so executeBindings does work only on the first pass after construction or after a later
 * invalidateAll. That pass fills the title bar and the hint font styles with constant values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public class PasswordEditBinding extends UserUpdatePasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have no binding tag and are found by id into slots 4 to 8. Slots 1 to 3
        // hold the tagged title bar and the two hint texts.
        sViewsWithIds.put(R.id.new_password_edit, 4);
        sViewsWithIds.put(R.id.new_password_sea_image, 5);
        sViewsWithIds.put(R.id.two_password_edit, 6);
        sViewsWithIds.put(R.id.two_password_sea_image, 7);
        sViewsWithIds.put(R.id.sure_button, 8);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // stateful fields
    public long dirtyFlags = -1;

    public PasswordEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PasswordEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not in index order. The 0 means
        // no observed fields are registered.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[4],
                (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[2],
                (android.widget.Button) bindings[8], (com.telsalix.app_bxy_common.widget.TitleView) bindings[1],
                (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPasswordHint.setTag(null);
        this.titleView.setTag(null);
        this.newPasswordHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; no setter ever sets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleViewTitleViewColorTintColor = 0;

        if ((dirtyFlags & 0x1L) != 0) {


            // This int carries the mipmap back-icon id that bindViews takes as its second
            // argument.
            titleViewTitleViewColorTintColor = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both hint texts get the same setFontStyle call with true as the only non-null
            // argument; the effect is defined in BindingAdapters.
            app.util.BindingAdapters.setFontStyle(this.oldPasswordHint, null, true, null);
            // The title bar gets only the back icon and a fixed title string; the right-hand text,
            // tint and other options stay null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewTitleViewColorTintColor,
                    "更改密码", null,
                    false, null,
                    null, null,
                    null, null, null);
            app.util.BindingAdapters.setFontStyle(this.newPasswordHint, null, true, null);
        }
    }

}
