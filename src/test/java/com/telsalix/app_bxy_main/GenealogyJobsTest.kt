package com.telsalix.app_bxy_main

import com.ellario.AppUnderTest.all

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.views
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.waitFor
import com.telsalix.app_bxy_common.utils.UserModelManager
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_main.ui.CalcRelationFragment
import com.telsalix.app_bxy_main.ui.CreateGenFragment
import com.telsalix.app_bxy_main.ui.GenBallInfoSetFragment
import com.telsalix.app_bxy_main.ui.GenMyFragment
import com.telsalix.app_bxy_main.ui.GenealogicalBallFragment
import com.telsalix.app_bxy_main.ui.PuWenFragment
import com.telsalix.app_bxy_main.ui.GenealogicalTreeIndexFragment
import com.telsalix.app_bxy_main.ui.GenEditMyInfoFragment
import com.telsalix.app_bxy_main.ui.GenEditMyIntroduceFragment
import com.telsalix.app_bxy_main.ui.GenMatchFragment
import com.telsalix.app_bxy_main.ui.GenMemberGroupFragment
import com.telsalix.app_bxy_main.ui.GenMemberIndexFragment
import com.telsalix.app_bxy_main.ui.ShiXiFragment
import com.telsalix.app_bxy_main.ui.SuggestionBindPersionFragment
import com.telsalix.app_bxy_main.ui.SurnameFindItemDetailFragment
import com.telsalix.app_bxy_main.ui.ZhiXiManagerFragment
import com.telsalix.app_bxy_main.ui.RelateParentFragment
import com.telsalix.app_bxy_main.ui.star.StarPersonAddFragment
import com.telsalix.app_bxy_main.ui.star.StarPersonInfoFragment
import com.telsalix.app_bxy_main.ui.star.StarPersonUpdateFragment
import com.telsalix.app_bxy_main.widget.GenMemberAdapterItemView
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The genealogy core's first half from the app's start page, through its navigation and screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class])
class GenealogyJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = AppUnderTest.stop()

    @Before
    fun start() {
        activity = AppUnderTest.start()
        me = FromLauncher.login(activity, AppUnderTest.newPhone(), tabs = false)
    }


    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T = AppUnderTest.navigate(activity, route, *args)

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
    private fun genealogy(mine: Boolean = true): Pair<String, String> = synchronized(StubServer.store()) { // written as the server's handlers write: under the store's lock
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱", "shiQianZu" to "李三公", "areaName" to "广东省广州市",
            "level1" to "广东省", "level2" to "广州市"))["id"].toString()
        fun member(name: String, sex: Int, pid: String?, gen: Int, userId: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to "李", "name" to name, "sex" to sex, "pid" to pid, "userId" to userId, "generation" to gen, "generationText" to "第${gen}世",
            "jurisdiction" to 0, "isExist" to 1))["id"].toString()
        val father = member("国强", 1, null, 1)
        val ming = member("明", 1, father, 2, if (mine) me else null)
        member("红", 2, father, 2)
        member("小明", 1, ming, 3)
        if (mine) store.get("users", me).apply { put("groupId", g); put("stId", ming) }
        g to ming
    }

    private fun text(root: View, t: String) = views(root).filterIsInstance<TextView>().last { it.text.toString() == t }

    /** Presses the button of the app's dialog (DialogUtils.showBaseDialog) that reads t. */
    private fun dialogButton(t: String) {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.text.toString() == t && it.width > 0 } }
        AppUnderTest.tap(text(ShadowDialog.getLatestDialog().window!!.decorView, t))
    }

    private fun <T : BasePopupView> popup(cls: Class<T>): T = views(activity.window.decorView).filterIsInstance(cls).last()

    /** Presses the confirm button of the XPopup confirm dialog on screen. */
    private fun confirmPopup() {
        idle(500)
        AppUnderTest.tap(text(popup(com.lxj.xpopup.impl.ConfirmPopupView::class.java), "确定"))
    }

    private fun member(g: String, name: String) = store.find("members", "groupId", g).first { it["name"] == name }

    /** Whether a view showing exactly t is on the screen. */
    private fun onScreen(t: String) = views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == t }

    /** Taps a check box or switch on the screen: it flips, as it does under a finger. */
    private fun toggle(v: android.widget.CompoundButton) {
        check(v.isShown && v.width > 0 && v.getGlobalVisibleRect(android.graphics.Rect())) { "not on screen: $v" }
        v.performClick()
        idle()
    }

    /** Taps the entry t of the pop-up menu (a PopupWindow) that is open. */
    private fun tapMenu(t: String) {
        val entry = views(shadowOf(activity.application).latestPopupWindow.contentView).last { it is TextView && it.text.toString() == t }
        AppUnderTest.tap(generateSequence(entry) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    /** From the launcher's guide to the tab screen, the home tab's card of the user's genealogy, its genealogy ball's side menu,
     * where the entry is tapped; returns the page it opens. */
    private inline fun <reified T : Fragment> side(entry: String): T {
        FromLauncher.side(activity, FromLauncher.ball(activity, "李氏族谱"), entry)
        return FromLauncher.reached(activity)
    }

    /** The generation groups of 管理族人 (its first tab), opened from the side menu. */
    private fun memberGroups(): GenMemberGroupFragment {
        val index = side<GenMemberIndexFragment>("管理族人")
        waitFor { all(index.childFragmentManager).any { it is GenMemberGroupFragment && it.view != null } }
        return all(index.childFragmentManager).filterIsInstance<GenMemberGroupFragment>().single()
    }

    /** The user's own genealogy's tree, opened on its first tab (族谱); its ball once the tree is drawn. */
    private fun tree(g: String): GenealogicalBallFragment {
        val tree = open<GenealogicalTreeIndexFragment>("app_bxy_main_GenealogicalTreeIndexFragment", GenealogicalTreeIndexFragment.genNameKey to "李", "groupId" to g)
        waitFor { all(tree.childFragmentManager).any { it is GenealogicalBallFragment && it.view != null } }
        waitFor { onScreen("李明") }
        dismissGuides(activity)
        return all(tree.childFragmentManager).filterIsInstance<GenealogicalBallFragment>().single()
    }

    /** The form refuses a missing origin; then the genealogy is made with this user as its first member. */
    @Test
    fun createGenealogy() {
        val create = open<CreateGenFragment>("app_bxy_main_CreateGenFragment")
        create.binding.nameInput.setText("陈氏宗谱")
        AppUnderTest.screen(activity, "i26-36-create")
        AppUnderTest.tap(create.binding.submitButton)
        assertEquals("祖籍地不能为空", ShadowToast.getTextOfLatestToast())
        create.api.apply { level1 = "广东省"; level2 = "广州市"; addrDetail = "广东省-广州市" } // what the area picker hands back
        idle(1500) // past the button's click debouncing
        AppUnderTest.tap(create.binding.submitButton)
        waitFor { UserModelManager.getInstance().userInfo?.groupId != null }
        val g = store.get("genealogies", UserModelManager.getInstance().userInfo!!.groupId)
        assertEquals("陈氏宗谱", g["name"])
        val mine = store.find("members", "groupId", g["id"]).single()
        assertEquals(me, mine["userId"])
        // 我的 → 我的族谱: the row names the creator by the tail of the user's phone, as for a claimed member
        val row = open<SurnameFindItemDetailFragment>("app_bxy_main_SurnameFindItemDetailFragment", "groupId" to g["id"].toString(), "stId" to mine["id"].toString())
        waitFor { row.binding.model != null && row.binding.countText.isShown }
        AppUnderTest.screen(activity, "i87-36-my-genealogy")
        assertEquals("尾号${store.get("users", me)["mobilephone"].toString().takeLast(4)}用户 已认证", row.binding.countText.text.toString())
    }

    /** The keys build the chain of relations, which goes to the kinship page's script; reverse asks it the other way round. */
    @Test
    fun kinship() {
        val calc = open<CalcRelationFragment>("app_bxy_main_CalcRelationFragment")
        AppUnderTest.tap(activity, "父")
        AppUnderTest.tap(activity, "母")
        assertEquals("我的父亲的母亲", calc.binding.tvTip.text.toString())
        idle()
        // after a woman the 妻 key is greyed out and takes no tap
        assertEquals(listOf(true, false), listOf("夫", "妻").map { t -> views(calc.binding.rvList).first { it is TextView && it.text.toString() == t }.isEnabled })
        AppUnderTest.screen(activity, "i26-48-kinship")
        assertEquals("javascript:getResult({\"reverse\":false,\"text\":\"我的父亲的母亲\"})", shadowOf(calc.binding.web).lastEvaluatedJavascript)
        AppUnderTest.tap(calc.binding.btnRight)
        assertEquals("javascript:getResult({\"reverse\":true,\"text\":\"我的父亲的母亲\"})", shadowOf(calc.binding.web).lastEvaluatedJavascript)
    }

    /** The user's name and father's name, with 祖父 added from 添加关系, find the unclaimed 李明 (not another 李明 of the same father's name);
     * his card opens his genealogy's page, where joining makes him the user. */
    @Test
    fun findAndMatch() {
        val (g, ming) = genealogy(mine = false)
        val other = genealogy(mine = false).second // another 李明, son of a 李国强, whose grandfather nobody knows
        synchronized(store) { store.get("members", store.get("members", ming)["pid"].toString())["pid"] = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to "李", "name" to "德", "sex" to 1, "generation" to 0))["id"].toString() } // 李明's grandfather 李德
        val match = open<GenMatchFragment>("app_bxy_main_GenMatchFragment")
        match.binding.textInput.setText("李明")
        match.binding.searchInput.setText("李国强")
        AppUnderTest.tap(match.binding.addRelationLinear) // 添加关系: the seven relations, one a row
        waitFor { shadowOf(activity.application).latestPopupWindow?.isShowing == true
            && views(shadowOf(activity.application).latestPopupWindow.contentView).any { it is TextView && it.text.toString() == "父亲" } }
        val relations = shadowOf(activity.application).latestPopupWindow.contentView
        FromLauncher.screen(activity, "i62-37-relations")
        assertEquals(listOf("请选择关系", "父亲", "母亲", "祖父", "兄弟", "儿子", "配偶", "始迁祖"), views(relations).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() })
        FromLauncher.touch(text(relations, "祖父")) // a finger on 祖父
        waitFor { views(match.binding.resultList).any { it is android.widget.EditText && it.isShown } }
        views(match.binding.resultList).filterIsInstance<android.widget.EditText>().single().setText("李德")
        AppUnderTest.screen(activity, "i26-37-match")
        AppUnderTest.tap(match.binding.confirmButton)
        var card: View? = null
        waitFor { shadowOf(activity.application).latestPopupWindow?.isShowing == true && shadowOf(activity.application).latestPopupWindow.contentView != relations }
        // the list of matches may hold 李明s of other genealogies: it is scrolled to this one
        val matches = views(shadowOf(activity.application).latestPopupWindow.contentView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        waitFor { (matches.adapter?.itemCount ?: 0) > 0 }
        val found = (matches.adapter as com.telsalix.app_bxy_common.widget.pop.GenMatchResultPopupWindow.GenealogyMemberAdapter).list
        assertTrue(found.any { it.stId == ming } && found.none { it.stId == other }) // 祖父 李德 leaves out the other 李明
        matches.scrollToPosition((matches.adapter as com.telsalix.app_bxy_common.widget.pop.GenMatchResultPopupWindow.GenealogyMemberAdapter).list.indexOfFirst { it.stId == ming })
        idle()
        waitFor { card = shadowOf(activity.application).latestPopupWindow?.contentView?.let { views(it) }?.firstOrNull { v ->
            (androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(v) as? app.binding.ItemGenMatchLayoutBinding)?.member?.stId == ming && v.isShown }; card != null }
        assertTrue(listOf("李明", "李国强", "李三公", "李氏族谱").all { t -> views(card!!).any { it is TextView && it.text.toString() == t } }) // 始迁祖 too
        AppUnderTest.tap(card!!)
        waitFor { all(activity.supportFragmentManager).any { it is SurnameFindItemDetailFragment && it.view != null && it.binding.model != null } }
        val detail = all(activity.supportFragmentManager).filterIsInstance<SurnameFindItemDetailFragment>().last()
        AppUnderTest.tap(detail.binding.nameText)
        dialogButton("确认加入族谱")
        waitStored { store.get("members", ming)["userId"] == me }
        assertEquals(g, store.get("users", me)["groupId"])
    }

    /** The 族谱匹配 page (SureNameFindGenFragment, opened by its route): the user's own name and father's name find the
     * unclaimed 李明, whose 认证 joins him. */
    @Test
    fun matchPageFindsByMyNameAndFather() {
        val (g, ming) = genealogy(mine = false)
        synchronized(store) { store.get("users", me).apply { put("name", "李明"); put("fatherName", "李国强") } } // the profile kept before
        val page = open<com.telsalix.app_bxy_main.ui.SureNameFindGenFragment>("app_bxy_main_SureNameFindGenFragment", "type" to 2)
        waitFor { (page.binding.count ?: 0) > 0 }
        assertTrue(onScreen("系统检索出${page.binding.count}位可能与您匹配的人"))
        val list = page.binding.surnameList
        list.scrollToPosition((list.adapter as com.telsalix.app_bxy_main.ui.SureNameFindGenFragment.GenealogyMemberAdapter).list.indexOfFirst { it.stId == ming })
        var row: app.databinding.SurnameFindGenBinding? = null
        waitFor { row = views(list).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<app.databinding.SurnameFindGenBinding>(it) }
            .firstOrNull { it.searchMember?.stId == ming && it.root.isShown }; row != null }
        AppUnderTest.screen(activity, "i26-37-match-page")
        assertTrue(listOf("李明", "李国强", "李氏族谱").all { t -> views(row!!.root).any { it is TextView && it.text.toString() == t } })
        AppUnderTest.tap(row!!.fifthText)
        dialogButton("确认加入族谱")
        waitStored { store.get("members", ming)["userId"] == me && store.get("users", me)["groupId"] == g }
    }

    /** The genealogy's page for 李明 joins it as him; once joined, the page offers to cancel, which leaves it. */
    @Test
    fun joinThenLeave() {
        val (g, ming) = genealogy(mine = false)
        var detail = open<SurnameFindItemDetailFragment>("app_bxy_main_SurnameFindItemDetailFragment", "groupId" to g, "stId" to ming, "isShowGen" to true)
        waitFor { detail.binding.model != null }
        idle(200)
        AppUnderTest.screen(activity, "i26-38-detail")
        AppUnderTest.tap(detail.binding.nameText)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // the dialog names the person's parents as the server sends them
        assertTrue(views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.text.contains("父亲：李国强") })
        AppUnderTest.screen(activity, "i26-38-join")
        dialogButton("确认加入族谱")
        waitStored { store.get("members", ming)["userId"] == me }
        UserModelManager.getInstance().requestGenealogyDynamic(detail)
        waitFor { UserModelManager.getInstance().genealogyLiveData.value?.any { it.id == g } == true }
        detail = open("app_bxy_main_SurnameFindItemDetailFragment", "groupId" to g, "stId" to ming, "isShowGen" to true)
        assertTrue(detail.binding.realGenText.isShown)
        AppUnderTest.tap(detail.binding.realGenText)
        dialogButton("确定")
        waitStored { store.get("members", ming)["userId"] == null }
    }

    /** The choices that the form's row offers when tapped; the one named pick is picked, else the list is closed. */
    private fun choices(row: app.databinding.ItemFieldBinding, pick: String? = null): List<String> {
        waitFor { AppUnderTest.callsIdle } // the form's lists
        // answered (its dictionaries come through APIManager, not EasyHttp): a late one would open its own picker for this tap;
        // an answer read off the wire still passes the coroutine's IO thread before it reaches the main thread
        repeat(5) { Thread.sleep(20); idle() }
        AppUnderTest.tap(row.tvContent)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        if (pick == null) ShadowDialog.getLatestDialog().dismiss() else list.performItemClick(list.getChildAt(names.indexOf(pick)), names.indexOf(pick), 0)
        idle()
        return names
    }

    /** The edit form once the lists of its 排行 and 关系 rows are answered (one answered after a tap opens its own picker). */
    private fun settled(form: StarPersonUpdateFragment) = form.apply { waitFor { listOf(binding.rankLayout, binding.relationLayout).all { !it.root.isShown || it.tvContent.text.isNotEmpty() } } }

    /** A son's edit form: 父母 and 排行 rows, 关系 showing relate and offering a son's. */
    private fun sonRows(form: StarPersonUpdateFragment, relate: String, shot: String) {
        settled(form)
        shownAt(form.binding.fatherLayout.root, shot)
        assertTrue("no 父母 or 排行 row", form.binding.fatherLayout.root.isShown && form.binding.rankLayout.root.isShown)
        assertEquals("李国强、王秀兰", form.binding.fatherLayout.tvContent.text.toString())
        assertEquals(relate, form.binding.relationLayout.tvContent.text.toString())
        assertEquals(listOf("亲生", "过继", "养子"), choices(form.binding.relationLayout))
    }

    /** The tree, from the card of the member shown as name, by its 查看族谱关系, around him: he its 本人. */
    private fun centre(name: String) {
        AppUnderTest.tap(activity, name)
        waitFor { onScreen("查看族谱关系") }
        AppUnderTest.tap(activity, "查看族谱关系")
        waitFor { AppUnderTest.requestsIdle && views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "本人" &&
            views(it.parent as View).any { n -> n is TextView && n.text.toString() == name } } }
    }

    /** From the tree (around the member shown as around, if given), the edit form of the member shown as name, opened by his card's 编辑. */
    private fun editForm(g: String, name: String, around: String? = null): StarPersonUpdateFragment {
        tree(g)
        around?.let { centre(it) }
        return cardEdit(name)
    }

    /** The edit form of the member shown as name on the tree, opened by his card's 编辑. */
    private fun cardEdit(name: String): StarPersonUpdateFragment {
        AppUnderTest.tap(activity, name)
        waitFor { onScreen("编辑") }
        AppUnderTest.tap(activity, "编辑")
        waitFor { all(activity.supportFragmentManager).any { it is StarPersonUpdateFragment && it.view != null } }
        return all(activity.supportFragmentManager).filterIsInstance<StarPersonUpdateFragment>().single()
    }

    /** The tree's add form that the empty slot call opens, once it shows its person with the server's lists. */
    private fun addForm(call: String): StarPersonAddFragment {
        AppUnderTest.tap(activity, call)
        waitFor { all(activity.supportFragmentManager).any { it is StarPersonAddFragment && it.isResumed } }
        val add = all(activity.supportFragmentManager).filterIsInstance<StarPersonAddFragment>().single()
        waitFor { AppUnderTest.requestsIdle } // its spouse choices answered, before it shows its rows
        idle(500) // the form shows its person after 300 ms
        // 排行 and 关系 come with the server's lists, both answered (a married-in woman's 关系 gives her a 排行 too, before its list comes)
        waitFor { idle(50); AppUnderTest.callsIdle && add.model.getAddApi().let { !it.sort.isNullOrEmpty() && !it.relate.isNullOrEmpty() } }
        return add
    }

    /** The add form's 配偶 row: hidden without a spouse; else it shows name, the only one that its picker offers, which is picked. */
    private fun spouse(add: StarPersonAddFragment, name: String?, shot: String) {
        assertEquals(name != null, add.binding.deathItem.itemLayout.isShown)
        AppUnderTest.screen(activity, shot)
        if (name == null) return
        assertEquals(name, add.binding.deathItem.tvContent.text.toString())
        AppUnderTest.tap(add.binding.deathItem.itemLayout)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        FromLauncher.screen(activity, "$shot-picker")
        assertEquals(listOf(name), (0 until picker.adapter.count).map { picker.adapter.getItem(it).toString() })
        picker.performItemClick(picker.getChildAt(0), 0, 0)
        idle()
    }

    /** From the tree, each empty slot of 李明 (or of the member around, by his card's 查看族谱关系) by its call opens the add form,
     * where the relative is kept under surname and name. */
    private fun addRelatives(g: String, vararg relatives: Pair<String, Pair<String, String>>, around: String? = null, form: (String, StarPersonAddFragment) -> Unit = { _, _ -> }) {
        tree(g)
        if (around != null) {
            centre(around)
            AppUnderTest.screen(activity, "i67-41-around")
            assertTrue(views(activity.window.decorView).any { it is com.google.android.material.button.MaterialButton && it.isShown && it.text.toString() == around.substring(1) }) // the route names him (his name, without the surname)
        }
        for ((call, who) in relatives) {
            val add = addForm(call)
            form(call, add)
            add.binding.noteInput.setText(who.first)
            add.binding.remarkInput.setText(who.second)
            AppUnderTest.tap(add.binding.saveButton)
            waitStored { store.find("members", "groupId", g).any { it["name"] == who.second } }
            waitFor { !add.isAdded && onScreen(call) }
        }
    }

    /** 李国强's mother and father are added around him (the father's 配偶 the mother, so they are married); 李明's wife and mother are added from the tree (the mother's 配偶 his father; 李红's new mother's none); 李红's card opens her edit form, which settles and keeps a new name and the dates its 出生时间 and 逝世时间 rows pick; in the generation groups 李小明's menu changes his generation, then, after a name search, deletes him, and the list is drawn without him; his identity page names his mother and unbinds the user from 李明. */
    @Test
    fun editChangeGenerationAndDelete() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        // 李国强's mother, then (while he has no wife) his father, whose 配偶 row offers her: picked, the two are married, and each one's card names the other
        addRelatives(g, "母亲" to ("王" to "淑贞"), "父亲" to ("李" to "德"), around = "李国强") { call, add -> if (call == "父亲") spouse(add, "王淑贞", "i67-41-father") }
        waitStored { member(g, "德")["sid"] == member(g, "淑贞")["id"].toString() && member(g, "淑贞")["sid"] == member(g, "德")["id"].toString() }
        for ((who, line) in listOf("李德" to "妻子姓名 : 王淑贞", "王淑贞" to "丈夫姓名 : 李德")) {
            waitFor { onScreen(who) } // the ball's reload after the save
            AppUnderTest.tap(activity, who)
            waitFor { onScreen(line) }
            AppUnderTest.screen(activity, "i67-41-card-$who")
            AppUnderTest.tap(views(activity.window.decorView).last { it.id == R.id.imgClose && it.isShown }) // the card's ×
        }
        // the mother's form pre-fills his father, who has no wife yet, as her spouse
        addRelatives(g, "妻子" to ("张" to "丽"), "母亲" to ("王" to "秀兰")) { call, add -> if (call == "母亲") spouse(add, "李国强", "i59-41-mother") }
        tree(g) // the tree around 李红: her mother's form pre-fills no spouse, as her father has a wife
        AppUnderTest.tap(activity, "李红")
        waitFor { onScreen("查看族谱关系") }
        AppUnderTest.tap(activity, "查看族谱关系")
        waitFor { onScreen("丈夫") }
        spouse(addForm("母亲"), null, "i59-41-her-mother")
        AppUnderTest.back(activity)
        val edit = editForm(g, "李红")
        // a form whose fields keep notifying each other never settles: after its first second on screen it still has a rebind to do
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + 1000
        var tasks = 0
        while (tasks < 1000 && android.os.SystemClock.uptimeMillis() < end && !(looper.isIdle && looper.nextScheduledTaskTime.isZero)) { looper.runOneTask(); tasks++ }
        assertTrue("the edit form keeps rebinding", !edit.binding.hasPendingBindings())
        idle(500)
        AppUnderTest.screen(activity, "i26-41-edit")
        assertEquals("是", views(edit.binding.existLayout.radioGroup).filterIsInstance<android.widget.RadioButton>().single { it.isChecked }.text) // 是否建在 of a living member
        edit.binding.editEighth.setText("丽红")
        shownAt(edit.binding.existLayout.root, "i71-41-edit-exist") // below her 性别 row
        toggle(edit.binding.existLayout.optionOne) // its second choice, isExist 2 (no longer living): the 逝世时间 row shows
        for (row in listOf("出生时间", "逝世时间")) { // each row opens its own date wheels; their 确定 keeps the date shown
            FromLauncher.tap(activity, row)
            val finish = { activity.window.decorView.findViewById<View>(com.telsalix.app_bxy_common.R.id.tv_finish) }
            waitFor { finish()?.isShown == true }
            if (row == "出生时间") dragWheel(com.telsalix.app_bxy_common.R.id.day, 24) // from 2023年 1月 1日, the day wheel alone to 25日: the year stays
            FromLauncher.screen(activity, "i66-41-picker-$row")
            AppUnderTest.tap(finish())
        }
        val dates = listOf(edit.binding.relateLayout, edit.binding.sortLayout).map { it.contentText.text.toString() }
        assertTrue(dates.toString(), dates.all { it.startsWith("公历:") } && dates[0].startsWith("公历:2023年1月25日"))
        shownAt(edit.binding.relateLayout.root, "i66-41-edit-birth")
        shownAt(edit.binding.sortLayout.root, "i66-41-edit-death")
        AppUnderTest.tap(edit.binding.saveButton)
        waitStored { store.find("members", "groupId", g).any { it["name"] == "丽红" && it["surname"] == "李"
            && listOf("birthData", "dieData").map { k -> (it[k] as? Map<*, *>)?.get("value") } == dates } }
        waitFor { !edit.isAdded } // closed on the answer, before the next page opens
        val mine = androidx.lifecycle.ViewModelProvider(all(activity.supportFragmentManager).filterIsInstance<GenealogicalTreeIndexFragment>().last())[
            com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel::class.java].personInfo // 李明 as the tree holds him

        // her 是否公开 and 性别 (offered her, with no spouse or child) are changed, kept, and shown when her form reopens; 李明's form (he has a wife) offers no 性别
        val red = editForm(g, "李丽红")
        idle(500)
        assertTrue("no 性别 row for her", red.binding.sexLayout.root.isShown)
        shownAt(red.binding.jurisdictionLayout.root, "i71-41-edit-public")
        toggle(red.binding.jurisdictionLayout.optionOne) // 否
        shownAt(red.binding.sexLayout.root, "i71-41-edit-sex")
        toggle(red.binding.sexLayout.rbSure) // 男
        AppUnderTest.tap(red.binding.saveButton)
        waitStored { member(g, "丽红").let { it["jurisdiction"] == 1 && it["sex"] == 1 } }
        waitFor { !red.isAdded }
        val again = editForm(g, "李丽红")
        idle(500)
        shownAt(again.binding.sexLayout.root, "i71-41-reopened")
        shownAt(again.binding.jurisdictionLayout.root, "i71-41-reopened-public")
        assertEquals(listOf("否", "男"), listOf(again.binding.jurisdictionLayout, again.binding.sexLayout).map {
            views(it.radioGroup).filterIsInstance<android.widget.RadioButton>().single { b -> b.isChecked }.text.toString() })
        AppUnderTest.back(activity)
        val his = editForm(g, "李明")
        idle(500)
        sonRows(his, "亲生", "i74-41-myself") // the user himself, 本人 of his tree, with his wife 张丽: still a son
        shownAt(his.binding.jurisdictionLayout.root, "i71-41-his")
        assertFalse("a 性别 row for him", his.binding.sexLayout.root.isShown)
        AppUnderTest.back(activity)
        val father = editForm(g, "李国强") // his father: 父母 his own parents, added above
        waitFor { father.binding.fatherLayout.tvContent.text.toString() == "李德、王淑贞" }
        shownAt(father.binding.fatherLayout.root, "i74-41-father")
        AppUnderTest.back(activity)
        // a son with a wife (李明, 张丽 added above; 李明轩, 周婧 kept from the start), his father's 儿子, is still a son: 父母 and 排行 rows, 关系 a son's, kept when changed
        val son = editForm(g, "李明", around = "李国强")
        idle(500)
        sonRows(son, "亲生", "i74-41-son")
        choices(son.binding.rankLayout, "次子")
        choices(son.binding.relationLayout, "过继")
        AppUnderTest.tap(son.binding.saveButton)
        waitStored { member(g, "明").let { it["sort"] == 2 && it["relate"] == "过继" } }
        waitFor { !son.isAdded }
        val kept = editForm(g, "李明", around = "李国强")
        idle(500)
        sonRows(kept, "过继", "i74-41-son-reopened")
        assertEquals("次子", kept.binding.rankLayout.tvContent.text.toString())
        AppUnderTest.back(activity)
        synchronized(store) {
            val xuan = store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "李", "name" to "明轩", "sex" to 1, "pid" to member(g, "国强")["id"].toString(),
                "generation" to 2, "generationText" to "第2世", "jurisdiction" to 0, "isExist" to 1))
            xuan["sid"] = store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "周", "name" to "婧", "sex" to 2, "sid" to xuan["id"].toString(),
                "generation" to 2, "generationText" to "第2世", "jurisdiction" to 0, "isExist" to 1))["id"].toString()
        }
        sonRows(editForm(g, "李明轩", around = "李国强").also { idle(500) }, "亲生", "i74-41-xuan")
        AppUnderTest.back(activity)
        val wife = editForm(g, "张丽") // her form keeps its 配偶 row and a wife's 关系, with no 父母 or 排行
        idle(500)
        shownAt(wife.binding.husbandLayout.root, "i74-41-wife")
        assertTrue(wife.binding.husbandLayout.tvContent.isShown && wife.binding.husbandLayout.tvContent.text.toString() == "李明")
        assertFalse(wife.binding.fatherLayout.root.isShown || wife.binding.rankLayout.root.isShown)
        assertEquals(listOf("原配", "继配"), choices(wife.binding.relationLayout))
        AppUnderTest.back(activity)

        AppUnderTest.tap(activity, "菜单") // the tree's menu: its 成员 entry opens 管理族人
        AppUnderTest.tap(activity, "成员")
        val index = FromLauncher.reached<GenMemberIndexFragment>(activity)
        waitFor { all(index.childFragmentManager).any { it is GenMemberGroupFragment && it.view != null } }
        val groups = all(index.childFragmentManager).filterIsInstance<GenMemberGroupFragment>().single()
        waitFor { onScreen("第3世(1人)") }
        AppUnderTest.tap(activity, "第3世(1人)")
        waitFor { onScreen("李小明") }
        AppUnderTest.screen(activity, "i26-41-groups")
        val item = views(groups.binding.recyclerView).filterIsInstance<GenMemberAdapterItemView>().single { views(it).any { v -> v is TextView && v.text.toString() == "李小明" } }
        AppUnderTest.tap(item.findViewById<View>(R.id.imgMore))
        tapMenu("修改世系")
        idle(500)
        AppUnderTest.tap(activity, "五世")
        waitFor { member(g, "小明")["generation"] == 5 }
        waitFor { onScreen("第5世(1人)") }
        index.binding.searchInput.setText("小") // a name typed key by key, then cancelled
        index.binding.searchInput.setText("小明")
        waitFor { onScreen("李小明") && !onScreen("李国强") }
        AppUnderTest.tap(index.binding.cancelText)
        AppUnderTest.tap(activity, "第5世(1人)")
        waitFor { onScreen("李小明") }
        val moved = views(groups.binding.recyclerView).filterIsInstance<GenMemberAdapterItemView>().single { views(it).any { v -> v is TextView && v.text.toString() == "李小明" } }
        idle(1500) // past the menu button's click debouncing
        AppUnderTest.tap(moved.findViewById<View>(R.id.imgMore))
        tapMenu("删除")
        idle(500)
        confirmPopup()
        waitStored { store.find("members", "groupId", g).none { it["name"] == "小明" } }
        waitFor { !onScreen("李小明") && onScreen("第1世(2人)") } // the generation list is drawn again without him
        AppUnderTest.screen(activity, "i26-41-deleted")

        // his identity page, given him as the tree holds him: its rows one below the other, his mother in 母亲, and its button unbinds the user from 李明
        open<com.telsalix.app_bxy_main.ui.IDManagerFragment>("app_bxy_main_IDManagerFragment", "data" to mine)
        waitFor { onScreen("李国强") && onScreen("户籍地") && onScreen("王秀兰") }
        AppUnderTest.screen(activity, "i26-41-id")
        AppUnderTest.tap(activity, "解除绑定")
        confirmPopup()
        waitStored { store.get("members", ming)["userId"] == null }
    }

    /** 李明's grandparents added from the tree (a finger drags it one row down to them) are a couple: 祖母's form offers 祖父 as 配偶,
     * the store links them, each card names the other, her edit form is a wife's; his 父母 row offers no grandchild (李小明, his great-grandson). */
    @Test
    fun grandparentsAreACouple() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        fun up(ball: GenealogicalBallFragment) { // a finger's slow drag down the tree by one row
            val rv = ball.binding.recyclerFirst
            FromLauncher.drag(rv, rv.width / 2f, rv.height / 2f, rv.getChildAt(0).height.toFloat())
            idle(1000)
        }
        val ball = tree(g)
        for ((call, who) in listOf("祖父" to ("李" to "秉义"), "祖母" to ("赵" to "慧芳"))) {
            up(ball)
            val add = addForm(call)
            if (call == "祖母") spouse(add, "李秉义", "i77-41-grandmother")
            add.binding.noteInput.setText(who.first)
            add.binding.remarkInput.setText(who.second)
            AppUnderTest.tap(add.binding.saveButton)
            waitStored { store.find("members", "groupId", g).any { it["name"] == who.second } }
            waitFor { !add.isAdded && onScreen(who.first + who.second) && AppUnderTest.requestsIdle } // the ball's reload after the save
        }
        waitStored { member(g, "秉义")["sid"] == member(g, "慧芳")["id"].toString() && member(g, "慧芳")["sid"] == member(g, "秉义")["id"].toString() }
        up(ball)
        for ((who, line) in listOf("李秉义" to "妻子姓名 : 赵慧芳", "赵慧芳" to "丈夫姓名 : 李秉义")) {
            AppUnderTest.tap(activity, who)
            waitFor { onScreen(line) }
            AppUnderTest.screen(activity, "i77-41-card-$who")
            AppUnderTest.tap(views(activity.window.decorView).last { it.id == R.id.imgClose && it.isShown }) // the card's ×
        }
        fun form(name: String): StarPersonUpdateFragment { // the grandparent's edit form, by his card's 编辑
            up(tree(g))
            return cardEdit(name).also { idle(500) }
        }
        val wife = form("赵慧芳") // a wife's form: 配偶 her husband, 关系 原配/继配, no 父母 or 排行
        shownAt(wife.binding.husbandLayout.root, "i77-41-grandmother-edit")
        assertTrue(wife.binding.husbandLayout.tvContent.isShown && wife.binding.husbandLayout.tvContent.text.toString() == "李秉义")
        assertFalse(wife.binding.fatherLayout.root.isShown || wife.binding.rankLayout.root.isShown)
        assertEquals(listOf("原配", "继配"), choices(wife.binding.relationLayout))
        AppUnderTest.back(activity)
        val him = settled(form("李秉义"))
        waitFor { AppUnderTest.requestsIdle }
        idle(500)
        shownAt(him.binding.rankLayout.root, "i77-41-grandfather-edit")
        assertFalse("his 父母: " + him.binding.fatherLayout.tvContent.text, him.binding.fatherLayout.root.isShown)
    }

    /** 李明's second son 李念慈's edit form (opened by the user, an editor) shows 删除 in its title bar; after its confirmation
     * he is gone from the store and from the ball, his brother 李小明 kept. */
    @Test
    fun formDelete() {
        val (g, ming) = genealogy()
        store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "李", "name" to "念慈", "sex" to 1, "pid" to ming, "generation" to 3, "generationText" to "第3世"))
        val form = editForm(g, "李念慈")
        idle(500)
        AppUnderTest.screen(activity, "i77-41-form-delete")
        assertTrue("no 删除 on the form", form.binding.title.rightText.isShown && form.binding.title.rightText.text.toString() == "删除")
        AppUnderTest.tap(form.binding.title.rightText)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        FromLauncher.screen(activity, "i77-41-form-delete-confirm")
        dialogButton("确定")
        waitStored { store.find("members", "groupId", g).none { it["name"] == "念慈" } }
        waitFor { !form.isAdded && AppUnderTest.requestsIdle && onScreen("李小明") && views(activity.window.decorView).none { it is TextView && it.text.toString() == "李念慈" } }
        AppUnderTest.screen(activity, "i77-41-form-deleted")
    }

    /** Whether the app's loading box is on the screen. */
    private fun loading() = views(activity.window.decorView).any { it is com.telsalix.app_bxy_common.utils.DialogManager.LoadingDialog && it.isShown }

    /** The user (李明) renames 李红 on her edit form and saves: his own chat name stays his (before the mend of
     * StarPersonUpdateFragment.kt: the name of any member saved became the user's chat name). */
    @Test
    fun savingAnotherMemberKeepsMyChatName() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        val im = com.tencent.imsdk.v2.V2TIMManager.getInstance()
        fun chatName() = im.javaClass.getDeclaredField("selfNickName").apply { isAccessible = true }.get(im)
        val before = chatName()
        val edit = editForm(g, "李红")
        idle(500)
        edit.binding.editEighth.setText("丽红")
        AppUnderTest.tap(edit.binding.saveButton)
        waitFor { !edit.isAdded }
        assertEquals(before, chatName())
    }

    /** The connection lost while the tree's add form (李明's mother) and then 李红's edit form save: each save fails and the
     * loading box goes, the form still there (before the mends of StarPersonViewModel.kt's add and save: the box stayed over it). */
    @Test
    fun failedSavesCloseTheLoadingBox() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        val config = com.hjq.http.EasyConfig.getInstance()
        val server = config.server
        fun failed(form: Fragment, save: View, shot: String) {
            config.setServer { "http://127.0.0.1:1" } // nothing answers there
            try {
                AppUnderTest.tap(save)
                waitFor { AppUnderTest.requestsIdle }
                idle(500)
            } finally {
                config.setServer(server)
            }
            AppUnderTest.screen(activity, shot)
            assertTrue(form.isResumed)
            assertFalse("the loading box stayed", loading())
        }
        tree(g)
        val add = addForm("母亲")
        add.binding.noteInput.setText("王")
        add.binding.remarkInput.setText("秀兰")
        failed(add, add.binding.saveButton, "i108-41-add-failed")
        AppUnderTest.back(activity)
        val edit = editForm(g, "李红").also { idle(500) }
        failed(edit, edit.binding.saveButton, "i108-41-edit-failed")
    }

    /** The tree's add form (for 李明's mother) comes back, with its person, when the system makes its activity again, as
     * on a rotation (before the mend of StarPersonAddFragment.kt: it had no constructor without arguments, and making it again threw). */
    @Test
    fun addFormRecreated() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        tree(g)
        addForm("母亲")
        val page = all(activity.supportFragmentManager).filterIsInstance<StarPersonInfoFragment>().single()
        val host = org.robolectric.Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, StarPersonInfoFragment().apply { arguments = page.arguments }).commitNow()
        fun form() = all(host.get().supportFragmentManager).filterIsInstance<StarPersonAddFragment>().any { it.isResumed && it.model.groupField == "mother" }
        waitFor { idle(50); form() }
        host.recreate()
        waitFor { idle(50); form() }
        host.pause().stop().destroy()
    }

    /** The people of the user's name that nobody claimed are offered; confirming one makes it the user. */
    @Test
    fun thisIsMe() {
        val (g, ming) = genealogy(mine = false)
        // his name and the user's, one of their own (明 and the genealogy's id in numerals): only this 李明 is offered, not those that other tests left unclaimed
        val name = "明" + g.map { "零一二三四五六七八九"[it - '0'] }.joinToString("")
        synchronized(store) { store.get("members", ming)["name"] = name; store.get("users", me)["name"] = "李$name" }
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { this.name = "李$name" })
        val suggest = open<SuggestionBindPersionFragment>("app_bxy_main_SuggestionBindPersionFragment")
        var list: androidx.recyclerview.widget.RecyclerView? = null
        waitFor { list = views(suggest.binding.root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }; list != null }
        AppUnderTest.screen(activity, "i26-43-suggest")
        lay(list!!)
        (0 until list!!.childCount).map { list!!.getChildAt(it) }.single { androidx.databinding.DataBindingUtil.findBinding<app.databinding.SuggestSameNameBinding>(it)?.info?.id == ming }
            .findViewById<View>(R.id.tvWant).performClick()
        idle(500)
        confirmPopup()
        waitFor { ShadowToast.getTextOfLatestToast() == "恭喜您认证成功" }
        assertEquals(me, store.get("members", ming)["userId"])
    }

    /** Once his wife and mother are added from the tree, the user's info page names his mother and his genealogy's 堂号 (as
     * another genealogy's member's page names hers); his address privacy and introduction in the genealogy are edited and kept. */
    @Test
    fun editMyInfoAndIntro() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        addRelatives(g, "妻子" to ("张" to "丽"), "母亲" to ("王" to "秀兰"))
        val other = genealogy(mine = false).first // the 堂号 row shows the member's genealogy's, here and in another genealogy
        synchronized(store) { store.get("genealogies", g)["villageNumber"] = "陇西堂"; store.get("genealogies", other)["villageNumber"] = "天水堂" }
        val elsewhere = open<GenEditMyInfoFragment>("app_bxy_main_GenEditMyInfoFragment", "id" to member(other, "红")["id"])
        waitFor { elsewhere.binding.info != null && onScreen("天水堂") }
        AppUnderTest.screen(activity, "i59-44-other-hall")
        AppUnderTest.back(activity)
        val info = open<GenEditMyInfoFragment>("app_bxy_main_GenEditMyInfoFragment", "id" to ming)
        waitFor { info.binding.info != null && onScreen("王秀兰") && onScreen("陇西堂") } // the 母亲 row names his mother
        AppUnderTest.screen(activity, "i26-44-info")
        toggle(info.binding.privacySwitch)
        AppUnderTest.tap(info.binding.titleView.rightText)
        waitStored { store.get("members", ming)["jurisdiction"] == 1 }
        // the page closes (navigateUp) once the app has the answer; opening the next page before that would let it close that one
        waitFor { !info.isAdded }
        val intro = open<GenEditMyIntroduceFragment>("app_bxy_main_GenEditMyIntroduceFragment", "id" to ming)
        waitFor { intro.binding.info != null }
        intro.binding.editText.setText("耕读传家")
        AppUnderTest.screen(activity, "i26-44-intro")
        AppUnderTest.tap(intro.binding.titleView.rightText)
        waitStored { store.get("members", ming)["introduction"] == "耕读传家" }
    }

    /** The side menu's 管理族人: the members are grouped by generation, each group with its count; its second tab lists
     * them all; a name typed in its search lists those of that name, until cancelled. */
    @Test
    fun memberGroupsShowByGeneration() {
        genealogy()
        val groups = memberGroups()
        val adapter = groups.binding.recyclerView.adapter as com.angcyo.dsladapter.DslAdapter
        waitFor { adapter.dataItems.size == 3 }
        assertEquals(listOf("第1世" to 1, "第2世" to 2, "第3世" to 1), adapter.dataItems.map { (it as com.telsalix.app_bxy_main.adapter.GenMemberGroupDslItem).data.let { d -> d.groupName to d.memberNum } })
        waitFor { onScreen("第1世(1人)") }
        AppUnderTest.screen(activity, "i26-45-groups")
        val index = FromLauncher.reached<GenMemberIndexFragment>(activity)
        AppUnderTest.tap(index.binding.tabLayout.getTabAt(1)!!.view) // 全部族人
        waitFor { listOf("李国强", "李明", "李红", "李小明").all { onScreen(it) } }
        AppUnderTest.screen(activity, "i26-45-all")
        index.binding.searchInput.setText("小明")
        waitFor { onScreen("李小明") && !onScreen("李国强") }
        AppUnderTest.screen(activity, "i26-45-search")
        AppUnderTest.tap(index.binding.cancelText)
        waitFor { onScreen("李国强") && !index.binding.contentContainer.isShown }
    }

    /** Past its 10th member, 全部族人 ends in a row that reads 加载更多, a row high; a tap on it brings the 11th member. */
    @Test
    fun allMembersLoadMore() {
        val (g, _) = genealogy()
        synchronized(store) { for (n in "一二三四五六七") store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "李", "name" to "小$n",
            "sex" to 1, "generation" to 3, "generationText" to "第3世", "isExist" to 1)) }
        val index = side<GenMemberIndexFragment>("管理族人")
        FromLauncher.tap(index.binding.tabLayout.getTabAt(1)!!.view) // 全部族人
        waitFor { idle(20); all(index.childFragmentManager).any { it is com.telsalix.app_bxy_main.ui.GenMemberNoLevelFragment && it.view != null } }
        val list = all(index.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.GenMemberNoLevelFragment>().single().binding.frameLayout.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        waitFor { list.adapter!!.itemCount == 11 } // ten members and the row after them
        list.scrollToPosition(10)
        waitFor { onScreen("加载更多") }
        assertTrue(text(list, "加载更多").height < list.height / 4)
        AppUnderTest.screen(activity, "i80-45-load-more")
        FromLauncher.tap(activity, "加载更多")
        waitFor { idle(20); list.scrollToPosition(10); onScreen("李小七") && !onScreen("加载更多") } // the 11th member, in the row's place
        AppUnderTest.screen(activity, "i80-45-eleventh")
    }

    /** 管理族人, opened on 全部族人, comes back with all the members there and the generation groups on 按世代 when the system makes
     * its activity again, as on a rotation (before the mends of GenMemberNoLevelFragment.kt and GenMemberGroupFragment.kt: the tab
     * pages kept the group id only on the instance, and the pages made again listed the members of an empty group id). */
    @Test
    fun memberTabsRecreated() {
        val (g, _) = genealogy(mine = false) // not the user's own: the stand-in answers an empty group id with the user's genealogy
        val host = org.robolectric.Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content,
            GenMemberIndexFragment().apply { arguments = androidx.core.os.bundleOf("groupId" to g) }).commitNow()
        fun index() = host.get().supportFragmentManager.fragments.filterIsInstance<GenMemberIndexFragment>().single()
        fun tabs() = all(index().childFragmentManager)
        waitFor { idle(20); tabs().any { it is GenMemberGroupFragment && it.view != null } }
        FromLauncher.tap(index().binding.tabLayout.getTabAt(1)!!.view) // 全部族人
        fun allListed() = tabs().filterIsInstance<com.telsalix.app_bxy_main.ui.GenMemberNoLevelFragment>().any { it.view != null && "李小明" in AppUnderTest.texts(it.binding.root) }
        waitFor { idle(20); allListed() }
        host.recreate()
        waitFor { idle(20); allListed() }
        waitFor { idle(20); (tabs().filterIsInstance<GenMemberGroupFragment>().single().binding.recyclerView.adapter as com.angcyo.dsladapter.DslAdapter).dataItems.size == 3 }
        host.pause().stop().destroy()
    }

    /** From the side menu's 世系管理, a branch rooted at 李明 is added, renamed and deleted. */
    @Test
    fun branches() {
        val (g, ming) = genealogy()
        val page = side<ShiXiFragment>("世系管理")
        assertEquals("世系管理", page.binding.titleBar.titleView.text.toString())
        AppUnderTest.tap(page.binding.leftText)
        idle(500)
        val add = popup(com.telsalix.app_bxy_main.ui.dialog.ShiXiAddNewBranchDialog::class.java)
        assertTrue(listOf("添加世系", "选择始祖", "世系名称", "确定").all { onScreen(it) })
        add.findViewById<com.telsalix.app_bxy_common.widget.BxySpinner>(R.id.bxySpinner).editText.setText("李明") // typed: the roots are looked up
        waitFor { (add.findViewById<com.telsalix.app_bxy_common.widget.BxySpinner>(R.id.bxySpinner).rcy.adapter?.itemCount ?: 0) == 1 }
        add.findViewById<com.telsalix.app_bxy_common.widget.BxySpinner>(R.id.bxySpinner).rcy.also { lay(it) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        add.findViewById<com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView>(R.id.tvBranchName).setContent("长房")
        AppUnderTest.screen(activity, "i41-46-add")
        AppUnderTest.tap(add.findViewById<View>(R.id.btnSure))
        waitStored { store.find("branches", "groupId", g).singleOrNull()?.get("rootStId") == ming }
        val adapter = page.binding.recyclerView.adapter as com.angcyo.dsladapter.DslAdapter
        waitFor { adapter.dataItems.size == 1 && views(page.binding.recyclerView).any { it.id == R.id.img && it.isShown } }
        AppUnderTest.screen(activity, "i26-46-branches")
        fun menu(entry: String) { AppUnderTest.tap(views(page.binding.recyclerView).first { it.id == R.id.img }); idle(500); AppUnderTest.tap(activity, entry) }
        fun renameBox() = views(activity.window.decorView).filterIsInstance<com.telsalix.app_bxy_main.ui.dialog.ShiXiModifityBranchDialog>().lastOrNull()
        menu("编辑")
        AppUnderTest.tap(renameBox()!!.findViewById<View>(R.id.imgClose)) // its close icon closes it unsent
        assertEquals(null, renameBox())
        menu("编辑")
        assertTrue(listOf("重命名", "世系名称", "确定").all { onScreen(it) })
        renameBox()!!.findViewById<android.widget.EditText>(R.id.tvBranchName).setText("长房一支")
        AppUnderTest.screen(activity, "i41-46-rename")
        AppUnderTest.tap(renameBox()!!.findViewById<View>(R.id.btnSure))
        waitStored { store.find("branches", "groupId", g).single()["title"] == "长房一支" }
        waitFor { views(page.binding.recyclerView).any { it is TextView && it.isShown && "长房一支" in it.text.toString() } }
        menu("删除")
        confirmPopup()
        waitStored { store.find("branches", "groupId", g).isEmpty() }
    }

    /** The direct line of the user (李明) lists his father and his son; his son's 定时公开 with a picked time is shown and kept, and his row says so when the list is opened again. */
    @Test
    fun directLine() {
        val (g, ming) = genealogy()
        val person = GenOnePersionInfoModel().apply { id = ming; groupId = g }
        val page = open<ZhiXiManagerFragment>("app_bxy_main_ZhiXiManagerFragment", "data" to person)
        waitFor { page.binding.hintText.text.toString() == "总人数 : 2人" }
        assertEquals(listOf("李国强", "李小明"), page.zhixiAdapter.data.filterIsInstance<com.telsalix.app_bxy_main.model.ZhixiTitleModel>().map { it.title })
        assertFalse("no empty state over the rows", page.binding.emptyView.binding.outerLayout.isShown)
        AppUnderTest.screen(activity, "i26-47-line")
        AppUnderTest.tap(activity, "李小明") // his row opens on his settings: who may see him, 编辑 and 删除
        waitFor { onScreen("定时公开") && onScreen("删除") }
        AppUnderTest.screen(activity, "i48-47-line-open")
        AppUnderTest.tap(activity, "定时公开") // shows his 公开时间 row, where a date and time are picked
        waitFor { onScreen("公开时间") }
        AppUnderTest.tap(views(page.binding.recyclerView).single { it.id == R.id.llTime })
        val day = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        day.updateDate(2030, 0, 2)
        AppUnderTest.tap(day.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val time = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        time.updateTime(8, 30)
        AppUnderTest.tap(time.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val xiao = member(g, "小明")
        waitStored { xiao["jurisdiction"] == 3 && xiao["openTime"].toString().startsWith("2030/01/02") }
        waitFor { onScreen(xiao["openTime"].toString()) }
        page.binding.recyclerView.jumpDrawablesToCurrentState() // the radios' check animates on a render thread, which Robolectric lacks
        AppUnderTest.screen(activity, "i48-47-open-time")
        val again = open<ZhiXiManagerFragment>("app_bxy_main_ZhiXiManagerFragment", "data" to person) // his row now says 定时公开 under his name
        waitFor { views(again.binding.recyclerView).any { it.id == R.id.subtitle && it.isShown && (it as TextView).text.toString() == "定时公开" } }
        AppUnderTest.screen(activity, "i48-47-line-timed")
    }

    /** The side menu's 族谱管理 shows the genealogy's details; a new name is kept. */
    @Test
    fun settings() {
        val (g, _) = genealogy()
        val set = side<GenBallInfoSetFragment>("族谱管理")
        waitFor { set.binding.verificationInput1.getInput() == "李氏族谱" }
        set.binding.verificationInput1.setContent("李氏宗谱")
        assertTrue(set.binding.button.isEnabled)
        AppUnderTest.screen(activity, "i26-49-settings")
        AppUnderTest.tap(set.binding.button)
        waitStored { store.get("genealogies", g)["name"] == "李氏宗谱" }
    }

    /** A shared 星球 link of the user's genealogy, come to the running app, opens its genealogy ball around the link's member. */
    @Test
    fun starLinkOpensTheBall() {
        val (g, _) = genealogy()
        val son = member(g, "小明")["id"].toString()
        FromLauncher.tabs(activity)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("bxy://com.dorberen.bxy?action=genealogy_star&groupId=$g&stId=$son")))
        val ball = FromLauncher.reached<com.ellario.app_council.fragment.genball.GenealogicalNewBallFragment>(activity)
        waitFor { ball.genNewBallViewModel.centerPointPersionLiveData.value?.id == son }
        AppUnderTest.screen(activity, "34-star-link") // under the ball's first-use guide
    }

    /** A 星球 link that names no groupId/stId opens nothing; the app stays on its tab screen. */
    @Test
    fun starLinkWithoutIdsOpensNothing() {
        FromLauncher.tabs(activity)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("bxy://com.dorberen.bxy?action=genealogy_star")))
        idle(1000)
        assertEquals(com.telsalix.lib_common.utils.NavGraphBuilder.stringToId("app_bxy_main_index"), com.telsalix.lib_common.utils.NavGraphBuilder.controller.currentDestination?.id)
        assertFalse(activity.isFinishing)
        AppUnderTest.screen(activity, "i84-34-star-link-no-ids")
    }

    /** The tree opens around the user (李明), his father, sister and son drawn by name; a tap on 李红 shows her card; the 我的 and 谱序 tabs open. */
    @Test
    fun browseTree() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        val ball = tree(g)
        assertTrue(listOf("李国强", "李明", "李红", "李小明").all { onScreen(it) })
        AppUnderTest.screen(activity, "i26-39-tree")
        AppUnderTest.tap(activity, "李红")
        waitFor { ball.binding.personInfo?.name == "红" && onScreen("父亲姓名 : 李国强") }
        AppUnderTest.screen(activity, "i26-39-card")
        AppUnderTest.tap(activity, "我的")
        val my = all(activity.supportFragmentManager).filterIsInstance<GenMyFragment>().single()
        waitFor { my.binding.personInfo?.name == "明" }
        assertEquals("李国强", my.binding.personInfo?.pname)
        AppUnderTest.screen(activity, "i26-39-my")
        AppUnderTest.tap(activity, "谱序")
        waitFor { all(activity.supportFragmentManager).any { it is PuWenFragment && it.isVisible } }
        // the book is made in the background; once shown it lays its guide over the window
        waitFor { (activity.window.decorView as android.view.ViewGroup).let { d -> (0 until d.childCount).any { d.getChildAt(it).javaClass.name.endsWith("GuideLayout") } } }
        dismissGuides(activity)
        AppUnderTest.screen(activity, "i26-39-preface")
    }

    /** 查看族谱关系 on the user's sister 李婉秋 reloads the tree around her, drawn in the middle of her row (her brother 李明 on her left). */
    @Test
    fun sisterCentred() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        member(g, "红")["name"] = "婉秋"
        val ball = tree(g)
        centre("李婉秋")
        fun fromMiddle(name: String) = text(ball.binding.recyclerFirst, name).let { v -> IntArray(2).also { v.getLocationOnScreen(it) }[0] + v.width / 2 - v.rootView.width / 2 }
        waitFor { idle(50); Math.abs(fromMiddle("李婉秋")) <= 2 }
        AppUnderTest.screen(activity, "i77-39-sister")
        assertTrue(fromMiddle("李明") < 0)
    }

    /** The preface-order pages (unreached, README: by route): the surname's genealogies; one opens its independent branch,
     * which shows its preface under its parent's, whose 查看详情 opens the parent's in full. */
    @Test
    fun prefaceOrder() {
        val (g, _) = genealogy()
        val preface = "李氏始祖李三公自中原南迁，定居广州，耕读传家。".repeat(6)
        store.get("genealogies", g).apply { put("name", "李氏大宗谱"); put("preface", preface) } // a name of its own among the class's genealogies
        store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏东房谱", "fromGroupId" to g, "preface" to "东房自李氏分出，另立谱序。"))
        FromLauncher.tabs(activity)
        val first = open<com.telsalix.app_bxy_main.ui.PxFirstFragment>("app_bxy_main_PxFirstFragment", "surname" to "李")
        first.binding.editText.setText("大宗") // the surname's genealogies, searched by a word of the name
        AppUnderTest.tap(activity, "搜索")
        waitFor { idle(20); onScreen("李氏大宗谱") }
        AppUnderTest.screen(activity, "i48-39-px-first")
        AppUnderTest.tap(activity, "李氏大宗谱")
        waitFor { onScreen("李氏东房谱") }
        AppUnderTest.screen(activity, "i48-39-px-branch")
        AppUnderTest.tap(activity, "李氏东房谱")
        val real = FromLauncher.reached<com.telsalix.app_bxy_main.ui.PxRealDetailFragment>(activity)
        val parent = real.binding.tvParentPx
        waitFor { parent.text.startsWith(preface.take(100)) && onScreen("李氏大宗谱") }
        AppUnderTest.screen(activity, "i48-39-px-real")
        val end = parent.text.length - 1 // its 查看详情, at the text's end
        val line = parent.layout.getLineForOffset(end)
        val at = IntArray(2).also { parent.getLocationInWindow(it) }
        FromLauncher.touch(parent.rootView, at[0] + parent.totalPaddingLeft + parent.layout.getPrimaryHorizontal(end) - 20,
            at[1] + parent.totalPaddingTop + (parent.layout.getLineTop(line) + parent.layout.getLineBottom(line)) / 2f)
        val head = FromLauncher.reached<com.telsalix.app_bxy_main.ui.PxHeadDetailFragment>(activity)
        assertEquals(listOf("李氏大宗谱", preface), listOf(head.title, head.content))
        AppUnderTest.screen(activity, "i48-39-px-head")
    }

    /** From the tree, 李明's empty daughter slot opens the add form: refused without a name, then kept as his daughter in the next generation. */
    @Test
    fun addMember() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        tree(g)
        AppUnderTest.tap(activity, "女儿")
        waitFor { all(activity.supportFragmentManager).any { it is StarPersonAddFragment && it.view != null } }
        val add = all(activity.supportFragmentManager).filterIsInstance<StarPersonAddFragment>().single()
        idle(500)
        AppUnderTest.screen(activity, "i26-40-add")
        assertEquals("*", add.binding.childItem.actionText.text.toString()) // 排行, a row the form sets checked, marks itself required
        assertTrue(add.binding.childItem.actionText.isShown)
        AppUnderTest.tap(add.binding.saveButton)
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast())
        add.binding.remarkInput.setText("芳")
        FromLauncher.tap(activity, "出生时间") // the row opens the date wheels; their 确定 keeps the date shown
        val finish = { activity.window.decorView.findViewById<View>(com.telsalix.app_bxy_common.R.id.tv_finish) }
        waitFor { finish()?.isShown == true }
        // 2023年 by the year wheel, 3月 by the month wheel alone, 25日 by the day wheel alone: neither drag moves the wheels before it
        dragWheel(com.telsalix.app_bxy_common.R.id.year, 2023 - java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))
        dragWheel(com.telsalix.app_bxy_common.R.id.month, 2)
        dragWheel(com.telsalix.app_bxy_common.R.id.day, 24)
        FromLauncher.screen(activity, "i61-40-birth-picker")
        // each text the wheels draw stands whole in its column: one line at a time, no wider than the column
        val cut = views(activity.window.decorView).filterIsInstance<com.telsalix.app_bxy_common.widget.wheelView.WheelView2>().flatMap { w ->
            mutableListOf<String>().also { cut -> w.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(w.width, w.height, android.graphics.Bitmap.Config.ARGB_8888)) {
                override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) {
                    if ('\n' in text || Math.abs(x - w.width / 2f) + paint.measureText(text) / 2 > w.width / 2f) cut += text
                } }) } }
        assertEquals(listOf<String>(), cut)
        AppUnderTest.tap(finish())
        val birth = add.binding.headerItem.contentText.text.toString()
        assertTrue(birth, birth.startsWith("公历:2023年3月25日"))
        add.binding.nameInput.setText("长女，生于广州")
        shownAt(add.binding.nameInput, "i61-40-add-birth")
        AppUnderTest.tap(add.binding.saveButton)
        waitStored { store.find("members", "groupId", g).any { it["name"] == "芳" } }
        val daughter = member(g, "芳")
        assertEquals(listOf(ming, 3, 2, birth, "长女，生于广州"), listOf(daughter["pid"], daughter["generation"], daughter["sex"],
            (daughter["birthData"] as? Map<*, *>)?.get("value"), daughter["birthExplain"]))
        waitFor { !add.isAdded }
        val edit = editForm(g, "李芳") // her edit form shows them again
        waitFor { idle(20); edit.binding.editSecond.text.toString() == "长女，生于广州" }
        assertEquals(birth, edit.binding.relateLayout.contentText.text.toString())
        shownAt(edit.binding.relateLayout.root, "i61-40-edit-birth")
        shownAt(edit.binding.editSecond, "i61-40-edit-explain")
    }

    /** A finger's slow drag on the shown date wheel id by n items (n > 0 to later ones), held still before it lets go (no fling). */
    private fun dragWheel(id: Int, n: Int) {
        val w = views(activity.window.decorView).last { it.id == id && it.isShown } as com.telsalix.app_bxy_common.widget.wheelView.WheelView2
        FromLauncher.drag(w, w.width / 2f, w.height / 2f, -n * w.itemHeight)
        repeat(20) { Thread.sleep(25); idle(25) } // the lunar labels are looked up off the main thread
    }

    /** Scrolls the form to v, as a user does, and draws the screen. */
    private fun shownAt(v: View, name: String) {
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        idle(300)
        AppUnderTest.screen(activity, name)
    }

    /** In the generation groups the menu of 李红 (no father yet) links her father: 关联父亲 opens the genealogy's members, 李国强 is picked and confirmed;
     * then neither tab of 管理族人 (按世代, and 全部族人, opened before) offers 关联父亲 in her menu. */
    @Test
    fun linkFather() {
        val (g, _) = genealogy()
        val red = member(g, "红").apply { remove("pid") }
        val father = member(g, "国强")["id"]
        val groups = memberGroups()
        val index = groups.parentFragment as GenMemberIndexFragment
        fun tab(i: Int) = FromLauncher.tap(index.binding.tabLayout.getTabAt(i)!!.view) // 按世代, 全部族人
        tab(1) // the tab is made as a user first opens it, with all four members
        waitFor { idle(20); all(index.childFragmentManager).any { it is com.telsalix.app_bxy_main.ui.GenMemberNoLevelFragment && it.view != null } }
        val noLevel = all(index.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.GenMemberNoLevelFragment>().single()
        waitFor { idle(20); views(noLevel.binding.root).any { it is TextView && it.isShown && it.text.toString() == "李小明" } }
        tab(0)
        waitFor { onScreen("第2世(2人)") }
        AppUnderTest.tap(activity, "第2世(2人)")
        waitFor { onScreen("李红") }
        fun menu(list: View = groups.binding.recyclerView) = AppUnderTest.tap(views(list).filterIsInstance<GenMemberAdapterItemView>()
            .single { views(it).any { v -> v is TextView && v.text.toString() == "李红" } }.findViewById<View>(R.id.imgMore))
        menu()
        tapMenu("关联父亲")
        waitFor { all(activity.supportFragmentManager).any { it is RelateParentFragment && it.view != null } }
        val page = all(activity.supportFragmentManager).filterIsInstance<RelateParentFragment>().single()
        waitFor { onScreen("李国强") }
        views(page.binding.root).filterIsInstance<android.widget.EditText>().single { it.isShown }.setText("国强") // 搜索 lists only the members of that name
        AppUnderTest.tap(page.binding.emptyText)
        waitFor { idle(20); onScreen("李国强") && !onScreen("李明") }
        AppUnderTest.screen(activity, "i26-42-fathers")
        val row = views(page.binding.root).filterIsInstance<android.widget.CheckBox>().first { box ->
            views(box.parent as View).any { it is TextView && it.text.toString() == "李国强" } }
        AppUnderTest.tap(row)
        AppUnderTest.tap(page.binding.titleView.rightText)
        idle(500)
        confirmPopup()
        waitFor { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertEquals(father, red["pid"])
        // back in the groups, as reloaded, her menu no longer offers 关联父亲
        waitFor { idle(20); groups.isResumed && AppUnderTest.requestsIdle }
        if (!onScreen("李红")) AppUnderTest.tap(activity, "第2世(2人)")
        waitFor { idle(20); onScreen("李红") && AppUnderTest.requestsIdle }
        menu()
        FromLauncher.screen(activity, "i66-42-menu")
        assertFalse(views(shadowOf(activity.application).latestPopupWindow.contentView).any { it is TextView && it.text.toString() == "关联父亲" })
        // nor does the 全部族人 tab's (it reloads on the bind as the groups do)
        shadowOf(activity.application).latestPopupWindow.dismiss() // a tap beside the menu
        tab(1)
        waitFor { idle(20); AppUnderTest.requestsIdle }
        menu(noLevel.binding.root)
        FromLauncher.screen(activity, "i71-42-menu-all")
        assertFalse(views(shadowOf(activity.application).latestPopupWindow.contentView).any { it is TextView && it.text.toString() == "关联父亲" })
    }

    /** 李红, the user, binds her husband from her edit form: the phone of a registered user is confirmed, the field locks, and he is bound; her card and the unbind prompt name him. */
    @Test
    fun bindHusband() {
        val (g, _) = genealogy(mine = false)
        val red = member(g, "红")
        val him = store.insert("users", linkedMapOf<String, Any?>("mobilephone" to "1381200" + (1000..9999).random(), "name" to "张伟",
            "nickname" to "张伟", "infoStatus" to 1, "status" to 1, "realStatus" to 0))
        synchronized(StubServer.store()) { red["userId"] = me; store.get("users", me).apply { put("groupId", g); put("stId", red["id"]) } }
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = red["id"].toString(); groupId = g })
        val edit = editForm(g, "李红")
        idle(500)
        assertTrue(edit.binding.bindHusbandEditText.isShown)
        edit.binding.bindHusbandEditText.setText(him["mobilephone"].toString())
        dialogButton("确定")
        assertFalse(edit.binding.bindHusbandEditText.isEnabled)
        AppUnderTest.screen(activity, "i26-42-husband")
        AppUnderTest.tap(edit.binding.saveButton)
        waitStored { red["spouseUserId"] == him["id"].toString() }
        waitFor { !edit.isAdded }
        AppUnderTest.tap(activity, "李红") // her card names him, and so does the unbind prompt of her form
        waitFor { onScreen("丈夫姓名 : 张伟") }
        AppUnderTest.screen(activity, "i26-42-card")
        AppUnderTest.tap(activity, "编辑")
        val again = all(activity.supportFragmentManager).filterIsInstance<StarPersonUpdateFragment>().last()
        waitFor { idle(20); again.binding.unbindHusbandText.isShown } // its row shows once the form has its person
        idle(500) // the form's title and fields are filled in after it shows
        AppUnderTest.tap(again.binding.unbindHusbandText)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        FromLauncher.screen(activity, "i26-42-unbind")
        assertTrue(views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.text.toString() == "是否确定与张伟解绑?" })

        // he, from the launcher: the settings' 新消息通知 hold her invitation; his 拒绝 undoes the binding
        activity = AppUnderTest.start()
        AppUnderTest.loginByCode(AppUnderTest.fragment(activity), him["mobilephone"].toString())
        FromLauncher.tabs(activity)
        AppUnderTest.tap(AppUnderTest.shown<com.telsalix.app_bxy_main.ui.IndexFragment>(activity).binding.bottomItem.getChildAt(4))
        AppUnderTest.tap(AppUnderTest.shown<com.telsalix.app_bxy_main.ui.user.UserCenterFragment>(activity).binding.constraintSettings)
        FromLauncher.tap(activity, "新消息通知")
        AppUnderTest.shown<com.telsalix.app_bxy_main.ui.SystemMsgFragment>(activity)
        waitFor { onScreen("李红邀请您绑定为丈夫") }
        AppUnderTest.screen(activity, "i48-42-invitation")
        FromLauncher.tap(activity, "拒绝")
        waitStored { red["spouseUserId"] == null }
        waitFor { onScreen("已拒绝") && !onScreen("拒绝") }
        AppUnderTest.screen(activity, "i48-42-refused")
    }

    /** Kept by the server in genealogy g (with genealogy()): 李明's wife 吴雪梅 (mother of 李小明) and 李国强's son 李明远, married to 郑秀 if married; ids of 吴雪梅 and 李明远. */
    private fun sonsAndWives(g: String, ming: String, married: Boolean): Pair<String, String> = synchronized(store) {
        fun add(surname: String, name: String, sex: Int, pid: String?) = store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to surname, "name" to name,
            "sex" to sex, "pid" to pid, "generation" to 2, "generationText" to "第2世", "jurisdiction" to 0, "isExist" to 1))
        val wife = add("吴", "雪梅", 2, null).apply { put("sid", ming) }["id"].toString()
        store.get("members", ming)["sid"] = wife
        member(g, "小明")["mid"] = wife
        val yuan = add("李", "明远", 1, member(g, "国强")["id"].toString())
        if (married) yuan["sid"] = add("郑", "秀", 2, null).apply { put("sid", yuan["id"].toString()) }["id"].toString()
        wife to yuan["id"].toString()
    }

    /** 吴雪梅's 配偶 offers her husband 李明 (around him); around his father she is drawn as his 儿媳, and her 配偶, offering his sons, moves her to
     * his brother 李明远: stored on all three (李明's link cleared), and the tree around 李明远 draws her as his 妻子. */
    @Test
    fun moveWifeToBrother() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        val (wife, yuan) = sonsAndWives(g, ming, married = false)
        val hers = editForm(g, "吴雪梅") // around 李明, the user: his 妻子
        idle(500)
        shownAt(hers.binding.husbandLayout.root, "i77-42-wife")
        assertEquals(listOf("李明"), choices(hers.binding.husbandLayout))
        AppUnderTest.back(activity)
        val form = editForm(g, "吴雪梅", around = "李国强") // his 儿媳
        idle(500)
        assertEquals(listOf("李明", "李明远"), choices(form.binding.husbandLayout, "李明远"))
        shownAt(form.binding.husbandLayout.root, "i77-42-moved")
        assertEquals("李明远", form.binding.husbandLayout.tvContent.text.toString())
        AppUnderTest.tap(form.binding.saveButton)
        waitStored { member(g, "雪梅")["sid"] == yuan && member(g, "明远")["sid"] == wife && member(g, "明")["sid"] == null }
        waitFor { !form.isAdded }
        centre("李明远")
        waitFor { views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "妻子" && views(it.parent as View).any { n -> n is TextView && n.text.toString() == "吴雪梅" } } }
        AppUnderTest.screen(activity, "i77-42-ball")
    }

    /** On the ball that 首页's genealogy card opens: around 李国强 (his card's 进入视角) his sons' wives are drawn as 儿媳 beside them,
     * and the card of 郑秀 (李明远's) opens her form by its 编辑, naming her husband. */
    @Test
    fun sonsWivesOnNewBall() {
        val (g, ming) = genealogy()
        sonsAndWives(g, ming, married = true)
        val ball = FromLauncher.ball(activity, "李氏族谱")
        AppUnderTest.tap(activity, "国强")
        waitFor { shadowOf(activity.application).latestPopupWindow?.isShowing == true }
        tapMenu("进入视角")
        fun sons() = (ball.binding.thirdRecyclerView.adapter as com.angcyo.dsladapter.DslAdapter).dataItems.map { it as com.ellario.app_council.fragment.genball.ColAdapterItem }
            .firstOrNull { r -> r.rowDatas.any { it.field == "son" && it.memberList.orEmpty().any { m -> m.name == "明远" } } }?.rowDatas?.flatMap { it.memberList.orEmpty() }
        waitFor { idle(20); sons() != null }
        assertEquals(listOf("儿子" to "明", "儿子" to "明远", "儿媳" to "雪梅", "儿媳" to "秀", "女儿" to "红"), sons()!!.map { it.groupCall to it.name })
        idle(1000) // the rows settle on their centres
        FromLauncher.screen(activity, "i80-42-ball-in-laws")
        AppUnderTest.tap(activity, "秀")
        waitFor { shadowOf(activity.application).latestPopupWindow?.isShowing == true && views(shadowOf(activity.application).latestPopupWindow.contentView).any { it is TextView && it.text.toString() == "编辑" } }
        tapMenu("编辑")
        val form = FromLauncher.reached<StarPersonUpdateFragment>(activity)
        waitFor { idle(20); form.binding.husbandLayout.tvContent.text.toString() == "李明远" }
        shownAt(form.binding.husbandLayout.root, "i80-42-ball-in-law-form")
    }

    /** 李小明's form, around his grandfather 李国强, offers on its 父母 the couples of his children; 李明远、郑秀, picked in place of 李明、吴雪梅, is stored,
     * and his form, reopened around 李明远 (his father now), shows them. */
    @Test
    fun pickParents() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        val (_, yuan) = sonsAndWives(g, ming, married = true)
        val ball = tree(g)
        centre("李国强")
        val rows = ball.binding.recyclerFirst // his grandsons' row, below the screen: a finger's slow drag up the tree brings it up
        FromLauncher.drag(rows, rows.width / 2f, rows.height * 0.8f, -rows.height * 0.4f)
        idle(1000)
        AppUnderTest.screen(activity, "i77-41-grandsons")
        val form = cardEdit("李小明")
        idle(500) // the form shows its person after 300 ms
        waitFor { AppUnderTest.requestsIdle }
        AppUnderTest.tap(form.binding.fatherLayout.root)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        FromLauncher.screen(activity, "i77-41-parents")
        assertEquals("李明、吴雪梅", form.binding.fatherLayout.tvContent.text.toString()) // his parents, as stored
        assertEquals(listOf("李明、吴雪梅", "李红", "李明远、郑秀"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(list.getChildAt(2), 2, 0)
        shownAt(form.binding.fatherLayout.root, "i77-41-picked")
        assertEquals("李明远、郑秀", form.binding.fatherLayout.tvContent.text.toString())
        AppUnderTest.tap(form.binding.saveButton)
        waitStored { member(g, "小明").let { it["pid"] == yuan && it["mid"] == member(g, "秀")["id"].toString() } }
        waitFor { !form.isAdded }
        val again = editForm(g, "李小明", around = "李明远") // now his son
        waitFor { idle(20); again.binding.fatherLayout.tvContent.text.toString() == "李明远、郑秀" }
        shownAt(again.binding.fatherLayout.root, "i77-41-parents-reopened")
    }

    /** 李小明's form, around his grandfather, picks on 父母 李明远 (a father with no wife): his old mother 吴雪梅 is cleared;
     * its 户籍地 and 当前所在地 pickers' places are kept whole: his card shows the 户籍地址, his reopened form the 当前所在地. */
    @Test
    fun fatherAloneAndAddresses() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        val (_, yuan) = sonsAndWives(g, ming, married = false)
        val ball = tree(g)
        centre("李国强")
        val rows = ball.binding.recyclerFirst
        FromLauncher.drag(rows, rows.width / 2f, rows.height * 0.8f, -rows.height * 0.4f) // his grandsons' row, brought up by a finger's slow drag
        idle(1000)
        val form = cardEdit("李小明")
        idle(500) // the form shows its person after 300 ms
        waitFor { AppUnderTest.requestsIdle }
        AppUnderTest.tap(form.binding.fatherLayout.root)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        assertEquals(listOf("李明、吴雪梅", "李红", "李明远"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(list.getChildAt(2), 2, 0)
        val pick = { row: app.databinding.LayoutTextSelectBinding, places: List<String> ->
            FromLauncher.tap(row.tvContent)
            val picker = androidx.databinding.DataBindingUtil.getBinding<app.binding.PopAddressPickerBinding>(shadowOf(activity.application).latestPopupWindow.contentView)!!
            for (place in places) {
                waitFor { idle(20); place in AppUnderTest.texts(picker.verticalRecyclerView) }
                AppUnderTest.tap(views(picker.verticalRecyclerView).first { it is TextView && it.text == place })
            }
            AppUnderTest.tap(picker.rightText)
            idle(20)
        }
        pick(form.binding.huJiAddressLayout, listOf("浙江省", "杭州市", "西湖区"))
        pick(form.binding.currentAddressLayout, listOf("浙江省", "杭州市"))
        assertEquals("浙江省-杭州市", form.binding.currentAddressLayout.tvContent.text.toString()) // at once, as 户籍地 shows its pick
        shownAt(form.binding.currentAddressLayout.root, "i80-41-addresses")
        AppUnderTest.tap(form.binding.saveButton)
        waitStored { member(g, "小明").let { it["pid"] == yuan && it["versions"] == 1 } }
        assertEquals(null, member(g, "小明")["mid"])
        waitFor { !form.isAdded && AppUnderTest.requestsIdle }
        tree(g)
        centre("李明远") // his father now
        AppUnderTest.tap(activity, "李小明")
        waitFor { onScreen("编辑") }
        AppUnderTest.screen(activity, "i80-41-card")
        val card = AppUnderTest.texts(activity.window.decorView)
        assertTrue(card.toString(), listOf("户籍地址 : 浙江省杭州市西湖区", "父亲姓名 : 李明远", "母亲姓名 : --").all { it in card })
        AppUnderTest.tap(activity, "编辑")
        waitFor { all(activity.supportFragmentManager).any { it is StarPersonUpdateFragment && it.view != null } }
        val again = all(activity.supportFragmentManager).filterIsInstance<StarPersonUpdateFragment>().single()
        waitFor { idle(20); again.binding.currentAddressLayout.tvContent.text.toString() == "浙江省杭州市" }
        shownAt(again.binding.currentAddressLayout.root, "i80-41-reopened")
        pick(again.binding.currentAddressLayout, listOf("广东省", "深圳市")) // a second pick, on the reopened form
        assertEquals("广东省-深圳市", again.binding.currentAddressLayout.tvContent.text.toString())
        shownAt(again.binding.currentAddressLayout.root, "i84-41-picked-again")
        AppUnderTest.back(activity)
        waitFor { !again.isAdded }
        tree(g)
        centre("李国强")
        val yuanForm = cardEdit("李明远") // a second member's form
        idle(500)
        waitFor { AppUnderTest.requestsIdle }
        pick(yuanForm.binding.currentAddressLayout, listOf("浙江省", "杭州市"))
        assertEquals("浙江省-杭州市", yuanForm.binding.currentAddressLayout.tvContent.text.toString())
        shownAt(yuanForm.binding.currentAddressLayout.root, "i84-41-second-member")
    }

    /** Members added (李明's wife and mother, from the tree), edited (李红, by her form) and deleted (李小明, by his form's 删除) are each
     * listed in 族谱动态, which the user reaches from the launcher. */
    @Test
    fun memberChangesLogged() {
        val (g, ming) = genealogy()
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(UserModelManager.getInstance().userInfo!!.apply { stId = ming; groupId = g })
        addRelatives(g, "妻子" to ("张" to "丽"), "母亲" to ("王" to "秀兰"))
        val red = editForm(g, "李红").also { idle(500) }
        AppUnderTest.tap(red.binding.saveButton)
        waitStored { member(g, "红")["versions"] == 1 }
        waitFor { !red.isAdded }
        val son = editForm(g, "李小明").also { idle(500) }
        AppUnderTest.tap(son.binding.title.rightText)
        dialogButton("确定")
        waitStored { store.find("members", "groupId", g).none { it["name"] == "小明" } }
        activity = AppUnderTest.start()
        AppUnderTest.loginByCode(AppUnderTest.fragment(activity), store.get("users", me)["mobilephone"].toString())
        FromLauncher.bottom(activity, FromLauncher.ball(activity, "李氏族谱"), "族谱动态")
        waitFor { idle(20); listOf("添加成员张丽", "添加成员王秀兰", "编辑成员李红", "删除成员李小明").all { onScreen("内容 : $it") } }
        AppUnderTest.screen(activity, "i80-51-members-log")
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

/** Taps away the guide pages that a screen lays over the window on its first showing, as a user does before going on. */
internal fun dismissGuides(activity: android.app.Activity) {
    AppUnderTest.idle(100)
    val decor = activity.window.decorView as android.view.ViewGroup
    while (true) {
        val guide = (0 until decor.childCount).map { decor.getChildAt(it) }.lastOrNull { it.javaClass.name.endsWith("GuideLayout") } ?: break
        guide.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppUnderTest.idle()
    }
}

/** Waits until cond holds, read under the stand-in store's lock: its handlers change the store under that lock, from their own threads. */
internal fun waitStored(cond: () -> Boolean) = AppUnderTest.waitFor { synchronized(StubServer.store()) { cond() } }
