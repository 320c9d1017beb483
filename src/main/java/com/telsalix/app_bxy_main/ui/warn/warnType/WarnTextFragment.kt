/*
 * Composes a text entry for a group: the user types a title and content, picks a publish time in a
 * date popup, and picks who may see it on a separate limit screen. The two text watchers, the
 * popup callback and the limit result all write into the shared detailModel taken from the
 * arguments. submitEvrotra builds its request from the visibleType, selectedTime, overtType and
 * selectedUsers fields and from the text boxes. The limit screen sends its choice back through the
 * back stack entry's saved state under "selectedLimitPair". A successful save posts an event
 * carrying the group id and navigates up.
 */
package com.telsalix.app_bxy_main.ui.warn.warnType

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraCreateModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraVisibleTypeEnum
import com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.pop.WarnDateWindow
import com.telsalix.app_bxy_main.R
import app.databinding.WarnTextBinding
import app.util.formatDateWithPattern
import app.util.navigateWithArgs
import app.util.toastOnUiThread

class WarnTextFragment() : BaseFragment<WarnTextBinding>() {
    /** Puts its values in the arguments, where the fragment that the system makes again finds them. */
    constructor(evrotraGroupId: String, recommendTopic: RecommendTopicModel? = null, detailModel: EvrotraTopicDetailModel) : this() {
        arguments = bundleOf("evrotraGroupId" to evrotraGroupId, "recommendTopic" to recommendTopic, "detailModel" to detailModel)
    }
    /**
     * Each read goes back to the arguments. requireArguments throws when no arguments were set,
     * and the !! throws when the group id key is absent.
     */
    val evrotraGroupId: String get() = requireArguments().getString("evrotraGroupId")!!
    val recommendTopic: RecommendTopicModel? get() = requireArguments().getSerializable("recommendTopic") as RecommendTopicModel?
    val detailModel: EvrotraTopicDetailModel get() = requireArguments().getSerializable("detailModel") as EvrotraTopicDetailModel

    private var visibleType =  EvrotraVisibleTypeEnum.Public
    /**
     * Zero stands for no chosen time, and both time calculations replace it with the current time.
     * initView sets it to the current time before any use.
     */
    private var selectedTime = 0L
    private var selectedUsers = ArrayList<EvrotraUserModel>()

    private var overtType :EvrotraTopicOvertEnum = EvrotraTopicOvertEnum.ALL

    /**
     * Lazy, so the popup is built on the first publish click and attached to whatever activity is
     * on top at that moment.
     */
    private val dateWindow : WarnDateWindow by lazy {
        WarnDateWindow(ActivityUtils.getTopActivity() as AppCompatActivity).apply {
            setCallback { type, time ->
                this@WarnTextFragment.visibleType = type
                selectedTime = time

                // Example: a Public choice with time T gives the current time. A non-Public choice
                // with T non-zero gives T. Any choice with time 0 gives the current time.
                val actionTime = if(type == EvrotraVisibleTypeEnum.Public) System.currentTimeMillis() else time
                val overtTime = if(time == 0L)  System.currentTimeMillis() else actionTime

                binding.content = if(type == EvrotraVisibleTypeEnum.Public) "立即公开" else overtTime.formatDateWithPattern()
                detailModel.apply {
                    // Stores the visibility id and the publish moment as a millisecond string on
                    // the shared model.
                    isOver = type.id
                    overtTime.let {
                        detailModel.overtTime = it.toString()
                    }
                }
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_warn_text

    override fun onDestroyView() {
        // Pairs with the registration in initClick, so the listener does not outlive the view
        // whose binding it touches.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun initData() {

    }

    override fun initView(view: View) {

        binding.contentEditText.setEditTextOnTouchLinear()
        // Ensures a submit without opening the popup sends the current time rather than zero.
        selectedTime = System.currentTimeMillis()
        setOvertType(EvrotraTopicOvertEnum.ALL)

        binding.content = "立即公开"

    }

    @SuppressLint("SetTextI18n")
    override fun initClick() {
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window){onKeyboardVisibilityChanged(it)}

        binding.titleText.setOnClickListener { onBackClick(it) }
        binding.submitText.setOnClickListener { onSubmitClick(it) }
        binding.clearImage.setOnClickListener { onClearTitleClick(it) }
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the 20 limit, with a null Editable counting as
                // 0.
                binding.optionOneText.text = "${s?.toString()?.length?:0}/20"

                binding.clearImage.visibility = if(s.isNullOrEmpty()) View.GONE else View.VISIBLE

                detailModel.name = s.toString()
            }
        })

        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the content length against an 800 limit.
                binding.countText.text = "${s?.toString()?.length?:0}/800"

                detailModel.content = s.toString()
            }
        })

        binding.contentLayout.setOnClickListener { onPublishClick(it) }
        binding.footerLayout.setOnClickListener { onLimitClick(it) }

        // Runs after the watchers are attached, so a recommended name also updates the counter,
        // the clear button and detailModel.name.
        binding.titleEditText.setText(recommendTopic?.name ?: "")
    }

    private fun onKeyboardVisibilityChanged(visible: Int) {
        // A positive keyboard height hides the topic area at once. On close it reappears after 200
        // ms.
        if(visible > 0) binding.topicLayout.visibility = View.GONE else ThreadUtils.runOnUiThreadDelayed({ showPlaceholder() },200)
    }

    private fun showPlaceholder() {
        binding.topicLayout.visibility = View.VISIBLE
    }

    private fun onBackClick(view: View) {
        navController.navigateUp()
    }

    private fun onSubmitClick(view: View) {
        submitEvrotra()
    }

    private fun onClearTitleClick(view: View) {
        binding.titleEditText.setText(null)
    }

    private fun onPublishClick(view: View) {
        KeyboardUtils.hideSoftInput(binding.root)

        // Repeats the popup callback's time rule, so the popup opens on the same date the callback
        // would produce for the current choice.
        val actionTime = if(visibleType == EvrotraVisibleTypeEnum.Public) System.currentTimeMillis() else selectedTime
        val overtTime = if(selectedTime == 0L)  System.currentTimeMillis() else actionTime

        val dayStr = overtTime.formatDateWithPattern()

        binding.content = dayStr
        dateWindow.show(dayStr, visibleType)
    }

    private fun onLimitClick(view: View) {

        // Listens for the limit screen's result: the first item of the pair is the visibility
        // type, and the second is the chosen users.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Pair<EvrotraTopicOvertEnum, ArrayList<EvrotraUserModel>>>("selectedLimitPair")
            ?.observe(viewLifecycleOwner) { pair ->

                setOvertType(pair.first)

                selectedUsers.clear()
                selectedUsers.addAll(pair.second)

                detailModel.overtType = overtType.name
                detailModel.userList.clear()
                detailModel.userList.addAll(selectedUsers)
                // The model keeps a user list only for GENEALOGY. For every other type it is
                // emptied after being filled.
                if (overtType != EvrotraTopicOvertEnum.GENEALOGY) detailModel.userList.clear()

            }


        // Passes the current type and users so the limit screen opens showing the previous choice.
        navController.navigateWithArgs("app_bxy_main_WarnDetailUserLimitFragment", "evrotraGroupId" to evrotraGroupId, "overtTypeName" to overtType.name, "userSelectedList" to detailModel.userList)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun EditText.setEditTextOnTouchLinear(){
        // Keeps the parent from stealing the touch on down and move so the text box can scroll
        // inside a scrolling layout, and releases it on up. Returning false leaves the EditText's
        // own handling untouched.
        this.setOnTouchListener{ view, event ->

            if(event?.action == MotionEvent.ACTION_DOWN)  view?.parent?.requestDisallowInterceptTouchEvent(true)
            if(event?.action == MotionEvent.ACTION_MOVE)  view?.parent?.requestDisallowInterceptTouchEvent(true)
            if(event?.action == MotionEvent.ACTION_UP) view?.parent?.requestDisallowInterceptTouchEvent(false)
            false
        }
    }

    fun submitEvrotra(){
        val titleEditStr = binding.titleEditText.text.toString()

        // An empty title stops the submit with a toast before any request is made.
        if(titleEditStr.isEmpty()){
            toastOnUiThread("请输入叮嘱录标题")
            return
        }

        var userList = ""
        // Joins user ids with commas, for example ids a, b, c give "a,b,c". An empty selection
        // gives an empty string.
        selectedUsers.forEachIndexed { index, userModel ->
            if(index != 0 ) userList += ","
            userList += userModel.userId
        }

        if(selectedTime < 0) selectedTime = System.currentTimeMillis()

        // The title and content come from the text boxes rather than from detailModel.
        val evrotraCreate = EvrotraCreateModel(
            name = titleEditStr,
            content = binding.contentEditText.text.toString(),
            overtType = overtType.name,
            overtTime = selectedTime.toString(),
            type = EvrotraTypeEnum.Text.id,
            userIds = userList,
            pid = evrotraGroupId,
            isOver = visibleType.id
        )

        // The loading dialog is dismissed in both the success and failure callbacks.
        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = { APIManager.createApiService().saveTopic(evrotraCreate) },
            onSuccess = {
                EventBusHelper.post(  Pair("EVROTRA_CREATE_SUCCESS", evrotraGroupId))
                DialogManager.getInstance().dismiss()
                navController.navigateUp()
            },
            onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }


    /**
     * Keeps the field used by submit and the layout's bound value in step.
     */
    fun setOvertType(overtType: EvrotraTopicOvertEnum) {
        this.overtType = overtType
        binding.topicOvert = overtType
    }
}
