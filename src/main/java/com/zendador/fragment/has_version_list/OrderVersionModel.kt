/*
 * Response model with no fields of its own beyond BaseModel.
 */
package com.zendador.fragment.has_version_list

import com.telsalix.app_bxy_common.model.BaseModel

class OrderVersionModel() :BaseModel() {
}
