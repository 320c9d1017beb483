/*
 * Turns a ProductDetailModel into the staff purchase-intro screen. It decides whether the
 * scrolling detail content or the fallback web view shows, which bottom panel matches the intro
 * state, and which info cards are hidden for lack of text, and it fills in the text of the visible
 * ones. setProductDetailModel stores the model, sets dirty bit 0x1, notifies listeners and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, derives every value from the model and writes the values to the views. Bit 0x2
 * alone also refreshes the title bar.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendador.BR;
import app.util.ToolsKt;

import com.zendador.R;
import com.zendador.model.BuyProcessModel;
import com.zendador.model.BuyVersionModel;
import com.zendador.model.IntroStateEnum;
import com.zendador.model.MessageProductDetailModel;
import com.zendador.model.ProductDetailModel;
import com.zendador.model.ProductModel;
import com.zendador.model.ShopDetailModel;
import com.telsalix.app_bxy_common.widget.TitleView;

public class StaffBuyIntroBindingImpl extends StaffBuyIntroBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions occupy slots 17 to 22, and slots 0 to 16 belong
        // to tagged views, so mapBindings needs 23 slots.
        sViewsWithIds.put(R.id.webView, 17);
        sViewsWithIds.put(R.id.can_buy_electronics_text, 18);
        sViewsWithIds.put(R.id.can_buy_step_text, 19);
        sViewsWithIds.put(R.id.bottom_not_group_service_text, 20);
        sViewsWithIds.put(R.id.bottom_not_group_buy_step_text, 21);
        sViewsWithIds.put(R.id.bottom_no_version_server_text, 22);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mboundView3;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mboundView6;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mboundView9;

    public StaffBuyIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public StaffBuyIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must match sViewsWithIds and the layout's tags; for example, slot 22
        // becomes bottomNoVersionServerText and slot 17 becomes webView.
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.webkit.WebView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        this.titleView.setTag(null);
        this.bottomCanBuyLayout.setTag(null);
        this.bottomNoVersionLayout.setTag(null);
        this.bottomNotGroupLayout.setTag(null);
        this.buyProcessText.setTag(null);
        // Unlike the other views, the three title text views keep the tag string "Bold" instead of
        // having their tag cleared.
        this.buyProcessTitleText.setTag("Bold");
        this.notCanBuyWebView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.productStrText.setTag(null);
        this.productTitleText.setTag("Bold");
        this.remarkText.setTag(null);
        this.versionTitleText.setTag("Bold");
        this.detailsCard.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass rebinds the title bar and, through the 0x3 mask, every
        // model-driven view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; the model still rebinds
                // because mask 0x3 in executeBindings covers both bits.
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
        // Any other variable id leaves the binding untouched and returns false, and a value of the
        // wrong type for this id fails the cast with a ClassCastException.
        if (BR.productDetailModel == variableId) {
            setProductDetailModel((ProductDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetailModel(@Nullable ProductDetailModel productDetailModel) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mProductDetailModel = productDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding's productDetailModel property about the change,
        // apart from the view update.
        notifyPropertyChanged(BR.productDetailModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setProductDetailModel call during
        // this pass sets bit 0x1 again and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailModel productDetailModel = mProductDetailModel;
        // Either bit selects the model block: 0x1 for a new model and 0x2 for invalidateAll.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        String remark;
        String versionTitle;
        String productTitle;
        String buyProcess;
        int canBuyLayoutVisibility;
        int noVersionLayoutVisibility;
        int scrollVisibility;
        int webViewVisibility;
        int detailsCardVisibility;
        String productStr;
        int buyProcessCardVisibility;
        int remarkCardVisibility;
        int productCardVisibility;
        int notGroupLayoutVisibility;
        String buyProcessTitle;

        if (modelDirtyFlags != 0) {
            boolean isCanBuy;
            IntroStateEnum introStateEnum;
            MessageProductDetailModel messageProductDetailModel;
            // A null model counts as cannot-buy, with no state and no nested data, so the web view
            // shows, the scroll content hides and every text is null.
            if (productDetailModel != null) {
                // read isCanBuy
                isCanBuy = productDetailModel.getIsCanBuy();
                // read introStateEnum
                introStateEnum = productDetailModel.getIntroStateEnum();
                // read messageProductDetailModel
                messageProductDetailModel = productDetailModel.getMessageProductDetailModel();
            } else {
                messageProductDetailModel = null;
                isCanBuy = false;
                introStateEnum = null;
            }
            // dirty bits recorded for each branch taken
            if (modelDirtyFlags != 0) {
                // These branch-marker bits go into the local copy only, since mDirtyFlags was
                // already cleared and the apply step below tests just 0x2 and 0x3.
                if(isCanBuy) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // The two values are always opposites: with isCanBuy true the scroll content is
            // VISIBLE and the fallback web view GONE, and with false it is the reverse.
            webViewVisibility = isCanBuy ? View.GONE : View.VISIBLE;
            scrollVisibility = isCanBuy ? View.VISIBLE : View.GONE;
            // read introStateEnum.name()
            String stateName;
            // The state is compared by enum name rather than by reference, so a null state yields
            // a null name and each comparison is left to ToolsKt.isEqual.
            if (introStateEnum != null) {
                stateName = introStateEnum.name();
            } else {
                stateName = null;
            }
            BuyVersionModel versionModel;
            ProductModel productModel;
            ShopDetailModel detailsModel;
            BuyProcessModel buyProcessModel;
            if (messageProductDetailModel != null) {
                versionModel = messageProductDetailModel.getVersionModel();
                productModel = messageProductDetailModel.getProductModel();
                detailsModel = messageProductDetailModel.getDetailsModel();
                buyProcessModel = messageProductDetailModel.getBuyProcessModel();
            } else {
                buyProcessModel = null;
                versionModel = null;
                productModel = null;
                detailsModel = null;
            }
            // Each state test drives one bottom panel's visibility on its own, so nothing here
            // forces exactly one panel to be visible.
            boolean isCanBuyState = ToolsKt.isEqual(stateName, IntroStateEnum.CAN_BUY.name());
            boolean isNotVersionState = ToolsKt.isEqual(stateName, IntroStateEnum.NOT_VERSION.name());
            boolean isNotGroupState = ToolsKt.isEqual(stateName, IntroStateEnum.NOT_GROUP.name());
            if((dirtyFlags & 0x3L) != 0) {
                if(isCanBuyState) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNotVersionState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNotGroupState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A missing nested model leaves its strings null, and the emptiness checks below then
            // decide whether the matching card shows.
            if (versionModel != null) {
                remark = versionModel.getRemark();
                versionTitle = versionModel.getTitle();
            } else {
                remark = null;
                versionTitle = null;
            }
            if (productModel != null) {
                productStr = productModel.getProductStr();
                productTitle = productModel.getTitle();
            } else {
                productTitle = null;
                productStr = null;
            }
            // The details text only decides detailsCard's visibility, and no view receives the
            // text itself.
            String details = detailsModel != null ? detailsModel.getDetails() : null;
            if (buyProcessModel != null) {
                buyProcessTitle = buyProcessModel.getTitle();
                buyProcess = buyProcessModel.getBuyProcess();
            } else {
                buyProcess = null;
                buyProcessTitle = null;
            }
            canBuyLayoutVisibility = isCanBuyState ? View.VISIBLE : View.GONE;
            noVersionLayoutVisibility = isNotVersionState ? View.VISIBLE : View.GONE;
            notGroupLayoutVisibility = isNotGroupState ? View.VISIBLE : View.GONE;
            // Each text's emptiness hides its card: an empty remark hides mboundView6, an empty
            // product string hides mboundView3, empty purchase-process text hides mboundView9 and
            // empty details hide detailsCard.
            boolean isRemarkEmpty = ToolsKt.isEmptyText(remark);
            boolean isProductStrEmpty = ToolsKt.isEmptyText(productStr);
            boolean isDetailsEmpty = ToolsKt.isEmptyText(details);
            boolean isBuyProcessEmpty = ToolsKt.isEmptyText(buyProcess);
            if((dirtyFlags & 0x3L) != 0) {
                if(isRemarkEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isProductStrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDetailsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isBuyProcessEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            detailsCardVisibility = isDetailsEmpty ? View.GONE : View.VISIBLE;
            buyProcessCardVisibility = isBuyProcessEmpty ? View.GONE : View.VISIBLE;
            remarkCardVisibility = isRemarkEmpty ? View.GONE : View.VISIBLE;
            productCardVisibility = isProductStrEmpty ? View.GONE : View.VISIBLE;
        } else {
            // With neither bit set, these defaults are never applied, because the apply step below
            // runs under the same 0x3 mask; the 0 used here equals View.VISIBLE.
            buyProcess = null;
            canBuyLayoutVisibility = 0;
            noVersionLayoutVisibility = 0;
            buyProcessTitle = null;
            productStr = null;
            remark = null;
            notGroupLayoutVisibility = 0;
            versionTitle = null;
            productTitle = null;
            scrollVisibility = 0;
            webViewVisibility = 0;
            detailsCardVisibility = 0;
            buyProcessCardVisibility = 0;
            remarkCardVisibility = 0;
            productCardVisibility = 0;
        }
        // The title bar depends only on bit 0x2, so a new model on its own never rebinds it.
        long titleDirtyFlags = dirtyFlags & 0x2L;
        int shareIcon;
        int backIcon;
        if (titleDirtyFlags != 0) {
            shareIcon = com.telsalix.app_bxy_common.R.mipmap.icon_share;
            backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        } else {
            shareIcon = 0;
            backIcon = 0;
        }
        if (titleDirtyFlags != 0) {
            // Binds the back and share icons with an empty title, leaving the other TitleView
            // options null or false.
            TitleView.bindViews(this.titleView, backIcon, "", null, false, null, shareIcon, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every model-driven view is written together, including the null texts and hidden
            // states that come from a null model.
            this.bottomCanBuyLayout.setVisibility(canBuyLayoutVisibility);
            this.bottomNoVersionLayout.setVisibility(noVersionLayoutVisibility);
            this.bottomNotGroupLayout.setVisibility(notGroupLayoutVisibility);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so unchanged strings cause no extra relayout.
            TextViewBindingAdapter.setText(this.buyProcessText, buyProcess);
            TextViewBindingAdapter.setText(this.buyProcessTitleText, buyProcessTitle);
            this.notCanBuyWebView.setVisibility(webViewVisibility);
            // mboundView2 is the scroll container holding the cards, and mboundView3, 6 and 9 are
            // the product, remark and purchase-process cards.
            this.mboundView2.setVisibility(scrollVisibility);
            this.mboundView3.setVisibility(productCardVisibility);
            this.mboundView6.setVisibility(remarkCardVisibility);
            this.mboundView9.setVisibility(buyProcessCardVisibility);
            TextViewBindingAdapter.setText(this.productStrText, productStr);
            TextViewBindingAdapter.setText(this.productTitleText, productTitle);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            TextViewBindingAdapter.setText(this.versionTitleText, versionTitle);
            this.detailsCard.setVisibility(detailsCardVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
