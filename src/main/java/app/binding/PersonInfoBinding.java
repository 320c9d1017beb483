/*
 * Data-binding implementation that fills a person-info card from a GenOnePersionInfoModel and an
 * avatar URL string. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * Observable changes on the model and on its mother and mate genealogy objects also set bits,
 * through onFieldChange, using local fields 0, 1 and 2. executeBindings takes and clears the bits
 * and updates only the views whose bits are set: 0x1 model, 0x2 mother genealogy, 0x4 mate
 * genealogy, 0x8 avatar and 0x20 full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.BR;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.lib_common.widget.PPImageView;

public class PersonInfoBinding extends UserInfoPopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the 24-entry bindings array; slots 0 to 5 are not
        // listed here. For example, R.id.btnEdit lands in slot 7, which the constructor passes as
        // the fourth view argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBaseInfo, 6);
        sViewsWithIds.put(R.id.btnEdit, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.group_linear, 9);
        sViewsWithIds.put(R.id.group_card_view, 10);
        sViewsWithIds.put(R.id.surname_text_view, 11);
        sViewsWithIds.put(R.id.open_card_view, 12);
        sViewsWithIds.put(R.id.down_image_view, 13);
        sViewsWithIds.put(R.id.tvLevel, 14);
        sViewsWithIds.put(R.id.tvWife, 15);
        sViewsWithIds.put(R.id.tvFather, 16);
        sViewsWithIds.put(R.id.tvHJD, 18);
        sViewsWithIds.put(R.id.tvMother, 17);
        sViewsWithIds.put(R.id.intro_text_view, 19);
        sViewsWithIds.put(R.id.btnThisBallRelation, 20);
        sViewsWithIds.put(R.id.btnDetail, 21);
        sViewsWithIds.put(R.id.group_recycler_carc_view, 22);
        sViewsWithIds.put(R.id.name_recycler_view, 23);
    }
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final PPImageView mboundView1;
    @NonNull
    public final TextView mboundView3;

    public PersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 24-slot array using sViewsWithIds, and the
        // three-argument constructor then hands out the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (PPImageView) bindings[2]
            , (ImageView) bindings[8]
            , (MaterialButton) bindings[21]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[20]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[13]
            , (CardView) bindings[10]
            , (LinearLayout) bindings[9]
            , (CardView) bindings[22]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[23]
            , (CardView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            );
        // Bound views have their tags cleared once mapped; the two genealogy buttons and the name
        // text get fixed string tags in their place.
        this.avatarView.setTag(null);
        this.motherGenButton.setTag("Regular");
        this.wifeGenButton.setTag("Regular");
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PPImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag("Bold");
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so 0x20 replaces any pending bits. Because
                // every mask tested in executeBindings contains 0x20, the next pass refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll runs, the field's all-ones starting value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to one setter. A value of the wrong type throws ClassCastException, and an
        // unknown id leaves everything unchanged and returns false.
        if (BR.model == variableId) {
            setPersonInfo((GenOnePersionInfoModel) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((String) variable);
        }
        else if (BR.count == variableId) {
            // The count variable ends up in mPosition, but setPosition sets no dirty bit and
            // requests no rebind, so it refreshes no view by itself.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable GenOnePersionInfoModel Model) {
        // Registering on local field 0 routes later observable changes of this model to
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mPersonInfo = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable String Avatar) {
        // The avatar is a plain string, so unlike the model it gets no listener; only this setter
        // can refresh it.
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Count) {
        this.mPosition = Count;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change was recorded; fields 1 and 2 point at whichever
        // genealogy objects the last executeBindings registered.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((GenOnePersionInfoModel) object, fieldId);
            case 1 :
                return onMatherGenealogyChanged((GenOnePersionInfoModel) object, fieldId);
            case 2 :
                return onMateGenealogyChanged((GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(GenOnePersionInfoModel Model, int fieldId) {
        // Only whole-object notifications (BR._all) mark the model dirty; a change to a single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMatherGenealogyChanged(GenOnePersionInfoModel ModelMatherGenealogy, int fieldId) {
        // Same BR._all rule for the mother genealogy, setting 0x2 so that only the mother button
        // is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMateGenealogyChanged(GenOnePersionInfoModel ModelMateGenealogy, int fieldId) {
        // Same rule for the mate genealogy on bit 0x4, which rebuilds only the wife button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenOnePersionInfoModel personInfo = mPersonInfo;
        String avatar = mAvatar;
        String personInfoName = null;
        String personInfoSurname = null;
        String personInfoRecommendAvatarBg = null;
        String _all = null;
        GenOnePersionInfoModel matherGenealogy = null;
        GenOnePersionInfoModel mateGenealogy = null;
        boolean matherGenealogyIsNull = false;
        boolean mateGenealogyIsNull = false;
        boolean matherGenButtonEnable = false;
        boolean wifeGenButtonEnable = false;
        int matherGenButtonColor = 0;
        int wifeGenButtonColor = 0;
        int recommendAvatarPlaceHolder = 0;
        int avatarPlaceHolder = 0;

        // 0x27 is the union of the model, both genealogy and full-refresh bits, the only bits
        // whose work reads from personInfo.
        if ((dirtyFlags & 0x27L) != 0) {
            // With personInfo null both parts stay null, and a null part is shown as an empty
            // string.
            if ((dirtyFlags & 0x21L) != 0) {

                // The two parts are joined with no separator: surname "Li" and name "Ming" give
                // "LiMing".
                if (personInfo != null) {
                    // read personInfo.name
                    personInfoName = personInfo.getName();
                    // read personInfo.surname
                    personInfoSurname = personInfo.getSurname();
                    // read personInfo.recommendAvatarBg
                    personInfoRecommendAvatarBg = personInfo.getRecommendAvatarBg();
                }

                // read (personInfo.surname + personInfo.name)
                _all = (personInfoSurname == null ? "" : personInfoSurname) + (personInfoName == null ? "" : personInfoName);
            }
            // The mother genealogy is read again on a model change (0x1) as well as on its own
            // change (0x2), because a new model may hold a different object.
            if ((dirtyFlags & 0x23L) != 0) {

                if (personInfo != null) {
                    // read personInfo.matherGenealogy
                    matherGenealogy = personInfo.getMatherGenealogy();
                }
                // Points local field 1 at the current object, so onMatherGenealogyChanged follows
                // whichever instance the model now holds.
                updateRegistration(1, matherGenealogy);

                // read matherGenealogy == null
                matherGenealogyIsNull = (matherGenealogy) == (null);
                // read matherGenealogy != null
                matherGenButtonEnable = (matherGenealogy) != (null);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (matherGenealogyIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read matherGenealogy == null ? @color/color_999999 : @color/color_main
                matherGenButtonColor = getColorFromResource(motherGenButton, matherGenealogyIsNull ? R.color.color_999999 : R.color.color_main);
            }
            // Mirrors the mother block for the mate genealogy: it runs on bit 0x1, 0x4 or 0x20 and
            // registers on local field 2.
            if ((dirtyFlags & 0x25L) != 0) {

                if (personInfo != null) {
                    // read personInfo.mateGenealogy
                    mateGenealogy = personInfo.getMateGenealogy();
                }
                updateRegistration(2, mateGenealogy);

                // read mateGenealogy != null
                wifeGenButtonEnable = (mateGenealogy) != (null);
                // read mateGenealogy == null
                mateGenealogyIsNull = (mateGenealogy) == (null);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (mateGenealogyIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read mateGenealogy == null ? @color/color_999999 : @color/color_main
                wifeGenButtonColor = getColorFromResource(wifeGenButton, mateGenealogyIsNull ? R.color.color_999999 : R.color.color_main);
            }
        }
        // Placeholder ids are set under the same masks that guard the bindImage calls below, so
        // their zero defaults never reach a view.
        if ((dirtyFlags & 0x21L) != 0) {
                recommendAvatarPlaceHolder = R.mipmap.icon_user_level_avatar_bg;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                avatarPlaceHolder = R.drawable.ic_logo_circle;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // Loads the model's recommendAvatarBg into avatarView with the level avatar background
            // as placeholder, and shows the joined surname and name.
            PPImageView.bindImage(this.avatarView, personInfoRecommendAvatarBg, recommendAvatarPlaceHolder, false, 0, false);
            TextViewBindingAdapter.setText(this.mboundView3, _all);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Enabled state, text colour and stroke follow one test. With a mother genealogy the
            // button is enabled and uses color_main; without one it is disabled and uses
            // color_999999 for both text and stroke.
            this.motherGenButton.setEnabled(matherGenButtonEnable);
            this.motherGenButton.setTextColor(matherGenButtonColor);
            this.motherGenButton.setStrokeColor(Converters.convertColorToColorStateList(matherGenButtonColor));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Same rule for the wife button, driven by whether a mate genealogy exists.
            this.wifeGenButton.setEnabled(wifeGenButtonEnable);
            this.wifeGenButton.setTextColor(wifeGenButtonColor);
            this.wifeGenButton.setStrokeColor(Converters.convertColorToColorStateList(wifeGenButtonColor));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Bit 0x8 alone reaches only this image, so setAvatar refreshes the second avatar view
            // without touching the name or the buttons.
            PPImageView.bindImage(this.mboundView1, avatar, avatarPlaceHolder, true, 0, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
