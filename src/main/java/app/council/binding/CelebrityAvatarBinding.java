/*
 * Binds a CelebrityModel to an avatar row. The image gets the model's img with a fixed
 * placeholder, one text gets its content and the other its title. setModel, reached directly or
 * through setVariable, stores the model, registers it for change tracking in slot 0 and sets bit
 * 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock,
 * then pushes all three values whenever either bit is set.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;

import app.util.BindingAdapters;
import com.ellario.app_council.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CelebrityAvatarBinding extends ItemCelebrityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image and the two texts fill slots 1 to 3 without an entry here; only the card needs
        // its id to take slot 4.
        sViewsWithIds.put(R.id.avatar_card_view, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public CelebrityAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CelebrityAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, in which setModel and executeBindings
        // register the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind. It leaves the model bit clear, yet executeBindings
                // still reads the model because it tests both bits together.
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
        // Any id other than BR.model is ignored and reported as false.
        if (BR.model == variableId) {
            setModel((CelebrityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CelebrityModel model) {
        // Registering moves observation from any old model to the new one; a null model just drops
        // the registration.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings instead of running it now, so several set calls
        // before the next frame lead to one bind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((CelebrityModel) object, fieldId);
    }

    public final boolean onChangeModel(CelebrityModel model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A change reported for a
        // single property returns false and leaves the views as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellario.app_council.model.CelebrityModel model = this.mModel;
        java.lang.String modelImg = null;
        int modelImgPlaceholder = 0;
        java.lang.String modelContent = null;
        java.lang.String modelTitle = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // model is read. After setModel they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                modelImgPlaceholder = com.telsalix.app_bxy_common.R.mipmap.icon_pl3;
                // read model
                updateRegistration(0, model);

                if (model != null) {
                    // read model.img
                    modelImg = model.getImg();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // The same mask guards the view writes, so a null model still sends null to both texts and
        // a null image path with the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.image, modelImg, modelImgPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, modelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: model
        1: null
    flag mapping end*/
}
