/*
 * Shows a refreshable list of points from WuFuPointApi, filtered by arguments read in initView.
 * initClick relies on initView having already created adapter and tipPopupWindow, since both are
 * lateinit and would throw if read first. Each request posts a code-200 result into its own local
 * MutableLiveData, and an observer then acts on it. For the list, the observer refills the shared
 * points list; for an invitation, it opens a WeChat share. Tapping a row opens PointPopupWindow at
 * the row's more icon, and the popup's callbacks either open GenMyFragment or request an
 * invitation link.
 */
package com.telsalix.app_bxy_main.ui.wufu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WuFuListFragmentBinding
import app.points.popup.PointPopupWindow
import app.router.PageRouteWithLevel
import app.util.configureRefresh
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.GetGenUrlApi
import com.telsalix.app_bxy_common.api.WuFuPointApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.InvistPersionModel
import com.telsalix.app_bxy_common.model.wufu.PointModel
import com.telsalix.app_bxy_common.model.wufu.WuFuPointModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import okhttp3.Call
import java.io.IOException

@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_main_WuFuListFragment")
class WuFuListFragment : BaseFragment<WuFuListFragmentBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_wu_fu_list_layout
    }

    private lateinit var adapter: WuFuListAdapter
    private var pending = false
    private lateinit var tipPopupWindow: PointPopupWindow
    /**
     * Shared by reference with the adapter. The list observer clears and refills this one
     * instance, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private val points =
        ArrayList<PointModel>()
    /**
     * filed, pointId and sTid are the query values for WuFuPointApi. They are copied from the
     * fragment arguments in initView, and a missing argument becomes an empty string.
     */
    private var filed = ""
    private var pointId = ""
    private var groupName = ""
    private var sTid = ""

    override fun initData() {
    }

    override fun initClick() {

        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        // reload the list when the refresh layout triggers
        binding.refresh.setOnRefreshListener {
            requestWuFuList()
        }
        binding.refresh.configureRefresh()

        // First load when the page opens; each pull-to-refresh repeats this same request with the
        // same arguments.
        requestWuFuList()

        // The popup is anchored at the row's moreImage and carries that row's model.
        adapter.itemMoreClickListener = { model, view ->
            tipPopupWindow.showAt(view, model)

        }
        // The popup may hand back null, and a null model is ignored here.
        tipPopupWindow.detailCallback = {
            if (it != null) {
                navigateToGenMy(it.id)
            }

        }

        tipPopupWindow.invitationCallback = {
            if (it != null) {
                requestInvitation(it.id)
            }

        }
    }

    /**
     * Passes the point id under the key "id" to the destination that NavGraphBuilder resolves from
     * its route string.
     */
    private fun navigateToGenMy(id: String) {
        val bundle = Bundle()
        bundle.putString("id", id)
        NavGraphBuilder.controller.navigate(
            NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment"),
            bundle
        )
    }

    /**
     * Fetches a generated share link for the point through GetGenUrlApi while a loading dialog
     * shows. The success, end and failure handlers all dismiss that dialog, so it closes whatever
     * the outcome.
     */
    private fun requestInvitation(id: String) {
        val request = GetGenUrlApi(id)
        val method = HttpMethod.GET
        DialogManager.getInstance().showLoading()
        val liveData = MutableLiveData<BaseModel>()
        var httpRequest: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            httpRequest = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            httpRequest = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            httpRequest = EasyHttp.put(this)
        }
        if (httpRequest != null) {
            httpRequest.api(request).request(object : OnHttpListener<InvistPersionModel> {
                override fun onHttpSuccess(result: InvistPersionModel) {
                    DialogManager.getInstance().dismiss()
                    // A reply whose code is not 200 is dropped without a message, so nothing is
                    // shared.
                    if (result.code != 200) {
                        return
                    }
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // A null exception shows a fixed toast, and so does any unrecognised error.
                // MyException shows its own message, while an IOException is only logged.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    if (e == null) {
                        toastOnUiThread("\u672a\u77e5\u5f02\u5e38")
                        return
                    }
                    if (e is RequestHandler.MyException) {
                        toastOnUiThread(e.message)
                        return
                    }
                    if (e is IOException) {
                        LogUtils.e(e)
                        return
                    }
                    toastOnUiThread("App\u54cd\u5e94\u5f02\u5e38")
                }
            })
        }
        // Runs on the main thread once the posted value arrives. It builds a WeChat web share from
        // the result's url, title, thumbnail and describe.
        liveData.observe(this) {
            // A null result shares nothing.
            val data = (it as InvistPersionModel).result
            data?.let {
                val umWeb = UMWeb(data.url)
                umWeb.title = data.title
                umWeb.setThumb(UMImage(context, data.thumbnail))
                umWeb.description = data.describe
                ShareAction(requireActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(umWeb).share()
            }
        }
    }

    /**
     * Loads the points that match the current filed, pointId and sTid. The same path serves the
     * first load and every refresh.
     */
    private fun requestWuFuList() {
        val request = WuFuPointApi(filed, pointId, sTid)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<BaseModel>()
        var httpRequest: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            httpRequest = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            httpRequest = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            httpRequest = EasyHttp.put(this)
        }
        if (httpRequest != null) {
            httpRequest.api(request).request(object : OnHttpListener<WuFuPointModel> {
                // The loading dialog is dismissed here although this method never shows one, so
                // any dialog still open from another call is closed.
                override fun onHttpSuccess(result: WuFuPointModel) {
                    DialogManager.getInstance().dismiss()
                    // binding.refresh.finishRefresh() runs on every outcome: success, non-200 and failure. A
                    // non-200 reply keeps the previous list.
                    if (result.code != 200) {
                        binding.refresh.finishRefresh()
                        return
                    }
                    binding.refresh.finishRefresh()
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // Any failure stops the refresh spinner and leaves the current rows in place.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    binding.refresh.finishRefresh()
                    if (e == null) {
                        toastOnUiThread("\u672a\u77e5\u5f02\u5e38")
                        return
                    }
                    if (e is RequestHandler.MyException) {
                        toastOnUiThread(e.message)
                        return
                    }
                    if (e is IOException) {
                        LogUtils.e(e)
                        return
                    }
                    toastOnUiThread("App\u54cd\u5e94\u5f02\u5e38")
                }
            })
        }
        // Replaces the whole list rather than appending to it, so a repeated refresh never
        // duplicates rows.
        liveData.observe(this) {
            points.clear()
            points.addAll((it as WuFuPointModel).result)
            adapter.notifyDataSetChanged()
            // Passes whether any rows exist, so an empty result passes false.
            binding.emptyGroup.updateEmptyState(points.isNotEmpty())
        }
    }

    override fun initView(view: View) {

        // The argument keys are "filed", "id", "sTid" and "groupName". groupName only sets the
        // title, while the other three feed the list request.
        filed = arguments?.getString("filed") ?: ""
        pointId = arguments?.getString("id") ?: ""
        sTid = arguments?.getString("sTid") ?: ""
        groupName = arguments?.getString("groupName") ?: ""

        // The adapter receives the same points instance that the observer refills later.
        adapter = WuFuListAdapter(points)

        tipPopupWindow =
            PointPopupWindow(requireActivity())

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The this@ qualifier is needed because inside run a plain adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@WuFuListFragment.adapter
        }

        // Starts with the same value that is passed when rows exist, until the first load
        // completes.
        binding.emptyGroup.updateEmptyState(true)
        binding.title = groupName
    }
}
