/*
 * Runs the add-member screen: the user types a name into a searchable spinner, picks a match from
 * paged search results, chooses a limit and a role through view-model popups, and taps tvName to
 * submit. The presenter is given this fragment as its view, so its results come back through the
 * four MemberView overrides below. pageIndex is shared by the spinner's paging callback,
 * requestName and the result handler. Changing the typed text clears the chosen member, and
 * initSureTextView re-checks viewModel.canSubmit to enable or disable tvName.
 */
package com.ellario.app_council.fragment.memberManage

import app.util.DelegateFactory

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.ManageAddModel
import com.ellario.app_council.presenter.AddMemberPresenter
import com.ellario.app_council.viewModel.AddMemberViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.BxySpinnerEnum
import app.contract.MemberContract
import app.council.binding.AddMemberFragmentBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@PageRouteWithLevel(
    pageUrl = "app_bxy_council_AddMemberFragment"
)
class AddMemberFragment : BaseFragment<AddMemberFragmentBinding>(),
    MemberContract.MemberView {

    /**
     * Read through DelegateFactory under the key "groupId"; every presenter and popup call here
     * passes it along.
     */
    private var groupId: String by DelegateFactory.create("groupId")

    /**
     * Page being requested; 1 means results replace the list instead of being appended.
     */
    private var pageIndex = 1

    private lateinit var presenter:AddMemberPresenter

    lateinit var viewModel : AddMemberViewModel

    override fun layout(): Int = R.layout.fragment_add_member

    override fun initView(view: View) {
        // Panning keeps the layout size fixed while the keyboard, shown at once for the focused
        // name field, covers the lower part.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        presenter = AddMemberPresenter()
        // Must be set before any request, or results would have no view to return to.
        presenter.view = this
        viewModel = ViewModelProvider(this).get(AddMemberViewModel::class.java)
        viewModel.groupId = groupId
        binding.viewModel = viewModel
        initNameSpinnerView()
        // Sets tvName's starting state, normally disabled because no member is chosen yet.
        initSureTextView()
        binding.imgClose.setColorFilter(R.color.color_855C5C.toTopActivityPx())
        binding.imgSave.setColorFilter(R.color.color_855C5C.toTopActivityPx())
    }

    override fun initData() {}

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.tvHint.setOnClickListener{
            // Focus is read before clearing it, so the delay applies only when the keyboard may be
            // up.
            val isFocus = binding.spinner.binding.editText.isFocused
            binding.spinner.binding.editText.clearFocus()
            // wait for the keyboard to close before showing the popup
            lifecycleScope.launchWhenStarted {
                // Example: name field focused gives a 300 ms wait; otherwise the popup opens at
                // once.
                delay(if (isFocus) 300 else 0)
                withContext(Dispatchers.Main){
                    viewModel.showLimitPopup(groupId,binding.imgSave)
                }
            }
        }
        // Same focus-and-delay steps as tvHint, but opens the role popup anchored to imgClose.
        binding.tvTitle.setOnClickListener{
            val isFocus = binding.spinner.binding.editText.isFocused
            binding.spinner.binding.editText.clearFocus()
            lifecycleScope.launchWhenStarted {
                delay(if (isFocus) 300 else 0)
                withContext(Dispatchers.Main){
                    viewModel.showRolePopup(groupId,binding.imgClose)
                }
            }
        }
        // tvName is enabled only when canSubmit is true, so this submit runs only for a state the
        // view model accepts.
        binding.tvName.setOnClickListener {
            val id = viewModel.member?.id
            // Values from limit are null-safe; key is null when no limit is chosen.
            val key = viewModel.limit.get()?.roleKey
            val limit = viewModel.limit.get()?.sort.toString()
            val limitValue = viewModel.limitValue
            presenter.requestAddMember(groupId,key,limitValue,limit,id)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show, so no popup stays over another page.
        viewModel.dismissPopups()
    }

    private fun initNameSpinnerView() {
        binding.spinner.binding.editText.let {editText ->
            editText.requestFocus()
            editText.hint = "请输入姓名全称查询"
            editText.textSize = 16f
            editText.gravity = Gravity.CENTER_VERTICAL
            // Zero width with weight 1 makes the field fill the row's remaining space; the weight
            // is set on the same params object after assignment.
            val params = LinearLayout.LayoutParams(0, dpToPx(48f))
            editText.layoutParams = params
            params.weight = 1.0F
            editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
            editText.isSingleLine = true
        }
        binding.spinner.binding.arrowImage.visibility = View.VISIBLE
        binding.spinner.binding.recyclerView.adapter = DslAdapter()
        binding.spinner.binding.arrowImage.setColorFilter(R.color.color_855C5C.toTopActivityPx())
        // The spinner reports which page to load (refresh or load-more); it is stored before
        // requestName reads it.
        binding.spinner.onRequestCallBack = {
            pageIndex = it
            requestName()
        }
        binding.spinner.onEditChangeCallBack = { name ->
            // editing the text drops the previously chosen member
            if (name != viewModel.member?.name) {
                viewModel.selectMember(null)
                initSureTextView()
            }
            viewModel.eventText.setValue(name)
        }
    }

    private fun initSureTextView() {
        val isAvailable = viewModel.canSubmit()
        binding.tvName.isEnabled = isAvailable
        // Enabled: white with a diagonal gradient from (0, 44dp) to (screen width minus 32dp, 0);
        // e.g. 1080 px wide at density 3 ends at x = 984. Disabled: flat color_BBA5A3 with no
        // gradient.
        binding.tvName.applyBorderUniform(
            if(isAvailable) R.color.white else R.color.color_BBA5A3,
            0f,
            R.color.transparent,
            22f,
            if(isAvailable) LinearGradient(
                0f,
                dpToPx(44f).toFloat(),
                ScreenUtils.getScreenWidth().toFloat() - dpToPx(32f),
                0f,
                intArrayOf(
                    Color.parseColor("#855C5C"),
                    Color.parseColor("#A87676"),
                ),
                null,
                Shader.TileMode.REPEAT
            ) else null
        )
    }

    /**
     * 查询姓名
     */
    private fun requestName(){
        // Fewer than two characters, including null text, shows a hint and skips the search; both
        // refresh indicators are stopped so they don't keep spinning.
        if ((viewModel.eventText.value?.length ?: 0) < 2) {
            toastOnUiThread("请尽量输入全名查询")
            binding.spinner.binding.refreshLayout.finishRefresh()
            binding.spinner.binding.refreshLayout.finishLoadMore()
            return
        }
        binding.spinner.showProgress = true
        binding.spinner.binding.editText.requestFocus()
        // Asks for 20 records per page for the current pageIndex.
        presenter.requestMemberName(
            groupId,
            viewModel.eventText.value,
            pageIndex,
            20,
            1
        )
    }

    override fun requestAddMemberSuccess() {
        DialogManager.getInstance().dismiss()
        // Other screens listening on EventBusHelper for this key learn that a member was added
        // before this page closes.
        EventBusHelper.post(Pair("MEMBER_MANAGER_ADD",null))
        navController.navigateUp()
        toastOnUiThread("添加成功")
    }

    override fun requestAddMemberFailure(msg: String) {
        DialogManager.getInstance().dismiss()
        toastOnUiThread(msg)
    }

    override fun requestQueryMemberNameSuccess(item: BaseListModel<ArrayList<ManageAddModel>>) {
        // Returns early if the recycler holds no DslAdapter.
        val adapter = binding.spinner.binding.recyclerView.adapter as? DslAdapter ?: return
        binding.spinner.binding.refreshLayout.finishRefresh()
        binding.spinner.binding.refreshLayout.finishLoadMore()
        // Only the first page clears old items; later pages append.
        if (pageIndex == 1) {
            adapter.dataItems.clear()
        }
        // Null records add nothing. Tapping an item puts its name in the field, selects that
        // member after setText, and re-enables tvName through initSureTextView.
        adapter.dataItems.addAll(item.records?.map {
            StringItem(it,it.name) { data ->
                binding.spinner.binding.editText.setText(data.name)
                viewModel.selectMember(it)
                binding.spinner.binding.editText.clearFocus()
                viewModel.eventText.setValue(data.name)
                initSureTextView()
            }
        } ?: arrayListOf())
        adapter.notifyDataChanged()
        // Shows the empty state when no items remain after this page.
        binding.spinner.enum = if (adapter.adapterItems.isEmpty()) BxySpinnerEnum.Empty else BxySpinnerEnum.None
        binding.spinner.showProgress = false
    }

    override fun requestQueryMemberNameFailure(msg: String) {
        toastOnUiThread(msg)
        // The list keeps its current items, and the spinner's state is reset to None rather than
        // Empty.
        binding.spinner.enum = BxySpinnerEnum.None
        binding.spinner.binding.refreshLayout.finishRefresh()
        binding.spinner.binding.refreshLayout.finishLoadMore()
        binding.spinner.showProgress = false
    }

}
