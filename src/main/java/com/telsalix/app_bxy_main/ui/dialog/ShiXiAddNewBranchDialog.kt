/*
 * Lets the user search for a root person by name, pick one result and name a new branch, then
 * posts a create-branch request. Text confirmed in the spinner reaches onConfirm, whose reply
 * comes back through a fresh LiveData and fills the spinner list. A sequence counter drops replies
 * from older searches. The confirm button is enabled only while an item is chosen and the name is
 * not blank. Both callbacks dismiss the shared DialogManager dialog and turn failures into toasts.
 */
package com.telsalix.app_bxy_main.ui.dialog

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.telsalix.app_bxy_main.BR
import app.databinding.AdapterChooseSxRootBinding
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.CreateBranchApi
import com.telsalix.app_bxy_common.api.SXRootListApi
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.SxRootModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.BxySpinner
import com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView
import com.telsalix.app_bxy_main.R
import com.lxj.xpopup.core.CenterPopupView
import java.io.IOException
import okhttp3.Call

/**
 * pid is sent as the parent id only when level is not 1. rootStId is passed unchanged to every
 * search, and subFinish runs after a create request succeeds.
 */
class ShiXiAddNewBranchDialog(
    context: Context,
    val owner: LifecycleOwner,
    val groupId: String,
    val level: Int,
    val pid: String? = "0",
    val subFinish: () -> Unit,
    val rootStId: String? = null
) : CenterPopupView(context), BxySpinner.OnSpinnerListener {
    private lateinit var bxySpinner: BxySpinner
    private lateinit var imgClose: ImageView
    private lateinit var baseDataBindingAdapter: BindingQuickAdapter<SxRootModel.SXRootItem, AdapterChooseSxRootBinding>
    private lateinit var tvBranchName: BxyVerficationEtView
    private lateinit var btnSure: MaterialButton
    /**
     * Set only by a click on a result and not cleared by a later search.
     */
    private var selectedItem: SxRootModel.SXRootItem? = null
    /**
     * Each search captures its own value, and its observer ignores the reply if a newer search has
     * started. Example: "ab" then "abc" get seq 1 and 2, so a late reply for "ab" is dropped.
     */
    private var searchSeq = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shixi_add_new_branch
    }

    /**
     * Fewer than two characters skip the request, hide the arrow and empty the list. searchSeq is
     * still bumped, so a pending reply for an earlier query is ignored.
     */
    override fun onConfirm(text: String) {
        val seq = ++searchSeq
        if (text.length < 2) {
            bxySpinner.setArrowVisible(false)
            baseDataBindingAdapter.setList(ArrayList())
            return
        }
        bxySpinner.setProgressVisible(true)
        val api = SXRootListApi(
            groupId, level, text, rootStId = rootStId
        )
        // Picks the request type for the HTTP method; successful results are posted to the LiveData
        val method = HttpMethod.GET
        val liveData = MutableLiveData<SxRootModel>()
        var request: HttpRequest<*>? = EasyHttp.get(owner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(owner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(owner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(owner)
        }
        // Progress is hidden on both outcomes. Only a code 200 reply is posted to liveData, so the
        // observer below never runs for failures.
        request?.api(api)?.request(
            object : RootListCallback<SxRootModel>(onFail = {
                bxySpinner.setProgressVisible(false)
            }, onSuccess = {
                bxySpinner.setProgressVisible(false)
            }, liveData = liveData) {}
        )
        // Each search observes its own new LiveData tied to owner's lifecycle, so a reply is
        // delivered only while owner is active.
        liveData.observe(owner) {
            if (seq != searchSeq) return@observe
            // Missing or empty records count as no data: the spinner collapses, the arrow hides
            // and the list is emptied.
            val hasData = !it.result?.records.isNullOrEmpty()
            if (hasData) {
                bxySpinner.expandIfCollapsed()
            } else {
                bxySpinner.collapseIfExpanded()
            }
            bxySpinner.setArrowVisible(hasData)
            baseDataBindingAdapter.setList(it.result?.records ?: ArrayList())
        }
    }

    override fun onCreate() {
        super.onCreate()
        bxySpinner = findViewById(R.id.bxySpinner)
        imgClose = findViewById(R.id.imgClose)
        btnSure = findViewById(R.id.btnSure)
        tvBranchName = findViewById(R.id.tvBranchName)
        // Makes the spinner's confirmed text arrive in onConfirm.
        bxySpinner.bxySpinnerListener = this
        bxySpinner.setHint("请输入姓名查询")
        imgClose.setOnClickListener {
            dismiss()
        }
        initRootAdapter()
        initBranchNameInput()
        btnSure.setOnClickListener {
            submitCreateBranch()
        }
    }

    private fun initRootAdapter() {
        baseDataBindingAdapter =
            RootItemAdapter(R.layout.adapter_choose_sx_root, BR.item)
        // Shows the chosen person in the same generation, name and father format as the rows, then
        // re-checks the button.
        baseDataBindingAdapter.setOnItemClickListener { _, _, position ->
            selectedItem = baseDataBindingAdapter.getItem(position)
            bxySpinner.setChooseText(
                "${selectedItem!!.generation}世　${selectedItem!!.name}　父亲 : ${selectedItem!!.pname}"
            )
            updateSureButton()
        }
        bxySpinner.rcy.adapter = baseDataBindingAdapter
    }

    private fun initBranchNameInput() {
        // Re-checks on every edit, so clearing the name disables the button again.
        tvBranchName.setAfterTextChangedListener {
            updateSureButton()
        }
    }

    private fun updateSureButton() {
        btnSure.isEnabled =
            selectedItem != null && tvBranchName.getInput().isNotBlank()
    }

    private fun submitCreateBranch() {
        // Level 1 always sends "0" as the parent id. Other levels send pid, or "0" when pid is
        // null. Example: level 2 with pid "17" sends "17", and level 1 with pid "17" sends "0".
        val api = CreateBranchApi(
            selectedItem?.id,
            level,
            if (level == 1) "0" else pid ?: "0",
            tvBranchName.getInput()
        )
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        var request: HttpRequest<*>? = EasyHttp.get(owner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(owner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(owner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(owner)
        }
        // No onFail is passed, so a reply with a code other than 200 leaves the dialog open
        // without a toast.
        request?.api(api)?.request(CreateBranchCallback(liveData = liveData))
        // Only a code 200 reply gets here. The caller's refresh runs before the popup closes.
        liveData.observe(owner) {
            subFinish.invoke()
            dismiss()
        }
    }

    /**
     * Lets the base adapter bind the row first, then writes the display text into R.id.tv.
     */
    class RootItemAdapter(
        layoutResId: Int,
        bindingId: Int
    ) :
        BindingQuickAdapter<SxRootModel.SXRootItem, AdapterChooseSxRootBinding>(
            layoutResId,
            bindingId
        ) {
        override fun convert(
            holder: BaseViewHolder,
            item: SxRootModel.SXRootItem
        ) {
            super.convert(holder, item)
            holder.setText(
                R.id.tv,
                "${item.generation}世　${item.name}　父亲 : ${item.pname}"
            )
        }
    }

    /**
     * Declared open so onConfirm can create it as an anonymous subclass.
     */
    open class RootListCallback<T : BaseModel>(
        private val onFail: (() -> Unit)? = null,
        private val onSuccess: (() -> Unit)? = null,
        private val liveData: MutableLiveData<T>,
    ) : OnHttpListener<T> {
        /**
         * A code other than 200 counts as a failure: onFail runs and liveData is left unset.
         */
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            if (result.code != 200) {
                onFail?.invoke()
                return
            }
            onSuccess?.invoke()
            liveData.setValue(result)
        }

        /**
         * Dismisses the shared dialog again at the end, whichever path ran.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * Null shows a fixed toast, and RequestHandler.MyException shows its own message.
         * IOException is only logged, and anything else shows a second fixed toast.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFail?.invoke()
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
    }

    /**
     * Handles replies the same way as RootListCallback but is typed to BaseModel for the create
     * request.
     */
    class CreateBranchCallback(
        private val onFail: (() -> Unit)? = null,
        private val onSuccess: (() -> Unit)? = null,
        private val liveData: MutableLiveData<BaseModel>,
    ) : OnHttpListener<BaseModel> {
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            if (result.code != 200) {
                onFail?.invoke()
                return
            }
            onSuccess?.invoke()
            liveData.setValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * With the default null onFail, only the toast or log step has an effect here.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFail?.invoke()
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
    }
}
