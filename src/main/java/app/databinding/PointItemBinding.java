/*
 * Binds a list-item layout to one PointModel, writing its name into nameText and its call string
 * into tvCall. Seven views with no bound expression are located through the viewIds map; the other
 * three are tagged, and all ten are split between superclass fields and the two fields declared
 * here. Bit 0x1 marks a new point and 0x2 a full refresh; setPoint sets its bit and requests a
 * rebind, and executeBindings writes both texts whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.wufu.PointModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class PointItemBinding extends WufuListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.card, 3);
        viewIds.put(R.id.avatar, 4);
        viewIds.put(R.id.sex_image, 5);
        viewIds.put(R.id.detail, 6);
        viewIds.put(R.id.image, 7);
        viewIds.put(R.id.more, 8);
        viewIds.put(R.id.more_image, 9);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout7;
    @NonNull
    public final TextView tvCall;

    public PointItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots in all: 0–2 for the tagged root layout, nameText and tvCall, and 3–9 filled
        // through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    public PointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (CardView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[1]
                , (ImageView) bindings[5]
        );
        // Slot 0 is the layout root, kept here as a LinearLayout; setRootTag below attaches the
        // binding to the root view.
        this.rootLayout7 = (LinearLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.tvCall = (TextView) bindings[2];
        this.tvCall.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 overlaps the 0x3 mask in executeBindings, so a full refresh rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // CODE_111 is the only variable this layout accepts; any other id returns false.
        if (CodeTable.CODE_111 == variableId) {
            setPoint((PointModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPoint(@Nullable PointModel Point) {
        // Bit 0x1 alone is enough to rewrite both texts, because both are read from the same
        // point.
        this.mPoint = Point;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_111);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PointModel point = this.mPoint;
        java.lang.String callPointGetCall = null;
        java.lang.String namePointGetName = null;

        // With a null point, both strings stay null, so the pass below clears the two TextViews
        // instead of leaving the previous item's text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (point != null) {
                // read point.getName()
                namePointGetName = point.getName();
                // read point.getCall()
                callPointGetCall = point.getCall();
            }
        }
        // Both texts are always written together, so a new point never leaves one of them stale.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCall, callPointGetCall);
            TextViewBindingAdapter.setText(this.nameText, namePointGetName);
        }
    }

}
