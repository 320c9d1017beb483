package com.telsalix.app_bxy_main.ui;

import android.text.InputType;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.telsalix.app_bxy_common.model.HusbandIsExitModel;

/**
 * Confirms that the registered person found by the spouse phone is the husband: his name fills the
 * locked phone field and his user id goes into the request.
 */
public class HusbandExistConfirmCallback implements OnConfirmListener {
    private final AddNewPersionFragment fragment;
    private final HusbandIsExitModel.Item data;

    public HusbandExistConfirmCallback(AddNewPersionFragment fragment, HusbandIsExitModel.Item data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onConfirm() {
        fragment.binding.etSpousePhone.setInputType(InputType.TYPE_CLASS_TEXT);
        fragment.binding.etSpousePhone.setText(data.getName());
        fragment.binding.etSpousePhone.setEnabled(false);
        fragment.persionApi.setHusbandUserId(data.getUserId());
    }
}
