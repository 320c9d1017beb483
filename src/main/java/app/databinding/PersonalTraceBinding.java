/*
 * Binds a screen with a title view, an edit text and a frame layout container, and applies fixed
 * settings once: a font style on the edit text and a back icon with a fixed title on the title
 * view. There are no variables or observed fields, so bit 0x1 comes only from invalidateAll.
 * executeBindings does all its work under that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.telsalix.app_bxy_main.R;

public class PersonalTraceBinding extends DeedsListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The frame layout has an id but no expression, so mapBindings finds it by id in slot 3;
        // slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PersonalTraceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
     }
    public PersonalTraceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This call sets the only bit this binding uses, so it is what triggers the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        switch(variableId) {
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
                    int fieldTitleImageIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        if ((dirtyFlags & 0x1L) != 0) {
        
            // The font style arguments are constants, so applying them on a full refresh is
            // enough; later passes with no bit set do nothing.
            BindingAdapters.setFontStyle(this.editText, null, true, null);
        
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.title, fieldTitleImageIcon, "个人事迹", null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
