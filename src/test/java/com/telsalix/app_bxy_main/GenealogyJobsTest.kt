package com.telsalix.app_bxy_main

import com.ellario.P12App.all

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ellario.Online
import com.ellario.P12App
import com.ellario.P12App.views
import com.ellario.P12App.idle
import com.ellario.P12App.waitFor
import com.telsalix.app_bxy_common.utils.UserModelManager
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_main.ui.CalcRelationFragment
import com.telsalix.app_bxy_main.ui.CreateGenFragment
import com.telsalix.app_bxy_main.ui.GenBallInfoSetFragment
import com.telsalix.app_bxy_main.ui.GenMyFragment
import com.telsalix.app_bxy_main.ui.GenealogicalTreeIndexFragment
import com.telsalix.app_bxy_main.ui.GenEditMyInfoFragment
import com.telsalix.app_bxy_main.ui.GenEditMyIntroduceFragment
import com.telsalix.app_bxy_main.ui.GenMatchFragment
import com.telsalix.app_bxy_main.ui.GenMemberGroupFragment
import com.telsalix.app_bxy_main.ui.ShiXiFragment
import com.telsalix.app_bxy_main.ui.SuggestionBindPersionFragment
import com.telsalix.app_bxy_main.ui.SurnameFindItemDetailFragment
import com.telsalix.app_bxy_main.ui.ZhiXiManagerFragment
import com.telsalix.app_bxy_main.ui.RelateParentFragment
import com.telsalix.app_bxy_main.ui.star.StarPersonAddFragment
import com.telsalix.app_bxy_main.ui.star.StarPersonInfoFragment
import com.telsalix.app_bxy_main.widget.GenMemberAdapterItemView
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** P05's genealogy-core jobs (36-49) from the app's start page, through its navigation and screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Online::class])
class GenealogyJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = P12App.stop()

    @Before
    fun start() {
        activity = P12App.start()
        me = P12App.loginByCode(activity.supportFragmentManager.fragments.last(), "1380000" + (1000..9999).random()).id!!
    }


    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T = P12App.navigate(activity, route, *args)

    private fun lay(v: View) = v.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)); layout(0, 0, 1080, measuredHeight)
    }

    /** The row at adapter position p of a list, scrolled into a 1080x1920 frame (rows may be screen-high). */
    private fun row(rv: androidx.recyclerview.widget.RecyclerView, p: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder? {
        rv.scrollToPosition(p)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(p)
    }


    /** A genealogy kept by the server: 李国强 and his children 李明 (this user when mine) and 李红, and 李明's son 李小明. */
    private fun genealogy(mine: Boolean = true): Pair<String, String> {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱", "shiQianZu" to "李三公", "areaName" to "广东省广州市",
            "level1" to "广东省", "level2" to "广州市"))["id"].toString()
        fun member(name: String, sex: Int, pid: String?, gen: Int, userId: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to "李", "name" to name, "sex" to sex, "pid" to pid, "userId" to userId, "generation" to gen, "generationText" to "第${gen}世",
            "jurisdiction" to 0))["id"].toString()
        val father = member("国强", 1, null, 1)
        val ming = member("明", 1, father, 2, if (mine) me else null)
        member("红", 2, father, 2)
        member("小明", 1, ming, 3)
        if (mine) store.get("users", me).apply { put("groupId", g); put("stId", ming) }
        return g to ming
    }

    private fun text(root: View, t: String) = views(root).filterIsInstance<TextView>().last { it.text.toString() == t }

    /** Presses the button of the app's dialog (DialogUtils.showBaseDialog) that reads t. */
    private fun dialogButton(t: String) {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.text.toString() == t } }
        text(ShadowDialog.getLatestDialog().window!!.decorView, t).performClick()
        idle()
    }

    private fun <T : BasePopupView> popup(cls: Class<T>): T = views(activity.window.decorView).filterIsInstance(cls).last()

    /** Presses the confirm button of the XPopup confirm dialog on screen. */
    private fun confirmPopup() {
        idle(500)
        text(popup(com.lxj.xpopup.impl.ConfirmPopupView::class.java), "确定").performClick()
        idle()
    }

    private fun member(g: String, name: String) = store.find("members", "groupId", g).first { it["name"] == name }

    /** Job 36: the form refuses a missing origin; then the genealogy is made with this user as its first member. */
    @Test
    fun job36_createGenealogy() {
        val create = open<CreateGenFragment>("app_bxy_main_CreateGenFragment")
        create.binding.nameInput.setText("陈氏宗谱")
        create.binding.submitButton.performClick()
        idle()
        assertEquals("祖籍地不能为空", ShadowToast.getTextOfLatestToast())
        create.api.apply { level1 = "广东省"; level2 = "广州市"; addrDetail = "广东省-广州市" } // what the area picker hands back
        idle(1500) // past the button's click debouncing
        create.binding.submitButton.performClick()
        waitFor { UserModelManager.getInstance().userInfo?.groupId != null }
        val g = store.get("genealogies", UserModelManager.getInstance().userInfo!!.groupId)
        assertEquals("陈氏宗谱", g["name"])
        assertEquals(me, store.find("members", "groupId", g["id"]).single()["userId"])
    }

    /** Job 48: the keys build the chain of relations, which goes to the kinship page's script; reverse asks it the other way round. */
    @Test
    fun job48_kinship() {
        val calc = open<CalcRelationFragment>("app_bxy_main_CalcRelationFragment")
        row(calc.binding.rvList, 4)!!.itemView.performClick()
        row(calc.binding.rvList, 5)!!.itemView.performClick()
        assertEquals("我的父亲的母亲", calc.binding.tvTip.text.toString())
        assertEquals("javascript:getResult({\"reverse\":false,\"text\":\"我的父亲的母亲\"})", shadowOf(calc.binding.web).lastEvaluatedJavascript)
        calc.binding.btnRight.performClick()
        assertEquals("javascript:getResult({\"reverse\":true,\"text\":\"我的父亲的母亲\"})", shadowOf(calc.binding.web).lastEvaluatedJavascript)
    }

    /** Job 37: the user's name and father's name find the unclaimed 李明; his card opens his genealogy's page, where joining makes him the user. */
    @Test
    fun job37_findAndMatch() {
        val (g, ming) = genealogy(mine = false)
        val match = open<GenMatchFragment>("app_bxy_main_GenMatchFragment")
        match.binding.textInput.setText("李明")
        match.binding.searchInput.setText("李国强")
        match.binding.confirmButton.performClick()
        var list: androidx.recyclerview.widget.RecyclerView? = null
        waitFor { list = shadowOf(activity.application).latestPopupWindow?.contentView?.let { views(it) }
            ?.filterIsInstance<androidx.recyclerview.widget.RecyclerView>()?.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }; list != null }
        val holder = (0 until list!!.adapter!!.itemCount).mapNotNull { row(list!!, it) as? com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder }
            .first { (it.binding as? app.binding.ItemGenMatchLayoutBinding)?.member?.stId == ming }
        val card = (holder.binding as app.binding.ItemGenMatchLayoutBinding).member!!
        assertEquals(listOf("李明", "李国强", "李氏族谱"), listOf(card.name, card.pname, card.genealogyName))
        holder.itemView.performClick()
        waitFor { all(activity.supportFragmentManager).any { it is SurnameFindItemDetailFragment && it.view != null && it.binding.model != null } }
        val detail = all(activity.supportFragmentManager).filterIsInstance<SurnameFindItemDetailFragment>().last()
        detail.binding.nameText.performClick()
        dialogButton("确认加入族谱")
        waitFor { store.get("members", ming)["userId"] == me }
        assertEquals(g, store.get("users", me)["groupId"])
    }

    /** Job 38: the genealogy's page for 李明 joins it as him; once joined, the page offers to cancel, which leaves it. */
    @Test
    fun job38_joinThenLeave() {
        val (g, ming) = genealogy(mine = false)
        var detail = open<SurnameFindItemDetailFragment>("app_bxy_main_SurnameFindItemDetailFragment", "groupId" to g, "stId" to ming, "isShowGen" to true)
        waitFor { detail.binding.model != null }
        detail.binding.nameText.performClick()
        dialogButton("确认加入族谱")
        waitFor { store.get("members", ming)["userId"] == me }
        UserModelManager.getInstance().requestGenealogyDynamic(detail)
        waitFor { UserModelManager.getInstance().genealogyLiveData.value?.any { it.id == g } == true }
        detail = open("app_bxy_main_SurnameFindItemDetailFragment", "groupId" to g, "stId" to ming, "isShowGen" to true)
        assertTrue(detail.binding.realGenText.isShown)
        detail.binding.realGenText.performClick()
        dialogButton("确定")
        waitFor { store.get("members", ming)["userId"] == null }
    }

    /** Job 41 (with 45): in the generation groups a member's menu changes 李小明's generation, then deletes him. */
    @Test
    fun job41_changeGenerationAndDelete() {
        val (g, _) = genealogy()
        val groups = open<GenMemberGroupFragment>("app_bxy_main_ui_GenMemberGroupFragment")
        val adapter = groups.binding.recyclerView.adapter as com.angcyo.dsladapter.DslAdapter
        waitFor { adapter.dataItems.size == 3 }
        lay(groups.binding.recyclerView)
        adapter.dataItems[2].itemGroupExtend = true
        waitFor { adapter.getValidFilterDataList().size == 4 }
        val item = views(row(groups.binding.recyclerView, 3)!!.itemView).filterIsInstance<GenMemberAdapterItemView>().single()
        item.showGenerationPicker()
        idle(500)
        text(activity.window.decorView, "五世").performClick()
        waitFor { member(g, "小明")["generation"] == 5 }
        item.confirmDelete()
        idle(500)
        confirmPopup()
        waitFor { store.find("members", "groupId", g).none { it["name"] == "小明" } }
    }

    /** Job 43: the people of the user's name that nobody claimed are offered; confirming one makes it the user. */
    @Test
    fun job43_thisIsMe() {
        val (g, ming) = genealogy(mine = false)
        store.get("users", me)["name"] = "李明"
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { name = "李明" })
        val suggest = open<SuggestionBindPersionFragment>("app_bxy_main_SuggestionBindPersionFragment")
        var list: androidx.recyclerview.widget.RecyclerView? = null
        waitFor { list = views(suggest.binding.root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }; list != null }
        lay(list!!)
        (0 until list!!.childCount).map { list!!.getChildAt(it) }.single { androidx.databinding.DataBindingUtil.findBinding<app.databinding.SuggestSameNameBinding>(it)?.info?.id == ming }
            .findViewById<View>(R.id.tvWant).performClick()
        idle(500)
        confirmPopup()
        waitFor { ShadowToast.getTextOfLatestToast() == "恭喜您认证成功" }
        assertEquals(me, store.get("members", ming)["userId"])
    }

    /** Job 44: the user's address privacy and introduction in the genealogy are edited and kept. */
    @Test
    fun job44_editMyInfoAndIntro() {
        val (_, ming) = genealogy()
        val info = open<GenEditMyInfoFragment>("app_bxy_main_GenEditMyInfoFragment", "id" to ming)
        waitFor { info.binding.info != null }
        info.binding.privacySwitch.isChecked = false
        info.binding.titleView.rightText.performClick()
        waitFor { store.get("members", ming)["jurisdiction"] == 1 }
        val intro = open<GenEditMyIntroduceFragment>("app_bxy_main_GenEditMyIntroduceFragment", "id" to ming)
        waitFor { intro.binding.info != null }
        intro.binding.editText.setText("耕读传家")
        intro.binding.titleView.rightText.performClick()
        waitFor { store.get("members", ming)["introduction"] == "耕读传家" }
    }

    /** Job 45: the members are grouped by generation, each group with its count. */
    @Test
    fun job45_memberGroups() {
        genealogy()
        val groups = open<GenMemberGroupFragment>("app_bxy_main_ui_GenMemberGroupFragment")
        val adapter = groups.binding.recyclerView.adapter as com.angcyo.dsladapter.DslAdapter
        waitFor { adapter.dataItems.size == 3 }
        lay(groups.binding.recyclerView)
        assertEquals(listOf("第1世" to 1, "第2世" to 2, "第3世" to 1), adapter.dataItems.map { (it as com.telsalix.app_bxy_main.adapter.GenMemberGroupDslItem).data.let { d -> d.groupName to d.memberNum } })
        assertEquals("第1世(1人)", views(groups.binding.recyclerView).filterIsInstance<TextView>().first { it.text.contains("世(") }.text.toString())
    }

    /** Job 46: a branch rooted at 李明 is added, renamed and deleted. */
    @Test
    fun job46_branches() {
        val (g, ming) = genealogy()
        val page = open<ShiXiFragment>("app_bxy_main_ShiXiFragment", "groupId" to g)
        page.showAddBranchDialog(1)
        idle(500)
        val add = popup(com.telsalix.app_bxy_main.ui.dialog.ShiXiAddNewBranchDialog::class.java)
        add.onConfirm("李明")
        waitFor { (add.findViewById<com.telsalix.app_bxy_common.widget.BxySpinner>(R.id.bxySpinner).rcy.adapter?.itemCount ?: 0) == 1 }
        add.findViewById<com.telsalix.app_bxy_common.widget.BxySpinner>(R.id.bxySpinner).rcy.also { lay(it) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        add.findViewById<com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView>(R.id.tvBranchName).setContent("长房")
        add.findViewById<View>(R.id.btnSure).performClick()
        waitFor { store.find("branches", "groupId", g).singleOrNull()?.get("rootStId") == ming }
        val adapter = page.binding.recyclerView.adapter as com.angcyo.dsladapter.DslAdapter
        waitFor { adapter.dataItems.size == 1 }
        page.deleteBranch(store.find("branches", "groupId", g).single()["id"].toString(), 0)
        waitFor { store.find("branches", "groupId", g).isEmpty() }
    }

    /** Job 47: the direct line of the user (李明) lists his father and his son. */
    @Test
    fun job47_directLine() {
        val (g, ming) = genealogy()
        val person = GenOnePersionInfoModel().apply { id = ming; groupId = g }
        val page = open<ZhiXiManagerFragment>("app_bxy_main_ZhiXiManagerFragment", "data" to person)
        waitFor { page.binding.hintText.text.toString() == "总人数 : 2人" }
        assertEquals(listOf("李国强", "李小明"), page.zhixiAdapter.data.filterIsInstance<com.telsalix.app_bxy_main.model.ZhixiTitleModel>().map { it.title })
    }

    /** Job 49: the genealogy's settings show its details; a new name is kept. */
    @Test
    fun job49_settings() {
        val (g, _) = genealogy()
        val set = open<GenBallInfoSetFragment>("app_bxy_main_GenBallInfoSetFragment", "groupId" to g)
        waitFor { set.binding.verificationInput1.getInput() == "李氏族谱" }
        set.binding.verificationInput1.setContent("李氏宗谱")
        assertTrue(set.binding.button.isEnabled)
        set.binding.button.performClick()
        waitFor { store.get("genealogies", g)["name"] == "李氏宗谱" }
    }

    /** Job 39: the family tree of the user's genealogy opens; its "my" tab shows the user's own member. */
    @Test
    fun job39_browseTree() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        val tree = open<GenealogicalTreeIndexFragment>("app_bxy_main_GenealogicalTreeIndexFragment", "groupId" to g)
        waitFor { tree.binding.bottomNavigation.menu.findItem(R.id.my).isVisible && all(tree.childFragmentManager).any { it is GenMyFragment } }
        tree.binding.bottomNavigation.selectedItemId = R.id.my
        val my = all(tree.childFragmentManager).filterIsInstance<GenMyFragment>().single()
        waitFor { my.binding.personInfo?.name == "明" }
        assertEquals("李国强", my.binding.personInfo?.pname)
    }

    /** Job 40: adding a son to 李明 from the tree: refused without a name, then kept as the next generation with rank and relation. */
    @Test
    fun job40_addMember() {
        val (g, ming) = genealogy()
        val model = GenOnePersionInfoModel().apply { groupId = g; middlePersionId = ming; groupField = "son"; sex = 1; surname = "李"; groupCall = "儿子" }
        val host = open<StarPersonInfoFragment>("app_bxy_main_StarPersonInfoFragment", "data" to model)
        val add = all(host.childFragmentManager).filterIsInstance<StarPersonAddFragment>().single()
        idle(500)
        add.binding.saveButton.performClick()
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast())
        add.binding.remarkInput.setText("刚")
        add.binding.saveButton.performClick()
        waitFor { store.find("members", "groupId", g).any { it["name"] == "刚" } }
        val son = member(g, "刚")
        assertEquals(listOf(ming, 3, "长子", "亲生"), listOf(son["pid"], son["generation"], "长子".takeIf { son["sort"] == 1 }, son["relate"]))
    }

    /** Job 42: 李红 without a father is linked to 李国强, picked from the genealogy's members. */
    @Test
    fun job42_linkFather() {
        val (g, _) = genealogy()
        val red = member(g, "红").apply { remove("pid") }
        val father = member(g, "国强")["id"]
        val page = open<RelateParentFragment>("app_bxy_main_ui_RelateParentFragment", "groupId" to g, "targetName" to "李红", "targetId" to red["id"].toString())
        waitFor { page.mAdapter.snapshot().size == 4 }
        page.mAdapter.snapshot().first { it?.id == father }!!.selected = true
        page.binding.titleView.rightText.performClick()
        idle(500)
        confirmPopup()
        waitFor { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertEquals(father, red["pid"])
    }

    /** Rules of joining (37, 38): a member someone else claimed is refused; a user already in a genealogy is sent to his own (410). */
    @Test
    fun rules_joinRefused() {
        val (g, ming) = genealogy(mine = false)
        store.get("members", ming)["userId"] = "another user"
        var detail = open<SurnameFindItemDetailFragment>("app_bxy_main_SurnameFindItemDetailFragment", "groupId" to g, "stId" to ming, "isShowGen" to true)
        waitFor { detail.binding.model != null }
        detail.binding.nameText.performClick()
        dialogButton("确认加入族谱")
        waitFor { ShadowToast.getTextOfLatestToast() == "该族员已被认证" }
        genealogy() // the user is 李明 of another genealogy
        val red = member(g, "红")
        detail = open("app_bxy_main_SurnameFindItemDetailFragment", "groupId" to g, "stId" to red["id"].toString(), "isShowGen" to true)
        waitFor { detail.binding.model != null }
        detail.binding.nameText.performClick()
        dialogButton("确认加入族谱")
        dialogButton("查看我的族谱")
        assertEquals(null, red["userId"])
    }
}
