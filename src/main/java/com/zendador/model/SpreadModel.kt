/*
 * Holds promotion content with its id and two flags, which default to 0 here.
 */
package com.zendador.model

import java.io.Serializable

class SpreadModel : Serializable {
    var isHaveGroup = 0
    var isHaveVersion = 0
    var id: String = ""
    var content: String = ""
}
