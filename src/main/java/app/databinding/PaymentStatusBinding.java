/*
 * Binds a payment status screen from four setter inputs: createTime, title, visible and label.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the lock, notifies and
 * requests a rebind. executeBindings takes a snapshot of the mask, clears it, and refreshes only
 * the views that depend on the bits that were set. visible picks the status icon, the status and
 * hint strings, and whether the action area and the hint are shown; label becomes the amount text.
 * The title bar is bound only on a full invalidation, and since no observable model is tracked,
 * field changes never trigger updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class PaymentStatusBinding extends FragmentZzDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions are placed in slots 9 and 10 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnGet, 9);
        sViewsWithIds.put(R.id.tvWarn, 10);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView statusIcon;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView createTimeText;
    @NonNull
    public final android.widget.RelativeLayout actionLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Bits: 1 = createTime, 2 = title, 4 = visible, 8 = label, 16 = full invalidation; 0x20 and
     * 0x40 are added inside executeBindings to choose which status icon id to read. The
     * constructor's invalidateAll replaces the initial -1 with 16.
     */
    public long mDirtyFlags = -1L;

    public PaymentStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount 0 reserves no observable slots, which is why onFieldChange just returns
     * false. Clearing tags on the bound views removes the layout markers before setRootTag links
     * this binding to the root.
     */
    public PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[9], (com.telsalix.app_bxy_common.widget.TitleView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (com.telsalix.lib_common.widget.PPImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[6];
        this.createTimeText.setTag(null);
        this.actionLayout = (android.widget.RelativeLayout) bindings[7];
        this.actionLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.titleView.setTag(null);
        this.contentText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so setter calls made during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String createTime = this.createTime;
        java.lang.String title = this.title;
        java.lang.Boolean visible = this.visible;
        java.lang.String label = this.label;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVisible;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleAndroidTextTextUtilsEqualsVisible3Integer0Integer8;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVisibleStringLinStringVisible2;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible2;
        int statusIconRes = 0;
        // Mask 20 (4 | 16) means that views driven by visible update when visible changes and on a
        // full invalidation.
        final long DIRTY_FLAG_1 = dirtyFlags & 20L;

        // safeUnbox maps a null visible to false, so an unset value takes the false branch.
        if (DIRTY_FLAG_1 != 0) {
            // read visible.safeUnbox()
            androidxDatabindingViewDataBindingSafeUnboxVisible2 = ViewDataBinding.safeUnbox(visible);
            if (DIRTY_FLAG_1 != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxVisible2) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 4096L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 2048L;
                }
            }
            // When visible is true, this gives the first status string, VISIBLE (0) and the hint
            // string; otherwise it gives the second status string, GONE (8) and an empty hint. The
            // same visibility value drives both actionLayout and hintText.
            androidxDatabindingViewDataBindingSafeUnboxVisible = androidxDatabindingViewDataBindingSafeUnboxVisible2 ? "已收款" : "待收款";
            androidxDatabindingViewDataBindingSafeUnboxVisibleAndroidTextTextUtilsEqualsVisible3Integer0Integer8 = androidxDatabindingViewDataBindingSafeUnboxVisible2 ? 0 : 8;
            androidxDatabindingViewDataBindingSafeUnboxVisibleStringLinStringVisible2 = androidxDatabindingViewDataBindingSafeUnboxVisible2 ? "账户余额" : "";
        } else {
            androidxDatabindingViewDataBindingSafeUnboxVisible = null;
            androidxDatabindingViewDataBindingSafeUnboxVisibleStringLinStringVisible2 = null;
            androidxDatabindingViewDataBindingSafeUnboxVisible2 = false;
            androidxDatabindingViewDataBindingSafeUnboxVisibleAndroidTextTextUtilsEqualsVisible3Integer0Integer8 = 0;
        }
        // Mask 24 (8 | 16) means the amount refreshes when label changes and on a full
        // invalidation. Java string concatenation turns a null label into the text "￥null".
        final long DIRTY_FLAG_3 = dirtyFlags & 24L;
        // read "￥" + label
        java.lang.String androidxDatabindingViewDataBindingSafeMsgLinlabel = DIRTY_FLAG_3 != 0 ? "￥" + label : null;
        // Each icon id is read only when its bit is set. For example, setVisible(true) leaves the
        // mask at 4, so DIRTY_FLAG_1 is 4 and 0x40 is added, and the icon_yishoukuan id is bound.
        // The label, createTime and title views (masks 24, 17 and 18) stay untouched.
        int backIconRes = (dirtyFlags & 16L) != 0 ? com.telsalix.app_bxy_common.R.mipmap.ic_back : 0;
        int receivedIconRes = (dirtyFlags & 0x40L) != 0 ? com.telsalix.app_bxy_common.R.mipmap.icon_yishoukuan : 0;
        int pendingIconRes = (dirtyFlags & 0x20L) != 0 ? com.telsalix.app_bxy_common.R.mipmap.icon_daishoukuan : 0;
        if (DIRTY_FLAG_1 != 0) {
            // read visible.safeUnbox() ? received icon : pending icon
            statusIconRes = androidxDatabindingViewDataBindingSafeUnboxVisible2 ? receivedIconRes : pendingIconRes;
        }
        if (DIRTY_FLAG_1 != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.statusIcon, statusIconRes, 0, false, 0, false);
            this.actionLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleAndroidTextTextUtilsEqualsVisible3Integer0Integer8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, androidxDatabindingViewDataBindingSafeUnboxVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, androidxDatabindingViewDataBindingSafeUnboxVisibleStringLinStringVisible2);
            this.hintText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleAndroidTextTextUtilsEqualsVisible3Integer0Integer8);
        }
        if (DIRTY_FLAG_3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, androidxDatabindingViewDataBindingSafeMsgLinlabel);
        }
        // Mask 17 (1 | 16) and mask 18 (2 | 16) show createTime and title exactly as given, with
        // no formatting.
        if ((dirtyFlags & 17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTime);
        }
        if ((dirtyFlags & 18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        // Only a full invalidation binds the back icon on the title bar; none of the four inputs
        // affects it.
        if ((dirtyFlags & 16L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIconRes, null, null, false, null, null, null, null, null, null);
        }
    }

    /**
     * Reads the mask under the setters' lock; any nonzero bit means executeBindings still has work
     * to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bit 16 is in every mask of executeBindings, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Dispatches the four known ids to their setters and returns false for any other id. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.createTime == variableId) {
            setCreateTime((String) variable);
        } else if (CodeTable.title == variableId) {
            setTitle((String) variable);
        } else if (CodeTable.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (CodeTable.label == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * With no observable fields registered, every notification is reported as unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter stores its value before setting its bit, so the rebind it requests reads the new
     * value.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(CodeTable.title);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(CodeTable.visible);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(CodeTable.label);
        super.requestRebind();
    }
    @Override
    public void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(CodeTable.createTime);
        super.requestRebind();
    }

}
