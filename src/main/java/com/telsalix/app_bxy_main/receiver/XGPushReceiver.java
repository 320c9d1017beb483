/*
 * Handles callbacks from the push SDK's base receiver and turns notification payloads into app
 * events. When a notification is shown, its custom-content JSON is parsed into a
 * NotificationModel, recorded through NotificationStartFragmentUtil, and, only while the app is in
 * the foreground, posted to the LiveData keyed by IndexFragment's show key. A click parses the
 * same kind of payload and posts it under IndexFragment's click key. Both parsing paths share the
 * one Gson field. The other result callbacks only log their own name.
 */
package com.telsalix.app_bxy_main.receiver;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.telsalix.app_bxy_common.model.MessageStatusEnum;
import com.telsalix.app_bxy_common.model.NotificationModel;
import com.telsalix.app_bxy_common.model.NotificationStartFragmentUtil;
import com.telsalix.app_bxy_common.utils.EventBusHelper;
import com.telsalix.app_bxy_main.ui.IndexFragment;
import com.telsalix.lib_common.utils.LiveDataBus;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import kotlin.Pair;

public class XGPushReceiver extends XGPushBaseReceiver {
    /**
     * Shared by both parsing callbacks; it holds no per-message state, so the callbacks can reuse
     * it.
     */
    public Gson gson = new Gson();

    // 通知展示
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        // Custom content that is missing or not JSON matching NotificationModel is logged and the notification is not
        // recorded. The notification id is taken from the push result, not from the payload.
        NotificationModel m = null;
        try {
            m = gson.fromJson(notifiShowedRlt.getCustomContent(), NotificationModel.class);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        if (m == null) {
            return;
        }
        m.setNotificationId(notifiShowedRlt.getNotifactionId());
        NotificationStartFragmentUtil.INSTANCE.addNotification(m);
        // The system-notification event is posted whenever the type matches, before and regardless
        // of the foreground check below.
        if (m.getTypeEnum() == MessageStatusEnum.CI_TANG_NOTIFY) {
            EventBusHelper.INSTANCE.post(new Pair<>("systemNotification", true));
        }
        System.out.println("------TPush = " + notifiShowedRlt.getCustomContent());
        // In the background the model is still recorded above but not posted; postValue can be
        // called off the main thread, and LiveData delivers the value on the main thread.
        if(AppUtils.isAppForeground()){
            LiveDataBus.getInstance().getOrCreateStickyLiveData(IndexFragment.Companion.getNotificationShowKey()).postValue(m);
        }
    }

    // 通知点击回调
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult clickedRlt) {
        LogUtils.d("onNotificationClickedResult", JSON.toJSONString(clickedRlt));
        // Only the plain click action is handled; any other action type reported through this
        // callback is ignored.
        if (clickedRlt.getActionType() == NotificationAction.clicked.getType()) {
            try {
                // Unlike the shown path there is no null check, so a missing custom content makes
                // Gson return null and null is posted to observers.
                NotificationModel m = gson.fromJson(clickedRlt.getCustomContent(), NotificationModel.class);
                LiveDataBus.getInstance().getOrCreateStickyLiveData(IndexFragment.Companion.getNotificationClickKey()).postValue(m);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    /**
     * This and the following overrides only log their callback name; their status codes and
     * strings are not read.
     */
    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {
        LogUtils.d("onRegisterResult");
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
        LogUtils.d("onUnregisterResult");
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
        LogUtils.d("onSetTagResult");
    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
        LogUtils.d("onDeleteTagResult");
    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {
        LogUtils.d("onSetAccountResult");
    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {
        LogUtils.d("onDeleteAccountResult");
    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {
        LogUtils.d("onSetAttributeResult");
    }

    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {
        LogUtils.d("onQueryTagsResult");
    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {
        LogUtils.d("onDeleteAttributeResult");
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        LogUtils.d("onTextMessage");
    }
}
