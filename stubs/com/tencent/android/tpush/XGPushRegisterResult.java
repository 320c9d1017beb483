// Stand-in for the TPNS push SDK (com.tencent.tpns:tpns, not available): the result of a registration.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    public String token;

    public String getToken() { return token; }
}
