/*
 * Shows a capture page whose title depends on the "flag" argument, and loads the image file named
 * by the "path" argument into a bitmap.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.databinding.OcrBinding
import app.router.PageRouteWithLevel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_OcrFragment")
class OcrFragment : BaseFragment<OcrBinding>() {
    override fun layout(): Int = R.layout.fragment_ocr

    /**
     * Values for the "flag" argument; FLAG_PORTRAIT is also the default when the key is absent.
     */
    companion object {
        const val FLAG_PORTRAIT = 1
        const val FLAG_EMBLEM = 2
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.popBackStack()
        }
    }

    override fun initData() {
        // With no arguments, flag is null, so neither title branch below runs.
        val flag = arguments?.getInt("flag", FLAG_PORTRAIT)
        val path = arguments?.getString("path", "")
        // Reads the whole file into memory before decoding it.
        val bitmap = ImageUtils.bytes2Bitmap(FileUtils.getFileByPath(path).readBytes())
        if (flag == FLAG_PORTRAIT) {
            binding.titleView.setTitle("拍摄人像面")
        }
        if (flag == FLAG_EMBLEM) {
            binding.titleView.setTitle("拍摄国徽面")
        }
    }

    override fun initView(view: View) {

    }

}
