/*
 * Parcelable response wrapper carrying one non-null SystemMsg as its result.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SystemMsgDetailModel(val result: SystemMsg) : BaseModel(),Parcelable
