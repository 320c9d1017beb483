/*
 * Shows the genealogy book as a child NewGenBookFragment in R.id.fragmentBook, configured from the
 * CurrGenViewModel of the parent fragment. Each time this fragment becomes visible it requests the
 * book base info. It rebuilds the child when the server version differs from the one cached in
 * SPUtils under the groupId, or when no child with a groupId is shown. LiveDataBus events reopen
 * the book at a menu, send the user home, or open the book info editor.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding.PuWenBinding
import app.router.PageRouteWithLevel
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyHttp
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.GetBookBaseInfoApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BookBaseInfoModel
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.book.NewGenBookFragment
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder.stringToId

@PageRouteWithLevel(pageUrl = "app_bxy_main_PuWenFragment")
class PuWenFragment : BaseFragment<PuWenBinding>() {
    companion object{
        const val reEnterBookEvent = "RE_ENTER_BOOK"
        const val genBookFragmentName = "GenBookFragment"
    }
    override fun layout(): Int {
        return R.layout.fragment_pu_wen
    }

    private lateinit var treeBookFragment: NewGenBookFragment

    /**
     * Always replaces the current child with a freshly built NewGenBookFragment and adds no back
     * stack entry, so the old book's state is dropped. genPersionId is empty when no other person
     * is loaded.
     */
    private fun showBookFragment(
        groupId: String,
        model: CurrGenViewModel,
        menu: BookModel.Menu? = null
    ) {

        treeBookFragment = NewGenBookFragment(menu).apply {
            this.groupId = groupId
        }
        treeBookFragment.isMySelfBook = model.isPersonMyself()
        treeBookFragment.genPersionId = model.otherPersonInfo?.id ?: ""
        FragmentUtils.replace(
            childFragmentManager,
            treeBookFragment,
            R.id.fragmentBook,
            false
        )
    }

    private fun loadBookIfNeeded(
        model: CurrGenViewModel,
        groupId: String? = null,
        bookChanged: Boolean = false
    ) {
        // The reload is skipped only if a book child exists, its groupId is not blank and
        // bookChanged is false. For example, an existing child for "g1" with an unchanged version
        // returns early, while a changed version rebuilds it. A different groupId argument alone
        // does not force a rebuild.
        val f =
            FragmentUtils.findFragment(childFragmentManager, NewGenBookFragment::class.java)
        val hasCurrentBook =
            f?.let { (it as NewGenBookFragment).groupId!!.isNotBlank() } == true

        if (f != null && hasCurrentBook && !bookChanged) {
            return
        }

        showBookFragment(
            groupId ?: "",
            model
        )
    }

    /**
     * Leaves the screen by setting eventShowHome to true on the shared bus rather than popping a
     * back stack.
     */
    private fun finish() {
        LiveDataBus.getInstance()
            .getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.eventShowHome)
            .value = true
    }

    override fun initView(view: View) {
        LiveDataBus.getInstance().getOrCreateStickyLiveData(reEnterBookEvent).observe(this) {
            // An Int payload becomes a new Menu with that id as text, a Menu payload is used as
            // is, and anything else leaves an empty Menu. The book is then always rebuilt.
            var menu = BookModel.Menu()
            when (it) {
                is Int -> {
                    menu.id = it.toString()
                }

                is BookModel.Menu -> {
                    menu = it
                }
            }
            val model =
                ViewModelProvider(requireParentFragment())[CurrGenViewModel::class.java]
            val groupId = model.otherPersonInfo?.groupId ?: ""
            showBookFragment(groupId, model,  menu)

        }
        LiveDataBus.getInstance()
            .getOrCreateStickyLiveData(NewGenBookFragment.eventBack)
            .observe(this) {
            onBackPressed()
        }
        LiveDataBus.getInstance()
            .getOrCreateStickyLiveData(NewGenBookFragment.eventRight)
            .observe(this) {
            val bundle = Bundle()
            val model =
                ViewModelProvider(requireParentFragment())[CurrGenViewModel::class.java]
            // The editor gets the groupId from the user's own info, not the viewed person's, and
            // gets null when that info is absent.
            bundle.putString("groupId", model.getMyRealInfo()?.groupId)
            navController.navigate(
                stringToId("app_bxy_main_GenBookInfoEditFragment"),
                bundle
            )
        }
    }

    override fun initData() {

    }

    override fun initClick() {

    }

    private fun onBackPressed() {
        finish()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // 进入时 检查到家谱版本号变化 重新加载 家谱
            val currGenViewModel =
                ViewModelProvider(requireParentFragment())[CurrGenViewModel::class.java]
            val groupId = currGenViewModel.genBookId ?: currGenViewModel.otherPersonInfo?.groupId
            val method = HttpMethod.GET
            val bookBaseInfoLiveData = MutableLiveData<BookBaseInfoModel>()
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
            request?.api(GetBookBaseInfoApi(groupId))?.request(
                object : BookRequestListener<BookBaseInfoModel>({
                    loadBookIfNeeded(currGenViewModel, groupId)
                }, null, bookBaseInfoLiveData) {}
            )
            bookBaseInfoLiveData.observe(this@PuWenFragment) {
                val specificSp = SPUtils.getInstance(groupId)
                val oldBookVersion = specificSp.getString("book_version")
                if (oldBookVersion != it.result.versions && it.result.versions != null) {
                    // The cached book is out of date: its version is dropped, so the rebuilt book asks the
                    // server for it again and stores the server's version with it.
                    specificSp.remove("book_version")
                }
                // For example, a cached "3" and a server "4" make bookChanged true. A null server
                // version never counts as a change, so the existing book is kept.
                loadBookIfNeeded(
                    currGenViewModel,
                    groupId,
                    bookChanged = oldBookVersion != it.result.versions && it.result.versions != null
                )
            }
        }
    }
}
