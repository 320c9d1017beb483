/*
 * Declares the HTTP endpoints the app uses for family books, evrotra groups and their topics, user
 * settings, empowerment, uploads and downloads, as a Retrofit interface that a Retrofit instance
 * turns into a working client. Every method except getBookData and getVolumeData is a suspend
 * function that returns the decoded APIModel wrapper, or a raw body, directly. Those two return a
 * Call<String> that the caller must execute or enqueue and then parse. Most request data travels
 * as query strings; the exceptions are several JSON bodies, one form body and one multipart
 * upload. No method holds state, each call maps to one request, and no call order is enforced
 * here.
 */
package com.telsalix.app_bxy_common.http

import com.telsalix.app_bxy_common.model.AddGroupTableModel
import com.telsalix.app_bxy_common.model.AppVersionModel
import com.telsalix.app_bxy_common.model.BannerItem
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.model.BookSettingModel
import com.telsalix.app_bxy_common.model.DictModel
import com.telsalix.app_bxy_common.model.DynamicModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.KfModel
import com.telsalix.app_bxy_common.model.RichModel
import com.telsalix.app_bxy_common.model.ScarModel
import com.telsalix.app_bxy_common.model.StarMessageModel
import com.telsalix.app_bxy_common.model.StyleSettingModel
import com.telsalix.app_bxy_common.model.StyleValueSettingModel
import com.telsalix.app_bxy_common.model.book.BookVersionBook
import com.telsalix.app_bxy_common.model.book.EmpowerDetailModel
import com.telsalix.app_bxy_common.model.book.EmpowerUnitModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraCreateModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraGroupCreateModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraIntroModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraModelCanReadAllModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraModelCanReadModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraReportDetailModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraReportModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTimeModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel
import com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel
import com.telsalix.app_bxy_common.model.genealogy.GenMatchModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMatchAPIModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyRelationModel

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface GenealogyApi {

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call, and the body comes
     * back as an unparsed String. The version query is filled from the parameter named type.
     * fontScale defaults to 0.8, so getBookData("g1", "v") requests
     * ?groupId=g1&version=v&fontScale=0.8, while passing null for fontScale drops that key from
     * the URL.
     */
    @GET("/api/electronic/genealogy/v6/getGroupInfo")
    fun getBookData(
        @Query("groupId") groupId: String,
        @Query("version") type: String,
        @Query("fontScale") fontScale: Double? = 0.8
    ): Call<String>

    /**
     * Like getBookData, this hands back a Call<String> that must be run and parsed by the caller.
     * The parameter named type is sent as version, and volumeId is a required Int, so both keys
     * always appear.
     */
    @GET("/api/genealogy/book/volume/data")
    fun getVolumeData(
        @Query("version") type: String,
        @Query("volumeId") volumeId: Int
    ): Call<String>

    /**
     * The topicId argument goes out under the key id. Only pageSize is sent, with no page number,
     * so the request has no way to ask for a later page.
     */
    @GET("/api/topic/theme/list")
    suspend fun getThemeTopicList(
        @Query("id") topicId: String,
        @Query("pageSize") pageSize: Int
    ): APIModel<ArrayList<RecommendTopicModel>>?


    @POST("/api/setting/logout")
    suspend fun getLoginOut(@Query("type") type: Int = 1): APIModel<String>?

    @GET("/api/mine/getUserLink")
    suspend fun getUserLink(@Query("userId") userId: String): APIModel<ScarModel>?

    @GET("/api/index/android/list/popout")
    suspend fun getPopoutList(@Query("page") page: String): APIModel<ArrayList<BannerItem>>?

    @POST("/api/index/android/popout/click")
    suspend fun clickPopout(@Query("ids") ids: String, @Query("type") type: Int): APIModel<Any>?

    @GET("/api/index/evrotra/introduce")
    suspend fun getIndexEvrotraIntroduce(): APIModel<EvrotraIntroModel>?

    @GET("/api/evrotra/list")
    suspend fun getEvrotraList(
        @Query("pageNo") page: Int = 1,
        @Query("pageSize") limit: Int = 1000
    ): APIModel<EvrotraModel>?

    @GET("/api/evrotra/detail")
    suspend fun getEvrotraDetail(@Query("id") id: String): APIModel<EvrotraItemRecordsModel>?

    @GET("/api/evrotra/package/list")
    suspend fun getEvrotraPackageList(): APIModel<ArrayList<EvrotraPayItemModel>>?

    @GET("/api/evrotra/introduce")
    suspend fun getEvrotraIntroduce(): APIModel<EvrotraPayItemModel>?

    @POST("/api/evrotra/package/order")
    suspend fun orderEvrotraPackage(@Query("packageId") packageId: String): APIModel<String>?

    @GET("/api/evrotra/join")
    suspend fun joinEvrotra(
        @Query("id") id: String,
        @Query("type") type: Int
    ): APIModel<String>

    /**
     * The only argument is the group id, and the payload type is Any, so callers can rely only on
     * the wrapper's status fields, not on a typed result.
     */
    @GET("/api/evrotra/exit")
    suspend fun exitEvrotra(@Query("id") id: String): APIModel<Any>?

    @DELETE("/api/evrotra/remove")
    suspend fun removeEvrotra(@Query("id") id: String): APIModel<Any>?

    @GET("/api/evrotra/user/list")
    suspend fun getEvrotraGroupUserList(
        @Query("id") id: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): APIModel<BaseListModel<ArrayList<EvrotraUserModel>>>

    /**
     * This calls the same endpoint, parameter and return type as findEvrotraUserByPhone, so a
     * server change to this path affects both functions.
     */
    @GET("/api/evrotra/query/phone")
    suspend fun searchEvrotraUserByPhone(@Query("phone") phone: String): APIModel<ArrayList<EvrotraUserModel>>

    /**
     * Sends DELETE with the id as a query string and no request body, so the id is visible in the
     * URL.
     */
    @DELETE("/api/evrotra/user/remove")
    suspend fun removeEvrotraUser(@Query("id") id: String): APIModel<String>

    /**
     * The status comes back as a bare Int inside APIModel, and its meaning is decided by the
     * server, not by any constant declared here.
     */
    @GET("/api/evrotra/query/status")
    suspend fun getEvrotraStatus(@Query("id") id: String): APIModel<Int>

    /**
     * Both id and number are sent as strings, so a numeric code is passed in its text form, and
     * the result is a single EvrotraUserModel.
     */
    @GET("/api/evrotra/invitation")
    suspend fun getEvrotraInvitation(
        @Query("id") id: String,
        @Query("number") number: String
    ): APIModel<EvrotraUserModel>

    /**
     * Pairs a group id with the invited user's id; both are required and both go out as query
     * strings on a GET.
     */
    @GET("/api/evrotra/invite/user")
    suspend fun inviteEvrotraUser(
        @Query("id") id: String,
        @Query("userId") userId: String
    ): APIModel<String>

    /**
     * Unlike getEvrotraGroupUserList, this takes no group id and pages only with pageNo and
     * pageSize. These default to 1 and 20, so a bare call fetches the first twenty reports.
     */
    @GET("/api/evrotra/user/report/list")
    suspend fun getEvrotraGroupReportList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): APIModel<BaseListModel<ArrayList<EvrotraReportDetailModel>>>

    /**
     * This calls the same endpoint as searchEvrotraUserByPhone, so keep the two in step.
     */
    @GET("/api/evrotra/query/phone")
    suspend fun findEvrotraUserByPhone(@Query("phone") phone: String): APIModel<ArrayList<EvrotraUserModel>>

    /**
     * Takes a topic id plus required paging values with no defaults, and returns the paged list
     * typed as EvrotraUserModel entries.
     */
    @GET("/api/topic/browse/list")
    suspend fun getTopicBrowseList(
        @Query("id") id: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): APIModel<BaseListModel<ArrayList<EvrotraUserModel>>>


    /**
     * Both values go in the form body, not the URL. Confirmation comes first, so positional callers must
     * pass confirmPassword before newPassword.
     */
    @FormUrlEncoded
    @PUT("/api/setting/update/pwd")
    suspend fun updatePassword(
        @Field("affirmPassword") confirmPassword: String,
        @Field("password") newPassword: String
    ): APIModel<String>?

    @GET("/api/setting/send/code")
    suspend fun sendCode(@Query("mobile") phone: String): APIModel<String>

    /**
     * editType comes first and defaults to null, so a call that sets only content must name that
     * argument, since a String cannot fill the Int? slot. With editType null the type key is
     * omitted; for example, editUserInfo(content = "x") sends only ?content=x, with no request
     * body.
     */
    @PUT("/api/user/editInfo")
    suspend fun editUserInfo(
        @Query("type") editType: Int? = null,
        @Query("content") content: String
    ): APIModel<String>?

    @PUT("/api/user/bind/referrer")
    suspend fun bindReferrer(@Query("mobile") phone: String): APIModel<String>

    /**
     * Takes no arguments, so which user the link belongs to is left to whatever the request
     * already carries, such as headers added elsewhere in the client.
     */
    @GET("/api/user/referrer/link")
    suspend fun getReferrerLink(): APIModel<String>

    /**
     * The model is converted to the request body by the client's converter, and the explicit
     * Content-Type header declares it as JSON. The same path is used whether the group is new or
     * existing.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/evrotra/add/edit")
    suspend fun saveEvrotraGroup(@Body model: EvrotraGroupCreateModel): APIModel<Any>?

    @Headers("Content-Type: application/json")
    @POST("/api/topic/add/edit")
    suspend fun saveTopic(@Body model: EvrotraCreateModel): APIModel<Any>?


    @GET("/api/topic/over")
    suspend fun getOverTopic(@Query("id") topicId: String): APIModel<EvrotraModelCanReadModel>

    /**
     * Takes the same id argument as getOverTopic but hits a different path and decodes into
     * EvrotraModelCanReadAllModel. Unlike getOverTopic, its result type is nullable.
     */
    @GET("/api/topic/over/all")
    suspend fun getAllOverTopics(@Query("id") topicId: String): APIModel<EvrotraModelCanReadAllModel>?

    @GET("/api/topic/query/unread")
    suspend fun getUnreadTopicCount(@Query("pid") evrotraId: String): APIModel<Int>?

    @GET("/api/topic/detail")
    suspend fun getTopicDetail(@Query("id") topicId: String): APIModel<EvrotraTopicDetailModel>?

    @GET("/api/topic/list/time")
    suspend fun getTopicTimeList(
        @Query("pid") evrotraId: String,
        @Query("queryType") queryType: String
    ): APIModel<ArrayList<EvrotraTimeModel>>?

    @GET("/api/topic/list")
    suspend fun getEvrotraTopicList(
        @Query("pid") evrotraId: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("queryTime") date: String,
        @Query("queryType") queryType: String = "",
        @Query("type") type: Int = 1
    ): APIModel<BaseListModel<ArrayList<EvrotraTopicDetailModel>>>?

    @GET("/api/topic/setting/time")
    suspend fun setTopicTime(
        @Query("id") topicId: String,
        @Query("isOver") isOver: Int,
        @Query("time") time: Long?
    ): APIModel<String>

    /**
     * The wire keys are the annotation strings, so overType is sent as overtType. ids defaults to
     * null and is then left out; for example, getEvrotraUserAdd("t1", "2") requests
     * ?id=t1&overtType=2.
     */
    @GET("/api/topic/setting/over")
    suspend fun getEvrotraUserAdd(
        @Query("id") topicId: String,
        @Query("overtType") overType: String,
        @Query("ids") ids: String? = null
    ): APIModel<String>

    /**
     * Sends DELETE with the topic id in the query string; the String payload carries whatever text
     * the server returns.
     */
    @DELETE("/api/topic/remove")
    suspend fun removeTopic(@Query("id") topicId: String): APIModel<String>

    /**
     * Marks a group read with a GET that carries only the id, and the Any payload means only the
     * wrapper's status is of use.
     */
    @GET("/api/evrotra/click/read")
    suspend fun markEvrotraRead(@Query("id") id: String): APIModel<Any>?

    @PUT("/api/message/one/key/read")
    suspend fun getReadMessageAPIService(@Query("id") id: String? = null): APIModel<String>?

    @GET("/api/user/list/surname")
    suspend fun getSurnameList(@Query("name") name: String): APIModel<ArrayList<String>>?

    @POST("/api/genealogy/book/setting/save")
    @Headers("Content-Type: application/json")
    suspend fun saveBookSetting(@Body setting: BookSettingModel): APIModel<StyleValueSettingModel>?

    @GET("/api/common/list/dict")
    suspend fun getDictList(@Query("key") key: String): APIModel<ArrayList<DictModel>>?

    @GET("/api/evrotra/remove/before")
    suspend fun checkEvrotraRemovable(@Query("id") id: String): APIModel<String>?

    @GET("/bxyApi/bxyUser/getUserSig")
    suspend fun getUserSig(): APIModel<String>?

    @GET("/api/mine/service/list")
    suspend fun getServiceList(): APIModel<ArrayList<KfModel>>?


    @GET("/api/index/getMineGenealogy")
    suspend fun getMineGenealogyList(): APIModel<ArrayList<GenealogyMyModel>>?

    @GET("/api/genealogy/star/relation/list")
    suspend fun getRelationList(): APIModel<ArrayList<GenealogyRelationModel>>?

    @GET("/api/genealogy/book/list")
    suspend fun getBookList(@Query("groupId") groupId: String): APIModel<ArrayList<BookVersionBook>>

    /**
     * Takes no parameters and returns the full style set. getStyleValueList then narrows results
     * by a single value string.
     */
    @GET("/api/genealogy/book/style/list")
    suspend fun getStyleList(): APIModel<StyleSettingModel>?

    @GET("/api/genealogy/book/style/value/list")
    suspend fun getStyleValueList(@Query("value") value: String): APIModel<StyleValueSettingModel>?

    @GET("/api/genealogy/book/setting/info")
    suspend fun getBookSetting(
        @Query("groupId") groupId: String,
        @Query("volumeId") volumeId: Int
    ): APIModel<BookSettingModel>?

    @POST("/api/genealogy/star/v2/tablet/group/")
    suspend fun addTabletGroup(@Query("tabletId") tabletId: String): APIModel<AddGroupTableModel>?

    @Headers("Content-Type: application/json")
    @POST("/api/genealogy/star/match/genealogy/v5")
    suspend fun matchGenealogy(@Body model: GenealogyMatchAPIModel): APIModel<GenMatchModel>?

    @GET("/api/genealogy/query/make")
    suspend fun searchEmpowerUnits(
        @Query("name") name: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): APIModel<BaseListModel<ArrayList<EmpowerUnitModel>>>?

    @GET("/api/genealogy/empower/detail")
    suspend fun getEmpowerDetail(@Query("groupId") groupId: String): APIModel<EmpowerDetailModel>?

    @POST("/api/genealogy/empower/cancel")
    suspend fun cancelEmpower(@Query("groupId") groupId: String): APIModel<String>?

    @POST("/api/genealogy/empower/canceling")
    suspend fun cancelEmpowering(@Query("groupId") groupId: String): APIModel<String>?

    @POST("/api/genealogy/empower/back")
    suspend fun backEmpower(@Query("groupId") groupId: String): APIModel<String>?

    @POST("/api/genealogy/empower/history")
    suspend fun getEmpowerHistory(@Query("groupId") groupId: String): APIModel<ArrayList<EmpowerDetailModel>>?

    @Headers("Content-Type: application/json")
    @POST("/api/genealogy/empower")
    suspend fun submitEmpower(@Body body: RequestBody): APIModel<String>?

    @Multipart
    @POST("/api/common/upload/list")
    suspend fun uploadFiles(@Part file: ArrayList<MultipartBody.Part>): APIModel<String>?

    @GET("/api/genealogy/star/tablet/message")
    suspend fun getStarTabletMessages(
        @Query("groupId") groupId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("channel") channel: String?,
        @Query("build") build: String
    ): APIModel<BaseListModel<ArrayList<StarMessageModel>>>

    /**
     * Takes only the volume id, and the PDF result arrives as a String inside APIModel rather than
     * as a streamed file. That differs from downloadFile, which returns the raw body.
     */
    @GET("/api/genealogy/book/export/pdf")
    suspend fun exportBookPdf(@Query("volumeId") volumeId: Int): APIModel<String>

    /**
     * Uses PUT with only an id query and no body, so the new status is not chosen by the caller.
     */
    @PUT("/api/family/council/edit/repair/status")
    suspend fun updateCouncilRepairStatus(@Query("id") id: String): APIModel<Any>?

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody?

    @GET("/api/index/surname/origin")
    suspend fun getOriginPIService(
        @Query("surname") surname: String? = null,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20
    ): APIModel<BaseListModel<ArrayList<DynamicModel.ContentItem>>>

    /**
     * This path sits under /bxyApi rather than /api, and thanks to the leading slash it still
     * resolves from the host root. A null channel is omitted from the URL, while build is always
     * sent.
     */
    @GET("/bxyApi/baseUser/queryByChannel")
    suspend fun queryAppVersion(
        @Query("channel") channel: String?,
        @Query("build") build: String
    ): APIModel<AppVersionModel>?

    @POST("/api/setting/update/user/info/v2")
    suspend fun getUserInfoUpdate(
        @Query("avatar") avatar: String,
        @Query("name") name: String,
        @Query("nickname") nickname: String,
        @Query("sex") gender: Int,
        @Query("surname") surname: String,
        @Query("id") id: String?,
        @Query("backgroundImg") bg: String? = null,
        @Query("currProvince") province: String? = null,
        @Query("currCity") city: String? = null,
        @Query("introduction") intro: String? = null
    ): APIModel<String>?

    @Headers("Content-Type: application/json")
    @POST("/api/evrotra/report")
    suspend fun reportEvrotra(@Body model: EvrotraReportModel): APIModel<String>?

    @GET("/api/evrotra/report/detail")
    suspend fun getEvrotraReportDetail(@Query("id") reportId: String): APIModel<EvrotraReportDetailModel>?

    @POST("/api/setting/change/phone")
    suspend fun changePhone(
        @Query("mobile") phone: String,
        @Query("code") currentCode: String
    ): APIModel<String>?

    @POST("/api/im/report")
    suspend fun reportUser(
        @Query("targetId") messageId: String,
        @Query("reason") reason: String
    ): APIModel<String>?

    @GET("/api/evrotra/subscribe")
    suspend fun subscribeEvrotra(
        @Query("id") id: String,
        @Query("type") type: Int
    ): APIModel<Any>?

    @GET("/api/genealogy/star/member/details/userId")
    suspend fun getMemberDetails(@Query("userId") userId: String): APIModel<ArrayList<GenOnePersionInfoModel>>


    @GET
    suspend fun getRichContent(@Url url: String): APIModel<RichModel>?
}
