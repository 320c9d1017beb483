/*
 * Shows a book's two-level directory, loaded from the BxyBookUtils cache by groupId, as expandable
 * rows in a DslAdapter list. Each child row can be hidden or shown, renamed or deleted, and a
 * parent row can get a new child, each through an EasyHttp request. Children can also be reordered
 * by dragging. A successful request changes the local Menu objects and adapter items in place,
 * then calls NewGenBookViewModel.notifyBookDataChanged, so the list is never reloaded from the
 * server. setupList and every request read the lateinit groupId, so initData must have set it
 * before the view is built.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.NewPuWenMenuEditBinding
import app.router.PageRouteWithLevel
import com.lxj.xpopup.XPopup
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.visible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.AddBookTypeForPXApi
import com.telsalix.app_bxy_common.api.DeleteMenuApi
import com.telsalix.app_bxy_common.api.EditMenuApi
import com.telsalix.app_bxy_common.api.UpMenuSortApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.AddMenuModel
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.BookModel.Menu
import com.telsalix.app_bxy_common.model.MyMenuItemModel
import com.telsalix.app_bxy_common.model.MyMenuItemModelEvent
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.MyDragCallbackHelper
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.api.ShowOrHideMenuApi
import com.telsalix.app_bxy_main.ui.book.NewGenBookViewModel
import com.telsalix.app_bxy_main.ui.dialog.ModifyNickNameDialog
import com.telsalix.lib_common.utils.LiveDataBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import okhttp3.Call
import app.util.toastOnUiThread
import java.io.IOException

/**
 * 普文目录编辑
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_NewPuWenMenuEditFragment")
class NewPuWenMenuEditFragment() : BaseFragment<NewPuWenMenuEditBinding>() {
    private lateinit var dslAdapter: DslAdapter
    private lateinit var groupId: String
    private lateinit var myGenId: String
    /**
     * Gates the add button, the more button and dragging, and decides whether the title bar is
     * shown.
     */
    private var editable = true
    private var enableEdit = true
    /**
     * Set to true after a successful add, delete, rename or reorder.
     */
    private var dataChanged = false
    /**
     * Receives the Menu of a tapped child row.
     */
    private var onSuccess: ((Menu) -> Unit)? = null

    /**
     * Holds the action list last opened from a child's more button; a successful add, delete or
     * rename dismisses it.
     */
    private var popupView:BasePopupView?=null

    /**
     * Puts both ids and editable in the arguments, where initData reads them, so they are kept
     * when the system makes the fragment again. Without ids there, reading these lateinit fields
     * throws.
     */
    constructor(
        groupId: String,
        myGenId: String,
        success: (Menu) -> Unit,
        enableEdit: Boolean = true,
    ) : this() {
        arguments = Bundle().apply {
            putString("groupId", groupId)
            putString("genPersionId", myGenId)
            putBoolean("editable", false)
        }
        this.onSuccess = success
        this.enableEdit = enableEdit
        // On this path editable is false in both the field and the argument, so initData reads
        // false back. enableEdit only goes into its own field.
        this.editable = false
    }

    override fun layout(): Int {
        return R.layout.fragment_new_pu_wen_menu_edit
    }

    override fun initData() {
        // Without the argument, the default is true.
        editable = arguments?.getBoolean("editable", true) ?: true
        // With no arguments this returns early and the ids stay unset.
        groupId = arguments?.getString("groupId") ?: return
        myGenId = arguments?.getString("genPersionId") ?: return
    }

    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            onBackPressed()
        }
    }

    /**
     * A first-level directory row whose child rows sit in itemSubList; the adapter shows them
     * while the group is expanded.
     */
    internal inner class MenuFirstItem : DslAdapterItem() {
        var menu: Menu? = null
        override fun onItemBind(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payloads: List<Any>
        ) {
            super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
            itemHolder.tv(R.id.tvName)?.text = menu?.title
            // The arrow is turned 90 degrees while expanded and 0 while collapsed.
            itemHolder.view(R.id.img)?.rotation = if (itemGroupExtend) 90f else 0f
            itemHolder.view(R.id.tvAddMenu).visible(editable)
            val tvAddMenu = R.id.tvAddMenu
            itemHolder.click(tvAddMenu) {
                showAddMenuDialog(menu,adapterItem)
            }
            // Starts the 300 ms arrow animation toward the opposite state before flipping the
            // flag, so the animation and the flag end in agreement.
            itemHolder.clickItem {
                itemHolder.view(R.id.img)?.animate()?.setDuration(300)
                    ?.rotation(if (itemGroupExtend) 0f else 90f)?.start()
                itemGroupExtend = !itemGroupExtend
            }
        }

        init {
            itemLayoutId = R.layout.adapter_menu
            // Flips the library's default expanded state when the row is created.
            itemGroupExtend = !itemGroupExtend
        }
    }

    /**
     * A second-level directory row bound to one Menu; its more button offers only the actions that
     * Menu's flags allow.
     */
    internal inner class MenuSecondItem : DslAdapterItem() {
        var menu: Menu? = null
        override fun onItemBind(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payloads: List<Any>
        ) {
            super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
            val imgMore = R.id.imgMore
            // The more button needs both page-level editing and isPermission on this menu.
            itemHolder.view(imgMore).visible(editable&&menu?.isPermission==true)
            itemHolder.view(R.id.imgMove).visible(menu?.isEnableMove==true)
            menu?.isEnableEdit
            itemHolder.tv(R.id.tvName)?.text =
                "${menu?.title}${if (menu?.isShow == true) "" else ""}"
            // Shown menus are drawn in #A6886D and hidden ones in #747474.
            itemHolder.tv(R.id.tvName)?.setTextColor(
                if (menu?.isShow == true) Color.parseColor("#A6886D") else Color.parseColor(
                    "#747474"
                )
            )
            // Actions are added in the fixed order hide/show, rename, delete, each only if its
            // flag is true. For example, a menu with only isEnableDelete gets a one-entry list.
            val list = ArrayList<MyMenuItemModel>()
            if (menu?.isEnableHide == true) {
                list.add(
                    MyMenuItemModel(
                        R.mipmap.ic_ziliao,
                        if (menu?.isShow == true) "隐藏" else "显示",
                        false,
                        MyMenuItemModelEvent.VISIBLE
                    )
                )
            }
            if (menu?.isEnableEdit== true) {
                list.add(MyMenuItemModel(R.mipmap.ic_shenfen, "重命名", true, MyMenuItemModelEvent.EDIT))
            }
            if (menu?.isEnableDelete == true) {
                list.add(MyMenuItemModel(R.mipmap.ic_ziliao, "删除", false, MyMenuItemModelEvent.DELETE))
            }
            itemHolder.click(imgMore) {
                popupView=XPopup.Builder(ActivityUtils.getTopActivity())
                    .hasShadowBg(false).isDestroyOnDismiss(true).atView(itemHolder.view(R.id.imgMore))
                    .asAttachList(list.map { it.name }.toTypedArray(), null) { position, _ ->
                        if (list[position].event== MyMenuItemModelEvent.EDIT){
                            showRenameMenuDialog(menu,adapterItem)
                        }
                        if (list[position].event== MyMenuItemModelEvent.DELETE){
                            showDeleteMenuConfirm(menu,adapterItem)
                        }
                        if (list[position].event== MyMenuItemModelEvent.VISIBLE){
                            toggleMenuVisibility(menu,adapterItem)
                        }
                    }.show()
            }
            // The row's menu must be non-null here, or the non-null assertion throws.
            itemHolder.clickItem {
                onSuccess?.invoke(menu!!)
            }
        }

        init {
            itemLayoutId = R.layout.adapter_menu2
        }
    }

    /**
     * Asks for a name and adds it as a new child under this parent menu, appending the new row at
     * the end of the group.
     */
    private fun showAddMenuDialog(menu:Menu?,item:DslAdapterItem){
        if (menu==null)return
        XPopup.Builder(requireContext()).asCustom(
            ModifyNickNameDialog(requireContext(), "添加目录", "请输入目录名称", object :
                ModifyNickNameDialog.ModifyCallback {
                override fun submit(contentStr: String?) {
                    // A missing parent id or an empty input is sent as an empty string, not
                    // rejected.
                    EasyHttp.post(this@NewPuWenMenuEditFragment).api(
                        AddBookTypeForPXApi(menu.id?:"", groupId,
                            contentStr?:"",null,1
                        )
                    ).request(object : OnHttpListener<AddMenuModel> {
                        override fun onHttpSuccess(result: AddMenuModel?) {
                            popupView?.dismiss()
                            dataChanged = true
                            val menuItem=MenuSecondItem()
                            // If the response has no result, the new row is added with a null
                            // menu.
                            menuItem.menu=result?.result
                            item.itemSubList.add(menuItem)
                            // Rebuilds the adapter's flattened list so the new child shows under
                            // its parent.
                            dslAdapter.updateItemDepend()
                            NewGenBookViewModel.notifyBookDataChanged(groupId, menuItem.menu)
                        }

                        override fun onHttpFail(e: java.lang.Exception?) {
                            val msg=e?.message?:"未知异常"
                            msg.toastOnUiThread()
                        }

                    })
                }

            })
        ).show()
    }

    /**
     * Scans only the top-level items and returns the first whose children include the given item,
     * or null if none does, for example after it has already been removed.
     */
    private fun findParentItem(item: DslAdapterItem): DslAdapterItem? {
        dslAdapter.dataItems.forEach {
            if (it.itemSubList.contains(item)) {
                return@findParentItem it
            }
        }
        return null
    }

    private fun requestDeleteMenu(menu:Menu, adapterItem:DslAdapterItem){
        // The menu id must be non-null, or the non-null assertion throws before any request is
        // sent.
        EasyHttp.get(this).api(DeleteMenuApi(menu.id!!,groupId)).request(object :
            OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel?) {
                popupView?.dismiss()
                dataChanged = true
                // Drops the row locally only after the server reports success; if no parent is
                // found, the list is just refreshed.
                val parent = findParentItem(adapterItem)
                if (parent != null) {
                    if (parent.itemSubList.contains(adapterItem)) {
                        parent.itemSubList.remove(adapterItem)
                    }
                }
                dslAdapter.updateItemDepend()
                // The extra true tells the view model this change is a removal, unlike the add,
                // rename and toggle calls.
                NewGenBookViewModel.notifyBookDataChanged(groupId, menu,true)
            }

            override fun onHttpFail(e: java.lang.Exception?) {
                val msg=e?.message?:"未知异常"
                msg.toastOnUiThread()
            }

        })
    }

    /**
     * Toggles visibility on the server; the loading popup is dismissed on both success and
     * failure.
     */
    private fun requestToggleShow(menu:Menu?,view:LoadingPopupView,adapterItem:DslAdapterItem){
        EasyHttp.post(this).api(ShowOrHideMenuApi(menu?.id?:"")).request(object :
            OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel?) {
                view.dismiss()
                // Flips the local flag rather than reading it back from the server; a null isShow
                // counts as false, so it becomes true.
                menu?.apply {
                    isShow=!(isShow?:false)
                }
                "${if (menu?.isShow==true) "已显示" else "已隐藏"}".toastOnUiThread()
                // Rebinds only this row, so the label colour and the next menu entry (hide or
                // show) follow the new state.
                adapterItem.updateAdapterItem()
                NewGenBookViewModel.notifyBookDataChanged(groupId, menu)
            }

            override fun onHttpFail(e: java.lang.Exception?) {
                "修改失败".toastOnUiThread()
                view.dismiss()
            }

        })
    }
    /**
     * Shows a loading popup first and sends the request 200 ms later on the UI thread; the request
     * dismisses it.
     */
    private fun toggleMenuVisibility(menu: Menu?,adapterItem: DslAdapterItem){
        val view=XPopup.Builder(requireContext()).asLoading()
        view.show()
        ThreadUtils.runOnUiThreadDelayed({
            requestToggleShow(menu,view,adapterItem)
        },200)
    }
    /**
     * Deletes only after the user confirms the dialog, whose text warns that the directory's
     * contents are deleted with it.
     */
    private fun showDeleteMenuConfirm(menu:Menu?,adapterItem:DslAdapterItem){
        if (menu==null)return
        XPopup.Builder(requireContext()).borderRadius(20f).asConfirm("提示","是否删除该目录？删除目录后，目录中的内容也将全部删除！"){
            requestDeleteMenu(menu,adapterItem)
        }.show()
    }
    /**
     * Opens the name dialog prefilled with the current title; a null input is sent as an empty
     * name.
     */
    private fun showRenameMenuDialog(menu:Menu?,adapterItem:DslAdapterItem){
        if (menu==null)return
        XPopup.Builder(requireContext()).asCustom(
            ModifyNickNameDialog(requireContext(), "修改名称", "请输入目录名称", object :
                ModifyNickNameDialog.ModifyCallback {
                override fun submit(contentStr: String?) {
                    EasyHttp.post(this@NewPuWenMenuEditFragment).api(EditMenuApi(contentStr?:"", menu.id!!,groupId))
                        .request(object : OnHttpListener<BaseModel> {
                            override fun onHttpSuccess(result: BaseModel?) {
                                popupView?.dismiss()
                                dataChanged = true
                                // The local title is changed only on success, then just this row
                                // is rebound.
                                menu.title = contentStr
                                dslAdapter.notifyItemChanged(adapterItem)
                                NewGenBookViewModel.notifyBookDataChanged(groupId, menu)
                            }

                            override fun onHttpFail(e: java.lang.Exception?) {
                                val msg=e?.message?:"未知异常"
                                msg.toastOnUiThread()
                            }

                        })
                }

            }, menu.title)
        ).show()
    }

    /**
     * Builds the list from the cached book and sets up dragging; it reads groupId, so initData
     * must have set it first.
     */
    private fun setupList() {
        dslAdapter = DslAdapter()
        binding.rcy.adapter = dslAdapter
        val dragHelper = MyDragCallbackHelper()
        // Dragging follows editable and is limited to up and down moves.
        dragHelper.dragEnabled=editable
        dragHelper.dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        dragHelper.attachToRecyclerView(binding.rcy)
        dragHelper.onSelectedListCallback = { items ->
            sortMenus(items)
        }
        // Both position sets are cleared before being refilled, so each call starts from an empty
        // state.
        dragHelper.lockedPositions?.clear()
        dragHelper.groupPositions?.clear()
        println("------json = ${GsonUtils.toJson(BxyBookUtils.loadBook(groupId)?.result?.extVoList)}")
        // Parent index i holds the i-th top-level menu in the cached book; children are indexed
        // within their parent.
        BxyBookUtils.loadBook(groupId)?.result?.extVoList?.forEachIndexed { index, menu->
            val item=MenuFirstItem()
            val tempChildList = ArrayList<DslAdapterItem>()
            // Each movable top-level index is recorded in lockedPositions once.
            if (menu.isEnableMove&&dragHelper.lockedPositions?.contains(index) != true) {
                dragHelper.lockedPositions?.add(index)
            }
            menu.extVoList?.forEachIndexed { childIndex, child->
                val cItem=MenuSecondItem()
                if (child.isEnableMove){
                    // Movable children go into groupPositions as a pair of parent index and child
                    // indices, and each parent gets at most one pair. For example, movable
                    // children 0 and 2 under parent 1 give (1, [0, 2]).
                    var temp = dragHelper.groupPositions?.find{
                        it.first==index
                    }
                    if (temp==null){
                        temp = Pair(index, ArrayList())
                        dragHelper.groupPositions?.add(temp)
                    }
                    if (temp.second.contains(childIndex)!=true){
                        temp.second.add(childIndex)
                    }
                }
                cItem.menu=child
                tempChildList.add(cItem)
            }
            // Children are set before the parent is added, so the group is complete when it enters
            // the adapter.
            item.itemSubList=tempChildList
            item.menu=menu
            dslAdapter.addLastItem(item)
        }
        dslAdapter.notifyDataChanged()
    }

    /**
     * Sends the dragged order to the server and, once the server accepts it, copies that order
     * into the cached book. Every item must be a MenuSecondItem, or the cast throws.
     */
    private fun sortMenus(items: List<DslAdapterItem>?) {
        if (items?.isNotEmpty() != true) {
            return
        }
        val data = items.map {
            (it as MenuSecondItem)
        }
        var menuIds = ""
        var sort = ""
        // Both strings keep a trailing comma. For example, ids a, b and c in that order give
        // menuIds "a,b,c," and sort "1,2,3,".
        data.forEachIndexed { index, item ->
            menuIds += item.menu?.id + ","
            sort += "${index + 1},"
        }
        // Success is passed through this LiveData so the cache update runs under
        // viewLifecycleOwner, not inside the HTTP callback.
        val liveData = MutableLiveData<BaseModel>()
        EasyHttp.get(this).api(UpMenuSortApi(menuIds,sort,myGenId))
            .request(object : OnHttpListener<BaseModel> {
                override fun onHttpSuccess(result: BaseModel) {
                    DialogManager.getInstance().dismiss()
                    // A response with any code other than 200 is dropped without a message, so the
                    // cache keeps the old order.
                    if (result.code != 200) {
                        return
                    }
                    liveData.postValue(result)
                }

                override fun onHttpFail(e: java.lang.Exception?) {
                    DialogManager.getInstance().dismiss()
                    // Only the shown exception types produce a toast; an IOException is only
                    // logged.
                    when (e) {
                        null -> "未知异常".toastOnUiThread()
                        is RequestHandler.MyException -> e.message.toastOnUiThread()
                        is IOException -> LogUtils.e(e)
                        else -> "App响应异常".toastOnUiThread()
                    }
                }

                // The dialog is dismissed again at the end, whichever callback ran before.
                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }
            })
        liveData.observe(viewLifecycleOwner) {
            dataChanged = true
            if (items.isNotEmpty()) {
                // All dragged items share one parent, so the first item's pid names the menu whose
                // children are replaced.
                val menuId = (items.get(0) as MenuSecondItem).menu?.pid
                // If several top-level menus share that id, the last one is used.
                BxyBookUtils.loadBook(groupId)?.result?.extVoList?.lastOrNull {
                    it.id == menuId
                }?.apply {
                    (extVoList as? MutableList<Menu>)?.clear()
                    items.forEach {
                        val secondItem = it as MenuSecondItem
                        (extVoList as? MutableList<Menu>)?.add(secondItem.menu!!)
                    }
                    items.forEach {
                        print("${(it as MenuSecondItem).menu?.title},")
                    }
                    println()
                    this.extVoList?.forEach {
                        print("${it.title},")
                    }
                    // Saves the reordered parent back into the cached book for this groupId.
                    BxyBookUtils.updateMenu(groupId,this)
                    //刷新Book 目录
                    println("------------BOOK_MENU1_CHANGE")
                    // Other screens learn about the new order through this sticky bus event.
                    LiveDataBus.getInstance().getOrCreateStickyLiveData("BOOK_MENU1_CHANGE").postValue(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title bar, and with it its back button, is shown only when editable.
        binding.titleView.setVisibility(if (editable) View.VISIBLE else View.GONE)
        setupList()
    }

    @SuppressLint("AutoDispose")
    fun onBackPressed() {
        // Posts to the sticky RE_ENTER_BOOK bus before leaving, so the book screen can react when
        // it comes back.
        LiveDataBus.getInstance().getOrCreateStickyLiveData("RE_ENTER_BOOK").postValue(1)
        navController.navigateUp()
    }
}
