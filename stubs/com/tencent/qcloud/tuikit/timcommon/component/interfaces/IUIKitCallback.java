// Stand-in for Tencent TUIKit (TIMCommon, not available): an asynchronous answer.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface IUIKitCallback<T> {
    default void onSuccess(T data) {
    }

    default void onError(int errCode, String errMsg, T data) {
    }
}
