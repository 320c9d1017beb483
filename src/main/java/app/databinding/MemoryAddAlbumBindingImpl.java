/*
 * Binds one url String to three views of an album cell: a CardView, an ImageView and a
 * ConstraintLayout. setUrl and setVariable store the url, set dirty bit 0x1 and request a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock, and when bit 0x1
 * or bit 0x2 is set it recomputes both visibilities and the image source from that one url.
 * mDirtyFlags is the state every method shares, and the constructor ends with invalidateAll so
 * that the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import app.util.ToolsKt;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class MemoryAddAlbumBindingImpl extends MemoryAddAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array, so mapBindings puts check_relative at index 4
     * and img at index 5, next to the tagged views at indices 0 to 3.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.check_relative, 4);
        VIEWS_WITH_IDS.put(R.id.img, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public MemoryAddAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of six views; the second constructor then
        // reads views from fixed indices of that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public MemoryAddAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing each tag removes the marker the layout used to find the view, and setRootTag
        // then links the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and 0x2 alone forces a
                // full pass.
                mDirtyFlags = 0x2L;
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
        // Only the url property id is accepted and any other id returns false; a value for that id
        // that is not a String throws ClassCastException at the cast.
        if (CodeTable.CODE_174 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit 0x2 if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_174);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means that a setUrl landing after this point sets
        // 0x1 again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = this.mUrl;
        java.lang.String imgText = null;
        boolean serviceNull = false;
        int serviceNullNumOneAndroidxDatabindingViewDataBindingSafeUnboxService = 0;
        boolean serviceEmpty = false;
        int anotherServiceEmptyEight = 0;
        int anotherServiceEmptyZero = 0;

        // Mask 0x3 covers both the url bit and the full-rebind bit, so either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {

                // url == null
                serviceNull = (url) == (null);
                // url == null ? 1 : 0
                serviceNullNumOneAndroidxDatabindingViewDataBindingSafeUnboxService = ((serviceNull) ? (1) : (0));
                serviceEmpty = ToolsKt.isEmptyText(url);
            if((dirtyFlags & 0x3L) != 0) {
                if(serviceNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(serviceEmpty) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

                // isEmptyText(url) ? 0 : 8
                anotherServiceEmptyZero = ((serviceEmpty) ? (0) : (8));
                // isEmptyText(url) ? 8 : 0
                anotherServiceEmptyEight = ((serviceEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a null url is loaded as an empty string
            imgText = (serviceNullNumOneAndroidxDatabindingViewDataBindingSafeUnboxService != 0) ? "" : url;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With url "a.jpg" and isEmptyText false, mboundView1 gets 0, mboundView3 is given
            // "a.jpg" and mboundView2 gets 8.
            this.mboundView1.setVisibility(anotherServiceEmptyEight);
                BindingAdapters.loadImageNoPlaceholder(this.mboundView3, imgText);
            this.mboundView2.setVisibility(anotherServiceEmptyZero);
        }
    }
    // 0x1: url changed, 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
