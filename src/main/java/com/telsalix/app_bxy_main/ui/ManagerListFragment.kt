/*
 * Lists a group's members from GenLivePersionsListApi(groupId, type) by GET and, shortly after the
 * view is created, turns the empty view into an invite prompt. Its button asks GetOneKeyInviteApi
 * for share content; InviteListener then opens a share panel with that link, and ShareCallback
 * only logs each stage. hasEmptyView reaches the base class as isLocal, and localData answers with
 * delDatas.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AdapterGenLivePersionsBinding
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.GetRequest
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GenLivePersionsListApi
import com.telsalix.app_bxy_common.api.GetOneKeyInviteApi
import com.telsalix.app_bxy_common.model.ManagerListModel
import com.telsalix.app_bxy_common.model.OneKeyInviteModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.util.toastOnUiThread

/**
 * delDatas is held by reference, so whatever the caller puts into it is what localData returns;
 * type defaults to 1 and goes into the list request.
 */
class ManagerListFragment(
    groupId: String,
    adapter: BasePageAdapter<ManagerListModel.ManagerModel, AdapterGenLivePersionsBinding>,
    manager: LinearLayoutManager,
    hasEmptyView: Boolean,
    val delDatas :ArrayList<ManagerListModel.ManagerModel> = ArrayList(),
    val type: Int=1,
    val id:String
) : BaseRecyFragment<ManagerListModel.ManagerModel, AdapterGenLivePersionsBinding>(
    api = GenLivePersionsListApi(groupId,type),
    adapter = adapter,
    manager = manager,
    methed = HttpMethod.GET,
    isLocal = hasEmptyView
) {
    fun  showEmptyState(){

        fragmentBaseRcyBinding.emptyGroup.setEmptyText("族谱暂无认证成员,请先邀请认证")
        fragmentBaseRcyBinding.emptyGroup.setEmptyButton("一键邀请")
        fragmentBaseRcyBinding.emptyGroup.binding.button.visibility = View.VISIBLE
        fragmentBaseRcyBinding.emptyGroup.setClick {
            // The request is bound to this fragment through EasyHttp.get(this), and the invite is
            // asked for with id, not groupId.
            val request :GetRequest = EasyHttp.get(this)
                .api(GetOneKeyInviteApi(id))
                as GetRequest
            request.request(InviteListener(this))
        }
    }
    override fun getData(response: JSONObject): MutableList<ManagerListModel.ManagerModel> {
        return response.getJSONArray("result").toJavaList(ManagerListModel.ManagerModel::class.java)

    }
    override fun localData(): MutableList<ManagerListModel.ManagerModel> {
        return delDatas
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handler() with no argument uses the current thread's looper, so showEmptyState runs on
        // that thread 100 ms after the view is created rather than inside onViewCreated.
        Handler().postDelayed({showEmptyState()},100)
    }
    class  InviteListener(private val fragment: ManagerListFragment):OnHttpListener<OneKeyInviteModel>{
        override fun onHttpSuccess(result: OneKeyInviteModel) {
           // A null result body shows a toast instead of sharing; otherwise url, title, thumbnail
           // and describe become the shared web page.
           result.result?.let {
               //掉用分享
               val web = UMWeb(it.url)
               web.title = it.title//标题
               web.setThumb(UMImage(fragment.requireContext(), it.thumbnail))  //缩略图
               web.description = it.describe//描述
               // The share panel offers only WeChat chat and WeChat Moments.
               ShareAction(fragment.requireActivity())
                   .withMedia(web)
                   .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                   .setCallback(ShareCallback()).open()
           }?:run {
               toastOnUiThread("数据返回异常")
           }
        }

        override fun onHttpFail(e: java.lang.Exception) {

        }

        /**
         * Each share stage is only written to the log; the user sees nothing on error or cancel.
         */
        class ShareCallback : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                LogUtils.d("onStart")
            }

            override fun onResult(share_media: SHARE_MEDIA) {
                LogUtils.d("onResult")
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                LogUtils.e("onError")
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                LogUtils.d("onCancel")
            }

        }

    }

}
