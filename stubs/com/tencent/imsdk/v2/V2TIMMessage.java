// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not available): one text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID, sender, text;
    private final long timestamp;
    private final boolean self;

    V2TIMMessage(String msgID, String sender, String text, long timestamp, boolean self) {
        this.msgID = msgID;
        this.sender = sender;
        this.text = text;
        this.timestamp = timestamp;
        this.self = self;
    }

    public String getMsgID() { return msgID; }

    public String getSender() { return sender; }

    /**
     * Unlike the Tencent IM SDK, whose V2TIMMessage has no getText and gives a text message's
     * words through getTextElem().getText().
     */
    public String getText() { return text; }

    /** Seconds. */
    public long getTimestamp() { return timestamp; }

    public boolean isSelf() { return self; }
}
