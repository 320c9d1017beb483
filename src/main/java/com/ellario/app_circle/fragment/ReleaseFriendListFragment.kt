/*
 * Shows a paged, searchable friend list where the user picks friends and confirms the choice.
 * initView assigns the lateinit viewModel and adapter that initClick and initData use, so it has
 * to run before them; it also seeds the selection from the "selectedList" argument. initData feeds
 * the view model's paging flow into the adapter. A search stores its text as listId and refreshes
 * the adapter, while pull-to-refresh only refreshes it. Confirming publishes the selected items on
 * LiveDataBus under chooseResultKey and navigates back. A load-state listener switches the empty
 * view and the confirm button.
 */
package com.ellario.app_circle.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.FriendListAdapter
import com.ellario.app_circle.model.ReleaseFriendModel
import com.ellario.app_circle.viewModel.ReleaseFriendListViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.lib_common.utils.LiveDataBus
import app.router.PageRouteWithLevel
import app.circle.binding.ReleaseFriendListBinding
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.logWarning
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

@PageRouteWithLevel(pageUrl = "app_bxy_circle_ReleaseFriendListFragment")
class ReleaseFriendListFragment : BaseFragment<ReleaseFriendListBinding>() {
    private lateinit var viewModel: ReleaseFriendListViewModel
    private lateinit var adapter: FriendListAdapter

    companion object {
        /**
         * Key of the sticky LiveDataBus entry that carries the confirmed selection.
         */
        val chooseResultKey = "CHOOSE_RESULT_FRIEND"
    }

    /**
     * The first load-state callback sets this flag, and every later callback goes through the full
     * handling.
     */
    private var firstLoad = false
    override fun initClick() {
        // The search bar's cancel text is visible only while the soft keyboard reports a height
        // above zero. onDestroyView removes this listener.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            binding.searchView.cancelTextView.visibility =
                if (height > 0) View.VISIBLE else View.GONE
        }
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        // A new search empties selectedItems and stores the text as listId before refresh reloads
        // the pages; selectedIds is left as it is.
        binding.searchView.onChangeListener = { text ->
            adapter.selectedItems.clear()
            viewModel.listId = text
            adapter.refresh()

        }
        binding.searchView.linear.applyBorderUniform(R.color.color_F5F5F5, radius = 4f)
        binding.searchView.editText.setHint("搜索")
        binding.sureView.setOnClickListener {
            val bus = LiveDataBus.getInstance()
            bus.getOrCreateStickyLiveData(chooseResultKey).setStickyValue(adapter.selectedItems)
            navController.navigateUp()
        }
        adapter.addLoadStateListener { loadState ->
            logWarning("------LoadState = ${loadState.refresh}")
            // The first callback only sets firstLoad and passes true, without looking at the
            // refresh state.
            if (firstLoad == false) {
                firstLoad = true
                binding.emptyGroup.updateEmptyState(true)
                return@addLoadStateListener
            }
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    // This passes true when the loaded snapshot has items. For example, a search
                    // with no matches gives an empty snapshot, so it passes false, shows the
                    // no-results text and hides the confirm button.
                    binding.emptyGroup.updateEmptyState(!adapter.snapshot().isEmpty())
                    binding.emptyGroup.setEmptyText("没有找到相关内容，换个词试试吧~")

                    binding.sureView.visibility =
                        if (adapter.snapshot().isEmpty()) View.GONE else View.VISIBLE
                }

                is LoadState.Loading -> {
                    LogUtils.d("Loading")
                }

                is LoadState.Error -> {
                    LogUtils.d("Error")
                    // An error passes false, the same value as an empty result.
                    binding.emptyGroup.updateEmptyState(false)
                }
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // The flow is collected in lifecycleScope, so collection ends with the fragment's
            // lifecycle. Each emitted PagingData is handed to the adapter in turn.
            viewModel.requestData().collect { paging ->
                withContext(Dispatchers.IO) {
                    adapter.submitData(paging)
                }
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_release_friend_list

    override fun initView(view: View) {

        viewModel =
            ViewModelProvider(this).get(ReleaseFriendListViewModel::class.java)
        adapter = FriendListAdapter(requireContext())
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // Only pull-to-refresh is taken from this layout; its load-more is switched off.
        binding.refreshLayout.setEnableLoadMore(false)
        (arguments?.getSerializable("selectedList") as? List<ReleaseFriendModel>)?.forEach {
            adapter.selectedItems.add(it)
            adapter.selectedIds.add(it.id)
        }

        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        // Next, the confirm button gets a gradient from (0, 44dp) to (screen width − 32dp, 0) that
        // repeats beyond those points. For example, at 3 px per dp on a 1080 px screen, the end
        // point is x = 984, y = 0.
        binding.searchView.editText.setHint("搜索")
        // 使用通用方法设置线性渐变按钮
        binding.sureView.applyBorderUniform(
            radius = 22f,
            shader = LinearGradient(
                0f, dpToPx(44f).toFloat(),
                ScreenUtils.getScreenWidth().toFloat() - dpToPx(32f), 0f,
                intArrayOf(
                    Color.parseColor("#855C5C"),
                    Color.parseColor("#A87676")
                ), null,
                Shader.TileMode.REPEAT
            )
        )

    }

    override fun onDestroyView() {
        // Removes the keyboard listener registered in initClick, whose lambda reads binding.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs both when the fragment is hidden and when it is shown again, each time clearing
        // focus from the title input and closing the keyboard.
        binding.titleView.titEt.clearFocus() // 清除焦点
        KeyboardUtils.hideSoftInput(binding.titleView.titEt)
    }
}
