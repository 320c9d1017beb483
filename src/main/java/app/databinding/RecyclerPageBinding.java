/*
 * Binds a page with a nested scroll view, a RecyclerView and an add button, whose only dynamic
 * part is a TitleView showing the content string. setVariable or setContent stores the string and
 * sets bit 0x1, and invalidateAll, called at the end of construction, sets bit 0x2.
 * executeBindings rebinds the title on either bit with the back icon, the content as text, a fixed
 * label and the white color resource. The content is a plain String with no observer registration,
 * so only setContent brings in new text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class RecyclerPageBinding extends GenBookEditTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nextScroll, 2);
        sViewsWithIds.put(R.id.rcy, 3);
        sViewsWithIds.put(R.id.btnAdd, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // 0x1: content changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    @Override public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int _localFieldId, @Nullable Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    public RecyclerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Any other id is rejected with false; the cast expects a String or null.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String content) {
        // No updateRegistration happens here: the value is stored and bit 0x1 set before the
        // rebind is requested.
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mContent once gives the pass a single snapshot; a null content is passed to the
        // title as null.
        java.lang.String content = mContent;
        int titleViewLeftIcon = 0;

        // Both branches test mask 0x3, so a content change and a full rebind do the same work:
        // flags 0x1 or 0x2 each give a nonzero result and rebind the whole title.
        if ((dirtyFlags & 0x3L) != 0) {
                titleViewLeftIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewLeftIcon, content, null, false, "完成", null, null, null, null, (getColorFromResource(titleView, R.color.white)));
        }
    }
}
