/*
 * Describes HTTP endpoints as a Retrofit service: admin roles and their permissions, family news,
 * celebrity and member lists, comments with likes and reports, sharing, and the tree lock. Each
 * method is a suspend function, so callers run it from a coroutine and get the decoded body
 * wrapped in APIModel. Most arguments travel as URL query parameters, and paged lists take a page
 * index plus a size that defaults to 20, or 10 for comments. Instances come from
 * ApiServiceFactory.createService, which binds the interface to a base URL.
 */
package app.service

import com.ellario.app_council.fragment.genball_search.Record
import com.ellario.app_council.model.AddLimitResultModel
import com.ellario.app_council.model.AddMemberLimitModel
import com.ellario.app_council.model.CelebrityModel
import com.ellario.app_council.model.CommentModel2
import com.ellario.app_council.model.CommentResultModel
import com.ellario.app_council.model.ManageAddModel
import com.ellario.app_council.model.ManageModel
import com.ellario.app_council.model.ManageResultModel
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.http.BaseApiService
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.model.ShareModel
import java.util.ArrayList
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface GenealogyApi : BaseApiService {
    /**
     * Passing the default null omits the id parameter entirely, so the request reaches the server
     * with no id.
     */
    @GET("/api/genealogy/family/delFamilyDt")
    suspend fun deleteFamilyDt(
        @Query("id") familyDtId: String? = null,
    ): APIModel<String>

    /**
     * Unlike getJurisdiction below, this v2 endpoint also needs stId, and both decode into
     * AddLimitResultModel.
     */
    @GET("/api/surname/role/v2/getAllGroupAdmin/jurisdiction")
    suspend fun getAllGroupAdminJurisdiction(
        @Query("id") id: String,
        @Query("stId") stId: String,
    ): APIModel<AddLimitResultModel>

    @GET("/api/surname/role/genealogy/jurisdiction")
    suspend fun getJurisdiction(
        @Query("id") id: String,
    ): APIModel<AddLimitResultModel>

    @GET("/api/surname/role/deleteGroupAdmin")
    suspend fun deleteGroupAdmin(
        @Query("id") id: String,
        @Query("stId") stId: String
    ): APIModel<String>

    /**
     * Role and permission edits are sent as GET requests that carry the change in the query
     * string, with stId on each.
     */
    @GET("/api/surname/role/editGroupAdmin/role")
    suspend fun editGroupAdminRole(
        @Query("id") id: String,
        @Query("roleKey") roleKey: String,
        @Query("stId") stId: String,
    ): APIModel<String>

    @GET("/api/surname/role/editGroupAdmin/jurisdiction")
    suspend fun editGroupAdminJurisdiction(
        @Query("id") id: String,
        @Query("permissionValue") permissionValue: String,
        @Query("stId") stId: String,
    ): APIModel<String>

    @GET("/api/surname/role/family/role/list")
    suspend fun listFamilyRoles(
        @Query("id") id: String,
    ): APIModel<ArrayList<AddMemberLimitModel>>

    /**
     * sort is sent as a String here, while editDt takes sort as an Int.
     */
    @GET("/api/surname/role/v2/addGroupAdmin")
    suspend fun addGroupAdmin(
        @Query("id") id: String,
        @Query("roleKey") roleKey: String,
        @Query("rolePermissionValue") rolePermissionValue: String,
        @Query("sort") sort: String,
        @Query("stId") stId: String
    ): APIModel<String>

    /**
     * A call such as obtainGroupAdminPage(id, 2, type = 1) sends id, pageIndex=2, pageSize=20 and
     * type=1 as query parameters, with no name.
     */
    @GET("/api/surname/role/obtainGroupAdminPage")
    suspend fun obtainGroupAdminPage(
        @Query("id") id: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: Int,
        @Query("name") name: String? = null,
    ): APIModel<BaseListModel<ArrayList<ManageModel>>>

    @GET("/api/surname/role/query/trees")
    suspend fun queryTrees(
        @Query("id") id: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: Int,
        @Query("name") name: String? = null,
    ): APIModel<BaseListModel<ArrayList<ManageAddModel>>>

    /**
     * A POST with no body, because id and stId both go in the query string.
     */
    @POST("/api/surname/role/makeover/super/admin")
    suspend fun transferSuperAdmin(
        @Query("id") id: String,
        @Query("stId") stId: String,
    ): APIModel<String>

    /**
     * The static header is added to every request this method makes, and key is sent only when it
     * is non-null.
     */
    @GET("/api/genealogy/family/getCelebrityList")
    @Headers("Content-Type:application/json;charset=utf-8")
    suspend fun getCelebrityList(
        @Query("groupId") groupId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("key") key: String? = null
    ): APIModel<BaseListModel<ArrayList<ManageAddModel>>>

    /**
     * type is a String here, while listMembers and getMemberInfo take an Int type.
     */
    @GET("/api/genealogy/family/getFamilyDtList")
    suspend fun listFamilyDt(
        @Query("groupId") groupId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: String,
        @Query("key") key: String? = null
    ): APIModel<BaseListModel<ArrayList<CelebrityModel>>>

    @GET("/api/genealogy/family/getMrInfo")
    suspend fun getMemberInfo(
        @Query("dtId") dtId: String,
        @Query("type") type: Int
    ): APIModel<CelebrityModel>

    /**
     * The defaults let listMembers(groupId, 1) request page 1 with pageSize=20, type=1 and no key.
     */
    @GET("/api/genealogy/family/getMrList")
    suspend fun listMembers(
        @Query("groupId") groupId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: Int = 1,
        @Query("key") key: String? = null
    ): APIModel<BaseListModel<ArrayList<CelebrityModel>>>

    @GET("/api/genealogy/family/pl/del")
    suspend fun deleteComment(
        @Query("id") familyDtId: String,
    ): APIModel<String>

    /**
     * Takes firstPlId and plId together with paging, 10 per page by default, and plIds is sent
     * only when it is non-null.
     */
    @GET("/api/genealogy/family/pl/open")
    suspend fun openCommentPage(
        @Query("firstPlId") firstPlId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("plId") plId: String,
        @Query("plIds") plIds: String? = null,
    ): APIModel<CommentResultModel>

    @GET("/api/surname/role/v2/obtainGroupAdmin")
    suspend fun obtainGroupAdminV2(
        @Query("id") id: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): APIModel<ManageResultModel>

    @POST("/api/genealogy/family/addCommendLike")
    suspend fun addCommentLike(
        @Query("id") id: String,
        @Query("type") type: Int
    ): APIModel<String>

    /**
     * reason travels in the URL, so Retrofit percent-encodes its text as a query value.
     */
    @POST("/api/genealogy/family/report")
    suspend fun reportRelation(
        @Query("relId") relId: String,
        @Query("reason") reason: String
    ): APIModel<String>

    @GET("/api/genealogy/family/getFamilyDtInfo")
    suspend fun getFamilyDtInfo(
        @Query("id") id: String,
        @Query("contentId") contentId: String? = null
    ): APIModel<CelebrityModel>

    @GET("/api/genealogy/activate/share/info")
    suspend fun getActivateShareInfo(
        @Query("id") id: String,
    ): APIModel<ShareModel>

    /**
     * The response body decodes as a ShareModel, the same type getActivateShareInfo returns.
     */
    @GET("/api/genealogy/family/delFamilyShareVo")
    suspend fun deleteFamilyShare(
        @Query("id") id: String,
        @Query("type") type: Int,
    ): APIModel<ShareModel>

    /**
     * In this form-encoded POST only content and life go in the request body as form fields, every
     * other argument goes in the query string, and any null argument is dropped. For example,
     * editDt("g1", "2", content = "text") posts content=text to a URL carrying groupId=g1&type=2.
     */
    @FormUrlEncoded
    @POST("/api/genealogy/family/editDt")
    suspend fun editDt(
        @Query("groupId") groupId: String,
        @Query("type") type: String,
        @Field("content") content: String? = null,
        @Query("id") id: String? = null,
        @Query("imgUrl") imgUrl: String? = null,
        @Field("life") life: String? = null,
        @Query("sendTime") sendTime: String? = null,
        @Query("showTime") showTime: String? = null,
        @Query("sort") sort: Int? = null,
        @Query("stId") stId: String? = null,
        @Query("subTitle") subTitle: String? = null,
        @Query("title") title: String? = null,
    ): APIModel<String>

    /**
     * pageIndex defaults to 1, so a bare searchMember(id, name) fetches page 1 with size 20.
     */
    @GET("/api/genealogy/star/search/member")
    suspend fun searchMember(
        @Query("id") id: String,
        @Query("name") name: String,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): APIModel<BaseListModel<ArrayList<Record>>>

    /**
     * content is sent in the query string, so Retrofit URL-encodes it, and plId is omitted when it
     * is null.
     */
    @POST("/api/genealogy/family/pl/add")
    suspend fun addComment(
        @Query("dtId") dtId: String,
        @Query("content") content: String,
        @Query("plId") plId: String? = null
    ): APIModel<CommentModel2>

    /**
     * Lists comments for dtId, 10 per page by default, with plIds added only when it is non-null.
     */
    @GET("/api/genealogy/family/pl/list")
    suspend fun listComments(
        @Query("dtId") dtId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("plIds") plIds: String? = null,
    ): APIModel<CommentResultModel>

    /**
     * Locks or unlocks the tree of groupId (the side menu's lock switch).
     */
    @POST("/api/family/council/lock")
    suspend fun switchLockState(
        @Query("groupId") groupId: String
    ): APIModel<Any>
}
