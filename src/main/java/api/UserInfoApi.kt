/*
 * Declares a suspending Retrofit GET call that returns PersonDetailModel wrapped in APIModel,
 * added to the GenealogyApi calls it extends.
 */
package api

import com.ellario.app_im.model.PersonDetailModel
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.http.GenealogyApi
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The argument named token is sent as the toUserId query parameter.
 */
interface UserInfoApi:GenealogyApi {
    //获取用户信息
    @GET("/api/mine/getUserInfoByToken")
    suspend fun getUserInfo(@Query("toUserId") token: String): APIModel<PersonDetailModel>
}
