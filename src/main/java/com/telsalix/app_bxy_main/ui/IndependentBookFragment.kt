/*
 * Builds a form for splitting an existing branch off into its own book: the user picks a branch,
 * searches for and picks a manager, enters a name and picks an ancestral address, then saves. Each
 * choice goes into a field (branch, manager, hasSuperManager) or into the shared bookApi, and
 * refreshSubmitEnabled runs after each change so that save is enabled only when the form is
 * complete. All network calls go through requestLiveData. That method turns an EasyHttp callback
 * into a LiveData that the fragment observes. Choosing a branch resets the manager and fetches
 * whether the branch already has a super manager; that flag then shapes the manager search.
 */
package com.telsalix.app_bxy_main.ui

import com.telsalix.app_bxy_main.R
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.BranchIsHasSuperManagerApi
import com.telsalix.app_bxy_common.api.BranchManagersApi
import com.telsalix.app_bxy_common.api.IndependentBookApi
import com.telsalix.app_bxy_common.api.IndependentBranchsApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.BranchISHasSuperModel
import com.telsalix.app_bxy_common.model.BranchManagerModel
import com.telsalix.app_bxy_common.model.BranchModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.BxySpinner
import com.telsalix.app_bxy_common.widget.pop.AddressPickerPopupWindow
import app.databinding.FragmentIndependentBookBinding
import okhttp3.Call
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_IndependentBookFragment")
class IndependentBookFragment : BaseFragment<FragmentIndependentBookBinding>() {

    private lateinit var groupId: String
    private var branch: BranchModel.Branch? = null
    private var manager: BranchManagerModel.Record? = null
    private var hasSuperManager: Boolean = false
    /**
     * One request object is filled from two places: the address picker callback writes
     * level1..level5, and submit writes the remaining fields just before posting.
     */
    private var bookApi = IndependentBookApi()

    /**
     * Created lazily on the first address click, so requireActivity() runs only once the fragment
     * is attached.
     */
    private val addressPopupWindow: AddressPickerPopupWindow by lazy {
        AddressPickerPopupWindow(requireActivity(), this@IndependentBookFragment).apply {
            setCallback { province, city, district, street, village, _ ->
                bookApi.level1 = province
                bookApi.level2 = city
                bookApi.level3 = district
                bookApi.level4 = street
                bookApi.level5 = village
                // Non-empty parts are joined with "-" and empty ones are skipped; for example,
                // province P, city C, an empty district and street S give "P-C-S".
                var address = province
                if (!city.isNullOrEmpty()) address += "-$city"
                if (!district.isNullOrEmpty()) address += "-$district"
                if (!street.isNullOrEmpty()) address += "-$street"
                if (!village.isNullOrEmpty()) address += "-$village"
                binding.categorySpinner.setChooseText(address)
                refreshSubmitEnabled()
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_independent_book

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.bookSetting.closeView.setOnClickListener {
            binding.bookSetting.root.visibility = View.GONE
        }
        binding.categorySpinner.setOnClick {
            addressPopupWindow.show(this, 1, Int.MAX_VALUE)
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitEnabled()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.saveButton.setOnClickListener {
            submit()
        }

    }

    override fun initData() {
        val bundle = arguments
        // Without a groupId argument this returns early and leaves groupId unset;
        // getCanChooseBranch reads it later.
        groupId = bundle?.getString("groupId") ?: return
    }


    override fun initView(view: View) {
        initBranchView()
        applyTitleSpan(binding.tvName, "族谱名称", true)
        applyTitleSpan(binding.tvSuperManager, "超级管理员", true, "添加新族谱的主编")
        applyTitleSpan(binding.tvAddress, "祖籍地", true)
        initManagerView()
        binding.categorySpinner.setHint("请选择祖籍地")
        binding.categorySpinner.expandIfCollapsed()
        binding.categorySpinner.setArrowEnable(false)
        // The manager row stays hidden until a branch is chosen, because the manager search needs
        // a branch id.
        updateManagerViewVisibility()
    }

    private fun initBranchView() {
        applyTitleSpan(binding.tvChooseBranch, "选择支系", true)
        binding.typeSpinner.setHint("请选择已有支系")
        binding.typeSpinner.expandIfCollapsed()
        binding.typeSpinner.setArrowEnable(false)
        binding.typeSpinner.setOnClick {
            getCanChooseBranch()
        }
    }

    private fun initManagerView() {
        binding.statusSpinner.setHint("请输入姓名查询")
        binding.statusSpinner.rcy.adapter = DslAdapter()
        binding.statusSpinner.expandIfCollapsed()
        binding.statusSpinner.bxySpinnerListener = (object : BxySpinner.OnSpinnerListener {
            override fun onConfirm(text: String) {
                //按姓名查询管理员，显示到列表
                if (text.length < 2) return

                binding.statusSpinner.setProgressVisible(true)

                // The second argument is 1 or 0 from hasSuperManager. isHasManager sets that flag
                // asynchronously, so a search sent before its reply arrives uses the previous
                // value. Both callbacks only hide the progress indicator.
                requestLiveData<BranchManagerModel>(
                    BranchManagersApi(
                        branch?.id ?: "",
                        if (hasSuperManager) 1 else 0,
                        text
                    ), HttpMethod.GET, {
                        binding.statusSpinner.setProgressVisible(false)

                    }, {
                        binding.statusSpinner.setProgressVisible(false)

                    }).observe(this@IndependentBookFragment) { r: BranchManagerModel ->
                    val adapter = binding.statusSpinner.rcy.adapter as DslAdapter
                    val items = adapter.dataItems
                    val newItems = r.result?.records?.map { e ->
                        StringItem(e, e.name ?: "") {
                            binding.statusSpinner.setChooseText(it.name ?: "")

                            manager = e

                            refreshSubmitEnabled()

                        }
                    }?.toMutableList() ?: mutableListOf()

                    // If the result has no records, newItems is empty and the list is cleared.
                    items.clear()
                    items.addAll(newItems)
                    adapter.notifyDataChanged()
                    binding.statusSpinner.expandIfCollapsed()
                }

            }


        })
    }

    private fun updateManagerViewVisibility() {
        val hasBranch: Boolean = branch != null
        if (hasBranch) {
            binding.statusSpinner.visibility = View.VISIBLE
            binding.tvSuperManager.visibility = View.VISIBLE
        } else {
            binding.statusSpinner.visibility = View.GONE
            binding.tvSuperManager.visibility = View.GONE
        }
    }

    private fun refreshSubmitEnabled() {
        // All four must hold: a branch, a chosen manager, a non-blank name and a non-blank
        // address. Clearing any of them disables save again.
        val enabled = (branch != null) && (manager != null) && binding.etName.text.isNotBlank() && binding.categorySpinner.text.isNotBlank()

        binding.saveButton.isEnabled = enabled
    }

    private fun getCanChooseBranch() {
        requestLiveData<BranchModel>(IndependentBranchsApi(groupId), HttpMethod.GET, {
            binding.typeSpinner.setProgressVisible(false)
        }, {
            binding.typeSpinner.setProgressVisible(false)

        }).observe(this) { r: BranchModel ->
            if (r.result.isEmpty()) {
                toastOnUiThread("没有可独立的支系")
            } else {
                ChooseUtils.showStringPicker(r.result.map { e -> e.title ?: "" }
                    .toMutableList()) { item, i ->
                    binding.typeSpinner.setChooseText(item)
                    branch = r.result[i]
                    // A new branch drops the previous manager and clears its text, so the user
                    // must pick a manager again before saving.
                    manager = null
                    binding.statusSpinner.setChooseText("")

                    // The super-manager check only starts here; its result arrives later through
                    // LiveData and updates hasSuperManager and the hint.
                    isHasManager()

                    //刷新下面的view，
                    updateManagerViewVisibility()
                    refreshSubmitEnabled()

                }
            }
        }
    }

    private fun isHasManager() {
        val bId: String = branch?.id ?: ""
        requestLiveData<BranchISHasSuperModel>(
            BranchIsHasSuperManagerApi(bId),
            HttpMethod.GET,
            {
                // A failed call, or a reply whose code is not 200, resets the flag to false.
                this.hasSuperManager = false
            },
            null
        ).observe(this) { r: BranchISHasSuperModel? ->
            this.hasSuperManager = r?.result?.isHaveSuper == 1
            applyTitleSpan(
                binding.tvSuperManager,
                "超级管理员",
                true,
                if (!hasSuperManager) "添加新族谱的主编" else "添加原来的族谱的主编"
            )
        }
    }

    private fun submit() {
        // These five fields are set only at submit time; the address levels were already written
        // by the picker callback.
        bookApi.id = branch?.id
        bookApi.name = binding.etName.text.toString()
        bookApi.stId = manager?.id
        bookApi.subtitle = binding.remarkInput.text.toString()
        bookApi.independentReason = binding.nameInput.text.toString()

        // The screen closes only on a reply with code 200; failures are handled by
        // requestLiveData's toasts.
        requestLiveData<BaseModel>(bookApi, HttpMethod.POST, null, null).observe(this) { r: BaseModel ->
            navController.navigateUp()
        }
    }

    //发起请求，code 为 200 时把结果放入返回的 LiveData
    private inline fun <reified T : BaseModel> requestLiveData(
        api: IRequestApi,
        method: HttpMethod,
        noinline onFail: (() -> Unit)?,
        noinline onSuccess: (() -> Unit)?
    ): MutableLiveData<T> {
        // A new LiveData is made for each call, and it receives at most one value: it is posted
        // only on success with code 200. Observers registered by the caller get that value on the
        // main thread.
        val liveData = MutableLiveData<T>()
        // GET is the default; POST, DELETE and PUT replace it, and any other method stays GET.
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
        request?.api(api)?.request(object : OnHttpListener<T> {
            override fun onHttpSuccess(result: T) {
                DialogManager.getInstance().dismiss()
                // A reply that arrives but has a code other than 200 runs onFail and never reaches
                // the LiveData, so the caller's observer does not fire.
                if (result.code != 200) {
                    onFail?.invoke()
                    return
                }
                onSuccess?.invoke()
                liveData.postValue(result)
            }

            override fun onHttpEnd(call: Call?) {
                // The shared dialog is also dismissed at the end of every request, whatever the
                // outcome.
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                onFail?.invoke()
                // Errors are reported by type: a null error gives a generic toast, MyException
                // shows its own message, IOException is only logged with no toast, and anything
                // else gives a second generic toast.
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
        return liveData
    }

    private fun applyTitleSpan(
        view: TextView,
        text: String,
        required: Boolean = false,
        extra: String? = null
    ) {
        // SpanUtils builds the text in parts: the title in bold, an optional red required marker
        // and an optional grey 14sp note. create() then sets the result on the view.
        val builder = SpanUtils.with(view)
        builder.append(text).setBold()
        if (required) {
            builder.append("(必填)").setForegroundColor(Color.parseColor("#ff0000"))
        }
        if (extra != null) {
            builder.append(extra).setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(14, true)
        }
        builder.create()
    }
}
