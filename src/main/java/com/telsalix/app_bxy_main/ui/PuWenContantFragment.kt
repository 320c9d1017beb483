/*
 * Edits one item's rich HTML content: it loads the saved HTML into a rich editor, offers a bottom
 * toolbar for formatting, undo and redo, and inserts uploaded pictures, then posts the text and
 * HTML back. initData reads the "data" menu and the "sid" argument and starts the load. initView
 * sets up the editor, the toolbar listeners and a keyboard listener, which onDestroy removes. On a
 * successful save, uploadContent navigates up and posts a refresh event on LiveDataBus.
 */
package com.telsalix.app_bxy_main.ui

import com.telsalix.app_bxy_main.R
import android.view.View
import app.databinding.FragmentPuWenContentEditBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import app.viewmodel.FileViewModel
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.GetPuWenDetailApi
import com.telsalix.app_bxy_common.api.UpDataPuWenContentApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.MenuModel
import com.telsalix.app_bxy_common.model.PuWenDetailModel
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.widget.rich.RichBottomBtnListView
import com.telsalix.app_bxy_common.widget.rich.RichEnum
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.app_bxy_common.widget.rich.ButtonAdapter
import jp.wasabeef.richeditor.RichEditor
import java.io.FileInputStream

@PageRouteWithLevel(pageUrl = "app_bxy_main_PuWenContantFragment")
class PuWenContantFragment : BaseFragment<FragmentPuWenContentEditBinding>() {


    private lateinit var menu:MenuModel.Menu
    private lateinit var sid:String
    private lateinit var richEdit:RichEditor
    private lateinit var richAdapter:ButtonAdapter
    private lateinit var bottomBtns:RichBottomBtnListView

    override fun layout(): Int = R.layout.fragment_pu_wen_content_edit

    override fun initData() {
        // If either argument is missing, initData returns before loading, and any field not yet
        // assigned stays uninitialized.
        menu = arguments?.getParcelable<MenuModel.Menu>("data")?: return
        sid = arguments?.getString("sid")?: return
        binding.isShowDlg = true
        binding.item = menu
        loadContent()
    }

    private fun choosePic() {
        PictureUtil.selectPictureFromFragment(
            this,
            isDisplayCamera = false
        ) {
            // Only the first selected path is used.
            val absPath = it.first()
            // The whole file is read into memory and decoded, only to learn its pixel size for the
            // inserted image.
            val bitmap = ImageUtils.bytes2Bitmap(FileInputStream(absPath).use { stream -> stream.readBytes() })
            var width = bitmap.width
            var height = bitmap.height
            ScreenUtils.getScreenWidth() //获取屏幕宽度
            // Scale the image down to at most 260 px wide, keeping its aspect ratio
            if (width>260) {
                // For a 1040×780 picture, rate is 0.25, so the image is inserted at 260×195.
                // Pictures 260 px wide or narrower keep their own size.
                val rate = 260f / width
                width = (width * rate).toInt()
                height = (height * rate).toInt()
            }
            // The image is inserted only after the upload succeeds, using the returned result as
            // its source and the size worked out above.
            FileViewModel.uploadFile(viewLifecycleOwner, absPath).observe(viewLifecycleOwner) {
                if (it?.success == true) {
                    richEdit.insertImage(it.result, "dachshund", width,height)
                } else {
                    toastOnUiThread("添加失败")
                }
            }
        }
    }

    private fun loadContent() {
        // menu.id is force-unwrapped, so a menu without an id throws here.
        EasyHttp.get(this).api(GetPuWenDetailApi(menu.id!!))
            .request(object : OnHttpListener<PuWenDetailModel> {
                override fun onHttpSuccess(result: PuWenDetailModel?) {
                    // A null response, result or content gives an empty editor rather than a null
                    // assignment.
                    binding.richEdit.html = (if (result?.result==null) "" else result?.result?.content?:"")!!
                }

                override fun onHttpFail(e: Exception?) {
                    toastOnUiThread("加载失败")
                }
            })
    }

    private fun setUpListeners() {
        richAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = richAdapter.getItem(position)
            // Tapping a button flips its own clicked state and clears every other button, so at
            // most one toolbar button is marked as clicked.
            richAdapter.data.forEach {
                if (bean == it) {
                    it.isClick = !it.isClick
                } else {
                    it.isClick = false
                }
            }
            // The font list is hidden on every tap. It is shown again below only when FONT has
            // just become clicked.
            bottomBtns.hideFontList()
            when (bean.richEnum) {
                RichEnum.OPEN -> {
                    if (KeyboardUtils.isSoftInputVisible(requireActivity())){
                        KeyboardUtils.hideSoftInput(requireActivity())
                        // Closing the keyboard also un-marks the button, so the next tap opens it
                        // again.
                        bean.isClick = false
                    }else{
                        KeyboardUtils.showSoftInput()
                    }
                }
                RichEnum.FONT -> {
                    if (bean.isClick)
                        bottomBtns.showFontList()
                    else
                        bottomBtns.hideFontList()
                }
                RichEnum.PIC -> {
                    choosePic()
                }
                RichEnum.BACK -> richEdit.undo()
                RichEnum.REDO -> richEdit.redo()
                else -> {}
            }
        }

        val richFontAdapter = bottomBtns.richFontAdapter
        // The same exclusive toggling applies to the font buttons. The editor commands below run
        // on every tap, whether the button turned on or off.
        richFontAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = richFontAdapter.getItem(position)
            richFontAdapter.data.forEach {
                if (bean == it) {
                    it.isClick = !it.isClick
                } else {
                    it.isClick = false
                }
            }
            when (bean.richEnum) {
                // Headings are always level 3.
                RichEnum.H -> richEdit.setHeading(3)
                RichEnum.BOLD -> richEdit.setBold()
                RichEnum.ITALIC -> richEdit.setItalic()
                RichEnum.ORDER -> richEdit.setNumbers()
                RichEnum.UNORDERED -> richEdit.setBullets()
                else -> {}
            }
        }
    }

    private fun initEditor() {
        richEdit = binding.richEdit
        // The editor height is 400 and the font size is 16, in the editor library's units.
        richEdit.setEditorHeight(400)
        richEdit.setFontSize(16)
        richEdit.setEditorBackgroundColor(resources.getColor(R.color.transparent))
        richEdit.setPlaceholder("请输入文字...")
        bottomBtns = binding.bottomBtns
        richAdapter = bottomBtns.richAdapter
        // Must come after bottomBtns and richAdapter are assigned, because the listeners read both
        // lateinit fields.
        setUpListeners()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.titleView.setRightTextClick {
            uploadContent()
        }
        // The toolbar is visible only while the editor has focus.
        binding.richEdit.setOnFocusChangeListener { v, hasFocus ->
            binding.bottomBtns.setVisibility(if (hasFocus) View.VISIBLE else View.GONE)
        }
    }

    private fun uploadContent() {
        // The request sends the menu id, sid, the plain text of inputEditText and the editor's
        // current HTML.
        EasyHttp.post(this).api(UpDataPuWenContentApi(menu.id!!, sid, binding.inputEditText.text.toString(), richEdit.html))
            .request(object : OnHttpListener<BaseModel> {
                override fun onHttpSuccess(result: BaseModel?) {
                    navController.navigateUp()
                    toastOnUiThread("提交成功")
                    // Posts true under PuWenDetailWithMenuFragment.REFRESH_EVENT so that screen
                    // can reload the saved content.
                    LiveDataBus.getInstance().getOrCreateStickyLiveData(PuWenDetailWithMenuFragment.REFRESH_EVENT).postValue(true)
                }

                override fun onHttpFail(e: Exception?) {
                    toastOnUiThread("提交失败")
                }
            })
    }

    override fun initView(view: View) {
        initEditor()
        val llBottom = binding.bottomBtns
        // Keep the bottom button bar above the soft keyboard
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()){ height ->
           if (height > 0 && KeyboardUtils.isSoftInputVisible(requireActivity())){
               // Setting y moves the bar's bottom edge to the keyboard's top edge. With an app height
               // of 2000, a keyboard of 800 and a bar of 100, y becomes 1100.
               llBottom.y = (ScreenUtils.getAppScreenHeight() - height - llBottom.height).toFloat()
            }else{
               LogUtils.d("消失")
                // Setting y above changes translationY, so clearing translationY puts the bar back
                // at its layout position when the keyboard closes.
                llBottom.translationY = 0f
           }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in initView, looking it up by the activity's
        // window.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }
}
