/*
 * Implements the version-status item binding by tracking which inputs changed in a bit mask and
 * applying only the affected view updates in executeBindings. Bit 0x1 marks the model, 0x2 the
 * status, and 0x4 a full refresh. The setters and invalidateAll set bits under a lock and request
 * a rebind; executeBindings takes a snapshot of the mask, clears it, and derives text, colour and
 * visibility from the snapshot. The status text needs both inputs: it depends on the status and,
 * when the status is 0, also on the model's open flag.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.zendador.BR;

import com.zendador.R;
import com.zendador.fragment.manager.version.sure.VersionItemStatuModel;
import com.telsalix.lib_common.widget.PPImageView;

public class AdapterVersionStatuBindingImpl extends AdapterVersionStatuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have ids but no binding expressions to fixed slots 6 to 9 of the
     * bindings array; slots 0 to 5 are reached through their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvModifyCount, 6);
        sViewsWithIds.put(R.id.tvBookNum, 7);
        sViewsWithIds.put(R.id.tvTheme, 8);
        sViewsWithIds.put(R.id.tvCreateTime, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Starts at -1 so every bit counts as dirty before the constructor's invalidateAll narrows it
     * to the full-refresh bit.
     */
    public long mDirtyFlags = -1;
    public AdapterVersionStatuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the five tagged views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AdapterVersionStatuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 7 is the book number, 9 the create time, 6 the modify count, 4 the
        // status view and 8 the theme, matching the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find each view,
        // so later tag use by the app sees no leftover marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telsalix.lib_common.widget.PPImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Forces one full first pass so the views show the current (initially null) inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit alone already makes every
                // mask test in executeBindings pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any change bit is still waiting for executeBindings to clear it.
     */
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
        if (BR.model == variableId) {
            setModel((com.zendador.fragment.manager.version.sure.VersionItemStatuModel.Model) variable);
        }
        else if (BR.status == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zendador.fragment.manager.version.sure.VersionItemStatuModel.Model Model) {
        this.model = Model;
        synchronized(this) {
            // The lock keeps this OR from interleaving with the read-and-clear in executeBindings,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically; setters that run after this point start a new
        // pending pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.Integer modelIsShow = null;
        java.lang.String modelPhoto = null;
        boolean modelIsShown = false;
        int modelIsShowViewVISIBLEViewGONE = 0;
        boolean statusInteger0 = false;
        int statusInteger0ViewVISIBLEViewGONE = 0;
        int statusTextColor = 0;
        java.lang.Integer modelIsOpen = null;
        boolean modelIsOpen0 = false;
        java.lang.String modelIsOpenText = null;
        java.lang.String statusText = null;
        VersionItemStatuModel.Model model = this.model;
        java.lang.Integer status = this.status;

        // 0x5 means the model changed or a full refresh is due; name, photo and the isShow
        // visibility all come from the model alone.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.isShow
                    modelIsShow = model.isShow();
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }

                // read ViewDataBinding.safeUnbox(model.isShow) == 1
                modelIsShown = (ViewDataBinding.safeUnbox(modelIsShow)) == (1);
            // The 0x200 and 0x400 branch bits are set only in the local copy and are not read
            // again in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read ViewDataBinding.safeUnbox(model.isShow) == 1 ? View.VISIBLE : View.GONE
                modelIsShowViewVISIBLEViewGONE = ((modelIsShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a change to either input, because the status text below needs statusInteger0
        // even when only the model changed.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewDataBinding.safeUnbox(status) == 0
                statusInteger0 = (ViewDataBinding.safeUnbox(status)) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(statusInteger0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            // The 0x100 bit set here for status 0 is what allows the open-flag block below to run;
            // any other status skips reading isOpen.
            if((dirtyFlags & 0x7L) != 0) {
                if(statusInteger0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Colour and status-view visibility depend only on the status, so they are computed
            // only on a status change or a full refresh.
            if((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(status) == 0 ? View.VISIBLE : View.GONE
                statusInteger0ViewVISIBLEViewGONE = ((statusInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(status) == 0 ? @color/color_main : @color/color_999999
                statusTextColor = ((statusInteger0) ? (ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_main)) : (ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_999999)));
            }
        }

        // Reached only when status is 0 and some input changed, so the open flag is read only
        // while it can affect the text.
        if ((dirtyFlags & 0x100L) != 0) {

                if (model != null) {
                    // read model.isOpen
                    modelIsOpen = model.isOpen();
                }

                // read ViewDataBinding.safeUnbox(model.isOpen) == 0
                modelIsOpen0 = (ViewDataBinding.safeUnbox(modelIsOpen)) == (0);
            if((dirtyFlags & 0x100L) != 0) {
                if(modelIsOpen0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewDataBinding.safeUnbox(model.isOpen) == 0 ? "开放购买" : "待开放购买"
                modelIsOpenText = ((modelIsOpen0) ? ("开放购买") : ("待开放购买"));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // a status other than 0 always shows "已停用"
                statusText = ((statusInteger0) ? (modelIsOpenText) : ("已停用"));
        }

        // The status text is rewritten after a change to either input, since it can depend on
        // both.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, statusText);
        }
        // Colour and status visibility are skipped after a model-only change, because their values
        // could not have moved.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setTextColor(statusTextColor);
            this.statusView.setVisibility(statusInteger0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The model's photo is passed with fixed extra arguments each time the model changes;
            // a null model passes a null photo.
            PPImageView.bindImage(this.mboundView2, modelPhoto, 0, false, 5, false);
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
            this.mboundView5.setVisibility(modelIsShowViewVISIBLEViewGONE);
        }
    }
}
