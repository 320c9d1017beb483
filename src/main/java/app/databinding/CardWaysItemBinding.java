/*
 * Binds one list row. It shows an item's title, a text built from the item's price and formatted
 * use count, and the item's clicked state on a radio button. Setting the item or invalidating sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock; when either bit is set it reads the item and pushes the values to the
 * views. The radio button and the item field belong to the superclass, which this class fills
 * through its constructor and setItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.BR;

public class CardWaysItemBinding extends AdapterAddPayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only view table, so mapBindings finds the four
        // views without either lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView usageView;
    @NonNull
    public final LinearLayout linearLayout;

    public CardWaysItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: index 0 is the root LinearLayout, 1 the radio button, 2 the title
        // and 3 the usage text, matching how the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardWaysItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // The view's tag is cleared once it has been mapped, and the same is done for each bound
        // view below.
        this.linearLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.usageView = (android.widget.TextView) bindings[3];
        this.usageView.setTag(null);
        this.radioButton.setTag(null);
        // This tags the root with this binding, so a later lookup on the same root view finds it.
        setRootTag(root);
        // This makes the first executeBindings fill every view even before an item is set. With no
        // item the title is null, the radio is unchecked, and the usage text uses price 0.0 and
        // use count 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, drops a pending 0x1 bit. That does no harm,
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known. Any other id is ignored and reported as false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.telsalix.app_bxy_common.model.CardWaysModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsalix.app_bxy_common.model.CardWaysModel.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set even when the same item is passed again, so every call leads to a
            // full rebind of the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no change was handled, since no observable fields are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during the
            // view updates sets new bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.CardWaysModel.Item _item = this.mItem;
        double javaLangObjectsItemPrice = 0.0;
        java.lang.String stringUtilsUnlimitedSb284stringUtilsUnlimitedJavaLangObjectsItemTitle = null;
        java.lang.String stringUtilsUnlimitedSb284stringUtilsUnlimitedJavaLangObjectsItemPrice = null;
        boolean javaLangObjectsItemClicked = false;
        int javaLangObjectsItemUseNum = 0;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either one recomputes all
        // three values.
        if ((dirtyFlags & 0x3L) != 0) {



                // On a null item the defaults above stay in place: null title, 0.0 price, use
                // count 0 and unchecked.
                if (_item != null) {
                    // read item.title
                    stringUtilsUnlimitedSb284stringUtilsUnlimitedJavaLangObjectsItemTitle = _item.getTitle();
                    // read item.useNum
                    javaLangObjectsItemUseNum = _item.getUseNum();
                    // read item.clicked
                    javaLangObjectsItemClicked = _item.getClicked();
                    // read item.price
                    javaLangObjectsItemPrice = _item.getPrice();
                }


                // read item.price + com.telsalix.app_bxy_main.utils.StringFormatter.INSTANCE.formatCount(item.useNum)
                stringUtilsUnlimitedSb284stringUtilsUnlimitedJavaLangObjectsItemPrice = (javaLangObjectsItemPrice) + (com.telsalix.app_bxy_main.utils.StringFormatter.INSTANCE.formatCount(javaLangObjectsItemUseNum));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringUtilsUnlimitedSb284stringUtilsUnlimitedJavaLangObjectsItemTitle);
            // The usage text is string concatenation: the price in Java's default double text,
            // directly followed by formatCount's result. A price of 5.0 therefore starts the text
            // with "5.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageView, stringUtilsUnlimitedSb284stringUtilsUnlimitedJavaLangObjectsItemPrice);
            // The checked state mirrors item.clicked. With no item it is false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, javaLangObjectsItemClicked);
        }
    }
    // dirty flag: 0x1L item changed, 0x2L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
