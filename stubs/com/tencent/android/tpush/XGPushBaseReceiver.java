// Stand-in for the TPNS push SDK (com.tencent.tpns:tpns, not available): the app's push receiver base. Only what is broadcast to
// the receiver arrives: action ACTION_SHOWED / ACTION_CLICKED / ACTION_TEXT with the extras
// msgId (long), notificationId (int), actionType (long), title, content, customContent.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_SHOWED = "com.tencent.android.tpush.action.SHOWED";
    public static final String ACTION_CLICKED = "com.tencent.android.tpush.action.CLICKED";
    public static final String ACTION_TEXT = "com.tencent.android.tpush.action.TEXT";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_SHOWED.equals(action)) {
            XGPushShowedResult r = new XGPushShowedResult();
            r.msgId = intent.getLongExtra("msgId", 0);
            r.notificationId = intent.getIntExtra("notificationId", 0);
            r.title = intent.getStringExtra("title");
            r.content = intent.getStringExtra("content");
            r.customContent = intent.getStringExtra("customContent");
            onNotificationShowedResult(context, r);
        } else if (ACTION_CLICKED.equals(action)) {
            XGPushClickedResult r = new XGPushClickedResult();
            r.msgId = intent.getLongExtra("msgId", 0);
            r.actionType = intent.getLongExtra("actionType", NotificationAction.clicked.getType());
            r.title = intent.getStringExtra("title");
            r.content = intent.getStringExtra("content");
            r.customContent = intent.getStringExtra("customContent");
            onNotificationClickedResult(context, r);
        } else if (ACTION_TEXT.equals(action)) {
            XGPushTextMessage m = new XGPushTextMessage();
            m.title = intent.getStringExtra("title");
            m.content = intent.getStringExtra("content");
            m.customContent = intent.getStringExtra("customContent");
            onTextMessage(context, m);
        }
    }

    /**
     * Nothing in this stub calls this or the other result callbacks below, apart from the three
     * that onReceive dispatches to; the push SDK calls them when the matching operation ends.
     */
    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}
