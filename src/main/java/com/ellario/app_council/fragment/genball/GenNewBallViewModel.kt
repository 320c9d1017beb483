/*
 * Holds the state for a star-shaped family-tree screen. It loads a genealogy's generations, a
 * tapped member's detail and the side and bottom menus, and it can share a member page to WeChat.
 * Every request goes through liveDataGet, which returns a new LiveData that only receives the
 * response when its code is 200. Each public method observes that LiveData and then either writes
 * into one of the class's LiveData fields or calls the lambda it was given. getStarData should run
 * before taps are resolved, because it sets realMySelfPoint and centerPointPersionLiveData, which
 * perfrectPersion and getOnePersionDetail read.
 */
package com.ellario.app_council.fragment.genball

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.ellario.app_council.model.CelebrityEnum
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.api.BallBottomMenuApi
import com.telsalix.app_bxy_common.api.GetGenUrlApi
import com.telsalix.app_bxy_common.api.NewGenPersionInfoApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenBallModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.InvistPersionModel
import com.telsalix.app_bxy_common.model.PersionDetailModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyEnum
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.utils.ChannelUtils
import java.io.IOException
import okhttp3.Call

/**
 * The constructor groupId is copied onto every member by perfrectPersion, while methods taking
 * their own groupId send that one to the server. getStarData fills isMySelfBook, realMySelfPoint,
 * isWomenSelfGenealogy and surname, and getSideMenus fills genNewBallSideMenuModel.
 */
class GenNewBallViewModel(
    private val groupId: String
) : ViewModel() {
    //是否是我的族谱 true:是，false:否
    var isMySelfBook = MutableLiveData(false)

    //星状族谱数据
    var starDatas = MutableLiveData<List<List<GenBallModel.CallModel>>>(mutableListOf())

    //中心点本人信息
    val centerPointPersionLiveData = MutableLiveData<GenOnePersionInfoModel?>(null)

    //点击的人的信息
    val clickPersionLiveData = MutableLiveData<GenOnePersionInfoModel?>(null)

    //本人真实字段信息
    var realMySelfPoint: GenOnePersionInfoModel? = null

    //女性进入自己的系统赠送族谱（性别为2）
    var isWomenSelfGenealogy = false

    //族谱设置角标数据
    var genNewBallSideMenuModel: GenNewBallSideMenuModel? = null

    //菜单适配器
    var menuAdapter: DslAdapter? = null

    //中心点本人的姓氏
    var surname: String? = null

    /**
     * 以GET方式请求接口，结果码为200时把结果发送到返回的LiveData
     */
    private inline fun <reified T : BaseModel> liveDataGet(
        api: IRequestApi,
        lifecycleOwner: LifecycleOwner,
        showDialog: Boolean = false
    ): MutableLiveData<T> {
        val method = HttpMethod.GET
        if (showDialog) {
            // The loading dialog is shown before the call, and every callback below dismisses it,
            // whichever one runs.
            DialogManager.getInstance().showLoading()
        }
        // Each call gets a fresh LiveData for the caller to observe; it stays empty unless a 200
        // response arrives, so observers are never called on failure.
        val live = MutableLiveData<T>()
        // The lifecycleOwner is handed to EasyHttp here and is also the owner callers use for
        // observe.
        var request: HttpRequest<*>? = EasyHttp.get(lifecycleOwner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycleOwner)
        }
        if (request != null) {
            request.api(api).request(object : OnHttpListener<T> {
                override fun onHttpEnd(call: Call?) {
                    // dismiss is also called when showDialog was false, since the callbacks do not
                    // check it.
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    // Null and RequestHandler.MyException errors become toasts, an IOException is
                    // only logged with no toast, and any other exception gets a generic toast.
                    when (e) {
                        null -> toastOnUiThread("未知异常")
                        is RequestHandler.MyException -> toastOnUiThread(e.message)
                        is IOException -> LogUtils.e(e)
                        else -> toastOnUiThread("App响应异常")
                    }
                }

                override fun onHttpSuccess(result: T) {
                    DialogManager.getInstance().dismiss()
                    // Non-200 results are dropped silently, with no toast and no value; for
                    // example, code 401 leaves live empty, so the caller's callback never runs.
                    if (result.code != 200) {
                        return
                    }
                    live.value = result
                }
            })
        }
        // Returned before the request finishes; the value arrives later through onHttpSuccess.
        return live
    }

    /**
     * 处理成员字段信息
     */
    private fun dealStarDatas(vararg datas: List<GenBallModel.CallModel?>) {
        // Each vararg argument is one row of the star chart; getStarData passes ancestor rows
        // first and descendant rows last, and starDatas keeps that order.
        for (data in datas) {
            for (call in data) {
                // A null memberList gives false here, so a placeholder is only added to an
                // existing empty list.
                val isMemberListEmpty = call?.memberList?.isEmpty() == true
                if (isMemberListEmpty) {
                    // The placeholder keeps an empty slot for the group; it is added before
                    // perfrectPersion runs, so it also receives the group's field, call and sex.
                    val nullInstance = GenOnePersionInfoModel()
                    call?.memberList?.add(nullInstance)
                }
                // Null groups are skipped here and then removed by filterNotNull below.
                if (call != null) {
                    call.memberList?.forEach {
                        perfrectPersion(it, call)
                    }
                }
            }
        }

        val newData = mutableListOf<List<GenBallModel.CallModel>>()
        datas.forEach {
            // Only groups with show == 1 survive, but every row is still added, even as an empty
            // list, so row positions match the argument order; for example, [g1(show 1), null,
            // g2(show 0)] becomes [g1].
            newData.add(it.filterNotNull().filter { it.show == 1 })
        }

        // Reached from observer callbacks, which LiveData runs on the main thread as setValue
        // requires.
        starDatas.value = newData
    }


    /**
     * 其他数据转换
     * @param userId 成员信息
     * @param model 是哪个群组
     */
    private fun perfrectPersion(userId: GenOnePersionInfoModel, model: GenBallModel.CallModel) {
        // The member is changed in place, so the object inside the group's memberList is what the
        // chart later reads.
        userId.apply {

            groupField = model.field //字段，如父亲，母亲等
            groupCall = model.groupName //群组称呼
            // A member's own call is kept; only a null or blank one falls back to the group name.
            if (call.isNullOrBlank()) {
                call = model.groupName
            }
            isGroupEdit = model.isCanAdd == 1 //是否可以编辑
            // Relies on realMySelfPoint having been set by getStarData before dealStarDatas runs;
            // a member with a null id never matches, even when realMySelfPoint's id is also null.
            isMyself = this.id != null && this.id == realMySelfPoint?.id //是否是我自己点
            // Uses the ViewModel's constructor groupId, not the groupId argument of getStarData.
            groupId = this@GenNewBallViewModel.groupId
            // The group's sex overwrites any value already on the member.
            this.sex = model.sex
        }
    }


    /**
     * 底部菜单数据
     *@param groupId 群组id
     */
    fun getBottomMenus(
        groupId: String,
        lifecycleOwner: LifecycleOwner,
        results: (List<BallBottomMenuModel.Menu>?) -> Unit
    ) {
        // The channel is read from the top activity; a null or empty value falls back to
        // ChannelUtils.getUmengChannel(), and it is sent together with the app version code.
        val userTypeKey = ChannelUtils.getChannel(ActivityUtils.getTopActivity()).let {
            if (it.isNullOrEmpty()) {
                ChannelUtils.getUmengChannel()
            } else {
                it
            }
        }

        liveDataGet<BallBottomMenuModel>(
            BallBottomMenuApi(
                groupId,
                userTypeKey, AppUtils.getAppVersionCode()
            ),
            lifecycleOwner = lifecycleOwner
        ).observe(lifecycleOwner) {
            // Each server menu is matched to the BallBottomMenuEnum entry whose name equals its
            // featureKey; a match fills url and type, and an unmatched menu keeps the values it
            // arrived with. The map returns the same objects, changed in place.
            val menu = it.result?.map { m ->
                BallBottomMenuEnum.values().forEach { bbme ->
                    if (m.featureKey == bbme.name) {
                        m.url = bbme.url
                        m.celebrityEnum = bbme.type
                    }
                }
                return@map m
            }?.toList()
            // Runs only after a 200 response; a null result list is passed on as null.
            results.invoke(menu)
        }

    }


    /**
     * 获取一个点详情
     * @param personId 点人id
     * @param filed 点人所在群组的字段
     * @param groupCall 点人所在群组的称呼
     */
    fun getOnePersionDetail(
        lifecycleOwner: LifecycleOwner,
        personId: String? = null,
        filed: String?,
        groupCall: String?
    ) {
        // A null or blank id returns at once and leaves clickPersionLiveData unchanged.
        if (personId.isNullOrBlank()) {
            return
        }
        // The third argument is the center point's id, or an empty string before getStarData has
        // set one.
        liveDataGet<PersionDetailModel>(
            NewGenPersionInfoApi(
                personId,
                filed ?: "",
                centerPointPersionLiveData.value?.id ?: ""
            ), lifecycleOwner = lifecycleOwner
        ).observe(lifecycleOwner) {
            val clickPersion = it.result
            // The server's groupField is kept unless the caller passed a field, whereas groupCall
            // is always replaced, even with null.
            if (filed != null && clickPersion != null) {
                clickPersion.groupField = filed
            }
            clickPersion?.groupCall = groupCall
            // The display call is surname followed by name, with nulls treated as empty; surname
            // "Li" and name "Ming" give "LiMing", and both null give "".
            clickPersion?.call = (clickPersion?.surname ?: "") + (clickPersion?.name ?: "")
            // This can post null when the response carries no result.
            clickPersionLiveData.value = clickPersion
        }

    }


    /**
     * 获取侧边menu
     * @param success 菜单数据回调
     */
    fun getSideMenus(
        lifecycleOwner: LifecycleOwner,
        success: (
            title: String,
            centerName: String,
            menus: List<GenNewBallSideMenuModel.Group>,
            isShowMessage: Boolean,
            kePhone: String,
            kfTime: String,
            status: Int?,
            isLock: Int?,
            council_role: CouncilPermissionEnum
        ) -> Unit
    ) {
        // A new template list is built on every call, so the mutations below never carry over
        // between calls. Each entry pairs a key, matched against server feature keys, with an icon
        // resource and a string.
        val allMenus = mutableListOf(
            SideItem(
                "EDITCLANMEMBERINFO",
                R.mipmap.ic_icon_member_manager,
                "app_bxy_main_ui_GenMemberIndexFragment"
            ), //0管理族人
            SideItem(
                "GENEALOGY_DETAILS",
                R.mipmap.ic_gen_setting,
                "app_bxy_main_SurnameFindItemDetailFragment"
            ),
            SideItem(
                "EDITGENEALOGYINFO",
                R.mipmap.ic_gen_setting,
                "app_bxy_main_GenBallInfoSetFragment"
            ), //2族谱管理
            SideItem(
                CelebrityEnum.FAMILY_COUNCIL.type,
                R.mipmap.ic_bwhcygl,
                "app_bxy_council_MemberManageListFragment"
            ), //3 家族理事管理
            SideItem("SX_MANAGE", R.mipmap.ic_shixiguanli, "app_bxy_main_ShiXiFragment"), //4 事迹管理
            SideItem(
                CelebrityEnum.FAMILY_NOTICE.type,
                R.mipmap.ic_jzgggl,
                "app_bxy_council_HomeFamilyNoticeFragment"
            ),
            SideItem(
                CelebrityEnum.FAMILY_CELEBRITY.type,
                R.mipmap.ic_jzmrgl,
                "app_bxy_council_HomeCelebrityManageFragment"
            ),
            SideItem(
                CelebrityEnum.FAMILY_GLORY_COMMON.type,
                R.mipmap.ic_jzrygl,
                "app_bxy_council_HomeFamilyNoticeFragment"
            ),
            SideItem(
                CelebrityEnum.FAMILY_GLORY.type,
                R.mipmap.ic_jzrygl,
                "app_bxy_council_HomeFamilyNoticeFragment"
            ),

            SideItem(
                CelebrityEnum.FAMILY_OCCASION.type,
                R.mipmap.ic_jzdsjgl,
                "app_bxy_council_HomeFamilyNoticeFragment"
            ),
            SideItem(
                CelebrityEnum.FAMILY_OCCASION_COMMON.type,
                R.mipmap.ic_jzdsjgl,
                "app_bxy_council_HomeFamilyNoticeFragment"
            ),
            SideItem(
                CelebrityEnum.VOTE_MANAGE.type,
                R.mipmap.ic_toupiao,
                ""
            ),
            SideItem(
                CelebrityEnum.ACTIVITY_MANAGE.type,
                R.mipmap.ic_huodong,
                ""
            ),
            SideItem(
                CelebrityEnum.EXCLUSIVE_KF.type,
                R.mipmap.ic_kfgl,
                "app_bxy_council_ExclusiveKfFragment"
            ),


            SideItem(
                CelebrityEnum.ORDER_PRINT_GENEALOGY.type,
                R.mipmap.ic_gmzp,
                "com_zendador_fragment_book_introduce_for_manager_BookBuyIntroduceFragment"
            ),

            SideItem(
                CelebrityEnum.BUY_PRINT_GENEALOGY.type,
                R.mipmap.ic_gmzp,
                "app_bxy_order_StaffBuyIntroFragment"
            ),

            SideItem(
                CelebrityEnum.PRINT_GENEALOGY_MANAGE.type,
                R.mipmap.ic_ysbbgl,
                "zendador_VersionManagerFragment"
            ),
            /*用户授权书*/
            SideItem(
                CelebrityEnum.EMPOWER_BOOK.type,
                R.mipmap.ic_side_empower,
                "app_bxy_main_BookEmpowerBookFragment"
            )
        )


        liveDataGet<GenNewBallSideMenuModel>(SideMenuApi(groupId), lifecycleOwner = lifecycleOwner)
            .observe(lifecycleOwner) {
                // The whole response is kept on the ViewModel so it can be read later.
                genNewBallSideMenuModel = it
                // Each server group's items are rebuilt in the order of its features, each one
                // matched by key to a template; a feature with no matching template is dropped.
                val hasMenus = it?.result?.groups?.map { getGroup ->
                    val sideItems = mutableListOf<SideItem>()
                    getGroup.features?.forEach { httpMenu ->
                        allMenus.forEach { specil ->
                            if (httpMenu.key == specil.key) {
                                // The template object itself is filled and added, so a key that
                                // appears in two groups puts the same object in both, and it holds
                                // the last values written.
                                specil.data = httpMenu
                                // The !! cannot throw here, because the groups being mapped were
                                // read from this same non-null result.
                                specil.msg = it.result!!.messages
                                specil.statu = it.result!!.status
                                specil.kePhone =
                                    it.result?.kf?.firstOrNull()?.mobilephone ?: ""
                                // A missing roleKey is stored on the item as "COMMON".
                                specil.roleKey = it.result?.roleKey ?: "COMMON"
                                sideItems.add(specil)
                            }
                        }
                    }
                    getGroup.items = sideItems
                    return@map getGroup
                }?.toList() ?: mutableListOf()

                // For the COMMON role, only the first group named "默认" has its title blanked.
                if (it.result?.roleKey == "COMMON") {
                    val firstGroup = hasMenus.firstOrNull { hm -> hm.groupName == "默认" }
                    firstGroup?.groupName = ""
                }
                // A null roleKey gives COMMON permission here, yet isShowMessage below is true,
                // because null != "COMMON".
                val permission = if (it.result?.roleKey != null) {
                    CouncilPermissionEnum.COMMON.getEnum(it.result?.roleKey!!)
                } else {
                    CouncilPermissionEnum.COMMON
                }


                // Invoked on every 200 response, even with a null result; then menus are empty,
                // the name falls back, status and isLock become 0, and the phone and working time
                // are empty.
                success.invoke(
                    "家族委员会管理系统",
                    "${it.result?.roleName ?: "未知身份"}",
                    hasMenus,
                    it.result?.roleKey != "COMMON",
                    it.result?.kf?.firstOrNull()?.mobilephone ?: "",
                    it.result?.kf?.firstOrNull()?.workingTime ?: "",
                    it.result?.status ?: 0,
                    it.result?.isLock ?: 0,
                    permission
                )
            }


    }


    /**
     * 获取中心点星状数据
     * @param groupId 组id
     * @param prevPage 非必填，默认为1
     * @param stId 非必填，默认为空
     */
    fun getStarData(
        lifecycleOwner: LifecycleOwner,
        groupId: String,
        prevPage: Int = 1,
        stId: String = "",
        success: (String, String, String, String, String, String, String, Boolean, GenBallModel.GenealogyInfo) -> Unit
    ) {

        // showDialog is true, so the loading dialog covers this request.
        liveDataGet<GenBallModel>(
            NewStarApi(groupId, prevPage, stId),
            lifecycleOwner = lifecycleOwner,
            showDialog = true
        ).observe(lifecycleOwner) {
            // A missing result returns quietly, while a missing genealogyInfo shows a toast first;
            // both skip the success callback and dealStarDatas.
            val result = it.result ?: return@observe
            result.apply {
                val genealogyInfo = result.genealogyInfo
                if (genealogyInfo == null) {
                    toastOnUiThread("族谱信息异常")
                    return@observe
                }

                val isMyGenealogy = genealogyInfo.isMyGenealogy
                // Only a false value is replaced, so once isMySelfBook is true it stays true for
                // later loads.
                if (isMySelfBook.value == false) isMySelfBook.value = isMyGenealogy
                // success runs before the center point and rows are updated, so it cannot rely on
                // centerPointPersionLiveData or starDatas reflecting this response yet.
                success.invoke(
                    genealogyInfo.name ?: "未知族谱",
                    genealogyInfo.shiQianZu ?: "",
                    genealogyInfo.yearInfo ?: "",
                    genealogyInfo.count.toString(),
                    genealogyInfo.maleCount.toString(),
                    genealogyInfo.femaleCount.toString(),
                    genealogyInfo.description ?: "",
                    genealogyInfo.isMyGenealogy,
                    genealogyInfo
                )

                // realMySelfPoint is only set for the user's own genealogy; otherwise it keeps its
                // earlier value (null at first), which then decides isMyself in perfrectPersion.
                if (isMyGenealogy) {
                    realMySelfPoint = myself?.memberList?.firstOrNull()
                    // The center group's title is cleared when its first member is not the
                    // logged-in user, and it is always cleared on someone else's genealogy.
                    if (realMySelfPoint?.userId != UserModelManager.getInstance().userInfo?.id) {
                        myself?.groupName = ""
                    }
                } else {
                    myself?.groupName = ""
                }

                // The center point only moves when myself has members; otherwise the previous
                // center stays.
                if (!myself?.memberList.isNullOrEmpty()) {
                    centerPointPersionLiveData.value = myself?.memberList?.first()
                }
                //判断是否是女性进入自己的系统赠送族谱
                isWomenSelfGenealogy = false
                // Reset on each load, then set only when the stored genealogy with this groupId is
                // SYSTEM_GIFT and its sex is 2; no match leaves it false.
                val genealogyLiveData =
                    UserModelManager.getInstance().genealogyLiveData.value

                genealogyLiveData?.find { eq -> eq.id == groupId }?.apply {
                    if (getGenealogyEnum() == GenealogyEnum.SYSTEM_GIFT && this.sex == 2) {
                        isWomenSelfGenealogy = true
                    }
                }

                //姓氏为空时获取中心点本人详情以取得姓氏
                if (surname.isNullOrBlank()) {
                    // This local stId shadows the parameter and holds the center member's id;
                    // centerPointPersionLiveData was just set to that same member, so the first
                    // and third request arguments are equal.
                    val stId = myself?.memberList?.takeIf {
                        (it.isNullOrEmpty()).not()
                    }?.first()?.id
                    if (stId != null) {
                        // The detail arrives later, after dealStarDatas below has already run;
                        // surname stays blank until then, and a null surname in the reply causes
                        // another fetch on the next load.
                        liveDataGet<PersionDetailModel>(
                            NewGenPersionInfoApi(
                                stId,
                                "myself",
                                centerPointPersionLiveData.value?.id ?: ""
                            ),
                            lifecycleOwner = lifecycleOwner
                        ).observe(lifecycleOwner) { detail ->
                            surname = detail.result?.surname
                        }
                    }
                }

                //拼装数据
                dealStarDatas(
                    listOf(biZu),
                    listOf(shuBoYuanZu, yuanZu, yuanZuMu, yuanZuGu),
                    listOf(tangShuBoTaiZu, shuBoTaiZu, taiZu, taiZuMu, taiZuGu),
                    listOf(tangShuBoLieZu, shuBoLieZu, lieZu, lieZuMu, lieZuGu),
                    listOf(tangShuBoTianZu, shuBoTianZu, tianZu, tianZuMu, tianZuGu),
                    listOf(
                        tangShuBoGaoGrandfather,
                        shuBoGaoGrandfather,
                        gaoGrandfather,
                        gaoGrandMother,
                        gaoGrandAunt
                    ),
                    listOf(
                        tangUncleZengGrandfather,
                        uncleZengGrandfather,
                        zengGrandfather,
                        zengGrandmother,
                        zengZuAunt
                    ),
                    listOf(
                        tangGrandfather,
                        uncleGrandfather,
                        grandfather,
                        grandmother,
                        zuAunt,
                        tangZuAunt
                    ),
                    listOf(tangUncle, uncle, father, mother, uncleWife, aunt, tangAunt),
                    listOf(
                        tangBrother,
                        brother,
                        myHusband,
                        myself,
                        myWife,
                        brotherWife,
                        youngerBrotherWife,
                        sisters,
                        tangSisters
                    ),
                    listOf(
                        tangNephew,
                        nephew,
                        son,
                        daughterInLaw,
                        daughter,
                        niece,
                        tangNiece
                    ),
                    listOf(
                        tangGrandson,
                        uncleGrandson,
                        grandson,
                        grandDaughterInLaw,
                        granddaughter,
                        tangGranddaughter
                    ),
                    listOf(
                        uncleZengGrandson,
                        zengGrandson,
                        zengGranddaughterInLaw,
                        zengGranddaughter
                    ),
                    listOf(uncleXuanGrandson, xuanGrandson, xuanGranddaughter),
                    listOf(uncleLaiGrandson, laiGrandson, laiGranddaughter),
                    listOf(uncleKunGrandson, kunGrandson, kunGranddaughter),
                    listOf(uncleRengGrandson, rengGrandson, rengGranddaughter),
                    listOf(uncleYunGrandson, yunGrandson, yunGranddaughter),
                    listOf(uncleErGrandson, erGrandson, erGranddaughter)
                )
            }
        }
    }

    /**
     * 分享中心人物
     * @param personId 点人id
     */
    fun visitPersion(
        lifecycleOwner: LifecycleOwner,
        personId: String?
    ) {
        // A null or blank id does nothing.
        if (personId.isNullOrBlank()) return

        liveDataGet<InvistPersionModel>(
            GetGenUrlApi(personId),
            lifecycleOwner = lifecycleOwner,
            showDialog = true
        ).observe(lifecycleOwner) {
            // Sharing only happens after a 200 response with a non-null result; the thumbnail and
            // ShareAction both use whichever activity is on top when the reply arrives.
            val item = it?.result ?: return@observe
            //封装在web页面中。
            val web = UMWeb(item.url)
            //对web页面添加标题
            web.setTitle(item.title)
            //对web页面添加图片
            web.setThumb(UMImage(ActivityUtils.getTopActivity(), item.thumbnail))
            //对web页面添加描述
            web.setDescription(item.describe)
            //创建ShareAction
            ShareAction(ActivityUtils.getTopActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN) //传入平台
                .withMedia(web)
                .share() //执行分享
        }

    }


}
