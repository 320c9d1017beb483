/*
 * Shows a two-level option picker on the top activity, after hiding the soft keyboard, and sends
 * the chosen first-level and second-level strings to callback. secondList[i] holds the choices
 * under firstList[i]. The picker's selected indices go to dispatchSelection, which looks the
 * strings up in the same two lists.
 */
package com.telsalix.app_bxy_common.utils

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

object OptionPickerUtils {

    /**
     * 选项选择器
     * @param firstList 第一级别数据
     * @param secondList 每个二级别下数据
     * @param selected 默认选中的数据值
     * @param selectedSecond 默认选中的数据值
     * @param callback 选中回调
     */
    fun showOptionPicker(
        firstList:List<String>,
        secondList:List<List<String>>,
        selected:String? = null,
        selectedSecond:String? = null,
        callback: ((String, String) -> Unit)? = null) {
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())

        val pvOptions = OptionsPickerBuilder(
            ActivityUtils.getTopActivity(),
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            return@OptionsPickerBuilder dispatchSelection(firstList, secondList, callback, options1, option2, options3, v)
        }
        .setCancelColor(Color.parseColor("#9F685E"))
        .setSubmitColor(Color.parseColor("#9F685E")).build<String>()

        pvOptions.setPicker(firstList, secondList)
        // 初始化设置默认值
        if(selected.isNullOrEmpty()){
            pvOptions.show()
            return
        }
        // Example: with firstList ["A","B"] and selected "B", options1 is 1. If selectedSecond is
        // not in secondList[1], options2 is -1, so the second column starts at index 0.
        val options1 = firstList.indexOf(selected)
        val options2 = if (options1!=-1){
            secondList[options1]?.indexOf(selectedSecond)
        }else{
            -1
        }
        // A selected value that is not in firstList gets no preset position.
        if(options1 == -1){
            pvOptions.show()
            return
        }
        pvOptions.setSelectOptions(options1,if(options2 != -1) options2!! else 0)
        pvOptions.show()
    }

    private fun dispatchSelection(
        firstList:List<String?>,
        secondList:List<List<String?>?>,
        callback: ((String, String) -> Unit)? = null,
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        // If any looked-up entry is null, the selection is dropped and callback is not invoked.
        val firstValue = firstList[options1] ?: return
        val secondList = secondList[options1] ?: return
        val secondValue = secondList[option2] ?: return
        callback?.invoke(firstValue, secondValue)
    }


}
