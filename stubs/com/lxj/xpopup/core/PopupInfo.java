// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, not served): a popup's settings.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public View atView = null;
    public int maxWidth;
    public float borderRadius = 15;
    public Boolean autoOpenSoftInput = false;
    public boolean isCenterHorizontal = false;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss = false;

    public View getAtView() {
        return atView;
    }
}
