package app.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
fun WebView.configureWebView() {
    webChromeClient = WebChromeClient()
    settings.apply {
        javaScriptCanOpenWindowsAutomatically = true
        javaScriptEnabled = true
        allowFileAccess = true
        loadWithOverviewMode = true
        // Wide viewport together with overview mode shows a page laid out wider than the view
        // zoomed out to fit.
        useWideViewPort = true
        setSupportZoom(true)
        defaultTextEncodingName = "UTF-8"
        domStorageEnabled = true
        builtInZoomControls = true
        this.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING;
        this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        blockNetworkImage = false
    }
}
fun WebView.loadDataWithRgbColors(
    data: String,
    mimeType: String = "text/html",
    encoding: String = "UTF-8"
) {
    var tempData = data
    // tempData changes only after every match has parsed. One match that parseColor rejects, such
    // as a numeric entity like &#39;, leaves the whole string unchanged.
    try{
        // Matches run from '#', or from a "color:" just before it, to the next ';', so "#3298e5;"
        // and "color: #3298e5;" both become "color: rgb(50,152,229);".
        val pattern = Regex("(color: ?)?#([^;]+);")
        val matches = pattern.findAll(data)
        data.let {
            val colors = ArrayList<String>()
            val iterator = matches.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next().value
                // Duplicates are dropped because String.replace already rewrites every occurrence
                // of a match.
                if (!colors.contains(group)) {
                    colors.add(group)
                }
            }
            var replacedData = tempData
            for (color in colors) {
                val tempColor = color.replace("color: ", "")
                    .replace("color:", "")
                    .replace(";", "")
                val parseColor = Color.parseColor(tempColor)
                val rgb =
                    "color: rgb(${Color.red(parseColor)},${Color.green(parseColor)},${Color.blue(parseColor)});"
                replacedData = replacedData.replace(color, rgb)

            }
            tempData = replacedData
        }
    }catch (e:Exception){
        // 颜色解析失败时保留原始数据
    }


    loadData(tempData,mimeType,encoding)

}
