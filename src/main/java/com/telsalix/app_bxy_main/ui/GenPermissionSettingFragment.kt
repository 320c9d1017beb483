/*
 * Lets the user set three visibility permissions (base info, introduction, deed) for one person
 * record passed in the arguments. initData reads the record, creates the view model and fills the
 * three labels from the currently saved flags. Each row and its select control open a picker of
 * every GenInfoPermissionEnum description. The chosen flag is sent for that one field, and the
 * row's label changes once the request's LiveData emits. id and viewModel are assigned only in
 * initData, and only when the arguments hold a "data" model; showSelector reads both.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentGenPermissionSettingBinding
import app.router.PageRouteWithLevel
import com.telsalix.app_bxy_common.api.GenMyPermissionApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.GenInfoPermissionEnum
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel
import com.telsalix.app_bxy_main.viewmodel.GenMyViewModel

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenPermissionSettingFragment")
class GenPermissionSettingFragment : BaseFragment<FragmentGenPermissionSettingBinding>() {

    /**
     * Created in initData and used by showSelector to send each permission change.
     */
    lateinit var viewModel: GenMyViewModel

    /**
     * Id of the person whose permissions are edited; "" when the passed model has a null id.
     */
    private lateinit var id: String

    override fun layout(): Int = R.layout.fragment_gen_permission_setting

    override fun initView(view: View) {}

    /**
     * Each row layout and its select control open the same picker; the second argument picks the
     * field: 0 base info, 1 introduction, 2 deed.
     */
    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.baseInfoLayout.setOnClickListener {
            showSelector(id,0)
        }
        binding.baseInfoSelect.setOnClickListener {
            showSelector(id,0)
        }
        binding.introductionLayout.setOnClickListener {
            showSelector(id,1)
        }
        binding.introductionSelect.setOnClickListener {
            showSelector(id,1)
        }
        binding.deedLayout.setOnClickListener {
            showSelector(id,2)
        }
        binding.deedSelect.setOnClickListener {
            showSelector(id,2)
        }
    }

    /**
     * type=0 AuBaseInfo
     * type=1 AuIntroduction
     * type=2 AuDeed
     */
    private fun showSelector(id:String,type:Int) {
        // Picker entries follow the enum's declaration order, but the pick is mapped back to a
        // flag by its text, not its position.
        val items = mutableListOf<String>()

        GenInfoPermissionEnum.values().forEach{
            items.add(it.desc)
        }
        // A new request is built each time the picker opens; besides the id, only the field for
        // this type is set here.
        val genMyPermissionApi = GenMyPermissionApi()
        genMyPermissionApi.id = id
        ChooseUtils.showStringPicker(items) { choose, position ->
            when(type) {
                0 -> {
                    genMyPermissionApi.auBaseInfo = GenInfoPermissionEnum.getFlagByDesc(choose)
                }
                1 -> {
                    genMyPermissionApi.auIntroduction = GenInfoPermissionEnum.getFlagByDesc(choose)
                }
                2 -> {
                    genMyPermissionApi.auDeed = GenInfoPermissionEnum.getFlagByDesc(choose)
                }
            }
            // The label shows the chosen text whenever this LiveData emits; the result value is
            // not checked. Each pick adds another observer.
            viewModel.requestGenMy(viewLifecycleOwner,genMyPermissionApi).observe(viewLifecycleOwner){ result->
                when(type) {
                    0 -> {
                        binding.baseInfoValue.text = choose
                    }
                    1 -> {
                        binding.introductionValue.text = choose
                    }
                    2 -> {
                        binding.deedValue.text = choose
                    }
                }
            }
        }
    }

    override fun initData() {
        // Without a "data" model the method stops here, so id and viewModel stay unassigned.
        val genPersionInfoModel = arguments?.getParcelable<GenOnePersionInfoModel>("data")?:return
        id = genPersionInfoModel.id?:""

        viewModel = ViewModelProvider(this).get(GenMyViewModel::class.java)
        // Fills all three labels from the saved flags; a null result passes null flags to
        // getDescByFlag.
        CurrGenViewModel.findGenPersonInfo(this,id).observe(this) { result ->
            binding.baseInfoValue.text = GenInfoPermissionEnum.getDescByFlag(result.result?.auBaseInfo)
            binding.introductionValue.text = GenInfoPermissionEnum.getDescByFlag(result.result?.auIntroduction)
            binding.deedValue.text = GenInfoPermissionEnum.getDescByFlag(result.result?.auDeed)
        }
    }
}
