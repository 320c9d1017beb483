// Stand-in for the TPNS push SDK (com.tencent.tpns:tpns, not available): the answer to a push operation.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
