/*
 * Edits the list of image entries (picture, title, text) of one book menu, parsed from the menu's
 * JSON strings passed in the arguments. Row edits, adds, deletions and picks recompute a content
 * hash against a baseline taken just after loading, and enable the title bar's right-hand submit
 * text only while they differ. Submitting uploads local pictures one at a time, keeps ones already
 * on a server, then saves the whole list with the ids of deleted rows. On success it stores the
 * returned content in the menu, publishes it, and navigates up. initView must run before initData
 * and initClick, since both use mAdapter.
 */
package com.telsalix.app_bxy_main.ui

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.SaveBookTypeForMoreImgsApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.UpMenuModel
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.PictureUtils
import com.telsalix.app_bxy_main.CodeTable
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.book.NewGenBookViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import app.databinding.BookMoreImgBinding
import app.databinding.FragmentBookMoreImgEditBinding
import io.reactivex.rxjava3.core.Observable
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import app.viewmodel.FileViewModel

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenBookEditForMoreImgFragment")
class GenBookEditForMoreImgFragment : BaseFragment<FragmentBookMoreImgEditBinding>() {

    private lateinit var mAdapter: BindingQuickAdapter<BookModel.ImgContent, BookMoreImgBinding>
    private lateinit var initDatas: ArrayList<BookModel.ImgContent>

    private lateinit var groupId: String
    private lateinit var menu: BookModel.Menu
    /**
     * Baseline sum from calcContentHash; the submit button is enabled only while the current sum
     * differs from it.
     */
    private var initHash = 0

    /**
     * Server ids of rows removed in this session, sent with the save request; rows with no id are
     * never recorded.
     */
    private val deletedIds = ArrayList<String>()

    override fun layout(): Int {
        return R.layout.fragment_book_more_img_edit
    }

    override fun initView(view: View) {
        binding.titleView.setRightTextSetShape(com.telsalix.app_bxy_common.R.drawable.shape_edit_main)

        // Each bind removes the shared watcher before adding it again, so a recycled row never
        // holds it twice and every text edit rechecks the hash.
        mAdapter = object :
            BindingQuickAdapter<BookModel.ImgContent, BookMoreImgBinding>(R.layout.adapter_gen_book_more_img, CodeTable.CODE_52) {
            override fun convert(holder: BaseViewHolder, item: BookModel.ImgContent) {
                super.convert(holder, item)
                val binding = DataBindingUtil.getBinding<BookMoreImgBinding>(holder.itemView)
                binding?.editText?.removeTextChangedListener(textWatcher)
                binding?.editText?.addTextChangedListener(textWatcher)
            }
        }

        // Taps on these child views go to onItemChildClick, which switches on the view id.
        mAdapter.addChildClickViewIds(
            R.id.img,
            R.id.imgDel,
            R.id.imgDelPic
        )
        binding.imageList.adapter = mAdapter

    }

    override fun initData() {
        // If either argument is missing, initData returns before any rows are loaded.
        groupId = arguments?.getString("groupId") ?: return
        menu = arguments?.getParcelable("menu") ?: return

        // The extra section is shown only for two specific menu titles.
        binding.moreVisible = menu.title == "族谱委员会人员合影" || menu.title == "乐捐献资人影照"

        initDatas = ArrayList()
        (menu.getContent() as? List<String>)?.map { GsonUtils.fromJson(it, BookModel.ImgContent::class.java) }?.forEach {
            initDatas.add(it)
        }

        if (initDatas.isEmpty()) {
            // An empty menu still gets one placeholder row, keeping the list non-empty as other
            // methods using last() require.
            initDatas.add(newEmptyImg())
            onSubmitStateChanged(false)
        } else {
            onSubmitStateChanged(true)
        }

        mAdapter.setList(initDatas)

        // 延迟记录初始 hash
        ThreadUtils.runOnUiThreadDelayed({
            captureInitHash()
        }, 100)
    }


    fun onBackPressed() {
        // A clickable submit text means the content differs from the baseline, so leaving asks
        // whether to save; confirming submits, declining just navigates up.
        if (binding.titleView.rightText.isClickable) {
            XPopup.Builder(requireContext()).asConfirm("提示", "是否保存所编辑内容", {
                onSubmitConfirm()
            }, {
                onDiscardConfirm()
            }).show()
            return
        }
        navController.navigateUp()
    }

    private fun onSubmitConfirm() {
        submit()
    }

    private fun onDiscardConfirm() {
        navController.navigateUp()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            onBackPressed()
        }

        binding.saveButton.setOnClickListener {
            onAddClick(it)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        // 提交按钮点击
        binding.titleView.setRightTextClick {
            submit()
        }
    }

    private fun onAddClick(v: View) {
        // A new row is only added when the last row has a picture, so the list holds at most one
        // empty row at its end.
        if (mAdapter.data.last().imgUrl.isNullOrEmpty()) {
            return
        }
        mAdapter.addData(newEmptyImg())
        postSubmitState(calcContentHash() != initHash)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.data[position]
        when (view.id) {
            R.id.img -> {
                // A row with a picture opens a preview; an empty row opens the picker instead.
                if (data.imgUrl.isNullOrEmpty().not()) {
                    PictureUtils.showImage((data.imgUrl!!), this)
                } else {
                    chooseImage(data)
                }
            }
            R.id.imgDel -> {
                // The last remaining row cannot be deleted.
                if (mAdapter.data.size == 1) {
                    toastOnUiThread("至少保留一条")
                    return
                }
                data.id?.takeIf { it.isNotEmpty() }?.let {
                    deletedIds.add(it)
                }
                mAdapter.removeAt(position)
                // Re-adds a placeholder if removal left the list empty, keeping it non-empty.
                if (adapter.data.isEmpty()) {
                    mAdapter.addData(newEmptyImg())
                }
                postSubmitState(calcContentHash() != initHash)
            }
            R.id.imgDelPic -> {
                // Clears only the picture; the row and its text stay.
                data.imgUrl = null
                postSubmitState(calcContentHash() != initHash)
            }
        }
    }

    @SuppressLint("AutoDispose")
    fun submit() {
        val builder = XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("提交中")

        // Submitting needs at least one picture; a single placeholder row does not count.
        if (mAdapter.data.isEmpty()) {
            toastOnUiThread("请选择至少一张图片")
            return
        }
        if (mAdapter.data.size == 1 && mAdapter.data[0].imgUrl == null) {
            toastOnUiThread("请选择至少一张图片")
            return
        }

        // The trailing empty row is removed from the adapter itself, so it is gone even if the
        // upload later fails.
        if (mAdapter.data.last().imgUrl == null) {
            mAdapter.removeAt(mAdapter.data.lastIndex)
        }

        builder.show()
        var uploadIndex = 0
        // concatMap handles rows one after another in list order, and each row's inner observable
        // emits exactly one value.
        Observable.fromArray(*mAdapter.data.toTypedArray())
            .concatMap { imgItem ->
                Observable.create<BookModel.ImgContent> { emitter ->
                    uploadIndex++
                    if (imgItem.imgUrl == null) {
                        emitter.onNext(imgItem)
                        emitter.onComplete()
                        return@create
                    }
                    // Pictures already on a server are passed through without uploading.
                    if (imgItem.imgUrl?.startsWith("http") == true) {
                        emitter.onNext(imgItem)
                        emitter.onComplete()
                        return@create
                    }
                    // Only uploaded rows get a fresh index; for rows A (http), B (local), C
                    // (local), uploadIndex is 1, 2, 3, so B gets 2 and C gets 3 while A keeps its
                    // previous index.
                    imgItem.index = uploadIndex
                    // The local path is replaced with the upload result; a missing result ends the submit.
                    FileViewModel.uploadFile(viewLifecycleOwner, imgItem.imgUrl!!).observe(viewLifecycleOwner) {
                        val url = it?.result
                        if (url == null) {
                            emitter.onError(IllegalStateException("upload returned no result"))
                            return@observe
                        }
                        imgItem.imgUrl = url
                        emitter.onNext(imgItem)
                        emitter.onComplete()
                    }
                }
            }.buffer(mAdapter.data.size).concatMap {
                it.sortWith { o1, o2 -> o1.index - o2.index }

                builder.dismiss()
                // This observable never emits; the outcome is handled inside the HTTP listener, so
                // subscribe's first lambda does nothing.
                Observable.create<String> { emitter ->
                    val imgs = ArrayList(it)
                    EasyHttp.post(viewLifecycleOwner)
                        .api(SaveBookTypeForMoreImgsApi(deletedIds, menu.id, imgs))
                        .request(object : OnHttpListener<UpMenuModel> {
                            override fun onHttpSuccess(result: UpMenuModel?) {
                                toastOnUiThread("提交成功")
                                // The server's content replaces the menu's only when the result
                                // carries it.
                                result?.result?.let { menu.setContent(it.getContent()) }
                                // The updated menu is posted as a sticky value under RE_ENTER_BOOK
                                // and to the book view model before leaving.
                                LiveDataBus.getInstance().getOrCreateStickyLiveData("RE_ENTER_BOOK").setStickyValue(menu)
                                NewGenBookViewModel.notifyBookDataChanged(groupId, menu)
                                navController.navigateUp()
                            }

                            override fun onHttpFail(e: Exception?) {
                                builder.dismiss()
                            }

                        })
                }
            }.subscribe({}, {
                // Any upload error aborts the whole submit and shows an upload-failed toast.
                builder.dismiss()
                toastOnUiThread("图片上传失败")
            })
    }

    /**
     * One watcher instance is shared by all rows, which is what lets convert remove it before
     * re-adding.
     */
    private val textWatcher: ImgTextWatcher = ImgTextWatcher()

    private inner class ImgTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            postSubmitState(calcContentHash() != initHash)
        }
    }

    /**
     * Sums per-row hashes of text, title and URL, with a null field hashing to 0, so the result
     * ignores row order: swapping two rows keeps the sum, and retyping the original text restores
     * the baseline and disables submit.
     */
    private fun calcContentHash(): Int {
        var hash = 0
        mAdapter.data.forEach {
            hash += it.content.hashCode() + it.imgTitle.hashCode() + it.imgUrl.hashCode()
        }
        onSubmitStateChanged(mAdapter.data.last().imgUrl != null)
        return hash
    }

    private fun onSubmitStateChanged(enable: Boolean) {


    }

    private fun chooseImage(data: BookModel.ImgContent) {
        // Only one picture can be picked; its local real path is stored, and submit uploads it
        // because it does not start with http.
        PictureUtil.startAlbumReturnLocalMediaFromFragment(this, maxSelectNum = 1) {
            data.imgUrl = it[0].realPath
            postSubmitState(calcContentHash() != initHash)
        }
    }

    /**
     * A null imgUrl is what marks a row as empty for the add, submit and delete checks.
     */
    private fun newEmptyImg(): BookModel.ImgContent {
        val img = BookModel.ImgContent()
        img.imgUrl = null
        return img
    }

    /**
     * 捕捉初始 hash 并恢复按钮状态
     */
    private fun captureInitHash() {
        // The button is first set disabled, then the baseline is read from the rows as they are
        // now.
        postSubmitState(false)
        initHash = calcContentHash()
    }


    private fun postSubmitState(enable: Boolean) {
        // Each update is applied 100 ms later on the UI thread, so updates posted with the same
        // delay are applied in the order they were posted.
        ThreadUtils.runOnUiThreadDelayed({ applySubmitButton(enable) }, 100)
    }

    /** 刷新提交按钮的外观和可点击状态 */
    private fun applySubmitButton(enable: Boolean) {
        binding.titleView.setRightTextSetShape(
            if (enable) R.drawable.shape_can_submit else R.drawable.shape_un_submit
        )
        // This clickable flag is what onBackPressed reads to decide whether to ask about saving.
        binding.titleView.setRightTextClickable(enable)
    }
}
