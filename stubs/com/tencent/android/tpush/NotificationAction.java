// Stand-in for the TPNS push SDK (com.tencent.tpns:tpns, not available): what was done with a notification.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0);

    private final int type;

    NotificationAction(int type) { this.type = type; }

    public int getType() { return type; }
}
