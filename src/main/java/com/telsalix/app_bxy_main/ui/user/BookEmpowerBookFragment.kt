/*
 * Shows the authorization state of one genealogy book, identified by groupId, and drives its
 * workflow. When there is no active authorization, the user picks an organization from a
 * searchable list and authorizes it. While an authorization is active, one action button cancels
 * it, applies to cancel it, or withdraws a pending cancellation. Every server action ends by
 * calling requestEmpowerDetail, which redraws the state and dismisses the loading dialog the
 * action opened. When no authorization is active, requestEmpowerDetail loads the unit list, and
 * that list request dismisses the dialog. The units list is shared by reference with the adapter,
 * so list changes must be followed by a notify call.
 */
package com.telsalix.app_bxy_main.ui.user

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.http.model.ContentType
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.book.EmpowerBookEnum
import com.telsalix.app_bxy_common.model.book.EmpowerDetailModel
import com.telsalix.app_bxy_common.model.book.EmpowerModel
import com.telsalix.app_bxy_common.model.book.EmpowerUnitModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_main.R
import app.databinding.EmpowerBookBinding
import app.databinding.ItemEmpowerBinding
import app.router.PageRouteWithLevel
import app.util.configureRefresh
import app.util.dpToPx
import app.util.navigateWithArgs
import app.util.setOnSearchAction
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * The suppression covers the whole-list notifyDataSetChanged calls that follow every list reload.
 */
@SuppressLint("NotifyDataSetChanged")

@PageRouteWithLevel(pageUrl = "app_bxy_main_BookEmpowerBookFragment")
class BookEmpowerBookFragment : BaseLockFragment<EmpowerBookBinding>() {

    /**
     * Holds the last detail from the server. It stays null until the first response, and the
     * action button ignores taps while it is null. A null response is treated the same as having
     * no active authorization.
     */
    private var empowerDetail: EmpowerDetailModel? = null

    /**
     * Page numbers start at 1. Load-more increments the page before requesting, refresh resets it,
     * and a failed request steps it back.
     */
    private var page = 1
    /**
     * This is the same instance passed to the adapter, so it is mutated in place rather than
     * replaced.
     */
    private val units: ArrayList<EmpowerUnitModel> = arrayListOf()

    /**
     * It is assigned in initView, and initClick registers listeners on it, so initView must run
     * before initClick.
     */
    private lateinit var adapter: EmpowerUnitAdapter

    override fun layout(): Int {
        return R.layout.fragment_book_empower_book
    }

    override fun initClick() {
        // Tapping the background drops focus from the search box and hides the keyboard.
        binding.root.setOnClickListener Click@{
            binding.searchEditText.clearFocus()
            KeyboardUtils.hideSoftInput(requireActivity().window)

        }
        // The not-null assertion throws if groupId is null when the history link is tapped.
        binding.titleBar.rightText.setOnClickListener Click@{
            navController.navigateWithArgs("app_bxy_main_BookEmpowerHistoryFragment",
                "groupId" to groupId!!
            )

        }

        // requestEmpowerUnitList reads the search text when it builds each request, so any reload
        // picks up the current query.
        binding.searchEditText.setOnSearchAction {
            binding.refreshView.configureRefresh()
        }

        binding.titleBar.setLeftIconClick {
            navController.navigateUp()
        }

        binding.applyButton.setOnClickListener Click@{
            applyEmpower()

        }
        // The page is advanced before the request. requestEmpowerUnitList's failure handler undoes
        // this so the same page is retried.
        binding.refreshView.setOnLoadMoreListener Load@{
            page++
            requestEmpowerUnitList()

        }

        // Resetting to page 1 makes the success handler clear the old units before adding the new
        // ones.
        binding.refreshView.setOnRefreshListener Refresh@{
            page = 1
            requestEmpowerUnitList()

        }

        // Tapping the phone number places a call once the call permission is granted. Blank text
        // is ignored, and any exception shows a toast asking the user to enable the permission in
        // settings.
        binding.phoneTextView.setOnClickListener {
            val phone = binding.phoneTextView.text.trim()
            if (phone.isEmpty()) {
                return@setOnClickListener
            }
            binding.searchEditText.clearFocus()
            KeyboardUtils.hideSoftInput(requireActivity().window)
            try {
                requireContext().requestPermissions(arrayListOf(PermissionGroups.callGroup), {
                    requireContext().startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
                })
            } catch (e: Exception) {
                toastOnUiThread("请在设置中打开，拨打号码权限")
            }

        }

        // Long press copies the trimmed number to the clipboard. Returning true consumes the
        // event.
        binding.phoneTextView.setOnLongClickListener {
            val phone = binding.phoneTextView.text.trim()
            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            cmb?.setPrimaryClip(ClipData.newPlainText("Label", phone))
            toastOnUiThread("已复制")

            true
        }

        // The action depends on the current state: waiting for agreement cancels directly, editing
        // opens the apply-to-cancel dialog, and cancel-pending withdraws the request. Any other
        // state ignores the tap.
        binding.actionButton.setOnClickListener {
            val detail = empowerDetail ?: return@setOnClickListener
            when (detail.enum) {
                //取消授权按钮
                EmpowerBookEnum.EmpowerIng -> {
                    requestCancelEmpower()
                }
                //申请取消授权
                EmpowerBookEnum.Editing -> {
                    replyCancelEmpower()
                }
                //撤回取消授权
                EmpowerBookEnum.ApplyCancelIng -> {
                    requestRevokeCancelEmpower()
                }

                else -> {

                }
            }

        }

        // This fires from a row's container tap, not from row selection, and dials that unit's
        // mobile number.
        adapter.setItemClickListener Opt@{ unit ->
            binding.searchEditText.clearFocus()
            KeyboardUtils.hideSoftInput(requireActivity().window)
            try {
                requireContext().requestPermissions(arrayListOf(PermissionGroups.callGroup), {
                    requireContext().startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${unit.mobile}")))
                })
            } catch (e: Exception) {
                toastOnUiThread("请在设置中打开，拨打号码权限")
            }
        }
        // Selection is single-choice: every flag is cleared before the tapped unit is marked.
        // applyEmpower and requestEmpower act on the first selected unit.
        adapter.setOnItemClickListener { _, position ->
            binding.searchEditText.clearFocus()
            KeyboardUtils.hideSoftInput(requireActivity().window)
            val model = units[position]
            for (sub in units) {
                sub.isSelected = false
            }
            model.isSelected = true
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button is shown only while the search box has text.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.clearSearchButton.visibility = View.GONE
                } else {
                    binding.clearSearchButton.visibility = View.VISIBLE
                }
            }

        })

        // Clearing the query and refreshing returns the list to its unfiltered first page.
        binding.clearSearchButton.setOnClickListener Click@{
            binding.searchEditText.setText("")
            binding.searchEditText.clearFocus()
            KeyboardUtils.hideSoftInput(binding.searchEditText)
            binding.refreshView.configureRefresh()

        }


    }

    /**
     * Returns without a dialog when nothing is selected. Otherwise it asks for confirmation,
     * showing the unit name and a warning that the book becomes locked and view-only, and calls
     * requestEmpower only on confirm.
     */
    private fun applyEmpower() {
        val unitSelected = units.firstOrNull { item -> item.isSelected } ?: return

        DialogUtils.showBaseDialog(requireContext(),
            title = "确定授权",
            sure = "确定授权",
            cancel = "取消",
            showClose = false,
            cancelVisible = true,
            onSure = {
                requestEmpower()
            }, setup = { _, tip, _, _, _ ->
                tip?.visibility = View.VISIBLE
                tip?.text = " "
                SpanUtils.with(tip)
                    .append("授权机构: ${unitSelected.name}\n\n")
                    .setFontSize(dpToPx(16f))
                    .setForegroundColor(R.color.color_333333.toTopActivityPx())
                    .append("确定授权后，您的族谱状态将变为锁定状态，锁定状态下，仅能查看。")
                    .setFontSize(dpToPx(16f))
                    .setForegroundColor(R.color.color_333333.toTopActivityPx())
                    .create()
            })
    }

    /**
     * Explains that the cancellation takes effect after 3 days, notifies the editing unit, and can
     * be withdrawn within that time. Only "continue" sends the request.
     */
    private fun replyCancelEmpower() {
        DialogUtils.showBaseDialog(requireContext(),
            title = "温馨提示",
            sure = "继续取消",
            cancel = "放弃",
            showClose = false,
            cancelVisible = true,
            onSure = {
                requestApplyCancelEmpower()
            }, setup = { _, tip, _, _, _ ->
                tip?.visibility = View.VISIBLE
                tip?.gravity = Gravity.LEFT
                SpanUtils.with(tip)
                    .append("申请取消,3天后自动取消,将会发短信通知修谱单位.3天内可以撤回取消取消授权后，修谱机构无法继续修谱\n")
                    .setForegroundColor(R.color.color_333333.toTopActivityPx())
                    .appendLine()
                    .append("状态: ")
                    .setForegroundColor(R.color.color_333333.toTopActivityPx())
                    .append("修谱中")
                    .setForegroundColor(R.color.color_FF5B05.toTopActivityPx())
                    .create()
            })
    }

    /**
     * Sends an application to cancel an authorization that is in editing. On success the detail
     * reload moves the screen to the cancel-pending state and dismisses the loading dialog. On
     * failure this method dismisses it and shows the message.
     */
    private fun requestApplyCancelEmpower() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                APIManager.createApiService().cancelEmpowering(groupId ?: "")
            },
            onSuccess = { _ ->
                requestEmpowerDetail()
            },
            onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            })
    }

    /**
     * Used while the authorization is still waiting for agreement. It follows the same loading and
     * dismiss pattern as the other actions.
     */
    private fun requestCancelEmpower() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                APIManager.createApiService().cancelEmpower(groupId ?: "")
            },
            onSuccess = { _ ->
                requestEmpowerDetail()
            },
            onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            })
    }

    /**
     * The loading dialog opened here is dismissed by requestEmpowerDetail's state branches, or by
     * the unit list callbacks when no authorization is active.
     */
    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestEmpowerDetail()
    }

    override fun initView(view: View) {
        binding.titleBar.rightText.setTextColor(R.color.color_855C5C.toTopActivityPx())
        adapter = EmpowerUnitAdapter(requireContext(), units)
        binding.recyclerView.adapter = adapter
        // navigateUp does not return from this method, so the setup below still runs.
        if (groupId.isNullOrEmpty()) {
            navController.navigateUp()
        }


        // Once laid out, size the refresh view to the content height minus 94dp
        lifecycleScope.launch(Dispatchers.IO) {

            // The 300 ms wait lets a layout pass finish so contentView.measuredHeight is set. For
            // example, a 1800 px content height with 94 dp at density 3 (282 px) gives the refresh
            // view a height of 1518 px.
            delay(300L)
            withContext(Dispatchers.Main) {
                val refreshView = binding.refreshView
                val layoutParams =
                    ((refreshView.layoutParams as? LinearLayout.LayoutParams)
                        ?: LinearLayout.LayoutParams(-1, -1)).apply {
                        var h = 0
                        h += binding.contentView.measuredHeight
                        h -= dpToPx(94f)
                        height = h
                    }
                refreshView.layoutParams = layoutParams
            }

        }
        // Finds the book's name in the cached genealogy list. If several entries match, the last
        // one wins, and with no match the name stays empty. The name is sent with the
        // authorization request.
        val list = UserModelManager.getInstance().genealogyLiveData.value ?: emptyList()
        for (genealogyModel in list) {
            if (groupId == genealogyModel.id) {
                groupName = genealogyModel.name ?: ""
            }
        }

    }

    /**
     * Checks the selection again with a toast, because the dialog's confirm can arrive after the
     * list was reloaded. It then posts the group, unit id and group name as a JSON body.
     */
    private fun requestEmpower() {

        if (units.firstOrNull { item -> item.isSelected } == null) {
            toastOnUiThread("请选择制谱机构")
            return
        }
        DialogManager.getInstance().showLoading()
        val unitSelected = units.firstOrNull { item -> item.isSelected } ?: return
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                val model = EmpowerModel(groupId!!, unitSelected.id, groupName)
                val body = RequestBody.create(ContentType.JSON, GsonUtils.toJson(model))
                APIManager.createApiService().submitEmpower(body)
            },
            onSuccess = { _ ->
                requestEmpowerDetail()
            },
            onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            })
    }

    /**
     * Central state refresh used after every action. It does not open the loading dialog itself,
     * because callers do that. On failure it marks the list empty if no units are loaded,
     * dismisses the dialog and shows the message.
     */
    private fun requestEmpowerDetail() {

        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                APIManager.createApiService().getEmpowerDetail(groupId!!)
            },
            onSuccess = { data ->
                empowerDetail = data
                binding.empowerDetail = data
                lifecycleScope.launch(Dispatchers.IO) {

                    // The height is recomputed after new data is bound, because the state views
                    // above the list can change the content height.
                    delay(300L)
                    withContext(Dispatchers.Main) {
                        val refreshView = binding.refreshView
                        val layoutParams =
                            ((refreshView.layoutParams as? LinearLayout.LayoutParams)
                                ?: LinearLayout.LayoutParams(-1, -1)).apply {
                                var h = 0
                                h += binding.contentView.measuredHeight
                                h -= dpToPx(94f)
                                height = h
                            }
                        refreshView.layoutParams = layoutParams
                    }

                }
                if (data == null) {
                    // No record means the book can be authorized, so the unit list is loaded from
                    // page 1.
                    binding.agreed = true
                    page = 1
                    requestEmpowerUnitList()
                } else {
                    // Each active state sets the button label and status text, then dismisses the
                    // loading dialog here, since no list request follows.
                    when (data.enum) {
                        EmpowerBookEnum.EmpowerIng -> {
                            binding.actionButton.visibility = View.VISIBLE
                            binding.actionButton.text = "取消授权"
                            binding.statusText.text = "等待同意"
                            DialogManager.getInstance().dismiss()
                            binding.agreed = false
                        }

                        EmpowerBookEnum.Editing -> {
                            binding.actionButton.visibility = View.VISIBLE
                            binding.actionButton.text = "申请取消授权"
                            binding.statusText.text = "修谱中"
                            DialogManager.getInstance().dismiss()
                            binding.agreed = false
                        }

                        EmpowerBookEnum.ApplyCancelIng -> {
                            binding.actionButton.visibility = View.VISIBLE
                            binding.actionButton.text = "撤回取消授权"
                            binding.statusText.text = "取消中..."
                            DialogManager.getInstance().dismiss()
                            binding.agreed = false
                        }

                        else -> {
                            // Any other state is treated like having no authorization. The dialog
                            // stays open until the unit list request finishes.
                            binding.agreed = true
                            page = 1
                            requestEmpowerUnitList()
                        }
                    }

                }

            },
            onFailure = { _, msg ->
                adapter.emptyTitle = "暂无修谱机构"
                adapter.noDataShowEmpty = units.isEmpty()
                adapter.notifyDataSetChanged()
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            })
    }

    /**
     * Fetches pages of 20 units filtered by the current search text. A page with fewer than 20
     * records ends load-more. For example, 45 matches give 20, 20 and then 5 records, and the
     * third page disables further loading. On failure the page is rolled back and both refresh
     * indicators are stopped.
     */
    private fun requestEmpowerUnitList() {
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                APIManager.createApiService()
                    .searchEmpowerUnits(binding.searchEditText.text.toString(), page, 20)
            },
            onSuccess = { result ->
                DialogManager.getInstance().dismiss()
                if (page == 1) {
                    // Only a first-page load replaces the data; later pages append to it.
                    units.clear()
                }
                units.addAll(result.records ?: arrayListOf())
                binding.refreshView.finishRefresh()
                if ((result.records?.size ?: 0) < 20) {
                    binding.refreshView.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshView.finishLoadMore()
                }
                units.firstOrNull()?.let { data ->
                    if (units.none { it.isSelected }) {
                        // When no unit is selected yet, the first unit is picked, so the apply
                        // button always has a target while the list is non-empty.
                        data.isSelected = true
                    }
                }
                adapter.emptyTitle = "暂无修谱机构"
                adapter.noDataShowEmpty = units.isEmpty()
                adapter.notifyDataSetChanged()

            },
            onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                if (page > 1) page--
                adapter.emptyTitle = "暂无修谱机构"
                adapter.noDataShowEmpty = units.isEmpty()
                binding.refreshView.finishRefresh()
                binding.refreshView.finishLoadMore()
                adapter.notifyDataSetChanged()
                toastOnUiThread(msg)
                true
            })
    }

    /**
     * Withdraws a pending cancellation, and the following detail reload returns the screen to its
     * previous state.
     */
    private fun requestRevokeCancelEmpower() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                APIManager.createApiService().backEmpower(groupId ?: "")
            },
            onSuccess = { _ ->
                requestEmpowerDetail()
            },
            onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            })
    }

    /**
     * A lock change can follow from authorization, so the detail is reloaded to keep the buttons
     * in step.
     */
    override fun onLockStateChange() {
        super.onLockStateChange()
        requestEmpowerDetail()
    }

    inner class EmpowerUnitAdapter(val context: android.content.Context, list: ArrayList<EmpowerUnitModel>) : SimpleHeadRecyclerViewAdapter<EmpowerUnitModel>(context, list) {
        /**
         * A dial callback kept apart from the base adapter's row-selection listener. The container
         * click below invokes it.
         */
        private var itemClickListener: ((data: EmpowerUnitModel) -> Unit)? = null

        fun getItemClickListener(): ((data: EmpowerUnitModel) -> Unit)? {
            return itemClickListener
        }

        fun setItemClickListener(itemClickListener: ((data: EmpowerUnitModel) -> Unit)?) {
            this.itemClickListener = itemClickListener
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return ItemEmpowerBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, data: EmpowerUnitModel, position: Int) {
            super.onBindHolder(holder, data, position)
            val binding = holder.binding as? ItemEmpowerBinding ?: return
            binding.empowerUnit = data

            // A non-empty recommendTitle such as "Top" becomes "(Top)". A null or empty value is
            // appended as an empty string.
            val tip = if (!data.recommendTitle.isNullOrEmpty()) {
                "(${data.recommendTitle})"
            } else {
                data.recommendTitle
            }

            // The unit name is drawn in gray and the recommendation suffix in the accent color, in
            // one text view.
            SpanUtils.with(binding.tip)
                .append(data.name)
                .setForegroundColor(R.color.color_666666.toTopActivityPx())
                .append(tip ?: "")
                .setForegroundColor(R.color.color_FF5B05.toTopActivityPx())
                .create()

            // The listener is reset on every bind, so a recycled row always dials the unit it
            // currently shows.
            binding.container.setOnClickListener {
                itemClickListener?.invoke(data)
            }


        }

    }

    /**
     * Filled in initView from the cached genealogy list and sent in requestEmpower's body. It
     * stays empty when no entry matches.
     */
    private var groupName = ""
}
