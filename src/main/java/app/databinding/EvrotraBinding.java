/*
 * Binds a screen that shows an evrotra model's payment info and expiration time and switches three
 * views on its VIP flag, beneath a title bar with constant content. setEvrotra stores the model
 * and requests a rebind, and invalidateAll, called from the constructor, forces a full pass.
 * executeBindings copies and clears the flags under the lock, reads the model's values, turns the
 * VIP flag into three visibilities, and writes them and two strings to the views. The included
 * empty layout is wrapped by its own LayoutEmptyBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import app.util.BindingAdapters;
import app.binding.LayoutEmptyBinding;
import app.util.ToolsKt;

/**
 * Dirty bits: 0x1 marks a new evrotra model and 0x2 marks a full invalidation. Views fed from the
 * model refresh on either (mask 0x3). The title depends on no variable and refreshes only on 0x2.
 */
public class EvrotraBinding extends WarnHomeFragmentBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes2 = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds2 = new android.util.SparseIntArray();
    static {
        // These views are found by id and stored at slots 8 to 18. Slots 0 to 7 are the tagged
        // views that expressions or this constructor touch.
        viewsWithIds2.put(R.id.empty_view, 8);
        viewsWithIds2.put(R.id.scrollView, 9);
        viewsWithIds2.put(R.id.refresh_view, 10);
        viewsWithIds2.put(R.id.header_bg_image_view, 11);
        viewsWithIds2.put(R.id.body_linear, 12);
        viewsWithIds2.put(R.id.myself_linear, 13);
        viewsWithIds2.put(R.id.my_recycler_view, 14);
        viewsWithIds2.put(R.id.share_linear, 15);
        viewsWithIds2.put(R.id.joined_recycler_view, 16);
        viewsWithIds2.put(R.id.bottom_linear, 17);
        viewsWithIds2.put(R.id.add_text_view, 18);
    }
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout containerLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleContainer;

    public long dirtyFlags4 = -1L;

    public EvrotraBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 slots cover every index from 0 to 18 used in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes2, viewsWithIds2));
    }

    public EvrotraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. Slot 8 is
        // wrapped by LayoutEmptyBinding.bind, and a null slot gives a null included binding rather
        // than an exception.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18],
            (com.telsalix.app_bxy_common.widget.TitleView) bindings[1],
            (android.widget.LinearLayout) bindings[12],
            (android.widget.RelativeLayout) bindings[17],
            bindings[8] == null ? null : LayoutEmptyBinding.bind((View) bindings[8]),
            (androidx.cardview.widget.CardView) bindings[4],
            (android.widget.ImageView) bindings[11],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[16],
            (androidx.recyclerview.widget.RecyclerView) bindings[14],
            (android.widget.LinearLayout) bindings[13],
            (android.widget.TextView) bindings[6],
            (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10],
            (androidx.core.widget.NestedScrollView) bindings[9],
            (android.widget.LinearLayout) bindings[15],
            (android.widget.ImageView) bindings[3]
        );
        this.bar.setTag(null);
        this.cardView.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        // containerLayout and titleContainer exist only in this subclass, so they can be assigned
        // only after the parent constructor returns.
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleContainer = (android.widget.RelativeLayout) bindings[7];
        this.titleContainer.setTag(null);
        this.moreText.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);
        // The first full pass draws the title bar and applies the null-model defaults to the VIP
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x2 and 0x3 checks in executeBindings, so it covers
                // any pending 0x1 bit.
                dirtyFlags4 = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags4 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the evrotra id is accepted, and other ids return false. An object of another type
        // throws ClassCastException at the cast. A null passes the cast.
        if (com.telsalix.app_bxy_main.CodeTable.evrotra == variableId) {
            setEvrotra((com.telsalix.app_bxy_common.model.evrotra.EvrotraModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvrotra(@androidx.annotation.Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraModel Evrotra) {
        // A null model is allowed. The next pass then writes null texts and the non-VIP
        // visibilities.
        this.mEvrotra = Evrotra;
        synchronized(this) {
            dirtyFlags4 |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.evrotra);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags4 = 0;
        synchronized(this) {
            dirtyFlags4 = this.dirtyFlags4;
            this.dirtyFlags4 = 0;
        }
        boolean vip = false;
        com.telsalix.app_bxy_common.model.evrotra.EvrotraModel evrotra = this.mEvrotra;
        int titleBarBgColor = 0;
        java.lang.String payInfo = null;
        int cardVisibility = 0;
        java.lang.String expirationTimeStr = null;
        int countVisibility = 0;
        int arrowVisibility = 0;
        int titleIconResId = 0;
        if ((dirtyFlags4 & 0x3L) != 0) {
            // With a null model, vip stays false and both strings stay null, so the views fall
            // back to the non-VIP arrangement with no text.
            if (mEvrotra != null) {
                payInfo = mEvrotra.getPayInfo();
                vip = mEvrotra.isVipBoolean();
                expirationTimeStr = mEvrotra.getExpirationTimeStr();
            }
            if((dirtyFlags4 & 0x3L) != 0) {
                if(vip) {
                        dirtyFlags4 |= 0x8L;
                        dirtyFlags4 |= 0x20L;
                        dirtyFlags4 |= 0x80L;
                }
                else {
                        dirtyFlags4 |= 0x4L;
                        dirtyFlags4 |= 0x10L;
                        dirtyFlags4 |= 0x40L;
                }
            }


            // mEvrotra.isVipBoolean() ? View.GONE : View.VISIBLE
            cardVisibility = ((vip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // mEvrotra.isVipBoolean() ? View.INVISIBLE : View.VISIBLE
            countVisibility = ((vip) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // mEvrotra.isVipBoolean() ? View.VISIBLE : View.GONE
            arrowVisibility = ((vip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title inputs do not depend on the model, so they are computed only on a full
        // invalidation. A setEvrotra call alone leaves the title bar untouched.
        if ((dirtyFlags4 & 0x2L) != 0) {
            titleIconResId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            // The color resource goes through ToolsKt.toTopActivityPx, and the result is passed as
            // the last bindViews argument.
            titleBarBgColor = ToolsKt.toTopActivityPx(com.telsalix.app_bxy_common.R.color.color_855C5C);
        }
        if ((dirtyFlags4 & 0x2L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, titleIconResId, "叮嘱录", null, false, "关于叮嘱录", null, null, null, null, titleBarBgColor);
        }
        // Example: isVipBoolean true gives the card GONE, the count INVISIBLE (it keeps its space)
        // and the arrow VISIBLE. False gives VISIBLE, VISIBLE and GONE.
        if ((dirtyFlags4 & 0x3L) != 0) {

            this.cardView.setVisibility(cardVisibility);
            // timeText receives getExpirationTimeStr and moreText receives getPayInfo, so view
            // names and sources do not match one to one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, expirationTimeStr);
            this.countText.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, payInfo);
            this.arrowImage.setVisibility(arrowVisibility);
        }
    }
}
