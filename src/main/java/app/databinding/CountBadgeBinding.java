/*
 * Binds an icon, a badge and a label to three nullable variables. Each has a dirty bit (0x1
 * textColor, 0x2 imageRes, 0x4 text), plus 0x8 for a full refresh. Setters store the value, mark
 * the bit, notify the CodeTable id and request a rebind; executeBindings snapshots and clears the
 * flags, then updates only the views whose mask overlaps them. The value set as textColor is
 * printed as the badge's text: a null hides the badge, and any other value is shown as a decimal
 * string.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.lib_common.widget.PPImageView;

public class CountBadgeBinding extends ImgTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    /**
     * Begins with every bit set, then the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final PPImageView ivIcon;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvText;

    public CountBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: slot 0 is the root LinearLayout passed to the superclass, and
        // slots 1–3 are the icon, badge and text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public CountBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.root.setTag(null);
        this.ivIcon = (PPImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvBadge = (TextView) bindings[2];
        this.tvBadge.setTag(null);
        this.tvText = (TextView) bindings[3];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x8, so a full refresh redoes all three
            // views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // CODE_115 feeds setTextColor, whose value becomes the badge text; an unknown id returns
        // false.
        boolean variableSet = true;
        if (CodeTable.CODE_115 == variableId) {
            setTextColor((Integer) variable);
        } else if (CodeTable.CODE_52 == variableId) {
            setImageRes((Integer) variable);
        } else if (CodeTable.CODE_160 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        // Bit 0x1 makes executeBindings recompute the badge's text and visibility.
        this.mTextColor = TextColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_115);
        super.requestRebind();
    }
    @Override
    public void setImageRes(@Nullable Integer ImageRes) {
        this.mImageRes = ImageRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.CODE_52);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.CODE_160);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer textColor = this.mTextColor;
        Integer imageRes = this.mImageRes;
        int androidxDatabindingViewDataBindingSafeUnboxTextColorToString = 0;
        int tvBadgeAObjectUtilsIsEmpty = 0;
        boolean textColorAObjectUtilsIsEmpty = false;
        java.lang.String text = this.mText;
        java.lang.String stringValueOf = null;

        // ObjectUtils.isEmpty is true for a null textColor. Example: setTextColor(null) marks 0x1,
        // the badge text becomes "" and tvBadge is GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            if (ObjectUtils.isEmpty((Object) (textColor)))
                    textColorAObjectUtilsIsEmpty = true;
            if ((dirtyFlags & 0x9L) != 0) {
                if (textColorAObjectUtilsIsEmpty) {
                    // 0x20 and 0x80 mark the empty case, and 0x10 and 0x40 the non-empty case;
                    // only 0x40 is tested later, gating the String conversion.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // read ObjectUtils.isEmpty(textColor) ? GONE : VISIBLE
            tvBadgeAObjectUtilsIsEmpty = ((textColorAObjectUtilsIsEmpty) ?
                    View.GONE :
                    View.VISIBLE);
        }
        // Example: setTextColor(5) marks 0x1; isEmpty is false, so 0x40 is added, safeUnbox gives
        // 5, and tvBadge shows "5" and becomes VISIBLE.
        if ((dirtyFlags & 0x40L) != 0) {
            // read ViewDataBinding.safeUnbox(textColor)
            androidxDatabindingViewDataBindingSafeUnboxTextColorToString = ViewDataBinding.safeUnbox(textColor);
            // read String.valueOf(ViewDataBinding.safeUnbox(textColor))
            stringValueOf = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxTextColorToString);
        }
        // Mask 0xa pairs the imageRes bit 0x2 with 0x8; the Integer is passed to bindImage as is,
        // null included.
        if ((dirtyFlags & 0xaL) != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.ivIcon, imageRes, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The empty case uses "" because stringValueOf is still null when the 0x40 branch was
            // skipped.
            TextViewBindingAdapter.setText(this.tvBadge, ((textColorAObjectUtilsIsEmpty) ?
                    "" :
                    stringValueOf));
            this.tvBadge.setVisibility(tvBadgeAObjectUtilsIsEmpty);
        }
        // Mask 0xc pairs the text bit 0x4 with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvText, text);
        }
    }

}
