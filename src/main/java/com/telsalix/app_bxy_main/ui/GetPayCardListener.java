package com.telsalix.app_bxy_main.ui;

import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.telsalix.app_bxy_common.enums.PayWayEnum;
import com.telsalix.app_bxy_common.model.CardWaysModel;
import com.telsalix.app_bxy_main.ui.dialog.AddPayDialog;

import java.util.List;

import app.util.ToolsKt;

/**
 * Gets the cards for adding a member and offers them in the card purchase dialog; the chosen card
 * is paid through AddNewPersionFragment.payCard (its id goes out as the PayCardApi id).
 */
public class GetPayCardListener implements OnHttpListener<CardWaysModel> {
    private final AddNewPersionFragment fragment;

    public GetPayCardListener(AddNewPersionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHttpSuccess(CardWaysModel result) {
        List<CardWaysModel.Item> items = result.getResult();
        if (items == null || items.isEmpty()) {
            ToolsKt.toastOnUiThread("没有任何信息");
            return;
        }
        new XPopup.Builder(fragment.requireContext()).asCustom(new AddPayDialog(fragment.requireContext(), items, "添加成员") {
            @Override
            public void onPay(CardWaysModel.Item item, PayWayEnum wayEnum) {
                fragment.payCard(wayEnum, item.getPrice() + "", item.getId());
            }
        }).show();
    }

    @Override
    public void onHttpFail(Exception e) {
        ToolsKt.toastOnUiThread(e == null ? "未知异常" : e.getMessage());
    }
}
