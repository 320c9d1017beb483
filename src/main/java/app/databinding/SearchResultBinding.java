/*
 * Binds a match-results screen to two variables, a Boolean flag and an Integer count, each with a
 * dirty bit beside a full-rebind bit. Each setter stores its value, raises its bit under the lock,
 * notifies observers and requests a rebind. executeBindings copies and clears the bits, then
 * updates the bottom layout's visibility from the flag and the summary text from the count. On a
 * full rebind only, it also sets the title bar's back icon, title and share icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class SearchResultBinding extends FragmentSurnameFindGenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 come from ids; slots 0 to 3 (root, title bar, summary text and bottom
        // layout) are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view_parent, 4);
        sViewsWithIds.put(R.id.rcy, 5);
        sViewsWithIds.put(R.id.create_btn, 6);
    }

    @NonNull
    public final LinearLayout rootLayout9;
    @NonNull
    public final TextView tvSearchResult;
    /**
     * Replaced with 0x4 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the four tagged views and the three id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (AppCompatButton) bindings[6],
                (RecyclerView) bindings[5], (LinearLayout) bindings[4], (TitleView) bindings[1]);
        this.bottomLayout.setTag(null);
        // The root and summary text are held here rather than in the superclass, so they are cast
        // and untagged separately.
        this.rootLayout9 = (LinearLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.tvSearchResult = (TextView) bindings[2];
        this.tvSearchResult.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 marks a full rebind: 0x1 is the flag variable, 0x2 the count variable
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is already set when observers are notified, so the requested rebind includes it.
        notifyPropertyChanged(CodeTable.flag);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.count);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (CodeTable.count == variableId) {
            setCount((Integer) variable);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the pass works on one snapshot.
        java.lang.Boolean flag = mFlag;
        int titleViewImageResource0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleViewVisibility1 = false;
        java.lang.String stringTitleViewTitle2 = null;
        java.lang.Integer count = mCount;
        int titleViewIconRightImageImageResource4 = 0;
        java.lang.String stringFormatCount3 = null;
        int titleViewVisibilityPrivate5 = 0;

        // Mask 0x5 is non-zero after setFlag or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null flag unboxes to false, so the bottom layout stays VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxTitleViewVisibility1 = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitleViewVisibility1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // a set flag hides the list container
                titleViewVisibilityPrivate5 = ((androidxDatabindingViewDataBindingSafeUnboxTitleViewVisibility1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 is non-zero after setCount or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                // String concatenation writes the count into the sentence, so a count of 3 shows
                // the digit 3 and a null count shows the word null.
                stringFormatCount3 = "系统检索出" + count + "位可能与您匹配的人";
        }
        // Only a full rebind sets the title bar values, since neither setter raises 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
                    titleViewImageResource0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
                stringTitleViewTitle2 = "匹配结果";
            titleViewIconRightImageImageResource4 = R.mipmap.icon_share;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.bottomLayout.setVisibility(titleViewVisibilityPrivate5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchResult, stringFormatCount3);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The share icon is passed as the sixth argument; the other optional arguments are
            // null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewImageResource0, stringTitleViewTitle2, null, false, null, titleViewIconRightImageImageResource4, null, null, null, null);
        }
    }
}
