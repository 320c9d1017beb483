/*
 * Binds a layout with a root linear layout and four child views found by id (banner_view,
 * indicator_linear, indicator, close_image_view), and accepts a position and a user model as
 * variables. The two-argument constructor looks the views up and hands them to the array
 * constructor, which passes them to the parent binding. invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings only clears the flags and writes nothing to the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;

import com.telsalix.app_bxy_common.BR;

public class BannerDialogBinding extends PopAdvertisementBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telsalix.app_bxy_common.R.id.banner_view, 1);
        sViewsWithIds.put(com.telsalix.app_bxy_common.R.id.indicator_linear, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_common.R.id.indicator, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_common.R.id.close_image_view, 4);
    }

    public BannerDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 for the ids above. mapBindings fills the
        // array that the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BannerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag used to locate the root. setRootTag then attaches this binding to the
        // root view so the binding can be looked up from it.
        this.rootLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. hasPendingBindings reports true until executeBindings resets
                // the flags to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer SelectedIndex) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mPosition = SelectedIndex;
    }

    @Override
    public void setUserModel(@androidx.annotation.Nullable EvrotraUserModel UserModel) {
        this.mUserModel = UserModel;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.userModel == variableId) {
            setUserModel((EvrotraUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag; all bits set means everything needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
