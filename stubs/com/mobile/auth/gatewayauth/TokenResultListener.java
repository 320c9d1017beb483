// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth, a downloaded AAR, not available): the answer to an environment check or token request (a JSON text).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
