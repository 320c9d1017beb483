/*
 * Binds a user-info edit screen whose visible sections depend on an update type and whose title
 * bar shows an input value. Two setters store their variable, set a dirty bit (0x1 input value,
 * 0x2 update type, 0x4 full refresh) and request a rebind. executeBindings takes and clears those
 * bits, derives a visibility for the name card, the phone section, the open card and the bottom
 * card from the type's integer code, and passes the input value to the title bar. No variable is
 * observed, so only the setters and invalidateAll cause work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum;

public class FragmentUserInfoUpdateBindingImpl extends FragmentUserInfoUpdateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 6 to 17; slots 0 to 5 are located by binding tags.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.edit_text, 6);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.info_edit_text, 7);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.name_edit_text, 8);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.surname_two_linear, 9);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.surname_text_view, 10);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.open_card_view, 11);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.down_image_view, 12);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sure_button, 13);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tip_relative, 14);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tip_text_view, 15);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.number_text_view, 16);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.name_recycler_view, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 5, the open card, is kept on this class; the other tagged views go to the parent.
     */
    @NonNull
    public final androidx.cardview.widget.CardView openCardView;

    /**
     * Eighteen slots, the highest index 17 plus one.
     */
    public FragmentUserInfoUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable slot, which matches onFieldChange returning
     * false.
     */
    public FragmentUserInfoUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        // Clears the tags that located the tagged views; the invalidateAll that follows makes the
        // first pass bind all four visibilities and the title bar.
        this.nameCard.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openCardView = (androidx.cardview.widget.CardView) bindings[5];
        this.openCardView.setTag(null);
        this.phoneLayout.setTag(null);
        this.bottomCard.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both masks, 0x5 and 0x6, used in executeBindings.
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
        // Returns false for any id other than inputValue and updateType.
        boolean variableSet = true;
        if (BR.inputValue == variableId) {
            setInputValue((String) variable);
        }
        else if (BR.updateType == variableId) {
            setUpdateType((com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputValue(@Nullable String InputValue) {
        this.mInputValue = InputValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputValue);
        super.requestRebind();
    }
    @Override
    public void setUpdateType(@Nullable com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum UpdateType) {
        // Only the reference is stored; getType() is read later, in executeBindings.
        this.mUpdateType = UpdateType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.updateType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot exists, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits ORed into dirtyFlags further down stay in this
        // local copy and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String inputValue = mInputValue;
        UserInfoUpdateEnum updateType = mUpdateType;
        // ic_back is used whenever the input value changed or on a full refresh; the title bar is
        // bound only under the same mask.
        int titleViewRightIcon = ((dirtyFlags & 0x5L) != 0L) ? com.telsalix.app_bxy_common.R.mipmap.ic_back : 0;
        long updateTypeFlags = dirtyFlags & 0x6L;
        boolean bottomCardVisible = true;
        int updateTypeType;
        boolean updateTypeTypeEqualTwo;
        int phoneVISIBLEGONE;
        int nameCardVISIBLEGONE;
        // Runs only when the type changed or on a full refresh; a null type reads as code 0, which
        // hides the name card, the phone views and the bottom card.
        if (updateTypeFlags != 0L) {
            if (updateType != null) {
                updateTypeType = updateType.getType();
            } else {
                updateTypeType = 0;
            }
            boolean updateTypeTypeEqualThree = updateTypeType == 3;
            updateTypeTypeEqualTwo = updateTypeType == 2;
            boolean updateTypeTypeEqualFour = updateTypeType == 4;
            if (updateTypeFlags != 0L) {
                // 0x10 or 0x8 records whether the code is 3.
                dirtyFlags |= updateTypeTypeEqualThree ? 0x10L : 0x8L;
            }
            // 0x20 marks a code other than 2 and gates the code-8 check below.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (updateTypeTypeEqualTwo) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= updateTypeTypeEqualFour ? 0x400L : 0x200L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: code 3 shows both phone views, and code 4
            // shows the name card.
            phoneVISIBLEGONE = updateTypeTypeEqualThree ? 0 : 8;
            nameCardVISIBLEGONE = updateTypeTypeEqualFour ? 0 : 8;
        } else {
            // These defaults are never applied, because the visibility block below uses the same
            // 0x6 mask.
            updateTypeType = 0;
            phoneVISIBLEGONE = 0;
            updateTypeTypeEqualTwo = false;
            nameCardVISIBLEGONE = 0;
        }
        // the bottom card shows for type 2, or for type 8 when the type is not 2
        boolean updateTypeTypeEqualEight = (dirtyFlags & 0x20L) != 0L && updateTypeType == 8;
        long bottomCardFlags = dirtyFlags & 0x6L;
        int bottomCardVISIBLEGONE;
        // Examples: code 2 keeps the default true; code 8 sets 0x20 and gives true; code 3 gives
        // false, so the bottom card is GONE.
        if (bottomCardFlags != 0L) {
            if (!updateTypeTypeEqualTwo) {
                bottomCardVisible = updateTypeTypeEqualEight;
            }
            if (bottomCardFlags != 0L) {
                dirtyFlags |= bottomCardVisible ? 0x100L : 0x80L;
            }
            bottomCardVISIBLEGONE = bottomCardVisible ? 0 : 8;
        } else {
            bottomCardVISIBLEGONE = 0;
        }
        // Worked case: code 4 gives the name card 0, the phone layout and open card 8, and the
        // bottom card 8.
        if ((dirtyFlags & 0x6L) != 0) {
                this.nameCard.setVisibility(nameCardVISIBLEGONE);
                this.openCardView.setVisibility(phoneVISIBLEGONE);
                this.phoneLayout.setVisibility(phoneVISIBLEGONE);
                this.bottomCard.setVisibility(bottomCardVISIBLEGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Passes the input value as the third argument together with the back icon; the
                // remaining options are null or false.
                com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewRightIcon, inputValue, null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
