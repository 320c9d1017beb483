/*
 * Drives a screen for composing a post (title, body text, a grid of media, tagged topics and
 * friends, an address and a visibility rule), either new or by editing a model passed in the
 * "model" argument. initView sets the lateinit adapter and viewModel, so it must run before
 * initClick and initData. initClick wires every listener, and initData fills the form from a deep
 * copy of the model. All of them share mediaList, which the adapter displays, the drag helper
 * reorders and submission hands to the view model. Topic and friend picks insert " #name " or "
 * @name " into the body and record matching ReleaseFriendModel entries in viewModel.friends, under
 * a 500-character cap. Leaving compares the current input with the original model to decide
 * whether to ask for confirmation first.
 */
package com.ellario.app_circle.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.activity.PlayerActivity
import com.ellario.app_circle.adapter.ReleaseAdapter
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.ReleaseFriendModel
import com.ellario.app_circle.view.GenInfoPermissionPopup
import com.ellario.app_circle.view.PermissionTipPopup
import com.ellario.app_circle.view.TipTopicPopupWindow
import com.ellario.app_circle.viewModel.ReleaseFragmentViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.dialog.showTextDialog
import com.telsalix.app_bxy_common.enums.GenInfoPermissionEnum
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.circle.binding.FragmentReleaseBinding
import app.circle.help.AddressJsonHelp
import app.circle.help.AddressPickerHelp
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.logWarning
import app.util.toastOnUiThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Form state lives in the fragment's own fields, and the post being built lives in
 * viewModel.dynamicModel. The suppression covers the whole-list refreshes done after media
 * changes.
 */
@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_circle_ReleaseFragment")
class ReleaseFragment : BaseFragment<FragmentReleaseBinding>() {

    /**
     * Built in initView over the same mediaList instance, so edits to mediaList appear once a
     * notify call follows.
     */
    private lateinit var  adapter: ReleaseAdapter

    /**
     * Time in milliseconds of the last submit that passed validation. It starts at 0, so the first
     * click is never throttled.
     */
    private var lastSubmitTime = 0L

    /**
     * A deep copy of originalModel. initData makes it the view model's dynamicModel, so edits
     * never touch originalModel, which checkExit compares against.
     */
    private var recommendModel : DynamicRecommendsModel? = null
    private var originalModel : DynamicRecommendsModel? = null

    private var keyboardVisible = false
    private var submitting = false



    /**
     * Starts as ALL. Its flag is written to dynamicRule on submit and compared with the original
     * rule on exit.
     */
    private var genInfoPermission: GenInfoPermissionEnum = GenInfoPermissionEnum.ALL

    /**
     * The body's selection start, saved before opening the friend list so that onFriendSelected
     * inserts at the old caret position. A value of -1 is treated as 0 there.
     */
    private var cursorIndex = 0

    private lateinit var viewModel: ReleaseFragmentViewModel

    /**
     * Built on first use and shown when storage permission is denied. Confirming opens the app's
     * system settings page, and cancelling leaves this screen.
     */
    private val systemSettingTipPopupWindow by lazy {
        PermissionTipPopup(requireActivity(), this).apply {
            onSure = {
                AppUtils.launchAppDetailsSettings()
            }
            onCancel = {
                navController.navigateUp()
            }
        }
    }

    /**
     * Set only by picking a rule, even if it is the same rule. checkExit uses it to make a new
     * post ask for confirmation even when every field is empty.
     */
    private var ruleChanged = false

    /**
     * A pick updates the field, the dynamicModel's rule flag and the label together, and marks the
     * rule as changed.
     */
    private val permissionPopupWindow by lazy {
        GenInfoPermissionPopup(requireActivity()).apply {
            onPermissionSelected = {
                genInfoPermission = it
                ruleChanged = true
                viewModel.dynamicModel.dynamicRule = genInfoPermission.flag
                binding.limitText.text = it.desc
            }
        }
    }

    /**
     * onSelected receives the chosen topics and builds one string to insert at the caret.
     */
    private val tipTopicPopupWindow by lazy {
        TipTopicPopupWindow(requireActivity(), this).apply {
            onSelected = {
                var str = ""
                val added = ArrayList<ReleaseFriendModel>()
                val chatText =  binding.content.text.toString()
                it.forEach{
                    // Topic entries go into the same viewModel.friends list as friend entries,
                    // told apart by type "HT" and an empty first field.
                    val friend = ReleaseFriendModel("", it.id, it.name, 0, "HT")
                    // A topic whose "#name" already appears in the body is skipped, so picking it
                    // again adds neither text nor an entry.
                    if(!chatText.contains("#"+it.name)){
                        str+=" #${it.name} "
                        // Each topic adds " #name " to the text, so "abc" adds 6 characters. A
                        // friend entry is kept only while the running total still fits in 500, and
                        // is recorded only together with its text below.
                        if(binding.content.text.length+str.length<=500){
                            added.add(friend)
                        }
                    }
                }
                if(binding.content.text.length+str.length<=500){
                    // selectionStart is -1 when the field has no selection, so the text is
                    // inserted at the start instead.
                    var start = binding.content.selectionStart
                    if(start ==-1) start = 0
                    viewModel.friends.addAll(added)
                    binding.content.text.insert(start,str)
                    //获取edittext焦点，为编辑改变内容做准备
                    binding.content.requestFocus()
                    //光标置于插入内容之后
                    binding.content.setSelection(start + str.length)
                } else {
                    toastOnUiThread("字数超过限制哦～")
                }
            }
        }
    }

    /**
     * Holds the shown media entries and, when one is present, adapter.placeholder as the last
     * entry.
     */
    private var mediaList =  ArrayList<MediaFile>()


    /**
     * AddressJsonHelp.init() runs once, on first use, before the picker is built. The label shows
     * "name-name" for a pick, or the default text when both values are null. The close icon is
     * visible whenever the label differs from that default.
     */
    private val addressPicker by lazy {
        AddressJsonHelp.init()
        AddressPickerHelp(requireContext()).apply {
            onSelectListener = { p, t ->
                viewModel.location = p
                viewModel.subLocation = t
                binding.addressText.text = if(viewModel.location==null&&viewModel.subLocation==null){"添加地址"}else{"${viewModel.location!!.getName()}-${viewModel.subLocation!!.getName()}"}
                binding.addressClose.isVisible = binding.addressText.text !="添加地址"
            }
        }
    }


    /**
     * Allows dragging in all four directions and disables swiping.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback(){
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            //允许上下左右拖动
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            //不允许滑动
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            //交换位置
            val fromPos = source.adapterPosition
            val targetPos = target.adapterPosition
            logWarning("------$targetPos  ${mediaList.size}")
            // When the last entry's id is not -1, any move is allowed.
            if(mediaList.last().id != -1){
                move(source.adapterPosition, target.adapterPosition)
                return true
            }
            // Otherwise neither the dragged entry nor the target may be in the last slot, so that
            // entry stays last. With 4 entries, a move from 0 to 3 is refused and a move from 0 to
            // 2 is allowed. Returning false tells ItemTouchHelper the move did not happen.
            if(targetPos!=mediaList.size-1&&fromPos!=mediaList.size-1){
                move(source.adapterPosition, target.adapterPosition)
                return true
            }
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    })

    /**
     * Removes the entry and reinserts it, shifting the entries in between: [A,B,C] with move(0,2)
     * becomes [B,C,A]. notifyItemMoved animates that single move.
     */
    private fun move(from:Int, to:Int) {
        mediaList.add(to, mediaList.removeAt(from))
        binding.recyclerView.adapter?.notifyItemMoved(from, to)
    }

    override fun layout() = R.layout.fragment_release

    override fun initClick() {
        binding.titleBar.setLeftIconClick {
            checkExit()
        }
        // Unregistered in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            keyboardVisible = height > 0
        }
        // Album results go to onMediaResult and friend-list results to onFriendSelected, observed
        // with this fragment as the lifecycle owner.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(AlbumAndVideoChildFragment.RESULT_KEY).observe(this) { result ->
            onMediaResult(result)
        }

        LiveDataBus.getInstance().getOrCreateStickyLiveData(ReleaseFriendListFragment.chooseResultKey).observe(this) { result ->
            onFriendSelected(result)
        }

        // Deleting an entry of type 0 (the type initData gives videos) cancels and clears
        // viewModel.job.
        adapter.onDeleteListener = {
            if(it.type==0){
                viewModel.job?.cancel()
                viewModel.job =null
            }
        }
        // The keyboard is hidden first. Then storage permission is requested: if granted, the
        // album opens with the callback's argument; if denied, the settings popup is shown at
        // gravity 17 (Gravity.CENTER).
        adapter.onAddClick = {
            hideKeyBoard {
                requireContext().requestPermissions(arrayListOf(PermissionGroups.storageGroup), {
                    navController.navigate(
                        NavGraphBuilder.stringToId("app_bxy_circle_AlbumAndVideoFragment"),
                        it
                    )
                },{
                    systemSettingTipPopupWindow.popupWindow.showAtGravity(17)
                })
            }
        }
        adapter.onVideoClick = {
            startActivity(
                Intent(requireActivity(), PlayerActivity::class.java)
                    .putExtra("path", it)
            )
        }
        // Collects the non-empty paths of every entry and always opens the viewer at index 0,
        // whichever image was tapped.
        adapter.onImageClick = {
            val files = ArrayList<String>().apply {
                mediaList.filter {
                    mediaFile -> mediaFile.path.isNotEmpty()
                }.forEach {mediaFile->
                    this.add(mediaFile.path)
                }
            }
            startActivity(
                Intent(requireActivity(), PictureActivity::class.java)
                    .putExtra("pathList", files)
                    .putExtra("index", 0)
            )
        }
        // Tapping the background hides the keyboard.
        binding.root.setOnClickListener {
            hideKeyBoard()
        }
        // Shows the remaining title characters as 20 minus the length, with null counted as 0 (7
        // characters show 13). It then re-evaluates the submit button.
        viewModel.addTextChangeListener(binding.title){
            binding.titleCount.text = "${20 - (it?.length ?: 0)}"
            viewModel.dynamicModel.title = it.toString()
            initSureTextView()
        }
        // Same as the title counter, but against 500 for the body.
        viewModel.addTextChangeListener(binding.content){
            binding.contentCount.text = "${500 - (it?.length ?: 0)}"
            viewModel.dynamicModel.content = it.toString()
            initSureTextView()
        }

        // Saves the caret before leaving, and passes the current entries (topics included) as
        // "selectedList".
        binding.friend.setOnClickListener {
            hideKeyBoard()
            cursorIndex = binding.content.selectionStart
            logWarning("-------index = 离开前光标的位置 $cursorIndex")
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_ReleaseFriendListFragment"),
                Bundle().apply {
                    putSerializable("selectedList",viewModel.friends)
                }
            )
        }

        // Tapping anywhere in the content area focuses the body and opens the keyboard.
        binding.contentLinear.setOnClickListener {
            binding.content.requestFocus()
            KeyboardUtils.showSoftInput(binding.content)
        }
        // After the keyboard hides, passes the current ids to the picker, or null where unset.
        binding.addressLinear.setOnClickListener {
            hideKeyBoard {
                addressPicker.setSelectedItem(viewModel.location?.getId(), viewModel.subLocation?.getId())
            }
        }
        binding.limitLinear.setOnClickListener {
            hideKeyBoard {
                permissionPopupWindow.popupWindow.show()
            }
        }
        // Passes the current entries to the topic popup so that it knows the existing picks.
        binding.tip.setOnClickListener {
            hideKeyBoard {
                tipTopicPopupWindow.setSelectedFriends(viewModel.friends)
            }
        }
        // Clears both address values and restores the default label.
        binding.addressClose.setOnClickListener {
            viewModel.subLocation = null
            viewModel.location = null
            binding.addressText.text = "添加地址"
            binding.addressClose.visibility = View.GONE
        }
        binding.sure.setOnClickListener {
            // More than 10 seconds after the last accepted submit, the button is re-enabled here
            // even if its callback has not returned.
            if(System.currentTimeMillis() - lastSubmitTime >10000){
                binding.sure.isEnabled = true
            }
            // Clicks within 1 second of the last accepted submit are ignored.
            if(System.currentTimeMillis() - lastSubmitTime < 1000){
                return@setOnClickListener
            }
            viewModel.dynamicModel.dynamicRule = genInfoPermission.flag
            // On a failed check, any dialog is dismissed and lastSubmitTime is not updated, so the
            // next click is not throttled.
            if (!viewModel.dynamicModel.isJudgeStep()) {
                DialogManager.getInstance().dismiss()
                return@setOnClickListener
            }
            // Stamps the time, shows loading and disables the button until the callback runs.
            lastSubmitTime = System.currentTimeMillis()
            DialogManager.getInstance().showLoading()
            binding.sure.isEnabled = false

            viewModel.submitMedia(requireContext(),mediaList) {
                submitting = false
                binding.sure.isEnabled = true
                DialogManager.getInstance().dismiss()
                // Only an explicit true counts as success; both null and false keep the user on
                // this screen.
                if (it!=true) return@submitMedia
                navController.navigateUp()
                // An edit opens its own author's page, and a new post opens viewModel.userId. The
                // page is skipped if both are null.
                val userId = recommendModel?.userId ?: viewModel.userId
                if (userId != null) {
                    navController.navigate(
                        NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                        Bundle().apply {
                            putString("userId", userId)
                        }
                    )
                }
            }
        }
        binding.content.addTextChangedListener(viewModel.createTextWatcher(binding.content))
        binding.content.movementMethod = LinkTouchMovementMethod.getInstance()
        // For an edit, fills the body and the title after the listeners above are attached.
        recommendModel?.let {
            binding.content.setText(it.content)
            binding.title.setText(it.title)
        }
    }

    /**
     * Does nothing for a new post. For an edit, it rebuilds viewModel.friends from the highlight
     * list, stripping '@' and '#' from each content, and sets the rule, label and address from the
     * copy.
     */
    override fun initData() {
        recommendModel?.let {
            viewModel.dynamicModel = it
            genInfoPermission = GenInfoPermissionEnum.fromFlag(it.dynamicRule)
            viewModel.friends.clear()
            it.highlightModelList?.forEach { mode ->
                viewModel.friends.add(ReleaseFriendModel("", mode.id, mode.content.replace("@","").replace("#",""), 0, mode.type))
            }
            binding.limitText.text = it.dynamicRuleEnum.describe
            binding.addressText.text = if(it.address==null ||it.address=="" ){"添加地址"}else{it.address}
            binding.addressClose.isVisible = !(it.address==null ||it.address=="" )
            // Also removes the placeholder that initView added.
            mediaList.clear()
            // Type 3 becomes a single video entry with id 0. Its duration is converted from
            // seconds to milliseconds: 15 gives 15000, and null gives 0.
            if(it.type != null && it.type == 3){
                MediaFile().apply {
                    this.id = 0
                    this.type = 0//0 视频  1 图片
                    this.zoomPath = it.videoUrl
                    this.path = it.videoUrl
                    this.thumbPath = it.videoUrl
                    this.cover = it.cover
                    this.duration = (it.durations?.toLong() ?: 0L) * 1000
                }.apply {
                    mediaList.add(this)
                }
            }else{
                // Any other type gives one image entry per URL, with every path field set to that
                // URL.
                it.urlList.forEach { url->
                    MediaFile().apply {
                        this.id = 0
                        this.type = 1//0 视频  1 图片
                        this.zoomPath = url
                        this.path = url
                        this.thumbPath = url
                        this.cover = url
                    }.apply {
                        mediaList.add(this)
                    }
                }
            }
            // The placeholder returns only for type 2 with fewer than 9 entries, so a video edit
            // has none.
            if(mediaList.size<9&&it.type!=null&&it.type==2){
                mediaList.add(adapter.placeholder)
            }
            adapter.notifyDataSetChanged()


        }
    }

    /**
     * The "model" argument is absent for a new post, which leaves both models null.
     */
    override fun initView(view: View) {
        originalModel = arguments?.getSerializable("model") as DynamicRecommendsModel?
        recommendModel = originalModel?.deepCopy()
        adapter = ReleaseAdapter(requireContext(),mediaList)
        // Starts the grid with the placeholder, so the mediaList.isEmpty() check in
        // initSureTextView is false from the start.
        mediaList.add(adapter.placeholder)
        // The window is not resized when the keyboard shows.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        viewModel = ViewModelProvider(this)[ReleaseFragmentViewModel::class.java]
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter?.notifyDataSetChanged()
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        binding.tip.applyBorderUniform(backgroundColor = R.color.color_F7F7F7, radius = 2f)
        binding.friend.applyBorderUniform(backgroundColor = R.color.color_F7F7F7, radius = 2f)
        initSureTextView()
        // Lets the body scroll inside a scrolling parent.
        setEditTextOnTouchLinear(binding.content)
    }
    /**
     * Public so that the host can route the back key through the same exit check.
     */
    fun onBackPressed() {
        checkExit()
    }
    /**
     * If either field has focus, it clears that focus, hides the keyboard and waits 200 ms so the
     * keyboard is gone before the block opens a popup or navigates. Even with no delay, the block
     * runs in a later coroutine on lifecycleScope, and it is dropped if that scope is cancelled
     * first.
     */
    private fun hideKeyBoard(block: (() -> Unit)? = null){
        val delay = if (binding.title.isFocused ||binding.content.isFocused) 200L else 0L
        if (binding.title.isFocused) {
            binding.title.clearFocus()
            KeyboardUtils.hideSoftInput(binding.title)
        }
        if (binding.content.isFocused) {
            binding.content.clearFocus()
            KeyboardUtils.hideSoftInput(binding.content)
        }
        lifecycleScope.launch {
            delay(delay)
            withContext(Dispatchers.Main) {
                block?.invoke()
            }
        }
    }
    /**
     * Removes the placeholder and appends the results. If the first entry is type 0, its
     * compression starts. If it is type 1 with fewer than 9 entries, the placeholder goes back at
     * the end: 3 images give 4 entries.
     */
    private fun onMediaResult(result: Any?) {
        mediaList.remove(adapter.placeholder)

        if (result is ArrayList<*>) {
            result.forEach { item ->
                mediaList.add(item as PhotoModel)
            }
        }
        if(mediaList.first().type ==0){
            viewModel.compressVideo(requireContext(),mediaList.first(), null)
        }
        if(mediaList.first().type ==1&&mediaList.size<9){
            mediaList.add(adapter.placeholder)
        }
        adapter.notifyDataSetChanged()
    }

    private fun onFriendSelected(result: Any?) {
        var str = ""
        val added = ArrayList<ReleaseFriendModel>()
        if (result is ArrayList<*>) {
            result.forEach { item ->
                val friend = item as? ReleaseFriendModel ?: return@forEach
                if (viewModel.friends.any { it.id == friend.id }) return@forEach

                str += " @${friend.nickname} "

                if (binding.content.text.length + str.length <= 500) {
                    added.add(friend)
                }
            }
        }

        // With nothing new to add, returns before taking focus.
        if (str.isEmpty()) return

        binding.content.requestFocus()

        // Friends are recorded only together with their text, which is inserted all or
        // nothing.
        if (binding.content.text.length + str.length > 500) {
            toastOnUiThread("字数超过限制哦～")
            return
        }
        if (cursorIndex == -1) cursorIndex = 0
        viewModel.friends.addAll(added)
        // Inserts at the saved caret and places the cursor after the text: caret 10 plus " @ab "
        // (5 characters) gives 15.
        binding.content.text.insert(cursorIndex, str)
        binding.content.setSelection(cursorIndex + str.length)
    }




    /**
     * During down and move events, asks the parent not to intercept touches so the field receives
     * the scroll, and releases that on up. Returning false lets the EditText handle every event
     * normally.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setEditTextOnTouchLinear(text: EditText) {
        text.setOnTouchListener { v, ev ->
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> v?.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_MOVE -> v?.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    private fun checkExit() {
        // For a new post, it leaves silently only when the body, the title, both address values,
        // media with an id other than -1 and the rule flag are all empty or unchanged. Otherwise
        // it asks first.
        if (originalModel?.id == null) {
            val isContentEmpty = binding.content.text.isNullOrEmpty()
            val isTitleEmpty = binding.title.text.isNullOrEmpty()
            val hasLocation = viewModel.location != null
            val hasAddress = viewModel.subLocation != null
            val hasRuleChanged = ruleChanged
            val hasMedia = mediaList.any { it.id != -1 }
            if(isContentEmpty&&isTitleEmpty&&!hasAddress&&!hasLocation&&!hasMedia&&!hasRuleChanged){
                navController.navigateUp()
            }else{
                requireContext().showTextDialog("是否确定退出？退出后内容将不会保存","提示",{
                    navController.navigateUp()
                }, true, showCancel = true)
            }
        } else {
            originalModel?.let {
                // Joins the two address names with no separator before comparing them with the
                // original address.
                var addressStr = ""
                viewModel.location?.let {
                    addressStr+=it.getName()
                }
                viewModel.subLocation?.let {
                    addressStr+=it.getName()
                }
                // Keeps the entries whose id is not -1 for the file comparison.
                val oldFiles = arrayListOf<MediaFile>().apply {
                    mediaList.forEach {
                        if(it.id != -1){
                            this.add(it)
                        }
                    }
                }
                // Compares position by position, so reordering counts as a change: URLs [a,b]
                // against paths [b,a] differ.
                var isFilesChanged = it.urlList.size != oldFiles.size || it.urlList.withIndex().any { (i, url) -> oldFiles[i].path != url }
                // A type-3 post compares only its video URL, replacing the list result.
                if(viewModel.dynamicModel.type ==3){
                    isFilesChanged = it.videoUrl != viewModel.dynamicModel.videoUrl
                }
                // Counts a change when the sizes differ or any id differs at the same index,
                // covering both topic and friend entries.
                val isChangeHighLightList = (originalModel?.highlightModelList?.size?:0) != viewModel.friends.size || (originalModel?.highlightModelList?.withIndex()?.any { (i, url) -> viewModel.friends[i].id != url.id } ?: false)
                if (isChangeHighLightList || it.content != binding.content.text.toString() ||
                    it.title != binding.title.text.toString() || it.dynamicRule != genInfoPermission.flag
                    ||it.address!=addressStr|| isFilesChanged) {
                    requireContext().showTextDialog("是否确定退出？退出后内容将不会保存","提示",{
                        navController.navigateUp()
                    }, true, showCancel = true)
                } else {
                    navController.navigateUp()
                }
            }
        }

    }

    /**
     * Enabled only when the title and body are non-empty and mediaList is not empty. The gradient
     * runs from (0, 44dp) to (screen width minus 32dp, 0), that is, from bottom-left to top-right.
     */
    private fun initSureTextView() {
        val isEmpty = binding.title.text.toString().isEmpty() || binding.content.text.toString().isEmpty() || mediaList.isEmpty()
        binding.sure.isEnabled = !isEmpty

        binding.sure.applyBorderUniform(
            backgroundColor = if (isEmpty) R.color.color_BBA5A3 else R.color.white,
            borderColor = R.color.transparent,
            radius = 22f,
            shader = if (isEmpty) null else
                LinearGradient(
                    0f,
                    dpToPx(44f).toFloat(),
                    ScreenUtils.getScreenWidth().toFloat() - dpToPx(32f),
                    0f,
                    intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")),
                    null,
                    Shader.TileMode.REPEAT
                )
        )
    }

    override fun onDestroy() {
        // Unregisters the listener added in initClick, then deletes every file in the zoom image
        // folder if one is returned.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroy()
        FileUtil.getZoomImgDir()?.let {
            FileUtils.deleteAllInDir(it)
        }
    }

    /**
     * On hiding, dismisses all three popups; reading each lazy property builds that popup first if
     * it was never shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            systemSettingTipPopupWindow.popupWindow.dismiss()
            permissionPopupWindow.popupWindow.dismiss()
            tipTopicPopupWindow.popupWindow.dismiss()
        }
    }
}
