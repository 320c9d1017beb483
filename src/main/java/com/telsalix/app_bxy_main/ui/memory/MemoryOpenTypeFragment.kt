/*
 * Lets the user pick one open type for a memory from a list fetched from the server, and hands the
 * choice back to the previous screen. Pulling the refresh view fetches the types into
 * openTypeModels, which the adapter reads directly. Tapping a row flags it and stores it in
 * selectedModel. When the chosen type is OPEN_ASSIGN, a footer links to
 * MemoryOpenTypePersonFragment, whose fragment result replaces selectedUsers and the shown name
 * list. Confirm posts selectedModel under the request key tag, then navigates up.
 */
package com.telsalix.app_bxy_main.ui.memory

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.databinding.MemoryOpenTypeFragmentBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.configureRefresh
import app.util.dpToPx
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.memory.MemoryOpenTypeAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryAssignsModel
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeEnum
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel

@PageRouteWithLevel(
    pageUrl = "app_bxy_main_MemoryOpenTypeFragment"
)
class MemoryOpenTypeFragment : BaseFragment<MemoryOpenTypeFragmentBinding>() {
    /**
     * The adapter is built on this same list object, so the shown code only changes it in place
     * (clear, addAll, flag changes) and never reassigns it.
     */
    private var openTypeModels = ArrayList<MemoryOpenTypeModel>()
    /**
     * The current choice, held through DelegateFactory under the key "model". It stays null until
     * a tap or a successful fetch fills it.
     */
    private var selectedModel: MemoryOpenTypeModel? by DelegateFactory.create("model")
    private val stId: String by DelegateFactory.create("stId")
    /**
     * Users picked for OPEN_ASSIGN. The person screen's result replaces this list as a whole, and
     * the list is passed back to that screen as "userIdList".
     */
    private var selectedUsers = ArrayList<MemoryAssignsModel>()
    private lateinit var adapter: MemoryOpenTypeAdapter

    /**
     * This footer is created lazily and first read by addFootView in initView, so userTextView
     * must already be assigned by then.
     */
    private val footerView: LinearLayout by lazy {
        LinearLayout(this@MemoryOpenTypeFragment.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    // Indents the footer 52dp from the left and adds 16dp above it.
                    setMargins(dpToPx(52f), dpToPx(16f), 0, 0)
                }
            addView(TextView(this@MemoryOpenTypeFragment.context).apply {
                text = "添加族员"
                textSize = 14f
                setTextColor(R.color.color_855C5C.toTopActivityPx())
                // Opens the person picker with the current picks and stId, so the picker can start
                // from the existing selection.
                setOnClickListener {
                    navController.navigateWithArgs("app_bxy_main_MemoryOpenTypePersonFragment",
                        "userIdList" to selectedUsers,
                        "stId" to stId
                    )
                }
            })
            addView(userTextView.apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        setMargins(0, dpToPx(8f), dpToPx(16f), 0)
                    }
                textSize = 14f
                setTextColor(R.color.color_999999.toTopActivityPx())
            })
        }
    }

    override fun initClick() {
        binding.backImage.setOnClickListener { navController.navigateUp() }
        binding.refreshView.setOnRefreshListener {
            requestMemoryOpenTypeList()
        }

        binding.refreshView.setEnableLoadMore(false)

        // Single select: every flag is cleared, the tapped row is flagged and the whole list is
        // redrawn. Confirm is enabled except for OPEN_ASSIGN with no users yet; for example,
        // tapping the assign type before anyone is added leaves confirm disabled.
        adapter.setOnItemClickListener { _, position ->
            selectedModel = openTypeModels[position]
            openTypeModels.forEach { model ->
                model.isSelected = false
            }
            openTypeModels[position].isSelected = true
            footerView.isVisible = selectedModel?.openTypeEnum?.name == "OPEN_ASSIGN"
            adapter.notifyDataSetChanged()
            binding.confirmButton.isEnabled = true
            if (selectedModel?.openTypeEnum == MemoryOpenTypeEnum.OPEN_ASSIGN && selectedUsers.isEmpty()) {
                binding.confirmButton.isEnabled = false
            }
        }

        // Handles the person picker's result. Names are joined with a full-width comma and no
        // trailing separator, so users A and B give "A，B". An empty list disables confirm whatever
        // type is selected.
        setFragmentResultListener(MemoryOpenTypePersonFragment.tag) { requestKey, data ->
            if (requestKey == MemoryOpenTypePersonFragment.tag) {
                val userIdList = data.getSerializable("userIdList") as? ArrayList<MemoryAssignsModel>
                userIdList?.let {
                    selectedUsers = it
                    var names = ""
                    selectedUsers.forEachIndexed { index, account ->
                        names += account.name
                        if (index != selectedUsers.lastIndex) {
                            names += "，"
                        }
                    }
                    binding.confirmButton.isEnabled = selectedUsers.isNotEmpty()
                    // Also writes the picks into the selected model, so they travel with it when
                    // confirm is pressed.
                    selectedModel?.userList = selectedUsers
                    userTextView.text = names
                }
            }
        }

        binding.confirmButton.setOnClickListener {
            selectedModel?.let { model ->
                model.userList = model.userList
                // The caller gets the model under "model" with request key tag. Nothing happens
                // when no type is selected.
                setFragmentResult(MemoryOpenTypeFragment.tag, bundleOf("model" to model))
                navController.navigateUp()
            }
        }
    }

    private lateinit var userTextView: TextView

    /**
     * In the shown code, the type list is fetched only by the refresh listener set in initClick.
     */
    override fun initData() {
        binding.refreshView.configureRefresh()
    }

    /**
     * @description: 获取选择打开类型
     */
    private fun requestMemoryOpenTypeList() {
        // On success, the fetched types replace the list contents. The entry whose openType
        // matches the earlier choice is flagged, or else the first entry. The OPEN_ASSIGN entry
        // takes the earlier choice's user list. An existing selectedModel object is kept as it is
        // rather than swapped for the fetched entry; only a null one becomes the first entry.
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                ApiFactory.createService().getMemoryOpenTypes()
            },
            onSuccess = { types ->
                openTypeModels.clear()
                openTypeModels.addAll(types)

                openTypeModels.forEach { model ->
                    model.isSelected = model.openType == selectedModel?.openType
                }

                if (openTypeModels.none { it.isSelected }) {
                    openTypeModels.firstOrNull()?.isSelected = true
                }

                openTypeModels.firstOrNull { it.openTypeEnum == MemoryOpenTypeEnum.OPEN_ASSIGN }?.userList = selectedModel?.userList ?: arrayListOf<MemoryAssignsModel>()
                adapter.noDataShowEmpty = true
                if (selectedModel == null) {
                    selectedModel = openTypeModels.firstOrNull()
                }
                binding.confirmButton.isEnabled = true
                footerView.isVisible = selectedModel?.openTypeEnum?.name == "OPEN_ASSIGN"
                if (selectedModel?.openTypeEnum == MemoryOpenTypeEnum.OPEN_ASSIGN) {
                    // Rebuilds selectedUsers and the name text from the current choice, so earlier
                    // picks show again in the footer.
                    selectedUsers = selectedModel?.userList ?: arrayListOf()
                    var names = ""
                    selectedUsers.forEachIndexed { index, account ->
                        names += account.name
                        if (index != selectedUsers.lastIndex) {
                            names += "，"
                        }
                    }
                    userTextView.text = names
                }

                binding.refreshView.finishRefresh()
                binding.refreshView.finishLoadMoreWithNoMoreData()
                adapter.notifyDataSetChanged()
            },
            onFailure = { _, msg ->
                binding.refreshView.finishRefresh()
                adapter.noDataShowEmpty = true
                msg.toastOnUiThread()
                false
            }
        )
    }

    override fun initView(view: View) {
        // Created here, before addFootView first touches footerView, because the lazy footer adds
        // this view into itself.
        userTextView = TextView(context)
        adapter = MemoryOpenTypeAdapter(requireContext(), openTypeModels).apply {
            emptyImage = com.ellario.app_circle.R.mipmap.empty_2
        }
        adapter.emptyViewBackGroundColor = R.color.color_F5F5F5
        binding.recyclerView.adapter = adapter
        adapter.addFootView(footerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun layout(): Int = R.layout.fragment_memory_open_type

    companion object{
        /**
         * Request key for the result this screen sends; the caller listens with this same key.
         */
        var tag: String = "MemoryOpenTypeFragment"
    }
}
