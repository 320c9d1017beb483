/*
 * Works out what to call a relative reached through a chain of kinship keys, using a local HTML
 * page in a WebView. Each key press edits selectedKeys. refreshRelation then rewrites the chain
 * text, updates which spouse key is enabled and sends the chain with the reverse flag to the
 * page's getResult function, showing the reply in tvDesc. initView loads the page, and getResult
 * can only answer once that page is ready.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebSettings
import com.telsalix.app_bxy_main.BR
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.model.relate.Key
import app.databinding.FragmentCalcRelationBinding
import app.databinding.KeyBaseBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_main_CalcRelationFragment")
class CalcRelationFragment : BaseFragment<FragmentCalcRelationBinding>() {
    private lateinit var baseDataBindingAdapter: BindingQuickAdapter<Key, KeyBaseBinding>
    private var reverse = false
    private val defaultHint = "关系有点远,年长的就叫老祖宗,同龄人就叫帅哥美女吧😜"
    private var selectedKeys = arrayListOf<Key>()
    private val backspaceKeyText = "⌫"
    private val clearKeyText = "AC"
    /**
     * These are kept as fields so updateKeyEnableState can flip isEnable on the same instances
     * held in keys. The third argument is the sex, 1 or 0, and the two control keys use -1.
     */
    private val husbandKey = Key("夫", "丈夫", 1)
    private val wifeKey = Key("妻", "妻子", 0)
    /**
     * The list order is the keypad order, and the click handler reads keys by adapter position, so
     * both must use this same list.
     */
    private val keys = arrayListOf(
        husbandKey,
        wifeKey,
        Key(backspaceKeyText, "", -1),
        Key(clearKeyText, "", -1),

        Key("父", "父亲", 1),
        Key("母", "母亲", 0),
        Key("兄", "哥哥", 1),
        Key("弟", "弟弟", 1),

        Key("姐", "姐姐", 0),
        Key("妹", "妹妹", 0),
        Key("子", "儿子", 1),
        Key("女", "女儿", 0)
    )

    private fun refreshRelation() {
        updateInputView()
        updateKeyEnableState()
        // This is read after updateInputView, so tip already holds the chain for the current
        // selectedKeys.
        val tip = binding.tvTip.text.toString()
        if (selectedKeys.isEmpty()) {
            binding.tvDesc.text = ""
            return
        }
        // For example, reverse false with only the father key pressed yields
        // {"reverse":false,"text":"我的父亲"}.
        val strSon = "{\"reverse\":$reverse,\"text\":\"$tip\"}"
        // 发送到页面
        binding.web.evaluateJavascript("javascript:getResult($strSon)") { res ->
            // 去掉返回值两端的引号, "null" 会变成 "ul"
            var strVal =
                if (res.isNotEmpty()) res.substring(1, res.length - 1)
                else ""

            if (strVal.isEmpty() || strVal == "ul") {
                strVal = defaultHint
            }

            // 统谓称呼人
            val speakSex = selectedKeys.lastOrNull()?.sex ?: 0
            val speakSexText = if (speakSex == 1) "他" else "她"

            binding.tvDesc.text =
                if (reverse) "${speakSexText}称呼我 : $strVal"
                else strVal
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webSettings = binding.web.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.supportMultipleWindows()
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = true
        webSettings.setNeedInitialFocus(true)
        webSettings.builtInZoomControls = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.loadsImagesAutomatically = true
        webSettings.savePassword = true
        webSettings.saveFormData = true
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
        webSettings.domStorageEnabled = true
        binding.web.loadUrl("file:///android_asset/relation/test.html")
    }

    private fun updateInputView() {
        var strSon = ""
        // Pressing father then mother gives 父亲的母亲的 here. Adding the prefix makes 我的父亲的母亲的, and
        // dropping the trailing 的 leaves 我的父亲的母亲. An empty selection ends as 我.
        selectedKeys.forEach {
            strSon += "${it.showText}的"
        }
        strSon = if (selectedKeys.isEmpty()) strSon else "我的$strSon"
        strSon = if (strSon.isNotEmpty()) strSon.substring(0, strSon.length - 1) else strSon
        strSon = strSon.ifEmpty { "我" }
        binding.tvTip.text = strSon
    }

    // 更新按键是否启动
    private fun updateKeyEnableState() {
        // 统谓称呼人
        val speakSex = selectedKeys.lastOrNull()?.sex
        // A chain ending in a sex-1 relative disables the husband key, and one ending in sex 0
        // disables the wife key. An empty chain enables both.
        when (speakSex) {
            1 -> {
                husbandKey.isEnable = false
                wifeKey.isEnable = true
            }
            0 -> {
                husbandKey.isEnable = true
                wifeKey.isEnable = false
            }
            else -> {
                husbandKey.isEnable = true
                wifeKey.isEnable = true
            }
        }
    }

    private fun setReverse(flag: Boolean) {
        reverse = flag
        // Mirrors the flag into the layout's selected variable so the view shows the current
        // direction.
        binding.selected = flag
    }

    override fun initClick() {
        baseDataBindingAdapter = KeyAdapter(R.layout.adapter_key, BR.key)
        binding.rvList.adapter = baseDataBindingAdapter

        baseDataBindingAdapter.setList(keys)
        baseDataBindingAdapter.setOnItemClickListener { _, _, position ->
            val item = keys[position]
            when (item.keyText) {
                backspaceKeyText -> {
                    // Backspace on an empty chain removes nothing, but the display is still
                    // refreshed below.
                    if (selectedKeys.isNotEmpty()) {
                        selectedKeys.removeAt(selectedKeys.size - 1)
                    }
                }
                clearKeyText -> {
                    selectedKeys.clear()
                }
                else -> {
                    selectedKeys.add(item)
                }
            }

            refreshRelation()
        }
        binding.btnLeft.setOnClickListener {
            refreshRelation()
        }
        binding.btnRight.setOnClickListener {
            // The flag must flip before refreshRelation, which reads it both in the JSON and when
            // wording the reply.
            setReverse(!reverse)
            refreshRelation()
        }
    }

    override fun initView(view: View) {
        // Each new view starts in the forward direction before the page loads.
        setReverse(false)
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        setupWebView()
    }

    override fun layout(): Int = R.layout.fragment_calc_relation

    override fun initData() {}

    private class KeyAdapter(layoutResId: Int, variableId: Int) :
        BindingQuickAdapter<Key, KeyBaseBinding>(layoutResId, variableId)
}
