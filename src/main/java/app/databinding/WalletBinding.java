/*
 * Binds the wallet screen: a title bar, a hint text showing the cash amount, and two included
 * item_setting_next rows, the top one showing the bank card count. Flag bits split the work: 0x4
 * comes from setInfo, 0x8 from invalidateAll, and 0x1 and 0x2 from change events of the top and
 * bottom included bindings. executeBindings writes the info-derived texts when 0x4 or 0x8 is set,
 * and writes the fixed titles, arrows and title bar only on 0x8. It always finishes by running the
 * pending bindings of both included rows. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the two included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class WalletBinding extends FragmentWalletBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    public long mDirtyFlags = -1L;
    static {
        // Parallel arrays with one entry per included layout: its name, its slot in the bindings
        // array and its layout id.
        final String[] includeLayouts = new String[2];
        final int[] includeLayoutIds = new int[2];
        final int[] includeViews = new int[2];

        includeLayouts[0] = "item_setting_next";
        includeLayouts[1] = "item_setting_next";
        includeViews[0] = 4;
        includeViews[1] = 5;
        includeLayoutIds[0] = R.layout.item_setting_next;
        includeLayoutIds[1] = R.layout.item_setting_next;
        // Nine slots overall, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 2 is the LinearLayout that contains both includes, kept as mboundView2.
        sIncludes.setIncludes(2, includeLayouts, includeViews, includeLayoutIds);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnInto, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.btnTiXian, 8);
    }

    public WalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 and 2 are the layouts, 1 is the title bar, 3 is the hint text, 4 and 5 are the
        // included rows, and 6 to 8 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the top included row and 1 is the bottom one, as onFieldChange
        // routes them.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[7]
            , (ItemSettingNextBinding) bindings[4]
            , (ItemSettingNextBinding) bindings[5]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each included row as a child binding; its views are then refreshed through
        // this binding's executeBindingsOn calls.
        setContainedBinding(this.topContent);
        setContainedBinding(this.bottomContent);
        this.titleView.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included rows are invalidated as well, so a full refresh also rebinds every value
        // they hold.
        topContent.invalidateAll();
        bottomContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row counts as pending here, even when this binding's own
        // flags are clear.
        if (topContent.hasPendingBindings()) {
            return true;
        }
        if (bottomContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setInfo((com.telsalix.app_bxy_common.model.WalletModel.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included rows use the same lifecycle owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        topContent.setLifecycleOwner(lifecycleOwner);
        bottomContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBankCardChange((ItemSettingNextBinding) object, fieldId);
            case 1 :
                return onPaymentChange((ItemSettingNextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBankCardChange(ItemSettingNextBinding TopContent, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the row dirty; other field ids return false.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onPaymentChange(ItemSettingNextBinding BottomContent, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable com.telsalix.app_bxy_common.model.WalletModel.Info Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x4 together with 0x8 forms the 0xc mask that refreshes the info texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBankCountJavaLangObjectNullJavaLangString = null;
        java.lang.Object infoBankCount = null;
        java.lang.Double infoCashAmount = null;
        int titleViewIcon = 0;
        java.lang.String infoCashAmountJavaLangObjectNullJavaLangString = null;
        com.telsalix.app_bxy_common.model.WalletModel.Info info = mInfo;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null info leaves both values null, so the texts read "null" followed by the
                // unit. Example: bankCount 3 and cashAmount 12.5 give "3张" and "12.5元".
                if (info != null) {
                    // read info.bankCount
                    infoBankCount = info.getBankCount();
                    // read info.cashAmount
                    infoCashAmount = info.getCashAmount();
                }
                // read (info.bankCount) + ("张")
                infoBankCountJavaLangObjectNullJavaLangString = (infoBankCount) + ("张");
                // read (info.cashAmount) + ("元")
                infoCashAmountJavaLangObjectNullJavaLangString = (infoCashAmount) + ("元");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            titleViewIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The card count goes to the top row through that row's own setter, not to a view of
            // this binding.
            this.topContent.setContent(infoBankCountJavaLangObjectNullJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, infoCashAmountJavaLangObjectNullJavaLangString);
        }
        // Titles and arrows are fixed, so they are written only on a full invalidate, not on every
        // info change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.topContent.setShowNext(true);
            this.topContent.setTitle("银行卡");
            this.bottomContent.setShowNext(true);
            this.bottomContent.setTitle("支付管理");
            // The title color is looked up from the title view's resources at bind time.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewIcon, "钱包", null, false, null, null, null, null, null, ViewDataBinding.getColorFromResource(titleView, R.color.color_main));
        }
        // Runs after the setters above, so the values handed to the included rows in this pass
        // reach their views now.
        executeBindingsOn(topContent);
        executeBindingsOn(bottomContent);
    }
}
