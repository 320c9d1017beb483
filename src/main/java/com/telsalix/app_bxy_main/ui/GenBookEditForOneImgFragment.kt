/*
 * Edits the first image of a book menu: a picture plus two text fields, saved to the server
 * through one of two request types chosen by the menu category. initData fills the form from the
 * menu's content and records a hash of it. Edits, text changes and picture picks compare the
 * current hash with that hash to enable or disable the title bar's submit text. submit uploads a
 * newly picked picture first, then posts the save request. On success it either returns to the
 * previous page or clears the form so another entry can be added.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.SaveBookTypeForMoreImgsApi
import com.telsalix.app_bxy_common.api.SaveBookTypeForOneWithDescImgApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.FileModel
import com.telsalix.app_bxy_common.model.UpMenuModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import app.databinding.FragmentOneImgBinding
import com.lxj.xpopup.XPopup
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import app.router.PageRouteWithLevel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.util.toastOnUiThread
import app.viewmodel.FileViewModel

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenBookEditForOneImgFragment")
class GenBookEditForOneImgFragment : BaseFragment<FragmentOneImgBinding>() {

    /**
     * Set only in initData from the fragment arguments, and read by buildApi and after a save.
     */
    private lateinit var menu: BookModel.Menu
    private lateinit var groupId: String
    /**
     * Local path of a picture picked in this session; null means no new upload is needed.
     */
    private var headPath: String? = null
    /**
     * Server URL of the image already stored for this menu; it is sent unchanged when no new
     * picture is picked.
     */
    private var imgUrl: String? = null
    private var imgContent: BookModel.ImgContent? = null
    /**
     * Becomes true after the first successful save, so that later saves from the same screen are
     * sent without the existing ids.
     */
    private var saved = false

    /**
     * Baseline from computeContentHash, taken once the form has been filled; the submit text is
     * enabled only while the current hash differs from it.
     */
    private var initialHash = 0

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            refreshSubmitButtonDelayed(computeContentHash() != initialHash)
        }
    }

    /**
     * Adds the hash codes of the two fields and the picked path, so the sum may wrap past Int
     * range. A null headPath hashes as the string "null", so picking any picture changes the sum.
     */
    private fun computeContentHash(): Int =
        binding.contentInput.text.toString().hashCode() +
                binding.titleInput.text.toString().hashCode() +
                headPath.toString().hashCode()

    override fun initData() {
        groupId = arguments?.getString("groupId") ?: return
        menu = arguments?.getParcelable("menu") ?: return
        // Prefixes the menu title with "编辑"; the submit button later swaps this prefix for "新增".
        binding.title =
            "编辑" + (if (!menu.title.isNullOrEmpty()) menu.title else "")
        binding.isShowDlg =
            menu.title == "族谱委员会人员合影" || menu.title == "乐捐献资人影照"
        // ONE_IMG_INFO menus hide the title field, and buildApi never reads that field for them.
        binding.titleInput.visibility =
            if (menu.category == TreeBookMenu.ONE_IMG_INFO.name) View.GONE else View.VISIBLE
        // Each content paragraph is read as a BookModel.ImgContent. Only its first image is
        // edited.
        val img = BookModel.Img().apply { imgs = (menu.getContent() as? List<String>)?.map { GsonUtils.fromJson(it, BookModel.ImgContent::class.java) } }
        // An empty or non-list content leaves imgContent null, so the form opens blank and the
        // close icon is hidden.
        imgContent = if (!img.imgs.isNullOrEmpty()) img.imgs!![0] else null
        // The title field shows the entry's content and the content field shows its imgTitle; the
        // save success handler writes them back the same way.
        binding.titleInput.setText(imgContent?.content ?: "")
        binding.contentInput.setText(imgContent?.imgTitle ?: "")
        imgUrl = imgContent?.imgUrl
        binding.imgUrl = imgUrl
        binding.closeIcon.visibility = if (!imgUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Taken after the fields are filled, so the loaded values count as unchanged and the
        // submit text starts disabled.
        initialHash = computeContentHash()
        refreshSubmitButtonDelayed(false)
    }

    private fun chooseHeadPicture() {
        // Only one picture can be picked, and first() takes it; the preview and close icon update
        // immediately.
        PictureUtil.selectPictureFromFragment(this, maxSelectNum = 1, isCrop = false, onResult = {
            headPath = it.first()
            binding.imageView.setImageUrl(headPath)
            binding.closeIcon.visibility = View.VISIBLE
            refreshSubmitButtonDelayed(computeContentHash() != initialHash)
        })
    }


    @SuppressLint("AutoDispose")
    private fun submit(reEnter: Boolean = false) {
        // On an upload failure, the upload branch below dismisses this loading dialog itself.
        DialogManager.getInstance().showLoading()

        // Upload the newly chosen picture first, otherwise reuse the existing image url
        Observable.create<String> { emitter ->
            if (headPath == null) {
                // After the close icon has cleared both values, this emits "" and the save goes
                // out with an empty image URL.
                emitter.onNext(imgUrl ?: "")
                emitter.onComplete()
            } else {
                // LiveData.observe must be called on the main thread, which is why the source is
                // subscribed on the main scheduler.
                FileViewModel.uploadFile(viewLifecycleOwner, headPath ?: "")
                    .observe(viewLifecycleOwner) { baseModel: FileModel? ->
                        if (baseModel?.success == true) {
                            emitter.onNext(baseModel.result ?: "")
                        } else {
                            // The emitter completes without emitting anything, so accept never
                            // runs and no save request is sent.
                            DialogManager.getInstance().dismiss()
                            toastOnUiThread("失败")
                        }
                        emitter.onComplete()
                    }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .subscribe(object : Consumer<String> {
                // Runs on an io thread because of observeOn, so the toasts use toastOnUiThread.
                override fun accept(uploadedUrl: String) {
                    val api =
                        buildApi(uploadedUrl) ?: return toastOnUiThread("异常")

                    EasyHttp.post(this@GenBookEditForOneImgFragment)
                        .api(api)
                        .request(object : OnHttpListener<UpMenuModel> {
                            override fun onHttpSuccess(result: UpMenuModel?) {
                                DialogManager.getInstance().dismiss()
                                // Saves the returned menu locally and posts it as a sticky value,
                                // so observers that register later still receive it.
                                BxyBookUtils.updateMenu(groupId, result?.result)
                                LiveDataBus.getInstance()
                                    .getOrCreateStickyLiveData("BOOKDATACHANGE")
                                    .setStickyValue(result?.result)
                                // Set before the form is cleared, so a further submit from this
                                // screen creates a new entry instead of overwriting the one just
                                // saved.
                                saved = true
                                toastOnUiThread("提交成功")
                                BookModel.Img().apply {
                                    imgs = listOf(BookModel.ImgContent().apply {
                                        this.imgUrl = uploadedUrl
                                        imgTitle = binding.contentInput.text.toString()
                                        content = binding.titleInput.text.toString()
                                    })
                                }
                                menu.title = binding.contentInput.text.toString()
                                // Set to true by the title bar's submit and by the save dialog
                                // shown on back; the submit button passes false.
                                if (reEnter) {
                                    LiveDataBus.getInstance()
                                        .getOrCreateStickyLiveData("RE_ENTER_BOOK")
                                        .setStickyValue(menu)
                                    navController.navigateUp()
                                } else {
                                    // Clears the form so another entry can be added; later saves
                                    // take the saved branch of buildApi.
                                    headPath = null
                                    imgUrl = null
                                    binding.contentInput.setText("")
                                    binding.imageView.setImageUrl(R.mipmap.pic_add_camera_with_text)
                                    binding.titleInput.setText("")
                                }
                            }

                            override fun onHttpFail(e: Exception?) {
                                DialogManager.getInstance().dismiss()
                            }
                        })
                }
            })
    }

    private fun buildApi(imgUrl: String): IRequestApi? {
        val title = binding.titleInput.text.toString()
        val desc = binding.contentInput.text.toString()

        // The first when covers ONE_IMG_INFO, and the elvis operator falls through to the second
        // when for TOP_IMG_INFO. For example, a TOP_IMG_INFO menu makes the first when yield null,
        // so the second builds the request.
        return when (menu.category) {
            TreeBookMenu.ONE_IMG_INFO.name -> {
                val list = ArrayList<BookModel.ImgContent>()
                // Before the first save, the existing image id is sent along with the entry. After
                // a save, the entry is sent without an id.
                if (!saved) {
                    val e = BookModel.ImgContent()
                    e.id = imgContent?.id
                    e.imgUrl = imgUrl
                    e.imgTitle = desc
                    list.add(e)
                    SaveBookTypeForMoreImgsApi(ArrayList<String>(), menu.id, list)
                } else {
                    list.add(BookModel.ImgContent().apply {
                        this.imgUrl = imgUrl
                        imgTitle = desc
                    })
                    SaveBookTypeForMoreImgsApi(ArrayList<String>(), menu.id, list)
                }
            }
            else -> null
        } ?: when (menu.category) {
            TreeBookMenu.TOP_IMG_INFO.name -> {
                // Before the first save, menu.id and the image id are sent. Afterwards both are
                // sent as "", and only the parent id pid is kept.
                if (!saved) {
                    SaveBookTypeForOneWithDescImgApi(
                        menu.pid ?: "",
                        menu.id ?: "",
                        imgContent?.id ?: "",
                        imgUrl, title, desc
                    )
                } else {
                    SaveBookTypeForOneWithDescImgApi(
                        menu.pid ?: "",
                        "",
                        "",
                        imgUrl, title, desc
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Posts the update 100 ms later on the UI thread. The clickable state it sets is what
     * onBackPressed reads as "unsaved changes".
     */
    private fun refreshSubmitButtonDelayed(canSubmit: Boolean) {
        ThreadUtils.runOnUiThreadDelayed({
            binding.titleView.setRightTextSetShape(
                if (canSubmit) R.drawable.shape_can_submit else R.drawable.shape_un_submit
            )
            binding.titleView.setRightTextClickable(canSubmit)
        }, 100) // 延迟 100ms
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            onBackPressed()
        }
        binding.imageView.setOnClickListener {
            chooseHeadPicture()
        }
        binding.submitButton.setOnClickListener {
            // Marks the screen as adding a new entry and hides the close icon, then saves and
            // stays on this page (reEnter false).
            binding.title = binding.title!!.replace("编辑", "新增")
            binding.closeIcon.visibility = View.GONE
            submit()
        }

        binding.titleView.setRightTextClick {
            submit(true)
        }
        // Clears both the new path and the stored URL without refreshing the submit button's
        // state.
        binding.closeIcon.setOnClickListener {
            headPath = null
            imgUrl = null
            binding.closeIcon.visibility = View.GONE
            binding.imageView.setImageUrl(R.mipmap.pic_add_camera_with_text)
        }

        binding.contentInput.addTextChangedListener(textWatcher)
        binding.titleInput.addTextChangedListener(textWatcher)
    }

    override fun initView(view: View) {
        binding.titleView.setRightTextSetShape(com.telsalix.app_bxy_common.R.drawable.shape_edit_main)
    }

    override fun layout(): Int = R.layout.fragment_one_img

    fun onBackPressed() {
        // The submit text is clickable only when the hash differs from the baseline. In that case
        // the user is asked whether to save, with confirm calling submit(true) and cancel leaving
        // without saving.
        if (binding.titleView.rightText.isClickable) {
            XPopup
                .Builder(requireContext())
                .asConfirm(
                    "提示",
                    "是否保存所编辑内容",
                    { submit(true) }, //确定点击
                    { navController.navigateUp() } //取消点击
                )
                .show()

        } else {
            navController.navigateUp()
        }
    }
}
