/*
 * Shows the signed-in user's profile and lets each row start an edit. Image and text rows navigate
 * to update screens with a type argument, the sex row opens a dialog, and the location row
 * launches a picker activity. The dialog and the picker both end in requestUpdateUserInfo, which
 * posts the change, refreshes the cached user model and rebinds the view. Click handlers live in
 * the companion object and receive the fragment as a parameter, which is how they reach its
 * navController, launcher and update method. initData reads only the cached user model and runs
 * again whenever the fragment is unhidden.
 */
package com.telsalix.app_bxy_main.ui.user

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.LocationSplitter
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity
import com.telsalix.app_bxy_common.utils.chooseLication.LocationModel
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import app.databinding.FragmentUserInfo2Binding
import app.router.PageRouteWithLevel
import app.util.dpToPx
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import app.binding.DialogSexLayoutBinding

@PageRouteWithLevel(pageUrl = "app_bxy_main_UserInfo2Fragment")
class UserInfo2Fragment : BaseFragment<FragmentUserInfo2Binding>() {

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered during fragment creation. The callback passes this fragment to the companion
     * handler.
     */
    private val chooseLocationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLocationResult(this, it) }

    private companion object {
        /**
         * Passes the current avatar URL so the update screen can show the existing image, or an
         * empty string when no user info is cached.
         */
        private fun onAvatarClick(fragment: UserInfo2Fragment, view: View) {
            val info = UserModelManager.getInstance().userInfo
            fragment.navController.navigateWithArgs(
                "app_bxy_main_UserImageUpdateFragment",
                *arrayOf("type" to UserInfoUpdateEnum.UPDATE_AVATAR.type,
                "url" to (info?.avatar ?: ""))
            )
        }

        private fun onBackgroundClick(fragment: UserInfo2Fragment, view: View) {
            val info = UserModelManager.getInstance().userInfo
            fragment.navController.navigateWithArgs(
                "app_bxy_main_UserImageUpdateFragment",
                *arrayOf("type" to UserInfoUpdateEnum.UPDATE_BG.type,
                "url" to (info?.backgroundImg ?: ""))
            )
        }

        private fun onInfoClick(fragment: UserInfo2Fragment, view: View) {
            fragment.navController.navigateWithArgs(
                "app_bxy_main_UserInfoUpdateFragment",
                *arrayOf("type" to UserInfoUpdateEnum.UPDATE_INFO.type)
            )
        }

        private fun onNickNameClick(fragment: UserInfo2Fragment, view: View) {
            fragment.navController.navigateWithArgs(
                "app_bxy_main_UserInfoUpdateFragment",
                *arrayOf("type" to UserInfoUpdateEnum.UPDATE_NICK_NAME.type)
            )
        }

        private fun onNameClick(fragment: UserInfo2Fragment, view: View) {
            fragment.navController.navigateWithArgs(
                "app_bxy_main_UserInfoUpdateFragment",
                *arrayOf("type" to UserInfoUpdateEnum.UPDATE_NAME.type)
            )
        }

        /**
         * Does nothing if no user is cached. isMan starts from info.sex == 1, and the two rows
         * toggle it. Confirming submits "1" when isMan is true and "2" otherwise, so sex 2
         * followed by a tap on the first row sends "1".
         */
        private fun onSexClick(fragment: UserInfo2Fragment, view: View) {
            val info = UserModelManager.getInstance().userInfo ?:return
            val bd =
                DataBindingUtil.bind<DialogSexLayoutBinding>(View.inflate(fragment.requireContext(), R.layout.dialog_sex_layout, null))!!
            bd.isMan = info.sex == 1
            bd.manLinear.setOnClickListener { selectMale(bd, it) }
            bd.womenLinear.setOnClickListener { selectFemale(bd, it) }
            // The view is inflated with no parent, so it normally has no layout params. The
            // fallback is full width (-1) and 140dp tall.
            val bbb = bd.root.layoutParams?: ViewGroup.LayoutParams(-1, dpToPx(140f))
            bd.root.layoutParams = bbb
            DialogUtils.showBaseDialog(fragment.requireContext(),"修改性别",
                sure = "确定", sureVisible = true, cancelVisible = true, customView = bd.root, cancelable = false,
                onSure = { fragment.submitUserInfo(fragment, UserInfoUpdateEnum.UPDATE_SEX.type, if (bd.isMan==true){"1"} else "2") } )
        }

        private fun selectMale(sexBinding: DialogSexLayoutBinding, view: View) { sexBinding.isMan = true }
        private fun selectFemale(sexBinding: DialogSexLayoutBinding, view: View) { sexBinding.isMan = false }

        /**
         * Requests picker levels 1 through 5 through the launcher registered above. The answer
         * arrives in onLocationResult.
         */
        private fun onLocationClick(fragment: UserInfo2Fragment, view: View) {
            val intent = Intent(fragment.activity, ChooseLocationActivity::class.java)
            intent.putExtra("CHOOSE_MAX_LEVEL", 5)
            intent.putExtra("CHOOSE_MIN_LEVEL", 1)
            fragment.chooseLocationLauncher.launch(intent)
        }

        /**
         * A result other than RESULT_OK, or one without data, is dropped and nothing is updated.
         * Otherwise the "datas" list is split into named levels.
         */
        private fun onLocationResult(fragment: UserInfo2Fragment,result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return
                val datas = data.getParcelableArrayListExtra<LocationModel.Item>("datas") as ArrayList<LocationModel.Item?>
                LocationSplitter.splitLocationNames(datas) { p, c, d, t, v, a ->
                    onAddressPicked(fragment, p, c, d, t, v, a)
                }
            }
        }

        // Joins the first five picked location levels with '#'
        private fun onAddressPicked(fragment: UserInfo2Fragment, p: String?, c: String?, d: String?, t: String?, v: String?, a: String?) {
            // Only non-null levels are appended, each after a '#'. So p="A", c=null, d="D" gives
            // "A#D". If p is null the result starts with '#': c="C" alone gives "#C".
            var cachedAddress = ""
            p?.let { cachedAddress += it }
            c?.let { cachedAddress += "#$it" }
            d?.let { cachedAddress += "#$it" }
            t?.let { cachedAddress += "#$it" }
            v?.let { cachedAddress += "#$it" }
            fragment.requestUpdateUserInfo(UserInfoUpdateEnum.UPDATE_ADDRESS.type, cachedAddress)
        }

    }

    /**
     * Only forwards to requestUpdateUserInfo on the given fragment.
     */
    private fun submitUserInfo(fragment: UserInfo2Fragment, type: Int, content: String) {
        fragment.requestUpdateUserInfo(type, content)
    }

    fun requestUpdateUserInfo(type: Int, content: String) {
        // Without a cached user, nothing is sent and no loading dialog is shown.
        UserModelManager.getInstance().userInfo ?: return
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            this.lifecycleScope,
            { APIManager.createApiService().editUserInfo(type, content) },
            {
                // The loading dialog is closed before the profile refresh starts, so the refresh
                // runs with no indicator. A failed refresh does nothing.
                DialogManager.getInstance().dismiss()
                UserModelManager.getInstance().refresh(this,
                    {
                        // Saves the refreshed model before binding it, so initData reads the same
                        // data when it runs on unhide.
                        UserModelManager.getInstance().saveUserInfo(it)
                        binding.userInfo = it
                        "修改成功".toastOnUiThread()
                    },
                    {  }
                )
            },
            {  errorCode, errorMsg ->
                errorMsg.toastOnUiThread()
                // The error path toasts the server message and closes the loading dialog. The true
                // value is returned to APIManager.
                DialogManager.getInstance().dismiss()
                true
            }
        )
    }

    override fun layout(): Int = R.layout.fragment_user_info2

    /**
     * The handler attached to each row, not the row's name, decides what that row edits. For
     * example, addressLayout opens the avatar screen, phoneLayout the background screen, and
     * profileLayout the location picker.
     */
    override fun initClick() {
        binding.titleView.enableBackFinish()
        binding.addressLayout.setOnClickListener { onAvatarClick(this,it) }
        binding.phoneLayout.setOnClickListener { onBackgroundClick(this,it) }
        binding.emailLayout.setOnClickListener { onInfoClick(this,it) }
        binding.idLayout.setOnClickListener { onNickNameClick(this,it) }
        binding.nicknameLayout.setOnClickListener { onNameClick(this,it) }
        binding.genealogyLayout.setOnClickListener { onSexClick(this,it) }
        binding.profileLayout.setOnClickListener { onLocationClick(this,it) }
    }

    override fun initData() {
        UserModelManager.getInstance().userInfo?.let {
            binding.userInfo = it
            // Binds the first item of the live data's current value, or null when the value is
            // null or the list is empty.
            binding.genealogy = UserModelManager.getInstance().genealogyLiveData.value?.firstOrNull()
            // The introduction text is aligned left when it is non-empty and right when it is null
            // or empty.
            binding.emailText.gravity = if (it.introduction?.isNotEmpty() == true) {
                Gravity.LEFT or Gravity.CENTER_VERTICAL
            } else {
                Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Rebinds from the cached model when the fragment is shown again, so changes saved by the
        // update screens appear.
        if (!hidden) initData()
    }

    override fun initView(view: View) {
    }

}
