/*
 * Function object that, when invoked, serializes the genealogy list held in a shared reference to
 * JSON text and writes it to the given file.
 */
package com.telsalix.app_bxy_main.ui.book

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.FileIOUtils
import com.telsalix.app_bxy_main.model.UnitPersions
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 将族谱数据写入文件
 *
 * @property file 写入的文件
 * @property treeDatas 族谱数据
 */
class TreeDatasFileWriter(private val file: File,
                          private val treeDatas: Ref.ObjectRef<List<UnitPersions>>) : () -> Unit {
    override fun invoke() {
        // The reference is read at call time, so the list assigned to it most recently before the
        // call is the one written.
        FileIOUtils.writeFileFromString(file,(JSON.toJSON(treeDatas.element)).toString())
    }
}
