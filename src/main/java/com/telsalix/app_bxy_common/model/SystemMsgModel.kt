/*
 * Parcelable response wrapper whose result is a nullable SystemMsg list.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SystemMsgModel(val result: List<SystemMsg>? = null) : BaseModel(),Parcelable
