/*
 * Fills the special session detail screen from the title text and a SpecialSessionDetailModel, and
 * observes the model's top post for field changes. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the flags, then uses masks
 * to recompute and write only what depends on changed inputs. The author block (avatar, nickname,
 * label, introduction, card visibility) comes from the detail model's kol model, and the header
 * block (title, time, top info, visibility) from its top post. Bits: 0x1 top post change, 0x2
 * text, 0x4 detail model, 0x8 full invalidate.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.BR;
import app.util.BindingAdapters;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;
import com.ellario.app_circle.model.KolModel;
import com.ellario.app_circle.model.SpecialSessionDetailModel;

public class SpecialSessionDetailBindingImpl extends FragmentVoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views are id-only and sit in slots 12 to 14; slots 0 to 11 are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.header_one, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView2;

    public SpecialSessionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SpecialSessionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which executeBindings uses for the top post; the
        // views follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.telsalix.app_bxy_common.widget.CustomImageView) bindings[3]
            , (com.ellario.app_circle.view.CircleItemView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.describe.setTag(null);
        this.headerAvatar.setTag(null);
        this.headerCircle.setTag(null);
        this.headerConstraint.setTag(null);
        this.identity.setTag(null);
        this.info.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        // this.root is a field, distinct from the root parameter that is passed to setRootTag.
        this.root.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.twoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask used in executeBindings (0xa, 0xc, 0xd) includes bit 0x8, so the
                // first pass writes every view.
                mDirtyFlags = 0x8L;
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
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.detailModel == variableId) {
            setDetailModel((SpecialSessionDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0xa, so changing the text rebinds just the title view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setDetailModel(@Nullable SpecialSessionDetailModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // Bit 0x4 feeds masks 0xc and 0xd, so a new detail model rereads both the kol block
            // and the top post block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the top post model registered in executeBindings, which is why the
                // object is cast to DynamicRecommendsModel.
                return onChangeTopDyModel((DynamicRecommendsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopDyModel(DynamicRecommendsModel TopDyModel, int fieldId) {
        // Only a whole-object change sets 0x1; that bit reaches mask 0xd but not 0xc, so only the
        // top post block is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTitle = mText;
        int titleBackRes = 0;
        java.lang.String contentInfoDescribe = null;
        java.lang.String contentInfoInfo = null;
        int contentInfoCircleVisibility = 0;
        java.lang.String contentInfoIdentity = null;
        int viewConstraintVisibility = 0;
        SpecialSessionDetailModel detailModel = mDetailModel;
        java.lang.String contentInfoAvatar = null;
        boolean detailModelIsNull = false;
        KolModel detailModelKolModel = null;
        java.lang.String viewTopInfo = null;
        java.lang.String viewShowTime = null;
        java.lang.String viewTitle = null;
        DynamicRecommendsModel detailModelTopDyModel = null;
        boolean topDyModelIsNull = false;
        java.lang.String kolModelNickName = null;
        java.lang.String kolModelIntroduction = null;
        java.lang.String kolModelLabel = null;

        // Example: setText alone leaves 0x2; 0x2 & 0xa is nonzero while 0x2 & 0xd is zero, so only
        // titleBackRes and the title are recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            titleBackRes = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The kol block needs 0x4 or 0x8; after a top post change alone (0x1) it is skipped,
            // detailModelKolModel stays null and the author views keep their values.
            if ((dirtyFlags & 0xcL) != 0) {
                        if (detailModel != null) {
                            // read detailModel.kolModel
                            detailModelKolModel = detailModel.getKolModel();
                        }

                        // detailModelIsNull tests the kol model, so it is true both for a null
                        // detailModel and for a detail model without a kol model.
                        detailModelIsNull = (detailModelKolModel) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    // These bits exist only in the local copy and choose which kol reads run
                    // below: 0x40, 0x100 and 0x1000 gate label, introduction and nickname when a
                    // kol model exists.
                    if(detailModelIsNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                        if(detailModelKolModel != null) {
                            // read detailModel.kolModel.imgPhoto
                            contentInfoAvatar = detailModelKolModel.getImgPhoto();
                        }

                // Without a kol model, mboundView2 is set to GONE, so the card takes no space in
                // the layout.
                contentInfoCircleVisibility = ((detailModelIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                    if (detailModel != null) {
                        // read detailModel.topDyModel
                        detailModelTopDyModel = detailModel.getTopDyModel();
                    }
            // Registering the current top post in slot 0 on each pass moves observation to
            // whatever object the detail model now returns.
            updateRegistration(0, detailModelTopDyModel);


                    if(detailModelTopDyModel != null) {
                        // read detailModel.topDyModel.title
                        viewTitle = detailModelTopDyModel.getTitle();
                        // read detailModel.topDyModel.topInfo
                        viewTopInfo = detailModelTopDyModel.getTopInfo();
                        // read detailModel.topDyModel.showTime
                        viewShowTime = detailModelTopDyModel.getShowTime();
                    }

            topDyModelIsNull = (detailModelTopDyModel) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(topDyModelIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Without a top post, headerCircle and headerConstraint are both GONE; their texts
                // are still written, with null.
                viewConstraintVisibility = ((topDyModelIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A branch bit is set only when the kol model exists, and the null check repeats that
        // guard.
        if ((dirtyFlags & 0x1000L) != 0 && detailModelKolModel != null) {
            // read detailModel.kolModel.nickName
            kolModelNickName = detailModelKolModel.getNickName();
        }
        if ((dirtyFlags & 0x100L) != 0 && detailModelKolModel != null) {
            // read detailModel.kolModel.introduction
            kolModelIntroduction = detailModelKolModel.getIntroduction();
        }
        if ((dirtyFlags & 0x40L) != 0 && detailModelKolModel != null) {
            // read detailModel.kolModel.label
            kolModelLabel = detailModelKolModel.getLabel();
        }
            if((dirtyFlags & 0xcL) != 0) {
                // Example: a kol model with label "Host" gives identity "Host"; without a kol
                // model all three texts become empty strings instead of null.
                contentInfoIdentity = detailModelIsNull ? "" : kolModelLabel;
                contentInfoInfo = detailModelIsNull ? "" : kolModelIntroduction;
                contentInfoDescribe = detailModelIsNull ? "" : kolModelNickName;
        }


        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, contentInfoDescribe);
            // The avatar URL stays null when there is no kol model, and that null is passed to
            // loadImage along with a null third argument.
            BindingAdapters.loadImage(this.headerAvatar, contentInfoAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identity, contentInfoIdentity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, contentInfoInfo);
            this.mboundView2.setVisibility(contentInfoCircleVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.headerCircle.setVisibility(viewConstraintVisibility);
            this.headerConstraint.setVisibility(viewConstraintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twoTitle, viewTopInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Receives ic_back and the current mText; the remaining arguments are fixed nulls and
            // false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.title, titleBackRes, textTitle, null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
