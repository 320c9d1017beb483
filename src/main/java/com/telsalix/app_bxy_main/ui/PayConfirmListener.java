/*
 * Handles the confirm button of the pay-to-view dialog from showPayToViewDialog: it opens a
 * PayWayDialog, and the chosen pay way is passed with the item's price and id to
 * GenealogicalBallFragment.startPayment.
 */
package com.telsalix.app_bxy_main.ui;

import com.telsalix.app_bxy_common.enums.PayWayEnum;
import com.telsalix.app_bxy_common.model.CardWaysModel;
import com.lxj.xpopup.XPopup;
import com.telsalix.app_bxy_common.dialog.PayWayDialog;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class PayConfirmListener implements OnConfirmListener {
    private final CardWaysModel.Item item;
    private final GenealogicalBallFragment fragment;

    public PayConfirmListener(GenealogicalBallFragment fragment, CardWaysModel.Item item) {
        this.fragment = fragment;
        this.item = item;
    }


    /**
     * 支付回调
     *
     * @param payWay alipay/wxpay
     */
    private void payForItem(CardWaysModel.Item item, PayWayEnum payWay) {
        // Concatenating with an empty string turns the price into text; the item id is sent as the
        // pay item.
        GenealogicalBallFragment.startPayment(fragment, payWay, item.getPrice() + "", item.getId());
    }

    @Override
    public void onConfirm() {
        new XPopup.Builder(fragment.requireContext()).asCustom(new PayWayDialog(fragment.requireContext(), fragment) {
            @Override
            public void onPayWaySelected(PayWayEnum p) {
                payForItem(item, p);
            }
        }).show();
    }
}
