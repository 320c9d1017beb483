/*
 * Shows one group's book as a page-curl preview with a seekbar, a catalog menu and a volume
 * picker, and offers PDF download and editing while the fragment is not locked. initView builds
 * the adapter and view model, then initData shows any cached cover and starts requestBookVersions.
 * That call picks a volumeId, marks it selected in versions and calls requestBook, whose callback
 * runs setupBook to refill the shared options list, the seekbar and the title. A 404 from the
 * version request falls back to locally stored pages in updateEmptyState and disables edit and
 * download.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.NewBookBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.model.book.BookVersionBook
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.EventReporter
import com.telsalix.app_bxy_common.utils.HookEvent
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig
import com.telsalix.app_bxy_main.widget.BookMenuPopupWindow
import com.telsalix.app_bxy_main.widget.BookSeriesChoosePopupWindow
import app.util.setSeekBarCallbacks
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import app.util.navigateWithArgs
import app.util.DelegateFactory
import app.router.PageRouteWithLevel
import app.evrotra.model.BookFaceInfo
import jallavo.LeftToRightCurl
import jallavo.RightToLeftCurl
import group.GroupSelectionListener

@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_main_NewBookFragment")
class NewBookFragment : BaseLockFragment<NewBookBinding>() {
    
    /**
     * Assigned in initView; touching adapter or viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NewBookAdapter
    private lateinit var viewModel: NewBookViewModel
    /**
     * Null until a volume is chosen; the series popup compares against it to skip reloading the
     * current volume, and onDataSynEvent ignores events while it is null.
     */
    private var volumeId: Int? = null
    
    /**
     * Set by setEditPermission from whether groupId appears in the user's genealogy list.
     */
    private var editable = false
    
    /**
     * Handed to NewBookAdapter in initView and refilled in place by setupBook, never reassigned.
     */
    private var options = arrayListOf<BookFaceInfo>()
    /**
     * setupBook writes this only while it is null, so the permission flag of the first loaded book
     * is the one kept.
     */
    private var isCanEdit: Boolean? by DelegateFactory.create("isCanEdit")
    /**
     * Books, each with a versionList of volumes; refilled on every version request, and
     * onSeriesClick does nothing while it is empty.
     */
    private var versions = arrayListOf<BookVersionBook>()
    
    /**
     * Built on first use, after the fragment is attached. The callback writes volumeId before
     * requestBook, and reloads only when the picked volume differs from the current one.
     */
    private val seriesPopupLazy = lazy {
        BookSeriesChoosePopupWindow(requireActivity()).apply {
            setOnVolumeSelectedCallback {
                if (volumeId == null || volumeId != it.volumeId) {
                    volumeId = it.volumeId
                    requestBook(it.volumeId, true)
                }
            }
            setOnTextChangedCallback {
                binding.title = it
            }
        }
    }
    
    /**
     * Picking a catalog entry jumps the preview to that page.
     */
    private val menuPopupLazy = lazy {
        BookMenuPopupWindow(requireActivity()).apply {
            onPageSelected = {
                binding.bookPreview.onPageIndexChanged(it)
            }
        }
    }
    
    private val seriesPopupWindow by seriesPopupLazy
    private val menuPopupWindow by menuPopupLazy
    
    override fun layout(): Int {
        return R.layout.fragment_new_book
    }
    
    override fun initClick() {
        // The current list value sets the permission once; the observer below updates it whenever
        // the genealogy list changes.
        setEditPermission(
            UserModelManager.getInstance().genealogyLiveData.value?.any { it.id == groupId } == true
        )
        UserModelManager.getInstance().genealogyLiveData.observe(this) { list ->
            setEditPermission(list?.any { it.id == groupId } == true)
        }
        
        with(binding) {
            backButton.setOnClickListener { onBackClick(it) }
            barCenterLinear.setOnClickListener { onSeriesClick(it) }
            pdfTextView.setOnClickListener { onDownloadClick(it) }
            coverImage.setOnClickListener { onLockedClick(it) }
        }
        with(adapter) {
            readingConfig = (object : GroupSelectionListener {
                override fun onGroupSelected(groupId: String) {
                    super.onGroupSelected(groupId)
                    // Another group picked in the adapter opens this same page again, with the new
                    // groupId.
                    navController.navigateWithArgs("app_bxy_main_NewBookFragment", "groupId" to groupId
                    )
                }
                
                override fun onPositionChanged(pos: Int) {
                    super.onPositionChanged(pos)
                    binding.seekbar.progress = pos
                }
            })
        }
        // The preview moves only on user drags, because progress is also set in code by the
        // page-change callback and would otherwise drive the preview again.
        binding.seekbar.setSeekBarCallbacks(
            onProgress = { _, progress, fromUser ->
                if (fromUser) {
                    binding.bookPreview.onPageIndexChanged(progress)
                }
            })
        binding.bottomBar.setOnClickListener {
            onMenuClick(it)
        }
        binding.topCard.setOnClickListener {
            onPrevClick(it)
        }
        binding.bottomCard.setOnClickListener {
            onNextClick(it)
        }
        // Keeps the seekbar, icon tints and menu in step with the preview. bookmarkIcon turns grey
        // on the first page and prevIcon on the last. The menu counts pages from 1, so position 0
        // selects page 1.
        binding.bookPreview.onPageChangeClickCallBack = { position ->
            binding.seekbar.progress = position
            binding.bookmarkIcon.setColorFilter(
                toTopActivityPx(
                    if (position == 0) R.color.color_B3B3B3 else R.color.color_855C5C
                )
            )
            binding.prevIcon.setColorFilter(
                toTopActivityPx(
                    if (position == options.lastIndex) R.color.color_B3B3B3 else R.color.color_855C5C
                )
            )
            menuPopupWindow.selectPage(position + 1)
        }
        binding.editTextView.setOnClickListener {
            onEditClick(it)
        }
        // Tapping the empty view reruns the whole load.
        adapter.onEmptyClickCallBack = {
            initData()
        }
    }
    
    override fun initData() {
        // The cover file, if the view model has one, is shown on nextIcon until updateEmptyState
        // hides it.
        viewModel.getCoverFile(groupId!!)?.let {
            binding.nextIcon.setImageURI(UriUtils.file2Uri(it))
            binding.nextIcon.visibility = View.VISIBLE
        }
        // Not a refresh, so a stored local book model decides which volume loads.
        requestBookVersions(false)
    }
    
    override fun initView(view: View) {
        // Leaves before any setup when no group id is given; later code asserts groupId with !!.
        if (groupId.isNullOrEmpty()) {
            navController.navigateUp()
            return
        }
        
        binding.nextIcon.setBackgroundColor(Color.rgb(250, 249, 222))
        binding.editTextView.setTextColor(toTopActivityPx(if (isLock) R.color.color_999999 else R.color.color_333333))
        binding.pdfTextView.setTextColor(toTopActivityPx(if (isLock) R.color.color_999999 else R.color.color_333333))
        
        EventReporter.reportEvent(HookEvent.EVENT_ID_BOOK)
        // Registered here and unregistered in onDestroy.
        EventBusHelper.register(this)
        BarUtils.setStatusBarColor(
            requireActivity().window, toTopActivityPx(R.color.transparent)
        )
        adapter = NewBookAdapter(requireContext(), options)
        viewModel = ViewModelProvider(this).get(NewBookViewModel::class.java)
        binding.bookPreview.setAdapter(adapter)
        binding.nextIcon.visibility = View.VISIBLE
    }
    
    /**
     * Reloads the versions only for a base-info change that belongs to this group, and only after
     * a volume has been chosen. isRefresh true makes requestBookVersions reload the current volume
     * directly.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "BOOK_BASE_INFO_Change" -> {
                val genInfo = event.second as? BookModel.GenInfo ?: return
                volumeId ?: return
                if (genInfo.id != groupId) return
                requestBookVersions(true)
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        // Clears the shared genInfo held in PageLayoutConfig together with the view model's
        // resources.
        PageLayoutConfig.genInfo = null
        viewModel.release()
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The preview's drawing view is released whenever the fragment is hidden, and also in
        // onPause.
        if (isHidden) {
            binding.bookPreview.releaseDrawView()
        }
    }
    
    override fun onLockStateChange() {
        super.onLockStateChange()
        binding.editTextView.setTextColor(toTopActivityPx(if (isLock) R.color.color_999999 else R.color.color_333333))
        binding.pdfTextView.setTextColor(toTopActivityPx(if (isLock) R.color.color_999999 else R.color.color_333333))
    }
    
    override fun onPause() {
        super.onPause()
        binding.bookPreview.releaseDrawView()
    }
    
    /**
     * The first back press returns to page 0; the second press leaves. onBackPressed follows the
     * same rule.
     */
    private fun onBackClick(view: View) {
        if (binding.bookPreview.currentIndex > 0) {
            binding.bookPreview.onPageIndexChanged(0)
            return
        }
        navController.navigateUp()
    }
    
    private fun onSeriesClick(view: View) {
        if (versions.isEmpty()) {
            return
        }
        seriesPopupWindow.showPopup(
            binding.barCenterLinear,
            volumeId,
            binding.barArrowImageView,
            versions
        )
    }
    
    private fun onDownloadClick(view: View) {
        if (isLock) {
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }
        // Storage permission comes first. volumeId is checked inside the granted callback, because
        // it may still be null when no volume loaded.
        requireContext().requestPermissions(listOf(PermissionGroups.storageGroup), {
            if (volumeId == null) {
                toastOnUiThread("卷册id不能为空")
                return@requestPermissions
            }
            viewModel.requestDownPdf(
                requireContext(), groupId!!, volumeId!!, pdfName = binding.title
            )
        })
    }
    
    private fun onLockedClick(view: View) {
        if (isLock) {
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }
    }
    
    private fun onEditClick(view: View) {
        if (isLock) {
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }
        // volumeId!! throws if no volume has been chosen yet.
        navController.navigateWithArgs("app_bxy_main_NewBookEditFragment",
            "groupId" to groupId!!,
            "volumeId" to volumeId!!
        )
    }
    
    private fun onMenuClick(view: View) {
        menuPopupWindow.show()
    }
    
    private fun onPrevClick(view: View) {
        binding.bookPreview.goToPreviousPage()
    }
    
    private fun onNextClick(view: View) {
        binding.bookPreview.goToNextPage()
    }
    
    fun onBackPressed() {
        if (binding.bookPreview.currentIndex > 0) {
            binding.bookPreview.onPageIndexChanged(0)
            return
        }
        navController.navigateUp()
    }
    
    /**
     * The callback resets the preview to the first page, then builds the book, and re-enables edit
     * and download, which the 404 fallback disables.
     */
    fun requestBook(volumeId: Int, forceRefresh: Boolean = true, edit: Boolean = true) {
        viewModel.requestPagesServerFirst(
            requireContext(), groupId!!, volumeId, forceRefresh, edit
        ) { data, _, array ->
            binding.bookPreview.onPageIndexChanged(0)
            setupBook(data, array)
            binding.barArrowImageView.visibility = View.VISIBLE
            binding.pdfTextView.isEnabled = true
            binding.editTextView.isEnabled = true
            binding.editTextView.setTextColor(
                toTopActivityPx(
                    if (isLock) R.color.color_999999 else R.color.color_333333
                )
            )
            binding.pdfTextView.setTextColor(
                toTopActivityPx(
                    if (isLock) R.color.color_999999 else R.color.color_333333
                )
            )
        }
    }
    
    /**
     * volumeId comes from the stored local model when one exists, which overrides the current
     * value. Otherwise it keeps its value or takes the first volume of the first book. For
     * example, with no local data and books A[5,6] and B[7], volume 5 loads.
     */
    private fun requestBookVersions(isRefresh: Boolean) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().getBookList(groupId!!)
        }, { list ->
            DialogManager.getInstance().dismiss()
            versions.clear()
            versions.addAll(list)
            val localData = viewModel.getLocalBookModel(groupId!!)
            if (localData != null) {
                volumeId = localData.result?.genealogyVo?.volumeId
            }
            if (volumeId == null) {
                volumeId = versions.firstOrNull()?.versionList?.firstOrNull()?.volumeId
            }
            // Mark the version matching the current volume as selected
            versions.firstNotNullOfOrNull {
                // Iteration stops at the first book that holds volumeId. That volume is flagged
                // selected and its book gets setSelected(false); flags on other volumes are not
                // cleared here.
                val version = it.versionList.firstOrNull { volumeId == it.volumeId }
                if (version != null) {
                    version.isSelected = true
                    it.setSelected(false)
                    return@firstNotNullOfOrNull version
                }
                return@firstNotNullOfOrNull null
            }
            val id = volumeId
            // The two early branches load volumeId directly without forcing a refresh. The local
            // branch below runs with a non-null genealogyVo only when isRefresh is false, so it
            // too passes false.
            if (isRefresh && id != null) {
                requestBook(id, false)
                return@requestWithCoroutine
            }
            if (localData == null && id != null) {
                requestBook(id, false)
                return@requestWithCoroutine
            }
            localData?.result?.genealogyVo?.let { volume ->
                val localVolumeId = volume.volumeId
                volumeId = localVolumeId
                requestBook(localVolumeId, isRefresh)
            }
        }, { code, _ ->
            DialogManager.getInstance().dismiss()
            // Every error code goes to updateEmptyState, where 404 triggers the local fallback.
            updateEmptyState(code)
            true
        })
    }
    
    private fun setupBook(data: BookModel, array: ArrayList<BookFaceInfo>) {
        // LEFT_OPEN books curl from right to left; every other read order curls from left to
        // right.
        val reverse = data.result?.pdfModel?.bookReadEnum == BookReadOrderEnum.LEFT_OPEN
        binding.bookPreview.setCustomPageAnimation(
            when (reverse) {
                true -> RightToLeftCurl()
                else -> LeftToRightCurl()
            }
        )
        
        options.clear()
        options.addAll(array)
        menuPopupWindow.updateMenu(data.result?.pdfModel?.menuList)
        // The seekbar runs over page indexes, for example 0 to 11 for 12 pages.
        binding.seekbar.max = options.lastIndex
        // Only the first loaded book decides whether the catalog is shown.
        if (isCanEdit == null) {
            isCanEdit = data.result?.genealogyVo?.isPermission == 1
        }
        // 200 takes the success branch of updateEmptyState, which shows the empty view only when
        // there are no pages.
        updateEmptyState(200)
        binding.setShowCatalog(isCanEdit)
        bindTextViews()
        updateTitle()
    }
    
    /**
     * For 404 with stored pages, the book is shown read-only, titled "name-subtitle", with edit,
     * download and the series arrow greyed out or hidden. For 404 without them, a no-network empty
     * state that retries on tap is shown. For any other code, the empty state shows only if
     * options is empty. Every path ends with the cover overlay hidden after 100 ms; the
     * stored-pages path gets there through setupBook's call with 200.
     */
    private fun updateEmptyState(code: Int) {
        if (code == 404) {
            val local = viewModel.loadBookPdfPages(groupId!!)
            if (local != null) {
                volumeId = local.first.result?.genealogyVo?.volumeId
                setupBook(local.first, local.second)
                local.first.result?.genealogyVo?.let {
                    binding.title = "${it.name}-${it.subtitle}"
                }
                binding.editTextView.setTextColor(toTopActivityPx(R.color.color_999999))
                binding.pdfTextView.setTextColor(toTopActivityPx(R.color.color_999999))
                binding.barArrowImageView.visibility = View.GONE
                binding.pdfTextView.isEnabled = false
                binding.editTextView.isEnabled = false
                return
            } else {
                adapter.emptyImage = R.mipmap.empty_6
                adapter.noDataShowEmpty = true
                adapter.emptyTitle = "暂无网络,点击重试～"
                binding.progressRow.visibility = View.GONE
                binding.pdfTextView.visibility = View.GONE
            }
        } else {
            adapter.emptyImage = R.mipmap.empty_7
            adapter.noDataShowEmpty = options.isEmpty()
            adapter.emptyTitle = "暂无数据～"
            binding.pdfTextView.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
            binding.progressRow.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        }
        adapter.releaseDescriptor()
        ThreadUtils.runOnUiThreadDelayed({
            binding.nextIcon.visibility = View.GONE
        }, 100)
    }
    
    /**
     * Also toggles the share control in the binding.
     */
    private fun setEditPermission(editable: Boolean) {
        this.editable = editable
        binding.setShowShare(editable)
    }
    
    private fun bindTextViews() {
        viewModel.showGuide(this, binding.pdfTextView, binding.editTextView)
    }
    
    /**
     * The title is "bookName-volumeName" of the last selected volume across all books, and an
     * empty string when none is selected.
     */
    private fun updateTitle() {
        var title = ""
        versions.forEach { item1 ->
            item1.versionList.forEach {
                if (it.isSelected) {
                    title = "${item1.bookName}-"
                    title += it.volumeName
                }
            }
        }
        binding.title = title
    }
}
