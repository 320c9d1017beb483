/*
 * Shows a knowledge article in a web page, taking its address from the "url" intent extra. After
 * onCreate it adds a share icon to the title bar. Tapping the icon shares a mini-program page for
 * the "id" extra, with a screenshot as the thumbnail.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.ui.WebBaseActivity
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.widget.TitleView
import com.telsalix.app_bxy_main.R
import com.umeng.socialize.media.UMImage

class GenealogicalKnowledgeDetailActivity : WebBaseActivity() {
    private lateinit var url: String
    override fun getUrl(): String {
        // With no "url" extra this returns "" and leaves url unassigned.
        url = intent?.getStringExtra("url") ?: return ""
        return url
    }

    override fun withUrlTitle(): Boolean {
        return false
    }

    override fun titleView(titleView: TitleView?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        // Runs the title bar setup on the UI thread 10 ms later, after onCreate has returned.
        ThreadUtils.runOnUiThreadDelayed({

            mBinding.titleView.setRightImg(R.mipmap.icon_share)
            mBinding.titleView.setRightIconShow(true)
            mBinding.titleView.setRightIconClick {

                // Taken at tap time, so the thumbnail shows the page as it currently looks.
                val screenShot = ScreenUtils.screenShot(activity)
                AppUtils2.shareMiniProgram(
                    activity,
                    path = "pagesA/knowledgeListDetial/knowledgeListDetial?id=" + activity.intent.getStringExtra(
                        "id")
                ) { parms -> parms.setThumb(UMImage(activity, screenShot)) }
            }
        }, 10)
    }
}
