/*
 * Maps status codes 0 to 3 to entries that carry a display label and a mipmap icon resource;
 * Grounding and Public share the same icon.
 */
package com.telsalix.app_bxy_common.model.evrotra

import com.telsalix.app_bxy_common.R

enum class StatusTypeEnum (val id:Int, val info: String,val image:Int){

    Grounding(0,"已上架",R.mipmap.ic_warn_state_public),
    OffShelf(1,"已下架",R.mipmap.ic_warn_state_off),
    Public(2,"已公开",R.mipmap.ic_warn_state_public),
    Private(3,"待公开",R.mipmap.ic_warn_state_private);


    fun getEnum(id: Int): StatusTypeEnum {
        for (objective in values()) {
            if (objective.id == id) {
                return objective
            }
        }
        // Unknown codes fall back to Public (id 2), not to the first entry, so an id of 7 yields
        // Public.
        return Public
    }
}
