/*
 * A parcelable, data-binding-observable record of one person in a family tree. It holds identity,
 * parent and mate links, addresses, dates, display flags and a role. Several values are computed
 * on each read from the relation key `groupField`, which is resolved through
 * `GroupTypeEnums.getEnums`; these are the title, the level and whether adding is shown. Many
 * setters call `notifyPropertyChanged(BR._all)`, so any change refreshes every bound property at
 * once. `getAddApi` and `getAddPersonApi` turn the current field values into request objects.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.AppUtils
import com.google.gson.annotations.SerializedName
import com.telsalix.app_bxy_common.BR
import com.telsalix.app_bxy_common.api.AddNewPersonApi
import com.telsalix.app_bxy_common.api.AddPersionApi
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.utils.UserModelManager
import kotlinx.parcelize.Parcelize

@Parcelize
open class GenOnePersionInfoModel() : BaseObservable(), Parcelable {

    /**
     * A nested parcelable holder for a person's role in the tree, stored in `role`; every field is
     * a nullable string that starts out empty.
     */
    @Parcelize
    class SurnameTreeRoleVo() : Parcelable {

        var id: String? = ""

        var roleName: String? = ""

        var groupId: String? = ""

        var stId: String? = ""

        var roleId: String? = ""

        var rolePermissionValue: String? = ""

    }

    /**
     * Only non-null fields are copied, so a null here leaves the request's own default in place.
     * Several fields are renamed on the way: `groupId` becomes `id`, `groupField` becomes `field`,
     * `sid`/`sname` become `mateId`/`mateName`, and `middlePersionId` becomes `stId`.
     */
    open fun getAddApi(): AddNewPersonApi {
        return AddNewPersonApi().apply {
            this@GenOnePersionInfoModel.groupId?.let { id = it }
            this@GenOnePersionInfoModel.pid?.let { pid = it }
            this@GenOnePersionInfoModel.pname?.let { pName = it }
            this@GenOnePersionInfoModel.groupField?.let { field = it }
            this@GenOnePersionInfoModel.sid?.let { mateId = it }
            this@GenOnePersionInfoModel.sname?.let { mateName = it }
            this@GenOnePersionInfoModel.mid?.let { mid = it }
            this@GenOnePersionInfoModel.mname?.let { mName = it }
            this@GenOnePersionInfoModel.middlePersionId?.let { stId = it }
            this@GenOnePersionInfoModel.surname?.let { surname = it }
            // `name` and `surname` have getters that never return null, so these two always
            // assign; a blank value is sent as "".
            this@GenOnePersionInfoModel.name?.let { name = it }
            this@GenOnePersionInfoModel.birthExplain?.let { birthExplain = it }
            this@GenOnePersionInfoModel.birthday?.let { birthday = it }
            // `sort` is an Int here and is sent as text, for example 3 becomes "3".
            this@GenOnePersionInfoModel.sort?.let { sort = it.toString() }
            this@GenOnePersionInfoModel.relate?.let { relate = it }
            this@GenOnePersionInfoModel.birthData?.let { birthData = it }
            this@GenOnePersionInfoModel.dieData?.let { dieData = it }
        }
    }

    /**
     * Unlike `getAddApi`, every assignment is unconditional, so null fields overwrite the
     * request's values. `isExist`, `jurisdiction` and `versions` are unwrapped with `!!`.
     * `isExist` and `jurisdiction` start as null, so both must be set before this is called or it
     * throws NullPointerException.
     */
    open fun getAddPersonApi(): AddPersionApi? {
        return AddPersionApi().apply {
            // Stamps the request with the installed app's version code as reported by AppUtils.
            AppUtils.getAppVersionCode().let { appCode = it }
            name = this@GenOnePersionInfoModel.name
            surname = this@GenOnePersionInfoModel.surname
            surnameId = this@GenOnePersionInfoModel.surnameId
            alias = this@GenOnePersionInfoModel.alias
            birthday = this@GenOnePersionInfoModel.birthday
            birthData = this@GenOnePersionInfoModel.birthData
            dieData = this@GenOnePersionInfoModel.dieData
            dieTime = this@GenOnePersionInfoModel.dieTime
            id = this@GenOnePersionInfoModel.id
            introduction = this@GenOnePersionInfoModel.introduction
            memberType = this@GenOnePersionInfoModel.memberType
            mid = this@GenOnePersionInfoModel.mid
            mname = this@GenOnePersionInfoModel.mname
            pname = this@GenOnePersionInfoModel.pname
            pid = this@GenOnePersionInfoModel.pid
            nation = this@GenOnePersionInfoModel.nation
            groupId = this@GenOnePersionInfoModel.groupId
            picture = this@GenOnePersionInfoModel.picture
            relate = this@GenOnePersionInfoModel.relate
            // The middle-person link is sent under `relateId`, while `getAddApi` sends the same
            // value as `stId`.
            relateId = this@GenOnePersionInfoModel.middlePersionId
            mobilephone = this@GenOnePersionInfoModel.mobilephone
            hjDetail = this@GenOnePersionInfoModel.hjDetail
            currDetail = this@GenOnePersionInfoModel.currDetail
            // A null sort becomes an empty string rather than "null".
            sort = this@GenOnePersionInfoModel.sort?.toString() ?: ""
            idCard = this@GenOnePersionInfoModel.idCard
            usedname = this@GenOnePersionInfoModel.usedname
            isExist = this@GenOnePersionInfoModel.isExist!!
            sex = this@GenOnePersionInfoModel.sex
            jurisdiction = this@GenOnePersionInfoModel.jurisdiction!!
            versions = this@GenOnePersionInfoModel.versions!!
            hjProvince = this@GenOnePersionInfoModel.hjProvince
            hjCity = this@GenOnePersionInfoModel.hjCity
            hjDistrict = this@GenOnePersionInfoModel.hjDistrict
            hjStreet = this@GenOnePersionInfoModel.hjStreet
            hjStreetNum = this@GenOnePersionInfoModel.hjStreetNum
            currProvince = this@GenOnePersionInfoModel.currProvince
            currCity = this@GenOnePersionInfoModel.currCity
            currDistrict = this@GenOnePersionInfoModel.currDistrict
            currStreet = this@GenOnePersionInfoModel.currStreet
            currStreetNum = this@GenOnePersionInfoModel.currStreetNum
            sid = this@GenOnePersionInfoModel.sid
            // The person's own `userId` is sent as `husbandUserId`.
            husbandUserId = this@GenOnePersionInfoModel.userId
            deathExplain = this@GenOnePersionInfoModel.deathExplain
            cemeteryExplain = this@GenOnePersionInfoModel.cemeteryExplain
            birthExplain = this@GenOnePersionInfoModel.birthExplain
        }
    }

    var sex: Int = 1

    var stId: String? = null

    var id: String? = null

    // 父id
    var pid: String? = null
    // 父姓名
    var pname: String? = null
        set(value) {
            // Notifies even when the value is unchanged, unlike the setters guarded by an equality
            // check.
            field = value;notifyPropertyChanged(BR._all)
        }

    var userId: String? = null

    /**
     * A non-empty value makes `isFromOutWoman` true, and `getAddApi` forwards it as `mateId`.
     */
    @Deprecated("新的球已经废弃，后续会移除，直接用id")
    var sid: String? = null
    var sname: String? = null
        set(value) {
            // The equality guard skips the field write and the notification when the same value is
            // assigned again.
            if (field == value) return; field = value;notifyPropertyChanged(BR._all)
        }

    var mid: String? = null
    var mname: String? = null
        set(value) {
            if (field == value) return; field = value; notifyPropertyChanged(BR._all)
        }

    var picture: String? = null

    var name: String? = null
        get() {
            // Null or whitespace-only values are read back as "", so readers never get null; a
            // stored "  " reads as "".
            return if (!field.isNullOrBlank()) field else ""
        }
        set(value) {
            field = value;  notifyPropertyChanged(BR._all)
        }

    var surname: String? = null
        get() {
            return if (!field.isNullOrBlank()) field else ""
        }
        set(value) {
            field = value  ; notifyPropertyChanged(BR._all)
        }
    var call: String? = null

    var jurisdiction: Int? = null

    /**
     * Starts at -1 rather than null, so `getAddPersonApi` can unwrap it without throwing unless
     * null is assigned explicitly.
     */
    var versions: Int? = -1
    //是否现存
    var isExist: Int? = null
        set(value) {
            field = value;  notifyPropertyChanged(BR._all)
        }

    var isFollow: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var fansNum: String? = null

    var followNum: String? = null

    //是否锁定
    var isLock: Int = 0

    var memberType: String? = null

    //代数
    var generation: Int? = null

    var gname: String? = null

    var activeTime: String? = null

    var select: Int? = 0

    /**
     * A read-only reference to a mutable list, so deeds are changed in place and the list itself
     * is never replaced.
     */
    val deeds: MutableList<DeedModel> = mutableListOf()
    /**
     * 处理人物可编辑状态
     *
     * true 可编辑
     * false 不可编辑
     *
     * */
    var isEdit: Boolean = false

    /**
     * Open so a subclass can override the edit check; here it simply mirrors `isEdit`.
     */
    open val idEdit2: Boolean
        get() {
            return isEdit
        }

    var isDelete: Int = 0

    /**
     * 按成员关系返回的提示标题
     * */
    var specialTitle = "提示"
        get() {
            // The backing field is never read, so assigning `specialTitle` has no visible effect.
            // Each read recomputes the title from `groupTypeEnum`, and only daughter, son and
            // myWife get a special text.
            return when (groupTypeEnum) {
                GroupTypeEnums.daughter -> " ◆ 恭喜喜得千金 恭祝弄瓦之喜 ◆ "
                GroupTypeEnums.son -> " ◆ 闻君喜得贵子 恭祝弄璋之喜 ◆ "
                GroupTypeEnums.myWife -> {
                    " ◆ 恭喜郎才女貌 瓜瓞延绵 ◆ "
                }
                else -> "提示"
            }
        }

    // 按成员关系返回的层级，未知关系为 5
    var level: Int = 1
        get() {
            // The value is recomputed on every read and assignments are ignored: 1 for myself, 4
            // for the large blood-relation group including son, daughter and sisters, 3 for the
            // listed in-law entries, 2 for myWife and the listed mother entries. Anything else,
            // including a null enum, gives 5.
            return when (groupTypeEnum) {
                GroupTypeEnums.myself -> {
                    1
                }

                GroupTypeEnums.father,
                GroupTypeEnums.brother,
                GroupTypeEnums.zengGrandfather,
                GroupTypeEnums.uncle,
                GroupTypeEnums.uncleGrandfather,
                GroupTypeEnums.tangGrandfather,
                GroupTypeEnums.tangUncle,
                GroupTypeEnums.aunt,
                GroupTypeEnums.grandfather,
                GroupTypeEnums.uncleZengGrandfather,
                GroupTypeEnums.tangUncleZengGrandfather,
                GroupTypeEnums.tangAunt,
                GroupTypeEnums.zuAunt,
                GroupTypeEnums.tangZuAunt,
                GroupTypeEnums.zengZuAunt,
                GroupTypeEnums.gaoGrandAunt,
                GroupTypeEnums.tianZuGu,
                GroupTypeEnums.lieZuGu,
                GroupTypeEnums.taiZuGu,
                GroupTypeEnums.yuanZuGu,
                GroupTypeEnums.gaoGrandfather,
                GroupTypeEnums.tianZu,
                GroupTypeEnums.lieZu,
                GroupTypeEnums.taiZu,
                GroupTypeEnums.yuanZu,
                GroupTypeEnums.shuBoGaoGrandfather,
                GroupTypeEnums.shuBoLieZu,
                GroupTypeEnums.shuBoTaiZu,
                GroupTypeEnums.shuBoYuanZu,
                GroupTypeEnums.shuBoTianZu,
                GroupTypeEnums.tangShuBoGaoGrandfather,
                GroupTypeEnums.tangShuBoLieZu,
                GroupTypeEnums.tangShuBoTaiZu,
                GroupTypeEnums.tangShuBoTianZu,
                GroupTypeEnums.biZu,
                GroupTypeEnums.sisters,
                GroupTypeEnums.son, GroupTypeEnums.daughter -> {
                    4
                }

                GroupTypeEnums.youngerBrotherWife,
                GroupTypeEnums.daughterInLaw,
                GroupTypeEnums.brotherWife,
                GroupTypeEnums.zengGranddaughterInLaw,
                GroupTypeEnums.uncleWife,
                GroupTypeEnums.grandDaughterInLaw -> {
                    3
                }
                GroupTypeEnums.myWife,
                GroupTypeEnums.mother,
                GroupTypeEnums.grandmother,
                GroupTypeEnums.zengGrandmother,
                GroupTypeEnums.gaoGrandMother,
                GroupTypeEnums.yuanZuMu,
                GroupTypeEnums.taiZuMu,
                GroupTypeEnums.lieZuMu,
                GroupTypeEnums.tianZuMu -> {
                    2
                }
                else -> {
                    5
                }
            }
        }

    var generationText: String? = ""

    //成员关系
    var groupField: String? = ""
        get() {
            return field
        }

    /**
     * Resolved anew from `groupField` on each access, so changing `groupField` immediately changes
     * `level`, `specialTitle` and `isShowAdd`. When `getEnums` returns null, those `when` branches
     * fall through to their defaults.
     */
    val groupTypeEnum: GroupTypeEnums?
        get() = GroupTypeEnums.getEnums(groupField)

    var groupCall: String? = ""

    var groupId: String? = null

    var type: Int = 1

    var middlePersionId: String? = ""

    var areaName: String? = null

    var villageNumber: String? = null

    var currProvince: String? = ""

    var currCity: String? = ""

    var currDistrict: String? = ""

    var currStreet: String? = ""

    var currStreetNum: String? = ""

    var currAddress: String? = ""

    var currDetail: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var hjProvince: String? = ""

    var hjCity: String? = ""

    var hjDistrict: String? = ""

    var hjStreet: String? = ""

    var hjStreetNum: String? = ""

    var hjAddress: String? = ""
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR._all)
        }

    var hjDetail: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    //谱族Id主键
    var surnameId: String? = null

    var genealogyName: String? = null

    var mobilephone: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR._all)
        }

    var auDeed: String? = null
    var auDeed1 = 0

    var auIntroduction: String? = null
    var auIntroduction1 = 0

    var auBaseInfo: String? = null
    var auBaseInfo1 = 0

    var relate: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR._all)
        }

    var alias: String? = null

    var usedname: String? = null

    var sort: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }
    /**
     * Kept separately from the Int `sort`, and neither request builder reads it.
     */
    var sortStr: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR._all)
        }

    var sstatus: Int = 0

    var remark: String? = null

    var openTime: String? = null

    var izLook: Int? = null

    var introduction: String? = null
        get() {
            return field
        }

    /**
     * Ignores its backing field; true when `introduction` is null or "", but false for
     * whitespace-only text.
     */
    var isIntroductionEmpty: Boolean = true
        get() {
            return introduction.isNullOrEmpty()
        }

    var birthExplain: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }
    var deathExplain: String? = null
    var cemeteryExplain: String? = null

    var dieTime: String? = null

    var birthday: String? = null

    var address: String? = null

    var nation: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR._all)
        }

    var isCreateRecall: Boolean = false

    var needPay: Boolean = false

    /**
     * Under Gson, the JSON key `reAvatar` fills this property.
     */
    @SerializedName("reAvatar")
    var recommendAvatarBg: String? = null

    var isMyself: Boolean? = false

    var isEditSex: Int = 0

    // 本人及直系父祖不显示添加
    var isShowAdd: Boolean = false
        get() {
            // A fresh list is built on each read. Only the listed direct-line entries hide the add
            // action, so a null or unknown relation shows it.
            return groupTypeEnum !in mutableListOf(
                GroupTypeEnums.myself,
                GroupTypeEnums.father,
                GroupTypeEnums.grandfather,
                GroupTypeEnums.zengGrandfather,
                GroupTypeEnums.gaoGrandfather,
                GroupTypeEnums.tianZu,
                GroupTypeEnums.lieZu,
                GroupTypeEnums.taiZu,
                GroupTypeEnums.yuanZu,
                GroupTypeEnums.biZu
            )
        }
    var isShowBindHusbang: Boolean = false

    var isShowInvite: Boolean = false
        get() {
            // True whenever the person has no linked `userId`, whether it is null or "".
            return userId.isNullOrEmpty()
        }

    var motherInfo: GenOnePersionInfoModel? = null

    val mateGenealogy: GenOnePersionInfoModel? = null
        get() {
            return field
        }

    val matherGenealogy: GenOnePersionInfoModel? = null

    var mates: List<GenOnePersionInfoModel>? = null

    var spouses: List<GenOnePersionInfoModel>? = null

    var role: SurnameTreeRoleVo? = null

    var isIdSelf = false
        get() {
            // True only when `userId` is non-null and equals the id of the user held by
            // `UserModelManager`. If no user info is loaded the comparison is against null, so the
            // result stays false.
            var result = false
            userId?.let {
                if (it == UserModelManager.getInstance().userInfo?.id) {
                    result = true
                }
            }
            return result
        }

    var isWomen: Boolean = false
        get() = sex == SexEnum.WOMAN.flag

    /**
     * Starts as an empty `DateModel` instead of null, so `getAddApi` forwards a date object unless
     * null is assigned explicitly.
     */
    var dieData: DateModel? = DateModel()
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var birthData: DateModel? = DateModel()
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var isFromOutWoman: Boolean = false
        get() {
            // True whenever the deprecated `sid` is non-empty; the setter has no effect.
            return !sid.isNullOrEmpty()
        }

    var isSelf: Boolean = false
        get() {
            // Compares the raw `groupField` text with "myself" instead of going through
            // `groupTypeEnum`; a null `groupField` gives false.
            return groupField.equals("myself")
        }

    var idCard: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR._all)
        }

    var isGroupEdit: Boolean = false
}
