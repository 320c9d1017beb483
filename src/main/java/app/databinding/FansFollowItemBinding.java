/*
 * Concrete binding for a fan or follow list row. It fills an avatar, a nickname, a location line
 * and a follow button from a FansAndFollowListModel.Item, and sends button clicks to
 * DynamicUtils.followListUser. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Bit 0x1 marks the item, 0x2 the lifecycle owner and 0x4 a full
 * refresh, which also installs the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickListener;
import com.telsalix.app_bxy_common.R;

/**
 * Implements ClickHandler so that the ClickListener built in the constructor can call back into
 * onClick with its source id.
 */
public class FansFollowItemBinding extends ItemFansFollowBindingBase implements ClickListener.ClickHandler {

    /**
     * Both lookup tables are null: this layout has no included layouts and no views that are found
     * by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The location text view at bindings index 3. The base class has no field for it, so this
     * class holds it.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Created once in the constructor and attached to the follow button during a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x4 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public FansFollowItemBinding(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings collects the 5 bound views into an array indexed by position: 0 is the root
        // layout, 1 the avatar, 2 the nickname, 3 the location text and 4 the follow button.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FansFollowItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // No observable local fields are tracked, which is why onFieldChange simply returns false.
        // The three views owned by the base class follow in the base constructor's order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clearing each matched view's tag and then calling setRootTag stores this binding on the
        // root, so later lookups for the same view find it.
        this.followButton.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first binding pass. No data is shown until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, because executeBindings treats it like an item change
            // (mask 0x5) and also uses it to attach the listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared against CodeTable. An unknown id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (com.telsalix.app_bxy_main.CodeTable.fansItem == variableId) {
            setItem((com.telsalix.app_bxy_common.model.FansAndFollowListModel.Item) variable);
        }
        else if (com.telsalix.app_bxy_main.CodeTable.owner == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsalix.app_bxy_common.model.FansAndFollowListModel.Item Item) {
        // The field is written first. The bit set under the lock tells the next pass to refresh
        // the item views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.fansItem);
        super.requestRebind();
    }

    @Override
    public void setOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets bit 0x2, but executeBindings does not test that bit. The owner is read only when
        // the button is clicked.
        this.mLifecycleOwner = lifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.owner);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.telsalix.app_bxy_common.model.FansAndFollowListModel.Item item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x5L;
        java.lang.Integer itemFlag = null;
        java.lang.String comJeromeApp_bxy_mainUtilsDynamicUtilsListFollowDescriptionItem = null;
        int viewDataBindinggetColorFromResourceFollowButtonViewDataBindingsafeUnboxflag0RColorColor_mainRColorWhite;
        int viewDataBindinggetColorFromResourceFollowButtonViewDataBindingsafeUnboxflag0RColorWhiteRColorColor_main;
        int avatarPlaceholder;
        java.lang.String itemAvatar;
        java.lang.String itemNickname;
        java.lang.String itemHjProvinceitemHjCityitemHjDistrict;

        // Runs on an item change or a full refresh. A null item leaves the avatar and nickname
        // null.
        if (itemDirtyFlags != 0) {
                avatarPlaceholder = R.mipmap.ic_logo;
                java.lang.String itemHjProvince;
                java.lang.String itemHjDistrict;
                java.lang.String itemHjCity;
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.flag
                    itemFlag = item.getFlag();
                    // read item.hjProvince
                    itemHjProvince = item.getHjProvince();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.hjDistrict
                    itemHjDistrict = item.getHjDistrict();
                    // read item.hjCity
                    itemHjCity = item.getHjCity();
                }
                else {
                    itemHjCity = null;
                    itemHjProvince = null;
                    itemAvatar = null;
                    itemHjDistrict = null;
                    itemNickname = null;
                }
                // read com.telsalix.app_bxy_main.utils.DynamicUtils.listFollowDescription(item)
                comJeromeApp_bxy_mainUtilsDynamicUtilsListFollowDescriptionItem = com.telsalix.app_bxy_main.utils.DynamicUtils.listFollowDescription(item);
                // safeUnbox turns a null Integer into 0, so an item with no flag gets the
                // flag-zero styling.
                final int viewDataBindingsafeUnboxflag = androidx.databinding.ViewDataBinding.safeUnbox(itemFlag);
                final java.lang.String itemHjProvinceitemHjCity = itemHjProvince + itemHjCity;
                final boolean viewDataBindingsafeUnboxflag0 = (viewDataBindingsafeUnboxflag) == (0);
                // The location line joins province, city and district with no separators. For
                // example, "A" + "B" + "C" gives "ABC".
                itemHjProvinceitemHjCityitemHjDistrict = itemHjProvinceitemHjCity + itemHjDistrict;
                if (itemDirtyFlags != 0) {
                    if (viewDataBindingsafeUnboxflag0) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }
                // Flag 0 gives a color_main background with white text. Any other flag, such as 1,
                // swaps them to a white background with color_main text.
                viewDataBindinggetColorFromResourceFollowButtonViewDataBindingsafeUnboxflag0RColorColor_mainRColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(followButton, viewDataBindingsafeUnboxflag0 ? com.telsalix.app_bxy_main.R.color.color_main : com.telsalix.app_bxy_main.R.color.white);
                viewDataBindinggetColorFromResourceFollowButtonViewDataBindingsafeUnboxflag0RColorWhiteRColorColor_main = androidx.databinding.ViewDataBinding.getColorFromResource(followButton, viewDataBindingsafeUnboxflag0 ? com.telsalix.app_bxy_main.R.color.white : com.telsalix.app_bxy_main.R.color.color_main);
        }
        else {
                // These defaults are never applied to views, because the updates below run under
                // the same 0x5 mask that would have been false here.
                itemHjProvinceitemHjCityitemHjDistrict = null;
                itemAvatar = null;
                itemNickname = null;
                viewDataBindinggetColorFromResourceFollowButtonViewDataBindingsafeUnboxflag0RColorWhiteRColorColor_main = 0;
                viewDataBindinggetColorFromResourceFollowButtonViewDataBindingsafeUnboxflag0RColorColor_mainRColorWhite = 0;
                avatarPlaceholder = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // layout's own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.followButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewDataBindinggetColorFromResourceFollowButtonViewDataBindingsafeUnboxflag0RColorColor_mainRColorWhite));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, comJeromeApp_bxy_mainUtilsDynamicUtilsListFollowDescriptionItem);
            this.followButton.setTextColor(viewDataBindinggetColorFromResourceFollowButtonViewDataBindingsafeUnboxflag0RColorWhiteRColorColor_main);
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatar, itemAvatar, avatarPlaceholder, true,
                    0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemHjProvinceitemHjCityitemHjDistrict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNickname);
        }
        // mCallback1 never changes, so the listener is attached only on a full refresh and not on
        // each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.followButton.setOnClickListener(mCallback1);
        }
    }

            /**
             * Called through mCallback1 when the follow button is clicked. The item and owner are
             * read at click time, so the call uses whatever was set last, and either one may be
             * null.
             */
            @Override
            public final void onClick(int sourceId , android.view.View callbackArg_0) {
                // item
                com.telsalix.app_bxy_common.model.FansAndFollowListModel.Item item = mItem;

                com.telsalix.app_bxy_main.utils.DynamicUtils.followListUser(mLifecycleOwner, item);
            }
}
