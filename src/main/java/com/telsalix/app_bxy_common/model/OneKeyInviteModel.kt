/*
 * Parcelable response wrapper carrying one-key invite data as an optional InviteInfo result.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OneKeyInviteModel(
    var result: InviteInfo? = null
) : BaseModel(), Parcelable
