package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.GenMyBinding
import app.router.PageRouteWithLevel
import app.util.navigateWithArgs
import app.viewmodel.HttpUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.api.NewGenPersionInfoApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.PersionDetailModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.person.PersonDeedsFragment
import com.telsalix.app_bxy_main.ui.person.PersonInfoFragment
import com.telsalix.app_bxy_main.ui.person.PersonMemoryFragment
import com.telsalix.lib_common.utils.LiveDataBus

/**
 * A genealogy member's page: the header bound to the member, and the profile, deeds and memory
 * tabs. Opened with "data" (the member) or "id" (loaded, with "filed" and "stid" when given); with
 * neither, as the "my" tab of a genealogy, it shows the signed-in user's own member. "showTitle"
 * false hides the title bar. The member's edit pages post Gen_My_Fragment_REFRESH / _DELETE.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_GenMyFragment")
class GenMyFragment : BaseFragment<GenMyBinding>() {
    private var person: GenOnePersionInfoModel? = null
    private val infoFragment = PersonInfoFragment()

    override fun layout() = R.layout.fragment_gen_my

    override fun initView(view: View) {
        binding.titleView.visibility = if (arguments?.getBoolean("showTitle", true) == false) View.GONE else View.VISIBLE
        infoFragment.viewLifecycleOwnerLiveData.observe(this) { if (it != null) infoFragment.bindPersonInfo(person) }
        person = arguments?.getParcelable("data")
        person?.let { show(it) } ?: load()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
    }

    override fun initData() {
        LiveDataBus.getInstance().getOrCreateStickyLiveData("Gen_My_Fragment_REFRESH").observe(this) { load() }
        LiveDataBus.getInstance().getOrCreateStickyLiveData("Gen_My_Fragment_DELETE").observe(this) {
            if (it != null && it == person?.id) navController.navigateUp()
        }
    }

    private fun load() {
        val id = person?.id ?: arguments?.getString("id") ?: UserModelManager.getInstance().userInfo?.stId ?: return
        val api = NewGenPersionInfoApi(id, arguments?.getString("filed") ?: "", arguments?.getString("stid") ?: "")
        HttpUtils.get<PersionDetailModel>(api, this).observe(this) { model -> model.result?.let { show(it) } }
    }

    private fun show(model: GenOnePersionInfoModel) {
        person = model
        binding.personInfo = model
        if (infoFragment.view != null) infoFragment.bindPersonInfo(model)
        if (binding.viewPager.adapter != null) return
        val id = model.id ?: ""
        val deeds = PersonDeedsFragment(id).apply { setPersonInfo(model) }
        deeds.resultCallback = { show, label ->
            binding.firstDragView.visibility = if (show) View.VISIBLE else View.GONE
            deeds.binding.dragView.visibility = binding.firstDragView.visibility // the deeds page's round button: 添加 or 查看全部
            deeds.binding.emptyText.text = label
        }
        val memory = PersonMemoryFragment(id).apply { initModel(model) }
        var create = false // as the memory page's + 创建回忆 card: on the signed-in user's own member only, and on the 回忆 tab alone
        fun createButton() { binding.secondDragView.visibility = if (create && binding.viewPager.currentItem == 2) View.VISIBLE else View.GONE }
        memory.resultCallback = { show, _ ->
            create = show && person?.userId == UserModelManager.getInstance().userInfo?.id
            createButton()
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = createButton()
        })
        memory.clickAction = { navController.navigateWithArgs("app_bxy_main_MemoryAddFragment", "stId" to id) }
        binding.secondDragView.setOnClickListener { memory.clickAction?.invoke() } // the memory page's round button: 创建回忆
        val pages = listOf<Fragment>(infoFragment, deeds, memory)
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int) = pages[position]
            override fun getItemCount() = pages.size
        }
        val titles = arrayOf("资料", "事迹", "回忆")
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
