/*
 * Edits one family member's record, which the fragment gets as a parcelable argument and reads
 * back through personInfo each time it is used. initView creates the view model and fills the
 * inputs, initClick wires each row's listeners so edits write straight into personInfo, and
 * initData picks which rows show and starts the list loads. The view model's pickers, loads, save
 * and delete report back through callbacks and observed live data. Finishing a save or delete
 * posts sticky refresh events on LiveDataBus and then navigates up. initView must run before
 * initClick and initData, because both use the lateinit viewModel.
 */
package com.telsalix.app_bxy_main.ui.star

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.AddPersionChooseModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.GroupTypeEnums
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.AddressPickerPopupWindow
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.dialog.PersionRelationHelpDialog
import com.telsalix.lib_common.utils.LiveDataBus
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import app.databinding.FragmentStarPersonUpdateBinding
import app.im.ImHelp
import app.util.dpToPxCached
import app.util.toastOnUiThread

/**
 * 编辑成员信息页面。
 * 功能包括：基本信息录入、地址选择、关系说明、删除/保存等。
 */
class StarPersonUpdateFragment() :
    BaseFragment<FragmentStarPersonUpdateBinding>() {
    /** Puts model in the arguments, where the fragment that the system makes again, with its activity, finds it. */
    constructor(model: GenOnePersionInfoModel) : this() {
        arguments = bundleOf("model" to model)
    }

    /**
     * Assigned only in initView; any listener or load that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StarPersonViewModel

    /**
     * Every read goes back to the arguments bundle; the !! throws if the fragment was built with
     * the no-argument constructor and no "model" entry was set.
     */
    val personInfo: GenOnePersionInfoModel get() = requireArguments().getParcelable("model")!!

    // 地址选择器（户籍）
    private val huJiAddressPicker by lazy {
        // Built lazily on the first tap of the household-address row, so requireActivity() is only
        // called once the fragment is attached; the callback's sixth value ss is ignored.
        AddressPickerPopupWindow(requireActivity(), this).apply {
            setCallback { p, c, d, s, sn, ss ->
                personInfo.hjProvince = p
                personInfo.hjCity = c
                personInfo.hjDistrict = d
                personInfo.hjStreet = s
                personInfo.hjStreetNum = sn
                // Null or empty parts are skipped along with their dash: province "P", city "C",
                // district null and street "S" give "P-C-S".
                personInfo.hjAddress = buildString {
                    append(p)
                    if (!c.isNullOrEmpty()) append("-$c")
                    if (!d.isNullOrEmpty()) append("-$d")
                    if (!s.isNullOrEmpty()) append("-$s")
                    if (!sn.isNullOrEmpty()) append("-$sn")
                }
            }
        }
    }
    // 地址选择器（当前居住）
    private val currentAddressPicker by lazy {
        // Unlike the household picker, this one also copies the result into address and calls
        // notifyChange so the bound row redraws.
        AddressPickerPopupWindow(requireActivity(), this).apply {
            setCallback { p, c, d, s, sn, ss ->
                personInfo.currProvince = p
                personInfo.currCity = c
                personInfo.currDistrict = d
                personInfo.currStreet = s
                personInfo.currStreetNum = sn
                personInfo.currAddress = buildString {
                    append(p)
                    if (!c.isNullOrEmpty()) append("-$c")
                    if (!d.isNullOrEmpty()) append("-$d")
                    if (!s.isNullOrEmpty()) append("-$s")
                    if (!sn.isNullOrEmpty()) append("-$sn")
                }
                personInfo.address = personInfo.currAddress // the 当前所在地 row shows address, whose setter tells the screen nothing
                personInfo.notifyChange()
            }
        }
    }

    /** 标记结果并退出页面 */
    private fun notifyResult(isDelete: Boolean) {
        // A delete posts the record id so the list can drop it; a save posts only a refresh flag.
        if (isDelete) {
            LiveDataBus.getInstance().getOrCreateStickyLiveData("Gen_My_Fragment_DELETE").postValue(personInfo.id)
        } else {
            LiveDataBus.getInstance().getOrCreateStickyLiveData("Gen_My_Fragment_REFRESH").postValue(true)
        }
        // Both outcomes also post middlePersionId and a general refresh, and all posts go to
        // sticky live data, so screens that start observing later still receive them.
        LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_REFRESH_BALL").postValue(
            personInfo.middlePersionId
        )
        LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").postValue(true)
        // Navigation happens last, after every event has been posted.
        navController.navigateUp()
    }

    override fun initClick() {
        binding.title.enableBackFinish()

        binding.fatherLayout.root.setOnClickListener { viewModel.loadFathers(true) }
        // With a null fathersLiveData no observer is registered, and tapping the father row then
        // loads but shows nothing.
        viewModel.fathersLiveData?.observe(this) { data ->
            val fathers: List<GenOnePersionInfoModel> = (data as AddPersionChooseModel).result ?: arrayListOf()
            var selected: GenOnePersionInfoModel? = null
            // A father matches only when both pid and mid equal the record's; with no match the
            // first entry is used, so the record's pid, pname, mid and mname can change silently
            // when data arrives.
            for (item in fathers) {
                if (item.pid == personInfo.pid && item.mid == personInfo.mid) {
                    selected = item
                    break
                }
            }
            var fatherName = ""
            if (selected == null && fathers.isNotEmpty()) {
                selected = fathers.first()
            }
            selected?.let {
                fatherName = it.name ?: ""
                personInfo.pid = it.pid
                personInfo.pname = it.pname
                personInfo.mid = it.mid
                personInfo.mname = it.mname
                binding.fatherLayout.setContent(it.name)
            }
            // The row is hidden when the list is empty, and its text is set again to the chosen
            // name or to "".
            binding.fatherLayout.root.visibility = if (fathers.size == 0) View.GONE else View.VISIBLE
            binding.fatherLayout.setContent(fatherName)

            // Loads that arrive without showDialog set only fill the row and never open the
            // picker.
            if (viewModel.showDialog.not()) return@observe

            if (fathers.isEmpty()) {
                "暂无父亲信息".toastOnUiThread()
                return@observe
            }

            val names = fathers.map { it.name }
            val defaultName = personInfo.pname ?: ""
            // The picker preselects the entry whose text equals personInfo.pname; the index it
            // returns matches fathers because names keeps the same order.
            ChooseUtils.showStringPickerWithSelection(names, defaultName) { _, index ->
                val model = fathers[index]
                personInfo.pid = model.pid
                personInfo.pname = model.pname
                personInfo.mid = model.mid
                personInfo.mname = model.mname
                binding.fatherLayout.setContent(model.name)
            }
        }

        binding.infoEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit copies the whole text into introduction.
                personInfo.introduction = s.toString()
            }
        })

        // The first radio button maps to 0 here but to 1 for existence and sex, matching the check
        // calls in setPersonInfoFields.
        binding.jurisdictionLayout.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            personInfo.jurisdiction = if (checkedId == R.id.rbSure) 0 else 1
        }
        binding.existLayout.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            personInfo.isExist = if (checkedId == R.id.rbSure) 1 else 2
        }
        binding.sexLayout.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            personInfo.sex = if (checkedId == R.id.rbSure) 1 else 2
        }

        binding.sortLayout.root.setOnClickListener { viewModel.showDiePicker() }
        binding.relateLayout.root.setOnClickListener { viewModel.showBirthdayPicker() }
        binding.nationLayout.tvContent.setOnClickListener {
            ChooseUtils.showEthnicPicker { name, _ ->
                personInfo.nation = name
            }
        }
        binding.husbandLayout.tvContent.setOnClickListener { viewModel.loadHusbands(true) }

        // Records flagged isFromOutWoman never show the ranking row.
        binding.rankLayout.root.visibility = if (personInfo.isFromOutWoman) View.GONE else View.VISIBLE
        binding.rankLayout.tvContent.setOnClickListener { viewModel.loadSexRanking(true) }

        binding.relationLayout.tvContent.setOnClickListener { viewModel.loadRelationDicts(true, true) }
        binding.huJiAddressLayout.tvContent.setOnClickListener {
            // The keyboard is hidden first so it does not sit over the popup.
            KeyboardUtils.hideSoftInput(requireActivity().window)
            huJiAddressPicker.show(this, 1, Int.MAX_VALUE)
        }
        binding.currentAddressLayout.tvContent.setOnClickListener {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            currentAddressPicker.show(this, 1, Int.MAX_VALUE)
        }
        binding.relationLayout.tvTitle.setOnClickListener {
            XPopup.Builder(requireContext())
                .asCustom(PersionRelationHelpDialog(requireContext()))
                .show()
        }

        binding.bindHusbandEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                // The check runs only when the text is exactly 11 characters long, and again for
                // every later edit that leaves it at 11.
                if (content.length == 11) {
                    viewModel.checkHusbandExists(content, binding.bindHusbandEditText)
                }
            }
        })
        binding.unbindHusbandText.setOnClickListener {
            // On success the field is cleared and made editable again as a numeric input, and the
            // unbind link is hidden.
            viewModel.unbindHusband {
                binding.bindHusbandEditText.setText("")
                binding.bindHusbandEditText.inputType = InputType.TYPE_CLASS_NUMBER
                binding.bindHusbandEditText.isEnabled = true
                binding.unbindHusbandText.visibility = View.GONE
            }
        }
        binding.title.rightText.setOnClickListener {
            // notifyResult(true) runs only from the confirm callback, so cancelling leaves the
            // page open.
            viewModel.confirmDelete {
                notifyResult(true)
            }
        }
        binding.saveButton.setOnClickListener {
            viewModel.save {
                // The IM profile name is updated only after save reports success, and only from the
                // user's own record.
                if (personInfo.isIdSelf) ImHelp.instance.updateSelfInfo(personInfo.name, null)
                notifyResult(false)
            }
        }
    }

    override fun initData() {
        // Title and data binding are posted 300 ms later rather than done at once.
        ThreadUtils.postOnUiThreadDelayed({ initTitleAndStatus() }, 300)
        // Records with no sid show the father row and hide the husband text; fathers load now only
        // when groupTypeEnum is set.
        if (personInfo.sid.isNullOrEmpty()) {
            binding.fatherLayout.root.visibility = View.VISIBLE
            binding.husbandLayout.tvContent.visibility = View.GONE
            if (personInfo.groupTypeEnum != null) viewModel.loadFathers()
        } else {
            binding.fatherLayout.root.visibility = View.GONE
            binding.husbandLayout.tvContent.visibility = View.VISIBLE
        }
        // These are the same loads the row taps trigger, called here with no flag or with false.
        viewModel.loadSexRanking()
        viewModel.loadRelationDicts(false)
    }

    // ---------- 辅助方法 ----------
    private fun initTitleAndStatus() {
        viewModel.bindTitle(binding.title)
        // Binding personInfo lets the notifyChange in the current-address picker redraw the bound
        // rows.
        binding.setPersonInfo(personInfo)
        binding.relationLayout.setChecked(personInfo.groupTypeEnum != null)
    }

    override fun initView(view: View) {
        // 初始化 ViewModel，并传入是否为外来女方
        viewModel = ViewModelProvider(this, StarPersonViewModelFactory(personInfo, this)).get(
            StarPersonViewModel::class.java
        )
        // busy mirrors isFromOutWoman for the view model.
        viewModel.busy = personInfo.isFromOutWoman
        setPersonInfoFields()
        // Without a groupTypeEnum the method returns early, so hjAddress keeps the value it
        // arrived with.
        if (personInfo.groupTypeEnum == null) {
            binding.husbandLayout.tvContent.visibility = View.GONE
            return
        }
        // Rebuilds hjAddress in the picker's dash format; a null province becomes "", so city "C"
        // alone gives "-C".
        val builder = StringBuilder()
        builder.append(personInfo.hjProvince ?: "")
        if (!personInfo.hjCity.isNullOrEmpty()) builder.append("-${personInfo.hjCity}")
        if (!personInfo.hjDistrict.isNullOrEmpty()) builder.append("-${personInfo.hjDistrict}")
        if (!personInfo.hjStreet.isNullOrEmpty()) builder.append("-${personInfo.hjStreet}")
        if (!personInfo.hjStreetNum.isNullOrEmpty()) builder.append("-${personInfo.hjStreetNum}")
        personInfo.hjAddress = builder.toString()
    }

    override fun layout(): Int {
        return R.layout.fragment_star_person_update
    }

    /**
     * 设置文本编辑框的触摸拦截，避免滚动冲突
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setEditTextOnTouchLinear(editText: EditText) {
        // Down and move stop the parent from taking the gesture, so the text box can scroll inside
        // a scrolling page; up hands it back. Returning false leaves the EditText's own touch
        // handling in place.
        editText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    /**
     * 设置身份证输入框格式与校验逻辑
     */
    private fun setupIdCardInput() {
        // The existence row is marked selected for every isExist value except 1.
        binding.existLayout.setSelected(personInfo.isExist != 1)
        // Input is capped at 18 characters, and the key listener accepts only digits and X or x.
        binding.idCardLayout.inputEditText.filters = arrayOf(InputFilter.LengthFilter(18))
        binding.idCardLayout.inputEditText.inputType = InputType.TYPE_CLASS_TEXT
        binding.idCardLayout.inputEditText.keyListener = DigitsKeyListener.getInstance("0123456789Xx")
        binding.idCardLayout.inputEditText.addTextChangedListener(IdCardTextWatcher(binding.idCardLayout.inputEditText))
    }

    /**
     * 初始化 personInfo 对应的各输入项
     */
    private fun setPersonInfoFields() {
        setEditTextOnTouchLinear(binding.infoEditText)
        binding.infoEditText.setText(personInfo.introduction)
        // Men get an empty tip; every other sex value shows the father's-family ranking hint.
        binding.rankLayout.setTip(
            if (personInfo.sex == SexEnum.MAN.flag) "" else "以父家的排行为主"
        )
        // The sex row is shown only when isEditSex is 1.
        binding.sexLayout.root.visibility =
            if (personInfo.isEditSex == 1) View.VISIBLE else View.GONE
        binding.sexLayout.radioGroup.check(
            if (personInfo.sex == 1) R.id.rbSure else R.id.rbNo
        )
        binding.existLayout.radioGroup.check(
            if (personInfo.isExist == 1) R.id.rbSure else R.id.rbNo
        )
        binding.jurisdictionLayout.radioGroup.check(
            if (personInfo.jurisdiction == 0) R.id.rbSure else R.id.rbNo
        )
        // ID-card setup is posted 200 ms later.
        ThreadUtils.postOnUiThreadDelayed({ setupIdCardInput() }, 200)
        // A woman's own record with spouses shows the first spouse's name, locks the field and
        // offers unbinding.
        if (!personInfo.spouses.isNullOrEmpty() && personInfo.sex == SexEnum.WOMAN.flag && personInfo.groupTypeEnum == GroupTypeEnums.myself) {
            personInfo.spouses?.firstOrNull()?.name?.let { binding.bindHusbandEditText.setText(it) }
            binding.bindHusbandEditText.isEnabled = false
            binding.unbindHusbandText.visibility = View.VISIBLE
        }
        // A pending request (sstatus 1 with a name) replaces the unbind text with a waiting
        // message and disables the bind layout.
        if (personInfo.sstatus == 1 && personInfo.sname.isNullOrEmpty().not()) {
            binding.unbindHusbandText.text = "等待对方同意"
            binding.bindHusbandLayout.isEnabled = false
        }
        val helpDrawable = ResourceUtils.getDrawable(R.mipmap.ic_help)
        // setCompoundDrawables draws nothing without bounds, so the help icon is sized to 14 dp
        // square first.
        helpDrawable.setBounds(0, 0, 14.dpToPxCached(), 14.dpToPxCached())
        binding.relationLayout.tvTitle.setCompoundDrawables(null, null, helpDrawable, null)
    }

    fun resetView() {}

    /**
     * Attached to the ID-card field in setupIdCardInput and keeps X out of every position except
     * the eighteenth.
     */
    private class IdCardTextWatcher(private val editText: EditText) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // An empty field is left as it is.
            if (s?.toString().isNullOrEmpty()) return
            // Before the 18th character, any X or x anywhere is stripped from the whole text, so
            // "12345X" becomes "12345". setText fires this watcher again, but the new text holds
            // no X, so it stops there.
            // At 18 characters the text is left alone, so X can survive only as the final check
            // character.
            if (s.toString().length == 18) return
            // 未满 18 位时不允许输入 X
            val invalidTail = listOf("X", "x")
            if (invalidTail.any { s.toString().contains(it) }) {
                editText.setText(s?.toString()?.replace("x", "")?.replace("X", "") ?: "")
                // setText moves the cursor to the start, so it is put back at the end of the
                // shortened text.
                editText.setSelection(editText.text.length)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

}
