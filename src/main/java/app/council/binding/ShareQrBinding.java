/*
 * Binds a share card from two strings: an image url loaded into a PPImageView and a name shown in
 * a text view. setUrl and setName store the value, set bit 0x1 or 0x2 and request a rebind.
 * executeBindings reloads the image only when the url or invalidate-all bit is set, and rewrites
 * the name only when the name or invalidate-all bit is set. Neither variable is observable, so
 * onFieldChange has nothing to handle.
 */
package app.council.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.telsalix.lib_common.widget.PPImageView;

public class ShareQrBinding extends StarShareDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views with no expressions, mapped to indexes 3 to 8 so the constructor can pass them
     * to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.imgQR, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.llWeChat, 6);
        sViewsWithIds.put(R.id.llCircle, 7);
        sViewsWithIds.put(R.id.llSave, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final PPImageView qrImage;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * 0x1 url, 0x2 name, 0x4 invalidate all; -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ShareQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 indexed views: 0 to 2 carry expressions, and 3 to 8 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShareQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrImage = (PPImageView) bindings[1];
        this.qrImage.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellario.app_council.BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (com.ellario.app_council.BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids other than BR.url and BR.name.
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        // The value goes into the inherited url field, which executeBindings reads back.
        this.url = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellario.app_council.BR.url);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellario.app_council.BR.name);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots exist, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent setter's bit for the next pass instead of
            // losing it.
            mDirtyFlags = 0;
        }
        java.lang.String url = this.url;
        java.lang.String name = this.name;
        int qrImageloadingRes = 0;

        // 0x5 is url (0x1) or invalidate all (0x4). Example: after only setName the flags are 0x2,
        // 0x2 & 0x5 is 0, so the image is not reloaded and only the name is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // read qrImageloadingRes
            qrImageloadingRes = com.telsalix.app_bxy_common.R.mipmap.icon_pl2;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // icon_pl2 is passed as the loading resource together with the url; a null url is
            // handed to bindImage unchanged.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.qrImage, url, qrImageloadingRes, true, 0, false);
        }
        // 0x6 is name (0x2) or invalidate all (0x4), so a url-only change leaves the name text
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // flag mapping
        // flag 0 (0x1L): url
        // flag 1 (0x2L): name
        // flag 2 (0x4L): invalidate all
}
