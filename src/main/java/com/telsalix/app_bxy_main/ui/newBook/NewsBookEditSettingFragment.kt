/*
 * Loads a book's settings, the list of styles and the setting values of the chosen style, shows
 * them in two lists, and saves the edited settings. initData starts a chain of requests: the book
 * settings first, then the style list, then the values for the selected style. Picking another
 * style repeats only the last step. styleModels and settingModels are the lists the two adapters
 * show, so they are changed in place and then the adapter is notified. Saving needs both infoModel
 * and styleValueSettingModel to be loaded.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import app.databinding.ItemNewBookFooterBinding
import app.databinding.NewBookHeaderBinding
import app.databinding.NewsBookEditSettingBinding

import app.util.logWarning
import app.util.toastOnUiThread

import torvelia.TorveLiaAdapter
import torvelia.StyleSettingAdapter

import com.blankj.utilcode.util.GsonUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.BookSettingModel
import com.telsalix.app_bxy_common.model.StyleModel
import com.telsalix.app_bxy_common.model.StyleSettingModel
import com.telsalix.app_bxy_common.model.StyleValueSettingModel
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_main.R

@SuppressLint("NotifyDataSetChanged")
class NewsBookEditSettingFragment():BaseFragment<NewsBookEditSettingBinding>() {
    /** Puts genealogyVo in the arguments, where the fragment that the system makes again finds it. */
    constructor(genealogyVo: BookModel.GenInfo) : this() {
        arguments = bundleOf("genealogyVo" to genealogyVo)
    }
    /**
     * Read from the arguments on each access. requireArguments throws if the fragment was made
     * without arguments, and the !! throws if the key is missing.
     */
    private val genealogyVo: BookModel.GenInfo get() = requireArguments().getParcelable("genealogyVo")!!
    private lateinit var headerBinding: NewBookHeaderBinding
    private lateinit var footerBinding: ItemNewBookFooterBinding
    /**
     * Set by requestBookInfo. requestTorveLiaList reads its xzStyle, which is why the requests run
     * in a chain.
     */
    private lateinit var infoModel: BookSettingModel
    /**
     * The same list object is handed to torveLiaAdapter, so it is cleared and refilled, never
     * replaced.
     */
    private val styleModels: ArrayList<StyleModel> = arrayListOf()
    /**
     * Shared with bookValueAdapter in the same way. It holds commonList alone, or commonList
     * followed by moreList.
     */
    private val settingModels: ArrayList<StyleSettingModel> = arrayListOf()
    private lateinit var torveLiaAdapter: TorveLiaAdapter
    private lateinit var bookValueAdapter: StyleSettingAdapter
    /**
     * Set only by a successful getStyleValueList request. Until then the click handlers return
     * early on their isInitialized checks.
     */
    private lateinit var styleValueSettingModel:StyleValueSettingModel


    override fun layout(): Int {
        return R.layout.fragment_news_book_edit_setting
    }

    override fun initView(view: View) {
        headerBinding = NewBookHeaderBinding.inflate(LayoutInflater.from(requireContext()),null,false)
        footerBinding = ItemNewBookFooterBinding.inflate(LayoutInflater.from(requireContext()),null,false)


        torveLiaAdapter = TorveLiaAdapter(requireContext(),styleModels)
        binding.recyclerViewSecond.adapter = torveLiaAdapter

        bookValueAdapter = StyleSettingAdapter(requireContext(),settingModels)
        binding.recyclerView.adapter = bookValueAdapter

        // showNext is true while only the common values are listed. onMoreClick sets it to false
        // after adding moreList.
        footerBinding.showNext = true

        bookValueAdapter.addHeaderView(headerBinding.root)

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The footer is inflated with no parent, so
        // it has no layout params of its own.
        footerBinding.root.layoutParams = ViewGroup.LayoutParams(-1,-2)
        bookValueAdapter.addFootView(footerBinding.root)
    }

    override fun initData() {
        requestBookInfo()
    }

    override fun initClick() {

        footerBinding.titleView.setOnClickListener {
            onCommonClick(it)
        }

        footerBinding.bannerLayout.setOnClickListener {
            onMoreClick(it)
        }

        // Single selection: every flag is cleared and only the clicked style is marked. The footer
        // is reset to its collapsed state, and the values are reloaded for the new style.
        torveLiaAdapter.primaryClickListener = {
                styleModels.forEach {model->
                    model.isSelected = false
                }
                it.isSelected = true
                footerBinding.showNext = true
            DialogManager.getInstance().showLoading()
            requestInfoFromStyle()
        }

        // Opens the style's image list in PictureActivity, starting at the first picture.
        torveLiaAdapter.secondaryClickListener = {
            val intent = Intent(getContext(), PictureActivity::class.java)
            intent.putExtra("pathList", it.imgUrlList)
            intent.putExtra("index", 0)
            requireActivity().startActivity(intent)
        }


        binding.titleText.setOnClickListener {
            onSubmitClick(it)
        }
    }

    fun getGenInfo():BookModel.GenInfo {
        return genealogyVo
    }

    private fun onCommonClick(view:View) {
        // Collapses the list back to the common values only.
        if (!::styleValueSettingModel.isInitialized) return
        settingModels.clear()
        footerBinding.showNext = true
        settingModels += styleValueSettingModel.commonList
        bookValueAdapter.notifyDataSetChanged()
    }

    private fun onMoreClick(view:View) {
        // Expands the list to the common values followed by the extra ones.
        if (!::styleValueSettingModel.isInitialized) return
        settingModels.clear()
        footerBinding.showNext = false
        settingModels += styleValueSettingModel.commonList
        settingModels += styleValueSettingModel.moreList
        bookValueAdapter.notifyDataSetChanged()
    }


    private fun onSubmitClick(view: View?) {
        // When the gen info has tips, the user must confirm them in a dialog before the save runs.
        // Otherwise the save starts at once.
        if (getGenInfo().tips.isNullOrEmpty()) {
            requestUpdateBookSetting()
        }else {
            DialogUtils.showBaseDialog(requireContext(),"提示", content = getGenInfo().tips,
                sure = "确定", onSure = {
                requestUpdateBookSetting()
            })
        }



    }


    private fun requestBookInfo() {
        DialogManager.getInstance().showLoading()
        // A null book id is sent as an empty string.
        APIManager.requestWithCoroutine(lifecycleScope,{
            APIManager.createApiService().getBookSetting(getGenInfo().id?:"",getGenInfo().volumeId)
        },{
            infoModel = it
            // The style list is fetched only after infoModel is set, because the style selection
            // depends on it.
            requestTorveLiaList()
        },{_, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    private fun requestTorveLiaList() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope,{
            APIManager.createApiService().getStyleList()
        },{
            DialogManager.getInstance().dismiss()
            styleModels.clear()
            it.values.let {models->
                styleModels += models
            }

            // Marks the style whose value equals the book's xzStyle. For example, if xzStyle
            // matches the second style's value, only the second style is selected.
            styleModels.forEach {model->
                model.isSelected = infoModel.xzStyle == model.value
            }

            // Fall back to the first style when none matches the book's style
            if (styleModels.none { styleModel -> styleModel.isSelected }) {
                // For an empty style list nothing is selected, so requestInfoFromStyle returns
                // without a request.
                styleModels.firstOrNull()?.isSelected = true
            }

            torveLiaAdapter.notifyDataSetChanged()

            requestInfoFromStyle()
        },{_, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    private fun requestInfoFromStyle() {
        // The value of the selected style, or null if no style is selected.
        val value = styleModels.firstOrNull { it.isSelected }?.value
        // A null or empty style value sends no request, so styleValueSettingModel and the list
        // keep their previous state; the loading box is closed.
        if (value.isNullOrEmpty()) {
            DialogManager.getInstance().dismiss()
            return
        }
        value.let {
            APIManager.requestWithCoroutine(lifecycleScope,{
                APIManager.createApiService().getStyleValueList(it)
            },{
                DialogManager.getInstance().dismiss()
                styleValueSettingModel = it
                // Passes the newly loaded values to infoModel before they are shown.
                infoModel.updateStyleState(styleValueSettingModel)
                settingModels.clear()
                // A newly loaded style always shows only its common values.
                settingModels += it.commonList
                bookValueAdapter.notifyDataSetChanged()
            },{_, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            })
        }

    }

    private fun requestUpdateBookSetting() {
        // The click does nothing until the book settings and the style values have both loaded.
        if (!::infoModel.isInitialized || !::styleValueSettingModel.isInitialized) return
        val editModel = infoModel.getEditModel(styleValueSettingModel)

        // The selected style's value overwrites xzStyle in the edit model. If no style is
        // selected, the model keeps what getEditModel put there.
        val model = styleModels.firstOrNull { it.isSelected }
        model?.let {
            editModel.xzStyle = it.value
        }

        logWarning("---------json = ${ GsonUtils.toJson(editModel)}")
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope,{
            APIManager.createApiService().saveBookSetting(editModel)
        },{
            DialogManager.getInstance().dismiss()
            toastOnUiThread("修改成功")
            // After a successful save, the stored gen info is updated under its id, and then the
            // screen goes back.
            BxyBookUtils.updateGenInfo(getGenInfo().id.toString(),getGenInfo())
            navController.navigateUp()
        },{_, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }



}
