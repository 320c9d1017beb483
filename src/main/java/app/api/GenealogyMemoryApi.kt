/*
 * Declares the Retrofit endpoints for platform notices, memory collections and their items,
 * genealogy lookup and creation, share styles, deeds and the home hall, on top of those inherited
 * from GenealogyApi. ApiFactory turns the interface into a live proxy, and each answer comes back
 * wrapped in APIModel, with paged lists further wrapped in BaseListModel. Every method except
 * uploadMemoryFilesCall is a suspend function, so callers must invoke them from a coroutine. Plain
 * arguments travel as query strings, even on POST and PUT, while only createMemory, editMemory and
 * addMemoryItem send a JSON body. Paged lists take pageIndex and pageSize, and a few default
 * pageSize to 20.
 */
package app.api

import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.http.GenealogyApi
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.model.DeedModel
import com.telsalix.app_bxy_common.model.genealogy.GenMatchModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyCreateModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyFindHistoryModel
import com.telsalix.app_bxy_main.model.YunLimitModel
import com.telsalix.app_bxy_main.model.memory.FileItemModel
import com.telsalix.app_bxy_main.model.memory.MemoryCreateModel
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel
import com.telsalix.app_bxy_main.model.memory.MemoryEditModel
import com.telsalix.app_bxy_main.model.memory.MemoryFileAddModel
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel
import com.telsalix.app_bxy_main.model.memory.MemoryModel
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypePersonModel
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface GenealogyMemoryApi : GenealogyApi {

    // ====================== 平台相关接口 ======================
    /** 获取平台通知列表 */
    @GET("/api/index/platform/notice")
    suspend fun getPlatformNotices(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): APIModel<BaseListModel<ArrayList<com.telsalix.app_bxy_main.model.ProblemModel>>>

    /** 获取常见问题列表 */
    @GET("/api/index/common/problem")
    suspend fun getCommonProblems(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): APIModel<BaseListModel<ArrayList<com.telsalix.app_bxy_main.model.ProblemModel>>>

    // ====================== 回忆录相关接口 ======================
    /** 上传回忆录文件 */
    @Multipart
    @POST("/api/recall/upload")
    suspend fun uploadMemoryFiles(
        @Part files: ArrayList<MultipartBody.Part>
    ): APIModel<ArrayList<FileItemModel>>

    /**
     * Posts to the same multipart upload endpoint as uploadMemoryFiles but does not suspend: it
     * returns an unstarted Call, which the caller must run with execute (this blocks the current
     * thread) or with enqueue (this delivers the result to a callback). A Call can run only once,
     * so a retry needs clone. Each element of files becomes its own part of the request body.
     */
    @Multipart
    @POST("/api/recall/upload")
    fun uploadMemoryFilesCall(
        @Part files: ArrayList<MultipartBody.Part>
    ): Call<APIModel<ArrayList<FileItemModel>>>

    /** 创建回忆录 */
    @POST("/api/recall/create")
    @Headers("Content-Type: application/json")
    suspend fun createMemory(
        @Body model: MemoryCreateModel
    ): APIModel<String>

    /** 编辑回忆录 */
    @PUT("/api/recall/edit")
    @Headers("Content-Type: application/json")
    suspend fun editMemory(
        @Body model: MemoryEditModel
    ): APIModel<String>

    /** 删除回忆录 */
    @PUT("/api/recall/remove")
    suspend fun removeMemory(
        @Query("id") id: String
    ): APIModel<String>

    /** 获取回忆录列表 */
    @GET("/api/recall/list")
    suspend fun getMemoryList(
        @Query("stId") stId: String
    ): APIModel<ArrayList<MemoryModel>>

    /** 获取回忆录公开类型列表 */
    @GET("/api/recall/open/type")
    suspend fun getMemoryOpenTypes(): APIModel<ArrayList<MemoryOpenTypeModel>>

    /** 获取回忆录公开类型可选成员列表 */
    @GET("/api/recall/member/list")
    suspend fun getMemoryOpenTypePersonList(
        @Query("stId") stId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("keyword") keyword: String? = null,
        @Query("pageSize") pageSize: Int = 20
    ): APIModel<BaseListModel<ArrayList<MemoryOpenTypePersonModel>>>

    /** 获取回忆录详情 */
    @GET("/api/recall/group/details")
    suspend fun getMemoryDetail(
        @Query("id") id: String
    ): APIModel<MemoryDetailModel>

    /** 添加回忆录素材 */
    @POST("/api/recall/add/item")
    @Headers("Content-Type: application/json")
    suspend fun addMemoryItem(
        @Body model: MemoryFileAddModel
    ): APIModel<String>

    /** 点赞回忆录素材 */
    @PUT("/api/recall/item/like")
    suspend fun likeMemoryItem(
        @Query("itemId") itemId: String
    ): APIModel<String>

    /** 评论回忆录素材 */
    @PUT("/api/recall/item/comment")
    suspend fun commentMemoryItem(
        @Query("itemId") itemId: String,
        @Query("content") content: String
    ): APIModel<String>

    /** 删除回忆录素材 */
    @PUT("/api/recall/item/remove")
    suspend fun removeMemoryItems(
        @Query("itemIds") itemIds: String
    ): APIModel<String>

    /** 编辑回忆录素材 */
    @PUT("/api/recall/item/edit")
    suspend fun editMemoryItem(
        @Query("description") description: String,
        @Query("itemId") itemId: String
    ): APIModel<MemoryItemModel>

    /** 获取回忆录素材评论列表 */
    @GET("/api/recall/item/comment/list")
    suspend fun getMemoryItemCommentList(
        @Query("itemId") itemId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20
    ): APIModel<BaseListModel<ArrayList<com.telsalix.app_bxy_main.model.memory.MemoryCommentModel>>>

    /** 删除回忆录素材评论 */
    @PUT("/api/recall/item/comment/remove")
    suspend fun removeMemoryItemComment(
        @Query("commentId") commentId: String
    ): APIModel<String>

    // ====================== 族谱相关接口 ======================
    /** 创建族谱 */
    @POST("/api/genealogy")
    suspend fun createGenealogy(
        @Query("rootId") rootId: String?,
        @Query("stId") stId: String?
    ): APIModel<String>

    /** 获取用户姓氏 */
    @GET("/api/user/surname")
    suspend fun getUserSurname(
        @Query("name") name: String
    ): APIModel<String>

    /** 取消族谱授权 */
    @PUT("/api/genealogy/cancel/auth")
    suspend fun cancelGenealogyAuth(
        @Query("id") id: String
    ): APIModel<String>

    /** 获取查看过的族谱列表 */
    @GET("/api/mine/look/genealogy/list")
    suspend fun getLookedGenealogyList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): APIModel<BaseListModel<ArrayList<GenealogyFindHistoryModel>>>

    /** 按姓氏查找族谱 */
    @POST("/api/surname/genealogy/look")
    suspend fun lookSurnameGenealogy(
        @Query("keyName") keyName: String?,
        @Query("keyAddr") keyAddr: String?,
        @Query("keyPname") keyPname: String?,
        @Query("shiQianZuyAddr") shiQianZuyAddr: String?
    ): APIModel<GenMatchModel>

    /** 获取明星族谱匹配信息 */
    @GET("/api/genealogy/star/match/genealogy")
    suspend fun getStarMatchGenealogy(): APIModel<GenMatchModel>

    /** 移除明星名人事迹 */
    @POST("/api/genealogy/star/remove/deeds")
    suspend fun removeStarDeeds(
        @Query("id") id: String
    ): APIModel<Any>

    /** 获取创建族谱信息 */
    @GET("/api/genealogy/create/v6")
    suspend fun getGenealogyCreateInfo(): APIModel<GenealogyCreateModel>

    /** 获取首页Banner列表 */
    @GET("/api/index/banner/list")
    suspend fun getBannerList(): APIModel<ArrayList<com.telsalix.app_bxy_common.model.BannerItem>>

    // ====================== 分享相关 ======================
    /** 获取族谱样式 */
    @GET("/api/index/genealogy/style")
    suspend fun getGenealogyStyle(): APIModel<com.telsalix.app_bxy_common.model.ShareModel>

    /** 获取运势 */
    @GET("/api/index/getFortune")
    suspend fun getFortune(): APIModel<com.telsalix.app_bxy_common.model.ShareModel>

    // ====================== 事迹相关接口 ======================
    /** 获取明星名人事迹列表 */
    @GET("/api/genealogy/star/member/deeds/list")
    suspend fun getMemberDeedsList(
        @Query("id") id: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("keyword") keyword: String?
    ): APIModel<BaseListModel<ArrayList<DeedModel.Item>>>

    // ====================== 首页相关接口 ======================
    /** 获取安卓大厅限制信息 */
    @GET("/api/index/android/hall")
    suspend fun getYunHall(
        @Query("channel") channel: String?,
        @Query("build") build: Int
    ): APIModel<YunLimitModel>
}
