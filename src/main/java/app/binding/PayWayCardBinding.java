/*
 * Concrete binding for pay_way whose root is a CardView. It maps the title view and the three
 * buttons into a five-slot array and hands them to PayWayBinding. There are no variables or
 * observed fields, so the only work on rebind is setting up the TitleView with a back icon and a
 * fixed title. That happens whenever bit 0x1 is pending, as after construction or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public class PayWayCardBinding extends PayWayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The button ids map to slots 2, 3 and 4. Slot 0 is the root card and slot 1 the title
        // view, which is not listed in this table.
        viewsWithIds.put(R.id.btnWx, 2);
        viewsWithIds.put(R.id.btnZfb, 3);
        viewsWithIds.put(R.id.btnBanlance, 4);
    }

    @NonNull
    public final CardView cardView;
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags=(long) 1;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id even though nothing is stored, since the layout declares no
        // variables.
        return variableSet;
    }

    public PayWayCardBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public PayWayCardBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The super constructor takes the buttons as balance, Wx, Zfb, so the slots are passed as
        // 4, 2, 3, followed by the title view from slot 1.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (TitleView) bindings[1]
            );
        // invalidateAll below replaces this with 1 and queues the first rebind, which sets up the
        // title bar.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int titleViewRightIcon=0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Bit 0x1 is the only flag invalidateAll sets, so the title view is configured on the
            // first rebind and again after each invalidateAll.
            if ((dirtyFlags & 0x1L) != 0) {

                    titleViewRightIcon = R.mipmap.ic_back;
            }
            if ((dirtyFlags & 0x1L) != 0) {

                    // Only the icon, the title string and a false flag are passed; every other
                    // argument is null.
                    TitleView.bindViews(this.titleView, titleViewRightIcon, "\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f", null, false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            }
    }
}
