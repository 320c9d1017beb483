/*
 * Edits the stored details of one genealogy book identified by the groupId argument. initData
 * loads the cached book from BxyBookUtils, fills the form, and seeds editApi and the three style
 * fields with the stored values. The address picker, the face grid and the three StyleAdapter
 * grids then change editApi or those fields. submit validates the form, copies it into editApi,
 * downloads the chosen cover image, and then calls requestSubmit; on success the cached GenInfo is
 * updated and the page closes. localInfo and groupId are lateinit and are set only in initData, so
 * the click handlers rely on a successful load.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterFaceBinding
import app.databinding.FragmentGenBookEditInfoBinding
import app.router.PageRouteWithLevel
import app.util.dpToPx
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.EditGenealogyNewApi
import com.telsalix.app_bxy_common.api.GetGenFaceApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.GenFaceModel
import com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.model.book.BookTypeSettingEnum
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.AddressPickerPopupWindow
import com.telsalix.app_bxy_main.CodeTable
import com.telsalix.app_bxy_main.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import style.StyleAdapter
import java.io.IOException
import kotlin.math.ceil

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenBookInfoEditFragment")
@SuppressLint("NotifyDataSetChanged")
class GenBookInfoEditFragment : BaseFragment<FragmentGenBookEditInfoBinding>() {
    /**
     * Request body and working copy of the edit. It is seeded in initData, changed by the address
     * picker and submit, and copied back into localInfo after a successful response.
     */
    private val editApi = EditGenealogyNewApi()
    /**
     * These three hold enum name strings. initData and initStyleOptions replace the defaults with
     * the stored values, and the back handler compares them with the book's values to detect
     * changes.
     */
    private var typeSettingValue = BookCoverTypeSettingEnum.VERTICAL.name
    private var readingOrderValue = BookReadOrderEnum.LEFT_OPEN.name
    private var styleSettingValue = BookTypeSettingEnum.MODERN_STYLE.name
    /**
     * Assigned only in initFaceAdapter. The back handler and submit read its data list for the
     * face whose isSeclect is 1.
     */
    private lateinit var mAdapter: BindingQuickAdapter<GenFaceModel.Face, AdapterFaceBinding>
    /**
     * Second load of the cached book. It is the reference for change detection, isOpenFamily and
     * tips, and initStyleOptions does nothing while it is null.
     */
    private var bookModel: BookModel? = null
    /**
     * Built on the first address click. The callback stores five picked values into editApi.level1
     * to level5 in the order province1, province, city1, city, district1.
     */
    private val addressPopupWindow by lazy {
        val addressPopupWindow = AddressPickerPopupWindow(requireActivity(), this)
        addressPopupWindow.setCallback { province1, province, city1, city, district1, district ->
            editApi.level1 = province1
            editApi.level2 = province
            editApi.level3 = city1
            editApi.level4 = city
            editApi.level5 = district1
            // province1 is always the first segment, and each later non-empty value is appended
            // after a dash. For example, "A", "B", null, "D", "" gives "A-B-D".
            var text = province1
            if (!province.isNullOrEmpty()) {
                text += "-${province}"
            }
            if (!city1.isNullOrEmpty()) {
                text += "-${city1}"
            }
            if (!city.isNullOrEmpty()) {
                text += "-${city}"
            }
            if (!district1.isNullOrEmpty()) {
                text += "-${district1}"
            }
            // submit rejects an empty address text, so picking at least one level is required to
            // submit.
            binding.addressText.text = text
        }
        addressPopupWindow
    }

    /**
     * The genealogyVo object of the cached book. It is changed in place on success and then passed
     * to updateGenInfo.
     */
    private lateinit var localInfo: BookModel.GenInfo
    private lateinit var groupId: String

    /**
     * Sends editApi and treats only a body code of 200 as success. The loading dialog is dismissed
     * on the success path, the failure path and at the end. A success posts to liveData, whose
     * observer writes the result into the cache.
     */
    private fun requestSubmit(face: GenFaceModel.Face?) {
        val onSuccess = {}
        val onFail = {
            DialogManager.getInstance().dismiss()
        }
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        // The request type follows the HTTP method; POST is the default
        EasyHttp.get(this)
        var request: HttpRequest<*>? = EasyHttp.post(this)
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            request.api(editApi).request(object : OnHttpListener<BaseModel> {
                override fun onHttpSuccess(result: BaseModel) {
                    DialogManager.getInstance().dismiss()
                    // A reply whose code is not 200 closes the loading dialog without a toast, and
                    // nothing is posted, so the page stays open.
                    if (result.code != 200) {
                        onFail()
                        return
                    }
                    onSuccess()
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // A null exception and an unknown exception each show a fixed toast. A
                // RequestHandler.MyException shows its own message. An IOException is only logged.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    onFail()
                    if (e == null) {
                        toastOnUiThread("未知异常")
                        return
                    }
                    if (e is RequestHandler.MyException) {
                        toastOnUiThread(e.message)
                        return
                    }
                    if (e is IOException) {
                        LogUtils.e(e)
                        return
                    }
                    toastOnUiThread("App响应异常")
                }
            })
        }
        // Receives the value posted on success. It copies what was sent back into localInfo, so
        // the cached book matches the server.
        liveData.observe(this) {
            toastOnUiThread("修改成功")
            localInfo.name = editApi.name
            localInfo.level1 = editApi.level1
            localInfo.level2 = editApi.level2
            localInfo.level3 = editApi.level3
            localInfo.level4 = editApi.level4
            localInfo.level5 = editApi.level5

            localInfo.branch = editApi.branch
            localInfo.villageNumber = editApi.villageNumber

            localInfo.subtitle = editApi.subtitle
            // The cover is taken from the face chosen at submit, not from editApi. If
            // localInfo.cover is null, none of the three values is stored. If no face was chosen,
            // the stored cover is kept.
            if (face != null) {
                localInfo.cover?.coverUrl = face.coverUrl
                localInfo.cover?.coverId = face.coverId
                localInfo.cover?.color = face.color
            }

            localInfo.author = editApi.author
            localInfo.writingTimeStr = editApi.writingTimeStr

            // Taken from the fragment fields. These equal editApi's values because submit copied
            // them just before the request.
            localInfo.readingOrderValue = readingOrderValue
            localInfo.typeSettingValue = typeSettingValue
            localInfo.styleSettingValue = styleSettingValue
            // Persists the changed GenInfo under groupId. submitFinish then closes the page.
            BxyBookUtils.updateGenInfo(groupId, localInfo)
            logWarning("-------submit 修改数据 结束 = ${System.currentTimeMillis()} ${System.currentTimeMillis() - startTime}")
            submitFinish()
        }
    }

    override fun initClick() {
        binding.title.enableBackFinish()
        binding.addressText.setOnClickListener {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            // Hides the keyboard before the picker opens so that the popup is not covered.
            addressPopupWindow.show(this, 1, Int.MAX_VALUE)
        }
        binding.title.setLeftIconClick {
            // Despite its name, this is true when any of the three style values differs from the
            // book's. For example, stored VERTICAL with HORIZONTAL picked gives true, and the
            // discard dialog appears.
            val readingOrderChange = typeSettingValue != bookModel?.result?.genealogyVo?.typeSettingValue
                    || readingOrderValue != bookModel?.result?.genealogyVo?.readingOrderValue
                    || styleSettingValue != bookModel?.result?.genealogyVo?.styleSettingValue

            // The cover counts as changed when the stored coverId differs from the flagged face's
            // id. Text field edits are not compared, so a changed name alone leaves without the
            // prompt.
            if (readingOrderChange || localInfo.cover?.coverId != mAdapter.data.find {
                    it.isSeclect == 1
                }?.coverId
            ) {
                DialogUtils.showBaseDialog(
                    requireContext(), "提示",
                    content = "\n是否确定退出？退出后内容将不会保存\n",
                    sure = "确定", onSure = {
                        navController.popBackStack()
                    })
            } else {
                navController.popBackStack()
            }
        }
        binding.submitButton.setOnClickListener {
            submit()
        }
    }

    /**
     * Without a groupId argument this returns and leaves localInfo and groupId unset.
     */
    override fun initData() {
        val id = arguments?.getString("groupId") ?: return
        groupId = id
        // If the book or its genealogyVo is missing, nothing is filled and the grids are not
        // built.
        val loadBookModel = BxyBookUtils.loadBook(id)
        loadBookModel?.result?.genealogyVo?.let { genealogyVo ->
            localInfo = genealogyVo
            binding.writingTimeText.setText(localInfo.writingTimeStr)
            binding.authorText.setText(localInfo.author)
            binding.nameInput.editText.setText(localInfo.name)
            binding.subtitleInput.editText.setText(localInfo.subtitle)
            binding.villageInput.editText.setText(localInfo.villageNumber)
            binding.branchInput.editText.setText(localInfo.branch)
            binding.branchInput.editText.setText(localInfo.branch)
            // Unchanged fields go out with their stored values. Subtitle, branch and writing time
            // are filled only in submit, from the form.
            editApi.volumeId = localInfo.volumeId
            editApi.level1 = localInfo.level1
            editApi.level2 = localInfo.level2
            editApi.level3 = localInfo.level3
            editApi.level4 = localInfo.level4
            editApi.level5 = localInfo.level5
            editApi.author = localInfo.author
            editApi.name = localInfo.name
            editApi.coverId = localInfo.cover?.coverId
            editApi.villageNumber = localInfo.villageNumber

            readingOrderValue = localInfo.readingOrderValue
            styleSettingValue = localInfo.styleSettingValue
            typeSettingValue = localInfo.typeSettingValue
            editApi.readingOrderValue = localInfo.readingOrderValue
            editApi.styleSettingValue = localInfo.styleSettingValue
            editApi.typeSettingValue = localInfo.typeSettingValue
            // Only non-null levels are joined, and unlike the picker, empty strings are kept. For
            // example, level1 "A", level2 "", level3 "C" gives "A--C".
            var text = localInfo.level1 ?: ""
            localInfo.level2?.let {
                text += "-${it}"
            }
            localInfo.level3?.let {
                text += "-${it}"
            }
            localInfo.level4?.let {
                text += "-${it}"
            }
            localInfo.level5?.let {
                text += "-${it}"
            }
            binding.addressText.text = text
            // This must follow the assignment to localInfo, because the face request's success
            // handler reads localInfo.cover.
            initFaceAdapter()
            // Loads the book again for the style grids. If that load fails, the page closes before
            // initStyleOptions runs.
            bookModel = BxyBookUtils.loadBook(groupId)
            if (bookModel == null) {
                navController.popBackStack()
                return
            }
            initStyleOptions()
        }
    }


    /**
     * Reset at each submit. The logWarning lines print elapsed milliseconds since this value.
     */
    var startTime = System.currentTimeMillis()
    private var submitState = 0

    /**
     * The face grid has 3 columns, the type grid 4, the reading-order grid 2 and the style grid 4.
     * The initStyleOptions call here does nothing until bookModel is set in initData.
     */
    override fun initView(view: View) {
        binding.title.enableBackFinish()
        binding.faceRecycler.layoutManager = getGridLayoutManager(3)
        binding.typeRecycler.layoutManager = getGridLayoutManager(4)
        binding.readOrderRecycler.layoutManager = getGridLayoutManager(2)
        binding.styleRecycler.layoutManager = getGridLayoutManager(4)
        initStyleOptions()
    }

    // Grid that never scrolls by itself; the page scrolls instead
    private fun getGridLayoutManager(spanCount: Int): GridLayoutManager {
        return object : GridLayoutManager(context, spanCount) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    /**
     * Gives each face a fixed width and 18dp side and bottom margins, and adds a top margin only
     * from the second row of three. Position 2 gives ceil(3/3)=1, so the top margin is 0. Position
     * 3 gives ceil(4/3)=2, so the top margin is 18dp.
     */
    class FaceGridAdapter(
        private val itemWidth: Int,
        layoutResId: Int,
        codeValue: Int
    ) :
        BindingQuickAdapter<GenFaceModel.Face, AdapterFaceBinding>(layoutResId, codeValue) {
        override fun convert(holder: BaseViewHolder, item: GenFaceModel.Face) {
            super.convert(holder, item)
            val topMargin = if (ceil((getItemPosition(item) + 1) / 3.0) > 1) 18f.dpToPx() else 0
            (holder.itemView.layoutParams as? RecyclerView.LayoutParams)?.apply {
                leftMargin = 18f.dpToPx()
                this.topMargin = topMargin
                rightMargin = 18f.dpToPx()
                bottomMargin = 18f.dpToPx()
                width = itemWidth
            }
        }
    }

    /**
     * Builds the three option grids, each from the styleList entry whose value equals an enum id;
     * a missing or empty list hides its section. Each item click checks isOpenFamily. If that is
     * false, the limit dialog opens and the selection stays; otherwise the adapter's info and the
     * matching field take the clicked value.
     */
    private fun initStyleOptions() {
        val genealogyVo = bookModel?.result?.genealogyVo ?: return
        val typeStyleModelList =
            genealogyVo.styleList.find { it.value == BookCoverTypeSettingEnum.VERTICAL.id }?.values

        binding.typeSettingLayout.visibility =
            if (typeStyleModelList.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Reset to the stored value even when no type list exists, unlike the other two fields,
        // which are reset only inside their blocks.
        typeSettingValue = genealogyVo.typeSettingValue
        typeStyleModelList?.apply {
            val styleAdapter = StyleAdapter(requireContext(), this, typeSettingValue)
            binding.typeRecycler.adapter = styleAdapter
            styleAdapter.imageClickListener = { pathList ->
                val intent = Intent(requireActivity(), PictureActivity::class.java)
                intent.putExtra("pathList", pathList)
                intent.putExtra("index", 0)
                requireContext().startActivity(intent)
            }
            styleAdapter.itemClickListener = {
                val isOpenFamily = bookModel?.result?.genealogyVo?.isOpenFamily ?: false
                if (!isOpenFamily) {
                    showFamilyLimitDialog()
                } else {
                    styleAdapter.info = it.value
                    typeSettingValue = it.value
                    // Picking HORIZONTAL hides the reading-order section. readingOrderValue keeps
                    // its last value and is still sent.
                    binding.readOrderLayout.visibility =
                        if (typeSettingValue == BookCoverTypeSettingEnum.HORIZONTAL.name) View.GONE else View.VISIBLE
                }
                styleAdapter.notifyDataSetChanged()
            }
            styleAdapter.notifyDataSetChanged()

        }

        val readOrderStyleModelList = genealogyVo.styleList.find {
            it.value == BookReadOrderEnum.LEFT_OPEN.id
        }?.values

        // Hidden when its list is empty or the stored type is HORIZONTAL.
        binding.readOrderLayout.visibility =
            if (readOrderStyleModelList.isNullOrEmpty()
                || typeSettingValue == BookCoverTypeSettingEnum.HORIZONTAL.name
            ) View.GONE else View.VISIBLE

        readOrderStyleModelList?.apply {
            readingOrderValue = genealogyVo.readingOrderValue

            val styleAdapter = StyleAdapter(requireContext(), this, readingOrderValue)
            binding.readOrderRecycler.adapter = styleAdapter
            styleAdapter.notifyDataSetChanged()
            styleAdapter.imageClickListener = { pathList ->
                val intent = Intent(requireActivity(), PictureActivity::class.java)
                intent.putExtra("pathList", pathList)
                intent.putExtra("index", 0)
                requireContext().startActivity(intent)
            }
            styleAdapter.itemClickListener = {
                val isOpenFamily = bookModel?.result?.genealogyVo?.isOpenFamily ?: false
                if (!isOpenFamily) {
                    showFamilyLimitDialog()
                } else {
                    styleAdapter.info = it.value
                    readingOrderValue = it.value
                }
                styleAdapter.notifyDataSetChanged()
            }
            styleAdapter.notifyDataSetChanged()

        }

        val styleModelList = genealogyVo.styleList.find {
            it.value == BookTypeSettingEnum.DISC_STYLE.id
        }?.values
        binding.styleLayout.visibility =
            if (styleModelList.isNullOrEmpty()) View.GONE else View.VISIBLE

        styleModelList?.apply {
            // Reset to the stored value only when the style list exists.
            styleSettingValue = genealogyVo.styleSettingValue
            val styleAdapter = StyleAdapter(requireContext(), this, styleSettingValue)
            binding.styleRecycler.adapter = styleAdapter
            styleAdapter.imageClickListener = { pathList ->
                val intent = Intent(requireActivity(), PictureActivity::class.java)
                intent.putExtra("pathList", pathList)
                intent.putExtra("index", 0)
                requireContext().startActivity(intent)
            }
            styleAdapter.itemClickListener = {
                val isOpenFamily = bookModel?.result?.genealogyVo?.isOpenFamily ?: false
                if (!isOpenFamily) {
                    showFamilyLimitDialog()
                } else {
                    styleAdapter.info = it.value
                    styleSettingValue = it.value
                }
                styleAdapter.notifyDataSetChanged()
            }
            styleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Item width is the screen width minus 104dp, split into 3. If 104dp comes to 312px, a 1080px
     * screen gives (1080-312)/3 = 256px per face.
     */
    private fun initFaceAdapter() {
        val itemWidth = (ScreenUtils.getScreenWidth() - 72f.dpToPx() - 32f.dpToPx()) / 3
        mAdapter = FaceGridAdapter(itemWidth, R.layout.adapter_face, CodeTable.ITEM)
        binding.faceRecycler.adapter = mAdapter
        // Keeps a single selection: the clicked face gets 1 and every other face gets 0. submit
        // and the back handler read this flag.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, face ->
                if (position == index) {
                    face.isSeclect = 1
                } else {
                    face.isSeclect = 0
                }
            }
        }
        EasyHttp.get(this)
            .api(GetGenFaceApi())
            .request(object : OnHttpListener<GenFaceModel> {
                override fun onHttpSuccess(result: GenFaceModel?) {
                    // A null result gives an empty grid.
                    val data = result?.result ?: arrayListOf()
                    // Pre-flags the face that matches the stored cover, so submitting without a
                    // click keeps the same cover.
                    val coverId = localInfo.cover?.coverId ?: ""
                    data.forEach {
                        if (it.coverId == coverId) {
                            it.isSeclect = 1
                        }
                    }
                    mAdapter.setList(data)
                }

                override fun onHttpFail(e: Exception?) {
                    toastOnUiThread(e?.message ?: "未知异常")
                }
            })
    }

    /**
     * Checks the name, then the address, then the cover, and stops at the first failure with a
     * toast.
     */
    private fun submit() {
        var currentFace: GenFaceModel.Face? = null
        // The last flagged face wins. If no face is flagged, editApi.coverId keeps the id loaded
        // in initData and currentFace stays null, so the stored cover fields are kept after
        // success.
        mAdapter.data.forEach {
            if (it.isSeclect == 1) {
                currentFace = it
                editApi.coverId = it.coverId
            }
        }
        val name = binding.nameInput.editText.text.toString()
        if (name.isEmpty()) {
            toastOnUiThread("族谱名称不能为空")
            return
        }
        val address = binding.addressText.text.toString()
        if (address.isEmpty()) {
            toastOnUiThread("祖籍地不能为空")
            return
        }
        // coverId is null only when no face is flagged and the stored cover had no id.
        if (editApi.coverId == null) {
            toastOnUiThread("请选择封面")
            return
        }

        editApi.author = binding.authorText.text.toString()
        editApi.name = name
        editApi.subtitle = binding.subtitleInput.editText.text.toString()
        editApi.villageNumber = binding.villageInput.editText.text.toString()
        editApi.branch = binding.branchInput.editText.text.toString()
        editApi.writingTimeStr = binding.writingTimeText.text.toString()
        editApi.readingOrderValue = readingOrderValue
        editApi.styleSettingValue = styleSettingValue
        editApi.typeSettingValue = typeSettingValue

        // Non-empty tips are shown first, and the download and request start only when the user
        // confirms.
        val tips = bookModel?.result?.genealogyVo?.tips
        startTime = System.currentTimeMillis()
        submitState = 0
        if (tips.isNullOrEmpty()) {
            DialogManager.getInstance().showLoading()
            // If no face is flagged, an empty url is passed. The request is sent only from the
            // download callback, so it always follows the download.
            BxyBookUtils.downloadImage(currentFace?.coverUrl.orEmpty(), groupId) {
                requestSubmit(currentFace)
            }
        } else {
            DialogUtils.showBaseDialog(requireContext(), "提示",
                sure = "确定", onSure = {
                    startTime = System.currentTimeMillis()
                    submitState = 0
                    DialogManager.getInstance().showLoading()
                    logWarning("-------submit 下载 开始 = ${System.currentTimeMillis()} ${System.currentTimeMillis() - startTime}")

                    BxyBookUtils.downloadImage(currentFace?.coverUrl.orEmpty(), groupId) {
                        logWarning("-------submit 下载 结束 = ${System.currentTimeMillis()} ${System.currentTimeMillis() - startTime}")

                        logWarning("-------submit 修改数据 开始 = ${System.currentTimeMillis()} ${System.currentTimeMillis() - startTime}")
                        requestSubmit(currentFace)
                    }
                }, content = tips
            )
        }
    }

    /**
     * Closes the loading dialog and pops the page after 300ms. The delay runs on IO and navigation
     * switches to Main, and both are cancelled with lifecycleScope if the fragment is destroyed
     * first.
     */
    private fun submitFinish() {
        logWarning("-------submit 修改数据 总耗时 = ${System.currentTimeMillis()} ${System.currentTimeMillis() - startTime}")
        DialogManager.getInstance().dismiss()
        lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            withContext(Dispatchers.Main) {
                navController.popBackStack()
            }
        }
    }
    /**
     * Uses the top activity as the dialog's context. Confirming opens the council privilege page
     * with the same groupId.
     */
    private fun showFamilyLimitDialog() {
        DialogUtils.showBaseDialog(
            ActivityUtils.getTopActivity(), "提示",
            content = "您还未开通家族委员会系统\n还不能使用该功能",
            sure = "开通家族委员会系统",
            onSure = {
                navController.navigateWithArgs("app_bxy_council_PrivilegeIntroduceFragment", "groupId" to groupId)
            }
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_gen_book_edit_info
    }

}
