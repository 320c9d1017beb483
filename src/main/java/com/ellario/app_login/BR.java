package com.ellario.app_login;

/** Ids of the bindable properties of the com.ellario.app_login module: the app's list, then the login screen's own. */
public class BR extends com.telsalix.app_bxy_common.BR {
  public static final int loginType = 185;
}
