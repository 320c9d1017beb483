/*
 * Wraps a list of messages under records, which starts empty when not given.
 */
package com.ellario.app_circle.model

import java.util.ArrayList

data class MessageResult(
    var records: ArrayList<MessageModel> = arrayListOf()
)
