/*
 * Builds a report screen where the user picks one reason from a fixed list of eight, types a
 * description with a live character count, and attaches up to four images shown in a nine-grid.
 * initData reads the fragment arguments, picks the ReportType and creates the matching API object:
 * DynamicReport for dynamic posts, IMReportApi for single and group chats. On submit the reason,
 * description and type are copied into that object and the image paths are uploaded through
 * FileViewModel. When the upload emits, its result is attached as the evidence field and the
 * object is posted with ReportSubmitListener, whose success pops the screen.
 */
package com.telsalix.app_bxy_main.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import app.databinding.ActivityReportBinding
import app.databinding.AdapterReportBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import app.viewmodel.FileViewModel

import com.blankj.utilcode.util.SpanUtils
import com.hjq.http.EasyHttp
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.DynamicReport
import com.telsalix.app_bxy_common.api.IMReportApi
import com.telsalix.app_bxy_common.api.ReportApi
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.enums.ReportType
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_main.CodeTable
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.NineGridAdapter
import com.telsalix.app_bxy_main.model.ReportBean
import com.luck.picture.lib.entity.LocalMedia

import java.util.Arrays

@PageRouteWithLevel(needLogin = true, pageUrl = "app_bxy_main_DynamicReportFragment")
class DynamicReportFragment : BaseFragmentWithAutoLogin<ActivityReportBinding>() {

    private lateinit var reportType: ReportType
    /**
     * Starts as an empty string, but initData replaces it with getString, which gives null when
     * the ID argument is missing.
     */
    private var targetId: String? = ""
    private var isGroup: Boolean? = null
    private var chatName: String? = null
    private var chatId: String? = null

    private lateinit var reportAdapter: BindingQuickAdapter<ReportBean, AdapterReportBinding>
    private lateinit var nineAdapter: NineGridAdapter

    private lateinit var reportApi : ReportApi

    /**
     * Media from the last picker run. Each pick replaces the whole list, and entries leave it when
     * the grid removes their path.
     */
    private var _selectedMedia: MutableList<LocalMedia> = mutableListOf()

    override fun layout() = R.layout.activity_report

    override fun initClick() {
        binding.titleView.setLeftIconClick { onBackPressed() }

        // Single choice: every item is cleared, then only the tapped one is checked, so the loop
        // below always finds a checked item and leaves binding.loading true.
        reportAdapter.setOnItemClickListener { _, _, position ->
            val item = reportAdapter.data[position]
            reportAdapter.data.forEach { it.isChecked = false }
            item.isChecked = true
            reportAdapter.notifyDataSetChanged()
            binding.loading  = false
            for (bean in reportAdapter.data) {
                if(bean.isChecked){
                    binding.loading  = true
                    break
                }
            }

        }

        nineAdapter.setOnItemClickListener { _, _, _ ->
            chooseImages()
        }

        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Counts characters of the whole current text, for example 37 characters shows
                // "37/200".
                binding.detailText.text = "${s.length}/200"
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.submitButton.setOnClickListener {
            submitReport()
        }
    }

    override fun initData() {
        arguments?.let {
            val typeCode = it.getInt(ARG_TYPE)
            targetId = it.getString(ARG_ID)
            // getBoolean gives false, not null, when the key is absent, so isGroup is non-null
            // whenever arguments exist.
            isGroup = it.getBoolean("isGroup")
            chatName = it.getString("chatName")
            chatId = it.getString("chatId")
            // reportType is lateinit, so initReportApi below throws if arguments were null and
            // this line never ran.
            reportType = ReportType.get(typeCode)
        }

        initReportApi()
        loadReportReasons()
    }

    override fun initView(view: View) {
        SpanUtils.with(binding.reasonText)
            .append("请选择您要举报的类型")
            .append("*").setForegroundColor(Color.parseColor("#ff0000"))
            .create()
        SpanUtils.with(binding.countText)
            .append("图片证据")
            .append("*").setForegroundColor(Color.parseColor("#ff0000"))
            .create()

        setupReportList()
        setupNineGrid()
    }

    private fun initReportApi() {
        // The when expression must cover every ReportType value. CHAT and CHAT_GROUP both use
        // IMReportApi, and submitReport's casts rely on this mapping.
        reportApi = when (reportType) {
            ReportType.DYNAMIC -> DynamicReport(targetId)
            ReportType.CHAT -> IMReportApi(targetId)
            ReportType.CHAT_GROUP -> IMReportApi(targetId)
        }
    }

    private fun setupNineGrid() {
        binding.tagList.layoutManager = GridLayoutManager(requireContext(), 4)
        // Grid holds at most four images. onCountChanged keeps the "n/4" label in step, for
        // example two images gives "2/4".
        nineAdapter = object : NineGridAdapter(4) {
            override fun onCountChanged(count: Int) {
                binding.hintText.text = "$count/4"
            }

            override fun onPathRemoved(path: String) {
                // Removes only the last entry whose realPath matches, so one duplicate path
                // removes one entry.
                _selectedMedia.findLast { it.realPath == path }?.let { _selectedMedia.remove(it) }
            }
        }
        binding.tagList.adapter = nineAdapter
        // Seeds the grid with the add-icon tile so it has something to tap before any image is
        // picked.
        nineAdapter.addData(NineGridAdapter.addIconRes)
    }

    private fun setupReportList() {
        binding.imageList.layoutManager = GridLayoutManager(requireContext(), 2)
        reportAdapter = BindingQuickAdapter(
            R.layout.adapter_report,
            CodeTable.report
        )
        binding.imageList.adapter = reportAdapter
    }

    private fun loadReportReasons() {
        reportAdapter.setNewInstance(Arrays.asList(
            ReportBean("色情低俗"),
            ReportBean("违法、诈骗"),
            ReportBean("低差广告"),
            ReportBean("虚假不实"),
            ReportBean("谩骂攻击"),
            ReportBean("引人不适"),
            ReportBean("侵权投诉"),
            ReportBean("其他")
        ))
    }

    /**
     * Joins the labels of checked items with commas and strips the trailing comma, for example one
     * checked label "A" gives "A," then "A". With nothing checked the result is an empty string.
     */
    private fun getCheckedReasons(): String {
        val checkedList = StringBuilder()
        reportAdapter.data.forEach {
            if (it.isChecked) {
                checkedList.append(it.text).append(",")
            }
        }
        return checkedList.toString().let {
            if (it.endsWith(",")) it.substring(0, it.length - 1) else it
        }
    }

    /**
     * Lets the picker return up to four items without cropping.
     */
    fun chooseImages() {
        PictureUtil
            .selectLocalMediaFromFragment(this, maxSelectNum = 4, isCrop = false) { list ->
                _selectedMedia = list
                // Hands the fresh selection to the grid, which owns the paths later read by
                // getPathsJoined.
                nineAdapter.addMedia(_selectedMedia)

            }
    }

    private fun submitReport() {
        // 提交逻辑
        val desc = binding.contentInput.text.toString()

        val type = getCheckedReasons()
        val reportUrl = nineAdapter.getPathsJoined()
        when (reportType) {
            ReportType.DYNAMIC -> {
                (reportApi as DynamicReport).apply {
                    reason = desc
                    // Inside apply this resolves to the DynamicReport's own reportType, not the
                    // fragment's ReportType field, and receives the joined reason string.
                    reportType = type
                    // this is required because the local val type would otherwise shadow the
                    // property.
                    this.type = "DYNAMIC"
                }

            }
            ReportType.CHAT -> {
                (reportApi as IMReportApi).apply {
                    reportDesc = desc
                    // Assigns the local reason string to the API object's type field.
                    this.type = type
                }
            }

            ReportType.CHAT_GROUP -> {
                (reportApi as IMReportApi).apply {
                    reportDesc = desc
                    this.type = type
                }
            }
        }

        // Uploads the paths joined from the grid. The returned LiveData emits the upload result
        // that is observed below.
        val data = FileViewModel.uploadFiles(this , reportUrl)

        // Runs on each emission, and each run builds and sends a new request. A null emission or
        // null result leaves the evidence field null.
        data.observe(this){
            when(reportType){
                // The else branch is never reached because the two branches already cover all
                // three types.
                ReportType.DYNAMIC -> (reportApi as DynamicReport).evidences = it?.result
                ReportType.CHAT, ReportType.CHAT_GROUP -> (reportApi as IMReportApi).reportImg = it?.result
                else -> {}
            }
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
            if (request != null) {
                // Both callbacks are null, so the only success signal is liveData, which the
                // listener fills only for code 200.
                request.api(reportApi).request(ReportSubmitListener(null, null, liveData))
            }
            // Fires once the server answered with code 200
            liveData.observe(this) {
                toastOnUiThread("提交成功")
                // Leaves this screen once the report is accepted, the same way the back icon does.
                navController.navigateUp()
            }
        }




    }

    companion object {
        /**
         * Bundle keys for the type code and target ID. isGroup, chatName and chatId are read with
         * literal keys instead.
         */
        private const val ARG_TYPE = "TYPE"
        private const val ARG_ID = "ID"
    }

    fun onBackPressed() {
        navController.navigateUp()
    }

}
