// Stand-in for XPopup's OnInputConfirmListener (com.github.li-xiaojun:XPopup, not served).
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
