/*
 * Prepares book data for one group on each MakerState from upstream. It makes sure a text file for
 * the group exists, loads the group's book data through the view model, and keeps only the shown
 * menus and their shown children. It then stores the result and its genealogy info on the state,
 * on PageLayoutConfig and on the view model, and forwards the state downstream. If no menu list
 * comes back, emission stops with an exception.
 */
package com.telsalix.app_bxy_main.ui.book

import app.util.logWarning
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**<p>
 * ## 描述：单组书本数据流的收集处理
 */
internal class BookDataCollector (
    private val downstream: FlowCollector<MakerState>,
    private val invokePath: String,
    private val groupId: String,
    private val vm: NewGenBookViewModel,
    private val isNeedRequest: Boolean?
):FlowCollector<MakerState>{
    override suspend fun emit(value: MakerState) {
        // --------------- 数据处理
        val path = "$invokePath$groupId.txt"
        // invokePath is joined to groupId with no separator, so it must end with one, e.g.
        // "/books/" + "g1" gives "/books/g1.txt".
        FileUtils.createOrExistsFile(File(path))



        logWarning(
            "书本数据 开始时间 ${Thread.currentThread().name}: " +
                    TimeUtils.getNowString()
        )

        val context = ApplicationLifecycle.getInstance()
        // A null isNeedRequest counts as true.
        val mutableStateFlow =
            vm.getBookDataModel(context,isNeedRequest?:true,groupId)

        val list = mutableStateFlow.result?.extVoList
        // A missing or empty menu list throws, so downstream never gets this state and the
        // exception goes up through collect.
        if (list==null || list.isEmpty()) {
            throw Exception("没有数据")
        }

        // 只保留显示的目录及其显示的子目录
        val mList = arrayListOf<BookModel.Menu>()
        // Keeps top-level menus whose isShow is true and drops those with false or null. A kept
        // parent with children [shown, hidden] ends with one child, and a parent with no shown
        // children stays with an empty list.
        for (item in list) {
            if (item.isShow == true) {
                if (!item.extVoList.isNullOrEmpty()) {
                    val mList2 = arrayListOf<BookModel.Menu>()
                    item.extVoList?.forEach {
                        if (it.isShow == true) {
                            mList2.add(it)
                        }
                    }
                    // Changes the menu object in place, so result holds the filtered children too.
                    item.extVoList = mList2
                }
                mList.add(item)
            }
        }

        // Writes the filtered list back before the state takes result, so bookVo carries only
        // shown menus.
        mutableStateFlow.result?.extVoList = mList

        value.bookVo = mutableStateFlow.result

        value.genInfo = mutableStateFlow.result?.genealogyVo
        // The same genInfo is shared by the state, PageLayoutConfig and the view model.
        PageLayoutConfig.genInfo = value.genInfo
        vm.genInfo = value.genInfo
        logWarning(
            "书本数据 结束时间 ${Thread.currentThread().name}: " +
                    TimeUtils.getNowString()
        )

        downstream.emit(value)
    }
}
