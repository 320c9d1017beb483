package com.unity3d.player

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.util.DelegateFactory
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.widget.MyWebView
import com.unity3d.player.databinding.ActivityUnityH5Binding

/**
 * Shows the web page whose address Unity passes in the "url" extra (OpenWebViewWithUrl).
 */
class UnityH5Activity : AppCompatActivity() {
    private lateinit var binding: ActivityUnityH5Binding
    private var url: String? by DelegateFactory.create("url")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.getInstance().hideStatusBar()
        binding = ActivityUnityH5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a url the screen closes, as RichTextH5Activity does.
        if (url == null) {
            toastOnUiThread("url不能为空")
            finish()
            return
        }
        val webView = MyWebView(this)
        binding.root.addView(webView, ViewGroup.LayoutParams(-1, -1))
        webView.loadUrl(url!!)
    }
}
