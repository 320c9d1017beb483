/*
 * Shows one person's deeds as a paged list, reporting to the host which action label its button
 * should show. The person id comes from the fragment arguments. Pull-to-refresh, load-more and
 * edit events all go through loadDeeds, which fills the shared deeds list that DeedAdapter
 * displays. Delete and edit taps come back from the adapter as positions into that same list.
 * After each successful load, resultCallback tells the host whether to show its action button and
 * with which label, and onActionClick later reads that label back to choose where to navigate.
 */
package com.telsalix.app_bxy_main.ui.person

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.ApiFactory
import app.databinding.AdapterDeedBinding
import app.databinding.PersonDeedsBinding
import app.util.applyBorderUniform
import app.util.applyRadius
import app.util.configureRefresh
import app.util.dpToPx
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread

import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.DeedModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PersonDeedsFragment() : BaseFragment<PersonDeedsBinding>() {
    /** Puts id in the arguments, where the fragment that the system makes again, with its activity, finds it. */
    constructor(id: String) : this() {
        arguments = bundleOf("id" to id)
    }
    /**
     * Throws if the arguments or their "id" entry are missing, so the fragment must be built
     * through the id constructor or given an equivalent bundle.
     */
    val id: String get() = requireArguments().getString("id")!!

    /**
     * Receives (show button, label) after each successful load; the label text chosen there is
     * what onActionClick compares against.
     */
    var resultCallback: ((Boolean, String) -> Unit)? = null
    /**
     * May stay null; isEdit then defaults to false and the add label is never offered.
     */
    private var personInfo: GenOnePersionInfoModel? = null
    /**
     * The adapter is given this same list instance, so every change made here is shown only after
     * a notify call.
     */
    private var deeds: ArrayList<DeedModel.Item> = arrayListOf()

    fun setPersonInfo(personInfo: GenOnePersionInfoModel?) {
        this.personInfo = personInfo
    }

    override fun layout(): Int {
        return R.layout.fragment_person_deeds
    }


    /**
     * One-based page counter: refresh resets it, load-more raises it before loading, and a failed
     * load lowers it again.
     */
    private var page: Int = 1

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        adapter = DeedAdapter(requireContext(), deeds)

        val emptyView = LayoutInflater.from(requireContext()).inflate(
            R.layout.layout_empty, null, false
        )
        emptyView.findViewById<TextView>(R.id.empty_title).apply {
            text = "暂无事迹～"
            setTextColor(R.color.color_999999.toTopActivityPx())
        }

        emptyView.findViewById<ImageView>(R.id.empty_image).apply {
            setImageResource(R.mipmap.empty_7)
            val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            lp.setMargins(0, 30f.dpToPx(), 0, 0)
            layoutParams = lp
        }
        emptyView.setBackgroundColor(R.color.color_F5F5F5.toTopActivityPx())
        // After the first response, loadDeeds sets noDataShowEmpty on the adapter.
        adapter.emptyView = emptyView
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The gradient runs from (0, 58dp) to (58dp, 0), bottom-left to top-right across a 58dp
        // box, and repeats beyond it.
        binding.sendBodyView.applyBorderUniform(
            backgroundColor = R.color.color_855C5C,
            borderColor = R.color.color_855C5C,
            radius = 29f,
            shader = LinearGradient(
                0f, 58f.dpToPx().toFloat(), 58f.dpToPx().toFloat(), 0f,
                intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")), null, Shader.TileMode.REPEAT
            )
        )
        binding.sendBodyView.applyRadius(5f, shadowColor = R.color.read_dot_bg)
        // Setting page back to 1 makes loadDeeds clear the list instead of appending.
        binding.refresh.setOnRefreshListener {
            page = 1
            loadDeeds()
        }
        binding.refresh.setOnLoadMoreListener {
            ++page
            loadDeeds()
        }
        // Both observers use the fragment as lifecycle owner; an edit reloads from the server,
        // while a delete only removes the matching item locally.
        LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_EDIT_RESULT").observe(this) {
            onDeedEdited(it)
        }
        LiveDataBus.getInstance().getOrCreateStickyLiveData("PERSON_DEEP_DELETE").observe(this) {
            onDeedDeleted(it)
        }
        // The position indexes deeds directly; the detail screen gets isEdit false when personInfo
        // is null.
        adapter.setOnItemClickListener { _, position ->
            val item = deeds[position]
            navController.navigateWithArgs(
                "app_bxy_main_DeedDetailFragment",
                "item" to item,
                "isEdit" to (personInfo?.isEdit ?: false)
            )
        }
        // The deed is deleted only if the user confirms in the dialog.
        adapter.onDeleteClick = {
            DialogUtils.showBaseDialog(
                requireActivity(), title = "", content = "是否删除此事迹", sure = "删除",
                    cancelVisible = true, onSure = { deleteDeed(it) }
            )
        }
        adapter.onEditClick = {
            val item = deeds[it]
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_AddDeedFragment"),
                bundleOf("stId" to item.stId, "item" to item)
            )
        }
    }

    /**
     * When the label set by loadDeeds is "查看\n全部" (total of ten or more), this opens the full
     * list. Otherwise it opens the add screen with the person id as stId.
     */
    private fun onActionClick(view: View) {
        if (binding.emptyText.text.toString() == "查看\n全部") {
            val arguments = bundleOf("id" to id, "isEdit" to (personInfo?.isEdit ?: false))
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_DeedsListFragment"), arguments)
            return
        }
        val intent = bundleOf("stId" to id)
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_AddDeedFragment"), intent)
    }


    /**
     * The payload is ignored: any edit result triggers the same refresh used at start.
     */
    private fun onDeedEdited(any: Any?) {
        binding.refresh.configureRefresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onDeedDeleted(any: Any?) {
        // Payloads that are not a DeedModel.Item are ignored. The match is by id rather than
        // position, and an id not in the list changes nothing.
        val deed = any as? DeedModel.Item ?: return
        val index = deeds.indexOfFirst { it.id == deed.id }
        if (index == -1) {
            return
        }
        deeds.removeAt(index)
        adapter.notifyDataSetChanged()
    }

    override fun initClick() {
        binding.dragView.setOnClickListener(::onActionClick)
    }

    override fun initData() {
        // Wait briefly, then start the first refresh on the main thread
        lifecycleScope.launchWhenCreated {
            delay(500)
            withContext(Dispatchers.Main) {
                binding.refresh.configureRefresh()
            }
        }

    }

    /**
     * Requests ten items per page. On page 1 the list is replaced; on later pages results are
     * appended. Both finish calls run because either a refresh or a load-more may be pending.
     */
    private fun loadDeeds() {
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiFactory.createService().getMemberDeedsList(id, page, 10, null)
        }, {
            if (page == 1) {
                deeds.clear()
            }
            it.records?.let {
                deeds.addAll(it)
            }
            adapter.noDataShowEmpty = true
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            adapter.notifyDataSetChanged()
            // The null check stops a null userId from matching a missing logged-in user, since
            // null == null would be true.
            val isEdit = personInfo?.userId == UserModelManager.getInstance().userInfo?.id && personInfo?.userId != null
            // Worked examples: total 7 gives the owner (true, "添加\n事迹") and anyone else (false,
            // ""); total 12 gives (true, "查看\n全部") for every viewer.
            if (it.total < 10) {
                if (isEdit) resultCallback?.invoke(true, "添加\n事迹") else resultCallback?.invoke(false, "")
            } else {
                resultCallback?.invoke(true, "查看\n全部")
            }
        }, { _, msg ->
            if (page > 1) page--
            msg.toastOnUiThread()
            // The failure handler has already stepped page back, for example from 3 to 2, so the
            // next load-more asks for the same page again.
            adapter.noDataShowEmpty = true
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            true
        })
    }

    private lateinit var adapter: DeedAdapter

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteDeed(index: Int) {
        // A deed without an id is skipped before the loading dialog appears, so nothing needs
        // dismissing.
        deeds[index].id?.let { id ->
            DialogManager.getInstance().showLoading()
            APIManager.requestWithCoroutine(lifecycleScope, {
                ApiFactory.createService().removeStarDeeds(id)
            }, {
                DialogManager.getInstance().dismiss()
                // The index was captured when the dialog opened and is removed only after the
                // server call succeeds.
                deeds.removeAt(index)
                adapter.notifyItemRemoved(index)
                adapter.notifyDataSetChanged()
            }, { _, msg ->
                DialogManager.getInstance().dismiss()
                msg.toastOnUiThread()
                true
            })
        }
    }


    /**
     * Displays the fragment's own deeds list and reports taps through the two callbacks below.
     */
    class DeedAdapter(context: Context, val list: ArrayList<DeedModel.Item>) :
        SimpleHeadRecyclerViewAdapter<DeedModel.Item>(context, list) {
        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding? {
            return AdapterDeedBinding.inflate(LayoutInflater.from(context), parent, false)
        }
        var context: Context
        init {
            this.context = context
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: DeedModel.Item,
            position: Int
        ) {
            super.onBindHolder(holder, item, position)
            (holder.binding as? AdapterDeedBinding)?.let {
                it.item = item
                it.selected = true
                it.leftButton.setOnClickListener {
                    // The position captured at bind time is what the fragment uses to index deeds.
                    onDeleteClick?.invoke(position)
                }
                it.rightButton.setOnClickListener {
                    onEditClick?.invoke(position)
                }
            }
        }

        var onDeleteClick: ((position: Int) -> Unit)? = null
        var onEditClick: ((position: Int) -> Unit)? = null
    }
}
