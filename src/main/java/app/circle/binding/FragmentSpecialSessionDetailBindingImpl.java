/*
 * Concrete binding that fills the special-session detail header from a SpecialSessionDetailModel
 * and fills the title bar from a title string. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The model's top DynamicRecommendsModel is
 * registered as observed field 0, so its change notifications return through onFieldChange and
 * mark the header dirty again. Without a top model, the header circle and header layout are hidden
 * and the three header texts are cleared.
 */
package app.circle.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;

import com.ellario.app_circle.BR;

public class FragmentSpecialSessionDetailBindingImpl extends InfoCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and the list carry no bound expressions, so mapBindings finds them by
        // id and stores them in slots 7 and 8. The lower slots come from the binding tags on the
        // bound views.
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentSpecialSessionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSpecialSessionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed object, the top model, at index 0.
        super(bindingComponent, root, 1
            , (com.ellario.app_circle.view.CircleItemView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the binding marker that mapBindings used to locate the view.
        this.headerCircleView.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.twoTitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Both masks in executeBindings include it, so
                // every view is refreshed.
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
        // Ids this layout doesn't declare return false, so the caller can tell the variable was
        // ignored.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.detailModel == variableId) {
            setDetailModel((com.ellario.app_circle.model.SpecialSessionDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String TitleStr) {
        this.title = TitleStr;
        synchronized(this) {
            // Only bit 0x2 is set, and it appears only in mask 0xa, so a title change redraws just
            // the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDetailModel(@Nullable com.ellario.app_circle.model.SpecialSessionDetailModel DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            // Bit 0x4 belongs to the header mask 0xd, so the title bar is not rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopDyModel((com.ellario.app_circle.model.DynamicRecommendsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopDyModel(com.ellario.app_circle.model.DynamicRecommendsModel DetailModelTopDyModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the header dirty. A notification for a
        // single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // view updates leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        int titleImageId = 0;
        java.lang.String twoInfoTopDyModelShowTime = null;
        java.lang.String twoInfoTopDyModelTitle = null;
        com.ellario.app_circle.model.SpecialSessionDetailModel detailModel = this.detailModel;
        boolean boolean1 = false;
        int flag1Int2 = 0;
        java.lang.String twoInfoTopDyModelTopInfo = null;
        com.ellario.app_circle.model.DynamicRecommendsModel twoInfoTopDyModel = null;

        // 0xa = 0x8 | 0x2, meaning the title changed or everything was invalidated. Example: after
        // only setTitle, dirtyFlags is 0x2; 0x2 & 0xa is nonzero but 0x2 & 0xd is zero, so only
        // the title bar rebinds.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read titleImageId
                    titleImageId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // 0xd = 0x8 | 0x4 | 0x1, meaning full invalidation, a new detail model, or a change inside
        // its top model.
        if ((dirtyFlags & 0xdL) != 0) {

                if (detailModel != null) {
                    // read twoInfoTopDyModel
                    twoInfoTopDyModel = detailModel.getTopDyModel();
                }
            // Field 0 is re-registered on every pass so that the observed object follows the
            // current top model. Passing null drops the listener on the old one.
            updateRegistration(0, twoInfoTopDyModel);

                if (twoInfoTopDyModel != null) {
                    // read twoInfoTopDyModel.showTime
                    twoInfoTopDyModelShowTime = twoInfoTopDyModel.getShowTime();
                    // read twoInfoTopDyModel.title
                    twoInfoTopDyModelTitle = twoInfoTopDyModel.getTitle();
                    // read twoInfoTopDyModel.topInfo
                    twoInfoTopDyModelTopInfo = twoInfoTopDyModel.getTopInfo();
                }

                // read twoInfoTopDyModel == null
                boolean1 = twoInfoTopDyModel == null;
            if((dirtyFlags & 0xdL) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read twoInfoTopDyModel == null ? View.GONE : View.VISIBLE
                flag1Int2 = ((boolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // With a null detail model or no top model, flag1Int2 is GONE and the three texts are set
        // to null, so no value from an earlier model stays on screen.
        if ((dirtyFlags & 0xdL) != 0) {
            this.headerCircleView.setVisibility(flag1Int2);
            this.headerConstraintLayout.setVisibility(flag1Int2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, twoInfoTopDyModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, twoInfoTopDyModelShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twoTitleView, twoInfoTopDyModelTopInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // titleImageId is assigned only in the 0xa block, which is exactly when this call
            // runs, so the back icon is always passed here.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleImageId, title, null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModel.topDyModel
        flag 1 (0x2L): title
        flag 2 (0x4L): detailModel
        flag 3 (0x8L): null
        flag 4 (0x10L): topDyModel present, views visible
        flag 5 (0x20L): topDyModel missing, views gone
    flag mapping end*/
}
