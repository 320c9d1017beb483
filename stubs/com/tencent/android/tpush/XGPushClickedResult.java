// Stand-in for the TPNS push SDK (com.tencent.tpns:tpns, not available): a notification the user acted on.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    public long msgId, actionType;
    public String title, content, customContent;

    public long getMsgId() { return msgId; }

    public long getActionType() { return actionType; }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    public String getCustomContent() { return customContent; }
}
