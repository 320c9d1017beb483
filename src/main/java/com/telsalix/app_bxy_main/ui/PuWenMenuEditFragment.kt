/*
 * Lets the user edit one group's book directory: add an entry under a row, rename or delete a row,
 * or restore the system directory. Each action opens an XPopup prompt and, on confirm, makes an
 * EasyHttp call. initData reads the group and generator ids from the arguments and builds a
 * MenuListAdapter, which a child MenuListFragment displays. Taps on a row come back to the
 * adapter's onChildClick. After a successful add, delete or rename, the list is refreshed, the
 * action popup is dismissed, menuChanged is set and a sticky REFRESH_EVENT is posted; leaving
 * afterwards asks the user to regenerate the book.
 */
package com.telsalix.app_bxy_main.ui

import app.util.popUpToRoute
import com.lxj.xpopup.XPopup
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AdapterMenuBinding
import app.databinding.AdapterMenuBinding2
import app.databinding.AdapterMyMenuBinding
import app.databinding.PuWenMenuEditBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.adapter.MultiLayoutPageAdapter
import com.telsalix.app_bxy_common.api.AddBookTypeForPXApi
import com.telsalix.app_bxy_common.api.DeleteMenuApi
import com.telsalix.app_bxy_common.api.EditMenuApi
import com.telsalix.app_bxy_common.api.ReSetMenuApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.MyMenuItemModel
import com.telsalix.app_bxy_common.model.MyMenuItemModelEvent
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.dialog.GenMyMenuDialog
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder.stringToId
import com.lxj.xpopup.core.BasePopupView

@PageRouteWithLevel(pageUrl = "app_bxy_main_PuWenMenuEditFragment")
class PuWenMenuEditFragment : BaseFragment<PuWenMenuEditBinding>() {
    /**
     * Set to true only in the success callbacks of add, delete and rename; onBackPressed reads it
     * to choose between a plain navigateUp and the regenerate prompt that returns to the book.
     */
    private var menuChanged: Boolean = false
    /**
     * Both ids come from the fragment arguments; initData returns before initMenuList if either is
     * absent, so no list is built in that case.
     */
    private lateinit var groupId: String
    private lateinit var myGenId: String
    private lateinit var adapter: MultiLayoutPageAdapter<BookModel.Menu>
    /**
     * Holds the rename/delete action popup opened from a row's more icon, so the request callbacks
     * can dismiss it once a request succeeds; it is null until that popup is first shown.
     */
    private var popupView: BasePopupView? = null
    override fun layout(): Int {
        return R.layout.fragment_pu_wen_menu_edit
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            onBackPressed()
        }
        // The save text does not save anything; it opens the confirm prompt for restoring the
        // system directory.
        binding.saveText.setOnClickListener {
            onRestoreClick(it)
        }
    }

    override fun initView(view: View) {

    }

    override fun initData() {
        // The elvis return leaves initData at once when the argument is missing, skipping the rest
        // of setup.
        groupId = arguments?.getString("groupId") ?: return
        myGenId = arguments?.getString("genPersionId") ?: return
        initMenuList()
    }

    /**
     * The item view type is the menu's level, and typeLayoutMap maps it to a layout: level 1 uses
     * adapter_menu and level 2 uses adapter_menu2, with adapter_menu also passed as the default.
     * Clicks on tvAddMenu and imgMore are routed to onChildClick.
     */
    private fun initMenuList() {
        adapter =
            MenuListAdapter(
                requireContext(),
                object : DiffUtil.ItemCallback<BookModel.Menu>() {
                    override fun areItemsTheSame(
                        oldItem: BookModel.Menu,
                        newItem: BookModel.Menu,
                    ): Boolean =
                        oldItem == newItem

                    override fun areContentsTheSame(
                        oldItem: BookModel.Menu,
                        newItem: BookModel.Menu,
                    ): Boolean =
                        oldItem.id == newItem.id

                },
                R.layout.adapter_menu,
                typeLayoutMap = mapOf(
                    1 to R.layout.adapter_menu,
                    2 to R.layout.adapter_menu2
                ),
                clickIds = arrayListOf(R.id.tvAddMenu, R.id.imgMore),
                openListener = {
                    if (it is AdapterMenuBinding2) {
                        // Only level-2 rows react here: opening turns their icon from 0° to 90°
                        // over 80 ms, and closing turns it back. Other bindings are ignored.
                        ObjectAnimator.ofFloat(it.iconView, "rotation", 0f, 90f)
                            .setDuration(80).start()
                    }
                },
                closeListener = {
                    if (it is AdapterMenuBinding2) {
                        ObjectAnimator.ofFloat(it.iconView, "rotation", 90f, 0f)
                            .setDuration(80).start()
                    }
                })
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The child fragment gets the same adapter instance this fragment keeps, so the
        // adapter.refresh() calls in the request callbacks act on the list the child shows.
        val menuListFragment =
            MenuListFragment(groupId, myGenId, adapter, linearLayoutManager)
        // Puts the list into the R.id.fragment container of this fragment's child manager without
        // adding it to the back stack.
        FragmentUtils.replace(
            childFragmentManager,
            menuListFragment, R.id.fragment, false
        )
    }

    //添加目录
    private fun showAddMenuDialog(menu: BookModel.Menu) {
        // The prompt has a title and empty content; on confirm, the typed text is passed to
        // addMenu unchanged, even when it is empty.
        XPopup.Builder(requireContext())
            .asInputConfirm(
                "添加目录", ""
            ) { inputStr ->
                addMenu(menu, inputStr)
            }
            .show()

    }

    private fun addMenu(menu: BookModel.Menu, inputStr: String) {
        // Sends the tapped menu's id (an empty string if it is null), the group, the typed name,
        // null and 1.
        val request = EasyHttp.post(this)
            .api(
                AddBookTypeForPXApi(
                    menu.id ?: "",
                    groupId,
                    inputStr, null, 1
                )
            )
        request.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel?) {
                // Order of the success steps: refresh the list, close the action popup if one was
                // opened, mark the edit, then post a sticky true. Being sticky, the value still
                // reaches an observer of PuWenDetailWithMenuFragment.REFRESH_EVENT that subscribes
                // later.
                adapter.refresh()
                popupView?.dismiss()
                menuChanged = true
                LiveDataBus.getInstance()
                    .getOrCreateStickyLiveData(PuWenDetailWithMenuFragment.REFRESH_EVENT)
                    .value = true
            }

            override fun onHttpFail(e: Exception?) {
                // On failure, the exception message is shown, or a fixed fallback text when it has
                // none; the list, popup and menuChanged are left as they were.
                toastOnUiThread(e?.message ?: "未知异常")
            }

        })
    }

    //删除目录
    private fun showDeleteMenuDialog(menu: BookModel.Menu) {
        XPopup.Builder(requireContext())
            .asConfirm("删除", "是否删除该目录？删除目录后，目录中的内容也将全部删除！") {
                deleteMenu(menu)
            }.show()

    }

    private fun deleteMenu(menu: BookModel.Menu) {
        // menu.id!! throws a NullPointerException before any request is sent if the row has no id.
        val request = EasyHttp.get(this)
            .api(
                DeleteMenuApi(
                    menu.id!!,
                    groupId
                )
            )
        request.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel?) {
                adapter.refresh()
                popupView?.dismiss()
                menuChanged = true
                LiveDataBus.getInstance()
                    .getOrCreateStickyLiveData(PuWenDetailWithMenuFragment.REFRESH_EVENT)
                    .value =
                    true
            }

            override fun onHttpFail(e: Exception?) {
                toastOnUiThread(e?.message ?: "未知异常")
            }

        })
    }

    //重命名
    private fun showRenameDialog(menu: BookModel.Menu) {
        // The input is prefilled with the current title, and the hint is empty, so confirming
        // without edits sends the same title back.
        XPopup.Builder(requireContext())
            .asInputConfirm(
                "重命名", "", menu.title, ""
            ) { inputStr ->
                renameMenu(menu, inputStr)
            }
            .show()

    }

    private fun renameMenu(menu: BookModel.Menu, inputStr: String) {
        // EditMenuApi takes the new name first, then the menu id and the group.
        val request = EasyHttp.post(this)
            .api(
                EditMenuApi(
                    inputStr, menu.id!!,
                    groupId
                )
            )
        request.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel?) {
                adapter.refresh()
                popupView?.dismiss()
                menuChanged = true
                LiveDataBus.getInstance()
                    .getOrCreateStickyLiveData(PuWenDetailWithMenuFragment.REFRESH_EVENT)
                    .value = true
            }

            override fun onHttpFail(e: Exception?) {
                toastOnUiThread(e?.message ?: "未知异常")
            }

        })
    }

    private fun onRestoreClick(v: View) {
        XPopup.Builder(requireContext())
            .asConfirm("提示", "恢复系统目录后，你所编辑的目录消失，请确认是否恢复系统目录？") {
                restoreSystemMenu()
            }.show()
    }

    /**
     * Resets the directory for this group and generator id. On success it shows a toast and
     * refreshes the list; on failure it does nothing. It changes neither menuChanged nor
     * REFRESH_EVENT.
     */
    private fun restoreSystemMenu() {
        val request = EasyHttp.get(this)
            .api(
                ReSetMenuApi(
                    groupId,
                    myGenId
                )
            )
        request.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel?) {
                toastOnUiThread("恢复成功")
                adapter.refresh()
            }

            override fun onHttpFail(e: Exception?) {
            }

        })

    }

    /**
     * Used by the title bar's left icon. When edits were made, only the confirm button navigates;
     * cancelling keeps the user on this page.
     */
    fun onBackPressed() {
        if (menuChanged) {
            XPopup.Builder(requireContext())
                .asConfirm("提示", "因为修改了内容，需要重新生成电子书") {
                    navigateBackToBook()
                }.show()
        } else {
            navController.navigateUp()
        }
    }

    private fun navigateBackToBook() {
        // Pops back to the book (NewGenBookFragment) and drops its stored version, so that the book,
        // told by BOOK_MENU1_CHANGE, loads the edited contents into its cached copy; RE_ENTER_BOOK
        // is for PuWenFragment.
        navController.popUpToRoute("app_bxy_main_NewGenBookFragment")
        SPUtils.getInstance(groupId).remove("book_version")
        LiveDataBus.getInstance().getOrCreateStickyLiveData("BOOK_MENU1_CHANGE").setValue(true)
        LiveDataBus.getInstance().getOrCreateStickyLiveData("RE_ENTER_BOOK").setValue(true)
    }

    /**
     * Declared inner so that row clicks can call the enclosing fragment's dialog methods and
     * assign its popupView.
     */
    inner class MenuListAdapter(context: Context,
                          diffCallback: DiffUtil.ItemCallback<BookModel.Menu>,
                          layoutId: Int,
                          typeLayoutMap: Map<Int, Int>,
                          clickIds: ArrayList<Int>, openListener: (binding: ViewDataBinding) -> Unit, closeListener: (binding: ViewDataBinding) -> Unit) :
        MultiLayoutPageAdapter<BookModel.Menu>(
            context, diffCallback, layoutId,
            clickIds,
            typeLayoutMap,
            openListener,
            closeListener
        ) {
        /**
         * A position one past the snapshot's end gets type 0; for example, with 3 items, position
         * 3 maps to 0. Any other row uses its level, and a null item or null level also gives 0.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == snapshot().size) {
                0
            } else {
                snapshot()[position]?.level ?: 0
            }
        }

        /**
         * For imgMore, builds a two-entry action list and shows it in a GenMyMenuDialog anchored
         * at the row's ivAvatar. The anchor cast assumes the row was bound with
         * AdapterMenuBinding.
         */
        override fun onChildClick(m: BookModel.Menu, binding: ViewDataBinding, viewId: Int, position: Int) {
            if (viewId == R.id.imgMore) {
                val adapter = MyMenuItemAdapter(
                    R.layout.adapter_my_menu,
                    listOf(
                        MyMenuItemModel(R.mipmap.ic_shenfen, "重命名", true, MyMenuItemModelEvent.EDIT),
                        MyMenuItemModel(R.mipmap.ic_ziliao, "删除", false, MyMenuItemModelEvent.DELETE)
                    )
                )
                // The list position selects the action: 0 is rename and 1 is delete, matching the
                // order of the entries above. The popup stays open until a request succeeds,
                // because touching outside does not dismiss it.
                adapter.setOnItemClickListener { adapter, view, position ->
                    if (position == 0) {
                        showRenameDialog(m)
                    }
                    if (position == 1) {
                        showDeleteMenuDialog(m)
                    }
                }
                popupView = XPopup.Builder(requireContext())
                    .atView((binding as AdapterMenuBinding).ivAvatar)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        GenMyMenuDialog(
                            requireContext(), adapter
                        )
                    )
                    .show()
            }
            // The new entry is added with this row's id, through addMenu.
            if (viewId == R.id.tvAddMenu) {
                showAddMenuDialog(m)
            }
        }

        override fun bindItemView(
            m: BookModel.Menu,
            binding: ViewDataBinding,
            v: View,
            position: Int,
            holder: BasePageAdapter<BookModel.Menu, ViewDataBinding>.ViewHolder
        ) {
            // On every bind, a level-2 row is marked selected and its icon is animated from 0° to
            // 90° over 90 ms.
            if (binding is AdapterMenuBinding2) {
                binding.menu = m
                binding.selected = true
                ObjectAnimator.ofFloat(binding.iconView, "rotation", 0f, 90f)
                    .setDuration(90).start()
            }
            if (binding is AdapterMenuBinding) {
                binding.menu = m
                binding.selected = true
                binding.ivAvatar.visibility = View.VISIBLE // the more icon, hidden in the row's layout, shows in this editor
            }
        }
    }

    /**
     * A single-layout list adapter for the action popup; it copies the given list into a mutable
     * list for BaseQuickAdapter.
     */
    class MyMenuItemAdapter(@LayoutRes i: Int, list: List<MyMenuItemModel>) :
        BaseQuickAdapter<MyMenuItemModel, BaseViewHolder>(i, list.toMutableList()) {

        override fun convert(holder: BaseViewHolder, m: MyMenuItemModel) {
            // The binding exists only because onItemViewHolderCreated attached it; getBinding
            // returns null for a view without one, and the !! would then throw.
            val binding = DataBindingUtil.getBinding<AdapterMyMenuBinding>(holder.itemView)
            binding!!.menuItem = m
        }

        /**
         * Attaches an AdapterMyMenuBinding to each new item view, so that convert can later fetch
         * it with getBinding.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<AdapterMyMenuBinding>(viewHolder.itemView)
        }
    }
}
