/*
 * Shows one user's profile: a header with avatar, background, intro, address and follow button,
 * above a pager of PersonReleaseFragment post lists. The presenter fetches the detail and hands it
 * to showPersonDetail, which stores it in viewModel.personDetail; the observer in initData then
 * folds the intro, rebuilds the tab titles and child fragments, and resets the pager adapter and
 * tab mediator. EventBus events keep the follow state, the counts and the post lists in step with
 * other screens. Offsets from the app bar and the refresh header drive the toolbar background
 * alpha and the header image scale. When userId equals viewModel.userId, taps open edit screens;
 * otherwise they open a picture viewer.
 */
package com.ellario.app_circle.fragment.personDetail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.ellario.app_circle.model.PersonDetailModel
import com.ellario.app_circle.model.ReleaseRuleEnum
import com.ellario.app_circle.presenter.PersonDetailPresenter
import com.ellario.app_circle.viewModel.PersonDetailViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.ellario.app_circle.R
import circle.api.ApiServiceFactory
import circle.detail.PersonDetailContract
import app.router.PageRouteWithLevel
import app.circle.binding.FragmentPersonDetailBinding
import app.util.DelegateFactory
import app.util.dpToPx
import app.util.dpToPxCached
import app.util.logDebug
import app.util.navigateWithArgs
import app.util.showToast
import app.util.toTopActivityPx
import app.util.applyBorder
import app.util.applyBorderUniform
import kotlin.Triple
import kotlin.math.abs

@PageRouteWithLevel(pageUrl = "app_bxy_circle_PersonDetailFragment")
class PersonDetailFragment : BaseFragment<FragmentPersonDetailBinding>() ,
    PersonDetailContract.PersonDetailView {
    /**
     * Read through the delegate under the key "userId". Every request, child fragment and
     * ownership check in this class uses it.
     */
    private var userId: String by DelegateFactory.create("userId")

    private lateinit var presenter: PersonDetailPresenter
    private lateinit var viewModel: PersonDetailViewModel  // 声明变量
    /**
     * The 70f default is replaced in setAvatarAndBg by action bar height plus status bar height.
     * It is the divisor in scrollCallback, so bg reaches alpha 1 once the drag distance equals
     * this height.
     */
    private var toolbarHeight: Float = 70f
    private var isFirst = true

    /**
     * tabTitles and fragments are parallel lists indexed by pager position. Both are cleared and
     * refilled together on each personDetail emission, and setCustomTab reads tabTitles[index].
     */
    private var  tabTitles: ArrayList<String> = ArrayList()
    private val  fragments: ArrayList<PersonReleaseFragment> = ArrayList()
    /**
     * Kept so the previous mediator can be detached before a new one is attached in setAdapter.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun layout(): Int = R.layout.fragment_person_detail

    override fun initView(view: View) {
        EventBusHelper.register(this)
        // The presenter is built, and then this view is registered with onResult. The request in
        // initData needs both steps done first.
        presenter = PersonDetailPresenter(userId)
        // Only pull-to-refresh is used. Post lists are reloaded through refresh() on the child
        // fragments.
        binding.refresh.setEnableLoadMore(false)
        presenter.onResult(this)
        binding.userId = userId

        viewModel = ViewModelProvider(this).get(PersonDetailViewModel::class.java)

        setAvatarAndBg()
    }

    override fun initData() {
        // The response comes back through showPersonDetail, which sets personDetail and so runs
        // the observer below.
        presenter.requestPersonDetail()

        viewModel.personDetail.observe(this) { persondetail ->
            binding.maxInfoText.visibility = View.INVISIBLE

            binding.minInfoText.text = persondetail.introduction
            binding.maxInfoText.text = persondetail.introduction

            binding.addressText.text = if(persondetail.hjAddress.isNullOrEmpty()) "暂无" else  persondetail.hjAddress
            binding.viewModel = viewModel

            // 简介超过一行时折叠显示
            binding.maxInfoText.post {
                // Example: an intro that wraps to 3 lines shows the short view and a "展开" button.
                // A one-line intro hides the button but leaves its label as "收起".
                if(binding.maxInfoText.lineCount > 1){
                    binding.maxInfoText.visibility = View.GONE
                    binding.minInfoText.visibility = View.VISIBLE
                    binding.moreText.visibility = View.VISIBLE
                    binding.moreText.text = "展开"
                }else {
                    binding.maxInfoText.visibility = View.GONE
                    binding.minInfoText.visibility = View.VISIBLE
                    binding.moreText.visibility = View.GONE
                    binding.moreText.text = "收起"
                }
            }

            tabTitles.clear()
            fragments.clear()
            // With isFollow 2 there are two tabs (ALL and MYSELF) and the tab strip is visible.
            // Any other value gives a single ALL list and hides the strip.
            if(persondetail.isFollow == 2) {
                tabTitles.add("我的动态")
                tabTitles.add("仅自己可见")

                binding.tabLayout.visibility = View.VISIBLE
                fragments.add(PersonReleaseFragment(userId,ReleaseRuleEnum.ALL))
                fragments.add(PersonReleaseFragment(userId,ReleaseRuleEnum.MYSELF))
            }else{
                tabTitles.add("我的动态")

                fragments.add(PersonReleaseFragment(userId,ReleaseRuleEnum.ALL))

                binding.tabLayout.visibility = View.GONE
            }

            // Runs on every emission, so the pager and tabs are rebuilt from the refilled lists
            // each time the detail changes.
            setAdapter()
        }

    }

    private fun setAdapter() {
        // A new adapter each time. createFragment returns the instances already held in fragments
        // instead of constructing new ones.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }

        // Detaching first stops the old mediator from reacting to the new adapter. The new one is
        // then attached to the same TabLayout and ViewPager2.
        tabMediator?.detach()
        // The index is passed so the title comes from tabTitles. Only position 0 is styled as
        // selected when the tabs are first built.
        tabMediator = TabLayoutMediator(binding.tabLayout,binding. viewPager,true) { tab, position ->
            setCustomTab(tab, position == 0,position)
        }
        tabMediator?.attach()


        // Posted so it runs after the mediator has filled the tabs. It returns the pager to the
        // first page after each rebuild.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(0, true)
        }
    }

    @SuppressLint("InflateParams")
    fun setCustomTab(tab: TabLayout.Tab, isSelect: Boolean, index: Int? = null) {
        // When index is null, as from the tab-selected listener, the text is carried over from the
        // tab's existing TextView before that view is dropped.
        var text = (tab.customView as? TextView)?.text

        index?.let {
            text = tabTitles[it]
        }
        // The old custom view is cleared before the replacement is assigned.
        tab.customView = null

        // Selected tabs use 18sp bold #333333; unselected tabs use 14sp normal #999999.
        var textSize = 14f
        var typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        var textColor = Color.parseColor("#999999")
        if (isSelect) {
            textSize = 18f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textColor = Color.parseColor("#333333")
        }
        val textView = TextView(context)
        textView.setTypeface(typeface)
        textView.textSize = textSize
        textView.setTextColor(textColor)
        textView.tag = "Bold"
        BxyThemeUtils.installFactory(textView)

        textView.text = text
        textView.gravity = Gravity.CENTER
        tab.customView = textView

    }

    override fun showError(code: Int, msg: String) {
        // Only code 510 leaves the page. Other errors are ignored by this view.
        if(code == 510)
            navController.navigateUp()
    }

    override fun showPersonDetail(data: PersonDetailModel) {
        // Setting the value triggers the observer in initData. The avatar image is loaded here
        // rather than in the observer.
        viewModel.personDetail.value = data
        ImageLoadUtils.loadUrlWithDrawable(data.avatar, binding.avatar, R.mipmap.icon_pl2)


    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "ATTENTION" -> {
                // The ATTENTION payload is a Triple whose second item is a user id and whose third
                // is the new following state, as requestAttention posts it. A payload of another
                // shape returns without change.
                var triple = event.second as? Triple<*, String, Boolean> ?: return
                var data = viewModel.personDetail.value ?: return

                if(userId != triple.second) return

                // A detail with isFollow 2 keeps that value; only 0 and 1 are toggled.
                if(data.isFollow == 2)
                    return

                //控制标签显示
                data.isFollow = if(triple.third) 1 else 0
            }
            "FOLLOW_NUMBER" -> {
                // The FOLLOW_NUMBER payload is Pair(userId, added). Example: followNum 10 with
                // false becomes 9. This handler applies no lower bound.
                var triple = event.second as? Pair<String, Boolean> ?: return
                var data = viewModel.personDetail.value ?: return

                if(userId != triple.first) return

                data.followNum = data.followNum  + (if(triple.second) 1 else -1)
            }
            "ATTENTION_NUMBER" ->{
                // ATTENTION_NUMBER carries an absolute count, which replaces followNum instead of
                // adjusting it.
                var triple = event.second as? Pair<String, Int> ?: return
                var data = viewModel.personDetail.value ?: return

                if(userId != triple.first) return

                data.followNum = triple.second
            }
            "SEND_OR_UPDATE_CIRCLE", "UPDATE_CIRCLE_RULE" -> {
                if(event.first == "SEND_OR_UPDATE_CIRCLE"){
                    logDebug("------个人中心 百家圈更新 ${this} ${event.second}")
                }

                if(viewModel.personDetail.value == null)
                    return

                if(userId != viewModel.userId)
                    return

                for(fragment in fragments) {
                    fragment.refresh()
                }

                binding.refresh.finishRefresh(1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initView.
        EventBusHelper.unregister(this)
    }

    private fun setAvatarAndBg() {
        // Round avatar with a 40f radius and a white border.
        binding.avatar.applyBorderUniform(R.color.color_F5F5F5, 0f, R.color.white, 40f)

        binding.headerBody.applyBorder(R.color.white, topLeftRadius = 8f, topRightRadius = 8f)

        binding.attentionSelected.applyBorderUniform(R.color.white, 0.6f, R.color.color_CCCCCC, 12f)

        // A two-colour gradient running from (0, 28dp) to (58dp, 0) fills the follow button drawn
        // for the not-following state.
        binding.attentionNormal.applyBorderUniform(
            R.color.white,
            radius = 12f,
            shader = LinearGradient(
                0f, dpToPx(28f).toFloat(), 58.dpToPxCached().toFloat(),
                0f,
                intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")), null, Shader.TileMode.REPEAT
            )
        )

        // Starts transparent; scrollCallback raises the alpha as the header is dragged.
        binding.bg.alpha = 0f

        //设置普通工具栏高度
        toolbarHeight = (BarUtils.getActionBarHeight() + BarUtils.getStatusBarHeight()).toFloat()
        // The bar spans the combined status bar and action bar height computed above.
        val coverParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,toolbarHeight.toInt())
        binding.bar.layoutParams = coverParams

        // The top padding includes the status bar height, so the bar's content sits below the
        // status bar with 10dp on each side.
        binding. bar.setPadding(0, BarUtils.getStatusBarHeight() + dpToPx(10f), 0, dpToPx(10f))

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Status bar visibility follows the fragment's hidden state, and its colour is reset to
        // transparent either way.
        if(hidden) {
            StatusBarHelper.getInstance().hideStatusBar()
        }
        else {
            StatusBarHelper.getInstance().showStatusBar()
        }

        BarUtils.setStatusBarColor(ActivityUtils.getTopActivity().window, toTopActivityPx(R.color.transparent))
    }

    override fun onResume() {
        super.onResume()

        // Resuming repeats the visible-state status bar setup from onHiddenChanged.
        StatusBarHelper.getInstance().showStatusBar()

        BarUtils.setStatusBarColor(ActivityUtils.getTopActivity().window, toTopActivityPx(R.color.transparent))
    }

    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        // Reloads the detail after a login change, so ownership checks and follow state are
        // recomputed from fresh data.
        presenter?.requestPersonDetail()
    }

    override fun initClick() {
        // Each emission of the user info re-requests the profile detail.
        UserModelManager.getInstance().userInfoLiveData.observe(this) {
            presenter.requestPersonDetail()
        }

        binding.back.setOnClickListener {
            navController.navigateUp()
        }

        binding.updateBgTextView.setOnClickListener {
            // Falls back to an empty URL when the detail has not loaded yet.
            val coverImg = viewModel.personDetail.value?.backgroundImg ?: ""
            // Only the owning user can act on this tap; for others it does nothing.
            if(userId == viewModel.userId) {
                navController.navigateWithArgs("app_bxy_main_UserImageUpdateFragment",
                    "type" to 5,
                    "url" to coverImg
                )
            }
        }

        // Owner: opens the image editor with type 5 and the current background URL. Others:
        // PictureActivity gets a one-item pathList and index 0.
        binding.headerGradientView.setOnClickListener {
            val coverImg = viewModel.personDetail.value?.backgroundImg ?: ""
            if(userId == viewModel.userId) {
                navController.navigateWithArgs("app_bxy_main_UserImageUpdateFragment",
                    "type" to 5,
                    "url" to coverImg
                )
            } else {
                val intent = Intent(context, PictureActivity::class.java)
                val imgList = arrayListOf(coverImg)
                intent.putExtra("pathList", imgList)
                intent.putExtra("index", 0)
                requireActivity().startActivity(intent)
            }
        }

        binding.headerBody.setOnClickListener {
            if (userId == viewModel.userId) {
                navController.navigateWithArgs("app_bxy_main_UserInfo2Fragment")
            }
        }

        // Same handling as headerGradientView, so either header area opens the background editor
        // or viewer.
        binding.headerBg.setOnClickListener {
            val coverImg = viewModel.personDetail.value?.backgroundImg ?: ""
            if(userId == viewModel.userId) {
                navController.navigateWithArgs("app_bxy_main_UserImageUpdateFragment",
                    "type" to 5,
                    "url" to coverImg
                )
            } else {
                val intent = Intent(context, PictureActivity::class.java)
                val imgList = arrayListOf(coverImg)
                intent.putExtra("pathList", imgList)
                intent.putExtra("index", 0)
                requireActivity().startActivity(intent)
            }
        }

        // The avatar uses type 1 where the background uses 5. Non-owners view the avatar full
        // size.
        binding.avatar.setOnClickListener {
            val avatar = viewModel.personDetail.value?.avatar ?: ""
            if(userId == viewModel.userId) {
                navController.navigateWithArgs("app_bxy_main_UserImageUpdateFragment",
                    "type" to 1,
                    "url" to avatar
                )
            } else {
                val intent = Intent(context, PictureActivity::class.java)
                val imgList = arrayListOf(avatar)
                intent.putExtra("pathList", imgList)
                intent.putExtra("index", 0)
                requireActivity().startActivity(intent)

            }
        }

        binding.scarImageView.setOnClickListener {
            // Does nothing until the detail has loaded, since the card needs data.id.
            val data = viewModel.personDetail.value ?: return@setOnClickListener
            navController.navigateWithArgs("app_bxy_circle_BusinessCardFragment","userId" to data.id)
        }

        // Restyles a tab on selection changes without an index, so its text is taken from the
        // tab's current custom view.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setCustomTab(it, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setCustomTab(it, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 重复选中同一个标签时的处理
            }
        })

        // Example: verticalOffset -150 with totalScrollRange 300 gives alpha 0.5. Fully collapsed
        // gives 1. A null layout divides by 1.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = abs(verticalOffset.toFloat()) / (appBarLayout?.totalScrollRange ?: 1)
            binding.barView.alpha = alpha
        }

        binding.refresh.let {
            it.setOnRefreshListener {
                // Guarded because the lists are empty until the first detail arrives.
                if(fragments.isEmpty())
                    return@setOnRefreshListener

                // Only the visible page reloads here, unlike the circle events, which reload every
                // list.
                var currentState = fragments[binding.viewPager.currentItem]

                currentState?.let{
                    it.refresh()
                }
                binding.refresh.finishRefresh(1000)
            }

            // The view model's listener follows the header drag and feeds scrollCallback.
            it.setOnMultiListener(viewModel.refreshListener)
        }


        //滚动回调 修改顶部视图样式
        viewModel.scrollCallback = {
            val alpha = it / toolbarHeight
            binding.bg.alpha = alpha
            ViewCompat.setScaleX(binding.headerBg,1 + alpha/2)
            ViewCompat.setScaleY(binding.headerBg,1 + alpha/2)
        }

        // The toggle decides by the button's current label, so it depends on the labels set in the
        // observer staying "展开" and "收起".
        binding.moreText.setOnClickListener {
            if(binding.moreText.text == "展开") {
                binding.maxInfoText.visibility = View.VISIBLE
                binding.minInfoText.visibility = View.GONE
                binding.moreText.text = "收起"
            } else {
                binding.maxInfoText.visibility = View.GONE
                binding.minInfoText.visibility = View.VISIBLE
                binding.moreText.text = "展开"
            }
        }

        binding.minInfoText.setOnClickListener {
            // Ownership is checked against UserModelManager's user id here, not viewModel.userId.
            val data = UserModelManager.getInstance().userInfo
            if (userId == data?.id) {
                navController.navigateWithArgs("app_bxy_main_UserInfo2Fragment")
            }
        }

        binding.surnameText.setOnClickListener {
            val data = viewModel.personDetail.value ?: return@setOnClickListener

            // A missing surname shows a toast instead of navigating.
            if(data.surname.isNullOrEmpty()) {
                showToast("暂无姓氏")
                return@setOnClickListener
            }

            //跳转到姓氏详情
            var bundle = Bundle().apply {
                putString("surname", data.surname)
                // surnameId is passed as a string in the bundle.
                putString("surnameId", data.surnameId.toString())
            }
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_SurnameDetailFragment"), bundle)
        }

        binding.attentionNormal.setOnClickListener {
            requestAttention()
        }

        binding.attentionSelected.setOnClickListener {
            // Unfollowing asks for confirmation first; following in attentionNormal calls
            // requestAttention directly.
            DialogUtils.showConfirmDialog(
                requireActivity(),
                content = "是否确定不再关注？",
                cancelVisible = true,
                onSure = {
                    requestAttention()
                }
            )
        }

    }

    //关注或者取消关注
    private fun requestAttention() {

        // Needs a loaded detail; with isFollow 2 no request is made.
        var data = viewModel.personDetail.value ?: return

        if(data.isFollow == 2)
            return

        data.let {
            APIManager.requestWithCoroutine(
                lifecycle.coroutineScope,
                {
                    ApiServiceFactory.createService()
                        .run {
                            // Sends 1 when not following (isFollow 0) and 2 otherwise.
                            return@run addUserFollow(data.id,if(data.isFollow == 0) 1 else 2)
                        }
                },
                {
                    // On success the local state flips. fansNum moves by one and is clamped at 0:
                    // 0 followed by an unfollow gives -1, which becomes 0.
                    data.isFollow = if(data.isFollow == 0) 1 else 0
                    data.fansNum = if(data.isFollow == 1) data.fansNum + 1 else data.fansNum - 1
                    if(data.fansNum < 0) data.fansNum = 0
                    // The ATTENTION event reaches this fragment's own handler too, which writes
                    // the same isFollow value again.
                    EventBusHelper.post(Pair("ATTENTION", Triple(null, userId, data.isFollow == 1)))
                },
                { code: Int, msg: String ->
                    showToast(msg)
                    // Failures only show the server message; the local follow state stays as it
                    // was.
                    true
                })
        }

    }
}
