// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth, a downloaded AAR, not available). It answers as a phone without a carrier connection:
// the environment check and every token request fail (NO_CARRIER) on the main thread, so the app
// takes its own phone-number login. Configs are kept; no login page is shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    public static final String NO_CARRIER = "{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}";
    private static PhoneNumberAuthHelper instance;

    private final TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();
    public String sdkInfo;
    public AuthUIConfig uiConfig;
    public final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    public AuthUIControlClickListener uiClickListener;

    private PhoneNumberAuthHelper(TokenResultListener listener) { this.listener = listener; }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(listener);
        return instance;
    }

    public PnsReporter getReporter() { return reporter; }

    public void setAuthSDKInfo(String info) { sdkInfo = info; }

    public void checkEnvAvailable(int type) { fail(); }

    public void getLoginToken(Context context, int timeoutMs) { fail(); }

    private void fail() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(NO_CARRIER));
    }

    public void hideLoginLoading() { }

    public void quitLoginPage() { }

    public void setAuthUIConfig(AuthUIConfig config) { uiConfig = config; }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) { xmlConfigs.add(config); }

    public void removeAuthRegisterXmlConfig() { xmlConfigs.clear(); }

    public void removeAuthRegisterViewConfig() { }

    public void setUIClickListener(AuthUIControlClickListener l) { uiClickListener = l; }
}
