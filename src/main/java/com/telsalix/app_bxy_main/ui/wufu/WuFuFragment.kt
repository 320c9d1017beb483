/*
 * Shows a grid of cells built from a fetched WuFuModel, with each cell sized to one ninth of the
 * usable screen width and height. initView hides the status bar, reads the selfId argument and
 * computes cell sizes, and initData reports an event and starts the HTTP request. A response with
 * code 200 is posted to a LiveData whose observer stores the model, binds it and rebuilds one
 * horizontal row per inner list of result.data. A tapped cell's row and column index back into
 * that stored model to build the arguments for the list screen, and onDestroy restores the status
 * bar.
 */
package com.telsalix.app_bxy_main.ui.wufu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.WuFuApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.wufu.WuFuChildrenModel
import com.telsalix.app_bxy_common.model.wufu.WuFuModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventReporter
import com.telsalix.app_bxy_common.utils.HookEvent
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.FragmentWuFuBinding
import app.databinding.ItemWufuChildrenBinding
import okhttp3.Call
import app.router.PageRouteWithLevel
import app.util.dpToPx
import app.util.toastOnUiThread
import java.io.IOException

//五福一临门
//路由器引用
@PageRouteWithLevel(pageUrl = "app_bxy_main_WuFuFragment")
class WuFuFragment : BaseFragment<FragmentWuFuBinding>() {
    //五福数据模型
    private lateinit var wuFuModel: WuFuModel

    //item宽高
    private var cellWidth = 0
    /**
     * Pixel height of every cell and row, set together with cellWidth by computeItemSize from
     * initView, before any row can be built.
     */
    private var cellHeight = 0
    //id
    private var selfId = ""

    override fun layout(): Int {
        return R.layout.fragment_wu_fu
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        // x is the row index and y the column index into result.data; wuFuModel is lateinit and
        // only assigned by the LiveData observer, so this relies on a successful response having
        // arrived.
        binding.rootLayout.onItemClickCallBack = { x, y ->
            val wuFuItemModel = wuFuModel.result.data[x][y]
            val bundle = Bundle()
            val itemModel = wuFuItemModel as WuFuChildrenModel
            bundle.putString("filed", itemModel.filed)
            bundle.putString("id", wuFuModel.result.id)
            bundle.putString("sTid", wuFuModel.result.stId)
            bundle.putString("groupName", itemModel.groupName)
            NavGraphBuilder.controller.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_WuFuListFragment"),
                bundle
            )
        }
    }

    override fun initData() {
        EventReporter.reportEvent(HookEvent.EVENT_ID_FIVE_GENERATIONS)
        requestWuFuData()
    }

    override fun initView(view: View) {
        StatusBarHelper.getInstance().hideStatusBar()
        // let runs even when the argument is absent, so a missing selfId falls back to an empty
        // string.
        arguments?.getString("selfId").let { id ->
            selfId = id ?: ""
        }
        binding.rootLayout.setIsCanTouch(true)
        // Sizes must exist before the response arrives, because buildRow and buildItemView read
        // them when rows are created.
        computeItemSize()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with hideStatusBar in initView.
        StatusBarHelper.getInstance().showStatusBar()
    }

    //请求并处理数据
    private fun requestWuFuData() {
        val api = WuFuApi(selfId)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<WuFuModel>()
        //按请求方式创建请求
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        // Every listener callback dismisses the shared dialog, so it is closed on success, failure
        // and end alike.
        request?.api(api)?.request(object : OnHttpListener<WuFuModel> {
            //只有code为200时才分发数据
            override fun onHttpSuccess(result: WuFuModel) {
                DialogManager.getInstance().dismiss()
                // Any other code is dropped without a toast or UI change.
                if (result.code != 200) {
                    return
                }
                // postValue hands the model to the observer below, which runs on the main thread
                // while the fragment's lifecycle is active.
                liveData.postValue(result)
            }

            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                // Failure handling order: null gives a generic toast, MyException shows its own
                // message, IOException is only logged, and anything else shows the app error
                // toast.
                if (e == null) {
                    toastOnUiThread("未知异常")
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
                toastOnUiThread("App响应异常")
            }
        })
        liveData.observe(this) {
            wuFuModel = it
            binding.wuFu = wuFuModel
            // Clearing first means a repeated delivery replaces the rows rather than appending
            // duplicates.
            binding.contentLayout.removeAllViews()
            val wuFuModelList = wuFuModel.result.data
            wuFuModelList.forEach {
                binding.contentLayout.addView(buildRow(it))
            }
        }
    }

    /**
     * Each row is a full-width RelativeLayout that is cellHeight tall with a 2dp bottom gap,
     * wrapping a horizontal LinearLayout that holds one cell per item.
     */
    private fun buildRow(rowData: ArrayList<WuFuChildrenModel>): View {
        val rowLayout = RelativeLayout(requireContext())
        rowLayout.gravity = Gravity.CENTER_HORIZONTAL
        val parentLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            cellHeight
        )
        parentLayoutParams.setMargins(0, 0, 0, 2f.dpToPx())
        rowLayout.layoutParams = parentLayoutParams

        val rowContentLayout = LinearLayout(requireContext())
        rowContentLayout.orientation = LinearLayout.HORIZONTAL
        rowData.forEachIndexed { index, wuFuChildrenModel ->
            rowContentLayout.addView(buildItemView(index, wuFuChildrenModel))
        }
        rowLayout.addView(rowContentLayout)
        return rowLayout
    }

    private fun buildItemView(index: Int, model: WuFuChildrenModel): View {
        val viewBind =
            ItemWufuChildrenBinding.inflate(LayoutInflater.from(requireContext()))
        viewBind.model = model
        val itemLayoutParams = FrameLayout.LayoutParams(
            cellWidth,
            cellHeight,
            1
        )
        viewBind.root.layoutParams = itemLayoutParams
        // Every cell except the first gets a 2dp left margin, which forms the gaps between cells.
        itemLayoutParams.setMargins(
            if (index == 0) 0 else 2f.dpToPx(),
            0, 0, 0
        )
        return viewBind.root
    }


    //计算item宽高
    /*
    九宫格
        1.屏幕宽度
        2.屏幕高度（去除状态栏和标题栏）
    item之间间隙间距值
        预留 16dp
        九宫图要离左右两边间距 10dp
 */
    private fun computeItemSize() {
        //item宽
        var itemCellWidth = 20f.dpToPx()
        var spaceWidth = 16f.dpToPx()
        itemCellWidth += spaceWidth
        // Reserves 20dp plus 16dp, then takes an integer ninth; at density 3 on a 1080px screen,
        // (1080 - 60 - 48) / 9 = 108px.
        itemCellWidth = ((ScreenUtils.getScreenWidth()) - itemCellWidth) / 9
        this.cellWidth = itemCellWidth
        //item高
        var itemCellHeight = 20f.dpToPx()
        spaceWidth = 16f.dpToPx()
        itemCellHeight += spaceWidth
        // Same reserve after removing the status and action bars; for example (2340 - 72 - 168 -
        // 108) / 9 = 221px, truncated.
        itemCellHeight =
            ((ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - BarUtils.getActionBarHeight()) - itemCellHeight) / 9
        this.cellHeight = itemCellHeight
    }
}
