/*
 * Drives the address form's two default-option cards and its title bar from the defaultAddress
 * Boolean. The constructor collects the inflated views into an array, hands them to the base class
 * in parameter order, and schedules a first full pass. Bit 0x1 marks a defaultAddress change, made
 * through setDefaultAddress or setVariable, and bit 0x2 is the full-refresh bit set by
 * invalidateAll. executeBindings takes and clears the bits under the lock. For either bit it shows
 * one card and hides the other, and for 0x2 alone it configures the title bar. No observable
 * fields are tracked, so onFieldChange always returns false.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendador.BR;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public class AddressAddBindingImpl extends AddressAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because the
        // root, the title bar and both cards are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_tip, 4);
        sViewsWithIds.put(R.id.name_edit_text, 5);
        sViewsWithIds.put(R.id.phone_tip, 6);
        sViewsWithIds.put(R.id.phone_edit_text, 7);
        sViewsWithIds.put(R.id.address_constraint, 8);
        sViewsWithIds.put(R.id.address_tip, 9);
        sViewsWithIds.put(R.id.address_text, 10);
        sViewsWithIds.put(R.id.address_tip_image_view, 11);
        sViewsWithIds.put(R.id.address_info_tip, 12);
        sViewsWithIds.put(R.id.address_info_relative, 13);
        sViewsWithIds.put(R.id.address_info_edit, 14);
        sViewsWithIds.put(R.id.address_info_number, 15);
        sViewsWithIds.put(R.id.default_address_tip, 16);
        sViewsWithIds.put(R.id.one_default_linear, 17);
        sViewsWithIds.put(R.id.one_radio, 18);
        sViewsWithIds.put(R.id.two_default_linear, 19);
        sViewsWithIds.put(R.id.two_radio, 20);
        sViewsWithIds.put(R.id.add_btn, 21);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The two cards are held only here, since only their visibility changes with defaultAddress.
     */
    @NonNull
    public final CardView oneDefaultCard;
    @NonNull
    public final CardView twoDefaultCard;

    public AddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array, one slot for each index from 0 to 21 used by the id
        // table and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked. The casts must follow the base constructor's
        // parameter order, so reordering either side swaps views.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[21]
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[14]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[11]
            , (TitleView) bindings[1]
            , (TextView) bindings[16]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (EditText) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            );
        // Clears the tag by which mapBindings found each tagged view.
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oneDefaultCard = (CardView) bindings[2];
        this.oneDefaultCard.setTag(null);
        this.twoDefaultCard = (CardView) bindings[3];
        this.twoDefaultCard.setTag(null);
        // Associates this binding with the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so every view field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the full-refresh bit 0x2 replaces any pending bits;
                // executeBindings' 0x3 mask still covers the card visibility.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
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

    /**
     * Returns true only for the defaultAddress id; any other id returns false, telling the caller
     * this layout has no such variable. A value of a type other than Boolean fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.defaultAddress == variableId) {
            setDefaultAddress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultAddress(@Nullable Boolean DefaultAddress) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.defaultAddress = DefaultAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for defaultAddress before the rebind is scheduled.
        notifyPropertyChanged(BR.defaultAddress);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int oneDefaultCardVisibility = 0;
        int titleViewBackResid = 0;
        int twoDefaultCardVisibility = 0;
        java.lang.Boolean DefaultAddress = this.defaultAddress;
        boolean BooleanSafeUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset defaultAddress shows the second card
            // and hides the first.
            BooleanSafeUnbox = ViewDataBinding.safeUnbox(DefaultAddress);
            if((dirtyFlags & 0x3L) != 0) {
                if(BooleanSafeUnbox) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Exactly one card is visible: true gives oneDefaultCard VISIBLE and twoDefaultCard
            // GONE, and false gives the reverse.
            oneDefaultCardVisibility = BooleanSafeUnbox ? View.VISIBLE : View.GONE;
            twoDefaultCardVisibility = BooleanSafeUnbox ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The back icon comes from the common library's resources and is chosen only on a full
            // refresh.
            titleViewBackResid = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title bar is configured only on a full refresh, so setDefaultAddress never
            // re-applies the title literal or the icon.
            TitleView.bindViews(this.titleView, titleViewBackResid, ("编辑地址"), null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is applied for a defaultAddress change or a full refresh.
            this.oneDefaultCard.setVisibility(oneDefaultCardVisibility);
            this.twoDefaultCard.setVisibility(twoDefaultCardVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
