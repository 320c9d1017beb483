/*
 * Shows a searchable list of genealogies in one of two modes picked by the "isGroupList" argument:
 * a list of surnames, or the branch genealogies of one surname id. initData reads the mode first.
 * refreshResult then puts a child fragment into R.id.fragment, built with a matching adapter and
 * the current search text, and loadStatistics fetches counts that renderStatSpans draws into four
 * text views. Tapping a surname row reopens this same page in group mode, and tapping a branch row
 * opens a detail page if a user is signed in. Search terms go into a history list saved through
 * DbUtil and shown while the search field has focus.
 */
package com.telsalix.app_bxy_main.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GenealogyBranchItemBinding
import app.databinding.ItemGenealogyListBinding
import app.databinding.GenealogyListBinding
import app.databinding.HistorySurnameItemBinding
import app.router.PageRouteWithLevel
import app.util.dpToPx
import app.util.logWarning
import app.util.navigateToLogin
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GenDataApi
import com.telsalix.app_bxy_common.api.GetGroupNumDatasApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenDataModel
import com.telsalix.app_bxy_common.model.GetGroupNumDatasModel
import com.telsalix.app_bxy_common.model.RecordsItem
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.StringItemAdapter
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.io.IOException
import okhttp3.Call

@PageRouteWithLevel(pageUrl = "app_bxy_main_HomeMoreGenFragment")
class HomeMoreGenFragment : BaseFragment<GenealogyListBinding>() {
    /**
     * Null until animateTipDismiss first runs. After that it stays set, so the guard in
     * animateTipDismiss turns every later call into a no-op.
     */
    var animatorSet: AnimatorSet? = null
    private lateinit var historyAdapter: StringItemAdapter
    /**
     * Search history loaded in initView from DbUtil. Every change made here is saved with
     * DbUtil.setSurnameSearchHistory and then followed by historyAdapter.notifyDataSetChanged.
     */
    var history = arrayListOf<String>()

    /**
     * Preference key that the end listener of the tip animation sets to false.
     */
    private val popupKey = "showHomeMoreGenFragmentPopup"

    /**
     * Set in initData from the arguments, before refreshResult and loadStatistics run. It chooses
     * the search hint, the title, the child fragment, its adapter and the statistics API.
     */
    var isGroupList = false

    /**
     * Compares rows by id to decide identity, then by equals to decide whether the row needs
     * rebinding. Two items that both have a null id count as the same item.
     */
    class BranchGenDiffCallback : DiffUtil.ItemCallback<RecordsItem>() {
        override fun areItemsTheSame(oldItem: RecordsItem, newItem: RecordsItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RecordsItem, newItem: RecordsItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Adapter for branch rows in group mode. It keeps the owning fragment so that clicks can use
     * its navController and its "id" argument.
     */
    class BranchGenResultAdapter(
        private val fragment: HomeMoreGenFragment,
        context: Context,
        diff: BranchGenDiffCallback,
        layoutId: Int,
    ) : BasePageAdapter<RecordsItem, GenealogyBranchItemBinding>(context, diff, layoutId) {


        override fun bindItemView(
            model: RecordsItem,
            binding: GenealogyBranchItemBinding,
            view: View,
            position: Int,
            holder: BasePageAdapter<RecordsItem, GenealogyBranchItemBinding>.ViewHolder
        ) {
            binding.record = model

            // The tap shows the locked-tree message on every row, whatever the value of
            // model.isLock.
            binding.iconView.setOnClickListener {
                toastOnUiThread(AppConfig.lockedTreeMessage)
            }
            logWarning("----------item = ${model.name} ${model.isLock}")

            SpanUtils.with(binding.subtitleView).append(model.name.toString() + "").setBold()
                .setForegroundColor(Color.parseColor("#000000"))
                .create()
            // A null subtitle becomes empty text, and the next line hides the view for both null
            // and empty.
            binding.titleView.text = "${model.subtitle ?: ""}"
            binding.titleView.isVisible = !model.subtitle.isNullOrEmpty()

            // Three grey lines: member count, then the first ancestor, then the ancestral place.
            // The first ancestor falls back to a placeholder only when null. The place also falls
            // back when it is an empty string.
            SpanUtils.with(binding.valueView).appendLine("人数 : ${model.memberNum}人")
                .setForegroundColor(Color.parseColor("#999999"))
                .appendLine("始迁祖 : ${model.shiQianZu ?: "暂无"}")
                .setForegroundColor(Color.parseColor("#999999"))
                .appendLine("祖籍 : ${if (model.areaName.isNullOrEmpty()) "暂无" else model.areaName ?: ""}")
                .setForegroundColor(Color.parseColor("#999999"))
                .create()
        }

        override fun onItemClick(
            model: RecordsItem,
            binding: GenealogyBranchItemBinding,
            position: Int
        ) {
            // Viewing a branch needs a signed-in user. Without one the tap opens the login page
            // and navigates nowhere else.
            val userModel = UserModelManager.getInstance().userInfo
            if (userModel == null) {
                fragment.navController.navigateToLogin()
                return
            }
            val bundle = Bundle()
            // groupId is this row's id. surnameId is passed through from the "id" argument this
            // fragment was opened with, so it can be null.
            bundle.putString("groupId", model.id)
            bundle.putString("surnameId", fragment.arguments?.getString("id"))
            fragment.navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_SurnameFindItemDetailFragment"),
                bundle
            )
        }
    }


    /**
     * Same rules as BranchGenDiffCallback: identity by id, and contents by equals.
     */
    class GenealogyDiffCallback : DiffUtil.ItemCallback<RecordsItem>() {
        override fun areItemsTheSame(oldItem: RecordsItem, newItem: RecordsItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RecordsItem, newItem: RecordsItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Adapter for surname rows in the default mode. A row tap opens this same route again with
     * group-mode arguments.
     */
    class GenealogyListAdapter(
        private val fragment: HomeMoreGenFragment,
        context: Context,
        diff: GenealogyDiffCallback,
        layoutId: Int,
    ) :
        BasePageAdapter<RecordsItem, ItemGenealogyListBinding>(context, diff, layoutId) {
        override fun bindItemView(
            model: RecordsItem,
            binding: ItemGenealogyListBinding,
            view: View,
            position: Int,
            holder: BasePageAdapter<RecordsItem, ItemGenealogyListBinding>.ViewHolder
        ) {
            binding.item = model
            SpanUtils.with(binding.nameText)
                .append("${model.surname}").setBold()
                .setForegroundColor(Color.parseColor("#000000"))
                .create()
            // Two grey lines at 0.8 of normal size: the number of genealogy books, then the member
            // count.
            SpanUtils.with(binding.relationText).appendLine("族谱 : ${model.genealogyNum}本")
                .setFontProportion(0.8f)
                .setForegroundColor(Color.parseColor("#999999"))
                .append("人数 : ${model.memberNum}人")
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontProportion(0.8f)
                .create()
        }

        override fun onItemClick(
            model: RecordsItem,
            binding: ItemGenealogyListBinding,
            position: Int
        ) {
            val bundle = Bundle()
            // The id goes through Double so that a value like "12.0" becomes "12". A null id
            // produces the text "null", and a non-numeric id throws.
            bundle.putString("id", "${model.id?.toDouble()?.toLong()}")
            // These three arguments are what the new instance reads in initData, refreshResult and
            // updateTitle to run in group mode under this surname's title.
            bundle.putBoolean("isGroupList", true)
            bundle.putString("groupTitle", model.surname)
            fragment.navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_HomeMoreGenFragment"),
                bundle
            )
        }
    }

    /**
     * Rebuilds the result list from the current search text, which is passed untrimmed. The
     * earlier child fragment is replaced rather than added to the back stack, because the last
     * argument of FragmentUtils.replace is false.
     */
    fun refreshResult() {
        if (isGroupList) {
            binding.searchInput.hint = "请输入族谱名称、祖籍地、始迁祖"
            // The title is updated on the UI thread after a 20 ms delay rather than in this call.
            ThreadUtils.runOnUiThreadDelayed({
                updateTitle()
            }, 20)
        } else {
            binding.searchInput.hint = "请输入族谱姓氏"
        }
        // Group mode passes this page's "id" argument to the branch list. The other mode sends
        // only the search text to the surname list.
        if (isGroupList) {
            FragmentUtils.replace(
                childFragmentManager,
                HomeMoreBranchGenResultFragment(
                    arguments?.getString("id"),
                    binding.searchInput.text.toString(),
                    LinearLayoutManager(requireContext()),
                    BranchGenResultAdapter(
                        this@HomeMoreGenFragment,
                        requireContext(),
                        BranchGenDiffCallback(),
                        R.layout.item_genealogy_branch_list
                    )
                ),
                R.id.fragment,
                false
            )
        } else FragmentUtils.replace(
            childFragmentManager,
            FindHotGenFragment(
                binding.searchInput.text.toString(),
                LinearLayoutManager(requireContext()),
                GenealogyListAdapter(
                    this@HomeMoreGenFragment,
                    requireContext(),
                    GenealogyDiffCallback(),
                    R.layout.item_genealogy_list
                )
            ),
            R.id.fragment,
            false
        )

    }

    private fun updateTitle() {
        val title = arguments?.getString("groupTitle")
        // A blank or missing title uses the generic list title. For example, groupTitle "Li"
        // produces "Li" followed by the genealogy suffix.
        binding.titleBar.setTitle(if (title.isNullOrBlank()) "族谱列表" else "${title}氏族谱")
    }

    override fun initView(view: View) {
        binding.emptyGroup.binding.itemLayout.setBackgroundColor(
            requireContext().resources.getColor(R.color.color_F5F5F5)
        )

        // The list is loaded before the adapter is built, so the adapter is created with the saved
        // entries.
        history = DbUtil.getSurnameSearchHistory()
        historyAdapter = StringItemAdapter(requireContext(), history)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = historyAdapter
        historyAdapter.notifyDataSetChanged()
        // When history is empty, the adapter shows its empty view with the text and background set
        // below, and the header is not shown.
        historyAdapter.noDataShowHeadAndFoot = false
        historyAdapter.noDataShowEmpty = true
        historyAdapter.emptyTitle = "暂无搜索记录哦～"
        historyAdapter.emptyViewBackGroundColor = R.color.color_F5F5F5
        // The refresh layout only holds the history list here, so pull-to-refresh and load-more
        // are both turned off.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        val headerBinding =
            HistorySurnameItemBinding.inflate(LayoutInflater.from(context), null, false).also {
                // Width -1 is MATCH_PARENT, and the height is a fixed 42 dp.
                it.container.layoutParams =
                    RecyclerView.LayoutParams(-1, dpToPx(42f))
                it.title = "历史记录"
                it.icon.visibility = View.INVISIBLE
                it.subtitleView.setTextSize(16f)
                it.subtitleView.setPadding(0, dpToPx(10f), 0, 0)
                it.subtitleView.setTextColor(R.color.color_333333.toTopActivityPx())
                it.titleView2.visibility = View.VISIBLE
                it.subtitleView.paint.isFakeBoldText = true
            }
        historyAdapter.addHeaderView(headerBinding.root)

        // The second title view on the header clears the whole history and saves the empty list.
        headerBinding.titleView2.setOnClickListener {
            history.clear()
            DbUtil.setSurnameSearchHistory(history)
            historyAdapter.notifyDataSetChanged()
        }
        // Removes the tapped entry by position, then saves the shortened list.
        historyAdapter.itemClickListener = { position: Int, _: String ->
            history.removeAt(position)
            DbUtil.setSurnameSearchHistory(history)
            historyAdapter.notifyDataSetChanged()
        }
    }

    override fun initClick() {
        // The history list is visible only while the search field has focus, so each clearFocus
        // below also hides it.
        binding.searchInput.setOnFocusChangeListener { v, hasFocus ->
            binding.refreshLayout.isVisible = hasFocus
        }

        binding.titleBar.setLeftIconClick {
            navController.navigateUp()
        }
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索按钮点击
                refreshResult()
                // The result list has already been rebuilt from the raw text. Only the trimmed
                // text is saved to history, and blank input is not saved.
                binding.searchInput.clearFocus()
                val search = binding.searchInput.text.toString().trim()
                if (search.length > 0) {
                    // Moves a repeated term to the front instead of adding it twice. For example,
                    // ["a","b","c"] with the search "b" becomes ["b","a","c"].
                    val index = history.indexOfFirst { it == search }
                    if (index != -1) {
                        history.removeAt(index)
                    }
                    history.add(0, search)
                    DbUtil.setSurnameSearchHistory(history)
                    historyAdapter.notifyDataSetChanged()
                }
                // Returning true consumes the search action. Any other IME action is passed on by
                // returning false.
                true
            } else false
        }
        // Clears the search, reloads the unfiltered results and closes the keyboard.
        binding.placeText.setOnClickListener {
            binding.searchInput.text?.clear()
            binding.searchInput.clearFocus()
            refreshResult()
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        binding.filterIcon.setOnClickListener {
            animateTipDismiss()
        }
        binding.footerLayout.setOnClickListener {
            animateTipDismiss()
        }
        // A height of 0 means the keyboard is hidden. placeText is shown only while the keyboard
        // is open. The listener is registered on the activity window, and onDestroyView removes
        // it.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height: Int ->
            binding.emptyGroup.setKeyboardHidden(height == 0)
            binding.placeText.isVisible = height > 0
        }
        // Tapping a history entry puts it into the search field and runs the search, but it does
        // not reorder the history.
        historyAdapter.setOnItemClickListener { _, position ->
            binding.searchInput.setText(history[position])
            refreshResult()
            binding.searchInput.clearFocus()
        }
    }

    override fun initData() {
        com.blankj.utilcode.util.SPUtils.getInstance().getBoolean(popupKey, true)
        binding.footerLayout.setVisibility(View.GONE)
        // A missing argument counts as the surname-list mode.
        isGroupList = arguments?.getBoolean("isGroupList") ?: false
        refreshResult()
        loadStatistics()
    }

    /** 显示默认查询统计数据 */
    fun loadStatistics() {
        if (isGroupList) {
            // A missing id is sent as an empty string.
            val api = GetGroupNumDatasApi(arguments?.getString("id") ?: "")
            val method = HttpMethod.GET
            val liveData = MutableLiveData<GetGroupNumDatasModel>()
            // method is fixed to GET, so the GET request built here is the one that gets sent.
            // EasyHttp ties it to this fragment's lifecycle.
            var request: HttpRequest<*>? = EasyHttp.get(this)
            if (method == HttpMethod.POST) {
                request = EasyHttp.post(this)
            }
            if (method == HttpMethod.DELETE) {
                request = EasyHttp.delete(this)
            }
            if (method == HttpMethod.PUT) {
                request = EasyHttp.put(this)
            }
            request?.api(api)?.request(object : OnHttpListener<GetGroupNumDatasModel> {
                // A result with a code other than 200 is dropped without a message, so the
                // statistics keep their previous text.
                override fun onHttpSuccess(result: GetGroupNumDatasModel) {
                    DialogManager.getInstance().dismiss()
                    // 只有 code 为 200 时才分发结果
                    if (result.code != 200) {
                        return
                    }
                    // postValue may be called from any thread. The observer below receives the
                    // value on the main thread while the fragment is active.
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    // The shared loading dialog is dismissed on success, failure and end alike, so
                    // it closes whichever path runs.
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // A null error shows a generic toast, and a RequestHandler.MyException shows its
                // own message. An IOException is only logged with no toast, and any other error
                // shows the response-error toast.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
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
            })
            // In group mode, missing counts render as "0" and a missing surname renders as an
            // empty string before the suffix.
            liveData.observe(this) { model ->
                renderStatSpans(
                    "${model.result?.genealogyNum ?: 0}",
                    "${model.result?.peopleNum ?: 0}",
                    "${model.result?.surname ?: ""}氏族谱",
                    "总计人数"
                )
            }
        } else {
            // The default mode loads platform-wide totals with GenDataApi. The response, dialog
            // and error handling match the group branch.
            val api = GenDataApi()
            val method = HttpMethod.GET
            val liveData = MutableLiveData<GenDataModel>()
            var request: HttpRequest<*>? = EasyHttp.get(this)
            if (method == HttpMethod.POST) {
                request = EasyHttp.post(this)
            }
            if (method == HttpMethod.DELETE) {
                request = EasyHttp.delete(this)
            }
            if (method == HttpMethod.PUT) {
                request = EasyHttp.put(this)
            }
            request?.api(api)?.request(object : OnHttpListener<GenDataModel> {
                override fun onHttpSuccess(result: GenDataModel) {
                    DialogManager.getInstance().dismiss()
                    // 只有 code 为 200 时才分发结果
                    if (result.code != 200) {
                        return
                    }
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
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
            })
            // The subtitles here are fixed labels. Unlike the group branch, these counts have no
            // fallback when the result is null.
            liveData.observe(this) { model ->
                renderStatSpans(
                    "${model.result?.genealogyNum}",
                    "${model.result?.genealogyPeopleNum}",
                    "百姓源族谱", "总计人数"
                )
            }
        }
    }

    /**
     * bookCount is the book count and personCount is the people count. Each value appears twice:
     * in the header pair with the given subtitles, and in the lower pair with fixed labels. For
     * example, bookCount = "12" renders "12 本" over sub1.
     */
    private fun renderStatSpans(bookCount: String, personCount: String, sub1: String, sub2: String) {
        // Header pair: the count in 18 dp, a bold 12 dp unit, then the given subtitle in
        // translucent white.
        SpanUtils.with(binding.nameText)
            .append("$bookCount").setFontSize(dpToPx(18f))
            .append(" 本").setFontSize(dpToPx(12f)).setBold()
            .appendLine()
            .append(
                sub1
            )
            .setFontSize(dpToPx(12f))
            .setForegroundColor(Color.parseColor("#99ffffff"))
            .create()
        SpanUtils.with(binding.genderText)
            .append("$personCount").setFontSize(dpToPx(18f))
            .append(" 位").setFontSize(dpToPx(12f)).setBold()
            .appendLine()
            .append(sub2)
            .setFontSize(dpToPx(12f))
            .setForegroundColor(Color.parseColor("#99ffffff"))

            .create()
        // Lower pair: the same counts in dark brown, with fixed grey labels at 12 dp and 0.7
        // proportion.
        SpanUtils.with(binding.birthText)
            .append("$bookCount").setFontSize(dpToPx(18f))
            .setForegroundColor(Color.parseColor("#5C2E12"))
            .append(" 本").setFontSize(dpToPx(12f)).setForegroundColor(
                Color.parseColor("#5C2E12")
            )
            .setBold()
            .appendLine()
            .append("当前百姓源族谱").setFontProportion(0.7f)
            .setFontSize(dpToPx(12f))
            .setForegroundColor(Color.parseColor("#999999"))
            .create()
        SpanUtils.with(binding.deathText)
            .append("$personCount").setFontSize(dpToPx(18f))
            .setForegroundColor(Color.parseColor("#5C2E12"))
            .append(" 位").setFontSize(dpToPx(12f))
            .setForegroundColor(Color.parseColor("#5C2E12"))
            .setBold()
            .appendLine()
            .append("百姓源平台用户量").setFontProportion(0.7f)
            .setFontSize(dpToPx(12f))
            .setForegroundColor(Color.parseColor("#999999"))
            .create()
    }

    /**
     * 顶部小提示框消失动画
     */
    fun animateTipDismiss() {
        // The ratios shrink or grow the header to the list container's size. For example, a
        // container 300 px wide over a header 600 px wide gives 0.5.
        val targetScaleX = binding.listContainer.width.toFloat() / binding.headerLayout.width
        val targetScaleY = binding.listContainer.height.toFloat() / binding.headerLayout.height

        // Slides the header down to 10 px above the list container. For example, a container at y
        // 400 and a header at y 100 move it by 290 px.
        val mapAnim = ObjectAnimator.ofFloat(
            binding.headerLayout,
            "translationY",
            0f,
            binding.listContainer.y - binding.headerLayout.y - 10
        )
        ObjectAnimator.ofFloat(
            binding.headerLayout,
            "scaleX",
            1f,
            targetScaleX
        )
        val scaleYAnim = ObjectAnimator.ofFloat(
            binding.headerLayout,
            "scaleY",
            1f,
            targetScaleY
        )
        val alphaAnim = ObjectAnimator.ofFloat(
            binding.footerLayout,
            "alpha",
            1f,
            0f
        )
        val alphaAnim2 = ObjectAnimator.ofFloat(
            binding.listContainer,
            "alpha",
            0f,
            1f
        )

        // Only the first call ever animates. Every later call returns here, because animatorSet is
        // never reset to null.
        animatorSet?.let {
            return
        }

        animatorSet = AnimatorSet()
        // In AnimatorSet.Builder, with() ties alphaAnim to the play() animation. So the slide and
        // the footer fade run together, and the vertical scale follows them. With 200 ms applied
        // to each child, the set lasts about 400 ms.
        animatorSet?.play(mapAnim)?.before(scaleYAnim)?.with(alphaAnim)
        animatorSet?.duration = 200
        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.filterIcon.setVisibility(View.GONE)
            }

            // At the end the footer is removed from layout, the list container is shown, and the
            // tip's preference key is set to false.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.footerLayout.visibility = View.GONE
                binding.listContainer.visibility = View.VISIBLE
                com.blankj.utilcode.util.SPUtils.getInstance().put(popupKey, false)
            }
        })
        animatorSet?.start()


    }

    override fun layout(): Int = R.layout.activity_genealogy_list


    /**
     * Removes the keyboard listener registered on the activity window in initClick before the view
     * is torn down, since that listener uses binding.
     */
    override fun onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Sets the status bar to R.color.transparent through toTopActivityPx each time the
        // fragment resumes.
        BarUtils.setStatusBarColor(
            requireActivity().window,
            R.color.transparent.toTopActivityPx()
        )
    }
}
