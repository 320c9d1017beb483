/*
 * Binds the moreVisible flag to the title bar of an editing screen. setMoreVisible and setVariable
 * store the value and mark flag 0x1, and invalidateAll marks 0x2. executeBindings takes and clears
 * those flags under the instance lock, then calls TitleView.bindViews with a back icon, the fixed
 * title "编辑" and a right-hand label chosen from moreVisible. The constructor maps four views,
 * clears their binding tags and calls invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

import androidx.recyclerview.widget.RecyclerView;

public class EditListBinding extends FragmentBookMoreImgEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the title view; rcy goes to slot 2 and btnAdd to slot 3,
        // which gives the array size 4 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcy, 2);
        sViewsWithIds.put(R.id.btnAdd, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;


    public EditListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is replaced rather than ORed: 0x2 alone passes the 0x3 test in
            // executeBindings, so the title is rebound with the current moreVisible.
            mDirtyFlags = 2L;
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
        if (BR.moreVisible == variableId) {
            setMoreVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoreVisible(@Nullable Boolean MoreVisible) {
        this.mMoreVisible = MoreVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreVisible);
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
            // The flags are cleared inside the lock, so a setter that runs during this pass sets
            // new bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean moreVisible = mMoreVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxMoreVisible = false;
        java.lang.String moreVisibleJavaLangStringFalse保存Ok = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreVisible)
                    androidxDatabindingViewDataBindingSafeUnboxMoreVisible = ViewDataBinding.safeUnbox(moreVisible);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMoreVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read moreVisible ? "保存" : "完成"
                    moreVisibleJavaLangStringFalse保存Ok = ((androidxDatabindingViewDataBindingSafeUnboxMoreVisible) ? ("保存") : ("完成"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen label goes in as the sixth argument and the white color resource as the
            // last; the other slots are null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "编辑", null, false, moreVisibleJavaLangStringFalse保存Ok, null, null, null, null, getColorFromResource(this.titleView, R.color.white));
        }
    }

    public EditListBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 0 means no local fields, because nothing here is observed. bindings[3], [2]
        // and [1] fill the inherited button, list and title fields.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (TitleView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags that mapBindings used are cleared from the views; setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): moreVisible
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(moreVisible) ? null : "完成"
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(moreVisible) ? "保存" : null
    flag mapping end*/
}
