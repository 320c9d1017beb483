/*
 * Holds one typesetting page configuration as string and number fields, and maps it to and from a
 * style list by matching each field's name to a style's parameter name. getEditModel copies the
 * model and writes the selected style values into the copy, while updateStyleState works the other
 * way and marks the style values that equal the current fields as selected.
 */
package com.telsalix.app_bxy_common.model

import app.util.logDebug
import com.blankj.utilcode.util.GsonUtils
import com.telsalix.app_bxy_common.model.book.PdfStyleEnum

//排版页面配置
data class BookSettingModel(
  var bindType: String = "",
  //目录页码样式
  var catalogPageStyle: String = "",
  //目录排版
  var catalogStyle: String = "",
  var dxtStyle: String = "",
  var dxtSxNum: String = "",
  //分组Id
  var groupId: String = "",
  //标题样式
  var headerStyle: String = "",
  var id: Int = 0,
  var mateXzType: String = "",
  var name: String = "",
  var pageStyle: String = "",
  var pageType: String = "",
  var pageZeroStyle: String = "",
  var paperType: String = "",
  var readingOrder: String = "",
  // 卷次ID
  var volumeId: Int = 0,
  // 卷次名称
  var volumeName: String = "",
  //是否显示水印
  var watermarkShow: String = "",
  var xzColumn: String = "",
  var xzShow: String = "",
  var xzStyle: String = "",
  var xzWord: String = ""
) {

  // 按样式列表中选中的值生成一份新的配置
  fun getEditModel(styleValueSettingModel: StyleValueSettingModel): BookSettingModel {
    // A JSON round trip gives a separate copy, so writing fields by reflection leaves this model
    // unchanged.
    val newModel = GsonUtils.fromJson(GsonUtils.toJson(this), BookSettingModel::class.java)
    val styleList = arrayListOf<StyleSettingModel>()
    styleList.addAll(styleValueSettingModel.commonList)
    // commonList is added first, so if both lists hold a style for the same field name, the
    // commonList style wins.
    styleList.addAll(styleValueSettingModel.moreList)

    val fields = newModel::class.java.declaredFields
    try {
      // The try wraps the whole loop, so the first failing field stops all later fields and the
      // copy is returned partly updated.
      fields.forEach {
        it.isAccessible = true
        //获取field name
        val fieldName = it.name
        //过滤styleList中的
        val fStyle = styleList.firstOrNull { style ->
          style.pdfStyleEnum.paramName == fieldName
        }

        fStyle?.apply {
          // Only the first selected value counts; with no selection, the field keeps the value
          // copied from this model.
          val selectValueModel=values.firstOrNull { value ->
            value.isSelected
          }

          selectValueModel?.let {valueModel->
            //赋值属性值
            it.set(newModel,valueModel.value)
          }

        }
      }
    }catch (e: Exception) {
      logDebug(e.localizedMessage)
    }

    return newModel

  }
  //按当前字段值更新样式列表的选中状态
  fun updateStyleState(styleValueSettingModel: StyleValueSettingModel){
    val styleList = arrayListOf<StyleSettingModel>()
    styleList.addAll(styleValueSettingModel.commonList)
    styleList.addAll(styleValueSettingModel.moreList)
    val fields = BookSettingModel::class.java.declaredFields
    try {
      fields.forEach { field ->
        val name = field.name
        val obj=field.get(this)//获取字段值
        // Fields with no enum entry of the same parameter name, such as id, are skipped.
        val pdfStyle=PdfStyleEnum.values().firstOrNull { enum ->
          enum.paramName==name
        }
        pdfStyle?.apply {
          val fStyle = styleList.firstOrNull { style ->
            style.pdfStyleEnum == pdfStyle
          }
          fStyle?.apply {
            // A value is marked selected only when it equals the field's current value, so an
            // empty field selects only a value equal to that empty string.
            values?.forEach { value ->
              value.isSelected=value.value==obj
            }
          }
        }

      }
    }catch (e: Exception) {
      // As in getEditModel, an exception ends the loop, leaving later styles' states unchanged.
      logDebug(e.localizedMessage)
    }

  }

}
