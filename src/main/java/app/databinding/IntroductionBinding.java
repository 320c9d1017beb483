/*
 * Binds a screen with a title view and an edit text that shows the introduction of one person-info
 * model. setInfo and whole-object notifications from the registered model both set bit 0x1, and
 * invalidateAll sets 0x2. executeBindings rewrites the text for either bit but binds the title,
 * with a back icon, a fixed title and a fixed right-hand text, only on 0x2. No ids are listed, so
 * mapBindings finds all three views through their tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.CodeTable;

public class IntroductionBinding extends GenEditMyIntroduceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IntroductionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout in 0, the title view in 1 and the edit text in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
     }
    public IntroductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setInfo uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (CodeTable.info == variableId) {
                setInfo((GenOnePersionInfoModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable GenOnePersionInfoModel Info) {
        // Moves the listener from the old model to the new one, so property changes on the new
        // model reach onChangeInfo; a null model only removes the old listener.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(GenOnePersionInfoModel Info, int fieldId) {
        // Only whole-object notifications count; single-property ones return false and cause no
        // rebind.
        if (fieldId == CodeTable._all) {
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
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.GenOnePersionInfoModel info = mInfo;
        java.lang.String fieldInfoIntroduction = null;
                    int fieldTitleImageIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the introduction stays null and that null is written to the
                // edit text, so clearing info empties the text.
                if (info != null) {
                    // read info.introduction
                    fieldInfoIntroduction = info.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a full refresh too, so the text is set on the first pass even if setInfo was
            // never called.
            TextViewBindingAdapter.setText(this.editText, fieldInfoIntroduction);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Bound only on a full refresh, since every input to this call is a constant.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, fieldTitleImageIcon, "简介", null, false, "完成", null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
