/*
 * Edits a topic's title, body text, visibility time, member limit and one kind of media (images,
 * one video or one audio clip), then saves it through the API. initView fills the fields from the
 * bundled model, and initClick wires the buttons. Media picked on another screen comes back as a
 * fragment result and is stored in selectedUnPostList, and refreshPreview then moves it into
 * photoList. photoList backs both the image adapter and the submit payload, and in image mode it
 * ends with a placeholder item that opens the chooser. On submit the view model checks the pending
 * items first, and only then does submitEvrotra build one EvrotraCreateModel and send it.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.AdapterChooseImgWarnBinding
import app.databinding.WarnEditBinding
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraCreateModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraVisibleTypeEnum
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.VideoFrameUtils
import com.telsalix.app_bxy_common.widget.pop.WarnDateWindow
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.WarnReleaseViewModel
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import app.util.bundle
import app.util.formatDateWithPattern
import app.util.logDebug
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import org.libpag.PAGFile
import app.router.PageRouteWithLevel
import java.io.IOException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnEditFragment")
class WarnEditFragment : BaseFragment<WarnEditBinding>() {
    companion object {
        /**
         * Serves as the fragment result key: the listener in initClick only reacts to results
         * posted under this value.
         */
        var tag = "WarnEditFragment"
    }

    /**
     * Topic being edited, read from the "model" bundle argument; an empty id means a topic that
     * has not been saved yet.
     */
    var model: EvrotraTopicDetailModel by bundle<EvrotraTopicDetailModel>("model")
    private lateinit var viewModel: WarnReleaseViewModel
    private lateinit var imageAdapter: ImageAdapter
    /**
     * Group id sent with a new topic and passed to the chooser and member-limit screens;
     * submitEvrotra requires it to be non-null.
     */
    private var evrotraGroupId: String? by bundle<String?>("evrotraGroupId")

    private var overtType = EvrotraTopicOvertEnum.ALL
    /**
     * Media already accepted for the topic (HTTP paths), plus the add placeholder in image mode;
     * shared by reference with imageAdapter, so changes show after notifyDataSetChanged.
     */
    private var photoList = arrayListOf<PhotoModel>()
    /**
     * Newly chosen media not yet merged into photoList; initView replaces null with an empty list,
     * which the !! in the submit handler relies on.
     */
    private var selectedUnPostList: ArrayList<PhotoModel>? by bundle<ArrayList<PhotoModel>?>("selectedUnPostList")

    private var videoPath: String? = null
    private var audioPath: String? = null
    /**
     * Sent as the duration for both video and audio topics; submitEvrotra sends 0 when it is still
     * null.
     */
    private var videoDuration: Long? = null

    private var visibleType = EvrotraVisibleTypeEnum.Public
    private var typeEnum = EvrotraTypeEnum.Text
    private var userList = arrayListOf<EvrotraUserModel>()

    // Placeholder item (id -1) shown at the end of the image list to add more images
    private var addPhotoItem: PhotoModel = PhotoModel()
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Created lazily from the top activity on first tap. The callback stores the chosen visibility
     * and time, then sets the label: the fixed public text for Public, otherwise the chosen time
     * formatted, or the current time when it is 0.
     */
    private val dateWindow by lazy {
        WarnDateWindow(ActivityUtils.getTopActivity() as AppCompatActivity).apply {
            setCallback { type, l ->
                this@WarnEditFragment.visibleType = type
                this@WarnEditFragment.overtTime = l
                val time = if (type == EvrotraVisibleTypeEnum.Public) {
                    System.currentTimeMillis()
                } else {
                    l
                }
                this@WarnEditFragment.binding.url =
                    if (type == EvrotraVisibleTypeEnum.Public) {
                        "立即公开"
                    } else {
                        (if (l == 0L) System.currentTimeMillis() else time).formatDateWithPattern()
                    }
            }
        }
    }
    /**
     * Visibility time in milliseconds; 0 is treated as unset, and the date picker then opens at
     * the current time.
     */
    private var overtTime = 0L

    override fun layout(): Int = R.layout.fragment_warn_edit

    /**
     * Releases the audio player and stops the playback animation so that no sound or animation
     * outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        binding.pagAnimation.stop()
        mediaPlayer = null

    }

    override fun initData() {}

    @SuppressLint("SimpleDateFormat", "NotifyDataSetChanged")
    override fun initView(view: View) {
        // Must run before the adapter binds any rows, because both the adapter and the list
        // filters tell the placeholder apart from real items by id -1.
        addPhotoItem.id = -1
        viewModel = ViewModelProvider(this)[WarnReleaseViewModel::class.java]
        // The body field is scrollable, so touches inside it are kept from the parent scroll view.
        setEditTextOnTouchLinear(binding.contentEditText)
        if (selectedUnPostList == null)
            selectedUnPostList = arrayListOf()

        imageAdapter = ImageAdapter(requireContext(), photoList)
        binding.recyclerList.adapter = imageAdapter
        imageAdapter.notifyDataSetChanged()
        // Only afterTextChanged does any work. It shows the title length against 20, so "abc"
        // shows 3/20, and it shows the clear button only while the title is non-empty.
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tagOneText.text = "${s?.toString()?.length ?: 0}/20"
                binding.clearTitleImage.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        })
        // Body counter against 800; for example, 120 characters show 120/800.
        binding.contentEditText.addTextChangedListener { it ->
            binding.hintText.text = "${it?.toString()?.length ?: 0}/800"
        }
        binding.pagAnimation.apply {
            setRepeatCount(0)
            setComposition(PAGFile.Load(requireContext().assets, "ic_sound.pag"))
        }
        // Fills the form from the model before the branch below decides where the visibility time
        // comes from.
        binding.titleEditText.setText(model.name)
        binding.contentEditText.setText(model.content)
        visibleType = EvrotraVisibleTypeEnum.Private.getEnum(model.isOver)
        setTypeEnum(EvrotraTypeEnum.Video.getEnum(model.type))
        setOvertType(model.evrotraTopicOvertEnum)
        // Empty id: a new topic whose members and time are bundled; the time comes from the
        // current clock when Public, otherwise from overtTime read as a millisecond number.
        if (model.id.isNullOrEmpty()) {
            this.userList.addAll(model.userList)
            overtTime =
                if (visibleType == EvrotraVisibleTypeEnum.Public) {
                    System.currentTimeMillis()
                } else {
                    model.overtTime.toLong()
                }
        } else {
            // A saved topic stores its time as minute-precision text in the "yyyy-MM-dd HH:mm"
            // pattern. If that text does not parse, initView returns here, so the label, type,
            // media paths and images below are left unset.
            overtTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(model.overtTime, ParsePosition(0))?.time ?: return
        }
        binding.url =
            if (visibleType == EvrotraVisibleTypeEnum.Public) {
                "立即公开"
            } else {
                overtTime.formatDateWithPattern()
            }
        setTypeEnum(model.typeEnum)
        videoPath = model.videoUrl
        audioPath = model.audioUrl
        // Loads existing media for the topic's type: video and audio only toggle their views from
        // the paths, and any other type copies each image URL into a new PhotoModel as its HTTP,
        // zoom and local path.
        when (model.typeEnum) {
            EvrotraTypeEnum.Video -> updateVideoStyle()
            EvrotraTypeEnum.Audio -> updateAudioVisibility()
            else -> {
                model.imageList.forEach {
                    photoList.add(PhotoModel().apply {
                        httpPath = it
                        zoomPath = it
                        path = it
                    })
                }
            }
        }
        // A new topic previews the pending bundled selection; a saved one only rebuilds the image
        // list, which appends the placeholder in image mode.
        if (model.id.isNullOrEmpty()) {
            refreshPreview()
        } else {
            refreshImageList()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initClick() {
        binding.imageClose.setOnClickListener {
            navController.popBackStack()
        }
        binding.clearTitleImage.setOnClickListener {
            binding.titleEditText.setText(null)
        }
        // Opens the date picker at the current time when no time is set or the topic is Public,
        // and otherwise at the stored time.
        binding.overtTimeLayout.setOnClickListener {
            val overtTime = if (visibleType == EvrotraVisibleTypeEnum.Public) {
                System.currentTimeMillis()
            } else {
                this.overtTime
            }
            val time = if (this.overtTime == 0L) {
                System.currentTimeMillis()
            } else {
                overtTime
            }.formatDateWithPattern()
            dateWindow.show(time, visibleType)
        }
        // Starts observing the "selectedLimitPair" result on this entry's saved state before
        // navigating, so the overt type and member list picked on the limit screen are applied
        // when it returns. A new topic passes the group id, and a saved one passes its id and
        // evrotra id.
        binding.userLimitLayout.setOnClickListener { view ->
            navController.currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Pair<EvrotraTopicOvertEnum, ArrayList<EvrotraUserModel>>>("selectedLimitPair")
                ?.observe(viewLifecycleOwner) { it ->
                    setOvertType(it.first)
                    userList.clear()
                    userList.addAll(it.second)
                }
            if (model.id.isNullOrEmpty()) {
                navController.navigateWithArgs(
                    "app_bxy_main_WarnDetailUserLimitFragment", Pair("evrotraGroupId", evrotraGroupId),
                    Pair("isEdit", true),
                    Pair("overtTypeName", overtType.name),
                    Pair("userSelectedList", userList)
                )
            } else {
                navController.navigateWithArgs(
                    "app_bxy_main_WarnDetailUserLimitFragment",
                    Pair("id", model.id!!),
                    Pair("evrotraGroupId", model.evrotraId),
                    Pair("isEdit", true),
                    Pair("overtTypeName", overtType.name),
                    Pair("userSelectedList", userList)
                )
            }
        }
        // The title is required, so an empty title only shows a toast and sends no request.
        binding.submitText.setOnClickListener {
            if (binding.titleEditText.text.toString().isEmpty()) {
                "请输入叮嘱录标题".toastOnUiThread()
                return@setOnClickListener
            }
            // Keeps the loading dialog up during the pending-media check, which must succeed
            // before anything is sent.
            DialogManager.getInstance().showLoading()
            viewModel.requestCheck(
                requireContext(),
                typeEnum,
                selectedUnPostList!!
            ) { suc ->
                if (!suc) {
                    // On failure the loading dialog is closed here. On success it stays open until
                    // submitEvrotra's callbacks close it.
                    DialogManager.getInstance().dismiss()
                    return@requestCheck
                }
                // Only pending items that already have an HTTP path are merged, and the list is
                // then emptied so that the same items are not merged twice.
                selectedUnPostList?.forEach {
                    if (!it.httpPath.isNullOrEmpty()) {
                        photoList.add(it)
                    }
                }
                selectedUnPostList?.clear()
                submitEvrotra()
            }
        }
        // Removes the video: clearing the path makes updateVideoStyle show the add button and
        // pause the player. Both media lists are emptied, so the next submit carries no stale
        // file.
        binding.deleteVideoImage.setOnClickListener {
            videoPath = null
            photoList.clear()
            selectedUnPostList?.clear()
            stopAudioPlay()
            updateVideoStyle()
        }
        binding.addVideoImage.setOnClickListener {
            stopAudioPlay()
            navigateToTypeChoose(EvrotraTypeEnum.Video.id)
        }
        // The placeholder opens the chooser in image mode, and a tap on a real image removes it,
        // after which refreshImageList puts the placeholder back at the end.
        imageAdapter.itemClickListener = {
            navigateToTypeChoose(EvrotraTypeEnum.Image.id)

        }
        imageAdapter.addClickListener = {
            photoList.remove(it)
            refreshImageList()
        }

        // Taps toggle playback; with no audio path the tap does nothing.
        binding.soundImage.setOnClickListener {
            if (audioPath.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (mediaPlayer?.isPlaying == true) {
                stopAudioPlay()
            } else {
                startAudioPlay()
            }
        }
        // Removes the audio: with the path cleared, updateAudioVisibility leaves only the add
        // button visible.
        binding.deleteAudioImage.setOnClickListener {
            photoList.clear()
            selectedUnPostList?.clear()
            binding.audioInfoLayout.visibility = View.GONE
            audioPath = null
            stopAudioPlay()
            updateAudioVisibility()
        }
        binding.pagAnimation.setOnClickListener {
            stopAudioPlay()
        }
        binding.addAudioImage.setOnClickListener {
            stopAudioPlay()
            navigateToTypeChoose(EvrotraTypeEnum.Audio.id)
        }

        // Registered on the activity's fragment manager under the tag key for as long as this view
        // lives. The first chosen item's type code picks the mode (0 video, 1 image, 2 audio,
        // anything else text), and refreshPreview then applies the selection.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            WarnEditFragment.tag,
            viewLifecycleOwner
        ) { key, bundle ->
            if (key != WarnEditFragment.tag) {
                return@setFragmentResultListener
            }
            (bundle.getSerializable("chooseList") as? ArrayList<PhotoModel>)?.let { photos ->
                selectedUnPostList?.clear()
                selectedUnPostList?.addAll(photos)
                selectedUnPostList?.firstOrNull()?.let {
                    setTypeEnum(
                        when (it.type) {
                            0 -> {
                                EvrotraTypeEnum.Video
                            }

                            1 -> {
                                EvrotraTypeEnum.Image
                            }

                            2 -> {
                                EvrotraTypeEnum.Audio
                            }

                            else -> {
                                EvrotraTypeEnum.Text
                            }
                        }
                    )
                }
                refreshPreview()
            }
        }
    }

    /**
     * Keeps the field and the layout binding in step, so the member-limit display follows the
     * chosen overt type.
     */
    fun setOvertType(overtType: EvrotraTopicOvertEnum) {
        this.overtType = overtType
        binding.topicEnum = overtType
    }

    /**
     * Keeps the field and the layout binding in step; the type chosen here decides how
     * refreshPreview, refreshImageList and submitEvrotra treat photoList.
     */
    fun setTypeEnum(typeEnum: EvrotraTypeEnum) {
        this.typeEnum = typeEnum
        binding.typeEnum = typeEnum
    }

    /**
     * When video or image is requested and photoList has no real items, the chooser gets Image and
     * Shot instead and photoList is emptied. For example, a Video request with only the
     * placeholder sends [Image.id, Shot.id]. chooseSize counts real items, so 3 images plus the
     * placeholder give 3.
     */
    fun navigateToTypeChoose(type: Int) {
        val typeList = arrayListOf(type)
        val chooseList = arrayListOf<Int>().apply {
            addAll(typeList)
            if (listOf(EvrotraTypeEnum.Video.id, EvrotraTypeEnum.Image.id).contains(type)) {
                if (photoList.none { it.id != -1 }) {
                    clear()
                    add(EvrotraTypeEnum.Image.id)
                    add(EvrotraTypeEnum.Shot.id)
                    photoList.clear()
                }
            }
        }
        navController.navigateWithArgs(
            "app_bxy_main_WarnCreateWithTypeFragment",
            Pair("evrotraGroupId", evrotraGroupId),
            Pair("typeList", chooseList),
            Pair("chooseSize", photoList.filter { it.id != -1 }.size),
            Pair("isFromEdit", true)
        )
    }

    /**
     * Any earlier player is released first, so at most one plays at a time. prepare runs
     * synchronously, and an IOException puts the views back in the idle state. The error and
     * completion listeners also restore the idle views, and the error listener also drops the
     * player.
     */
    fun startAudioPlay() {
        val path = audioPath ?: return
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(path)
                prepare()
                start()
                binding.pagAnimation.play()
                binding.pagAnimation.visibility = View.VISIBLE
                binding.audioInfoLayout.visibility = View.GONE
                binding.soundImage.visibility = View.GONE
                binding.soundImage.setImageResource(R.mipmap.ic_sound_3)
            } catch (e: IOException) {
                binding.pagAnimation.stop()
                binding.pagAnimation.visibility = View.INVISIBLE
                binding.audioInfoLayout.visibility = View.VISIBLE
                binding.soundImage.setImageResource(R.mipmap.ic_sound_2)
                binding.soundImage.visibility = View.VISIBLE
            }
            setOnErrorListener { _, _, _ ->
                mediaPlayer?.release()
                mediaPlayer = null
                binding.soundImage.setImageResource(R.mipmap.ic_sound_2)
                binding.pagAnimation.stop()
                binding.pagAnimation.visibility = View.INVISIBLE
                binding.audioInfoLayout.visibility = View.VISIBLE
                binding.soundImage.visibility = View.VISIBLE
                true
            }
            setOnCompletionListener {
                binding.soundImage.setImageResource(R.mipmap.ic_sound_2)
                binding.pagAnimation.stop()
                binding.pagAnimation.visibility = View.INVISIBLE
                binding.audioInfoLayout.visibility = View.VISIBLE
                binding.soundImage.visibility = View.VISIBLE
            }
        }

    }

    /**
     * The player and animation are always stopped; the idle audio views are restored only when an
     * audio path exists, so a removed clip stays hidden.
     */
    fun stopAudioPlay() {
        mediaPlayer?.release()
        mediaPlayer = null
        binding.pagAnimation.stop()
        if (audioPath.isNullOrEmpty()) return
        binding.pagAnimation.visibility = View.INVISIBLE
        binding.soundImage.visibility = View.VISIBLE
        binding.audioInfoLayout.visibility = View.VISIBLE
        binding.soundImage.setImageResource(R.mipmap.ic_sound_2)
    }

    /**
     * Video mode cancels the view model's running job and empties both lists. Image mode moves the
     * placeholder to the end only while fewer than 9 real items exist: 8 images give 9 rows with
     * the add tile, and 9 images give 9 rows with no add tile.
     */
    fun refreshImageList() {
        when (typeEnum) {
            EvrotraTypeEnum.Video -> {
                viewModel.job?.cancel()
                viewModel.job = null
                photoList.clear()
                selectedUnPostList?.clear()
                photoList.remove(addPhotoItem)
            }

            EvrotraTypeEnum.Image -> {
                photoList.remove(addPhotoItem)
                if (photoList.size < 9) {
                    photoList.add(addPhotoItem)
                }
            }

            else -> {}
        }
        imageAdapter.notifyDataSetChanged()

    }

    /**
     * With no path, only the add button shows; with a path, the clip info, play and delete
     * controls show. In both cases the animation stays hidden until playback starts.
     */
    fun updateAudioVisibility() {
        logDebug("audioUrl.isNullOrEmpty() = ${audioPath.isNullOrEmpty()}")
        if (audioPath.isNullOrEmpty()) {
            binding.pagAnimation.visibility = View.INVISIBLE
            binding.audioInfoLayout.visibility = View.GONE
            binding.soundImage.visibility = View.GONE
            binding.deleteAudioImage.visibility = View.GONE
            binding.addAudioImage.visibility = View.VISIBLE
        } else {
            binding.pagAnimation.visibility = View.INVISIBLE
            binding.audioInfoLayout.visibility = View.VISIBLE
            binding.soundImage.visibility = View.VISIBLE
            binding.deleteAudioImage.visibility = View.VISIBLE
            binding.addAudioImage.visibility = View.GONE
        }
    }

    /**
     * Applies pending items by type. Video uses the first item's local path as both zoom path and
     * video path, and audio sets the path that requestUpdateFiles reports. In image mode the items
     * are moved into photoList only after requestCheckOfImage calls back, and the list is then
     * rebuilt.
     */
    fun refreshPreview() {
        when (typeEnum) {
            EvrotraTypeEnum.Video -> {
                if (selectedUnPostList.isNullOrEmpty()) {
                    return
                }
                selectedUnPostList?.firstOrNull()?.let { it.zoomPath = it.path }
                videoPath = selectedUnPostList?.firstOrNull()?.zoomPath
                updateVideoStyle()
            }

            EvrotraTypeEnum.Audio -> {
                if (selectedUnPostList.isNullOrEmpty()) {
                    return
                }
                viewModel.requestUpdateFiles(
                    selectedUnPostList!!, {
                        audioPath = it
                        // Unlike image mode, the pending audio items are copied without clearing
                        // the list, so they stay in selectedUnPostList as well.
                        selectedUnPostList?.let { photoList.addAll(it) }
                        updateAudioVisibility()
                    }
                )
            }

            EvrotraTypeEnum.Image -> {
                viewModel.requestCheckOfImage(selectedUnPostList ?: arrayListOf()) {
                    selectedUnPostList?.let { list ->
                        photoList.addAll(list)
                        list.clear()
                    }
                    refreshImageList()
                }
            }

            else -> {}
        }
    }

    /**
     * Image mode joins the HTTP paths of the real items with commas, so paths a and b give "a,b",
     * and no images leave url null. Video and audio take the path and duration from the first
     * photoList item, and keep the earlier path when photoList is empty.
     */
    private fun submitEvrotra() {
        var url: String? = null
        when (typeEnum) {
            EvrotraTypeEnum.Image -> {
                photoList.filter {
                    it.id != -1
                }.forEachIndexed { index, photo ->
                    if (url == null) {
                        url = ""
                    }
                    if (index != 0) {
                        url = url + ","
                    }
                    url = url + photo.httpPath
                }
            }

            EvrotraTypeEnum.Video -> {
                photoList.firstOrNull()?.let {
                    videoPath = it.httpPath
                    videoDuration = it.duration
                }
            }

            EvrotraTypeEnum.Audio -> {
                photoList.firstOrNull()?.let {
                    audioPath = it.httpPath
                    videoDuration = it.duration
                }
            }

            else -> {}
        }
        val topicId = model.id
        val audioUrl = audioPath
        val videoUrl = videoPath
        val duration = videoDuration ?: 0L
        val content = binding.contentEditText.text?.toString()
        val name = binding.titleEditText.text.toString()
        // Uses joinToString's default separator, a comma followed by a space.
        val memberIds = userList.joinToString { it.userId }
        val overt = overtType.name
        val typeValue = typeEnum.id
        val evrotraIdValue = evrotraGroupId
        // Sent as milliseconds in text form, not in the date pattern that initView parses for
        // saved topics.
        val overtTimeText = overtTime.toString()
        val visibleTypeValue = visibleType.id

        val requestModel = EvrotraCreateModel(
            audioUrl,
            content,
            duration,
            topicId,
            url,
            name,
            overtTimeText,
            overt,
            evrotraIdValue!!,
            typeValue,
            memberIds,
            videoUrl,
            visibleTypeValue
        )
        // On success the list screens are notified. A create passes the group id, and an update
        // passes (topic id, evrotra id).
        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                APIManager.createApiService().saveTopic(requestModel)
            },
            {
                if (model.id.isNullOrEmpty()) {
                    EventBusHelper.post("EVROTRA_CREATE_SUCCESS" to evrotraGroupId)
                } else {
                    EventBusHelper.post("EVROTRA_UPDATE_SUCCESS" to (model.id to model.evrotraId))
                }
                DialogManager.getInstance().dismiss()
                navController.popBackStack()
            },
            { _, msg ->
                DialogManager.getInstance().dismiss()
                msg.toastOnUiThread()
                true
            }

        )
    }

    /**
     * With no video path, it shows the add button, pauses the player and stops there. Otherwise
     * the player is set up with the path at once, while the first frame is read off the main
     * thread and later set as the thumbnail; if no frame can be read, no thumbnail is set.
     */
    fun updateVideoStyle() {
        binding.addVideoImage.visibility =
            if (videoPath.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.deleteVideoImage.visibility =
            if (videoPath.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (videoPath.isNullOrEmpty()) {
            binding.videoPlayer.onVideoPause()
            return
        }
        val player: StandardGSYVideoPlayer = binding.videoPlayer // 类型明确
        val imageView = ImageView(requireContext())
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        if (!videoPath.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val bitmap = VideoFrameUtils().extractFirstFrame(videoPath!!)
                    ?: return@launch
                withContext(Dispatchers.Main) {
                    imageView.setImageBitmap(bitmap)
                    player.thumbImageView = imageView
                    player.setThumbPlay(true)
                }
            }
        }
        player.backButton.visibility = View.GONE
        player.fullscreenButton.visibility = View.GONE

        player.setUp(videoPath, true, "")
    }

    /**
     * Shows photoList rows, each bound to an AdapterChooseImgWarnBinding layout.
     */
    inner class ImageAdapter(
        var context: Context,
        var list: ArrayList<PhotoModel>
    ) :
        SimpleHeadRecyclerViewAdapter<PhotoModel>(context, list) {

        init {
            emptyImage = R.mipmap.empty_9
            emptyTitle = "暂无数据"
        }

        // Invoked for the add placeholder item (id -1)
        var itemClickListener: ((PhotoModel) -> Unit)? = null

        // Invoked for a real image item
        var addClickListener: ((PhotoModel) -> Unit)? = null

        override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding {
            return AdapterChooseImgWarnBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder, item: PhotoModel, position: Int
        ) {
            super.onBindHolder(holder, item, position)
            val binding = (holder.binding as? AdapterChooseImgWarnBinding) ?: return
            logWarning("------------path = ${item.httpPath}")
            binding.image.setImageUrl(item.httpPath)
            // Marks the placeholder row through the binding's checked flag, and a tap on a row is
            // routed by the same id test.
            binding.checked = item.id == -1
            binding.root.setOnClickListener {
                if (item.id == -1) itemClickListener?.invoke(item) else addClickListener?.invoke(
                    item
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setEditTextOnTouchLinear(text: EditText) {
        // Keep the parent from intercepting touches while the edit text is scrolled
        text.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                v?.let {
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            if (event?.action == MotionEvent.ACTION_MOVE) {
                v?.let {
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.let {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still handles it for
            // cursor movement and scrolling; only the parent's interception is turned off from
            // down to up.
            false
        }
    }
}
