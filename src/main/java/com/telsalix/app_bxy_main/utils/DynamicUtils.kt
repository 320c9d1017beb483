/*
 * Kotlin singleton of helpers that post actions on posts, comments and follow relations, then
 * mutate the passed model in place. Most action methods first check login, then build an API
 * object whose type is 1 to set a state or 2 to cancel it. They send it through requestLiveData
 * and observe the returned LiveData, which DynamicHttpListener fills only for a code-200 reply.
 * Deletion publishes the removed id on a sticky LiveDataBus channel named by deleteEventKey, and
 * follow-list changes go out on "EVENT_REFRESH". The description helpers map follow flags to text
 * through FollowTypeEnum.
 */
package com.telsalix.app_bxy_main.utils

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.AddFollowApi
import com.telsalix.app_bxy_common.api.CollectApi
import com.telsalix.app_bxy_common.api.CommentLikeApi
import com.telsalix.app_bxy_common.api.DynaDeleteApi
import com.telsalix.app_bxy_common.api.LikeApi
import com.telsalix.app_bxy_common.enums.FollowTypeEnum
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.CommentModel.Comment
import com.telsalix.app_bxy_common.model.DynamicModel.ContentItem
import com.telsalix.app_bxy_common.model.FansAndFollowListModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.lxj.xpopup.XPopup
import okhttp3.Call
import app.util.toastOnUiThread
import java.io.IOException

object DynamicUtils {

    /**
     * Last type sent by collectDynamic (1 collect, 2 cancel); it is written before the request
     * starts, so it keeps that value even when the request fails.
     */
    var collectType = 0

    @JvmStatic
    fun firstImage(imgs: String): String {
        // Null or empty input returns an empty string without splitting.
        if (ObjectUtils.isEmpty(imgs)) {
            return ""
        }
        // Takes the text before the first comma: "a.jpg,b.jpg" gives "a.jpg", and "a.jpg" alone
        // gives "a.jpg".
        val imgArray = imgs.split(",").toTypedArray()
        return if (!ObjectUtils.isEmpty(imgArray)) {
            imgArray[0]
        } else ""
    }

    /**
     * 发起请求，请求成功的结果通过返回的 LiveData 回传
     */
    private fun requestLiveData(
        lifecycleOwner: LifecycleOwner,
        api: IRequestApi,
        method: HttpMethod,
    ): MutableLiveData<BaseModel> {
        // A fresh LiveData per call; its value is set only on a code-200 reply, so observers run
        // only on success.
        val liveData = MutableLiveData<BaseModel>()
        // Starts as GET, and any method other than POST, DELETE or PUT keeps GET.
        var httpRequest: HttpRequest<*>? = EasyHttp.get(lifecycleOwner)
        if (method == HttpMethod.POST) {
            httpRequest = EasyHttp.post(lifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            httpRequest = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            httpRequest = EasyHttp.put(lifecycleOwner)
        }
        // The observer is attached by the caller after the request starts; LiveData still hands a
        // value set earlier to an observer that becomes active later.
        httpRequest?.api(api)?.request(DynamicHttpListener(null, null, liveData))
        return liveData
    }

    /**
     * 点赞帖子
     * @param lifecycleOwner LifecycleOwner
     * @param data ContentItem
     */
    @JvmStatic
    fun likeDynamic(lifecycleOwner: LifecycleOwner, data: ContentItem) {
        // A guest is sent to login and no request is made.
        if (UserModelManager.getInstance().userInfo == null) {
            UserModelManager.getInstance().navigateToLogin(NavGraphBuilder.controller)
            return
        }
        // Any non-zero isLikes counts as liked. For example, isLikes=1 and likeNum=5 send type 2;
        // on success the model becomes isLikes=0 and likeNum=4.
        val isCancel = data.isLikes != 0
        val likeType = if (isCancel) 2 else 1
        val api = LikeApi(data.id)
        api.type = likeType
        // The model changes only after success, and the count moves by exactly one.
        requestLiveData(lifecycleOwner, api, HttpMethod.POST).observe(lifecycleOwner) {
            data.isLikes = if (likeType == 2) 0 else 1
            if (data.isLikes == 1) {
                data.likeNum += 1;
            } else {
                data.likeNum -= 1;
            }
        }
    }


    /**
     * 喜欢 dislike comment
     */
    @JvmStatic
    fun likeComment(lifecycleOwner: LifecycleOwner, data: Comment) {
        // Unlike the post actions, there is no login check here; a non-zero izLike sends type 2
        // (cancel), otherwise type 1.
        val likeType: Int = if (data.izLike != 0) 2 else 1
        val api = CommentLikeApi(
            data.id.toString(),
            likeType
        )
        requestLiveData(lifecycleOwner, api, HttpMethod.POST).observe(lifecycleOwner) {
            //更新状态
            data.izLike = if (likeType == 1) 1 else 0;
        }
    }

    /**
     * 个人详情
     * @param id String
     */
    @JvmStatic
    fun openPersonDetail(id: String) {
        //没有登陆
        if (UserModelManager.getInstance().userInfo == null) {
            // A guest gets a toast here instead of the login navigation the other actions use.
            toastOnUiThread("请先登录")
            return
        }
        val bundle = Bundle()
        bundle.putString("id", id)
        // The destination is resolved from its string name, and the user id travels under the "id"
        // key.
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_PersionDetailFragment"), bundle)
    }

    /**
     * 带聊天信息进入个人详情
     * @param id String
     */
    @JvmStatic
    fun openChatPersonDetail(id: String, isGroup: Boolean, chatName: String, chatId: String) {
        // No login check here; the chat fields are passed next to "id" in the same bundle.
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putBoolean("isGroup", isGroup)
        bundle.putString("chatName", chatName)
        bundle.putString("chatId", chatId)
        NavGraphBuilder.controller.navigate(
            NavGraphBuilder.stringToId("app_bxy_main_PersionDetailFragment"),
            bundle
        )
    }

    /**
     * 收藏帖子
     * @param lifecycleOwner LifecycleOwner
     * @param data ContentItem
     */
    @JvmStatic
    fun collectDynamic(
        lifecycleOwner: LifecycleOwner,
        data: ContentItem,
    ) {
        if (UserModelManager.getInstance().userInfo == null) {
            UserModelManager.getInstance().navigateToLogin(NavGraphBuilder.controller)
            return
        }
        /**
         * 1. 收藏，2.取消收藏
         */
        val type = if (data.isCollection == 0) {
            1
        } else {
            2
        }
        // Recorded before sending, so other readers see the attempted type, not the confirmed one.
        collectType = type

        val api = CollectApi(data.id, type)
        requestLiveData(lifecycleOwner, api, HttpMethod.POST).observe(lifecycleOwner) {
            // For example, isCollection=0 and collectionNum=3 send type 1; on success they become
            // 1 and 4.
            data.isCollection = if (type == 2) 0 else 1
            if (data.isCollection == 1) {
                data.collectionNum += 1
            } else {
                data.collectionNum -= 1
            }

        }
    }

    /**
     * Sticky-bus key for deletion events; readers get it through deleteEventKey.
     */
    private val key = "EVENT_DELETE_DYNAMIC"

    @JvmStatic
    fun deleteEventKey(): String = key

    @JvmStatic
    fun confirmDeleteDynamic(lifecycleOwner: LifecycleOwner, id: String) {
        // The dialog opens on the current top activity, and the delete request runs only when the
        // user confirms.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asConfirm("删除", "是否确定删除") {
                performDeleteDynamic(id, lifecycleOwner)
            }.show()
    }


    /**
     * 删除帖子
     */
    private fun performDeleteDynamic(id: String, lifecycleOwner: LifecycleOwner) {
        val api = DynaDeleteApi(id)
        // Sent as an HTTP DELETE; the steps in the observer run only after a code-200 reply.
        requestLiveData(lifecycleOwner, api, HttpMethod.DELETE).observe(lifecycleOwner) {
            toastOnUiThread("删除成功")
            // Leaves the current destination before the event is published.
            NavGraphBuilder.controller.navigateUp()

            // A sticky channel, so a list that starts observing after this still receives the
            // deleted id.
            LiveDataBus.getInstance().getOrCreateStickyLiveData(deleteEventKey()).value = id
        }

    }

    /**
     * 关注
     * @param lifecycleOwner LifecycleOwner
     * @param data ContentItem
     */
    @JvmStatic
    fun followDynamicUser(
        lifecycleOwner: LifecycleOwner,
        data: ContentItem,
    ) {
        if (UserModelManager.getInstance().userInfo == null) {
            UserModelManager.getInstance().navigateToLogin(NavGraphBuilder.controller)
            return
        }
        // Flags 1 and 2 both count as following. After success the flag is 0 or 1, so a 2 becomes
        // 0 on cancel and is never written back.
        val isCancel = data.isFollow == 1 || data.isFollow == 2
        val followType = if (isCancel) 2 else 1
        // The follow target is the post author's userId, not the post id.
        val api = AddFollowApi(data.userId)
        api.type = followType
        requestLiveData(lifecycleOwner, api, HttpMethod.POST).observe(lifecycleOwner) {
            data.isFollow = if (followType == 2) 0 else 1
            if (data.isFollow == 1) {

            }
        }
    }

    /**
     * 关注 followList user
     * @param lifecycleOwner LifecycleOwner
     * @param data Item
     */
    @JvmStatic
    fun followListUser(
        lifecycleOwner: LifecycleOwner,
        data: FansAndFollowListModel.Item,
    ) {
        if (UserModelManager.getInstance().userInfo == null) {
            UserModelManager.getInstance().navigateToLogin(NavGraphBuilder.controller)
            return
        }
        // Same toggle rule as the post author follow, applied to the list item's flag.
        val isCancel = data.flag == 1 || data.flag == 2
        val followType = if (isCancel) 2 else 1
        val api = AddFollowApi(data.userId)
        api.type = followType
        requestLiveData(lifecycleOwner, api, HttpMethod.POST).observe(lifecycleOwner) {
            data.flag = if (followType == 2) 0 else 1
            // The updated item is published on the sticky "EVENT_REFRESH" channel only after a
            // successful reply.
            LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_REFRESH").value = data
            if (data.flag == 1) {

            }

        }
    }

    /**
     * 关注 PersonInfo
     * @param lifecycleOwner LifecycleOwner
     * @param data GenOnePersionInfoModel
     */
    @JvmStatic
    fun followPersonInfoUser(
        lifecycleOwner: LifecycleOwner,
        data: GenOnePersionInfoModel,
    ) {
        if (UserModelManager.getInstance().userInfo == null) {
            UserModelManager.getInstance().navigateToLogin(NavGraphBuilder.controller)
            return
        }
        // Same toggle rule again; for example, isFollow=2 sends type 2 and leaves isFollow=0 on
        // success.
        val isCancel = data.isFollow == 1 || data.isFollow == 2
        val followType = if (isCancel) 2 else 1
        val api = AddFollowApi(data.userId)
        api.type = followType
        requestLiveData(lifecycleOwner, api, HttpMethod.POST).observe(lifecycleOwner) {
            data.isFollow = if (followType == 2) 0 else 1
            if (data.isFollow == 1){

            }

        }
    }

    /**
     * Bridges EasyHttp to LiveData: successCallback runs before the value is set, and failCallback
     * runs for both non-200 replies and transport failures.
     */
    class DynamicHttpListener(
        private val failCallback: (() -> Unit)?,
        private val successCallback: (() -> Unit)? = null,
        private val liveData: MutableLiveData<BaseModel>,
    ) : OnHttpListener<BaseModel> {
        override fun onHttpSuccess(result: BaseModel) {
            // The loading dialog is dismissed in the success, fail and end callbacks, so it closes
            // whichever of them runs.
            DialogManager.getInstance().dismiss()
            // A reply with any other code shows no toast here; only failCallback runs.
            if (result.code == 200) {
                successCallback?.invoke()
                liveData.value = result
            } else {
                failCallback?.invoke()
            }
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * Errors are sorted by type: null and unrecognised errors get fixed texts, and the
         * handler's own exception shows its message.
         */
        override fun onHttpFail(throwable: java.lang.Exception?) {
            DialogManager.getInstance().dismiss()
            failCallback?.invoke()
            if (throwable == null) {
                toastOnUiThread("未知异常")
            } else if (throwable is RequestHandler.MyException) {
                toastOnUiThread(throwable.message)
            } else if (throwable is IOException) {
                // Network IO errors are only logged, with no toast.
                LogUtils.e(throwable)
            } else {
                toastOnUiThread("App响应异常")
            }
        }
    }


    @JvmStatic
    fun contentFollowDescription(model: ContentItem): String {
        // A null isFollow is treated as flag 0.
        return FollowTypeEnum.findByFlag(model.isFollow ?: 0).desc
    }

    @JvmStatic
    fun listFollowDescription(model: FansAndFollowListModel.Item?): String {
        // A null item or null flag also falls back to flag 0.
        return FollowTypeEnum.findByFlag(model?.flag ?: 0).desc
    }

    @JvmStatic
    fun personFollowDescription(model: GenOnePersionInfoModel?): String {
        // A null model gives an empty string instead of a description.
        return if (model == null) "" else FollowTypeEnum.findByFlag(model.isFollow ?: 0).desc
    }

    @JvmStatic
    fun followDescriptionOf(flag: Int): String {
        return FollowTypeEnum.findByFlag(flag).desc
    }
}
