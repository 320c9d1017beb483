/*
 * Adds or edits an item, depending on the arguments. initData takes "stId" and an optional "item"
 * parcelable; it prefills the form from the item when present and preselects private otherwise.
 * submit checks that title and content are not blank and posts them with the item id and the
 * privacy flag. On a code-200 reply it toasts, copies the new text into item, posts item on the
 * sticky "EVENT_EDIT_RESULT" bus channel and navigates up.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.FragmentAddDeedBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.hjq.http.EasyHttp
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.AddThingsApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.DeedModel
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_AddDeedFragment")
class AddDeedFragment  : BaseFragment<FragmentAddDeedBinding>() {

    private var stId: String? = null
    private var item: DeedModel.Item? = null

    override fun initView(view: View) {}

    private fun submit() {
        val name = binding.etName.text.toString()
        val theme = binding.etContent.text.toString()

        // 1 means private and 0 otherwise, the same encoding initData reads from isOpen.
        val isPrivate = if (binding.rbPrivate.isChecked) 1 else 0
        // 简单校验
        if (name.isBlank()) {
            "请输入标题".toastOnUiThread()
            return
        }
        if (theme.isBlank()) {
            "请输入内容".toastOnUiThread()
            return
        }
        val api = AddThingsApi(item?.id?:"", stId,name, theme,isPrivate)
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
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
        if (request != null) {
            request.api(api).request(DeedSubmitListener(null, null, liveData))
        }
        // Fires only when DeedSubmitListener posts, which happens only for a code-200 reply.
        liveData.observe(this) {
            "${if (item==null) "添加成功" else "编辑成功"}".toastOnUiThread()
            // item is updated in place. When adding, item is null, so null is posted to the bus.
            item?.title = binding.etName.text.toString()
            item?.contents = binding.etContent.text.toString()
            // The channel is sticky, so an observer that registers after the post still receives
            // the latest item.
            LiveDataBus.getInstance().getOrCreateStickyLiveData(
                "EVENT_EDIT_RESULT").postValue(item)

            navController.navigateUp()
        }
    }

    override fun initClick() {
       binding.title.enableBackFinish()
        binding.btnSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
        // Nothing is filled unless "stId" is present; when it is, the item decides between edit
        // mode and add mode.
        arguments?.let { arg ->
            arg.getString("stId")?.let{
                this.stId = it
                val item: DeedModel.Item? = arguments?.getParcelable("item")
                this.item = item

                if (item!=null){
                    item.let{
                        binding.setSelected(false)
                        binding.etName.setText(item.title)
                        binding.etContent.setText(item.contents)
                        // isOpen 0 checks public and 1 checks private; any other value leaves both
                        // unchecked.
                        binding.rbPublic.isChecked = item.isOpen ==0
                        binding.rbPrivate.isChecked = item.isOpen==1
                    }
                }else{
                    binding.setSelected(true)
                    binding.rbPrivate.isChecked = true
                }
            }
        }

    }

    override fun layout(): Int {
        return R.layout.fragment_add_deed
    }
}
