/*
 * Centred popup that only inflates the dialog_add_persion_relation layout and defines no behaviour
 * of its own beyond that layout.
 */
package com.telsalix.app_bxy_main.ui.dialog;

import android.content.Context;

import com.telsalix.app_bxy_main.R;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

public class PersionRelationHelpDialog extends CenterPopupView {

    public PersionRelationHelpDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_persion_relation;
    }

}
