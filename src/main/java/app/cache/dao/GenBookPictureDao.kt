/*
 * Reads and writes book pictures through Room, each row tied to a groupId. Rows are inserted and
 * updated whole, and every read is filtered by groupId, optionally narrowed by url, by fileName,
 * or by statu equal to 0 for pictures not yet saved. The two fileName lookups use the same filter:
 * getPictureByFileName returns a single row or null, while getPicturesByGroupAndFileName returns
 * every matching row.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telsalix.app_bxy_common.model.database.GenBookPictureModel

@Dao
interface GenBookPictureDao {
    /**
     * 创建图片
     */
    @Insert
    fun insertBookPicture(cacheData: GenBookPictureModel)

    /**
     * 更新图片
     */
    @Update
    fun updateBookPicture(cacheData: GenBookPictureModel)

    /**
     * 通过groupId查询图片
     */
    @Query("SELECT * FROM GenBookPictureModel WHERE groupId==:groupId")
    fun getPicturesByGroup(groupId:String):List<GenBookPictureModel>

    /**
     * 通过groupId查询未保存的图片
     */
    @Query("SELECT * FROM GenBookPictureModel WHERE groupId==:groupId and statu==0")
    fun getUnsavedPictures(groupId:String):List<GenBookPictureModel>

    /**
     * 通过url查询图片
     */
    @Query("SELECT * FROM GenBookPictureModel WHERE url==:url and groupId==:groupId")
    fun getPictureByUrl(url:String,groupId:String):GenBookPictureModel?

    /**
     * 通过fileName查询图片
     */
    @Query("SELECT * FROM GenBookPictureModel WHERE fileName==:fileName and groupId==:groupId")
    fun getPictureByFileName(fileName:String,groupId:String):GenBookPictureModel?

    /**
     * 通过groupId 和 fileName查询图片
     */
    @Query("SELECT * FROM GenBookPictureModel WHERE groupId==:groupId and fileName==:fileName")
    fun getPicturesByGroupAndFileName(groupId:String,fileName:String):List<GenBookPictureModel>
}
