/*
 * Concrete binding for a calculator screen: it maps twelve views but binds only the title view and
 * the btnRight MaterialButton, both from a single Boolean selected flag. setSelected sets bit 0x1
 * and requests a rebind, invalidateAll sets bit 0x2, and executeBindings takes and clears the
 * bits. The button colours follow either bit, but the title setup follows bit 0x2 alone, so it
 * runs on the first pass and on each invalidateAll, never on a mere selection change. No
 * observable fields are registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class CalculatorBinding extends FragmentCalcRelationBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 marks a selected change, 0x2 a full invalidate.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout3;

    /**
     * Views reached only by ID get array slots 3 to 11; slots 0 to 2 are the root, the title view
     * and btnRight.
     */
    static
    {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.web, 3);
        CalculatorBinding.viewsWithIds.put(R.id.etInput, 4);
        CalculatorBinding.viewsWithIds.put(R.id.tvResult, 5);
        CalculatorBinding.viewsWithIds.put(R.id.bottom_constraint, 6);
        CalculatorBinding.viewsWithIds.put(R.id.bottom_line, 7);
        CalculatorBinding.viewsWithIds.put(R.id.rcyKey, 8);
        CalculatorBinding.viewsWithIds.put(R.id.bottom_linear, 9);
        CalculatorBinding.viewsWithIds.put(R.id.btnCalc, 10);
        CalculatorBinding.viewsWithIds.put(R.id.bottom_line_2, 11);
    }

    public CalculatorBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, CalculatorBinding.includes, CalculatorBinding.viewsWithIds));
    }

    public CalculatorBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Local field count 0 means no observable objects are tracked, which matches
        // onFieldChange.
        super(bindingComponent, root, 0, (ConstraintLayout)array[6], (View)array[7], (View)array[11], (LinearLayout)array[9], (MaterialButton)array[10], (MaterialButton)array[2], (TextView)array[4], (RecyclerView)array[8], (TitleView)array[1], (TextView)array[5], (WebView)array[3]);
        this.dirtyFlags = -1L;
        this.btnRight.setTag((Object)null);
        (this.rootLayout3 = (LinearLayout)array[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean value = this.mSelected;
        int colorFromResource = 0;
        int colorFromResource2 = 0;
        int resString;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null flag unboxes to false and gets the unselected colours.
            final boolean unbox = ViewDataBinding.safeUnbox(value);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                long n;
                if (unbox) {
                    n = 8L;
                }
                else {
                    n = 4L;
                }
                long n2;
                if (unbox) {
                    n2 = 32L;
                }
                else {
                    n2 = 16L;
                }
                dirtyFlags |= (n | n2);
            }
            // Example: selected true gives white text on color_main; false or null gives
            // color_333333 text on a transparent background.
            colorFromResource2 = ViewDataBinding.getColorFromResource(this.btnRight, unbox ? R.color.white : R.color.color_333333);
            MaterialButton materialButton;
            if (unbox) {
                materialButton = this.btnRight;
                colorFromResource = R.color.color_main;
            }
            else {
                materialButton = this.btnRight;
                colorFromResource = R.color.transparent;
            }
            // colorFromResource first holds a resource ID and is then overwritten with the
            // resolved colour int.
            colorFromResource = ViewDataBinding.getColorFromResource(materialButton, colorFromResource);
        }
        if ((0x2L & dirtyFlags) != 0x0L) {
            // resString is only read when bit 0x2 is set, so the 0 from the other branch never
            // reaches the title view.
            resString = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        else {
            resString = 0;
        }
        if ((0x3L & dirtyFlags) != 0x0L) {
            // setBackgroundTintList exists only from API 21, so older builds get just the
            // background drawable below.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.btnRight.setBackgroundTintList(Converters.convertColorToColorStateList(colorFromResource));
            }
            // The same colour is applied both as a tint list and as a solid background drawable.
            ViewBindingAdapter.setBackground(this.btnRight, Converters.convertColorToDrawable(colorFromResource));
            this.btnRight.setTextColor(colorFromResource2);
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Binds the back icon and a fixed title string; the remaining arguments are passed as
            // null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, resString, "称谓计算器", null, false, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still drives both the colour and the title branches, since each
            // tests a mask that contains 0x2.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setSelected(@Nullable final Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(CodeTable.CODE_74);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only CodeTable.CODE_74 is accepted, the same ID setSelected passes to
        // notifyPropertyChanged; any other ID returns false.
        if (CodeTable.CODE_74 != n) {
            return false;
        }
        this.setSelected((Boolean)o);
        return true;
    }
}
