// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth, a downloaded AAR, not available): its logger switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public boolean loggerEnabled = true;

    public void setLoggerEnable(boolean enable) { loggerEnabled = enable; }
}
