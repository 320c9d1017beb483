// Stand-in for the TPNS push SDK (com.tencent.tpns:tpns, not available): a notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    public long msgId;
    public int notificationId;
    public String title, content, customContent;

    public long getMsgId() { return msgId; }

    public int getNotifactionId() { return notificationId; }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    public String getCustomContent() { return customContent; }
}
