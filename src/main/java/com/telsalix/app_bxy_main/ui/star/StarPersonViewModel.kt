/*
 * Backs a form for adding or editing one genealogy member: it fills selection lists from the
 * server, writes the user's choices straight into the shared personInfo model, and sends add,
 * save, delete, spouse bind/unbind and WeChat invite requests. Most network calls follow one
 * pattern: an EasyHttp request tied to the fragment posts its success value into a fresh LiveData,
 * and an observer on the fragment's lifecycle then acts on it. Ranking and relation lists come
 * from a coroutine dictionary request and are cached per kind. The selectSort, selectRelate,
 * selectMother and loadHusbands steps choose a default and open a picker only when the showDialog
 * flag is set.
 */
package com.telsalix.app_bxy_main.ui.star

import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.BindHusbandApi
import com.telsalix.app_bxy_common.api.DeleteGenPersionApi
import com.telsalix.app_bxy_common.api.FatherApi
import com.telsalix.app_bxy_common.api.GetGenUrlApi
import com.telsalix.app_bxy_common.api.GetHusbandsApi
import com.telsalix.app_bxy_common.api.HusbandIsExitApi
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.help.dataPicker.PickerHelp
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.AddPersionChooseModel
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.DateModel
import com.telsalix.app_bxy_common.model.DictModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.GenealogyDictEnum
import com.telsalix.app_bxy_common.model.HusbandIsExitModel
import com.telsalix.app_bxy_common.model.InvistPersionModel
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.telsalix.app_bxy_common.widget.TitleView
import com.telsalix.app_bxy_main.R
import com.umeng.socialize.bean.SHARE_MEDIA
import app.util.toTopActivityPx
import app.viewmodel.HttpUtils
import app.util.toastOnUiThread

/**
 * personInfo is edited in place by every picker and request callback, so callers see the changes
 * without a return value. fragment is the lifecycle owner for requests and observers and the
 * source of context and activity, so it must be attached when this is constructed and when any
 * method runs.
 */
class StarPersonViewModel(var personInfo: GenOnePersionInfoModel, var fragment: Fragment) : ViewModel() {

    /**
     * Holds the latest husbands response delivered to the loadHusbands observer.
     */
    private var addChooseModel: AddPersionChooseModel? = null

    /**
     * selectSort and selectRelate read this field instead of taking a parameter, so the value
     * stored by the most recent loader call is the one in effect when those methods run, including
     * when they run later from a network callback.
     */
    var showDialog: Boolean = false// 点击选择框时是否显示弹框，默认不显示

    /**
     * 弹出日期选择器
     */
    private var birthPicker = PickerHelp(fragment.requireContext(), viewModelScope)

    /**
     * Kept separate from birthPicker so the birth and death pickers each hold their own state.
     */
    private var diePicker = PickerHelp(fragment.requireContext(), viewModelScope)

    var busy: Boolean = false

    /**
     * selectMother searches the value held here, so loadFathers must have delivered a response
     * before selectMother can find a parent.
     */
    var fathersLiveData: MutableLiveData<AddPersionChooseModel>? = MutableLiveData()

    /**
     * Cache for the two ranking kinds. requestRankSort reuses it without a request only while
     * it holds the kind being requested.
     */
    internal val sortDicts = arrayListOf<DictModel>()
    /**
     * Records which ranking kind sortDicts holds, so that switching between the male and female
     * lists forces a new request.
     */
    private var sortDictsKind: GenealogyDictEnum? = null
    /**
     * Every non-ranking kind fills this one list. A later call reuses its entries instead of
     * fetching only when it asks for the same relation kind.
     */
    val relateDicts = arrayListOf<DictModel>()
    /**
     * Records which relation kind relateDicts holds; any other kind requested next replaces the
     * list.
     */
    private var relateDictsKind: GenealogyDictEnum? = null

    /**
     * 加载父母辈数据
     */
    fun loadFathers(showDialog: Boolean = false) {
        // The flag is only stored here; the fathers observer below does not read it.
        this.showDialog = showDialog
        // Missing group or middle ids are sent as empty strings rather than skipping the request.
        val api = FatherApi(
            personInfo.groupField ?: "",
            personInfo.middlePersionId ?: ""
        )
        val method = HttpMethod.GET
        val result = MutableLiveData<AddPersionChooseModel>()
        // The builder is picked from method; with GET the get builder set here is the one used.
        var request: HttpRequest<*>? = EasyHttp.get(fragment)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(fragment)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(fragment)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(fragment)
        }
        request?.api(api)?.request(object : OnHttpListener<AddPersionChooseModel> {
            override fun onHttpSuccess(data: AddPersionChooseModel) {
                result.value = data
            }

            override fun onHttpFail(e: Exception?) {
                // A failure without a message shows an empty toast, and nothing is posted, so
                // fathersLiveData keeps its previous value.
                toastOnUiThread(e?.message ?: "")
            }
        })
        // Each call creates a new LiveData and observer, so responses from earlier calls are still
        // forwarded into fathersLiveData when they arrive.
        result.observe(fragment) {
            fathersLiveData?.value = it
        }
    }

    /**
     * Loads spouse candidates. When showDialog is false, the first candidate is chosen silently;
     * when it is true, a picker opens with the current sname preselected.
     */
    fun loadHusbands(showDialog: Boolean = false) {
        this.showDialog = showDialog
        val api = GetHusbandsApi(
            personInfo.groupField ?: "",
            personInfo.middlePersionId ?: ""
        )
        val method = HttpMethod.GET
        val result = MutableLiveData<AddPersionChooseModel>()
        var request: HttpRequest<*>? = EasyHttp.get(fragment)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(fragment)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(fragment)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(fragment)
        }
        request?.api(api)?.request(object : OnHttpListener<AddPersionChooseModel> {
            override fun onHttpSuccess(data: AddPersionChooseModel) {
                result.value = data
            }

            override fun onHttpFail(e: Exception?) {
                toastOnUiThread(e?.message ?: "")
            }
        })
        result.observe(fragment) {
            addChooseModel = it
            // With the dialog requested, an empty or null list stops here with a toast, and
            // personInfo is left as it was.
            if (showDialog) {
                if (it.result.isNullOrEmpty()) {
                    toastOnUiThread("没有可选对象")
                    return@observe
                }
            }

            // Silent mode: an empty list changes nothing, and otherwise the first entry becomes
            // sid and sname. For example, results [A, B] set sid and sname from A.
            if (!showDialog) {
                it.result?.firstOrNull()?.let {
                    personInfo.sid = it.id
                    personInfo.sname = it.name
                }
                return@observe
            }

            // The picker index maps back into the same result list; a null entry at that index
            // leaves sid and sname unchanged.
            ChooseUtils.showStringPickerWithSelection(it.result?.map { it.name }, personInfo.sname) { _, selectIndex ->
                it.result?.let {
                    val model = it[selectIndex]
                    if (model != null) {
                        personInfo.sid = model.id
                        personInfo.sname = model.name
                    }
                }

            }
        }
    }

    /**
     * Looks up the phone within the person's group (groupId, not groupField) and branches on the
     * isExit code returned with the result.
     */
    fun checkHusbandExists(phone: String, husbandEditText: EditText) {
        val api = HusbandIsExitApi(
            personInfo.groupId ?: "",
            phone
        )
        val method = HttpMethod.GET
        val result = MutableLiveData<HusbandIsExitModel>()
        var request: HttpRequest<*>? = EasyHttp.get(fragment)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(fragment)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(fragment)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(fragment)
        }
        request?.api(api)?.request(object : OnHttpListener<HusbandIsExitModel> {
            override fun onHttpSuccess(data: HusbandIsExitModel) {
                result.value = data
            }

            override fun onHttpFail(e: Exception?) {
                toastOnUiThread(e?.message ?: "")
            }
        })
        result.observe(fragment) { bean ->
            val model = bean.result
            // A response without a result body only shows a toast.
            if (model == null) {
                toastOnUiThread("异常")
                return@observe
            }
            // isExit 0 means the phone belongs to a registered person. Confirming fills and locks
            // the field, makes that person the only spouse and binds them. 1 means unregistered and offers a
            // WeChat invite. Any other value only shows the server message.
            when (model.isExit) {
                0 -> {
                    // The dialog shows the server's msg. Nothing changes until the user confirms,
                    // and the bind request goes out with an empty person id if personInfo.id is
                    // null.
                    DialogUtils.showBaseDialog(
                        fragment.requireActivity(),
                        content = model.msg,
                        sure = "确定",
                        onSure = {
                            husbandEditText.setText(model.name)
                            husbandEditText.setTextColor(Color.parseColor("#95605e"))
                            husbandEditText.isEnabled = false

                            personInfo.spouses = arrayListOf(GenOnePersionInfoModel().also { it.name = model.name; it.userId = model.userId })
                            HttpUtils.request<BaseModel>(HttpMethod.POST, BindHusbandApi(personInfo.id ?: "", model.userId ?: ""), fragment)
                        }
                    )
                }

                // Confirming this dialog starts shareWeiXin, which runs its own request for the
                // share link.
                1 -> {
                    DialogUtils.showBaseDialog(
                        fragment.requireActivity(),
                        content = "该手机号未注册百姓源\n是否跳转微信邀请绑定？",
                        sure = "邀请绑定",
                        cancel = "取消",
                        onSure = { shareWeiXin() })
                }

                else -> toastOnUiThread(model.msg)
            }
        }

    }

    /**
     * Any sex that SexEnum does not resolve to MAN uses the female ranking list.
     */
    fun loadSexRanking(showDialog: Boolean = false) {
        this.showDialog = showDialog
        requestRankSort(if (SexEnum.getType(personInfo.sex) == SexEnum.MAN) GenealogyDictEnum.RANKING_MALE else GenealogyDictEnum.RANKING_FEMALE)
    }

    /**
     * needLevel1 chooses where the isFromOutWoman flag comes from: the group type when it is true,
     * the person when it is false. If there is no group type, nothing is requested and nothing is
     * selected.
     */
    fun loadRelationDicts(needLevel1: Boolean, showDialog: Boolean = false) {
        this.showDialog = showDialog
        if (personInfo.groupTypeEnum == null) {
            return
        }
        val isFromOutWoman = if (needLevel1) {
            personInfo.groupTypeEnum!!.isFromOutWoman
        } else {
            personInfo.isFromOutWoman
        }
        // The choice among four kinds: from-outside and female gives HUSBAND_RELATION,
        // from-outside and male gives WIFE_RELATION, otherwise female gives ParentAddDaughter and
        // male gives ParentAddSon.
        requestRankSort(
            if (isFromOutWoman) {
                if (personInfo.isWomen) GenealogyDictEnum.HUSBAND_RELATION else GenealogyDictEnum.WIFE_RELATION
            } else {
                if (personInfo.isWomen) GenealogyDictEnum.ParentAddDaughter else GenealogyDictEnum.ParentAddSon
            }
        )
    }

    /**
     * Fetches one dictionary kind and routes it either to the ranking cache and selectSort or to
     * the relation cache and selectRelate, depending on whether gde is one of the two ranking
     * kinds.
     */
    fun requestRankSort(gde: GenealogyDictEnum) {
        // A non-empty cache of the requested kind skips the request and goes straight to the selection step.
        if (gde == GenealogyDictEnum.RANKING_MALE || gde == GenealogyDictEnum.RANKING_FEMALE) {
            if (sortDicts.isNotEmpty() && sortDictsKind == gde) {
                selectSort()
                return
            }
        } else {
            if (relateDicts.isNotEmpty() && relateDictsKind == gde) {
                selectRelate()
                return
            }
        }

        // The dictionary request runs in viewModelScope, so it is cancelled when this view model
        // is cleared.
        APIManager.requestWithCoroutine(viewModelScope, {
            APIManager.createApiService().getDictList(gde.info)
        }, { beans ->
            if (gde == GenealogyDictEnum.RANKING_MALE || gde == GenealogyDictEnum.RANKING_FEMALE) {
                sortDicts.clear()
                // The kind is recorded before filtering. If filtering removes every entry, the
                // list stays empty, and the next call requests again because the cache check
                // requires a non-empty list.
                sortDictsKind = gde
                beans.forEach {
                    // Only entries with a non-empty name that differs from their value are kept.
                    // For example, name "A" with value "1" is kept, while name "1" with value "1"
                    // or an empty name is dropped.
                    if (!it.name.isNullOrEmpty() && it.value != it.name) {
                        sortDicts.add(it)
                    }
                }
                selectSort()
            } else {
                relateDicts.clear()
                relateDictsKind = gde
                beans.forEach {
                    if (!it.name.isNullOrEmpty() && it.value != it.name) {
                        relateDicts.add(it)
                    }
                }
                selectRelate()
            }
        }, { _, message ->
            toastOnUiThread(message); true
        })
    }

    /**
     * 保存修改
     */
    fun save(onSuccess: (() -> Unit)? = null) {
        // Only surname and name are checked here. add also checks sort and relate.
        if (personInfo.surname.isNullOrEmpty()) {
            toastOnUiThread("姓氏不能为空")
            return
        }
        if (personInfo.name.isNullOrEmpty()) {
            toastOnUiThread("名字不能为空")
            return
        }
        // When getAddPersonApi returns null, the method returns silently, before any loading
        // dialog is shown.
        val addPersonApi = personInfo.getAddPersonApi() ?: return
        DialogManager.getInstance().showLoading()
        // Edits go out as PUT, while add sends POST.
        val method = HttpMethod.PUT
        val liveData = MutableLiveData<Any>()
        var request: HttpRequest<*>? = EasyHttp.get(fragment)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(fragment)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(fragment)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(fragment)
        }
        request?.api(addPersonApi)?.request(object : OnHttpListener<Any> {
            override fun onHttpSuccess(data: Any) {
                liveData.value = data
            }

            // Only the failure path dismisses the loading dialog here; after success it stays up
            // for the caller's onSuccess to handle.
            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                toastOnUiThread(e?.message ?: "")
            }
        })
        liveData.observe(fragment) {
            onSuccess?.invoke()
        }
    }

    /**
     * 微信分享
     */
    fun shareWeiXin() {
        // Fetches the invite share data for this person before anything is shared.
        val api = GetGenUrlApi(personInfo.id)
        val method = HttpMethod.GET
        val result = MutableLiveData<InvistPersionModel>()
        var request: HttpRequest<*>? = EasyHttp.get(fragment)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(fragment)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(fragment)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(fragment)
        }
        request?.api(api)?.request(object : OnHttpListener<InvistPersionModel> {
            override fun onHttpSuccess(data: InvistPersionModel) {
                result.value = data
            }

            override fun onHttpFail(e: Exception?) {
                toastOnUiThread(e?.message ?: "")
            }
        })
        result.observe(fragment) {
            // WeChat is checked only after the share data has arrived; if it is not installed, the
            // fetched data is dropped after a toast.
            if (!AppUtils2.isWeChatInstalled(fragment.requireContext())) {
                toastOnUiThread("请先安装微信")
                return@observe
            }
            ShareUtils.shareWeb(
                it.getShareModel(),
                SHARE_MEDIA.WEIXIN
            )
        }
    }

    /**
     * 解绑
     */
    fun unbindHusband(onSuccess: (() -> Unit)? = null) {
        // Only the first spouse's userId is used for unbinding.
        val userID = personInfo.spouses?.firstOrNull()?.userId
        // Both the person id and the spouse userId must be non-empty; otherwise only an error
        // toast is shown and no dialog opens.
        if (!personInfo.id.isNullOrEmpty() && !userID.isNullOrEmpty()) {
            // The confirmation text names the person by sname.
            DialogUtils.showBaseDialog(
                fragment.requireActivity(),
                content = "是否确定与" + personInfo.sname + "解绑?",
                sure = "确认",
                cancel = "取消",
                cancelVisible = true,
                onSure = {
                    val api = BindHusbandApi(personInfo.id ?: "", userID)
                    api.unBind()
                    val method = HttpMethod.POST
                    val liveData = MutableLiveData<Any>()
                    var request: HttpRequest<*>? = EasyHttp.get(fragment)
                    if (method == HttpMethod.POST) {
                        // unBind is called on the same BindHusbandApi type that binding uses, and
                        // the request is then sent as POST.
                        request = EasyHttp.post(fragment)
                    }
                    if (method == HttpMethod.DELETE) {
                        request = EasyHttp.delete(fragment)
                    }
                    if (method == HttpMethod.PUT) {
                        request = EasyHttp.put(fragment)
                    }
                    request?.api(api)?.request(object : OnHttpListener<Any> {
                        override fun onHttpSuccess(data: Any) {
                            liveData.value = data
                        }

                        override fun onHttpFail(e: Exception?) {
                            toastOnUiThread(e?.message ?: "")
                        }
                    })
                    liveData.observe(fragment) {
                        // onSuccess runs only after a successful response and never after a
                        // failure or a cancel.
                        onSuccess?.invoke()
                    }
                })
        } else {
            toastOnUiThread("解绑异常")
        }

    }

    /**
     * 弹开生日日期选择 供外部调用
     */
    fun showBirthdayPicker() {
        // The soft keyboard is hidden first, so it does not cover the picker.
        KeyboardUtils.hideSoftInput(fragment.requireActivity().window)
        // With no birthData the picker opens in type 1. Stored year, month, day and time are
        // passed only when the stored type is 1; otherwise the picker gets nulls for them.
        birthPicker.setDate(
            personInfo.birthData?.type ?: 1,
            if (personInfo.birthData?.type == 1) personInfo.birthData?.year else null,
            if (personInfo.birthData?.type == 1) personInfo.birthData?.month else null,
            if (personInfo.birthData?.type == 1) personInfo.birthData?.day else null,
            if (personInfo.birthData?.type == 1) personInfo.birthData?.time else null
        ) { type, year, month, day, hour, solarStr, lunarStr ->
            if (personInfo.birthData == null) {
                // The picker callback creates birthData on first use, so it is never null inside
                // the apply block.
                personInfo.birthData = DateModel()
            }
            personInfo.birthData?.apply {
                this.type = type
                // Type 3 stores the date as unknown: year, month and day become 0, time becomes
                // null, value becomes the fixed unknown text and value1 becomes empty. Any other
                // type keeps what the picker returned, for example 1990, 5 and 12 with the solar
                // and lunar strings.
                this.year = if (type == 3) 0 else year
                this.month = if (type == 3) 0 else month
                this.day = if (type == 3) 0 else day
                this.time = if (type == 3) null else hour
                this.value = if (type == 3) "不详" else solarStr
                this.value1 = if (type == 3) "" else lunarStr
            }
            // The property is assigned to itself after the in-place edits, so its setter runs
            // again with the updated object.
            personInfo.birthData = personInfo.birthData
        }
    }

    fun showDiePicker() {
        KeyboardUtils.hideSoftInput(fragment.requireActivity().window)
        // Same preset rule as the birthday picker: stored fields are used only when dieData's type
        // is 1.
        diePicker.setDate(
            personInfo.dieData?.type ?: 1,
            if (personInfo.dieData?.type == 1) personInfo.dieData?.year else null,
            if (personInfo.dieData?.type == 1) personInfo.dieData?.month else null,
            if (personInfo.dieData?.type == 1) personInfo.dieData?.day else null,
            if (personInfo.dieData?.type == 1) personInfo.dieData?.time else null
        ) { type, year, month, day, hour, solarStr, lunarStr ->
            if (personInfo.dieData == null) {
                // The callback creates dieData on first use, just as for birthData.
                personInfo.dieData = DateModel()
            }
            personInfo.dieData?.apply {
                this.type = type
                // Type 3 clears the death date in the same way as for the birth date.
                this.year = if (type == 3) 0 else year
                this.month = if (type == 3) 0 else month
                this.day = if (type == 3) 0 else day
                this.time = if (type == 3) null else hour
                this.value = if (type == 3) "不详" else solarStr
                this.value1 = if (type == 3) "" else lunarStr
            }
            // The self-assignment sends the edited dieData through the property setter.
            personInfo.dieData = personInfo.dieData
        }
    }

    fun selectMother(showDialog: Boolean = false) {
        this.showDialog = showDialog
        // The parent is the entry in the loaded fathers list whose id equals pid. With no loaded
        // data, or no match, parentModel is null.
        val parentModel = fathersLiveData?.value?.result?.firstOrNull {
            it.id == personInfo.pid
        }

        val mates = parentModel?.mates

        // The current mother is kept if she is among the mates; otherwise the first mate becomes
        // the default.
        val parentModelMate = mates?.firstOrNull { it.id == personInfo.mid } ?: mates?.firstOrNull()
        //刷新母亲
        personInfo.mid = parentModelMate?.id ?: ""
        personInfo.mname = parentModelMate?.name ?: ""
        if (parentModel == null || mates.isNullOrEmpty()) {
            toastOnUiThread("暂无母亲信息")
            return
        }

        // Silent mode ends with the default mother already stored.
        if (!showDialog) {
            return
        }
        ChooseUtils.showStringPickerWithSelection(mates.map { it.name }, personInfo.mname ?: "") { _, selectIndex ->
            personInfo.mid = mates[selectIndex].id
            personInfo.mname = mates[selectIndex].name
        }
    }

    /**
     * Finds the ranking whose value string equals the current sort (or an empty string when sort
     * is null), falling back to the first entry. For example, sort 2 matches value "2". With an
     * empty cache, sort becomes 1 and sortStr becomes empty.
     */
    fun selectSort() {
        val result = sortDicts.find {
            it.value == personInfo.sort?.toString() ?: ""
        } ?: sortDicts.firstOrNull()
        val sortStr = result?.name ?: ""
        personInfo.sort = result?.value?.toInt() ?: 1
        personInfo.sortStr = sortStr
        if (!showDialog) {
            return
        }
        // The picker preselects the matched name and stores the selection back into sort and
        // sortStr.
        ChooseUtils.showStringPickerWithSelection(sortDicts.map { it.name }, sortStr) { selected, selectIndex ->
            personInfo.sort = sortDicts.getOrNull(selectIndex)?.value?.toInt() ?: (selectIndex + 1)
            personInfo.sortStr = selected
        }
    }

    /**
     * Matches the current relate by name, falling back to the first entry. An empty list returns
     * without changing relate or sort.
     */
    fun selectRelate() {
        val result = relateDicts.find {
            it.name == personInfo.relate
        } ?: relateDicts.firstOrNull() ?: return
        personInfo.relate = result.name
        // Only people marked isFromOutWoman take their sort from the relation entry; for others,
        // sort stays as selectSort set it.
        if (personInfo.isFromOutWoman) {
            result.sort?.let { sort -> personInfo.sort = sort.toInt() }
        }
        if (!showDialog) {
            return
        }
        ChooseUtils.showStringPickerWithSelection(relateDicts.map { it.name }, result.name) { selected, selectIndex ->
            personInfo.relate = selected
            // The index is bounds-checked before it is used to read the chosen entry's sort.
            if (personInfo.isFromOutWoman && selectIndex < relateDicts.size && selectIndex >= 0) {
                relateDicts[selectIndex].sort?.let { sort -> personInfo.sort = sort.toInt() }
            }
        }
    }

    /**
     * Configures the title bar for this person: a delete action on the right and a prompt title
     * with the person's label highlighted.
     */
    fun bindTitle(titleView: TitleView) {
        titleView.rightText.text = "删除"
        titleView.rightText.setTextColor(toTopActivityPx(R.color.color_855C5C))

        // The delete action appears only for a saved person (non-empty id) whose isDelete equals
        // 1.
        titleView.rightText.visibility = if (personInfo.isDelete == 1 && !personInfo.id.isNullOrEmpty()) View.VISIBLE else View.GONE

        var call = personInfo.call
        // A new person (empty id) is labelled with groupCall instead of call; if both are null, a
        // fixed fallback label is used.
        if (personInfo.id.isNullOrEmpty()) {
            call = personInfo.groupCall
        }
        // setForegroundColor applies to the span appended just before it, so only the person's
        // label is coloured.
        SpanUtils.with(titleView.titleView)
            .append("请输入")
            .append(call ?: "添加成员")
            .setForegroundColor(Color.parseColor("#9F685E"))
            .append("信息")
            .create()
    }

    /**
     * Validation runs on the request object built by getAddApi, not on personInfo directly, so it
     * checks the values that will actually be sent.
     */
    fun add(onSuccess: (() -> Unit)? = null) {
        val param = personInfo.getAddApi()
        if (param.surname.isNullOrEmpty()) {
            toastOnUiThread("姓氏不能为空")
            return
        }
        if (param.name.isNullOrEmpty()) {
            toastOnUiThread("名字不能为空")
            return
        }
        // sort and relate must be set, normally through selectSort and selectRelate, before an add
        // can go through.
        if (param.sort.isNullOrEmpty()) {
            toastOnUiThread("排行不能为空")
            return
        }
        if (param.relate.isNullOrEmpty()) {
            toastOnUiThread("关系不能为空")
            return
        }
        DialogManager.getInstance().showLoading()
        val method = HttpMethod.POST
        val liveData = MutableLiveData<Any>()
        var request: HttpRequest<*>? = EasyHttp.get(fragment)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(fragment)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(fragment)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(fragment)
        }
        request?.api(param)?.request(object : OnHttpListener<Any> {
            override fun onHttpSuccess(data: Any) {
                liveData.value = data
            }

            override fun onHttpFail(e: Exception?) {
                // As in save, the loading dialog is dismissed here only on failure.
                DialogManager.getInstance().dismiss()
                toastOnUiThread(e?.message ?: "")
            }
        })
        liveData.observe(fragment) {
            onSuccess?.invoke()
        }

    }

    /**
     * Asks for confirmation using the full surname and name. The delete request is sent only after
     * the user confirms.
     */
    fun confirmDelete(onSuccess: (() -> Unit)? = null) {
        DialogUtils.showBaseDialog(
            fragment.requireActivity(),
            title = "温馨提示",
            content = "确定需要删除【${personInfo.surname}${personInfo.name}】吗?",
            sure = "确定",
            cancelVisible = true,
            onSure = {
                val api = DeleteGenPersionApi(personInfo.id)
                val method = HttpMethod.PUT
                val liveData = MutableLiveData<Any>()
                var request: HttpRequest<*>? = EasyHttp.get(fragment)
                if (method == HttpMethod.POST) {
                    request = EasyHttp.post(fragment)
                }
                if (method == HttpMethod.DELETE) {
                    request = EasyHttp.delete(fragment)
                }
                if (method == HttpMethod.PUT) {
                    request = EasyHttp.put(fragment)
                }
                request?.api(api)?.request(object : OnHttpListener<Any> {
                    override fun onHttpSuccess(data: Any) {
                        liveData.value = data
                    }

                    override fun onHttpFail(e: Exception?) {
                        toastOnUiThread(e?.message ?: "")
                    }
                })
                liveData.observe(fragment) {
                    onSuccess?.invoke()
                }
            })
    }
}
