/*
 * A form for adding one person, built around a GenOnePersionInfoModel kept in the fragment
 * arguments. initView creates viewModel, and initClick and initData both read it, so they depend
 * on initView running first. initView clears the model's editable fields, and the rows then ask
 * StarPersonViewModel to open the birthday, ranking, relation, parent and husband choices. Parent
 * results come back through fathersLiveData, which fills the parent row and writes the chosen pid,
 * pname, mid and mname into the model. Saving calls viewModel.add, and its callback posts refresh
 * events and navigates up.
 */
package com.telsalix.app_bxy_main.ui.star

import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.GroupTypeEnums
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import app.databinding.StarPersonAddBinding
import app.util.toastOnUiThread

class StarPersonAddFragment() : BaseFragment<StarPersonAddBinding>() {
    /** Puts model in the arguments, where the fragment that the system makes again, with its activity, finds it. */
    constructor(model: GenOnePersionInfoModel) : this() {
        arguments = bundleOf("model" to model)
    }
    /**
     * The getter reads the arguments on every access, and the !! throws if the fragment was built
     * with the no-argument constructor alone.
     */
    val model: GenOnePersionInfoModel get() = requireArguments().getParcelable("model")!!

    /**
     * This is set only in initView, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StarPersonViewModel

    override fun layout(): Int = R.layout.fragment_star_person_add

    override fun initClick() {
        binding.titleBar.enableBackFinish()

        binding.headerItem.root.setOnClickListener { viewModel.showBirthdayPicker() }

        // The click handlers pass true to the loaders, while initData calls the same loaders
        // without that flag.
        binding.childItem.itemLayout.setOnClickListener { viewModel.loadSexRanking(true) }
        // The comparison with true keeps the ranking row visible when groupTypeEnum is null.
        if (model.groupTypeEnum?.isFromOutWoman == true) binding.childItem.root.visibility = View.GONE

        binding.spouseItem.itemLayout.setOnClickListener { viewModel.loadRelationDicts(true, true) }

        binding.parentItem.itemLayout.setOnClickListener { viewModel.loadFathers(true) }

        binding.deathItem.itemLayout.setOnClickListener { viewModel.loadHusbands(true) }

        // If fathersLiveData is null, no observer is attached and the parent row is never filled.
        viewModel.fathersLiveData?.observe(this) {
            val list = it.result ?: arrayListOf()
            val data: GenOnePersionInfoModel? =
                list.firstOrNull { entry -> entry.pid == model.pid && entry.mid == model.mid }
            var name = data?.name ?: ""
            // With 0 entries the row is hidden. With exactly 1 entry that entry is chosen
            // automatically and its ids are copied into the model. With 2 or more entries nothing
            // is chosen, so the picker must decide.
            when (list.size) {
                0 -> binding.parentItem.root.visibility = View.GONE
                1 -> {
                    binding.parentItem.root.visibility = View.VISIBLE
                    list.singleOrNull()?.let { item ->
                        name = item.name ?: ""
                        model.pid = item.pid
                        model.pname = item.pname
                        model.mid = item.mid
                        model.mname = item.mname
                        binding.parentItem.setContent(item.name)
                    }
                    binding.parentItem.setContent(name)
                }

                else -> binding.parentItem.root.visibility = View.VISIBLE
            }

            // Loads that were not started with the dialog flag only update the row, and the method
            // returns here.
            if (viewModel.showDialog.not()) return@observe
            if (list.isEmpty()) {
                toastOnUiThread("暂无父母信息")
                return@observe
            }
            // The labels come from the same list in the same order, so the index from the picker
            // points back to the matching entry.
            ChooseUtils.showStringPickerWithSelection(
                list.map { it.name },
                name
            ) { value: String, index: Int ->
                val item = list[index]
                model.pid = item.pid
                model.pname = item.pname
                model.mid = item.mid
                model.mname = item.mname
                binding.parentItem.setContent(item.name)
            }
        }

        // Passing false makes finishWithResult post the refresh event rather than the delete
        // event.
        binding.saveButton.setOnClickListener { viewModel.add { finishWithResult(false) } }
    }

    override fun initData() {
        // setPerson runs 300 ms later, after the fields have been cleared in initView.
        Handler().postDelayed({ binding.setPerson(model) }, 300)
        // A null groupTypeEnum gives null == false, which is false, so the parent row is hidden
        // and no fathers are loaded.
        if (model.groupTypeEnum?.isFromOutWoman == false) viewModel.loadFathers()
        else binding.parentItem.root.visibility = View.GONE

        viewModel.loadSexRanking()

        viewModel.loadRelationDicts(true)

        // Husbands load only if the death row's root is visible at the moment this line runs.
        if (binding.deathItem.root.visibility == View.VISIBLE) viewModel.loadHusbands()
    }

    override fun initView(view: View) {
        // ViewModelProvider reuses an existing StarPersonViewModel for this fragment, and in that
        // case the factory is not called again.
        viewModel = ViewModelProvider(this, StarPersonViewModelFactory(model, this))
            .get(StarPersonViewModel::class.java)

        //调整页面状态
        viewModel.busy = model.groupTypeEnum?.isFromOutWoman ?: false

        //重置时，表单相关内容也要ui同步
        resetPersonFields()

        // The title binding and row visibility run on the UI thread after 300 ms. A null
        // groupTypeEnum hides the death, birth and gender rows.
        ThreadUtils.runOnUiThreadDelayed({
            viewModel.bindTitle(binding.titleBar)

            when (model.groupTypeEnum) {
                null -> {
                    binding.deathItem.itemLayout.visibility = View.GONE
                    binding.birthItem.itemLayout.visibility = View.GONE
                    binding.genderItem.itemLayout.visibility = View.GONE
                }

                else -> updateGroupVisibility()
            }
        }, 300)
    }

    /**
     * 返回 保存成功后或者 与本次操作有关的点，需要更新相关信息
     * @param delete Boolean true表示model数据已经无用
     */
    private fun finishWithResult(delete: Boolean) {
        // true posts the model id under the delete key; false posts true under the refresh key.
        when (delete) {
            true -> LiveDataBus.getInstance().getOrCreateStickyLiveData("Gen_My_Fragment_DELETE").postValue(model.id)
            else -> LiveDataBus.getInstance().getOrCreateStickyLiveData("Gen_My_Fragment_REFRESH").postValue(true)
        }
        // Both cases also post the ball and info refresh events before popping this screen.
        LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_REFRESH_BALL").postValue(model.middlePersionId)
        LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").postValue(true)
        navController.navigateUp()
    }


    /**
     * 重置展示数据
     */
    private fun resetPersonFields() {
        // sex and groupTypeEnum are kept. surname is cleared only for the isFromOutWoman group
        // type.
        model.apply {
            sname = null
            sid = null
            birthData = null
            birthExplain = null
            pid = null
            pname = null
            mid = null
            mname = null
            name = null
            dieData = null
            deathExplain = null
            cemeteryExplain = null
            if (groupTypeEnum?.isFromOutWoman == true) surname = null
        }

        // For the man flag the hint is empty. Otherwise it says the ranking follows the father's
        // family.
        binding.childItem.setHint(if (model.sex == SexEnum.MAN.flag) "" else "以父家的排行为主")
    }

    /**
     * 根据配置的可见性展示相应的字段
     */
    private fun updateGroupVisibility() {
        // Returns at once when groupTypeEnum is null.
        val level = model.groupTypeEnum?.level ?: return
        // This reads the model's own isFromOutWoman, not the one on groupTypeEnum.
        binding.deathItem.itemLayout.visibility = if (model.isFromOutWoman) View.VISIBLE else View.GONE

        //夫妻关系的，不显示殁于
        if (listOf(GroupTypeEnums.myWife, GroupTypeEnums.myHusband).contains(model.groupTypeEnum))
            // This runs after the line above, so wife and husband groups hide the death row even
            // when isFromOutWoman is set.
            binding.deathItem.itemLayout.visibility = View.GONE
    }
}
