/*
 * Renders one member of a genealogy group as a card and offers a per-member action menu for it.
 * bindData stores the member record and the lifecycle owner, then refreshViews fills in the name,
 * sex icon and an optional label, and wires a debounced tap on the first icon to a shared popup
 * menu. Which menu items appear depends on flags in the record, and whether they act depends on
 * the group's lock state. Network actions go through requestLiveData, and the caller is told
 * through the onDeleteGenSuccess and onUpdateGenSuccess callbacks. bindData must run before
 * refreshViews or any action, because data and lifecycleOwner are lateinit.
 */
package com.telsalix.app_bxy_main.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.databinding.GenMemberItemBinding
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.DeleteGenPersionApi
import com.telsalix.app_bxy_common.api.GetGenUrlApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel
import com.telsalix.app_bxy_common.model.InvistPersionModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.ChineseNumberUtils
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.pop.MenuPopup
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.api.ModifyGenApi
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import okhttp3.Call
import java.io.IOException

/**
 * The JvmOverloads annotation generates the one-, two- and three-argument View constructors, so
 * the view can be inflated from XML or created in code.
 */
class GenMemberAdapterItemView @JvmOverloads constructor(context : Context , attrs : AttributeSet? = null , defStyleAttr : Int = 0) : LinearLayout (context , attrs , defStyleAttr) {

    /**
     * Stays null if DataBindingUtil.bind cannot bind the inflated layout, so most accesses go
     * through safe calls.
     */
    private var binding: GenMemberItemBinding? = null
    /**
     * Set only by bindData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var data: GenGroupDataMembersModel.Data

    /**
     * When true, a known generation is shown as a label beside the sex icon, unless the call label
     * replaces it.
     */
    private var showGenerationFlag = false

    /**
     * Checked together with a null pid to decide whether the bind-father item is offered.
     */
    private var canBindFather = false

    /**
     * Invoked only after the server reports code 200 for the delete or generation request; leave
     * null to skip.
     */
    var onDeleteGenSuccess: (() -> Unit)? = null
    var onUpdateGenSuccess: (() -> Unit)? = null


    private lateinit var lifecycleOwner : LifecycleOwner

    /**
     * The popup is built on the first tap from whatever activity is on top then, which must be a
     * FragmentActivity, and is reused for every later tap.
     */
    private val itemPopupWindow: MenuPopup by lazy {
        MenuPopup(ActivityUtils.getTopActivity() as FragmentActivity)
    }


    init {
        // The layout is inflated without a parent and then added as the single full-width child of
        // this LinearLayout.
        binding = DataBindingUtil.bind(View.inflate(context, R.layout.adapter_gen_member, null))
        if (binding != null) {
            addView(binding!!.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        }
    }

    /**
     * Stores the inputs and redraws at once; recycled views call this again with a new record.
     */
    fun bindData(
        data: GenGroupDataMembersModel.Data,
        lifecycleOwner: LifecycleOwner,
        canBindFather: Boolean,
        showGeneration : Boolean = false) {
        this.data = data
        this.lifecycleOwner = lifecycleOwner
        this.showGenerationFlag = showGeneration

        this.canBindFather = canBindFather
        refreshViews()
    }

    /**
     * Sticky bus key used to announce a deleted member to other screens.
     */
    private val memberDeleteEvent = "EVENT_MEMBER_DELETE"
    private val editText = "编辑"
    private val inviteText = "邀请认证"
    private val deleteText = "删除"
    private val updateRelationText = "修改世系"
    private val bindSpouseText = "绑定丈夫"

    private val detailText = "查看详情"
    private val bindFatherText = "关联父亲"

    private val bindHusbandText = "关联丈夫"

    // Sends the request with the given method and posts successful results (code 200) to the returned LiveData
    private inline fun <reified T : BaseModel> requestLiveData(
        owner: LifecycleOwner,
        api: IRequestApi,
        method: HttpMethod,
        noinline onFail: (() -> Unit)? = null,
        noinline onSuccess: (() -> Unit)? = null
    ): MutableLiveData<T> {
        // A new LiveData is created per call, so each request has its own observer that fires at
        // most once.
        val liveData = MutableLiveData<T>()
        // GET is the default; POST, DELETE and PUT each replace it, so any other method (for
        // example PATCH) is still sent as GET.
        var request: HttpRequest<*>? = EasyHttp.get(owner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(owner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(owner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(owner)
        }
        request?.api(api)?.request(object : OnHttpListener<T> {
            override fun onHttpSuccess(result: T) {
                DialogManager.getInstance().dismiss()
                // A response that arrives but carries a code other than 200 counts as a failure:
                // onFail runs and the LiveData never receives a value.
                if (result.code != 200) {
                    onFail?.invoke()
                    return
                }
                onSuccess?.invoke()
                // postValue delivers the result on the main thread to observers whose owner is at
                // least started.
                liveData.postValue(result)
            }

            // A null exception or an unrecognised type gets a generic toast, and a MyException
            // shows its own message.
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
                // IOExceptions are only logged, with no toast.
                if (e is IOException) {
                    LogUtils.e(e)
                    return
                }
                toastOnUiThread("App响应异常")
            }

            // The loading dialog is dismissed here too, since success and failure paths also
            // dismiss it and this runs at the end of the request.
            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }
        })
        return liveData
    }

    fun confirmDelete(){
        // Nothing is sent unless the user confirms the dialog.
        com.lxj.xpopup.XPopup.Builder(context )
            .asConfirm("提示" ,
                "是否确认删除\"${ data.name}\"，是否继续?") {
                    val id = data.id

                    val api = DeleteGenPersionApi(id)
                    // The delete request is sent with PUT, and the observer runs only when the
                    // response code is 200.
                    requestLiveData<BaseModel>(lifecycleOwner , api , HttpMethod.PUT).observe(lifecycleOwner) {
                        onDeleteGenSuccess?.let {
                            it()
                        }
                        // Posting to a sticky LiveData lets observers that subscribe later still
                        // receive the deleted record.
                        LiveDataBus.getInstance().getOrCreateStickyLiveData(memberDeleteEvent).postValue(data)
                    }
                }.show()
    }

    fun shareGenUrl(){
        // A null id is sent as an empty string.
        val api = GetGenUrlApi(data.id ?: "")
        requestLiveData<InvistPersionModel>(this.lifecycleOwner , api , HttpMethod.GET).observe(lifecycleOwner) {
            // A missing result leaves nothing to share, so the observer exits quietly.
            if(it.result == null )return@observe
            val res = it.result

            val UMWeb = UMWeb(res!!.url)
            UMWeb.title = res.title
            UMWeb.setThumb(UMImage(context, res.thumbnail))
            UMWeb.description = res.describe
            // Shares a web card with the server's url, title, thumbnail and description to the
            // WEIXIN platform through the top activity.
            ShareAction(ActivityUtils.getTopActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(UMWeb).share()
        }
    }

    fun showGenerationPicker() {
        val listChineseGeneration = ArrayList<String>()

        // Builds 99 labels for generations 1 through 99; index 0 holds the label for generation 1.
        repeat(99) {
            listChineseGeneration.add(ChineseNumberUtils.toChineseNumber(it + 1) + "世")
        }
        com.lxj.xpopup.XPopup.Builder(context )
            .maxWidth(ConvertUtils.dp2px(300f))
            .asCenterList("", listChineseGeneration.toTypedArray()) { index, text ->
                val id = data.id ?: ""
                // The list index is zero-based, so picking the fifth entry (index 4) sends
                // generation 5.
                val genNumber = index + 1


                val api = ModifyGenApi(id, genNumber)
                requestLiveData<BaseModel>(this.lifecycleOwner , api , HttpMethod.POST).observe(lifecycleOwner) {
                    app.util.toastOnUiThread("修改成功")
                    onUpdateGenSuccess?.let {
                        it()
                    }
                }
            }.show()
    }

    fun refreshViews() {

        binding?.setMemberTitle(data.recommendAvatarBg)

        binding?.textFirst?.text = data.name
        // Any sex value other than the MAN flag, null included, shows the woman icon.
        binding?.iconSecond?.setImageResource( if(data.sex == SexEnum.MAN.flag) R.mipmap.icon_man_flag  else R.mipmap.icon_woman_flag )

        // Cleared first so a recycled view does not keep the previous member's label.
        binding?.textSecond?.text = ""

        if(data.generation != null && showGenerationFlag) {
            binding?.textSecond?.text = "(" + ChineseNumberUtils.toChineseNumber(data.generation!!) + "世)"

        }
        // A non-null call overrides the generation label; for example, generation 3 and call "X"
        // shows "(X)".
        if (data.call != null ) {
            binding?.textSecond?.text = "(" + data.call + ")"
        }

        // The label is hidden when empty, for example when the generation is unknown or hidden and
        // there is no call.
        binding?.textSecond?.visibility = if(binding?.textSecond?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE

        binding?.setMemberName(data.picture)

        // Debouncing stops a quick double tap from opening the menu twice.
        ClickUtils.applySingleDebouncing(binding?.iconFirst) {

            // The lock state is read at tap time from the cached genealogy list; if no group
            // matches groupId, the member counts as unlocked.
            val isLock = UserModelManager.getInstance().genealogyLiveData.value?.firstOrNull {
                it.id == this.data.groupId
            }?.isLock == 1

            // Locked items are greyed but still tappable; each handler shows the locked message
            // instead of acting.
            val textColor = if (isLock) R.color.color_999999  else R.color.white

            // The popup is shared, so items from the previous tap must be cleared before new ones
            // are added.
            itemPopupWindow.reset()
            // The detail item is always added, keeps white text and ignores the lock.
            itemPopupWindow.addItem(context , detailText , R.color.white).setOnClickListener {
                itemPopupWindow.dismiss()
                val bundle = Bundle().apply {
                    putString("id" , data.id)
                }
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment") , bundle)
            }

            // The invite item appears only when isActivate equals 1.
            if(data.isActivate == 1) {
                itemPopupWindow.addItem(context , inviteText , textColor).setOnClickListener {
                    if(isLock){
                        app.util.toastOnUiThread(AppConfig.LockedTreeMessage)
                        return@setOnClickListener
                    }

                    itemPopupWindow.dismiss()
                    shareGenUrl()
                }
            }

            // The generation item appears only when isUpdateGen equals 1.
            if(data.isUpdateGen == 1) {
                itemPopupWindow.addItem(context , updateRelationText , textColor).setOnClickListener {
                    if(isLock){
                        app.util.toastOnUiThread(AppConfig.LockedTreeMessage)
                        return@setOnClickListener
                    }
                    itemPopupWindow.dismiss()
                    showGenerationPicker()
                }
            }

            // 关联父亲按钮
            if(data.pid == null && canBindFather) {
                // The target group, name and id are passed so the next screen can pick a parent
                // for this member.
                itemPopupWindow.addItem(context , bindFatherText , textColor).setOnClickListener {
                    if(isLock){
                        app.util.toastOnUiThread(AppConfig.LockedTreeMessage)
                        return@setOnClickListener
                    }
                    itemPopupWindow.dismiss()
                    NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_ui_RelateParentFragment"), Bundle().apply {
                        putString("groupId", data.groupId); putString("targetName", data.name); putString("targetId", data.id)
                    })
                }
            }


            // 删除会员
            if(data.isDelete == 1) {
                // Deletion still asks for confirmation through confirmDelete before any request is
                // sent.
                itemPopupWindow.addItem(context , deleteText , textColor).setOnClickListener {
                    if(isLock){
                        app.util.toastOnUiThread(AppConfig.LockedTreeMessage)
                        return@setOnClickListener
                    }
                    itemPopupWindow.dismiss()
                    confirmDelete()
                }
            }

            // Offered only for a male member whose izSpouse flag equals 1.
            if(data.izSpouse == 1 && data.sex == SexEnum.MAN.flag) {
                itemPopupWindow.addItem(context , bindSpouseText , textColor).setOnClickListener {
                    if(isLock){
                        app.util.toastOnUiThread(AppConfig.LockedTreeMessage)
                        return@setOnClickListener
                    }
                    itemPopupWindow.dismiss()
                    confirmDelete()
                }
            }


            // The menu is anchored to the icon that was tapped.
            itemPopupWindow.showAt(binding!!.iconFirst)
        }

    }
}
