// Stand-in for the TPNS push SDK (com.tencent.tpns:tpns, not available): a pass-through (non-notification) message.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    public String title, content, customContent;

    public String getTitle() { return title; }

    public String getContent() { return content; }

    public String getCustomContent() { return customContent; }
}
