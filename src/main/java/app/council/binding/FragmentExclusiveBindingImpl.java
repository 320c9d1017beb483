/*
 * Fills the fragment_exclusive_kf views from an ExclusiveModelResult. The constructor maps the
 * inflated tree into an eight-slot array, hands six slots to the parent's fields, clears view tags
 * and marks everything dirty with invalidateAll. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock: bit 0x1 (model) or 0x2 (full refresh) redraws the avatar and nickname, while only
 * 0x2 configures the title bar. No field inside the model is observed, so edits to it show only
 * after setModel or invalidateAll.
 */
package app.council.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.ellario.app_council.BR;
import com.ellario.app_council.R;

public class FragmentExclusiveBindingImpl extends FragmentExclusiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Maps the ids of views that carry no expressions to slots 4 to 7; slots 0 to 3 go to the
        // root and the three views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.col, 4);
        sViewsWithIds.put(R.id.imgSex, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
        sViewsWithIds.put(R.id.tvIntro, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;

    public FragmentExclusiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots cover indices 0 to 7 used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentExclusiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides each field: root is the view with id col, sex is imgSex, phone is
        // tvPhone, and button is the view with id tvIntro.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings located the bound views by their tags, so those tags are cleared once the
        // views are stored.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Unlike the other bound views, this nickname TextView keeps a tag, the fixed string Bold.
        this.mboundView3.setTag("Bold");
        this.titleView.setTag(null);
        setRootTag(root);
        // The field initializer left every bit of mDirtyFlags set; this call replaces them with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone satisfies both the model mask 0x3 and the
                // title-bar check, so no other bit is needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set on another thread is visible
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves the binding untouched and returns false.
        if (BR.model == variableId) {
            setModel((com.ellario.app_council.model.ExclusiveModelResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellario.app_council.model.ExclusiveModelResult Model) {
        // The field is written before the flag, so the next executeBindings reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Views change on the scheduled rebind, not here; by then executeBindings reads whatever
        // model is current.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so every change callback is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commonIconBackWhite = 0;
        java.lang.String modelNickname = null;
        com.ellario.app_council.model.ExclusiveModelResult model = mModel;
        java.lang.String modelAvatar = null;
        int moduleBxyCommonRDrawableIcLogoCircle = 0;

        // Runs for a new model or a full refresh; with a null model, nickname and avatar stay null
        // and are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {
                // read @drawable/ic_logo_circle
                moduleBxyCommonRDrawableIcLogoCircle = com.telsalix.app_bxy_common.R.drawable.ic_logo_circle;
                if (model != null) {
                    // read model.nickname
                    modelNickname = model.getNickname();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read @mipmap/icon_back_white
                commonIconBackWhite = com.telsalix.app_bxy_common.R.mipmap.icon_back_white;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Loads modelAvatar into the avatar view, passing the ic_logo_circle drawable id
            // alongside fixed arguments.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatar, modelAvatar, moduleBxyCommonRDrawableIcLogoCircle, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNickname);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Uses no model data, so it runs only on the 0x2 full refresh, setting the back icon,
            // a fixed title string and the white color resource.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, commonIconBackWhite, "\u4e13\u5c5e\u5ba2\u670d", null, false, null, null, null, null, getColorFromResource(titleView, R.color.white), null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
