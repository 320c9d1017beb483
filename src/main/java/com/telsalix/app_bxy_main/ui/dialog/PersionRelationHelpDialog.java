package com.telsalix.app_bxy_main.ui.dialog;

import android.content.Context;

import com.telsalix.app_bxy_main.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.annotation.n0_2;

/**
 * Displays its layout only; no views are bound and no listeners are set.
 */
public class PersionRelationHelpDialog extends CenterPopupView {

    public PersionRelationHelpDialog(@n0_2 Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_persion_relation;
    }

}
