/*
 * Shows a searchable, paged list of members in one group. Each change of search text stores the
 * keyword and reloads page 1. Pull-to-refresh also reloads page 1, and load-more moves to the next
 * page. Every path goes through requestList, which fills the shared records list that the adapter
 * displays. initClick attaches the item click to the adapter, so initView must create the adapter
 * first.
 */
package unnamed

import app.util.DelegateFactory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import app.council.binding.FragmentCelebritySearchListBinding
import app.council.binding.ItemCelebrityBinding
import app.router.PageRouteWithLevel
import app.service.ApiServiceFactory
import app.util.navigateWithArgs
import app.util.applyBorderUniform
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_council_CelebritySearchListFragment")
class CelebritySearchListFragment : BaseFragment<FragmentCelebritySearchListBinding>() {

    private var type: Int by DelegateFactory.create("type")
    /**
     * This must be non-null whenever a keyword is set, because requestList asserts it with !!
     * before calling the API.
     */
    private var groupId: String? by DelegateFactory.create("groupId")

    private var shareType: Int by DelegateFactory.create("shareType")

    private var keyword: String? = null
    /**
     * Every keyword-driven request first sets this to 1. It keeps 0 only until the first refresh
     * or load-more.
     */
    private var page = 0
    private lateinit var adapter: CelebrityAdapter
    /**
     * The adapter gets this same list in its constructor. Changes made here in place are shown
     * after a notify call.
     */
    private var records = arrayListOf<CelebrityModel>()

    override fun initClick() {
        // The cancel text shows only while the soft keyboard has a height above zero.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            binding.searchView.cancelTextView.visibility = if (height > 0) View.VISIBLE else View.GONE
        }
        binding.root.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }
        binding.backButton.setOnClickListener {
            navController.navigateUp()
        }
        binding.searchView.run {
            // Each text change restarts from page 1, so results never mix pages from different
            // keywords.
            onChangeListener = {
                keyword = it
                page = 1
                requestList()
            }
            // Re-runs the search with the keyword already stored by the change listener.
            setEtKeyBoardSearchActionClick {
                page = 1
                requestList()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestList()
        }
        binding.searchView.run {
            linear.applyBorderUniform(R.color.color_F5F5F5, radius = 4f)
            editText.hint = "请输入姓名"
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // If the request fails, onFailure decrements this again, so the next load-more asks
            // for the same page.
            page++
            requestList()
        }
        // The index i points into records, which the adapter shares.
        adapter.setOnItemClickListener { _, i ->
            navController.navigateWithArgs( "app_bxy_council_CelebrityPersonDetailFragment", "id" to records[i].id,
                "type" to type,
                "groupId" to groupId
            )
        }
    }

    override fun onDestroyView() {
        // Removes the listener registered in initClick, so it does not outlive this view.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun initData() {
        // Every branch of requestList dismisses this dialog. With no keyword yet, the list simply
        // shows as empty.
        DialogManager.getInstance().showLoading()
        requestList()
    }

    override fun initView(view: View) {
        adapter = CelebrityAdapter()
        adapter.emptyViewBackGroundColor = R.color.color_F5F5F5
        adapter.emptyImage = R.mipmap.empty_3
        adapter.emptyTitle = "换个名字试试呗~"
        binding.refreshLayout.setEnableRefresh(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    }

    override fun layout(): Int = R.layout.fragment_celebrity_search_list



    /**
     * This is an inner class so it can pass the fragment's records and context to the base
     * adapter.
     */
    inner class CelebrityAdapter :
        SimpleHeadRecyclerViewAdapter<CelebrityModel>(requireContext(), records) {
        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding? {
            return ItemCelebrityBinding.inflate(
                LayoutInflater.from(requireContext()),
                parent,
                false
            )
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: CelebrityModel, position: Int) {
            super.onBindHolder(holder, item, position)
            (holder.binding as? ItemCelebrityBinding)?.run {
                model = item
            }
        }
    }

    private fun requestList() {
        // A null or empty keyword clears the list and ends refresh and load-more without a network
        // call.
        if (keyword.isNullOrEmpty()) {
            records.clear()
            adapter.noDataShowEmpty = true
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            adapter.notifyDataSetChanged()
            DialogManager.getInstance().dismiss()
            return
        }
        // On failure, the page is stepped back and both spinners stop. The empty view is enabled,
        // the data is redrawn, and the message is shown as a toast.
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                ApiServiceFactory.createService()
                    .listMembers(
                        groupId = groupId!!,
                        pageIndex = page,
                        pageSize = 20,
                        type = type,
                        key = keyword
                    )
            },
            onSuccess = {
                if (page == 1) {
                    // Page 1 replaces earlier results, and later pages append to them.
                    records.clear()
                }
                it.records?.run {
                    records.addAll(this)
                }
                if ((it.records?.size ?: 0) < 20) {
                    // A page shorter than the page size of 20 ends paging. For example, 13 records
                    // disables further load-more.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                binding.refreshLayout.finishRefresh()
                adapter.noDataShowEmpty = true
                adapter.notifyDataSetChanged()
                DialogManager.getInstance().dismiss()
            },
            onFailure = { code, message ->
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                adapter.noDataShowEmpty = true
                DialogManager.getInstance().dismiss()
                adapter.notifyDataChangedNoFlash()
                message.toastOnUiThread()
                true
            }
        )
    }
}
