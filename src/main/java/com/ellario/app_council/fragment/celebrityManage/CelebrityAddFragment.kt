/*
 * Builds the form for adding or editing one entry whose kind is given by type, showing only the
 * rows that kind uses and, when model is present, prefilling them from it. Each text edit and each
 * picked time is written straight into viewModel.addModel, and every write re-runs isJudgeStep to
 * colour the confirm text. The media grid is backed by list, which is shared with the adapter,
 * grows from "CHOOSE_RESULT" results, can be reordered by dragging, and is handed to sureClick on
 * confirm. initView must create viewModel and adapter before initClick, which reads both.
 */
package com.ellario.app_council.fragment.celebrityManage

import app.util.DelegateFactory

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.celebrity.CelebrityAddImageAdapter
import app.council.binding.FragmentCelebrityAddBinding
import app.router.PageRouteWithLevel
import app.util.formatDateWithPattern
import app.util.logWarning
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.CelebrityEnum
import com.ellario.app_council.model.CelebrityModel
import com.ellario.app_council.viewModel.AddCelebrityMemberViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.telsalix.lib_common.utils.LiveDataBus
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * A form fragment reached through the given page route; its visible rows depend on type, and it
 * edits model when one is supplied.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_council_CelebrityAddFragment")
@SuppressLint("NotifyDataSetChanged")
class CelebrityAddFragment : BaseFragment<FragmentCelebrityAddBinding>() {

    /**
     * Group id read through a delegate keyed "groupId"; initView and the new-entry spinner set-up
     * dereference it with !!, so it must be present.
     */
    private var groupId: String? by DelegateFactory.create("groupId")
    /**
     * The entry being edited; null means a new entry is being created, which switches on the name
     * spinner and the chosenManager observer.
     */
    private var model: CelebrityModel? by DelegateFactory.create("model")
    /**
     * Kind key compared with the CelebrityEnum type values; initView also dereferences it with !!.
     */
    private var type: String? by DelegateFactory.create("type")

    private lateinit var adapter: CelebrityAddImageAdapter

    /**
     * Same instance the adapter was built with, so every change here must be followed by a notify
     * call on the adapter.
     */
    private var list: ArrayList<MediaFile> = arrayListOf()

    lateinit var viewModel: AddCelebrityMemberViewModel

    /**
     * Picked send time; null until loaded from model or chosen, and used both as picker
     * preselection and as the bounds of the other picker.
     */
    private var sendCalendar: Calendar? = null
    private var showCalendar: Calendar? = null

    /**
     * Time in ms of the last accepted confirm tap; it starts at 0 so the first tap always passes
     * the one-second check.
     */
    private var sureTime = 0L

    /**
     * Spins the arrow half a turn: expanded goes from 0 to 180 degrees, and collapsed goes from
     * 180 to 360, ending visually where it started.
     */
    private fun arrowAnimator(
        view: View,
        expanded: Boolean
    ) {
        ObjectAnimator.ofFloat(
            view, "rotation",
            if (expanded) 0f else 180f, if (!expanded) 360f else 180f
        ).apply {
            duration = 200
            start()
        }
    }

    /**
     * isJudgeStep returns a pair whose second value says whether the form is complete; the confirm
     * text turns the accent colour when it is and grey otherwise.
     */
    private fun initSureTextView() {
        val judgeStep = viewModel.addModel.isJudgeStep()
        binding.titleView.rightText.setTextColor(
            if (judgeStep.second) {
                R.color.color_855C5C
            } else {
                R.color.color_999999
            }.toTopActivityPx()
        )
    }

    /**
     * Sets which rows, labels, hints and limits are shown for the current type and, when editing,
     * copies model values into both the views and viewModel.addModel.
     */
    @SuppressLint("SetTextI18n")
    private fun initViewWithType() {

        // These six rows start hidden, so a type matching no branch below shows none of them.
        binding.layoutRow2.visibility = View.GONE
        binding.layoutTop.visibility = View.GONE
        binding.layoutRow3.visibility = View.GONE
        binding.layoutRow5.visibility = View.GONE
        binding.layoutRow6.visibility = View.GONE
        binding.layoutRow8.visibility = View.GONE

        binding.editName.isScrollbarFadingEnabled = true
        val color_855C5C = R.color.color_855C5C.toTopActivityPx()
        binding.imageView2.setColorFilter(color_855C5C)
        binding.imageView1.setColorFilter(color_855C5C)

        when (type) {
            CelebrityEnum.FAMILY_CELEBRITY.type -> {
                binding.layoutRow11.visibility = View.GONE
                binding.layoutRow10.visibility = View.GONE
                binding.layoutRow2.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.VISIBLE
                binding.layoutRow3.visibility = View.VISIBLE
                binding.layoutRow5.visibility = View.VISIBLE
                binding.layoutRow6.visibility = View.GONE
                binding.layoutRow8.visibility = View.GONE

                // Lets the view model refresh the confirm colour when its own work finishes, since
                // spinner changes do not pass through this fragment's text watchers.
                viewModel.onCompleted = {
                    initSureTextView()
                }

                model?.run {
                    // Counters show how many characters remain out of 5000; a life text of 120
                    // characters shows 4880 followed by the unit suffix.
                    binding.textLabel2.text = (5000 - life.length).toString() + "字"
                    binding.textValue3.text = (5000 - content.length).toString() + "字"

                    binding.editName.setText(content)
                    binding.editName2.setText(life)
                    // When editing, the spinner is locked to the stored title: its text box and
                    // arrow are disabled so the person cannot be changed.
                    binding.spinner.run {
                        binding.arrowImage.setColorFilter(color_855C5C)
                        binding.editText.doAfterTextChanged { }
                        binding.editText.isEnabled = false
                        binding.arrowImage.isEnabled = false
                        binding.editText.setText(title)
                        showEmptyState()
                    }
                }
                // Only a new entry gets focus on the spinner and has its name choices set up for
                // the group.
                if (model == null) {
                    binding.spinner.binding.editText.requestFocus()
                    binding.spinner.run { viewModel.initNameSpinnerView(this, groupId!!) }
                }
            }
            CelebrityEnum.FAMILY_NOTICE.type -> {
                //家族公告
                binding.layoutRow11.visibility = View.VISIBLE
                binding.layoutRow10.visibility = View.GONE
                binding.layoutRow2.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.VISIBLE
                binding.layoutRow3.visibility = View.GONE
                binding.layoutRow5.visibility = View.GONE
                binding.layoutRow6.visibility = View.VISIBLE
                binding.layoutRow8.visibility = View.VISIBLE

                binding.textValue2.text = "封面"
                binding.textLabel1.text = "描述"
                binding.editName.hint = "请输入描述"
                binding.textValue1.visibility = View.GONE
                binding.textValue3.text = "140字"
                // Caps the description at 140 characters, matching the 140 used by the description
                // counter, so the remaining count cannot go below zero from typing.
                binding.editName.filters = arrayOf(InputFilter.LengthFilter(140))

                model?.run {
                    binding.textValue3.text = (140 - content.length).toString() + "字"

                    binding.editName.setText(content)
                    binding.editName4.setText(title)

                    // Each time is kept three ways: a label in yyyy/MM/dd HH:mm, a Calendar that
                    // the pickers use as bounds, and a yyyy-MM-dd HH:mm:ss string in addModel.
                    binding.textLabel4.text = sendTime.formatDateWithPattern("yyyy/MM/dd HH:mm")
                    sendCalendar = Calendar.getInstance()
                    sendCalendar?.time = Date(sendTime)
                    viewModel.addModel.sendTime = sendTime.formatDateWithPattern("yyyy-MM-dd HH:mm:ss")
                    binding.textLabel6.text = showTime.formatDateWithPattern("yyyy/MM/dd HH:mm")
                    showCalendar = Calendar.getInstance()
                    showCalendar?.time = Date(showTime)
                    viewModel.addModel.showTime = showTime.formatDateWithPattern("yyyy-MM-dd HH:mm:ss")

                    // For such a stored notice both time rows are disabled, their arrows hidden
                    // and their labels greyed, so neither time can be changed.
                    if (isNoticeBoolean) {
                        binding.layoutRow9.isEnabled = false
                        binding.imageView2.visibility = View.GONE
                        binding.textLabel6.setTextColor(R.color.color_999999.toTopActivityPx())
                        binding.layoutRow7.isEnabled = false
                        binding.imageView1.visibility = View.GONE
                        binding.textLabel4.setTextColor(R.color.color_999999.toTopActivityPx())
                    }
                }
            }
            CelebrityEnum.FAMILY_GLORY.type -> {
                //家族荣耀
                binding.layoutRow11.visibility = View.VISIBLE
                binding.layoutRow10.visibility = View.VISIBLE
                binding.layoutRow2.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.VISIBLE
                binding.layoutRow3.visibility = View.GONE
                binding.layoutRow5.visibility = View.GONE
                binding.layoutRow6.visibility = View.GONE
                binding.layoutRow8.visibility = View.GONE

                binding.textValue2.text = "封面"
                binding.textLabel10.text = "标题"
                binding.textLabel1.text = "描述"
                binding.editName.hint = "请输入描述"

                model?.run {
                    // Glory uses the 5000-character counter for the description; the subtitle
                    // falls back to empty text when the model has none.
                    binding.textValue3.text = (5000 - content.length).toString() + "字"

                    binding.editName.setText(content)
                    binding.editName4.setText(title)
                    binding.editName3.setText(subTitle ?: "")
                }
            }
            CelebrityEnum.FAMILY_OCCASION.type -> {
                //值得记住的日子
                binding.layoutRow11.visibility = View.VISIBLE
                binding.layoutRow10.visibility = View.VISIBLE
                binding.layoutRow2.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.VISIBLE
                binding.layoutRow3.visibility = View.GONE
                binding.layoutRow5.visibility = View.GONE
                binding.layoutRow6.visibility = View.GONE
                binding.layoutRow8.visibility = View.VISIBLE

                binding.textLabel10.text = "标题"
                binding.textValue2.text = "照片"
                binding.textLabel1.text = "描述"
                binding.editName.hint = "请输入描述"
                binding.textLabel8.text = "时间"

                model?.run {
                    binding.textValue3.text = (5000 - content.length).toString() + "字"

                    binding.editName.setText(content)
                    binding.editName4.setText(title)
                    binding.editName3.setText(subTitle ?: "")
                    // Occasion shows only the show time row; the send time stays unset here.
                    binding.textLabel6.text = showTime.formatDateWithPattern("yyyy/MM/dd HH:mm")
                    showCalendar = Calendar.getInstance()
                    showCalendar?.time = Date(showTime)
                    viewModel.addModel.showTime = showTime.formatDateWithPattern("yyyy-MM-dd HH:mm:ss")

                    // Here only the show time row is locked, because occasion has no send time
                    // row.
                    if (isNoticeBoolean) {
                        binding.layoutRow9.isEnabled = false
                        binding.imageView2.visibility = View.GONE
                        binding.textLabel6.setTextColor(R.color.color_999999.toTopActivityPx())
                    }
                }
            }
        }
    }

    /**
     * Created with the fragment and attached to the grid in initView; it allows dragging only, in
     * all four directions.
     */
    private val helper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Swipe flags are 0, so cells can never be swiped away; onSwiped is therefore empty.
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            logWarning("------${toPosition}  ${list.size}")
            // When the last entry has id -1, that slot is fixed: dragging it or dropping onto it
            // is refused, so it stays last. Otherwise any two positions may swap.
            return if (list.last().id == -1) {
                if (toPosition == list.size - 1 || fromPosition == list.size - 1) {
                    false
                } else {
                    move(viewHolder.adapterPosition, target.adapterPosition)
                    true
                }
            } else {
                move(viewHolder.adapterPosition, target.adapterPosition)
                true
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    })

    private fun move(fromPosition: Int, toPosition: Int) {
        // The dragged entry is taken out and put back at the target slot, shifting those between,
        // and the adapter is told so that the grid moves the dragged cell.
        list.add(toPosition, list.removeAt(fromPosition))
        binding.recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * While a finger is down or moving on the field, the parents are asked not to take the
     * gesture, so a multi-line field scrolls its own text; lifting the finger gives the gesture
     * back.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setEditTextOnTouchLinear(edit: EditText) {
        edit.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN && null != v) {
                v.parent?.requestDisallowInterceptTouchEvent(true)
            }
            if (event != null && event.action == MotionEvent.ACTION_MOVE && null != v) {
                v.parent?.requestDisallowInterceptTouchEvent(true)
            }
            if (event != null && event.action == MotionEvent.ACTION_UP && null != v) {
                v.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves normal EditText handling, such as cursor placement and focus,
            // in place.
            return@setOnTouchListener false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initClick() {

        //点击屏幕隐藏键盘
        binding.root.setOnClickListener {
            // A tap on the background drops focus and hides the keyboard for the two main text
            // fields.
            binding.editName.clearFocus()
            binding.editName4.clearFocus()
            KeyboardUtils.hideSoftInput(binding.editName)
            KeyboardUtils.hideSoftInput(binding.editName4)
        }

        binding.titleView.setLeftIconClick {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            navController.navigateUp()
        }

        // Title, subtitle, content and life watchers each store the new text in addModel and then
        // recheck completeness.
        binding.editName4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.addModel.title = s?.toString()
                initSureTextView()
            }
        })

        binding.editName3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.addModel.subTitle = s?.toString()
                initSureTextView()
            }
        })

        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.addModel.content = s?.toString()
                // Notices count down from 140 and every other type from 5000; 30 characters in a
                // notice leave 110.
                val size = if (type == CelebrityEnum.FAMILY_NOTICE.type) {
                    140
                } else {
                    5000
                }
                binding.textValue3.text = (size - (s?.toString()?.length ?: 0)).toString() + "字"
                initSureTextView()
            }
        })

        // Life has its own 5000-character counter in textLabel2, separate from the content
        // counter.
        binding.editName2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.addModel.life = s?.toString()
                binding.textLabel2.text = (5000 - (s?.toString()?.length ?: 0)).toString() + "字"
                initSureTextView()
            }
        })

        // Tapping anywhere on the description row focuses the field and opens the keyboard.
        binding.layoutRow1.setOnClickListener {
            binding.editName.requestFocus()
            KeyboardUtils.showSoftInput(binding.editName)
        }

        binding.layoutRow7.setOnClickListener {
            arrowAnimator(binding.imageView1, true)

            // Upper bound for the send picker when no show time exists yet; otherwise the send
            // time cannot be set later than the chosen show time.
            val moreMonthCalendar = Calendar.getInstance()
            moreMonthCalendar.set(2050, 11, 31)

            ChooseUtils.showDateRangePicker(
                patten = "yyyy/MM/dd HH:mm",
                CalendarType = booleanArrayOf(true, true, true, true, true, false),
                startDate = Calendar.getInstance(),
                endDate = (showCalendar ?: moreMonthCalendar),
                dateSelector = sendCalendar,
            ) { seconds ->
                binding.textLabel4.text = seconds.formatDateWithPattern("yyyy/MM/dd HH:mm")
                // A fresh Calendar replaces the old one so the next picker opening preselects this
                // value.
                sendCalendar = Calendar.getInstance()
                sendCalendar?.time = Date(seconds)
                viewModel.addModel.sendTime = seconds.formatDateWithPattern("yyyy-MM-dd HH:mm:ss")
                arrowAnimator(binding.imageView1, false)

                // Send time must not be after show time, so a later send pulls show time up to
                // match. If showCalendar is null the comparison with 0 is true, the Calendar stays
                // null, but the addModel value and label still update.
                if (seconds > (showCalendar?.timeInMillis ?: 0)) {
                    showCalendar?.timeInMillis = seconds
                    viewModel.addModel.showTime = seconds.formatDateWithPattern("yyyy-MM-dd HH:mm:ss")
                    binding.textLabel6.text = seconds.formatDateWithPattern("yyyy/MM/dd HH:mm")
                }
            }
        }

        binding.layoutRow9.setOnClickListener {
            arrowAnimator(binding.imageView2, true)

            // Upper bound for the show picker; its lower bound is the send time, or now when none
            // is set.
            val moreMonthCalendar = Calendar.getInstance()
            moreMonthCalendar.set(2100, 11, 31)

            ChooseUtils.showDateRangePicker(
                patten = "yyyy/MM/dd HH:mm",
                CalendarType = booleanArrayOf(true, true, true, true, true, false),
                startDate = sendCalendar ?: Calendar.getInstance(),
                endDate = moreMonthCalendar,
                dateSelector = showCalendar,
            ) { seconds ->
                showCalendar = Calendar.getInstance()
                // Show time always gets a fresh Calendar, whereas the send picker only changes an
                // existing one.
                showCalendar?.time = Date(seconds)
                viewModel.addModel.showTime = seconds.formatDateWithPattern("yyyy-MM-dd HH:mm:ss")
                arrowAnimator(binding.imageView2, false)

                // Keeps send time at or before show time by pulling send time down when the picked
                // show time is earlier.
                if (seconds < (sendCalendar?.timeInMillis ?: 0)) {
                    sendCalendar?.timeInMillis = seconds
                    viewModel.addModel.sendTime = seconds.formatDateWithPattern("yyyy-MM-dd HH:mm:ss")
                    binding.textLabel4.text = seconds.formatDateWithPattern("yyyy/MM/dd HH:mm")
                }
                binding.textLabel6.text = seconds.formatDateWithPattern("yyyy/MM/dd HH:mm")
            }
        }

        // Confirm first requires a complete form, showing the pair's message otherwise, then
        // ignores repeat taps within 1000 ms, so a double tap cannot submit twice.
        binding.titleView.setRightTextClick {
            val judgeStep = viewModel.addModel.isJudgeStep()
            if (!judgeStep.second) {
                toastOnUiThread(judgeStep.first)
                return@setRightTextClick
            }

            if (System.currentTimeMillis() - sureTime < 1000) {
                return@setRightTextClick
            }
            sureTime = System.currentTimeMillis()

            // sureClick receives the live media list and the callback that closes the page when it
            // finishes.
            viewModel.sureClick(this, list) {
                navController.navigateUp()
            }
        }

        // Before opening the picker, focus and keyboard are cleared, and storage permission must
        // be granted before navigation happens.
        adapter.onAddClick = { bundle ->
            binding.editName.clearFocus()
            binding.editName4.clearFocus()
            KeyboardUtils.hideSoftInput(binding.editName)
            KeyboardUtils.hideSoftInput(binding.editName4)
            requireContext().requestPermissions(listOf(PermissionGroups.storageGroup), {
                // The adapter supplies the bundle passed to the album page; its picks come back
                // through the "CHOOSE_RESULT" bus key.
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_circle_AlbumAndVideoFragment"), bundle)
            })
        }

        // The placeholder is removed so new picks go after the existing files, then each result
        // item is cast to MediaFile and appended; a non-list result adds nothing.
        LiveDataBus.getInstance().getOrCreateStickyLiveData("CHOOSE_RESULT")
            .observe(this) { result ->
                list.remove(adapter.placeholder)
                (result as? ArrayList<*>)?.forEach {
                    list.add(it as MediaFile)
                }

                viewModel.addModel.fileList = list

                // The add cell returns only below six entries: four files plus the placeholder
                // make five, while six files leave no add cell.
                if (list.size < 6) {
                    list.add(adapter.placeholder)
                }
                // Several positions change at once here, so a full refresh is used, followed by a
                // completeness check now that files changed.
                adapter.notifyDataSetChanged()
                initSureTextView()
            }

        // Only the two long text fields get the touch handling for scrolling inside the parent.
        setEditTextOnTouchLinear(binding.editName)
        setEditTextOnTouchLinear(binding.editName2)
    }

    override fun initData() {
    }

    /**
     * Runs the set-up in an order that matters: view model and its keys, then adapter and grid,
     * then stored files, placeholder, type-specific views and refresh.
     */
    override fun initView(view: View) {

        viewModel = ViewModelProvider(this)[AddCelebrityMemberViewModel::class.java]
        // groupId and type must be non-null here, or the !! throws.
        viewModel.addModel.groupId = groupId!!
        viewModel.celebrityModel = model
        viewModel.addModel.type = CelebrityEnum.getEnum(type!!)

        // Four columns; the adapter and this fragment share list.
        adapter = CelebrityAddImageAdapter(requireContext(), list)

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        helper.attachToRecyclerView(binding.recyclerView)

        // Stored files are loaded first so the placeholder added next ends up last, the slot that
        // onMove keeps fixed.
        viewModel.fillFromModel(model, list)

        if (list.size < 6) {
            list.add(adapter.placeholder)
        }

        // Starts with the accent colour; initSureTextView below then sets the colour from the
        // form's state.
        binding.titleView.rightText.setTextColor(R.color.color_855C5C.toTopActivityPx())

        // Runs after the model's files are loaded, and may fill text fields and addModel times
        // from model.
        initViewWithType()

        binding.recyclerView.adapter?.notifyDataSetChanged()
        initSureTextView()

        // Only a new entry follows the chosen person, replacing the description with that person's
        // introduction, or empty text when there is none.
        if (model == null) {
            viewModel.chosenManager.observe(this) {
                binding.editName.setText(it?.introduction ?: "")
            }
        }
    }

    /**
     * Drops focus from the spinner's text box when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.spinner.binding.editText.clearFocus()
    }

    /**
     * Layout resource for the form, which the base class is expected to inflate.
     */
    override fun layout(): Int {
        return R.layout.fragment_celebrity_add
    }
}
