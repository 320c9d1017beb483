/*
 * Wraps one Info record under result; Info extends BaseObservable so data-binding layouts can
 * observe it, but only coverUrl raises a change notification, so bound views refresh only when
 * coverUrl is reassigned.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR
import kotlinx.parcelize.Parcelize

class GenInfoModel(
    val result: Info
) : BaseModel() {
    @Parcelize
    class Info() : BaseObservable(), Parcelable {
        var coverUrl: String? = null
            set(value) {
                field = value
                // The field is written before notifying through the generated BR id, so observers
                // that re-read coverUrl see the new value.
                notifyPropertyChanged(BR.coverUrl)
            }
        var coverId: String? = null
        var name: String? = null
        var subtitle: String? = null
        var introduction: String? = null
        var versions: String? = null
        //始迁祖
        var shiQianZu: String? = null
        var rootName: String? = null
            get() {
                // A missing value reads as the fixed placeholder text, so callers never get null
                // from this getter.
                return field ?: "暂无"
            }
        var rootGen: Int? = null
        var rootMaxGen: Int? = null
        var branch: String? = null
        var villageNumber: String? = null
        var areaName: String? = null

        var level1: String? = null
        var level2: String? = null
        var level3: String? = null
        var level4: String? = null
        var level5: String? = null
    }
}
