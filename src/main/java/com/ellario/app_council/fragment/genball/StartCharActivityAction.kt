/*
 * Opens the chat page for one person, with surname and name joined as the title and an empty
 * string for each null field.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import app.im.ImHelp

internal class StartCharActivityAction(private val model: GenOnePersionInfoModel) : () -> Unit {
    override fun invoke() {
        ImHelp.openChatPage(model.userId ?: "",
            (model.surname ?: "") + (model.name ?: ""), model.picture ?: "", model.groupId ?: "")
    }
}
