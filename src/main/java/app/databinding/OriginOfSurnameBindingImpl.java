/*
 * Concrete binding, built on OriginOfSurnameBinding, that shows a cover image taken from a
 * SurnameModel.Result and a title bar with a settable title. Each setter stores its value, sets
 * its own dirty bit, notifies observers and requests a rebind. executeBindings reads and clears
 * the bits under the lock, then refreshes only the views whose inputs changed. Bit 0x1 is the
 * result, 0x2 the title, and 0x4 a full invalidation that covers both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.SurnameModel;
import com.telsalix.app_bxy_common.widget.SampleCoverVideo;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class OriginOfSurnameBindingImpl extends OriginOfSurnameBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // The ids map to slots 3 to 10. Slots 1 (title view) and 2 (cover image) are not listed
        // here and are found by mapBindings through their tags; slot 0 is the root, giving 11
        // slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.detail_player, 3);
        viewsWithIds.put(R.id.header_relative, 4);
        viewsWithIds.put(R.id.tvT, 5);
        viewsWithIds.put(R.id.tvDesc, 6);
        viewsWithIds.put(R.id.web, 7);
        viewsWithIds.put(R.id.tvGoPX, 8);
        viewsWithIds.put(R.id.rlGenBookNums, 9);
        viewsWithIds.put(R.id.tvCount, 10);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final PPImageView imageCover;
    public long dirtyFlags = -1;

    public OriginOfSurnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                includes, viewsWithIds));
    }

    public OriginOfSurnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: neither variable is observed, so changes arrive only through the
        // setters.
        super(bindingComponent, root, 0
                , (SampleCoverVideo) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[9]
                , (TitleView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (WebView) bindings[7]
        );
        this.rootLayout =  (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageCover =  (PPImageView) bindings[2];
        this.imageCover.setTag(null);
        // titleView is a superclass field; its tag is cleared like the two views kept in this
        // class.
        this.titleView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither constant returns false.
        if (CodeTable.CODE_36 == variableId) {
            setSurnameResult((SurnameModel.Result) variable);
        }
        else if (CodeTable.CODE_166 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurnameResult(@Nullable SurnameModel.Result surnameResult) {
        this.mSurnameResult = surnameResult;
        // The lock guards dirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_36);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.CODE_166);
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
            // Copying and zeroing in one locked step means a setter that runs during the pass sets
            // its bit again and gets a later pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SurnameModel.Result surnameResult = this.mSurnameResult;

        String imageCoverUrl = null;
        int imageCoverThumb = 0;
        // The title is read on every pass but used only when bit 0x2 or 0x4 is set.
        String titleViewCenterTitle = this.mTitle;
        int titleViewLeftIcon = 0;
        int titleViewRightIcon = 0;

        // 0x5 selects a result change or a full pass. For example, after only setTitle the flags
        // are 0x2; 0x2 & 0x5 is 0, so the cover image is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null result leaves the URL null, and bindImage still runs with a null URL and
                // the img_tt_1 resource.
                if (surnameResult != null) {
                    // read surnameResult.totemsUrl
                    imageCoverUrl = surnameResult.getTotemsUrl();
                }
            imageCoverThumb = com.telsalix.app_bxy_common.R.mipmap.img_tt_1;
        }
        // 0x6 selects a title change or a full pass. After only setSurnameResult the flags are
        // 0x1, and 0x1 & 0x6 is 0, so the title bar is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            titleViewLeftIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            titleViewRightIcon = com.telsalix.app_bxy_common.R.mipmap.icon_share;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.imageCover, imageCoverUrl, imageCoverThumb, false, 6, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both icons are fixed resources, so only the title text can differ between passes.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewLeftIcon, titleViewCenterTitle, null, false, null, titleViewRightIcon, null, null, null, null);
        }
    }

}
