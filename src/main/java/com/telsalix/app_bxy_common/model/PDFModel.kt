/*
 * Parcelable response wrapper whose only own field is an optional string result.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PDFModel(
    var result: String? = null
) : BaseModel(), Parcelable
