/*
 * Edits a book's cover settings and saves them. The book info is read from the fragment arguments
 * and copied into an EditGenealogyNewApi request object, which is bound to the layout and gathers
 * every later edit: address picks, hidden-field toggles, the chosen face and the layout style.
 * Faces come from GetGenFaceApi and fill a three-column grid. Saving checks the input, may ask for
 * confirmation, then posts the request; LiveDataHttpListener passes a code-200 reply into a
 * LiveData whose observer finishes the screen. initClick uses the lateinit adapters, so initView
 * must run before it.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import torvelia.CoverStyleAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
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
import com.telsalix.app_bxy_common.model.StyleModel
import com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import com.telsalix.app_bxy_common.widget.pop.AddressPickerPopupWindow
import com.telsalix.app_bxy_main.BR
import com.telsalix.app_bxy_main.R
import app.databinding.AdapterFaceBinding
import app.databinding.NewBookEditCoverFragmentBinding
import okhttp3.Call
import app.util.dpToPx
import app.util.navigateWithArgs
import app.util.logWarning
import app.util.toastOnUiThread
import java.io.IOException

/**
 * Fragment that holds one EditGenealogyNewApi for its lifetime and sends it when the user saves.
 */
@SuppressLint("NotifyDataSetChanged")
class NewBookEditCoverFragment() : BaseFragment<NewBookEditCoverFragmentBinding>() {
    /** Puts genealogyVo in the arguments, where the fragment that the system makes again finds it. */
    constructor(genealogyVo: BookModel.GenInfo) : this() {
        arguments = bundleOf("genealogyVo" to genealogyVo)
    }
    /**
     * Read from the arguments on every access; the !! throws when the fragment was built with the
     * no-argument constructor and no arguments were set.
     */
    val genealogyVo: BookModel.GenInfo get() = requireArguments().getParcelable("genealogyVo")!!
    private var verticalLayout: Boolean = false
    /**
     * Gathers all edits. initView fills it from genealogyVo, and requestSave sends it unchanged.
     */
    private val editApi: EditGenealogyNewApi = EditGenealogyNewApi()
    /**
     * Filled once in initView; the entry with isSelected true becomes the typesetting value on
     * save.
     */
    val styleModels = ArrayList<StyleModel>()
    lateinit var coverStyleAdapter: CoverStyleAdapter
    private lateinit var faceAdapter: BindingQuickAdapter<GenFaceModel.Face, AdapterFaceBinding>
    override fun initClick() {
        // Uses the top activity as the dialog host, and passes an empty groupId when the book id
        // is null.
        coverStyleAdapter.familyRequiredListener = {
            val currentActivity: Activity = ActivityUtils.getTopActivity()
            DialogUtils.showBaseDialog(currentActivity,
                title = "提示",
                content = "您还未开通家族委员会系统\n还不能使用该功能",
                sure = "开通家族委员会系统",
                onSure = {
                    navController.navigateWithArgs("app_bxy_council_PrivilegeIntroduceFragment",
                        "groupId" to (genealogyVo.id ?: ""))
                })
        }
        // Hides the keyboard before the address picker opens over the input.
        binding.nameText.setOnClickListener {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            addressPopupWindow.show(this, 1, Int.MAX_VALUE)
        }
        // Each toggle here and below flips one boolean of editApi.hiddenField, so a second click
        // restores it; the cover image toggles areaName.
        binding.coverImage.setOnClickListener {
            editApi.hiddenField.apply {
                areaName = !areaName
            }

        }
        binding.fourthPanel.toggleView.setOnClickListener {
            editApi.hiddenField.apply {
                subtitle = !subtitle

            }
        }

        binding.thirdPanel.toggleView.setOnClickListener {
            editApi.hiddenField.apply {
                villageNumber = !villageNumber

            }
        }
        binding.firstPanel.toggleView.setOnClickListener {
            editApi.hiddenField.apply {
                author = !author

            }

        }
        binding.secondPanel.toggleView.setOnClickListener {
            editApi.hiddenField.apply {
                writingTimeStr = !writingTimeStr

            }
        }
        // The surname label picks the horizontal layout and the footer panel picks the vertical
        // one.
        binding.surnameLabel.setOnClickListener {
            switchLayout(false)
        }
        binding.footerPanel.setOnClickListener {
            switchLayout(true)
        }
        // Gives isSeclect 1 to the clicked face and 0 to all others; saveData later takes coverId
        // from the face marked 1.
        faceAdapter.setOnItemClickListener { _, _, position ->
            faceAdapter.data.forEachIndexed { index, face ->
                face.isSeclect = if (position == index) 1 else 0
                editApi.coverId = face.coverId
            }
        }
        // The cancel text saves rather than discards.
        binding.cancelText.setOnClickListener {
           saveData()
        }
    }


    override fun initData() {
        loadFaces()
    }

    /**
     * Loads the faces and preselects one. If the book's cover is c2 and the list is [c1, c2, c3],
     * c2 is marked; if no entry matches, c1 is marked. A null result gives an empty list with
     * nothing marked.
     */
    private fun loadFaces() {
        EasyHttp.get(this)
            .api(GetGenFaceApi())
            .request(object : OnHttpListener<GenFaceModel> {
                override fun onHttpSuccess(model: GenFaceModel?) {
                    val faces = model?.result ?: ArrayList()
                    // A book with no cover compares against an empty id.
                    val coverId = genealogyVo.cover?.coverId ?: ""
                    faces.forEach {
                        if (it.coverId == coverId)
                            it.isSeclect = 1
                    }
                    // Fall back to the first face when the current cover is not in the list
                    val hasSeclect = faces.any { it.isSeclect == 1 }
                    if (!hasSeclect) {
                        faces.firstOrNull()?.isSeclect = 1
                    }
                    faceAdapter.setList(faces)
                }

                // Shows the exception message, or a generic text when there is none.
                override fun onHttpFail(e: Exception?) {
                    toastOnUiThread(e?.message ?: "未知异常")
                }

            })

    }

    /**
     * Created lazily on the first name click. The callback writes province through village into
     * level1 to level5, ignores canal, and shows the address that editApi builds from them.
     */
    private val addressPopupWindow: AddressPickerPopupWindow by lazy {
        AddressPickerPopupWindow(requireActivity(), this).also {
            it.setCallback { province, city, district, town, village, canal ->
                editApi.level1 = province
                editApi.level2 = city
                editApi.level3 = district
                editApi.level4 = town
                editApi.level5 = village
                binding.nameText.setText(editApi.address)
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_new_book_edit_cover
    }

    /**
     * editApi.update must run before the binding so the layout starts from the book's current
     * values.
     */
    override fun initView(view: View) {
        editApi.update(genealogyVo)
        binding.editApi = editApi
        binding.nameText.setText(editApi.address)

        // Only the values of the VERTICAL style group are offered; without that group the list is
        // empty and saveData refuses to save.
        val vvv = genealogyVo.styleList.find {
            it.value == BookCoverTypeSettingEnum.VERTICAL.id
        }
        val select = vvv?.values ?: ArrayList<StyleModel>()
        styleModels.addAll(select)
        styleModels.forEach {
            it.isSelected = it.value == genealogyVo.typeSettingValue
        }
        coverStyleAdapter = CoverStyleAdapter(requireContext(), genealogyVo, styleModels)
        binding.tagList.adapter = coverStyleAdapter
        coverStyleAdapter.notifyDataSetChanged()
        // Splits the width left after 72dp and 32dp into three columns. On a 1080px screen at
        // density 3: (1080 − 216 − 96) / 3 = 256px per face.
        val width =
            (ScreenUtils.getScreenWidth() - dpToPx(72f) - dpToPx(32f)) / 3

        faceAdapter = FaceAdapter(width, R.layout.adapter_face, BR.item)
        binding.photoList.adapter = faceAdapter


    }

    /**
     * Grid adapter that gives every face the same width and 18dp side and bottom margins.
     */
    class FaceAdapter(val itemWidth: Int, layoutId: Int, variableId: Int) :
        BindingQuickAdapter<GenFaceModel.Face, AdapterFaceBinding>(layoutId, variableId) {


        override fun convert(
            holder: BaseViewHolder,
            item: GenFaceModel.Face,
        ) {
            super.convert(holder, item)
            // Row number is ceil((index + 1) / 3). Indexes 0–2 give row 1 and no top margin; index
            // 3 gives ceil(4/3) = 2 and an 18dp top margin.
            val index = getItemPosition(item)
            // Items below the first row of three get a top margin
            val bottom = Math.ceil((index + 1) / 3.0).let {
                if (it > 1) dpToPx(18f) else 0
            }
            (holder.itemView.layoutParams as? RecyclerView.LayoutParams)?.apply {
                leftMargin = dpToPx(18f)
                topMargin = bottom
                rightMargin = dpToPx(18f)
                bottomMargin = dpToPx(18f)
                this.width = itemWidth
            }
        }
    }
    /**
     * Checks run in order: name not empty, a cover present, a style selected. Each failure shows a
     * toast and stops. If several faces are marked, the last one wins.
     */
    private fun saveData() {
        faceAdapter.data.forEach {
            if (it.isSeclect == 1) {
                editApi.coverId = it.coverId
            }
        }
        if (binding.editInput.text.toString().isEmpty()) {
            toastOnUiThread("族谱名称不能为空")
            return
        }
        // Stays null only when no face is marked and editApi had no coverId before.
        if (editApi.coverId == null) {
            toastOnUiThread("请选择封面")
            return
        }

        val typeSetting = styleModels.firstOrNull { it.isSelected }
        if(typeSetting == null){
            toastOnUiThread("请选择封面排版")
            return
        }

        editApi.typeSettingValue = typeSetting.value

        logWarning("-----" + GsonUtils.toJson(editApi))
        // Non-empty tips must be confirmed in a dialog before the request goes out.
        val tips = genealogyVo.tips
        if (tips.isNullOrEmpty()) {
            requestSave()
        } else {
            DialogUtils.showBaseDialog(requireContext(),
                title = "提示", showClose = true, content = tips,
                sure = "确定",
                onSure = {
                    requestSave()
                })
        }

    }

    /**
     * Also pushes the choice into the binding's loading variable.
     */
    private fun switchLayout(vertical: Boolean) {
        verticalLayout = vertical
        binding.loading = vertical
    }

    /**
     * With method fixed to POST, editApi is sent as a POST. Each call makes a new LiveData that is
     * observed with this fragment as owner.
     */
    private fun requestSave() {
        logWarning("-----" + GsonUtils.toJson(editApi))
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        EasyHttp.get(this)
        var request: HttpRequest<*>? = EasyHttp.post(this)
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        request?.api(editApi)?.request(
            LiveDataHttpListener(
                onFail = { DialogManager.getInstance().dismiss() },
                onSuccess = {},
                liveData = liveData,
            )
        )
        // Runs only when the listener posts a code-200 result. It stores genealogyVo in the book
        // cache under its id and goes back.
        liveData.observe(this) {
            toastOnUiThread("修改成功")
            BxyBookUtils.updateGenInfo(genealogyVo.id.toString(), genealogyVo)
            DialogManager.getInstance().dismiss()
            navController.navigateUp()
        }
    }

}

/**
 * Posts a successful (code 200) response to [liveData] and reports failures as toasts.
 */
class LiveDataHttpListener(
    private val onFail: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val liveData: MutableLiveData<BaseModel>,
) : OnHttpListener<BaseModel> {

    /**
     * A non-200 code calls onFail without a toast. On success, onSuccess runs first, then
     * postValue hands the result to observers on the main thread.
     */
    override fun onHttpSuccess(result: BaseModel) {
        DialogManager.getInstance().dismiss()
        if (result.code != 200) {
            onFail?.invoke()
            return
        }
        onSuccess?.invoke()
        liveData.postValue(result)
    }

    /**
     * Dismisses again at the end so the dialog closes however the call ended.
     */
    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    /**
     * onFail always runs first. A null exception gets a generic toast, MyException shows its own
     * message, an IOException is only logged, and anything else gets the app-error toast.
     */
    override fun onHttpFail(e: Exception?) {
        DialogManager.getInstance().dismiss()
        onFail?.invoke()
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
}
