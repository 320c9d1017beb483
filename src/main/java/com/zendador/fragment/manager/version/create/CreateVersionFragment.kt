/*
 * Lets the user set up a printed version of a group's book by choosing binding type, craft, inner
 * paper and material, entering book and set counts, picking a delivery address, and submitting.
 * initData reads groupId and the entry type from the arguments, wires four DslAdapters to one
 * shared selectorListener, and loads the options with a GET request. The response fills the option
 * lists, the banner carousel and the address. Every selection change refilters the banners by the
 * chosen ids, and choosing a type first clears the other three selections. submitVersion validates
 * the input, takes the banner page on screen as the product, asks for confirmation in a dialog,
 * then POSTs and opens the version list.
 */
package com.zendador.fragment.manager.version.create

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import com.lxj.xpopup.XPopup
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.OnItemSelectorListener
import com.angcyo.dsladapter.SelectorParams
import com.angcyo.dsladapter.toSelectOption
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zendador.R
import com.zendador.fragment.address.AddressListFragment
import com.zendador.fragment.create_version.BookVersionInfoApi
import com.zendador.fragment.create_version.StatuItem
import com.zendador.fragment.create_version.VersionModel
import com.zendador.model.AddressModel
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.dialog.showTextDialog
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ImageLoadUtils.loadBanner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import app.order.databinding.FragmentCreateVersionBinding
import okhttp3.Call
import app.router.PageRouteWithLevel
import app.util.navigateWithArgs
import app.util.popUpToRoute
import app.util.toastOnUiThread
import java.io.IOException

@PageRouteWithLevel(pageUrl = "create_version_CreateVersionFragment")
class CreateVersionFragment : BaseFragment<FragmentCreateVersionBinding>() {

    private val typeAdapter = DslAdapter()
    private val craftAdapter = DslAdapter()

    /**内页纸张*/
    private val paperAdapter = DslAdapter()

    /**内页材质*/
    private val materialAdapter = DslAdapter()

    /**
     * Set in initData from the "groupId" argument; if that argument is missing, initData returns
     * before wiring or loading anything, and reading this field afterwards throws.
     */
    private lateinit var groupId: String

    /**
     * These start empty and are replaced wholesale when the load response arrives, so the default
     * selection and filterBanners see nothing before then.
     */
    private var typeList: List<VersionModel.Type> = ArrayList()
    private var craftList: List<VersionModel.Craft> = ArrayList()
    private var paperList: List<VersionModel.Paper> = ArrayList()
    private var materialList: List<VersionModel.Paper> = ArrayList()
    /**
     * Holds the full, unfiltered banner list from the response; filterBanners always starts from
     * this list and never from what is on screen, so both narrowing and widening a selection give
     * the right result.
     */
    private var bannerList: List<VersionModel.VersionBanner> = ArrayList()
    /**地址*/
    private var address: AddressModel? = null

    /**入口类型，决定返回方式*/
    private var entryType: Int = -1

    override fun layout(): Int = R.layout.fragment_create_version

    /**
     * Registers for event-bus events so onDataSynEvent can receive address updates and deletions;
     * onDestroy unregisters.
     */
    override fun initView(view: View) {
        EventBusHelper.register(this)
    }

    override fun initClick() {
        binding.run {
            titleBar.setLeftIconClick {
                onBackPressed()
            }

            submitButton.setOnClickListener {
                onConfirmHintClick(it)
            }

            //修改地址
            contentLayout.setOnClickListener {
                onAddressClick(it)
            }

            //收货地址回调
            setFragmentResultListener(AddressListFragment.tag) { requestKey, bundle ->
                if (requestKey != AddressListFragment.tag) {
                    return@setFragmentResultListener
                }
                // The picked address comes back under the "model" key; a value that is not an
                // AddressModel becomes null, which hides the address text without clearing the
                // stored address.
                val address = bundle.get("model")
                showAddress(address as? AddressModel)
            }

            //提交按钮
            submitButton.setOnClickListener {
                onSubmitClick(it)
            }

            //键盘弹起
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
                onKeyboardVisibilityChanged(it)
            }
            //限制首位0不能输入
            bindLeadingZeroFilter(nameInput)
            bindLeadingZeroFilter(phoneInput)
        }
    }

    override fun initData() {
        groupId = arguments?.getString("groupId") ?: return
        // getInt returns 0 for an absent key, so when arguments exist but lack "type", entryType
        // becomes 0 rather than staying -1.
        entryType = arguments?.getInt("type") ?: return
        binding.run {
            gridList.adapter = typeAdapter
            // the papers beside the crafts (shown while the type's form is editable), the materials alone
            fileList.adapter = paperAdapter
            videoList.adapter = materialAdapter
            imageList.adapter = craftAdapter

            // All four adapters get selector model 1; getSelectedItem relies on this by reading
            // only the first selected item of each.
            typeAdapter.itemSelectorHelper.selectorModel = 1
            craftAdapter.itemSelectorHelper.selectorModel = 1
            paperAdapter.itemSelectorHelper.selectorModel = 1
            materialAdapter.itemSelectorHelper.selectorModel = 1

            // Runs only after the first dispatched update and posts selector(0) 10 ms later on the
            // UI thread rather than inside the dispatch callback; that selection reaches
            // selectorListener, which clears the dependent selections and filters the banners.
            typeAdapter.onDispatchUpdatesOnce {
                //默认选中第一个
                ThreadUtils.runOnUiThreadDelayed({
                    if (typeList.isNotEmpty()) {
                        typeAdapter.itemSelectorHelper.selector(0)
                    }
                }, 10)
            }
            // All four adapters share one listener, which recognises a type change by the data
            // class of the first selected item.
            typeAdapter.itemSelectorHelper.onItemSelectorListener = selectorListener
            craftAdapter.itemSelectorHelper.onItemSelectorListener = selectorListener
            paperAdapter.itemSelectorHelper.onItemSelectorListener = selectorListener
            materialAdapter.itemSelectorHelper.onItemSelectorListener = selectorListener

            //请求数据
            loadVersionData()
        }
    }

    /**
     * Resolves the request method (GET here) and passes only a response with code 200 into a local
     * LiveData; the observer below does all the UI work and runs while the fragment's lifecycle is
     * active, so a result that arrives later is applied once the fragment is active again.
     */
    private fun loadVersionData() {
        val api = BookVersionInfoApi(groupId)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<VersionModel>()
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            request.api(api).request(object : OnHttpListener<VersionModel> {
                override fun onHttpSuccess(result: VersionModel) {
                    DialogManager.getInstance().dismiss()
                    // A non-200 response is dropped silently: the LiveData is never set, so the
                    // lists keep their old contents and no toast appears.
                    if (result.code != 200) {
                        return
                    }
                    liveData.value = result
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // On failure, a null exception gives a generic toast, a RequestHandler.MyException
                // shows its own message, an IOException is only logged, and anything else gives a
                // generic response-error toast.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    if (e == null) {
                        "未知异常".toastOnUiThread()
                        return
                    }
                    if (e is RequestHandler.MyException) {
                        e.message.toastOnUiThread()
                        return
                    }
                    if (e is IOException) {
                        LogUtils.e(e)
                        return
                    }
                    "App响应异常".toastOnUiThread()
                }
            })
        }
        liveData.observe(this) { data ->
            val result = data.result
            // The banners are shown unfiltered first; the delayed default type selection then
            // calls filterBanners, which narrows them.
            bannerList = (result?.productImgVos ?: ArrayList()).apply {
                showBanners(this)
            }

            typeList = result?.typeList ?: ArrayList()
            craftList = result?.craftList ?: ArrayList()

            paperList = result?.paperList ?: ArrayList()
            materialList = result?.paperList ?: ArrayList()

            //渲染
            typeAdapter.resetItem(
                typeList.map {
                    StatuItem(it)
                }
            )

            craftAdapter.resetItem(
                craftList.map {
                    StatuItem(it)
                }
            )

            typeAdapter.updateItemDepend()
            craftAdapter.updateItemDepend()


            // Each matching type clears its adapter with clearAllItems() before adding, so the list is
            // replaced, not appended. If several types share a title, the last one in typeList
            // wins. Both lists are cut from paperList by typeId.
            typeList.forEach { type ->
                //内页材质
                if (type.paperTitle == "内页材质") {
                    materialAdapter.clearAllItems()
                    materialAdapter.resetItem(
                        paperList.filter { it.typeId == type.id }.map { StatuItem(it) }
                    )
                    materialAdapter.notifyDataChanged()
                } else if (type.paperTitle == "内页纸张") {//内页纸张
                    paperAdapter.clearAllItems()
                    paperAdapter.resetItem(
                        paperList.filter { it.typeId == type.id }.map { StatuItem(it) }
                    )
                    paperAdapter.notifyDataChanged()
                }
            }

            //地址数据单独处理
            showAddress(result?.address)
        }
    }

    /**
     * Narrows the full bannerList by each selection, and an adapter with nothing selected adds no
     * condition. Paper and material both test paperId, so when both are selected a banner must
     * match both ids. Example: with type id 3 and paper id 7 selected and craft and material
     * empty, only banners with typeId 3 and paperId 7 are kept.
     */
    private fun filterBanners() {
        val selectType = getSelectedItem<VersionModel.Type>(typeAdapter)
        val selectCraft = getSelectedItem<VersionModel.Craft>(craftAdapter)
        val selectPaper = getSelectedItem<VersionModel.Paper>(paperAdapter)
        val selectMaterial = getSelectedItem<VersionModel.Paper>(materialAdapter)

        bannerList.filter {
            selectType == null || it.typeId == selectType.id
        }.filter {
            selectCraft == null || it.craftId == selectCraft.id
        }.filter {
            selectPaper == null || it.paperId == selectPaper.id
        }.filter {
            selectMaterial == null || it.paperId == selectMaterial.id
        }.apply {
            showBanners(this)
        }
    }

    //地址
    private fun showAddress(model: AddressModel?) {
        // A null model only hides the text and leaves the address field unchanged; callers that
        // must forget the address, such as the delete event, clear the field themselves.
        if (model == null) {
            binding.hintText.visibility = View.GONE
            return
        }
        binding.hintText.visibility = View.VISIBLE
        // The stored address is what submitVersion sends and what onDataSynEvent compares event
        // ids against.
        address = model
        // name 收件人
        // mobile 手机
        // addressInfoStr 地址
        SpanUtils.with(binding.hintText)
            .append("收件人 : ").setForegroundColor(requireContext().getColor(R.color.color_999999))
            .append(model.name).setForegroundColor(requireContext().getColor(R.color.color_333333))
            .appendLine()
            .append("手机 : ").setForegroundColor(requireContext().getColor(R.color.color_999999))
            .append(model.mobile).setForegroundColor(requireContext().getColor(R.color.color_333333))
            .appendLine()
            .append("地址 : ").setForegroundColor(requireContext().getColor(R.color.color_999999))
            .append(model.addressInfoStr).setForegroundColor(requireContext().getColor(R.color.color_333333))
            .create()
    }
    //限制首位0不能输入
    private fun bindLeadingZeroFilter(text: EditText) {
        // Removes one leading "0" per change; setText inside afterTextChanged fires this watcher
        // again, so repeated zeros are removed one round at a time, for example "007" becomes "07"
        // and then "7".
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                //首位0不能输入
                val editString = text.text.toString()
                if (editString.startsWith("0")) {
                    val sb = StringBuilder(editString)
                    sb.delete(0, 1)
                    text.setText("$sb")
                }
            }
        })
    }
    /**键盘弹起*/
    private fun onKeyboardVisibilityChanged(height: Int) {
        // A positive height means the keyboard is up, so the submit button is hidden; showing it
        // again is posted 10 ms later on the UI thread.
        if (height > 0) {
            binding.submitButton.visibility = View.GONE
        } else {
            ThreadUtils.runOnUiThreadDelayed({
                binding.submitButton.visibility = View.VISIBLE
            }, 10)
        }
    }

    private fun onSubmitClick(view: View) {
        submitVersion()
    }

    /**地址点击*/
    private fun onAddressClick(view: View) {
        // The chosen address returns through the fragment result listener keyed by
        // AddressListFragment.tag.
        navController.navigateWithArgs("app_bxy_order_AddressListFragment")
    }

    /**
     * Shows an information dialog whose confirm action is empty, so nothing is submitted from
     * here.
     */
    private fun onConfirmHintClick(view: View) {
        requireContext().showTextDialog(
            "世系排版样式、族谱里的数据，一旦提交确定，之后族谱的新数据不再更新进新版本。",
            "确定版本",
            {},
            true
        )
    }

    /**
     * Entry type 1 uses popUpToRoute; any other value, including the 0 from an absent "type"
     * argument, pops a single back-stack entry.
     */
    fun onBackPressed() {
        if (entryType == 1) {
            navController.popUpToRoute()
        } else {
            navController.popBackStack()
        }
    }

    /**
     * Acts only while an address is held and the event carries an AddressModel with the same id:
     * "ADDRESS_DELETE" clears and hides the address, while "PAY_ADDRESS_UPDATE" replaces it with
     * the event's model and redraws it. Events for other addresses or other keys are ignored.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        address?.let { current ->
            val model = event.second
            if (model !is AddressModel) {
                return
            }
            if (model.id == current.id) {
                if (event.first == "ADDRESS_DELETE") {
                    address = null
                    showAddress(address)
                } else if (event.first == "PAY_ADDRESS_UPDATE") {
                    address = model
                    showAddress(address)
                }
            }
        }
    }

    /**
     * Undoes the event-bus registration from initView and the keyboard listener from initClick.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    /**提交*/
    private fun submitVersion() {
        // Every selection change already refilters, so the banner adapter holds only banners
        // matching the current selections and still shows the page the user viewed.

        if (binding.banner.adapter.itemCount <= 0) {
            "不存在此版本配置".toastOnUiThread()
            return
        }

        // currentItem, mapped past the loop offset, is the page shown in the filtered banner, and
        // its id becomes the product id.
        val banner: VersionModel.VersionBanner =
            binding.banner.adapter.getData(
                binding.banner.adapter.getRealPosition(binding.banner.currentItem)
            ) as VersionModel.VersionBanner

        //装订类型
        val selectType = getSelectedItem<VersionModel.Type>(typeAdapter)
        //装订工艺
        val selectCraft = getSelectedItem<VersionModel.Craft>(craftAdapter)
        //内页纸张
        val selectPaper = getSelectedItem<VersionModel.Paper>(paperAdapter)
        //内页材质
        val selectMaterial = getSelectedItem<VersionModel.Paper>(materialAdapter)
        //地址
        val addressId = address?.id
        //轮播图ID
        val productId = banner.id
        //套数
        val setNum = binding.phoneInput.text.toString()
        //几册
        val bookNum = binding.nameInput.text.toString()

        // The checks run in this order and stop at the first failure: type; then craft and paper
        // for "古籍线装"; material for "硬壳精装"; then book count, set count and address. Other type
        // names need no craft, paper or material.
        if (selectType == null) {
            "请选择装订类型".toastOnUiThread()
            return
        }

        if (selectType?.name == "古籍线装") {
            if (selectCraft == null) {
                "请选择装订工艺".toastOnUiThread()
                return
            }

            if (selectPaper == null) {
                "请选择内页纸张".toastOnUiThread()
                return
            }
        }

        if (selectType?.name == "硬壳精装") {
            //硬壳精装
            if (selectMaterial == null) {
               "请选择内页材质".toastOnUiThread()
                return
            }
        }

        // Only blankness is checked here; apart from the leading-zero watcher, the counts are sent
        // exactly as typed.
        if (bookNum.isBlank()) {
            "请输入一套几册".toastOnUiThread()
            return
        }

        if (setNum.isBlank()) {
            "请输入套数".toastOnUiThread()
            return
        }

        // The address can come from the load response, the picker result or an update event, and
        // by this point it must be set.
        if (addressId == null) {
            "请选择地址".toastOnUiThread()
            return
        }

        //二次确认提交
        XPopup.Builder(requireContext()).asCustom(
            CreateVersionDialog(
                requireContext(),
                banner,
                setNum,
                bookNum,
                address
            ) {
                //确认提交
                val api = CreateVersionApi(addressId, bookNum, groupId, setNum, productId ?: "")
                val method = HttpMethod.POST
                val liveData = MutableLiveData<BaseModel>()
                // Follows the same request pattern as loadVersionData but resolves to POST; the
                // api above sends a null banner id as an empty string.
                var request: HttpRequest<*>? = EasyHttp.get(this)
                if (method == HttpMethod.POST) {
                    request = EasyHttp.post(this)
                }
                if (method == HttpMethod.DELETE) {
                    request = EasyHttp.delete(this)
                }
                if (method == HttpMethod.PUT) {
                    request = EasyHttp.put(this)
                }
                if (request != null) {
                    request.api(api).request(object : OnHttpListener<BaseModel> {
                        override fun onHttpSuccess(result: BaseModel) {
                            DialogManager.getInstance().dismiss()
                            // Only code 200 reaches the observer, so a rejected submission shows
                            // no success toast and the user stays on this page.
                            if (result.code != 200) {
                                return
                            }
                            liveData.value = result
                        }

                        override fun onHttpEnd(call: Call?) {
                            DialogManager.getInstance().dismiss()
                            super.onHttpEnd(call)
                        }

                        override fun onHttpFail(e: Exception?) {
                            DialogManager.getInstance().dismiss()
                            if (e == null) {
                                "未知异常".toastOnUiThread()
                                return
                            }
                            if (e is RequestHandler.MyException) {
                                e.message.toastOnUiThread()
                                return
                            }
                            if (e is IOException) {
                                LogUtils.e(e)
                                return
                            }
                            "App响应异常".toastOnUiThread()
                        }
                    })
                }
                // On success, the user is sent to the version list for the same groupId.
                liveData.observe(this) {
                    "提交成功".toastOnUiThread()
                    navController.navigateWithArgs(
                        "has_version_list_HasVersionListFragment",
                        "groupId" to groupId
                    )
                }
            }
        ).show()
    }

    /**
     * When the first selected item of a change holds a VersionModel.Type, the other selectors are
     * reset first; every change, including a deselection, then refilters the banners.
     */
    private val selectorListener: OnItemSelectorListener = object : OnItemSelectorListener {
        override fun onSelectorItemChange(
            selectorItems: MutableList<DslAdapterItem>,
            selectorIndexList: MutableList<Int>,
            fromClick: Boolean,
            selectorParams: SelectorParams
        ) {
            if (selectorItems.isNotEmpty()) {
                val first = selectorItems[0] as StatuItem
                if (first.data is VersionModel.Type) {
                    resetSelectors(first)
                }
            }
            filterBanners()
        }
    }

    /**
     * 重置选项卡
     * */
    private fun resetSelectors(type: StatuItem) {
        // An isOpen of 0 sets the binding's editable flag to true; the three dependent adapters
        // are then deselected so that a craft, paper or material chosen for the previous type
        // cannot carry over.
        val listType = type.data as VersionModel.Type
        binding.editable = listType.isOpen == 0
        paperAdapter.itemSelectorHelper.selectorAll(SelectorParams(null, false.toSelectOption()))
        craftAdapter.itemSelectorHelper.selectorAll(SelectorParams(null, false.toSelectOption()))
        materialAdapter.itemSelectorHelper.selectorAll(SelectorParams(null, false.toSelectOption()))
    }

    /**
     * Returns null when nothing is selected; otherwise it takes the data of the first selected
     * StatuItem and casts it to T without a check, so a wrong T only fails where the caller uses
     * the value.
     */
    private fun <T> getSelectedItem(adapter: DslAdapter): T? {
        val selectedItemList = adapter.itemSelectorHelper.getSelectorItemList()
        if (selectedItemList.isEmpty()) {
            return null
        }
        val selectedType = selectedItemList[0] as StatuItem
        return selectedType.data as T
    }

    /**
     * Replaces the carousel adapter with the given list and resets the counter to page 1, so an
     * empty list shows "1/0". onPageSelected then shows the reported position plus one over the
     * same list size, for example "3/5" on the third of five pages.
     */
    private fun showBanners(banners: List<VersionModel.VersionBanner>) {
        //添加角标
        binding.addressLayout.button.text = "1/${banners.size}"
        binding.banner.setAdapter(
            object : BannerImageAdapter<VersionModel.VersionBanner>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: VersionModel.VersionBanner,
                    position: Int,
                    size: Int
                ) {
                    loadBanner(data.photo, holder!!.imageView)
                }

            }).removeIndicator()
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(position: Int) {

                }
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    binding.addressLayout.button.text = "${position + 1}/${banners.size}"
                }
            })
    }
}
