/*
 * Declares the circle feature's HTTP endpoints as suspend functions, for feeds, occasions,
 * comments, messages, follows and posting, and Retrofit implements them when ApiServiceFactory
 * creates the service. Every call returns its payload wrapped in APIModel. Retrofit leaves out a
 * query parameter whose value is null, so optional filters such as dyIdList, title or plIds reach
 * the server only when set. Kotlin defaults fill page sizes and type codes when callers leave them
 * out.
 */
package circle.api

import com.ellario.app_circle.model.AttentionModel
import com.ellario.app_circle.model.CircleModel
import com.ellario.app_circle.model.CommentModel2
import com.ellario.app_circle.model.CommentResultModel
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.FollowResultModel
import com.ellario.app_circle.model.MessageResult
import com.ellario.app_circle.model.MessageUnReadModel
import com.ellario.app_circle.model.PersonDetailModel
import com.ellario.app_circle.model.ReleaseFriendResultModel
import com.ellario.app_circle.model.ReleaseTipModel
import com.ellario.app_circle.model.SpecialSessionDetailModel
import com.ellario.app_circle.model.SpecialSessionModel
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.http.GenealogyApi
import com.telsalix.app_bxy_common.model.ShareModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CircleApiService : GenealogyApi {

    /**
     * The Cache-Control header lets an HTTP cache reuse this response for up to 3600 seconds, so
     * repeat loads within an hour may not reach the server.
     */
    @GET("/api/dynamicRecommends/getDynamicFindPage")
    @Headers("Cache-Control: public, max-age=3600")
    suspend fun getFindPage(
        @Query("category") category: Int? = null,
        @Query("dyIdList") dyIdList: String? = null,
        @Query("htType") htType: String? = null,
        @Query("title") title: String? = null,
        @Query("type") type: Int = 1,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
    ): APIModel<CircleModel>

    /**
     * Both values go in the query string of a GET, so the device token ends up in the request URL.
     */
    @GET("/api/message/edit/tpnsToken")
    suspend fun updateTpnsToken(
        @Query("deviceToken") deviceToken: String,
        @Query("status") status: Int,
    ): APIModel<String>

    /**
     * pageSize is nullable, so passing null explicitly drops it from the query; omitting it sends
     * the default of 20.
     */
    @GET("/api/dynamicRecommends/sc/page")
    suspend fun getDynamicRecommendsPage(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("category") category: Int = 1,
        @Query("dyIdList") dyIdList: String? = null,
    ): APIModel<CircleModel>

    @GET("/api/dynamicRecommends/getHt")
    suspend fun getReleaseTips(): APIModel<ArrayList<ReleaseTipModel>>

    /**
     * occasionId is the only required filter, and title and dyIdList are optional.
     */
    @GET("/api/dynamicRecommends/find/occasionList")
    suspend fun getOccasionList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("occasionId") occasionId: String,
        @Query("title") title: String? = null,
        @Query("category") category: Int = 1,
        @Query("dyIdList") dyIdList: String? = null,
    ): APIModel<SpecialSessionDetailModel>

    /**
     * This POST carries no body, and all of its arguments travel as query parameters.
     */
    @POST("/api/dynamicRecommends/queryById/pl/list")
    suspend fun getCommentList(
        @Query("id") id: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("plIds") plIds: String? = null,
    ): APIModel<CommentResultModel>

    @GET("/api/dynamicRecommends/pl/del")
    suspend fun deleteComment(
        @Query("id") id: String,
    ): APIModel<String>

    @GET("/api/mine/getUserInfoByToken")
    suspend fun getUserInfoByToken(
        @Query("toUserId") toUserId: String,
    ): APIModel<PersonDetailModel>

    /**
     * The Kotlin parameter relId is sent under the query name id, not relId.
     */
    @POST("/api/dynamicRecommends/getDetailsById")
    suspend fun getDynamicDetails(
        @Query("id") relId: String,
        @Query("contentId") contentId: String? = null,
    ): APIModel<DynamicRecommendsModel>

    /**
     * Both firstPlId and plId are required, while plIds is optional and is left out when null.
     */
    @GET("/api/dynamicRecommends/pl/open")
    suspend fun openCommentReplies(
        @Query("firstPlId") firstPlId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("plId") plId: String,
        @Query("plIds") plIds: String? = null,
    ): APIModel<CommentResultModel>

    @POST("/api/dynamicRecommends/addCommendLike")
    suspend fun addCommentLike(
        @Query("type") type: Int,
        @Query("id") id: String,
    ): APIModel<String>

    /**
     * type is a String here, unlike the Int type codes used by the feed endpoints.
     */
    @GET("/api/message/list/v2")
    suspend fun getMessageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: String,
    ): APIModel<MessageResult>

    @GET("/api/dynamicRecommends/getUserList")
    suspend fun getUserList(
        @Query("keyword") keyword: String? = null,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
    ): APIModel<ReleaseFriendResultModel>

    @GET("/api/message/unread/numV2")
    suspend fun getUnreadCount(
        @Query("channel") channel: String,
    ): APIModel<MessageUnReadModel>

    @GET("/api/dynamicRecommends/recommendMyFollowList")
    suspend fun getRecommendedFollowList(): APIModel<ArrayList<AttentionModel>>

    /**
     * Paging for this endpoint uses pageNo instead of the pageIndex name used elsewhere in this
     * interface.
     */
    @GET("/api/mine/getMyFollowList")
    suspend fun getMyFollowList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: Int = 1,
    ): APIModel<FollowResultModel>

    @POST("/api/dynamicRecommends/sc/dynamic")
    suspend fun collectDynamic(
        @Query("dynamicId") dynamicId: String,
        @Query("type") type: Int,
    ): APIModel<String>

    /**
     * Unless the caller passes another value, type is sent as the literal string DYNAMIC.
     */
    @POST("/api/dynamicRecommends/report")
    suspend fun reportDynamic(
        @Query("relId") relId: String,
        @Query("reason") reason: String,
        @Query("type") type: String = "DYNAMIC",
    ): APIModel<String>

    @GET("/api/dynamicRecommends/index/findOccasion")
    suspend fun getOccasionIndex(): APIModel<ArrayList<SpecialSessionModel>>

    /**
     * The comment text travels URL-encoded in the query string. A null plId is left out, and a
     * non-null plId is sent with the new comment.
     */
    @POST("/api/dynamicRecommends/pl/add")
    suspend fun addComment(
        @Query("dyId") dyId: String,
        @Query("content") content: String,
        @Query("plId") plId: String? = null,
    ): APIModel<CommentModel2>

    @GET("/api/dynamicRecommends/bjqShareParam")
    suspend fun getShareParam(
        @Query("id") id: String,
    ): APIModel<ShareModel>

    /**
     * The caller must serialize the payload into the RequestBody, and the annotation sends it with
     * an application/json content type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/dynamicRecommends/addDynamicRecommends")
    suspend fun addDynamic(@Body body: RequestBody): APIModel<String>

    /**
     * rule and userId are required, while dyIdList is optional and is left out when null.
     */
    @GET("/api/dynamicRecommends/myList")
    suspend fun getMyDynamicList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("rule") rule: String,
        @Query("userId") userId: String,
        @Query("category") category: Int = 1,
        @Query("dyIdList") dyIdList: String? = null,
    ): APIModel<CircleModel>

    @POST("/api/dynamicRecommends/deleteDy")
    suspend fun deleteDynamic(@Query("id") id: String): APIModel<String>
    /**
     * type is passed through unchanged as a query value.
     */
    @POST("/api/dynamicRecommends/addUserFollow")
    suspend fun addUserFollow(@Query("toUserId") toUserId: String, @Query("type") type: Int): APIModel<String>

    /**
     * id and rule are sent as query parameters of a POST with no body.
     */
    @POST("/api/dynamicRecommends/editDynamicRule")
    suspend fun editDynamicRule
                (@Query("id") id: String, @Query("rule") rule: String):APIModel<String>
}
