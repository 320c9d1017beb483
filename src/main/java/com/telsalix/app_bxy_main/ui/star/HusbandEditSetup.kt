package com.telsalix.app_bxy_main.ui.star

import android.text.InputType
import android.widget.EditText
import com.telsalix.app_bxy_common.model.HusbandIsExitModel

/**
 * Shows the found husband's name in a locked text field and keeps his user id.
 */
internal class HusbandEditSetup(
    private val husbandEditText: EditText,
    private val item: HusbandIsExitModel.Item,
    private val model: StarPersonViewModel
) : () -> Unit {
    override fun invoke() {
        // The watcher is attached before setText, so it also sees the name filled in here.
        husbandEditText.addTextChangedListener(HusbandTextWatcher())
        husbandEditText.inputType = InputType.TYPE_CLASS_TEXT
        husbandEditText.setText(item.name)
        husbandEditText.isEnabled = false
        model.personInfo.userId = item.userId
    }
}
