/*
 * Draws a title row from one ZhixiTitleModel. The row shows an image loaded through PPImageView, a
 * title text, and an arrow drawable chosen by the expanded state. Two further views, collapseView
 * and subtitle, are shown or hidden by the alive and set-time-open flags. setZhixiTitle, or
 * setVariable, stores the model, observes it as local field 0 and sets dirty bit 0x1; model
 * notifications with field id CodeTable.CODE_0 set it again. executeBindings reads every property
 * whenever bit 0x1 or the invalidateAll bit 0x2 is set. It then adds local-only bits that decide
 * which drawable to load, so only one of the two icons is fetched per pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.model.ZhixiTitleModel;
import com.telsalix.lib_common.widget.PPImageView;

public class ZhixiTitleItemBindingImpl extends AdapterZhixiTitleBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot is found by tag, since no view is listed by id.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final TextView collapseView;

    public ZhixiTitleItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 is the root layout, 3 is collapseView, and 1, 5, 2 and 4 go to the parent
        // as ppImage, image, title and subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ZhixiTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PPImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ppImage.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.collapseView = (TextView) bindings[3];
        this.collapseView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 alone is enough to pass every 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than CodeTable.CODE_111 returns false without touching mZhixiTitle.
        if (CodeTable.CODE_111 == variableId) {
            setZhixiTitle((ZhixiTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZhixiTitle(@androidx.annotation.Nullable ZhixiTitleModel ZhixiTitle) {
        // Moves the listener from the old model to the new one before the field changes.
        updateRegistration(0, ZhixiTitle);
        this.mZhixiTitle = ZhixiTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeZhixiTitle((ZhixiTitleModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeZhixiTitle(ZhixiTitleModel ZhixiTitle, int fieldId) {
        if (fieldId == CodeTable.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpanded = false;
        java.lang.String zhixiTitleTitle = null;
        android.graphics.drawable.Drawable javaLangObjectNull = null;
        boolean zhixiTitleSetTimeOpen = false;
        java.lang.Object zhixiTitleImg = null;
        int zhixiTitleIconInt0Int8 = 0;
        boolean zhixiTitleIsAlive = false;
        ZhixiTitleModel zhixiTitle = mZhixiTitle;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpandedZhixi = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpandedZhixiTitl = null;
        int androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsAliveInt01 = 0;
        int zhixiIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            zhixiIcon = R.mipmap.ic_logo;
            // Registers the current model again on field 0 during the pass. This keeps the
            // listener on whatever mZhixiTitle held when the bits were read.
            updateRegistration(0, zhixiTitle);


            // With a null model every read is skipped. The row then shows no title and the
            // next-gray arrow, and both collapseView and subtitle are gone.
            if (zhixiTitle != null) {
                // read zhixiTitle.img
                zhixiTitleImg = zhixiTitle.getImg();
                // read zhixiTitle.setTimeOpen
                zhixiTitleSetTimeOpen = zhixiTitle.isSetTimeOpen();
                // read zhixiTitle.isExpanded
                androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpanded = zhixiTitle.isExpanded();
                // read zhixiTitle.title
                zhixiTitleTitle = zhixiTitle.getTitle();
                // read zhixiTitle.isAlive
                zhixiTitleIsAlive = zhixiTitle.isAlive();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits live only in the local copy, never in mDirtyFlags. 0x20, set when
                // expanded, and 0x10, set when collapsed, steer the drawable loads below.
                if (androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(zhixiTitleSetTimeOpen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(zhixiTitleIsAlive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read zhixiTitle.setTimeOpen ? View.VISIBLE : View.GONE
                zhixiTitleIconInt0Int8 = ((zhixiTitleSetTimeOpen) ? (0) : (8));
                // read zhixiTitle.isAlive ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsAliveInt01 = ((zhixiTitleIsAlive) ? (0) : (8));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Reached only when expanded, so icon_close is fetched through ResourceUtils only
                // when it will be shown.
                androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpandedZhixi = com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_close);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The collapsed counterpart: icon_next_gray is fetched only when isExpanded is
                // false, which includes the null-model case.
                androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpandedZhixiTitl = com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_next_gray);
        }

        // The ternary tests the same flag that chose the load, so it always picks the drawable
        // fetched in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // read zhixiTitle.isExpanded ? @mipmap/icon_close : @mipmap/icon_next_gray
                javaLangObjectNull = androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpanded ? androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpandedZhixi : androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsExpandedZhixiTitl;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ic_logo is passed as the int argument beside the model's image object, which may be
            // null. The remaining arguments are fixed.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.ppImage, zhixiTitleImg, zhixiIcon, true, 0, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, javaLangObjectNull);
            // Visibility is set directly on the views rather than through an adapter, using the 0
            // or 8 computed above.
            this.collapseView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxZhixiTitleIsAliveInt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, zhixiTitleTitle);
            this.subtitle.setVisibility(zhixiTitleIconInt0Int8);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zhixiTitle
        flag 1 (0x2L): null
        flag 2 (0x4L): zhixiTitle.setTimeOpen ? View.VISIBLE : View.GONE
        flag 3 (0x8L): zhixiTitle.setTimeOpen ? View.VISIBLE : View.GONE
        flag 4 (0x10L): zhixiTitle.isExpanded ? @mipmap/icon_close : @mipmap/icon_next_gray
        flag 5 (0x20L): zhixiTitle.isExpanded ? @mipmap/icon_close : @mipmap/icon_next_gray
        flag 6 (0x40L): zhixiTitle.isAlive ? View.VISIBLE : View.GONE
        flag 7 (0x80L): zhixiTitle.isAlive ? View.VISIBLE : View.GONE
    flag mapping end*/
}
