/*
 * Shows a scrollable series of text pages with a slide-in side menu: a menu-list child fragment
 * and a content child fragment list the same BookModel.Menu rows and are matched by id. Each
 * content row fetches its own detail over HTTP when bound and renders it into a web view, and taps
 * on level-1 menu rows scroll the content list to the row with the same id. The current row index
 * lives in currentPosition; scroll-idle events, menu taps and the two arrow buttons update it, and
 * it drives arrow visibility. The panel slides by animating translationX, and both lists reload on
 * a refresh event or when the fragment is shown again. groupId and id must be set, from arguments
 * or the two-argument constructor, before initData builds the adapters.
 */
package com.telsalix.app_bxy_main.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.adapter.MultiLayoutPageAdapter
import com.telsalix.app_bxy_common.api.GetPuWenDetailApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.GenPermission
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.PuWenDetailModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.AdapterMenuBinding
import app.databinding.AdapterMenuBinding2
import app.databinding.FragmentPuwenDetailWithMenuBinding
import app.databinding.MenuPageBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_main_PuWenDetailWithMenuFragment")
class PuWenDetailWithMenuFragment() : BaseFragment<FragmentPuwenDetailWithMenuBinding>() {
    private lateinit var groupId: String

    /**
     * True only when built through the two-argument constructor; in that case onViewCreated runs
     * the setup itself and the title bar is hidden.
     */
    private var standalone = false
    /**
     * Assigned only from arguments, so the standalone path leaves it unset.
     */
    private lateinit var title: String

    companion object {
        /**
         * Event key observed in initClick; any post under it reloads both the menu and the content
         * lists.
         */
        val REFRESH_EVENT = "PuWenDetailWithMenuFragmentREFRESH_EVENT"
    }

    /**
     * Gives the fragment its ids directly instead of through arguments.
     */
    constructor(groupId: String, id: String) : this() {
        this.groupId = groupId
        this.id = id
        standalone = true
    }

    /**
     * 目录与内容量区域宽度
     */
    private var panelWidth: Int = 0

    override fun layout(): Int {
        return R.layout.fragment_puwen_detail_with_menu
    }


    override fun initView(view: View) {
        // Starts the panel off-screen to the right, at the full screen width; showPanel slides it
        // in from there.
        binding.bottomLayout.translationX = ScreenUtils.getAppScreenWidth().toFloat()
        // currentPosition is still 0 here, so the back arrow starts hidden.
        updateArrowVisibility()
    }

    override fun initData() {
        if (!standalone) {
            // A missing argument returns before either adapter or child fragment is built.
            groupId = arguments?.getString("groupId") ?: return
            id = arguments?.getString("id") ?: return
            title = arguments?.getString("title") ?: return
            binding.title = title
        }
        initMenuAdapter()
        initContentPage()
    }

    /**
     * Guards showPanel and hidePanel, so each runs its animation only when the panel is actually
     * in the other state.
     */
    private var menuOpen: Boolean = false
    private lateinit var adapter: MultiLayoutPageAdapter<BookModel.Menu>
    private lateinit var contentAdapter: BasePageAdapter<BookModel.Menu, MenuPageBinding>

    /**
     * 当前滚动位置
     */
    private var currentPosition: Int = 0

    private lateinit var puWenContentPageFragment: PuWenContentPageFragment

    private lateinit var id: String

    private fun initContentPage() {
        contentAdapter = object : BasePageAdapter<BookModel.Menu, MenuPageBinding>(
            requireContext(),
            ContentDiffCallback(),
            R.layout.adapter_pu_wen_page
        ) {
            override fun bindItemView(
                m: BookModel.Menu,
                b: MenuPageBinding,
                v: View,
                i: Int,
                h: ViewHolder
            ) {
                // Each bind issues a new detail request for the row's id. A failed request leaves
                // the web view empty.
                val u2 = DataBindingUtil.getBinding<MenuPageBinding>(h.itemView)!!
                u2.menu = m
                // Clears any page left from the row this recycled view showed before, so the old
                // text is not visible while the new request runs.
                u2.webView.setContent("")
                EasyHttp.get(this@PuWenDetailWithMenuFragment)
                    .api(GetPuWenDetailApi(m.id!!))
                    .request(object : OnHttpListener<PuWenDetailModel> {
                        override fun onHttpSuccess(result: PuWenDetailModel?) {
                            // The view may have been rebound to another row before this response
                            // arrived; the identity check drops such stale results.
                            if (u2.menu !== m) return
                            u2.webView.setContent(result?.result?.content ?: "")
                        }

                        override fun onHttpFail(e: Exception?) {}

                    })
            }

            override fun onItemClick(m: BookModel.Menu, b: MenuPageBinding, i: Int) {
                //do nothing
            }

        }
        // Same groupId as the menu fragment, so both lists show the same rows and can be matched
        // by id.
        puWenContentPageFragment = PuWenContentPageFragment(
            groupId, contentAdapter, LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
        )
        FragmentUtils.replace(
            childFragmentManager,
            puWenContentPageFragment,
            R.id.fragmentContent,
            false
        )
        // The child's view binding is read only after 400 ms, giving the replace time to create
        // the child's view before its RecyclerView is used.
        Handler().postDelayed({
            puWenContentPageFragment.fragmentBaseRcyBinding.recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager =
                            recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                        // Only settled scrolls update the index, and the panel closes on each
                        // settled scroll; hidePanel returns at once if it is already closed.
                        currentPosition = layoutManager.findFirstVisibleItemPosition()
                        updateArrowVisibility()
                        hidePanel()
                    }
                }
            })
        }, 400)
    }

    private fun initMenuFragment() {
        FragmentUtils.replace(
            childFragmentManager,
            MenuListFragment(
                groupId,
                id,
                adapter,
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            ),
            R.id.fragment,
            false
        )
    }


    private fun initMenuAdapter() {
        // Level 1 rows use adapter_menu and are tappable; level 2 rows use adapter_menu2 with a
        // rotating icon.
        adapter = object : MultiLayoutPageAdapter<BookModel.Menu>(
            requireContext(),
            MenuDiffCallback(),
            R.layout.adapter_menu, typeLayoutMap = mapOf(
                Pair(1, R.layout.adapter_menu),
                Pair(2, R.layout.adapter_menu2)
            ),
            openListener = {
                if (it is AdapterMenuBinding2) {
                    // Expanding a level-2 row turns its icon from 0 to 90 degrees over 80 ms; the
                    // close listener turns it back.
                    ObjectAnimator.ofFloat(it.iconView, "rotation", 0f, 90f).setDuration(80)
                        .start()
                }
            },
            closeListener = {
                if (it is AdapterMenuBinding2) {
                    ObjectAnimator.ofFloat(it.iconView, "rotation", 90f, 0f).setDuration(80)
                        .start()
                }
            }
        ) {

            override fun getItemViewType(position: Int): Int {
                // The row's level picks the layout; a null placeholder item gives type 0.
                return snapshot()[position]?.level ?: 0
            }

            override fun bindItemView(
                m: BookModel.Menu,
                b: ViewDataBinding,
                v: View,
                i: Int,
                h: ViewHolder
            ) {
                if (b is AdapterMenuBinding2) {
                    b.menu = m
                    // Each bind of a level-2 row replays the 0 to 90 degree turn over 90 ms.
                    ObjectAnimator.ofFloat(b.iconView, "rotation", 0f, 90f).setDuration(90).start()
                }
                if (b is AdapterMenuBinding) {
                    b.menu = m
                    b.rootLayout.setOnClickListener {
                        // Tapping a level-1 row scrolls the content list to the row with the same
                        // id.
                        selectMenu(m)
                    }
                }
            }
        }
        initMenuFragment()
        // Runs after the menu fragment is placed; returns without a lookup when id is empty.
        loadPersonInfo()
    }

    private fun loadPersonInfo() {
        if (id.isEmpty()) {
            return
        }
        val personInfo = CurrGenViewModel.findGenPersonInfo(this, id)
        personInfo.observe(viewLifecycleOwner) {
            //是否有编辑权限
            val roleName = it.result?.role?.roleName ?: ""
            // The edit controls appear only when all three hold: standalone mode, a role name
            // containing the EDITGENEALOGYINFO constant's name, and the record's userId equal to
            // the signed-in user's id. Outside standalone mode they stay hidden.
            val authority = standalone
                    && roleName.contains(GenPermission.EDITGENEALOGYINFO.name)
                    && it.result?.userId == UserModelManager.getInstance().userInfo?.id

            binding.titleText.visibility = if (authority) View.VISIBLE else View.GONE
            binding.menuButton.visibility = if (authority) View.VISIBLE else View.GONE
        }
    }

    override fun initClick() {
        binding.titleBar.setLeftIconClick {
            navController.navigateUp()
        }
        binding.subtitleText.setOnClickListener {
            togglePanel()
        }
        binding.leftImage.setOnClickListener {
            hidePanel()
        }

        binding.titleText.setOnClickListener {
            val bundle = Bundle().apply {
                putString("groupId", groupId)
                putString("genPersionId", id)
            }
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_NewPuWenMenuEditFragment"),
                bundle
            )
        }

        binding.rightImage.setOnClickListener {
            // Post-decrement: at 3, position is 3, currentPosition becomes 2 and row 2 is shown.
            // The arrow is hidden at 0 by updateArrowVisibility.
            val position = currentPosition--
            scrollToPosition(if (position < 0) 0 else currentPosition)
            updateArrowVisibility()
        }

        binding.centerImage.setOnClickListener {
            // The next row is shown, kept within the rows: with 5 rows, 2 becomes 3 and row 3 is
            // shown; at the last row, 4, it stays 4.
            currentPosition = (currentPosition + 1).coerceAtMost(contentAdapter.snapshot().size - 1).coerceAtLeast(0)
            scrollToPosition(currentPosition)
            updateArrowVisibility()
        }

        binding.menuButton.setOnClickListener {
            // Looks up the menu row whose id matches the current content row; when several match
            // the last one wins, and when none match a null menu is sent.
            val currentData = contentAdapter.snapshot()[currentPosition]
            var menu:BookModel.Menu? = null
            adapter.snapshot().items.forEach {
                if (currentData!!.id == it.id){
                    menu = it
                }
            }

            val bundle = Bundle().apply {
                putParcelable("data", menu)
                putString("sid", id)
            }
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_PuWenContantFragment"),
                bundle
            )
        }


        // Observed with the fragment itself as lifecycle owner, so the refresh still reaches the
        // adapters while this fragment is behind a screen it navigated to.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(REFRESH_EVENT).observe(this) {
            adapter.refresh()
            contentAdapter.refresh()
        }

    }


    private fun selectMenu(target: BookModel.Menu) {
        // Linear scan by id; the first match scrolls, stores the index, closes the panel, updates
        // the arrows and stops. With no match nothing changes.
        contentAdapter.snapshot().forEachIndexed { index, menu ->
            if (menu!!.id == target.id) {
                scrollToPosition(index)
                currentPosition = index
                hidePanel()
                updateArrowVisibility()
                return
            }
        }
    }

    private fun scrollToPosition(index: Int) {
        puWenContentPageFragment.fragmentBaseRcyBinding.recyclerView.scrollToPosition(index)
        //延迟后再次执行滚动
        Handler().postDelayed({
            puWenContentPageFragment.fragmentBaseRcyBinding.recyclerView.scrollToPosition(index)
        }, 100)
    }

    private fun updateArrowVisibility() {
        binding.rightImage.visibility = if (currentPosition <= 0) View.GONE else View.VISIBLE
        // At position 0 the forward arrow keeps whatever visibility it had; otherwise it is shown
        // while a later row exists, for example at 2 of 5 rows, and hidden at 4.
        if (currentPosition != 0) {
            binding.centerImage.visibility =
                if (currentPosition < contentAdapter.snapshot().size - 1) View.VISIBLE else View.GONE
        }
    }

    private fun togglePanel() {
        // Width is read when toggled, after layout, because hidePanel and showPanel both need it
        // for their offsets.
        panelWidth = binding.bottomLayout.width
        if (menuOpen) {
            hidePanel()
        } else {
            showPanel()
        }
    }

    private fun hidePanel() {
        if (!menuOpen) return
        menuOpen = false
        // Slides from the open offset to fully off-screen over 200 ms: with a 1080 px screen and a
        // 720 px panel, from 360 to 1080.
        ObjectAnimator.ofFloat(
            binding.bottomLayout,
            "translationX",
            ScreenUtils.getAppScreenWidth().toFloat() - panelWidth,
            ScreenUtils.getAppScreenWidth().toFloat()
        ).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }.start()
    }

    /**
     * Sets menuOpen before animating, so a second call during the slide returns early.
     */
    private fun showPanel() {
        if (menuOpen) {
            return
        }
        menuOpen = true
        ObjectAnimator.ofFloat(
            binding.bottomLayout,
            "translationX",
            ScreenUtils.getAppScreenWidth().toFloat(),
            ScreenUtils.getAppScreenWidth().toFloat() - panelWidth
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            duration = 200
        }.start()
    }

    /**
     * Rows are the same item when ids match, and unchanged when they compare equal with ==.
     */
    class ContentDiffCallback : DiffUtil.ItemCallback<BookModel.Menu>() {
        override fun areContentsTheSame(oldItem: BookModel.Menu, newItem: BookModel.Menu): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: BookModel.Menu, newItem: BookModel.Menu): Boolean {
            return oldItem.id == newItem.id
        }

    }

    /**
     * Same rules as ContentDiffCallback, applied to the menu list.
     */
    class MenuDiffCallback : DiffUtil.ItemCallback<BookModel.Menu>() {
        override fun areContentsTheSame(oldItem: BookModel.Menu, newItem: BookModel.Menu): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: BookModel.Menu, newItem: BookModel.Menu): Boolean {
            return oldItem.id == newItem.id
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the standalone case runs setup here; it also hides the title bar and stops the
        // content layout from fitting system windows.
        if (standalone) {
            initView(view)
            initData()
            initClick()
            binding.titleBar.visibility = View.GONE
            binding.contentLayout.fitsSystemWindows = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
           // Reloads both lists whenever the fragment becomes visible again, so changes made on
           // screens it opened are shown.
           adapter.refresh()
            contentAdapter.refresh()
        }
    }

}
