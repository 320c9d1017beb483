/*
 * Binds a layout holding a title bar and a web view, and sets the title bar once, with a back icon
 * and a fixed title string. The constructor maps the three views, clears their tags and then marks
 * everything dirty. There are no variables or observed fields, so dirty bit 0x1 is set only by
 * invalidateAll, and executeBindings does all its work under that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class CustomerServiceBinding extends KfFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The web view has an id but no binding expression, so mapBindings finds it by id and puts
        // it in slot 2, beside the root in slot 0 and the title bar in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CustomerServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the highest index 2 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
     }
    public CustomerServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (com.telsalix.app_bxy_common.widget.MyWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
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
        // Copying and zeroing the flags under the lock means an invalidateAll arriving during
        // binding sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                    int fieldTitleImageIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        // The icon and title are constants, so binding them on a full refresh is enough; passes
        // with no bit set change nothing.
        if ((dirtyFlags & 0x1L) != 0) {
        
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, fieldTitleImageIcon, "客服", null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
