/*
 * Centred prompt that can switch the app into its old-style display. The open button saves a flag
 * and tells ViewSizeAdapter to refresh, while the close button only dismisses.
 */
package com.telsalix.app_bxy_main.ui.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.telsalix.app_bxy_common.utils.ViewSizeAdapter;
import com.telsalix.app_bxy_main.R;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

public class DialogOpenOld extends CenterPopupView {

    public DialogOpenOld(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_open_old;
    }

    private void onOpenClick(View view) {
        // Writes true under OPENOLD in the SharedPreferences file BXY, so the choice persists,
        // before the bound views are refreshed.
        SPUtils.getInstance("BXY").put("OPENOLD", true);
        ViewSizeAdapter.getInstance().refreshOldStyle();
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.btnOpen).setOnClickListener(this::onOpenClick);
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
    }
}
