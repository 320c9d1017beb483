/*
 * Binds a note editing screen to three values: a title string, a nullable Boolean and an image
 * URL. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings splits the work into two groups. The title bar is rebuilt when the title bit,
 * the Boolean bit or the all bit is set, and the image view is rebuilt when the URL bit or the all
 * bit is set. Nothing is observed, so the views change only through the setters or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class EditNoteBinding extends FragmentOneImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 6; slots 0 to 2 are the root, title bar and image view, found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etTitle, 3);
        sViewsWithIds.put(R.id.imgDel, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.btnAdd, 6);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public EditNoteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EditNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the casts here must line up with the slot numbers in the
        // map above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.imageView.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the all bit and is present in both masks 0xb and 0xc, so the first pass binds
            // both the title bar and the image.
            mDirtyFlags = 0x8L;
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
        // Three ids are handled; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.visible == variableId) {
            setIsShowDlg((Boolean) variable);
        }
        else if (BR.imgUrl == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIsShowDlg(@Nullable Boolean Visible) {
        // Stores the Boolean that picks the title bar's right-hand text; a null value is treated
        // as false when binding.
        this.mIsShowDlg = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        java.lang.Boolean visible = this.mIsShowDlg;
        java.lang.String imgUrl = this.mImgUrl;
        int visibleNullableInt1 = 0;
        java.lang.String visibleBooleanStr3 = null;
        int codeNullableInt0 = 0;
        java.lang.String titleTitleView4 = title;
        int imgUrlImageViewPlaceHolder2 = 0;
        boolean visibleUnboxed = false;
        java.lang.String imgUrlImageViewUrl1 = imgUrl;

        // 0xb combines the title, Boolean and all bits, because the title bar call needs all three
        // values at once and any one of them changing rebuilds it fully.
        if ((dirtyFlags & 0xbL) != 0) {
                codeNullableInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            // safeUnbox turns null into false, so the second of the two texts is shown by default.
            visibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        // The 0x10 and 0x20 bits only record which branch was taken; this method reads neither of
        // them afterward.
        if((dirtyFlags & 0xbL) != 0) {
            if(visibleUnboxed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                visibleBooleanStr3 = ((visibleUnboxed) ? ("保存") : ("完成"));
                // The white colour is resolved again on every title bar pass rather than kept.
                visibleNullableInt1 = androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, R.color.white);
            }
        // 0xc is the URL bit plus the all bit, so a change to the title or the Boolean leaves the
        // image untouched.
        if((dirtyFlags & 0xcL) != 0) {

                imgUrlImageViewPlaceHolder2 = com.telsalix.app_bxy_common.R.mipmap.pic_add_camera_with_text;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: setImgUrl(null) sets 0x4. Because 0x4 & 0xc is nonzero, the image is
            // rebound with a null URL and the add-camera placeholder. Because 0x4 & 0xb is zero,
            // the title bar is skipped.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.imageView, imgUrlImageViewUrl1, imgUrlImageViewPlaceHolder2, false, 0, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The title string is passed through unchanged, so a null title reaches the title bar
            // as null.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, codeNullableInt0, titleTitleView4, null, false, visibleBooleanStr3, null, null, null, null, visibleNullableInt1);
        }
    }
    // Dirty bits: 0x1 title, 0x2 visible, 0x4 imgUrl, 0x8 everything; 0x10/0x20 visible false/true
    public long mDirtyFlags = 0xffffffffffffffffL;
}
