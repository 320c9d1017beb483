/*
 * Edits an existing memory by loading its detail from memoryId and filling the title, time, open
 * type and a single cover slot, which the user can then change before submitting. Detail loading
 * fills detailModel, editModel, timeCalendar, openTypeModel and coverUrl. The open-type and cover
 * pages send fragment results, and the time picker calls back; each of these updates those same
 * fields and then rechecks the submit button through updateConfirmButton. Submitting copies the
 * cover, title and open type into editModel, calls editMemory, posts a MEMORY_EDIT event and
 * navigates back. Choosing a cover first hides the keyboard and then requests storage permission.
 */
package com.telsalix.app_bxy_main.ui.memory

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiFactory
import app.databinding.FragmentMemoryEditBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.ellario.app_circle.view.PermissionTipPopup
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.memory.MemoryPhotoAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel
import com.telsalix.app_bxy_main.model.memory.MemoryEditModel
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 记忆编辑页
 * 1. 支持编辑标题、时间、公开类型、封面
 * 2. 参数校验（标题必填、公开类型必选、封面必选、时间必选）
 * 3. 存储权限申请
 * 4. 编辑提交并发送编辑事件
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryEditFragment")
class MemoryEditFragment : BaseFragment<FragmentMemoryEditBinding>() {

    // ---------------------------------------------------------------------- Fields

    private val memoryId by DelegateFactory.create<Any, String?>("memoryId")
    /**
     * Not read here except to pass it unchanged to the open type page as its "stId" argument.
     */
    private val stId by DelegateFactory.create<Any, String>("stId")

    /** 图片列表 */
    private var coverUrls: ArrayList<String> = arrayListOf("")
    /**
     * Built in initView over coverUrls. The list is later only cleared, added to or removed from
     * in place before notifyDataSetChanged. Its initial single empty string is the empty cover
     * slot, and the delete handler puts it back when the list empties.
     */
    private lateinit var adapter: MemoryPhotoAdapter
    /** 记忆详情模型 */
    private var detailModel: MemoryDetailModel? = null
    private var originalDetailModel: MemoryDetailModel? = null
    /** 选中的时间 */
    private var timeCalendar: Calendar? = null
    /** 公开类型模型 */
    private var openTypeModel: MemoryOpenTypeModel? = null
    /** 编辑模型 */
    private var editModel: MemoryEditModel = MemoryEditModel()
    /**
     * Currently chosen cover. An empty value means no cover, which validateAndSubmit rejects with
     * a toast.
     */
    private var coverUrl: String = ""

    /**
     * 权限提示弹窗
     * 取消时返回上一页
     * 点击确定跳转设置页
     */
    private val systemSettingTipPopupWindow by lazy {
        // Created lazily on the first denial from PermissionResultCallback. requireActivity
        // therefore runs only once the fragment is attached.
        PermissionTipPopup(requireActivity(), this).apply {
            onSure = { AppUtils.launchAppDetailsSettings() }
            onCancel = { navController.navigateUp() }
        }
    }

    /**
     * 箭头动画，传入要执行的view，然后设置 expand 为true或false
     * 决定动画执行方向是0->180还是180->360
     */
    private fun arrowAnimator(view: View, expand: Boolean) {
        // Expand animates 0→180 and collapse 180→360. One open/close cycle ends at 360, which
        // draws the same as 0, so the next expand starting at 0 does not jump.
        ObjectAnimator.ofFloat(view, "rotation", if (expand) 0f else 180f, if (expand) 180f else 360f).setDuration(200L)
            .start()
    }

    /**
     * 隐藏键盘
     * @param block 执行完后的回调代码
     */
    private fun hideKeyBoard(block: (() -> Unit)? = null) {
        // The block waits 200 ms only when the title had focus and the keyboard is being hidden.
        // Otherwise it runs with no delay on the next coroutine dispatch.
        val time = if (binding.titleEdit.isFocused) 200L else 0L
        if (binding.titleEdit.isFocused) {
            binding.titleEdit.clearFocus()
            KeyboardUtils.hideSoftInput(binding.titleEdit)
        }
        lifecycleScope.launch {
            delay(time)
            withContext(Dispatchers.Main) {
                block?.invoke()
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_memory_edit
    }

    /**
     * 初始化点击事件
     */
    override fun initClick() {
        // 标题栏
        binding.titleBar.setLeftIconClick {
            KeyboardUtils.hideSoftInput(binding.root)
            // Without a loaded detail, for example when memoryId is empty, back navigates at once
            // with no prompt.
            detailModel?.let {
                val input = binding.titleEdit.text.toString()
                val isTitleSame = input == it.title
                // The flags chain: isImageChange also carries a title change, and isTimeChanged
                // carries both. Editing only the title therefore makes isImageChange true and
                // shows the discard dialog.
                val isImageChange = coverUrl != it.coverUrl || !isTitleSame

                val isTimeChanged = binding.labelText.text.toString() != it.getTimeStr() || isImageChange
                // The open type is compared by its displayed text against the detail's enum info,
                // so any difference in label text counts as a change.
                if (binding.titleText.text != it.getOpenTypeEnum().info || isTimeChanged) {
                    DialogUtils.showBaseDialog(
                        requireContext(),
                        title = "提示？",
                        content = "是否放弃编辑？",
                        sure = "确定",
                        onSure = {
                            navController.navigateUp()
                        }
                    )
                    // Skips the navigateUp below, so the page is only left from the dialog's
                    // onSure.
                    return@setLeftIconClick
                }
            }
            navController.navigateUp()
        }

        // 标题输入变化
        binding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every title edit rechecks whether the submit button may be enabled.
                updateConfirmButton()
            }
        })
        // 点击列表区域隐藏键盘
        binding.recyclerView.setOnClickListener {
            hideKeyBoard()
        }
        // 监听公开类型变化
        setFragmentResultListener(MemoryOpenTypeFragment.tag) { requestKey, result ->
            if (requestKey != MemoryOpenTypeFragment.tag) return@setFragmentResultListener
            // A missing or differently typed "model" value is ignored, and the current open type
            // is kept.
            val typeModel = result.get("model") as? MemoryOpenTypeModel ?: return@setFragmentResultListener
            openTypeModel = typeModel
            binding.setMemoryOpenType(typeModel)
            updateConfirmButton()
        }

        // 监听选择封面变化
        setFragmentResultListener(MemoryEditCoverFragment.tag) { requestKey, result ->
            if (requestKey != MemoryEditCoverFragment.tag) return@setFragmentResultListener
            // An empty result keeps the previous cover. The list is still rebuilt to that one
            // value, so a previous empty cover leaves the single empty slot [""].
            val localUrl = result.getString("coverUrl", "")
            if (localUrl.isNotEmpty()) {
                coverUrl = localUrl
            }
            coverUrls.clear()
            coverUrls.add(coverUrl)
            adapter.notifyDataSetChanged()
            updateConfirmButton()
        }
        // 选择时间
        binding.filterLayout.setOnClickListener { onTimeChooseClick() }
        // 提交按钮
        binding.submitButton.setOnClickListener { validateAndSubmit() }
        // 点击去更换
        binding.contentLayout.setOnClickListener { onOpenTypeClick() }
        // 列表点击事件,点击封面
        adapter.setOnItemClickListener { _, _ ->
            val model = detailModel ?: return@setOnItemClickListener
            // Runs in order: hide the keyboard, request storage permission, then open the cover
            // page with the detail and the current selection. It does nothing until detailModel is
            // loaded.
            hideKeyBoard {
                requestStoragePermission {
                    navController.navigateWithArgs("app_bxy_main_MemoryEditCoverFragment", "detailModel" to model, "selectedUrl" to coverUrl)
                }
            }
        }
        // 删除图片
        adapter.onItemClick = { position ->
            coverUrl = ""
            detailModel?.groups?.forEach { group ->
                group.isSelected = false
                // Clears every group and item selection flag, so the detail passed to the cover
                // page next time shows nothing selected.
                group.list.forEach {
                    it.isSelected = false
                }
            }
            coverUrls.removeAt(position)
            if (coverUrls.isEmpty()) {
                // Puts the empty slot back so the grid still shows one cell after the last cover
                // is removed.
                coverUrls.add("")
            }
            adapter.notifyDataSetChanged()
        }

    }

    override fun initData() {
        requestMemoryDetail()
    }

    override fun initView(view: View) {
        val context = requireContext()
        adapter = MemoryPhotoAdapter(context, coverUrls)
        binding.recyclerView.adapter = adapter
        // Three columns with both scroll directions disabled, so the grid never scrolls on its
        // own.
        binding.recyclerView.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }
        binding.showTimeTipImageView.setColorFilter(toTopActivityPx(R.color.color_855C5C))

        adapter.notifyDataSetChanged()
    }

    /** 更新确认按钮状态 */
    private fun updateConfirmButton() {
        // All four must hold: non-empty title, a chosen time, an open type, and at least one
        // non-empty entry in coverUrls. The empty placeholder slot alone keeps the button
        // disabled.
        binding.submitButton.isEnabled =
            !binding.titleEdit.text.isNullOrEmpty() &&
                    timeCalendar != null &&
                    openTypeModel != null &&
                    coverUrls.any { it.isNotEmpty() }
    }

    /** 校验并提交 */
    private fun validateAndSubmit() {
        // These checks read the displayed title, open type and time texts plus coverUrl. Their
        // order decides which toast appears first when several fields are missing.
        if (binding.titleEdit.text.toString().isEmpty()) {
            toastOnUiThread("请填写标题信息")
            return
        }
        if (binding.titleText.text.isNullOrEmpty()) {
            toastOnUiThread("请选择公开类型")
            return
        }
        if (coverUrl.isEmpty()) {
            toastOnUiThread("请选择封面")
            return
        }
        if (binding.labelText.text.toString().isEmpty()) {
            toastOnUiThread("请设置公开时间")
            return
        }
        requestMemoryEdit()
    }

    /** 获取记忆详情 */
    private fun requestMemoryDetail() {
        // With no memoryId nothing loads. detailModel and openTypeModel then stay null, so the
        // cover and open-type clicks do nothing.
        if (memoryId.isNullOrEmpty()) return
        DialogManager.getInstance().showLoading()
        // On success an open type already chosen through the fragment result is kept over the
        // server one. The cover list is reset to the server cover, and the button is rechecked.
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = { ApiFactory.createService().getMemoryDetail(memoryId!!) },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                detailModel = it
                // 原数据
                originalDetailModel = it.deepCopy()
                openTypeModel = openTypeModel ?: it.getMemoryOpenTypeModel()
                editModel = it.getEditMemoryModel()
                timeCalendar = it.getTimeCalendar()

                binding.setMemoryDetail(it)
                binding.setMemoryOpenType(openTypeModel)
                coverUrls.clear()
                coverUrls.add(it.coverUrl)
                coverUrl = it.coverUrl
                for (model in it.groups) {
                    model.isSelected = false
                    for (item in model.list) {
                        // Only items whose thumbnail equals the current cover are marked. With
                        // cover "a", an item whose thumbnail is "a" is selected and all others are
                        // not. An empty cover marks none, and group flags are always cleared.
                        item.isSelected = item.thumbnail == coverUrl && coverUrl.isNotEmpty()
                    }
                }
                adapter.notifyDataSetChanged()
                updateConfirmButton()
            },
            onFailure = { _, message ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(message)
                true
            }
        )
    }

    /** 提交编辑 */
    private fun requestMemoryEdit() {
        // displayTime is not set here. It comes from getEditMemoryModel or, after a pick, from
        // TimeChooseListener.
        editModel.coverUrl = coverUrl
        editModel.title = binding.titleEdit.text.toString()
        openTypeModel?.let {
            editModel.openType = it.openType
            // The selected users are sent as their stId values, in list order.
            editModel.stIds = it.userList.map {
                it.stId
            }
        }
        DialogManager.getInstance().showLoading()
        // On success this shows a toast, closes the loading dialog, posts Pair("MEMORY_EDIT",
        // null) and goes back. On failure it only closes the dialog and toasts the message, so the
        // page stays open for another try.
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = { ApiFactory.createService().editMemory(editModel) },
            onSuccess = {
                toastOnUiThread("编辑成功")
                DialogManager.getInstance().dismiss()
                EventBusHelper.post(Pair("MEMORY_EDIT", null))
                navController.navigateUp()
            },
            onFailure = { _, message ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(message)
                true
            }
        )
    }

    /** 申请存储权限 */
    @SuppressLint("WrongConstant")
    private fun requestStoragePermission(callback: (() -> Unit)? = null) {
        // The callback holds the fragment so that a denial can show the settings popup. The block
        // runs only from onGranted.
        PermissionUtils.permissionGroup(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
            .rationale { activity, shouldRequest ->
                onPermissionRationale(activity, shouldRequest)
            }
            .callback(PermissionResultCallback(callback, this))
            .request()
    }

    /** 权限提示回调 */
    private fun onPermissionRationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest,
    ) {
        // The rationale step always asks again and never stops the request here.
        shouldRequest.again(true)
    }

    /** 时间选择点击 */
    private fun onTimeChooseClick() {
        arrowAnimator(binding.showTimeTipImageView, true)
        val types = booleanArrayOf(true, true, true, false, false, false)
        val nowCalendar = Calendar.getInstance()
        // The picker's initial date is the previously chosen time, or now if none is set. The
        // result arrives in TimeChooseListener.click.
        ChooseUtils.showTimePicker("yyyy/MM/dd", types, nowCalendar, null, timeCalendar ?: Calendar.getInstance(), TimeChooseListener(this@MemoryEditFragment))
    }

    /** 选择公开类型 */
    private fun onOpenTypeClick() {
        val typeModel = openTypeModel ?: return
        // Overwrites the shared openTypeModel's userList with the detail's assignsList, or an
        // empty list, before each navigation.
        typeModel.userList = detailModel?.assignsList ?: arrayListOf()
        navController.navigateWithArgs("app_bxy_main_MemoryOpenTypeFragment","stId" to stId,"model" to typeModel)
    }

    /** 权限申请回调 */
    private class PermissionResultCallback(private val block: (() -> Unit)?, val fragment: MemoryEditFragment) : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            block?.invoke()
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
            // Both temporary and permanent denial show the same centered popup. Its cancel action
            // leaves this page.
            fragment.systemSettingTipPopupWindow.popupWindow.showAtGravity(Gravity.CENTER)
        }
    }

    /** 时间选择回调 */
    private class TimeChooseListener(val fragment: MemoryEditFragment) : ChooseUtils.OnTimeChooseListener {
        override fun click(startTime: String?, yearCount: Int, calendar: Calendar?) {
            // The calendar is stored even when startTime is null. The label and displayTime change
            // only for a non-null string.
            fragment.timeCalendar = calendar
            startTime?.let {
                // The picker's yyyy/MM/dd text is stored and shown as yyyy-MM-dd.
                val time = it.replace("/", "-")
                fragment.editModel.displayTime = time
                fragment.binding.labelText.text = time
            }
            fragment.updateConfirmButton()
        }

        override fun dismiss() {
            // Closing the picker rotates the arrow back 180→360, completing the cycle started in
            // onTimeChooseClick.
            fragment.arrowAnimator(fragment.binding.showTimeTipImageView, false)
        }
    }
}
