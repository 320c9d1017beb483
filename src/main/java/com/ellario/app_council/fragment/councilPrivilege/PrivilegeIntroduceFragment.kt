/*
 * Shows a privilege introduction page for one group: it reads a groupId argument, builds the view
 * model and then renders whatever that view model publishes. The page-data observer fills the
 * header, the button and the count text. It lays the functional items out as pages of six with
 * indicator dots, lists the levels as a single-choice list, and copies type, commit state and
 * message into the view model for the click handler to read later. A second observer runs a
 * two-page newbie guide over the first feature cell and the first level item. Buying goes through
 * a dialog that checks the phone number, takes the selected level id, calls buy and then reloads
 * the page.
 */
package com.ellario.app_council.fragment.councilPrivilege

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.council.binding.FragmentPrivilegeIntroduceBinding
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.Functional
import com.ellario.app_council.model.Level
import com.ellario.app_council.model.PrivilegeModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.dialog.showTextDialog
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.listener.OnHighlightDrewListener
import com.lxj.xpopup.XPopup
import app.router.PageRouteWithLevel
import app.util.showEmptyView
import app.util.toastOnUiThread

/**
 * Expects a "groupId" string in arguments; without it initData returns before the view model is
 * created.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_council_PrivilegeIntroduceFragment")
class PrivilegeIntroduceFragment : BaseFragment<FragmentPrivilegeIntroduceBinding>() {

    /**
     * Assigned in initData; reading it before then, or when groupId was absent, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privilegeIntroduceViewModel: PrivilegeIntroduceViewModel

    lateinit var groupId: String

    override fun layout(): Int {
        return R.layout.fragment_privilege_introduce
    }

    /**
     * Shared by showSetMeal, which fills it with MealAdapterItem entries, by the guide observer,
     * which reads the first item's view, and by the buy flow, which reads the selected level id.
     */
    val rcyPayRulesAdapter = DslAdapter()

    /**
     * Kept so showFuns can unregister the previous callback before adding a new one, so callbacks
     * do not pile up on each reload.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Order matters: the view model must exist before observeEvent subscribes to its LiveData, and
     * the observers are attached before the fetch starts.
     */
    override fun initData() {
        groupId = arguments?.getString("groupId") ?: return
        privilegeIntroduceViewModel = ViewModelProvider(
            this,
            PrivilegeIntroduceViewModel.ViewModelFactory(groupId, this)
        ).get(
            PrivilegeIntroduceViewModel::class.java
        )
        observeEvent()
        privilegeIntroduceViewModel.getPrivilegeIntroduce()
    }

    /**
     * The button and count text stay hidden until page data arrives and the result type decides
     * their visibility.
     */
    override fun initView(view: View) {
        binding.button.isGone = true
        binding.countText.isGone = true
    }

    private fun observeEvent() {
        privilegeIntroduceViewModel.pageDatasLiveData.observe(this) {
            // Anything that is not a PrivilegeModel, null included, is treated as no data and the
            // scroll view shows its empty state.
            val data = it as? PrivilegeModel
            if (data == null) {
                binding.scrollView.showEmptyView()
                return@observe
            }

            // Type 3 hides both the button and the count text; any other type shows both, and a
            // missing type counts as 0, so both show.
            binding.button.isGone = (data.result?.type ?: 0) == 3
            binding.countText.isVisible = (data.result?.type ?: 0 ) != 3
            // Clearing before showSetMeal re-adds the levels keeps them from being duplicated when
            // the page reloads after a purchase.
            rcyPayRulesAdapter.clearItems()
            binding.button.text = data.result?.buttonText
            binding.countText.text = data.result?.buttonBottomText
            showFuns(data.result?.functionalList)
            showSetMeal(data.result?.levelList)

            // Stored for initClick: currType is passed to BuyPrivilegeDialog, and isCommit equal
            // to 1 replaces the purchase with a message.
            privilegeIntroduceViewModel.currType = data.result?.type ?: 0

            privilegeIntroduceViewModel.isCommit = data.result?.isCommit ?: 0
            privilegeIntroduceViewModel.commitMessage = data.result?.commitMessage ?: ""
            // When info is null the observer stops at the next line, so the header texts keep
            // whatever values they had before.
            binding.permissionFlag = data.result?.info != null
            val info = data.result?.info ?: return@observe
            binding.run {
                titleText.text = info.title
                // For example, formatPrice "99" and unit "month" give "¥99/month".
                subtitleText.text = "¥${info.formatPrice}/${info.unit}"
                introText.text = "(${info.intro})"
                progressIndicator.progress = info.progress?.toInt() ?: 0
                val startTime = info.startTime
                val endTime = info.endTime
                // Dates are filled only when both timestamps exist; return@run leaves only the run
                // block, which is already the end of the observer.
                if (startTime == null || endTime == null) return@run
                // tipText gets the start date and priceText the end date, both epoch milliseconds
                // formatted as yyyy.MM.dd.
                tipText.text = TimeUtils.millis2String(startTime, "yyyy.MM.dd")
                priceText.text = TimeUtils.millis2String(endTime, "yyyy.MM.dd")
            }
        }
        privilegeIntroduceViewModel.showGuid.observe(this) {
            if (!it) return@observe
            // The guide runs only when the pager uses FunFragmentAdapter and its first page has a
            // first item with a content view; any missing piece skips it silently.
            val adapter = binding.viewPager.adapter as? FunFragmentAdapter ?: return@observe
            val fragmentItem =
                if (adapter.items.isNotEmpty()) adapter.items[0].getFirstItem() ?: return@observe else null
            val fragmentView = fragmentItem?.contentView ?: return@observe
            // The first level item is cast to MealAdapterItem; its contentView stays null until
            // RecyclerView has bound it, and then the guide is skipped.
            val buyItem = if (rcyPayRulesAdapter.dataItems.isNotEmpty()) rcyPayRulesAdapter.dataItems[0] as MealAdapterItem else null
            val buyItemView = buyItem?.contentView
            if (fragmentView == null || buyItemView == null) return@observe
            // Both bitmaps are created once here and captured by the two highlight listeners
            // below.
            val handImg = ImageUtils.getBitmap(R.mipmap.guid_hand)
            val guidView2Bmp = ImageUtils.view2Bitmap(
                View.inflate(
                    requireContext(),
                    R.layout.view_for_guid2,
                    null
                )
            )
            // The label together with setShowCounts(1) limits this guide to a single showing,
            // keyed by the fragment's class name.
            NewbieGuide.with(this)
                .setLabel(this.javaClass.simpleName)
                .setShowCounts(1)
                .addGuidePage(
                    com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLightWithOptions(fragmentView, com.app.hubert.guide.model.HighlightOptions.Builder()
                            .setRelativeGuide(RelativeGuide(R.layout.guid_privillege_1, Gravity.BOTTOM))
                            .setOnHighlightDrewListener(object : OnHighlightDrewListener {
                                override fun onHighlightDrew(
                                    canvas: Canvas?,
                                    f: RectF?
                                ) {
                                    // Outlines the highlight in a white 1px rounded rectangle with
                                    // radius 10, then draws the hand 30dp left of and 30dp above
                                    // the highlight's bottom-right corner.
                                    f ?: return
                                    val gPaint = Paint()
                                    gPaint.color = Color.WHITE
                                    gPaint.style = Paint.Style.STROKE
                                    gPaint.strokeWidth = 1f
                                    canvas?.drawRoundRect(
                                        f,
                                        10f,
                                        10f,
                                        gPaint
                                    ) //高亮矩形的绘制
                                    canvas?.drawBitmap(
                                        handImg,
                                        f.right - ConvertUtils.dp2px(30f),
                                        f.bottom - ConvertUtils.dp2px(30f),
                                        gPaint
                                    )
                                }
                            })
                            .build()

                        )
                )
                .addGuidePage(
                    com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLightWithOptions(buyItemView, com.app.hubert.guide.model.HighlightOptions.Builder()
                            .setRelativeGuide(RelativeGuide(R.layout.guid_privillege_2, Gravity.BOTTOM))
                            .setOnHighlightDrewListener(object : OnHighlightDrewListener {
                                override fun onHighlightDrew(
                                    canvas: Canvas?,
                                    f: RectF?
                                ) {
                                    // Same outline as page one, but the hand sits 120dp in from
                                    // the right edge so it lands over the level item.
                                    f ?: return
                                    val gPaint = Paint()
                                    gPaint.color = Color.WHITE
                                    gPaint.style = Paint.Style.STROKE
                                    gPaint.strokeWidth = 1f
                                    canvas?.drawRoundRect(
                                        f,
                                        10f,
                                        10f,
                                        gPaint
                                    ) //高亮矩形的绘制
                                    canvas?.drawBitmap(
                                        handImg,
                                        f.right - ConvertUtils.dp2px(120f),
                                        f.bottom - ConvertUtils.dp2px(30f),
                                        gPaint
                                    )
                                    // The inflated guide layout is drawn 45dp in from the
                                    // highlight's left edge, with its top one highlight height
                                    // plus 24dp above the highlight top. Example: top 800px,
                                    // height 200px and 24dp = 72px at 3x density give 528px.
                                    canvas?.drawBitmap(
                                        guidView2Bmp,
                                        f.left + ConvertUtils.dp2px(45f),
                                        f.top - f.height() - ConvertUtils.dp2px(24f),
                                        gPaint,
                                    )
                                }
                            })
                            .build()

                        )
                )
                .show()
        }
    }

    override fun initClick() {
        binding.titleView.enableBackFinish()
        binding.button.setOnClickListener {
            // When isCommit is 1 the registration was already submitted, so only the server
            // message, or the default one, is shown and no purchase dialog opens.
            if (privilegeIntroduceViewModel.isCommit == 1) {
                requireContext().showTextDialog(
                    privilegeIntroduceViewModel.commitMessage.ifBlank { commitDefaultMsg },
                    "提示",
                    showConfirm = true
                )
                return@setOnClickListener
            }
            XPopup.Builder(requireContext()).asCustom(
                BuyPrivilegeDialog(
                    requireContext(),
                    privilegeIntroduceViewModel.currType
                ) { name, phone ->
                    if (!RegexUtils.isMobileExact(phone)){
                        // An invalid phone number stops the callback here, so buy is not called.
                        toastOnUiThread("手机号格式错误")
                        return@BuyPrivilegeDialog
                    }
                    // If several items were selected, the last one's level id wins; with none
                    // selected, null is passed on to buy.
                    var index: String? = null
                    rcyPayRulesAdapter.dataItems.forEach {
                        if (it !is MealAdapterItem) return@forEach
                        if (it.selected) index = it.level.id
                    }
                    // On completion the message is shown and the page reloads, which refreshes
                    // isCommit and rebuilds both lists.
                    privilegeIntroduceViewModel.buy(name, phone, index, groupId) {
                        requireContext().showTextDialog(it, "提示", showConfirm = true)
                        privilegeIntroduceViewModel.getPrivilegeIntroduce()
                    }
                }
            ).show()
        }
    }

    /**
     * Shown when the server's commitMessage is blank.
     */
    private val commitDefaultMsg =
        "您已经提交过开通登记，客服会在24小时内和您电话联系，请保持手机畅通。"


    /**
     * Passes the view model's functionalList, not the list given to showFuns, together with the
     * index that the tapped FunRecyFragment reports.
     */
    private fun showFunDescDialog(index: Int = 0) {
        XPopup.Builder(requireContext()).asCustom(
            PrivilegeIntroduceDialog(
                requireContext(),
                privilegeIntroduceViewModel.functionalList,
                index
            )
        ).show()
    }

    private fun showFuns(data: List<Functional>?) {
        // Null or empty data leaves the pager and the indicator unchanged.
        if (data.isNullOrEmpty())
            return
        // Ceiling division into pages of six: 13 items give 2 + 1 = 3 pages.
        val count = data.size / 6 + if (data.size % 6 > 0) 1 else 0
        val fragments = mutableListOf<FunRecyFragment>().apply {
            for (i in 0 until count) {
                val startIndex = i * 6
                // The last page is clamped to data.size, so with 13 items page 2 covers indices 12
                // to 13.
                val endIndex = if (i * 6 + 6 > data.size) data.size else (i * 6 + 6)
                add(FunRecyFragment(
                    data.subList(startIndex, endIndex)
                ) { _, index ->
                    showFunDescDialog(index)
                })
            }
        }
        val viewPagerAdapter = FunFragmentAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = viewPagerAdapter
        // A fresh indicator adapter gets one dot per page each time the functions are shown.
        val indicatorAdapter = DslAdapter()
        binding.privilegeRecycler.adapter = indicatorAdapter
        repeat(fragments.size) {
            indicatorAdapter.addLastItem(IndicatorAdapterItem())
        }
        indicatorAdapter.notifyDataChanged()

        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Every dot is cleared and only the dot whose index equals the selected page is
            // marked.
            override fun onPageSelected(position: Int) {
                indicatorAdapter.dataItems.forEachIndexed { index: Int, dslAdapterItem: DslAdapterItem ->
                    if (dslAdapterItem is IndicatorAdapterItem) dslAdapterItem.selected = false
                    (dslAdapterItem as IndicatorAdapterItem).selected = index == position
                    indicatorAdapter.notifyDataChanged()
                }
            }
        }.also { pageChangeCallback = it })
    }

    private fun showSetMeal(data: List<Level>?) {
        if (data.isNullOrEmpty())
            return

        // The guard keeps reloads from stacking decorations; each item gets 5dp above and 5dp
        // below, so neighbours sit 10dp apart.
        if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = ConvertUtils.dp2px(5f)
                outRect.bottom = ConvertUtils.dp2px(5f)
            }
        })
        binding.recyclerView.adapter = rcyPayRulesAdapter
        // The first level starts selected, and a tap clears every MealAdapterItem before selecting
        // the tapped one, so only one stays selected.
        data.forEachIndexed { index, level ->
            rcyPayRulesAdapter.addLastItem(
                MealAdapterItem(level) { item ->
                    rcyPayRulesAdapter.dataItems.forEach {
                        if (it !is MealAdapterItem) return@forEach
                        it.selected = false
                    }
                    item.selected = true
                    rcyPayRulesAdapter.notifyDataChanged()
                }.apply {
                    selected = index == 0
                }
            )
        }
        rcyPayRulesAdapter.updateItemDepend()
    }
}
