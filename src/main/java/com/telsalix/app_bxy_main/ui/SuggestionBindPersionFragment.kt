/*
 * Lets the user find and claim their own person record in a family tree. initData builds a
 * GenSearchApi from the surname id argument and the logged-in user's name, then mounts a
 * GenPersonInfoFragment child that receives this fragment's api and adapter. Pressing search on
 * either input writes both inputs into that same api object and mounts a fresh child. Tapping a
 * row's tvWant opens a confirm dialog whose OK runs bindPerson, which posts an IdentificationApi
 * and, on code 200, posts refresh events and leaves the screen. The adapter must exist before
 * showSearchResults runs, because reading an unset lateinit property throws.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GenSearchApi
import com.telsalix.app_bxy_common.api.IdentificationApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.SuggestSameNameBinding
import app.databinding.SuggestionSameNameBinding
import com.lxj.xpopup.XPopup
import java.io.IOException
import okhttp3.Call
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_SuggestionBindPersionFragment")
class SuggestionBindPersionFragment : BaseFragment<SuggestionSameNameBinding>() {

    companion object {
        /**
         * Argument key read in initData; a missing key leaves the search without a surname id.
         */
        val surnameIdKey = "SURNAMEID_KEY"
        val eventCreateNew = "EVENT_CREATE_NEW"
    }

    /**
     * One search request per fragment, shared with every child fragment built in
     * showSearchResults, so edits made here reach the next search.
     */
    private lateinit var api: GenSearchApi
    /**
     * Created once in initView and passed to each new child fragment, so rows and diff state carry
     * over between searches.
     */
    private lateinit var adapter: BasePageAdapter<GenOnePersionInfoModel, SuggestSameNameBinding>
    /**
     * Serves both inputs. It returns true only for the search action, which consumes it; any other
     * action returns false and falls back to default handling.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Both fields are re-read from the two inputs on every search, so each search uses the
            // current text of both.
            api.pname = binding.phoneInput.text.toString()
            api.address = binding.nameInput.text.toString()
            showSearchResults()
            return@OnEditorActionListener true
        }
        return@OnEditorActionListener false
    }

    override fun layout() = R.layout.fragment_suggestion_same_name

    override fun initView(view: View) {
        adapter = SuggestionAdapter(
            requireContext(), object : DiffUtil.ItemCallback<GenOnePersionInfoModel>() {
                // Contents are compared with equals, while identity below uses id alone, so a
                // record with the same id but changed fields is redrawn in place instead of
                // removed and re-added.
                override fun areContentsTheSame(oldItem: GenOnePersionInfoModel, newItem: GenOnePersionInfoModel): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: GenOnePersionInfoModel, newItem: GenOnePersionInfoModel): Boolean {
                    return oldItem.id == newItem.id
                }
            },
            R.layout.adapter_suggest_same_name, arrayListOf(R.id.tvWant)
        )
    }

    override fun initData() {
        // If there are no arguments or no key, getString yields null and that null is passed as
        // the surname id.
        api = GenSearchApi(arguments?.getString(surnameIdKey))
        val info = UserModelManager.getInstance().userInfo
        // No stored user info leaves keywords null.
        api.keywords = info?.name
        showSearchResults()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.phoneInput.setOnEditorActionListener(editorActionListener)
        binding.nameInput.setOnEditorActionListener(editorActionListener)
        // Pops back to the tree index, inclusive, so it is removed too, then opens the create
        // screen on top of what remains.
        binding.titleView.setRightTextClick {
            navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_GenealogicalTreeIndexFragment"), true)
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_CreateGenFragment"))
        }
    }

    private fun showSearchResults() {
        val childFragmentManager = childFragmentManager
        // The last argument false keeps the replacement off the back stack, so repeated searches
        // don't pile up entries that Back would step through.
        FragmentUtils.replace(
            childFragmentManager,
            GenPersonInfoFragment(api, adapter, LinearLayoutManager(requireContext())),
            R.id.fragment,
            false
        )
    }

    private fun bindPerson(item: GenOnePersionInfoModel) {
        // A record without versions cannot be identified, so the call ends quietly.
        val versions = item.versions ?: return
        val identificationApi = IdentificationApi(item.id, versions)
        val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
        val fail: (() -> Unit)? = null
        // Sticky LiveData events reach observers that subscribe later, such as the tree screen
        // after the pop below.
        val success: (() -> Unit)? = {
            LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_REFRESH_BALL").postValue(item.id)
            toastOnUiThread("恭喜您认证成功")
            navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_GenealogicalTreeIndexFragment"), true)
            LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").postValue(true)
        }
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        // Choose the request type that matches the HTTP method
        EasyHttp.get(lifecycleOwner)
        var request: HttpRequest<*>? = EasyHttp.post(lifecycleOwner)
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycleOwner)
        }
        if (request != null) {
            request.api(identificationApi).request(object : OnHttpListener<BaseModel> {
                override fun onHttpSuccess(result: BaseModel) {
                    DialogManager.getInstance().dismiss()
                    // The HTTP call itself succeeded, but any business code other than 200 is
                    // handled as a failure.
                    if (result.code != 200) {
                        fail?.invoke()
                        return
                    }
                    success?.invoke()
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    // The dialog is dismissed in every callback, so it closes whichever path the
                    // request ends on.
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    fail?.invoke()
                    // Server-side MyException messages are shown as they are, IO errors are only
                    // logged, and anything else gets a generic toast.
                    when (e) {
                        null -> toastOnUiThread("未知异常")
                        is RequestHandler.MyException -> toastOnUiThread(e.message)
                        is IOException -> LogUtils.e(e)
                        else -> toastOnUiThread("App响应异常")
                    }
                }
            })
        }
    }

    fun showConfirmDialog(item: GenOnePersionInfoModel) {
        // Missing fields fall back to placeholder text so the dialog never shows "null".
        val pname = item.pname ?: " 暂无记录"
        val mname = item.mname ?: " 暂无记录"
        val address = item.address ?: " 暂无记录"
        // Only the confirm button triggers bindPerson; cancelling does nothing.
        XPopup.Builder(requireContext())
            .asConfirm(
                "提示",
                "请确认是否认证该身份:${item.name}\n父亲:${pname} 　母亲:${mname}\n户籍地:${address}"
            ) { bindPerson(item) }.show()
    }

    /**
     * An inner class, so row callbacks can reach the enclosing fragment's showConfirmDialog.
     */
    inner class SuggestionAdapter(
        context: Context, diff: DiffUtil.ItemCallback<GenOnePersionInfoModel>, layout: Int,
        ids: ArrayList<Int>,
    ) : BasePageAdapter<GenOnePersionInfoModel, SuggestSameNameBinding>(context, diff, layout, ids) {
        /**
         * A row tap does nothing; only the tvWant child view starts the claim.
         */
        override fun onItemClick(m: GenOnePersionInfoModel, b: SuggestSameNameBinding, position: Int) {
        }

        override fun onChildClick(
            m: GenOnePersionInfoModel,
            b: SuggestSameNameBinding,
            viewId: Int,
            position: Int
        ) {
            if (viewId == R.id.tvWant) {
                showConfirmDialog(m)
            }
        }

        override fun bindItemView(
            m: GenOnePersionInfoModel,
            b: SuggestSameNameBinding,
            v: View,
            position: Int,
            holder: BasePageAdapter<GenOnePersionInfoModel, SuggestSameNameBinding>.ViewHolder
        ) {
            // Hands the model to the row layout's data binding variable, which fills the row's
            // views.
            b.info = m
        }
    }

}
