/*
 * Binds one deed list row. A DeedModel.Item's title, creation time and contents go into three text
 * views, and the contents view is hidden when its text is empty; parentLayout shows only while the
 * selected flag is true. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings later snapshots and clears the bits under the object lock and updates only the
 * views whose inputs changed. The constructor maps eight views from the root, passes five of them
 * to the superclass and ends with invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.DeedModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;
import app.util.ToolsKt;

public class DeedItemBinding extends AdapterDeedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 5 to 7 place the card and the two buttons, which carry ids but no bound
        // expressions, into slots of the array that mapBindings fills.
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.btnDel, 6);
        sViewsWithIds.put(R.id.btnEdit, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView3;
    // bit 0: selected, bit 1: item, bit 2: initial binding
    public long mDirtyFlags = -1L;

    public DeedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array; every index the next constructor reads, 0 to 7,
        // must fall inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (CardView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers used to locate these views during mapping, so the
        // tags are free for other use afterwards.
        this.parentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the initial -1 with only the initial-binding bit, which both
        // masks in executeBindings include, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        // An id that matches neither variable changes nothing and returns false; a value of the
        // wrong type throws ClassCastException at the cast.
        if (CodeTable.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (CodeTable.item == variableId) {
            setItem((DeedModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {

        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.selected);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable DeedModel.Item Item) {

        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so change callbacks never mark
        // this row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock: a setter that runs during this pass sets its
            // bit again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContents = null;
        boolean dynamicUtilKtIsEmptyTextItemContentsJavaLangObjectNull = false;
        int DynamicUtilKtIsEmptyTextItemContentsViewGONEViewVISIBLE = 0;
        DeedModel.Item item = mItem;
        int viewVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        java.lang.Boolean selected = mSelected;
        java.lang.String itemCreateTime = null;

        // Mask 0x6 means item or initial binding. For example, after only setSelected(true) the
        // dirty value is 0x1, so this block and the text updates are skipped and only
        // parentLayout's visibility changes.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item all three strings stay null, so the text views are cleared and
                // the contents visibility follows ToolsKt.isEmptyText(null).
                if (item != null) {
                    // read item.contents
                    itemContents = item.getContents();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }


                dynamicUtilKtIsEmptyTextItemContentsJavaLangObjectNull = ToolsKt.isEmptyText(itemContents);
            if((dirtyFlags & 0x6L) != 0) {
                if(dynamicUtilKtIsEmptyTextItemContentsJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // hide the contents when they are empty
            DynamicUtilKtIsEmptyTextItemContentsViewGONEViewVISIBLE = ((dynamicUtilKtIsEmptyTextItemContentsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(selected)
            boolean selectedGetValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read safeUnbox(selected)?View.VISIBLE:View.GONE
            viewVISIBLEViewGONE = selectedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.parentLayout.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemContents);
                this.tvTitle.setVisibility(DynamicUtilKtIsEmptyTextItemContentsViewGONEViewVISIBLE);
        }
        // The font style is applied only on a pass that includes the initial-binding bit, not on
        // later item or selection changes.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdapters.setFontStyle(this.mboundView1, null, Boolean.TRUE, null);
        }
    }
}
