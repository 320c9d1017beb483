/*
 * Manages one book per group, cached as a JSON text file, and its images, which are downloaded to
 * files named by a hash of their URL and tracked in a Room table with a download flag. Menu and
 * genealogy edits load the whole BookModel, change it and rewrite the file; menu edits also raise
 * a per-group version string in SharedPreferences. A record should exist through saveImageRecords
 * before a download ends, because DownloadListener only sets the flag and posts the URL when it
 * finds a row for the file name.
 */
package com.telsalix.app_bxy_common.utils.book

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.facebook.common.util.HashCodeUtil
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnDownloadListener
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.database.GenBookPictureModel
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.RoomHelper
import com.telsalix.lib_common.utils.LiveDataBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

object BxyBookUtils {

    const val BOOK_VERSION_KEY = "book_version"
    const val BOOK_DATA_CHANGE = "BOOKDATACHANGE"
    const val BOOK_BASE_INFO_CHANGE = "BOOKBASEINFOCHANGE"
    const val BOOK_MENU1_CHANGE = "BOOK_MENU1_CHANGE"
    /**
     * A blank URL or group skips the download but still calls listener, so callers waiting on
     * completion go on; otherwise DownloadListener calls it after success or failure.
     */
    fun downloadImage(url: String, groupId: String, listener: (() -> Unit)? = null) {
        if (url.isBlank() || groupId.isBlank()) {
            listener?.invoke()
            return
        }
        val filePath = getImagePath(url)
        var file = File(filePath)
        EasyHttp.download(ApplicationLifecycle.getInstance()).file(file!!)
            .url(url).listener(DownloadListener(
                groupId,
                url,
                listener
            ))
            .start()
    }

    /**
     * No completion callback is passed, so callers learn of each result only through the database
     * flag or the URL's LiveData.
     */
    fun downloadImages(imgDatas: List<String>, groupId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            imgDatas.forEach {
                downloadImage(it, groupId)
            }
        }
    }

    /**
     * A level-1 menu only replaces the entry with the same id in place and is never added or
     * removed. Any other menu goes under the level-1 entry whose id equals its pid: a child with
     * the same id is removed and, unless delete is set, put back at the same index; a new child
     * gets the default editable flags and is appended.
     */
    fun updateMenu(groupId: String, menu1: BookModel.Menu?, delete: Boolean = false) {
        if (menu1 == null) return
        var bookModel = loadBook(groupId)
        // The cast lets edits go straight into the loaded model's list; with no loaded book they
        // go into a fresh list that belongs to no model.
        val menu1s = bookModel?.result?.extVoList as MutableList<BookModel.Menu>? ?: arrayListOf()
        // 一级目录唯一且不可移动不可删除
        if (menu1.level != null && menu1.level == 1) {
            var index = -1
            menu1s.forEachIndexed { i, item ->
                if (menu1.id == item.id)
                    index = i
            }
            if (index != -1) {
                menu1s.removeAt(index)
                menu1s.add(index, menu1)
            }
        } else {
            var create = true
            var index1 = -1
            menu1s.forEach {
                if (menu1.pid == it.id) {
                    val menu2s = it.extVoList as MutableList<BookModel.Menu>?
                        ?: arrayListOf<BookModel.Menu>().also { list -> it.extVoList = list }
                    menu2s.forEachIndexed { i, item ->
                        if (menu1.id == item.id) {
                            create = false
                            index1 = i
                        }
                    }
                    if (index1 > -1) {
                        menu2s.removeAt(index1)
                        if (!delete)
                            menu2s.add(index1, menu1)
                    }
                    if (create) {
                        menu1.isShow = true
                        menu1.isEnableEdit = true
                        menu1.isPermission = true
                        menu1.isCheckOpenFamily = false
                        menu1.isEnableAddSubdirectory = false
                        menu1.isEnableDelete = true
                        menu1.isEnableEditTitle = true
                        menu1.isEnableHide = true
                        menu1.isEnableMove = true
                        menu2s.add(menu1)
                    }
                }
            }
        }
        FileIOUtils.writeFileFromString(getBookFilePath(groupId), GsonUtils.toJson(bookModel))
        // 本地书刷新 书本数据刷新 更新完成 增加版本
        val version = SPUtils.getInstance(groupId).getString(BOOK_VERSION_KEY).toInt()
        SPUtils.getInstance(groupId).put(BOOK_VERSION_KEY, "${version + 1}")
    }

    /**
     * Replaces the genealogy block, rewrites the file and posts the new info through
     * EventBusHelper; unlike updateMenu it leaves the version as it is.
     */
    fun updateGenInfo(groupId: String, genInfo: BookModel.GenInfo?) {
        if (genInfo == null) return
        var bookModel = loadBook(groupId)
        bookModel?.result?.genealogyVo = genInfo
        FileIOUtils.writeFileFromString(getBookFilePath(groupId), GsonUtils.toJson(bookModel))
        EventBusHelper.post(Pair("BOOK_BASE_INFO_Change", genInfo))
    }


    /**
     * One text file per group, inside a folder named by the group id.
     */
    fun getBookFilePath(groupId: String): String =
        "${AppConfig.externalCachePath}${groupId}/${groupId}.txt"

    /**
     * The cover is looked up by URL alone and scaled to width by height, or null when its file is
     * not on disk yet.
     */
    fun getCoverBitmap(groupId: String, coverUrl: String, width: Int, height: Int): Bitmap? {
        val filePath = getImagePath(coverUrl)
        return if (FileUtils.isFileExists(filePath)) {
            ImageUtils.scale(ImageUtils.getBitmap(filePath), width, height)
        } else null
    }

    /**
     * Returns null both when the file is absent and when the JSON fails to parse, logging only the
     * second case.
     */
    fun loadBook(groupId: String): BookModel? {
        val filePath = getBookFilePath(groupId)
        if (!FileUtils.isFileExists(filePath)) return null
        val jstr = FileIOUtils.readFile2String(filePath)
        return try {
            GsonUtils.fromJson<BookModel>(jstr, BookModel::class.java)
        } catch (e: Exception) {
            LogUtils.e("本地书本数据获取异常")
            null
        }
    }

    /**
     * The path depends on the URL only, not the group, so the same URL used by several groups maps
     * to one file.
     */
    fun getImagePath(url: String): String {
        val hashCode = HashCodeUtil.hashCode(url)
        return "${AppConfig.externalCachePath}$hashCode.png"
    }

    /**
     * 根据图片的URL判断该图片是否已经下载
     *
     * @param url 图片的URL
     * @return 如果图片已经下载，则返回true；否则，返回false
     */
    fun isImageDownloaded(url: String?, groupId: String): Boolean {
        url ?: return false
        val picture =
            RoomHelper.instance.database.genBookPictureDao.getPictureByUrl(url, groupId)
        // Needs both the database flag and the file, so a record marked done whose file was
        // removed counts as not downloaded.
        return picture?.statu == true && FileUtils.isFileExists(getImagePath(url))
    }

    /**
     * 重置指定图片的下载状态，删除本地文件后重新下载
     *
     * @param url 图片的URL
     */
    fun deleteImage(url: String, groupId: String) {
        val picture =
            RoomHelper.instance.database.genBookPictureDao.getPictureByUrl(url, groupId)
        // A missing record is created first so the download listener has a row to mark as done.
        if (picture == null) {
            saveImageRecords(listOf(url), groupId)
        } else {
            picture.statu = false
            RoomHelper.instance.database.genBookPictureDao.updateBookPicture(picture)
        }

        val filePath = getImagePath(url)
        if (FileUtils.isFileExists(filePath)) FileUtils.delete(File(filePath))
        // 再次下载
        downloadImage(url, groupId)
    }

    /**
     * Rows are matched by group and hashed file name, not URL, and inserted only when none exist,
     * so repeated calls add no duplicates; new rows set only fileName, groupId and url.
     */
    fun saveImageRecords(imgDatas: List<String>, groupId: String) {
        imgDatas.forEach {
            val imagePath = BxyBookUtils.getImagePath(it)
            val file = File(imagePath)
            val temp = RoomHelper.instance.database.genBookPictureDao
                .getPicturesByGroupAndFileName(
                    groupId,
                    file.name
                )
            if (temp.isEmpty()) {
                RoomHelper.instance.database.genBookPictureDao.insertBookPicture(
                    GenBookPictureModel().apply {
                        fileName = file.name
                        this.groupId = groupId
                        url = it
                    })
            }
        }
    }

    class DownloadListener(private val groupId: String, private val url: String, private val listener: (() -> Unit)?) : OnDownloadListener {
        override fun onDownloadSuccess(file: File?) {
            val temp = RoomHelper.instance.database.genBookPictureDao.getPictureByFileName(
                file?.name ?: "",
                groupId
            )
            // If no row matches, nothing is marked or posted, but listener still runs.
            if (temp != null) {
                // 更新下载状态
                temp.statu = true
                RoomHelper.instance.database.genBookPictureDao.updateBookPicture(temp)
                // Sticky LiveData keyed by the URL lets observers that subscribe later still
                // receive the completion.
                LiveDataBus.getInstance().getOrCreateStickyLiveData(url).postValue(url)
            }
            listener?.invoke()
        }

        override fun onDownloadProgressChange(file: File?, progress: Int) {

        }

        /**
         * A failure leaves the record's flag as it was and only signals completion.
         */
        override fun onDownloadFail(file: File?, throwable: Exception?) {
            listener?.invoke()
        }
    }


}
