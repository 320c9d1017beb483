/*
 * Shows the page for starting a new evrotra in a group. It loads the evrotra model, which carries
 * the can-create check, and the recommended topics for the group id taken from the fragment
 * arguments. The topics fill a list whose artwork cycles by row. Tapping a topic or the container
 * either opens the typed create page or toasts the refusal message from that check. Event bus
 * events close the page after a creation and refetch the model after a payment, and the model is
 * also refetched on every resume.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ObjectUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum
import com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import app.databinding.FragmentWarnCreateBinding
import app.databinding.RecommendTopicItemBinding
import app.router.PageRouteWithLevel
import app.util.bundle
import app.util.navigateToLogin
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.R as CommonR

@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnCreateTopicFragment")
class WarnCreateTopicFragment : BaseFragment<FragmentWarnCreateBinding>() {

    /**
     * Stays null until the first fetch succeeds, and the create click handlers do nothing while it
     * is null.
     */
    private var evrotraModel: EvrotraModel? = null

    private lateinit var adapter: RecommendTopicAdapter

    private var extraInfo: String? = null

    /**
     * Read from the fragment arguments; requestRecommendTopicList dereferences it with !!, so the
     * page must be opened with this argument.
     */
    private var evrotraGroupId: String? by bundle("evrotraGroupId")
    /**
     * Handed to the adapter in initView and refilled in place by requestRecommendTopicList,
     * followed by notifyDataSetChanged.
     */
    private val recommendTopics = ArrayList<RecommendTopicModel>()

    /**
     * On success the model goes to both the field, which the click handlers read, and the binding,
     * which the layout renders; on failure the loading dialog is closed and the message toasted.
     */
    fun requestEvrotraList() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope,
            {
                APIManager.createApiService().getEvrotraList()
            },
            {
                evrotraModel = it
                binding.evrotraModel = it
                DialogManager.getInstance().dismiss()
            },
            { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            })
    }

    /**
     * On success the list is cleared and refilled. On failure the previous rows stay, and the
     * empty view shows only if nothing was ever loaded.
     */
    fun requestRecommendTopicList() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope,
            {
                APIManager.createApiService().getThemeTopicList(evrotraGroupId!!, 5)
            },
            {
                DialogManager.getInstance().dismiss()
                recommendTopics.clear()
                recommendTopics.addAll(it)
                // The empty state shows only when the fetch returned no topics.
                adapter.noDataShowEmpty = recommendTopics.isEmpty()
                adapter.notifyDataSetChanged()
            },
            { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                adapter.noDataShowEmpty = recommendTopics.isEmpty()
                adapter.notifyDataSetChanged()
                true
            })
    }

    override fun layout(): Int = R.layout.fragment_warn_create
    override fun initView(view: View) {
        // The adapter is lateinit, so it must be assigned here before initClick adds its item
        // listener or a topic request touches it.
        adapter = RecommendTopicAdapter(requireContext(), recommendTopics)
        // Paired with the unregister in onDestroy so onDataSynEvent stops receiving events.
        EventBusHelper.register(this@WarnCreateTopicFragment)
        binding.recordList.adapter = adapter
    }

    override fun initClick() {
        // Tapping the empty view retries the topic fetch.
        binding.emptyView.setOnClickListener {
            requestRecommendTopicList()
        }
        binding.contentView.setOnClickListener {
            // A null or empty user info counts as logged out and leads to login instead of the pay
            // page.
            if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
                navController.navigateToLogin()
            } else {
                navController.navigateWithArgs("app_bxy_main_WarnPayFragment")
            }
        }
        binding.titleView.setOnClickListener {
            navController.popBackStack()
        }
        // The pair's first value allows creation and its second is the message toasted otherwise.
        // The tapped topic, the group id and the four type ids Text, Video, Shot and Audio are
        // passed on.
        adapter.setOnItemClickListener { _, position ->
            evrotraModel?.judgeCanCreateEvrotraPair?.let {
                if (it.first) {
                    navController.navigateWithArgs("app_bxy_main_WarnCreateWithTypeFragment",
                        "topicModel" to recommendTopics[position],
                        "evrotraGroupId" to evrotraGroupId,
                        "typeList" to arrayListOf(
                            EvrotraTypeEnum.Text.id,
                            EvrotraTypeEnum.Video.id,
                            EvrotraTypeEnum.Shot.id,
                            EvrotraTypeEnum.Audio.id
                        )
                    )
                } else
                    toastOnUiThread(it.second)
            }
        }
        // Runs the same check as a topic tap but opens the create page without a topic.
        binding.container.setOnClickListener {
            evrotraModel?.judgeCanCreateEvrotraPair?.let {
                if (it.first) {
                    navController.navigateWithArgs("app_bxy_main_WarnCreateWithTypeFragment",
                        "evrotraGroupId" to evrotraGroupId,
                        "typeList" to arrayListOf(
                            EvrotraTypeEnum.Text.id,
                            EvrotraTypeEnum.Video.id,
                            EvrotraTypeEnum.Shot.id,
                            EvrotraTypeEnum.Audio.id
                        )
                    )
                } else
                    toastOnUiThread(it.second)
            }
        }
    }

    /**
     * Both fetches start together, and each one shows and dismisses the same loading dialog.
     */
    override fun initData() {
        requestEvrotraList()
        requestRecommendTopicList()
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // After a creation succeeds this page closes. After a payment the evrotra list is fetched
        // again, so the create check reflects the payment.
        if (event.first == "EVROTRA_CREATE_SUCCESS") {
            navController.popBackStack()
        } else if (event.first == "EVROTRA_PAY_SUCCESS") {
            requestEvrotraList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this@WarnCreateTopicFragment)
    }

    /**
     * The evrotra list is refetched each time the page is shown, such as on return from the pay
     * page.
     */
    override fun onResume() {
        super.onResume()
        requestEvrotraList()
    }

    inner class RecommendTopicAdapter(
        var context: Context,
        var list: ArrayList<RecommendTopicModel>
    ) :
        SimpleHeadRecyclerViewAdapter<RecommendTopicModel>(context, list) {
        init {
            // Image and title used by the adapter's empty state when noDataShowEmpty is set.
            emptyImage = R.mipmap.empty_9
            emptyTitle = "暂无数据"
        }

        // Background and tip images, cycled by item position
        private val bgImagePairList = arrayListOf(
            Pair(CommonR.mipmap.ic_warn_recommend_bg_1, CommonR.mipmap.ic_warn_recommend_tip_1),
            Pair(CommonR.mipmap.ic_warn_recommend_bg_2, CommonR.mipmap.ic_warn_recommend_tip_2),
            Pair(CommonR.mipmap.ic_warn_recommend_bg_3, CommonR.mipmap.ic_warn_recommend_tip_3),
            Pair(CommonR.mipmap.ic_warn_recommend_bg_4, CommonR.mipmap.ic_warn_recommend_tip_4),
            Pair(CommonR.mipmap.ic_warn_recommend_bg_1, CommonR.mipmap.ic_warn_recommend_tip_1)
        )

        /**
         * Every row uses the same item layout, inflated without attaching to the parent so the
         * RecyclerView can attach it.
         */
        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return RecommendTopicItemBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: RecommendTopicModel,
            position: Int
        ) {
            super.onBindHolder(holder, item, position)
            // Only rows with a topic item binding get the artwork and the bound model.
            if (holder.binding is RecommendTopicItemBinding) {
                val binding = holder.binding as RecommendTopicItemBinding
                // The index cycles through the first four pairs; for example, position 6 gives 6 %
                // 4 = 2, the third pair.
                val pair = bgImagePairList[position % 4]
                binding.topicIconOne.setImageResource(pair.first)
                binding.topicIconThree.setImageResource(pair.second)
                binding.recommendTopic = item
            }
        }
    }
}
