/*
 * Shows the deeds belonging to the "id" argument in a paged list and lets the user open, add, edit
 * or delete them. Each call to showDeedList builds a new adapter and puts a new
 * GenDeedItemFragment into R.id.fragment with that adapter, the id and the current search text.
 * The list is rebuilt when the view is first set up, when the fragment is shown again, on the
 * keyboard search action and when the search box is cleared. The "isEdit" argument switches on
 * edit mode, which shows the add icon and each item's edit and delete buttons. A confirmed delete
 * posts DeleteDeedApi, and a response with code 200 refreshes the current adapter and posts the
 * deleted item to a sticky LiveDataBus channel.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AdapterDeedBinding
import app.databinding.DeedsListFragmentBinding
import app.router.PageRouteWithLevel
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.dialog.showTextDialog
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.DeedModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.api.DeleteDeedApi
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import okhttp3.Call
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_DeedsListFragment")
class DeedsListFragment : BaseFragment<DeedsListFragmentBinding>() {

    /**
     * Set only when the "id" argument exists, so showDeedList and openAddDeed need initData to
     * have run with that argument before they read it.
     */
    private lateinit var id: String
    /**
     * Read each time an item is bound or clicked, so it applies to every adapter built afterwards;
     * it stays false unless "isEdit" is true.
     */
    private var editMode = false
    /**
     * Replaced on every showDeedList call; the delete observer refreshes whichever adapter the
     * field holds when the observer fires.
     */
    private lateinit var adapter: BasePageAdapter<DeedModel.Item, AdapterDeedBinding>

    /**
     * Rows count as the same deed when their ids match, and as unchanged when the items compare
     * equal with ==.
     */
    class DeedDiffCallback : DiffUtil.ItemCallback<DeedModel.Item>() {
        override fun areItemsTheSame(old: DeedModel.Item, new: DeedModel.Item): Boolean =
            old.id == new.id

        override fun areContentsTheSame(old: DeedModel.Item, new: DeedModel.Item): Boolean = old == new
    }

    /**
     * Reloads the list each time a show transaction makes this fragment visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            showDeedList()
        }
    }

    override fun initView(view: View) {

    }

    override fun layout(): Int = R.layout.fragment_deeds_list
    override fun initData() {
        arguments?.getString("id")?.let {
            id = it
            // The elvis fallback keeps edit mode off when arguments is null or has no "isEdit".
            editMode = arguments?.getBoolean("isEdit", false) ?: false
            // The add icon is shown only in edit mode; without edit mode the title keeps its
            // layout defaults.
            ThreadUtils.runOnUiThreadDelayed({
                if (editMode) {
                    binding.title.imgRight.visibility = View.VISIBLE
                    binding.title.imgRight.setImageResource(R.mipmap.icon_add1)
                }
            }, 10)
        }
    }

    private fun showDeedList() {
        adapter = object : BasePageAdapter<DeedModel.Item, AdapterDeedBinding>(
            requireContext(),
            DeedDiffCallback(),
            R.layout.adapter_deed,
            listOf(R.id.btnDel, R.id.btnEdit)
        ) {

            override fun bindItemView(
                model: DeedModel.Item,
                b: AdapterDeedBinding,
                v: View,
                position: Int,
                h: BasePageAdapter<DeedModel.Item, AdapterDeedBinding>.ViewHolder
            ) {
                b.cardView.setCardBackgroundColor(R.color.color_F9F9F9.toTopActivityPx())
                b.item = model
                // The edit and delete buttons are shown only in edit mode (the binding shows them
                // from its selected variable).
                b.selected = editMode
            }

            // The detail page gets the clicked item together with the current edit mode.
            override fun onItemClick(model: DeedModel.Item, b: AdapterDeedBinding, position: Int) {
                val data = Bundle()
                data.putParcelable("item", model)
                data.putBoolean("isEdit", editMode)
                navController.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_DeedDetailFragment"),
                    data
                )
            }

            override fun onChildClick(
                item: DeedModel.Item,
                b: AdapterDeedBinding,
                checkedId: Int,
                position: Int
            ) {
                // Only the two child ids registered with the adapter reach this method.
                if (checkedId == R.id.btnEdit) {
                    openAddDeed(item)
                } else if (checkedId == R.id.btnDel) {
                    requireContext().showTextDialog(
                        text = "是否删除此事迹",
                        listener = {
                            // Delete the deed, then refresh the list and notify observers
                            val onFail: (() -> Unit)? = null
                            val onSuccess: (() -> Unit)? = null
                            val api = DeleteDeedApi(item.id ?: "")
                            val method = HttpMethod.POST
                            val liveData = MutableLiveData<BaseModel>()
                            EasyHttp.get(this@DeedsListFragment)
                            var request: HttpRequest<*>? = EasyHttp.post(this@DeedsListFragment)
                            if (method == HttpMethod.DELETE) {
                                request = EasyHttp.delete(this@DeedsListFragment)
                            }
                            if (method == HttpMethod.PUT) {
                                request = EasyHttp.put(this@DeedsListFragment)
                            }
                            if (request != null) {
                                request.api(api).request(object : OnHttpListener<BaseModel> {
                                    override fun onHttpSuccess(result: BaseModel) {
                                        DialogManager.getInstance().dismiss()
                                        // Any code other than 200 returns before postValue, so the
                                        // observer below never fires and the list is not
                                        // refreshed; for example, code 500 leaves the list as it
                                        // is.
                                        if (result.code != 200) {
                                            onFail?.invoke()
                                            return
                                        }
                                        onSuccess?.invoke()
                                        // postValue hands the result to the main thread, where the
                                        // observer registered below receives it.
                                        liveData.postValue(result)
                                    }

                                    // Success, failure and end all dismiss the dialog, so it is
                                    // closed whichever callback runs.
                                    override fun onHttpEnd(call: Call?) {
                                        DialogManager.getInstance().dismiss()
                                        super.onHttpEnd(call)
                                    }

                                    // Null gives a generic toast, RequestHandler.MyException shows
                                    // its own message, IOException is only logged with no toast,
                                    // and any other exception shows a generic toast.
                                    override fun onHttpFail(e: Exception?) {
                                        DialogManager.getInstance().dismiss()
                                        onFail?.invoke()
                                        if (e == null) {
                                            toastOnUiThread("未知异常")
                                            return
                                        }
                                        if (e is RequestHandler.MyException) {
                                            toastOnUiThread(e.message)
                                            return
                                        }
                                        if (e is IOException) {
                                            LogUtils.e(e)
                                            return
                                        }
                                        toastOnUiThread("App响应异常")
                                    }
                                })
                            }
                            liveData.observe(this@DeedsListFragment) {
                                adapter.refresh()
                                // The sticky channel keeps the deleted item, so observers that
                                // subscribe later still receive it.
                                LiveDataBus.getInstance()
                                    .getOrCreateStickyLiveData("PERSON_DEEP_DELETE")
                                    .postValue(item)
                            }
                        },
                        showCancel = true,
                        showConfirm = true
                    )
                }

            }
        }
        // The child fragment is replaced rather than added and is not put on the back stack, so
        // one list fragment occupies the container.
        FragmentUtils.replace(
            childFragmentManager,
            GenDeedItemFragment(
                id,
                adapter,
                binding.editText.text.toString(),
                LinearLayoutManager(requireContext())
            ),
            R.id.fragment,
            false
        )
    }

    override fun initClick() {
        binding.title.enableBackFinish()
        // With no item, openAddDeed opens the add page for a new deed.
        binding.title.setRightIconClick { openAddDeed() }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only an empty or blank box reloads the list; typing "abc" changes nothing until the
            // search action, while clearing it back to "" shows the unfiltered list.
            override fun afterTextChanged(s: Editable?) {
                if (binding.editText.text.toString().isBlank())
                    showDeedList()
            }
        })
        // Returning true consumes the search action; any other action returns false and falls
        // through to the default handling.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showDeedList()
                true
            } else false
        }
        // First load of the list, using whatever text the search box holds.
        showDeedList()
    }

    /**
     * A null item means a new deed and a given item means editing it; stId is passed in both
     * cases.
     */
    private fun openAddDeed(item: DeedModel.Item? = null) {
        val data = Bundle()
        data.putString("stId", id)
        item?.also {
            data.putParcelable("item", it)
        }
        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_main_AddDeedFragment"),
            data
        )
    }
}
