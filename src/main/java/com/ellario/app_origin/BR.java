package com.ellario.app_origin;

/** Ids of the bindable properties of the com.ellario.app_origin module: the app's list, then the origin list item's own. */
public class BR extends com.telsalix.app_bxy_common.BR {
  public static final int contentItem = 213;
}
