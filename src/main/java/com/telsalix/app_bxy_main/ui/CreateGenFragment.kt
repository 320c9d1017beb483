/*
 * Lets the user create a record from a name and an ancestral address, then submits it and returns
 * to the index page on success. The address is prefilled in initData from the saved user info and
 * can be replaced by the result of ChooseLocationActivity. Both paths write the same shared
 * CreateGenApi instance, which is also bound to the layout. Submission posts that instance through
 * EasyHttp. GenRequestListener forwards a code-200 response into a per-click LiveData, whose
 * observer refreshes the user, broadcasts the change and pops the back stack.
 */
package com.telsalix.app_bxy_main.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.CreateGenApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.LocationSplitter
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.FragmentCreateGenBinding
import okhttp3.Call
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_CreateGenFragment")
class CreateGenFragment : BaseFragment<FragmentCreateGenBinding>() {

    companion object {
        /**
         * Key of the sticky LiveDataBus channel that receives true after a successful creation.
         */
        const val refreshAction = "GEN_INFO_REFRESH"
    }

    /**
     * Single request object shared by the location picker, initData, the layout binding and the
     * submit request, so fields set anywhere are what gets sent.
     */
    var api = CreateGenApi()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts; the
     * Activity Result API rejects registration after that point.
     */
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            // The picker's "datas" list is split into up to five levels; the sixth callback value
            // is not used.
            LocationSplitter.splitLocationNames(data.getParcelableArrayListExtra("datas")) { province, city, district, street, streetNum, _ ->
                api.apply {
                    level1 = province
                    level2 = city
                    level3 = district
                    level4 = street
                    level5 = streetNum
                }.addrDetail = "${province ?: ""}".run {
                    if (!city.isNullOrEmpty()) "${this}-$city" else this
                }.run {
                    if (!district.isNullOrEmpty()) "${this}-$district" else this
                }.run {
                    if (!street.isNullOrEmpty()) "${this}-$street" else this
                }.run {
                    if (!streetNum.isNullOrEmpty()) "${this}-$streetNum" else this
                }
                // The label is set directly from the new addrDetail.
                binding.footerLabel.text = api.addrDetail
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_create_gen

    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        binding.nameRow.setOnClickListener {
            val intent = Intent(activity, ChooseLocationActivity::class.java)
            // Asks the picker to allow any depth from level 1 to level 5.
            intent.putExtra("CHOOSE_MAX_LEVEL", 5)
            intent.putExtra("CHOOSE_MIN_LEVEL", 1)
            locationLauncher.launch(intent)
        }

        binding.remarkLabel.setOnClickListener {
            // Does nothing when there is no kf list value or no mobile phone number.
            UserModelManager.getInstance().kfListLiveData.value?.let { value ->
                value.mobilePhone?.let { number ->
                    try {
                        // The call intent is started only from the permission-granted callback;
                        // any exception thrown while requesting shows a toast instead.
                        requireContext().requestPermissions(mutableListOf(PermissionGroups.callGroup), {
                            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${number}"))
                            startActivity(intent)
                        })
                    } catch (e: Exception) {
                        toastOnUiThread("请在设置中打开，拨打号码权限")
                    }
                }
            }
        }

        ClickUtils.applySingleDebouncing(binding.submitButton) {
            // Checks read through binding.api, the same object as api once initData has run; if it
            // has not run, both checks see null and stop at the first toast.
            if (binding.api?.name.isNullOrBlank()) {
                toastOnUiThread("族谱名称不能为空")
                return@applySingleDebouncing
            }
            if (binding.api?.addrDetail.isNullOrBlank()) {
                toastOnUiThread("祖籍地不能为空")
                return@applySingleDebouncing
            }
            val method = HttpMethod.POST
            DialogManager.getInstance().showLoading()
            // A new LiveData is made on each accepted click, so each submission has its own
            // observer.
            val liveData = MutableLiveData<BaseModel>()
            // 默认按 POST 请求，DELETE/PUT 时替换请求对象
            EasyHttp.get(this)
            var request: HttpRequest<*>? = EasyHttp.post(this)
            if (method == HttpMethod.DELETE) {
                request = EasyHttp.delete(this)
            }
            if (method == HttpMethod.PUT) {
                request = EasyHttp.put(this)
            }
            if (request != null) {
                request.api(api).request(GenRequestListener(null, null, liveData))
            }
            // Fires only when the listener posts a code-200 result. The user info is then
            // refreshed, saved, announced on the event bus and the refreshAction channel, and the
            // fragment pops back to the index page, which is kept on the stack.
            liveData.observe(this) { value ->
                toastOnUiThread("创建成功")
                //更新用户信息
                UserModelManager.getInstance().refresh(this, {
                    UserModelManager.getInstance().saveUserInfo(it)
                    EventBusHelper.post("GENEALOGY_CREATE" to true)
                    LiveDataBus.getInstance().getOrCreateStickyLiveData(refreshAction).postValue(true)
                    navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
                }, {}, false)
            }
        }

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length of nameInput over 8 in phoneLabel, with 0 for null
                // text.
                binding.phoneLabel.text = "${s?.toString()?.length ?: 0}/8"
            }
        })

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length of phoneInput over 15 in addressLabel.
                binding.addressLabel.text = "${s?.toString()?.length ?: 0}/15"
            }
        })
    }

    override fun initData() {
        // Without saved user info, the address fields stay as they are and only the binding is
        // set.
        UserModelManager.getInstance().userInfo?.let { model ->
            api.level1 = model.hjProvince
            api.level2 = model.hjCity
            api.level3 = model.hjDistrict
            api.level4 = model.hjStreet
            api.level5 = model.hjStreetNum

            api.addrDetail = "${model.hjProvince ?: ""}".run {
                if (!model.hjCity.isNullOrEmpty()) "${this}-${model.hjCity}" else this
            }.run {
                if (!model.hjDistrict.isNullOrEmpty()) "${this}-${model.hjDistrict}" else this
            }.run {
                if (!model.hjStreet.isNullOrEmpty()) "${this}-${model.hjStreet}" else this
            }.run {
                if (!model.hjStreetNum.isNullOrEmpty()) "${this}-${model.hjStreetNum}" else this
            }
        }
        // Bound after prefilling, so the layout starts with the saved address values.
        binding.api = api
    }

    /**
     * Both callbacks are optional; this fragment passes null for both, so results reach it only
     * through liveData.
     */
    class GenRequestListener(
        private val failureCallback: (() -> Unit)?,
        private val successCallback: (() -> Unit)?,
        private val liveData: MutableLiveData<BaseModel>
    ) : OnHttpListener<BaseModel> {

        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            result.let {
                // Any code other than 200 counts as failure here and produces no toast.
                if(it.code==200) {
                    successCallback?.invoke()
                    liveData.postValue(it)
                }else{
                    failureCallback?.invoke()
                }
            }
        }

        /**
         * A null exception and unknown exception types toast a generic message, request errors
         * toast their own message, and IOExceptions are only logged.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            failureCallback?.invoke()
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

        override fun onHttpEnd(call: Call?) {
            // The loading dialog is dismissed here as well as in the success and failure paths, so
            // it closes whichever path ran.
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

}
