/*
 * Edits one book menu entry shown as a one-row list, tracks unsaved changes by comparing a content
 * hash, and submits the rows to the server. initData reads the menu from the arguments, fills the
 * adapter that initView creates, and records a baseline hash. Each text edit recomputes the hash
 * and enables or greys the title bar's right button. saveMenus posts every row, then on success
 * swaps in a blank template row and either navigates back or records a new baseline.
 */
package com.telsalix.app_bxy_main.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.BookOrPxBinding
import app.databinding.GenBookEditTextBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.lxj.xpopup.XPopup
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.AddBookTypeForPXApi
import com.telsalix.app_bxy_common.api.SaveBookTypeForTextApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.UpMenuModel
import com.telsalix.app_bxy_main.BR
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.book.NewGenBookViewModel
import com.telsalix.lib_common.utils.LiveDataBus

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenBookEditForTypeIsTextFragment")
class GenBookEditForTypeIsTextFragment : BaseFragment<GenBookEditTextBinding>() {

    /**
     * 保存后的内容哈希（用于检测是否有新的改变）:保存后记录当前数据状态，如果未来进行任何更改，则可以使能按钮
     */
    var savedContentHash = 0


    /**
     * 是否已经保存过
     */
    var saved = false


    /**
     * Set to false only by the save button's first branch, so that branch can run at most once.
     */
    var editable = true


    lateinit var adapter: BindingQuickAdapter<BookModel.Menu, BookOrPxBinding>


    /**
     * 所属于哪个group
     */
    lateinit var groupId: String
    /**
     * The menu passed in the arguments; its category is copied into each template row and picks
     * the add request's type.
     */
    lateinit var menu: BookModel.Menu

    /**
     * 父亲id
     */
    lateinit var pid: String


    /**
     * A blank row that carries only the current category, used so the user can keep adding
     * entries.
     */
    private fun buildNewMenu(): BookModel.Menu {
        return BookModel.Menu().apply {
            category =  menu.category
        }
    }


    /**
     * With before true, a successful save posts the row to the sticky RE_ENTER_BOOK bus and leaves
     * the page; otherwise the page stays open.
     */
    private fun saveMenus(before: Boolean = false) {
        adapter.data.forEach { menu ->
            LogUtils.d("${menu.title} : ${menu.getContent()}")
            // A row with an empty title stops the whole loop, but rows before it have already been
            // sent. A null title does not match this check and is sent as an empty string.
            if (menu.title?.length == 0) {
                toastOnUiThread("标题必须添加")
                return
            }
            // Before the first success, the row's own id goes to the save request; after that, the
            // add request places the row under pid with type 2 for PX and 1 otherwise.
            EasyHttp.post(this).api(if (!saved) SaveBookTypeForTextApi(
                menu.title?:"",
                JSON.toJSONString(menu.getContent()),
                groupId,
                menu.id?:""
            )
            else AddBookTypeForPXApi(
                pid,
                groupId,
                menu.title?:"",
                JSON.toJSONString(menu.getContent()),
                if (this.menu.category == TreeBookMenu.PX.name) 2 else 1
            ))
                .request(object : OnHttpListener<UpMenuModel> {
                    override fun onHttpSuccess(model: UpMenuModel?) {
                        saved = true

                        this@GenBookEditForTypeIsTextFragment.adapter.data.clear()
                        this@GenBookEditForTypeIsTextFragment.adapter.setList(listOf(buildNewMenu()))  // 插入模板以便继续新增
                        toastOnUiThread("提交成功")
                        NewGenBookViewModel.notifyBookDataChanged(groupId, model?.result)

                        if (before) {
                            // Here menu is the loop's row, not the field, so the row just
                            // submitted is posted even though the list was cleared.
                            LiveDataBus.getInstance().getOrCreateStickyLiveData("RE_ENTER_BOOK").postValue(menu)
                            navController.navigateUp()
                        } else {
                            // Hashing the fresh template keeps the button disabled until the user
                            // types again.
                            savedContentHash = computeContentHash()
                            updateSubmitButton(false)
                        }
                    }

                    override fun onHttpFail(e: Exception?) {
                        toastOnUiThread("提交失败${e?.message?.let { "：$it" } ?: ""}")
                    }
                })


        }
    }

    /**
     * The right text's clickable state doubles as the unsaved-changes flag that onBackPressed and
     * the save button read; the update runs on the UI thread after 100 ms.
     */
    private fun updateSubmitButton(can: Boolean) {
        ThreadUtils.runOnUiThreadDelayed(
            {
                if (can) {
                    // 可以保存修改
                    binding.titleView.setRightTextSetShape(R.drawable.shape_can_submit)
                    binding.titleView.setRightTextClickable(true)
                } else {
                    // 不可以保存修改
                    binding.titleView.setRightTextSetShape(R.drawable.shape_un_submit)
                    binding.titleView.setRightTextClickable(false)
                }
            },
            100
        )
    }


    override fun initClick() {
        binding.titleView.setLeftIconClick {
            onBackPressed()
        }


        binding.saveButton.setOnClickListener {
            // With no pending edits, the first press skips the network. It marks the page saved
            // and shows a blank template, so later saves use the add request.
            if (editable && !binding.titleView.rightText.isClickable) {
                saved = true
                editable = false
                this@GenBookEditForTypeIsTextFragment.adapter.data.clear()
                this@GenBookEditForTypeIsTextFragment.adapter.setList(listOf(buildNewMenu()))
                savedContentHash = computeContentHash()
                updateSubmitButton(false)
                return@setOnClickListener
            }

            // Only reached after a successful save, so it submits without asking.
            if (saved && editable) {
                saveMenus()
                return@setOnClickListener
            }
            // Otherwise it asks first, rewrites the header text, then saves and stays on the page.
            XPopup
                .Builder(requireContext())
                .asConfirm("提示", "是否保存所编辑的内容？") {
                    //将内容更改
                    val content = binding.getContent()!!
                    binding.setContent(content.replace("编辑","新增", false))
                    saveMenus()
                }
                .show()

        }

        binding.titleView.setRightTextClick {
            saveMenus(true)
        }

    }


    fun onBackPressed() {
        // Confirming saves and returns via saveMenus(true); declining leaves without saving.
        if (binding.titleView.rightText.isClickable) {//说明已经编辑
            XPopup.Builder(requireContext())
                .asConfirm("提示", "是否保存所编辑内容",
                    { saveMenus(true) }) {
                    navController.navigateUp()
                }.show()
        } else
            navController.navigateUp()


    }


    /**
     * 数据
     */
    override fun initData() {
        // If either argument is missing, the rest of setup is skipped and the list stays empty.
        groupId = arguments?.getString("groupId") ?: return
        menu = arguments?.getParcelable("menu") ?: return

        binding.setContent(if (!menu.title.isNullOrEmpty()) "编辑${menu.title}" else "编辑")
        pid = menu.pid?:""
        updateSubmitButton(false)

        // The save button is offered only for the PX category.
        binding.saveButton.visibility = if (menu.category == TreeBookMenu.PX.name) {
            View.VISIBLE
        } else View.GONE

        adapter.setList(listOf(menu))
        // 记录初始状态哈希
        savedContentHash = computeContentHash()

    }


    override fun initView(view: View) {
        adapter = object : BindingQuickAdapter<BookModel.Menu, BookOrPxBinding>(
            R.layout.adapter_book_or_px,
            BR.menu
        ) {
            override fun convert(holder: BaseViewHolder, item: BookModel.Menu) {
                super.convert(holder, item)
                // Every bound row shares one watcher, so an edit in any row re-evaluates the whole
                // list.
                DataBindingUtil.getBinding<BookOrPxBinding>(holder.itemView)?.editText?.addTextChangedListener(textWatcher)
            }
        }

        binding.recyclerView.adapter = adapter

    }

    override fun layout(): Int = R.layout.fragment_gen_book_edit_for_text
    /**
     * Sums the hash of each row's JSON. For example, hashes 5 and 7 give 12 in either order, and
     * an empty list gives 0. The sum may overflow and wrap.
     */
    private fun computeContentHash(): Int {
        var hash = 0
        adapter.data.forEach {
            hash += JSON.toJSONString(it).hashCode()
        }
        return hash
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Editing back to the saved text makes the hashes equal again and disables the button.
            val changed = computeContentHash() != savedContentHash
            updateSubmitButton(changed)
        }
    }

}
