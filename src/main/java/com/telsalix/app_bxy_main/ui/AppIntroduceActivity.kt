/*
 * Opens a fixed introduction web page by supplying its address to WebBaseActivity through getUrl.
 */
package com.telsalix.app_bxy_main.ui

import com.telsalix.app_bxy_common.ui.WebBaseActivity

class AppIntroduceActivity : WebBaseActivity(){
    override fun getUrl(): String =
        "http://web.example/invitation/#/pages/functionInfo/functionInfo"
}
