/*
 * Fills in the invite pop-up's views from the user model and the selected tab. Setting either
 * variable ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and updates only the views that depend on dirty variables. Bit 0x1
 * stands for the user model, 0x2 for the selected index and 0x4 for a full invalidation. Bit 0x4
 * falls inside both masks, 0x5 and 0x6, so every view is refreshed. Views are looked up once, at
 * construction, into a 22-slot array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;
import com.telsalix.lib_common.widget.PPImageView;

import app.util.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.BR;
import app.util.ToolsKt;

public class PopWarnInviteBindingImpl extends PopWarnInviteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_bg, 8);
        sViewsWithIds.put(R.id.image_bg2, 9);
        sViewsWithIds.put(R.id.close_image_view, 10);
        sViewsWithIds.put(R.id.body, 11);
        sViewsWithIds.put(R.id.llContent, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.content_linear, 15);
        sViewsWithIds.put(R.id.phone_edit_Text, 16);
        sViewsWithIds.put(R.id.phone_search_text_view, 17);
        sViewsWithIds.put(R.id.phone_avatar_card_view, 18);
        sViewsWithIds.put(R.id.wei_edit_Text, 19);
        sViewsWithIds.put(R.id.wei_search_text_view, 20);
        sViewsWithIds.put(R.id.tip_image, 21);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout mobileLayout;
    @NonNull
    public final PPImageView avatarImage;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final LinearLayout tipLayout;

    public PopWarnInviteBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 22 is the highest slot, 21, plus one; adding a mapped view means raising this count as
        // well as adding a map entry.
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public PopWarnInviteBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The slots go to the superclass in its constructor order, for example slot 4 as
        // phoneNameText, slot 1 as phoneRootLayout and slot 7 as sureButton.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[11], (ImageView)bindings[10], (ConstraintLayout)bindings[15], (ImageView)bindings[8], (ImageView)bindings[9], (LinearLayout)bindings[12], (CardView)bindings[18], (EditText)bindings[16], (TextView)bindings[4], (LinearLayout)bindings[1], (TextView)bindings[17], (TextView)bindings[7], (TabLayout)bindings[14], (ImageView)bindings[21], (TextView)bindings[13], (EditText)bindings[19], (TextView)bindings[20]
        );
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Each view held in slots 0 to 7 has its tag cleared once it is stored, including the
        // three inherited fields below.
        this.rootLayout.setTag(null);
        this.mobileLayout = (LinearLayout)bindings[2];
        this.mobileLayout.setTag(null);
        this.avatarImage = (PPImageView)bindings[3];
        this.avatarImage.setTag(null);
        this.mobileText = (TextView)bindings[5];
        this.mobileText.setTag(null);
        this.tipLayout = (LinearLayout)bindings[6];
        this.tipLayout.setTag(null);
        this.phoneNameText.setTag(null);
        this.phoneRootLayout.setTag(null);
        this.sureButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them: 0x4 alone matches both masks in
            // executeBindings, so all views are rebound anyway.
            mDirtyFlags = 0x4L;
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
        // Returns false for ids other than userModel and selectedIndex, so the caller can tell the
        // variable isn't part of this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.userModel == variableId) {
            setUserModel((EvrotraUserModel)variable);
        } else if (BR.selectedIndex == variableId) {
            setSelectedIndex((Integer)variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable EvrotraUserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the lock means a setter that runs during the update sets
            // a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvrotraUserModel userModel = mUserModel;
        String userName = null;
        int userModelMobileLayoutVisibility = 0;
        String userModelMobilePhone = null;
        String userModelAvatar = null;
        boolean sureButtonEnabled = false;
        Integer SelectedIndex = mSelectedIndex;
        int tipLayoutVisibility = 0;
        int phoneRootLayoutVisibility = 0;

        // Runs when the user model or a full invalidation is dirty: 0x1 or 0x4 both match mask
        // 0x5.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no model, all three strings stay null, and the text views are later given
                // null.
                if (userModel != null) {
                    // read userModel.nickname
                    userName = userModel.getNickname();
                    // read userModel.avatar
                    userModelAvatar = userModel.getAvatar();
                    // read userModel.mobilePhone
                    userModelMobilePhone = userModel.getMobilePhone();
                }

                // read ToolsKt.isNull(userModel)
                boolean userModelInvisible = ToolsKt.isNull(userModel);

                if((dirtyFlags & 0x5L) != 0) {
                    if(userModelInvisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read ToolsKt.isNull(userModel) ? View.INVISIBLE : View.VISIBLE
                    userModelMobileLayoutVisibility = ((userModelInvisible) ? (View.INVISIBLE) : (View.VISIBLE));
                // read !ToolsKt.isNull(userModel)
                sureButtonEnabled = !userModelInvisible;
        }
        // Runs when the index or a full invalidation is dirty: 0x2 or 0x4 both match mask 0x6.
        if ((dirtyFlags & 0x6L) != 0) {

                    // safeUnbox turns a null index into 0, so a null value behaves like the first
                    // tab.
                    int selectedIndexValue = ViewDataBinding.safeUnbox(SelectedIndex);
                    // read SelectedIndex == 1
                    boolean selectedIndexIs1 = selectedIndexValue == 1;
                    // read SelectedIndex == 0
                    boolean selectedIndexIs0 = selectedIndexValue == 0;

                if((dirtyFlags & 0x6L) != 0) {
                    if(selectedIndexIs1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(selectedIndexIs0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read SelectedIndex == 1 ? View.VISIBLE : View.GONE
                    tipLayoutVisibility = ((selectedIndexIs1) ? (View.VISIBLE) : (View.GONE));
                    // read SelectedIndex == 0 ? View.VISIBLE : View.INVISIBLE
                    phoneRootLayoutVisibility = ((selectedIndexIs0) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Example: when ToolsKt.isNull(userModel) is true, mobileLayout becomes INVISIBLE
                // and keeps its space, and sureButton is disabled; otherwise mobileLayout is
                // VISIBLE and sureButton is enabled.
                this.mobileLayout.setVisibility(userModelMobileLayoutVisibility);
                // The avatar string goes to PPImageView.bindImage; the other arguments are always
                // the same constants.
                PPImageView.bindImage(this.avatarImage, userModelAvatar, 0, false, 0, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, userModelMobilePhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNameText, userName);
                this.sureButton.setEnabled(sureButtonEnabled);
        }
        // Example: index 0 gives tipLayout GONE and phoneRootLayout and sureButton VISIBLE. Index
        // 1 gives tipLayout VISIBLE and the other two INVISIBLE. Any other value, such as 2, gives
        // tipLayout GONE and the other two INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                this.tipLayout.setVisibility(tipLayoutVisibility);
                this.phoneRootLayout.setVisibility(phoneRootLayoutVisibility);
                // sureButton shares the phone section's visibility, so it shows only on index 0.
                this.sureButton.setVisibility(phoneRootLayoutVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
