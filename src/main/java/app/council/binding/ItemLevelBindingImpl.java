/*
 * Binds one level card to a Level and a checked flag: the level supplies the title, price and
 * intro text, and the flag picks the text colours and which of two indicator views is visible.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind; 0x1 stands
 * for the level, 0x2 for the flag and 0x4 for a full invalidation. executeBindings takes and
 * clears the bits under the lock. It updates text when mask 0x5 matches and colours and visibility
 * when mask 0x6 matches, so changing only the flag leaves the text as it is.
 */
package app.council.binding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellario.app_council.BR;

import com.ellario.app_council.model.Level;

public class ItemLevelBindingImpl extends AdapterPayRuleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, every slot of the bindings array belongs to a bound view, indices
        // 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final View mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ItemLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size for the card root and its five bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No field is observed, so changes inside a Level object reach the views only when
        // setLevel is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // The title and intro get the tag Regular and the price gets Bold, each replacing the
        // marker used during mapping.
        this.mboundView3.setTag("Regular");
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag("Bold");
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag("Regular");

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces every earlier bit, including the all-ones start of the
                // field.
                mDirtyFlags = 0x4L;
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
        // The level variable is registered under BR.model, not under a level id. Callers using
        // setVariable must pass BR.model.
        if (BR.model == variableId) {
            setLevel((Level) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevel(@Nullable Level Level) {
        this.level = Level;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.model, matching the id used in setVariable.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x2 lets executeBindings redo colours and visibility without touching the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because none is registered.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setter that runs during this pass from
            // losing its bit; it schedules the next pass instead.
            mDirtyFlags = 0;
        }
        Level levelModel = this.level;
        java.lang.Boolean checked = this.checked;
        java.lang.String levelModelTitle = null;
        java.lang.String levelModelIntro = null;
        java.lang.String levelModelPriceString = null;
        boolean checkedBooleanValue = false;
        int checkedViewVISIBLEViewGONE = 0;
        int checkedViewGONEViewVISIBLE = 0;
        int checkedTextColor = 0;
        int checkedPriceTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String levelModelFormatPrice = null;
                java.lang.String levelModelUnit = null;

                // A null level leaves every text null, and the price string still concatenates,
                // showing null in place of both the price and the unit.
                if (levelModel != null) {
                    levelModelFormatPrice = levelModel.getFormatPrice();
                    levelModelUnit = levelModel.getUnit();
                    levelModelIntro = levelModel.getIntro();
                    levelModelTitle = levelModel.getTitle();
                }

                // price shown as "¥<price>/<unit>"
                levelModelPriceString = "\u00a5" + levelModelFormatPrice + "/" + levelModelUnit;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox maps a null flag to false, so an unset flag renders as unchecked.
                checkedBooleanValue = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x6L) != 0) {
                if(checkedBooleanValue) {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: checked true gives title and intro #F0F0F0 and price #FFFFFF; false or
                // null gives #666666 and #000000.
                checkedTextColor = Color.parseColor((checkedBooleanValue) ? ("#F0F0F0") : ("#666666"));
                checkedPriceTextColor = Color.parseColor((checkedBooleanValue) ? ("#FFFFFF") : ("#000000"));
                // mboundView1 shows only when checked and mboundView2 only when not, so exactly
                // one of the two is visible after this block runs.
                checkedViewVISIBLEViewGONE = ((checkedBooleanValue) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(!checkedBooleanValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                checkedViewGONEViewVISIBLE = ((checkedBooleanValue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Colours and visibility are set before the text, but the two blocks touch different
            // properties, so their order does not change the result.
            this.mboundView1.setVisibility(checkedViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(checkedViewGONEViewVISIBLE);
            this.mboundView3.setTextColor(checkedTextColor);
            this.mboundView4.setTextColor(checkedPriceTextColor);
            this.mboundView5.setTextColor(checkedTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text is rewritten only for a level change or a full invalidation; a checked change
            // alone skips this block.
            TextViewBindingAdapter.setText(this.mboundView3, levelModelTitle);
            TextViewBindingAdapter.setText(this.mboundView4, levelModelPriceString);
            TextViewBindingAdapter.setText(this.mboundView5, levelModelIntro);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
