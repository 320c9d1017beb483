// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth, a downloaded AAR, not available): its login page activity. It is never started here
// (no carrier connection), the class exists for the app's "is the page on top" check.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
