/*
 * Binds a card of vertical text views from four string variables, each stored by a setter that
 * sets one dirty bit. executeBindings maps them to the views and substitutes a fixed placeholder
 * string for branch, village number and name when app.util.ToolsKt.isEmptyText reports them empty.
 * The address goes to a plain label with no substitution. The parent class receives only the book
 * text view; the container, the two vertical text views and the info label are held here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.ui.newBook.view.BookVerticalTextView;

public class VerticalTextBinding extends BookFaceFooterBinding {

    /**
     * The Includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The Views with ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found by layout tag, since there are no includes and no id map.
        sViewsWithIds = null;
    }

    /**
     * The M dirty flags.
     */
    public long mDirtyFlags = -1L;
    /**
     * The M boundView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final BookVerticalTextView titleView;
    @NonNull
    public final BookVerticalTextView contentView;
    @NonNull
    public final TextView infoText;


    /**
     * Instantiates a new view vertical text binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public VerticalTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields five views: 0 the container, 1 the book text passed to the parent, 2
        // the title view, 3 the content view, 4 the info label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public VerticalTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BookVerticalTextView) bindings[1]
        );

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (BookVerticalTextView) bindings[2];
        this.titleView.setTag(null);
        this.contentView = (BookVerticalTextView) bindings[3];
        this.contentView.setTag(null);
        this.infoText = (TextView) bindings[4];
        this.infoText.setTag(null);
        // bookText is the view the parent constructor received from slot 1; clearing it here means
        // all five tags end up cleared.
        this.bookText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is invalidate-all; the variables use 0x1 village number, 0x2 branch, 0x4
            // name and 0x8 address.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Four ids are recognised; any other id returns false and changes nothing.
        if (BR.villageNumber == variableId) {
            setVillageNumber((String) variable);
        } else if (BR.branch == variableId) {
            setBranch((String) variable);
        } else if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.address == variableId) {
            setAddress((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 村号
     *
     * @param villageNumber the village number
     */
    @Override
    public void setVillageNumber(@Nullable String villageNumber) {
        this.mVillageNumber = villageNumber;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.villageNumber);
        super.requestRebind();
    }

    @Override
    public void setBranch(@Nullable String branch) {
        this.mBranch = branch;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.branch);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable String address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and reset under the lock, so setters running during this pass
            // mark a later one.
            this.mDirtyFlags = 0;
        }
        java.lang.String villageNumber = this.mVillageNumber;
        java.lang.String branch = this.mBranch;
        java.lang.String name = this.mName;
        java.lang.String address = this.mAddress;

        java.lang.String villageNumberVal = null;
        java.lang.Boolean isVillageNumberNull = false;
        java.lang.String isBranch = null;
        java.lang.Boolean isBranchNull = false;
        java.lang.String nameVal = null;

        java.lang.Boolean isname = false;

        if ((dirtyFlags & 0x11L) != 0) {

            // The returned Boolean is unboxed with safeUnbox, so a null result counts as not
            // empty.
            isVillageNumberNull = app.util.ToolsKt.isEmptyText(villageNumber);
            if ((dirtyFlags & 0x11L) != 0) {
                if (ViewDataBinding.safeUnbox(isVillageNumberNull)) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // The higher bits from 0x20 to 0x400 only mark, on the local copy, which branch each check
        // took.
        if ((dirtyFlags & 0x12L) != 0) {

            isBranchNull = app.util.ToolsKt.isEmptyText(branch);
            if ((dirtyFlags & 0x12L) != 0) {
                if (ViewDataBinding.safeUnbox(isBranchNull)) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            isname = app.util.ToolsKt.isEmptyText(name);
            if ((dirtyFlags & 0x14L) != 0) {
                if (ViewDataBinding.safeUnbox(isname)) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // An empty village number gets the placeholder string, while a non-empty one such as
            // "12" is shown as "12".
            villageNumberVal = ViewDataBinding.safeUnbox(isVillageNumberNull) ? "\u6682\u65e0" : villageNumber;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            isBranch = ViewDataBinding.safeUnbox(isBranchNull) ? "\u6682\u65e0" : branch;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            nameVal = ViewDataBinding.safeUnbox(isname) ? "\u6682\u65e0" : name;
        }


        // Branch is shown in titleView and village number in contentView; mask 0x12 fires on a
        // branch change or invalidate-all.
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleView.setContent(isBranch);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.contentView.setContent(villageNumberVal);
        }
        // The address reaches the label directly, with no emptiness check or placeholder.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, address);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The name, or the placeholder when it is empty, fills the book text view held by the
            // parent.
            this.bookText.setContent(nameVal);
        }
    }
}
