/*
 * Shows a centered popup where the user attaches up to four payment-evidence images and a remark
 * for one order, then posts them. A single count field tracks the free slots and is shared by
 * prefill, album picking, uploads, deletion and submit. updateAddItem keeps the add-image tile at
 * the end of the list only while count is above zero. Picked files are uploaded one by one through
 * FileViewModel and inserted ahead of the tile. Submitting joins the listed URLs with commas into
 * PaymentVoucherApi, and a success response dismisses the popup and runs the success callback.
 */
package com.zendador.fragment.manager.version.list

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.zendador.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.button.MaterialButton
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import app.util.toastOnUiThread
import app.viewmodel.FileViewModel
import okhttp3.Call
import java.io.IOException

class UpPayEvidenceDialog(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val orderId: String,
    val success: () -> Unit,
    val imgUrls: String? = null,
    val remake: String? = null,
) : CenterPopupView(context) {

    //关闭
    private lateinit var closeImage: ImageView

    //备注
    private lateinit var remarkEditText: EditText

    // 中间的列表区域
    private lateinit var recyclerView: RecyclerView

    //提交按钮
    private lateinit var submitButton: MaterialButton

    //还可以上传的图片数量 一共最多4张
    private var count = 4

    /**
     * Holds the image items and, while slots remain, the add tile; each change to it here is
     * followed by notifyDataChanged.
     */
    private var adapter = DslAdapter()

    companion object {
       val imgChoose = R.mipmap.img_choose
    }

    override fun getImplLayoutId(): Int {
        return R.layout.up_evidence
    }

    override fun onCreate() {
        super.onCreate()
        remarkEditText = findViewById(R.id.et)
        recyclerView = findViewById(R.id.rcy)
        submitButton = findViewById(R.id.btn)
        closeImage = findViewById(R.id.imgClose)

        closeImage.setOnClickListener { onCloseClick(it) }
        submitButton.setOnClickListener { onSubmitClick(it) }

        recyclerView.adapter = adapter
        //默认先添加 一个添加图片按钮
        addAddItem()
        // Prefilled URLs replace the default tile. Clearing drops the tile, each comma-separated
        // URL takes a slot, and updateAddItem brings the tile back only if slots remain; for
        // example, three URLs leave count at 1 with the tile shown.
        if (!imgUrls.isNullOrBlank()) {
            adapter.clearAllItems()
            val htmlUrls = imgUrls.split(",")
            for (imgUrl in htmlUrls) {
                val item = UpEvidenceAdapterItem(imgUrl,
                    { requestChooseImg() }, { onDelete(it) })
               adapter.addLastItem(item)
                //修改对应的计数
                count--
            }
            //根据剩余数量更新 “添加按钮”
            updateAddItem()
            adapter.notifyDataChanged()
        }
        if (remake.isNullOrBlank().not()) {
           remarkEditText.setText(remake)
        }
    }

    //请求选择图数据
    private fun requestChooseImg() {
        PictureUtil.startAlbumFromActivity(
            ActivityUtils.getTopActivity() as AppCompatActivity,
            maxSelectNum = count,
            isDisplayCamera = false
        ) {
            // Slots are reserved for the whole selection before any upload finishes, and each
            // failed upload gives its slot back below. The album is limited to count, so with 2
            // free slots at most 2 images can be picked.
            count -= it.size
            var currentCount = it.size
            //默认都是转圈圈中
            val loadingDialog = XPopup.Builder(context).asLoading().show()
            it.forEach { path ->
                FileViewModel.uploadFile(lifecycleOwner, path).observe(lifecycleOwner) {
                    // A missing result adds no item and gives its slot back.
                    val url = it?.result
                    if (url.isNullOrEmpty()) {
                        count++
                    } else {
                        val item = UpEvidenceAdapterItem(url,
                            { requestChooseImg() }, { onDelete(it) })
                        // Inserting at index 0 keeps the add tile last.
                        adapter.insertItem(0, item)
                    }
                    //把添加按钮 放在列表的最后
                    updateAddItem()
                    adapter.notifyDataChanged()
                    // currentCount is the number of results still pending; the loading popup
                    // closes after the last one, whether it succeeded or not.
                    currentCount--
                    if (currentCount <= 0) {
                        loadingDialog.dismiss()
                    }
                }
            }
        }
    }

    // count 大于 0 时显示, 否则移除
    private val addItem = UpEvidenceAdapterItem(imgChoose, { requestChooseImg() })

    private fun addAddItem() {
        adapter.addLastItem(addItem)
        adapter.notifyDataChanged()
    }

    /**
     * Removes the tile when no slots remain and appends it only if it is absent, so repeated calls
     * never duplicate it.
     */
    private fun updateAddItem() {
        if (count <= 0) {
            adapter.removeItem(addItem)
        } else {
            if (!adapter.dataItems.contains(addItem)) {//最大值如果没达到就要加载
                if (count > 0) {
                   adapter.addLastItem(addItem)
                }
            }
        }
    }

    //取消
    private fun onCloseClick(view: View) {
        dismiss()
    }

    //删除已经上传的图片
    private fun onDelete(dslAdapterItem: UpEvidenceAdapterItem) {
        //把计数进行回加 因为只可以上传最多4张
        count++
        //移除当前的item
        adapter.removeItem(dslAdapterItem)
        // Deleting frees one slot, so a tile that was removed at the limit comes back here.
        updateAddItem()
        adapter.notifyDataChanged()
    }

    //提交
    private fun onSubmitClick(view: View) {

        val remark = remarkEditText.text.toString()

        //先移除 “添加按钮”
        adapter.removeItem(addItem)
        //获取url
        var urlText = ""
       // The tile must be gone before this loop, because its image is a resource id, not a String,
       // and the cast would fail on it.
       adapter.dataItems.forEach {
            val url = (it as UpEvidenceAdapterItem).url as String
            urlText += "$url,"
        }
        // 保证最后一个逗号不被上传
        if (urlText.isNotBlank()) {
            // Drops the trailing comma, so "a,b," becomes "a,b"; with no images urlText stays
            // empty.
            urlText = urlText.substring(0, urlText.length - 1)
        }
        val api = PaymentVoucherApi(orderId, urlText, remark)
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        EasyHttp.get(lifecycleOwner)
        var request: HttpRequest<*>? = EasyHttp.post(lifecycleOwner)
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycleOwner)
        }
        if (request != null) {
            // On failure the add button is restored; liveData is the only success signal.
            request.api(api).request(UploadListener({
                updateAddItem()
                adapter.notifyDataChanged()
            }, null, liveData))
        }
        // The observer receives the value set in onHttpSuccess, which is set only for code 200.
        liveData.observe(lifecycleOwner) {
            dismiss()
            success.invoke()
        }
    }

    /**
     * Routes an EasyHttp result: a failure or a non-200 code runs failure, and a 200 runs
     * successCallback and posts the result to liveData. Each callback first dismisses the shared
     * DialogManager dialog.
     */
    class UploadListener(
        val failure: (() -> Unit)? = null,
        private val successCallback: (() -> Unit)? = null,
        private val liveData: MutableLiveData<BaseModel>
    ) :
        OnHttpListener<BaseModel> {

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            failure?.invoke()
            // A null error or an unexpected exception shows a fixed toast, MyException shows its
            // own message, and IOException is only logged.
            when (e) {
                null -> {
                    toastOnUiThread("未知异常")
                }
                is RequestHandler.MyException -> {
                    toastOnUiThread(e.message)
                }

                is IOException -> {
                    LogUtils.e(e)
                }

                else -> {
                    toastOnUiThread("App响应异常")
                }
            }
        }

        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            if (result.code != 200) {
                failure?.invoke()
            } else {
                successCallback?.invoke()
                liveData.value = result
            }
        }
    }


}
