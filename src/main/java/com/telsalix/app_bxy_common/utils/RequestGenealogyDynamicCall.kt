/*
 * Suspends on the API service's genealogy list request and returns its nullable APIModel wrapping
 * an ArrayList of GenealogyMyModel.
 */
package com.telsalix.app_bxy_common.utils

import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel

suspend fun requestGenealogyDynamicCall(): APIModel<ArrayList<GenealogyMyModel>>? {
    return APIManager.createApiService().getMineGenealogyList()
}
