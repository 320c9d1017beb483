/*
 * Persists app settings and the logged-in user's profile in one private SharedPreferences file,
 * writing each value synchronously through a shared editor with commit. Structured values are
 * stored as JSON strings through Gson. Setting the profile pushes the result to UserModelManager,
 * and setting the elderly flag also emits it on elderlyFlow, so observers see changes without
 * polling.
 */
package com.telsalix.app_bxy_common.utils

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.model.share.ShareToAppModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.Utils

/**
 * 保存数据到SP
 *
 */
object DbUtil {
    private val prefs =
        Utils.getApp()
            .getSharedPreferences("EmptyUI", Context.MODE_PRIVATE)

    /**
     * Every setter reuses this one editor and commits each put at once, so a write blocks the
     * caller until it is stored.
     */
    private val prefsEditor = prefs.edit()

    private var shareToAppModel: ShareToAppModel? = null

    private var imType: String? = null

    var cachedValue: String? = null

    /**
     * Filled by setUserInfo and checked first by getUserInfo, so a profile that has been set is
     * returned without parsing prefs.
     */
    private var cachedUserInfo: UserModel.UserInfo? = null

    private val userInfoKey = "userInfo"

    private val shareAppModelKey = "shareAappModel"

    private val imTypeKey = "ImType"

    private val surnameSearchHistoryKey = "surnameSearchHistory"

    private val isShowWarnKey = "isShowWarn"

    fun setSurnameSearchHistory(value: ArrayList<String>) {
        // Only the first 50 entries are kept, so a list of 60 stores items 0 to 49.
        prefsEditor.putString(surnameSearchHistoryKey, gson.toJson(value.take(50))).commit()
    }

    fun getSurnameSearchHistory(): ArrayList<String> {
        val s = prefs.getString(surnameSearchHistoryKey, "")
        return try {
            // An absent key yields an empty string, which Gson parses to null, so the fallback
            // returns an empty list; malformed JSON lands in the catch with the same result.
            gson.fromJson(s, SurnameListType().type) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    fun setShowWarn(isShow: Boolean) {
        prefsEditor.putBoolean(isShowWarnKey, isShow).commit()
    }

    fun isShowWarn(): Boolean = prefs.getBoolean(isShowWarnKey, false)

    fun setUserInfo(userInfo: UserModel.UserInfo?) {
        cachedUserInfo = userInfo

        if (userInfo == null) {
            // Null is stored as the JSON of an empty string, which is not itself empty, so a later
            // uncached read reaches parsing and yields null only through the catch.
            prefsEditor.putString(userInfoKey, gson.toJson("")).commit()
        } else {
            prefsEditor.putString(userInfoKey, gson.toJson(userInfo)).commit()
        }

        // 更新Live数据
        UserModelManager.getInstance().userInfoLiveData.value = getUserInfo()
    }

    fun getUserInfo(): UserModel.UserInfo? {
        if (cachedUserInfo != null) return cachedUserInfo

        val userInfo = prefs.getString(userInfoKey, "")
        if (userInfo.isNullOrEmpty()) {
            return null
        }

        return try {
            gson.fromJson(userInfo, UserModel.UserInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private var gson = Gson()

    /**
     * 清除用户数据
     */
    fun clearUserInfo() {
        setUserInfo(null)
    }

    private var elderly: Boolean? = null
    private val elderlyModelKey = "elderlyModel"

    fun setElderly(enabled: Boolean?) {
        elderly = enabled
        val value = when (enabled) {
            true -> "1"
            false -> "0"
            else -> null
        }
        // A null value clears the entry, so getElderly returns null again.
        prefsEditor.putString(elderlyModelKey, value).commit()
        // emit suspends, so it runs in a coroutine; the flow has no replay, so only current
        // collectors get the value and later ones must call getElderly.
        GlobalScope.launch {
            elderlyFlow.emit(enabled)
        }
    }

    fun getElderly(): Boolean? {
        val value = prefs.getString(elderlyModelKey, null)
        return when (value) {
            "1" -> true
            "0" -> false
            else -> null
        }
    }

    val elderlyFlow = MutableSharedFlow<Boolean?>()

    fun setShareToAppModel(model: ShareToAppModel?) {
        shareToAppModel = model
        if (model == null) {
            prefsEditor.putString(shareAppModelKey, "").commit()
        } else {
            prefsEditor.putString(shareAppModelKey, GsonUtils.toJson(model)).commit()
        }
    }

    fun getShareToAppModel(): ShareToAppModel? {
        val json = prefs.getString(shareAppModelKey, "")
        return if (json.isNullOrEmpty()) {
            null
        } else GsonUtils.fromJson(json, ShareToAppModel::class.java)
    }

    fun setImType(type: String?) {
        imType = type
        prefsEditor.putString(imTypeKey, type).commit()
    }

    fun getImType(): String? {
        // Reads prefs, not the imType field; a key that was never set, or was set to null and so
        // cleared, gives an empty string.
        return prefs.getString(imTypeKey, "")
    }

    /**
     * The subclass captures List<String> as a runtime type so Gson can build the history list.
     */
    class SurnameListType : TypeToken<List<String>>() {}
}
