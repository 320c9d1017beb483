/*
 * Shows one person's details and lets the user add an introduction when the record is editable.
 * bindPersonInfo must run after the view exists, because it sets the row states, card visibility
 * and colors from the lock and edit flags. Tapping the card either warns that the tree is locked,
 * opens an empty input popup when there is no introduction, or navigates to a detail screen with
 * the bound data. Confirming the popup updates the rows and personInfo, then requestUpdateIntro
 * sends the change and posts refresh events.
 */
package com.telsalix.app_bxy_main.ui.person

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.PersonInfoFragmentBinding
import app.im.ImHelp
import app.util.applyBorderUniform
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.pop.InputPopup
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.AddPersionViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder

class PersonInfoFragment : BaseFragment<PersonInfoFragmentBinding>() {
    private var personInfo: GenOnePersionInfoModel? = null
    private lateinit var addPersonViewModel: AddPersionViewModel
    /**
     * Built lazily on first use, once the activity is attached. The content is stored in
     * personInfo before the request is made, so requestUpdateIntro sends the new introduction.
     */
    private val editPopupWindow: InputPopup by lazy {
        InputPopup(requireActivity(), this).apply {
            confirmListener = { content ->
                binding.birthRow.visibility = View.GONE
                binding.deathRow.visibility = View.VISIBLE
                binding.deathText.setText(content)
                personInfo?.introduction = content
                requestUpdateIntro()
            }
        }
    }
    override fun layout() = R.layout.fragment_person_info

    override fun initView(view: View) {
        addPersonViewModel= ViewModelProvider(this).get(AddPersionViewModel::class.java)
        binding.addInfoCardView.setOnClickListener {
            // The lock check runs first. A null personInfo counts as unlocked with an empty
            // introduction, so the popup opens.
            if (personInfo?.isLock == 1) {
                toastOnUiThread(AppConfig.getLockedTreeMessage())
            } else if (personInfo?.introduction.isNullOrEmpty()) {
                editPopupWindow.show(content = "")
            } else {
                val arguments = Bundle()
                // Sends the model held by the binding, which is the last non-null value passed to
                // bindPersonInfo.
                arguments.putParcelable("data",binding.personInfo)
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_StarPersonInfoFragment"),arguments)
            }
        }
        binding.addInfoCardView.applyBorderUniform(R.color.color_855C5C, 0f, radius = 20f)
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    fun bindPersonInfo(info: GenOnePersionInfoModel?) {
        personInfo = info
        // By default the row is disabled and the card is hidden. Only isEdit == true re-enables
        // them below.
        binding.deathRow.isEnabled = false
        binding.addInfoCardView.visibility = View.GONE

        if (info != null) {
            binding.loading = false
            binding.personInfo = info
            binding.deathRow.isEnabled = false
        }
        if (info?.isEdit == true) {
            binding.addInfoCardView.visibility = View.VISIBLE
            val infoUserInfo = info.userId
            // true only when the person belongs to the signed-in user
            val iSSelf = infoUserInfo != null &&
                infoUserInfo == UserModelManager.getInstance().userInfo?.id
            // For editable records, loading is true only when userId matches the signed-in user's
            // id. A null userId gives false.
            binding.loading = iSSelf
            binding.personInfo = info
            binding.deathRow.isEnabled = true

        }
        // A null info or any isLock other than 1 keeps the normal white and brown styling.
        val gray = info?.isLock==1
        binding.nameText.setTextColor(if (gray) R.color.color_999999.toTopActivityPx() else R.color.white.toTopActivityPx())
        binding.addInfoCardView.applyBorderUniform(
            if (gray) R.color.color_F9F9F9 else R.color.color_855C5C,
            if (gray) 0.8f else 0f,
            if (gray) R.color.color_999999 else R.color.color_855C5C,
            radius = 20f
        )


    }
    private fun requestUpdateIntro() {
        // Returns silently when there is no person or no API payload, so no loading dialog is
        // shown.
        val info = personInfo ?: return
        val api = info.getAddPersonApi() ?: return
        DialogManager.getInstance().showLoading()
        // The loading dialog is dismissed only when the LiveData emits, and the observer lives as
        // long as the fragment's view.
        addPersonViewModel.updatePerson(viewLifecycleOwner, api).observe(
            viewLifecycleOwner
        ) {
            ImHelp.notifyUpdate(info.name)
            // Sticky LiveData keeps the last value, so observers that subscribe later still
            // receive this person id.
            LiveDataBus.getInstance()
                .getOrCreateStickyLiveData("EVENT_REFRESH_BALL").postValue(info.middlePersionId)
            LiveDataBus.getInstance()
                .getOrCreateStickyLiveData("GEN_INFO_REFRESH").postValue(true)
            DialogManager.getInstance().dismiss()
        }
    }
}
